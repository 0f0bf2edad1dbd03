package com.ibm.usmi.services.task;

import java.util.List;

/**
 * A task that runs an operation on its targets, with the operation's parameters.
 */
public interface IDefaultAutomationTask extends ITask
{
	/**
	 * @return one list of parameters (Property) for each run of the operation
	 */
	public List[] getOperationParameters();
}
