package com.ibm.usmi.kernel.discovery;

import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.usmi.services.discovery.ExtendedDiscoveryModuleAttributes;
import com.ibm.usmi.services.discovery.ExtendedDiscoveryModuleDefinition;
import com.ibm.usmi.services.discovery.IExtendedDiscoveryModule;
import com.ibm.usmi.services.discovery.IExtendedDiscoveryStatusListener;
import com.ibm.usmi.services.manageableelement.IManageableElement;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * The extended discovery (inventory) of the kernel: the modules that extensions register collect
 * the resources of a manageable element; the inventories run on its pool, a few at a time, the
 * others wait.
 */
public class USMSExtendedDiscoveryService
{
	private static final int INVENTORY_THREADS = 4;

	private static USMSExtendedDiscoveryService instance = null;

	private final ThreadPoolExecutor inventories = new ThreadPoolExecutor(INVENTORY_THREADS, INVENTORY_THREADS, 60L, TimeUnit.SECONDS,
		new LinkedBlockingQueue<Runnable>());

	/** The modules with their definitions, by id. */
	private final Map<String, Object[]> modules = new LinkedHashMap<String, Object[]>();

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

	/**
	 * Registers a module under its id; a module registered again under the same id replaces it.
	 */
	public synchronized void addExtendedDiscoveryModule(String id, IExtendedDiscoveryModule module, ExtendedDiscoveryModuleDefinition definition)
	{
		modules.put(id, new Object[] { module, definition });
	}

	/**
	 * Runs every registered module on the target, each on the pool with its definition's
	 * configurations.
	 *
	 * @param criteria	the resources to collect; null for the criteria of each module's definition
	 * @param listener	told by each module when it is done
	 */
	public synchronized void discover(IManageableElement target, ResourceCollectionCriteria criteria,
		IExtendedDiscoveryStatusListener listener)
	{
		for (Object[] m : modules.values())
		{
			IExtendedDiscoveryModule module = (IExtendedDiscoveryModule) m[0];
			ExtendedDiscoveryModuleDefinition definition = (ExtendedDiscoveryModuleDefinition) m[1];
			ExtendedDiscoveryModuleAttributes attributes = new ExtendedDiscoveryModuleAttributes(
				criteria != null ? criteria : definition.getCriteria(), definition.getConfigurations());
			inventories.execute(() -> module.discover(target, attributes, listener));
		}
	}
}
