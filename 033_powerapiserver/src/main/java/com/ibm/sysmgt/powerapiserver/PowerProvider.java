package com.ibm.sysmgt.powerapiserver;

/**
 * Runs power tasks for managed objects; registered per task with a weight
 * (PowerMgmtService.registerPowerProvider).
 */
public interface PowerProvider
{
	/**
	 * Starts the task on task.getTWGManagedObject(); the result goes to task.notifyResults, 0
	 * when it succeeded (any other result passes the task to the next provider).
	 */
	public void initTask(PowerTask task);
}
