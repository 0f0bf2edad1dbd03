package com.ibm.usmi.kernel.discovery;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * The extended discovery (inventory) of the kernel: the inventories run on its pool, a few at a
 * time, the others wait.
 */
public class USMSExtendedDiscoveryService
{
	private static final int INVENTORY_THREADS = 4;

	private static USMSExtendedDiscoveryService instance = null;

	private final ThreadPoolExecutor inventories = new ThreadPoolExecutor(INVENTORY_THREADS, INVENTORY_THREADS, 60L, TimeUnit.SECONDS,
		new LinkedBlockingQueue<Runnable>());

	private USMSExtendedDiscoveryService()
	{
		inventories.allowCoreThreadTimeOut(true);
	}

	public static synchronized USMSExtendedDiscoveryService getInstance()
	{
		if (instance == null)
			instance = new USMSExtendedDiscoveryService();
		return instance;
	}

	public int getRunningInventoryCount()
	{
		return inventories.getActiveCount();
	}

	public int getWaitingInventoryCount()
	{
		return inventories.getQueue().size();
	}
}
