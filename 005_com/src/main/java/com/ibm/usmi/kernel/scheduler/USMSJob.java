/*
 * Holds a scheduler job's ID, name and its own copy of the task list, so later changes to the
 * caller's list do not reach the job.
 */
package com.ibm.usmi.kernel.scheduler;

import com.ibm.usmi.services.scheduler.IJob;
import com.ibm.usmi.services.task.ITask;

import java.util.ArrayList;
import java.util.List;

/**
 * A job of the scheduler.
 */
public class USMSJob implements IJob
{
	private final long id;

	private final String name;

	private final List<ITask> tasks;

	USMSJob(long id, String name, List<ITask> tasks)
	{
		this.id = id;
		this.name = name;
		this.tasks = new ArrayList<ITask>(tasks);
	}

	public List<ITask> getTasks()
	{
		return tasks;
	}

	public String toString()
	{
		return name + " " + tasks;
	}
}
