package com.ibm.usmi.services.monitor.impl;

import com.ibm.usmi.services.monitor.IMonitorService;
import com.syrerio.twg.monitor.TWGMonThresholdManager;
import com.syrerio.twg.monitor.api.TWGMonException;

/**
 * The resource monitor service of the server. Its instance is made once, when the monitor
 * extension registers it, and starts the threshold manager, which restores the thresholds and
 * hands them to the agents of their targets.
 */
public class USMSMonitorService implements IMonitorService
{
	private static USMSMonitorService instance = null;

	private USMSMonitorService()
	{
	}

	/**
	 * @exception TWGMonException the threshold manager cannot start
	 */
	public static synchronized USMSMonitorService getInstance() throws TWGMonException
	{
		if (instance == null)
		{
			TWGMonThresholdManager.startup();
			instance = new USMSMonitorService();
		}
		return instance;
	}
}
