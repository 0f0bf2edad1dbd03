package com.ibm.usmi.services.scheduler;

import com.ibm.usmi.services.task.ITask;

import java.util.List;

/**
 * A job: tasks that run together on their targets, the clients of the job's activations.
 */
public interface IJob
{
	public List<ITask> getTasks();
}
