package com.ibm.usmi.kernel.task;

import com.ibm.usmi.services.task.IDefaultAutomationTask;

import java.util.List;

/**
 * A task that runs one operation on its targets (for example SoftwareModule.Install), once for
 * each list of parameters.
 */
public class USMSDefaultAutomationTask implements IDefaultAutomationTask
{
	private final String taskID;

	private final String operationName;

	private final List[] operationParameters;

	public USMSDefaultAutomationTask(String taskID, String operationName, List[] operationParameters)
	{
		this.taskID = taskID;
		this.operationName = operationName;
		this.operationParameters = operationParameters;
	}

	public String getTaskID()
	{
		return taskID;
	}

	public List[] getOperationParameters()
	{
		return operationParameters;
	}

	public String toString()
	{
		return taskID + " (" + operationName + ")";
	}
}
