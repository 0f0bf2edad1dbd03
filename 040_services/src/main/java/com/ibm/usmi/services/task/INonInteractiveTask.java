package com.ibm.usmi.services.task;

/**
 * A task that runs without a user interface.
 */
public interface INonInteractiveTask extends ITask
{
}
