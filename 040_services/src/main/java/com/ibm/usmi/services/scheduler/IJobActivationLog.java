package com.ibm.usmi.services.scheduler;

/**
 * A message logged by a job activation.
 */
public interface IJobActivationLog
{
}
