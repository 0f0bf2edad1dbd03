package com.ibm.usmi.services.task;

/**
 * A task that jobs run.
 */
public interface ITask
{
	public String getTaskID();
}
