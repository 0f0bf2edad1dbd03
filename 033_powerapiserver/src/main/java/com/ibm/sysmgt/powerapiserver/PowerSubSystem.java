package com.ibm.sysmgt.powerapiserver;

import com.syrerio.twg.engine.TWGManagedObject;

/**
 * A set of power providers that decides which power tasks it supports on a managed object.
 */
public interface PowerSubSystem
{
	/**
	 * Asks the providers about the object and records their answers
	 * (PowerMgmtService.setSupportedTasks).
	 */
	public void updatePowerTasks(TWGManagedObject mo);
}
