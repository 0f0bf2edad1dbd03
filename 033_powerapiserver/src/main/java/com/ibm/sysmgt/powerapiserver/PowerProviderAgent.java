package com.ibm.sysmgt.powerapiserver;

import com.ibm.sysmgt.powerapi.PowerException;

/**
 * Carries the answers of power providers for one managed object: which tasks each provider
 * supports on it (PowerMgmtService.setSupportedTasks).
 */
public interface PowerProviderAgent
{
	public void setSupportedTask(PowerProvider powerProvider, String task, boolean supported);

	/**
	 * @return whether the provider answered for the task
	 */
	public boolean hasSupportedTaskResults(PowerProvider powerProvider, String task);

	/**
	 * @throws PowerException if the provider did not answer for the task
	 */
	public boolean isSupportedTask(PowerProvider powerProvider, String task) throws PowerException;
}
