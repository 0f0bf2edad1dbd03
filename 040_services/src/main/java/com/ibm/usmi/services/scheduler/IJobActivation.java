package com.ibm.usmi.services.scheduler;

/**
 * One run of a job on its clients.
 */
public interface IJobActivation
{
	public long getID();

	public IJob getJob();
}
