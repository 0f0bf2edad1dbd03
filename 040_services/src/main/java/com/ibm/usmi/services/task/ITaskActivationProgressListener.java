package com.ibm.usmi.services.task;

/**
 * Told of the progress of task activations.
 */
public interface ITaskActivationProgressListener
{
}
