package com.ibm.usmi.services.scheduler;

/**
 * When a job runs.
 */
public interface IJobTrigger
{
}
