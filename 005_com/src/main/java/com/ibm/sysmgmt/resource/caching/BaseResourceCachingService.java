package com.ibm.sysmgmt.resource.caching;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceQuery;
import com.ibm.sysmgmt.resource.metadata.BaseResourceMetaDataService;
import com.ibm.usmi.kernel.manageablecomponent.USMSManageableComponent;
import com.ibm.usmi.kernel.manageableelement.USMSManageableElementService;
import com.ibm.usmi.services.manageableelement.IManageableElement;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Keeps a resource for each manageable component (its type, its properties and OID), brought up
 * to date on the service's own thread when the manageable element service notifies a change.
 */
public class BaseResourceCachingService implements ResourceCachingService
{
	private static BaseResourceCachingService instance = null;

	private final Map<Long, ResourceInstance> resources = new ConcurrentHashMap<Long, ResourceInstance>();

	private final ThreadPoolExecutor notifications = new ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>(), r -> {
		Thread t = new Thread(r, "BaseResourceCachingService");
		t.setDaemon(true);
		return t;
	});

	private BaseResourceCachingService()
	{
		USMSManageableElementService service = USMSManageableElementService.getInstance();
		service.addListener(e -> notifications.execute(() -> cache(e)));
		for (IManageableElement e : service.getAll())
			cache(e);
	}

	public static synchronized BaseResourceCachingService getInstance()
	{
		if (instance == null)
			instance = new BaseResourceCachingService();
		return instance;
	}

	private void cache(IManageableElement element)
	{
		if (!(element instanceof USMSManageableComponent))
			return;
		USMSManageableComponent c = (USMSManageableComponent) element;
		List<String> names = c.getPropertyNames();
		names.add("OID");
		ResourceInstance r = new ResourceInstance(String.valueOf(c.getObjectID()), null, c.getResourceType());
		for (Property p : c.getProperties(names, null))
			if (p != null)
				r.setProperty(p);
		resources.put(c.getObjectID(), r);
	}

	public ResourceInstance[] getResources(ResourceListCriteria criteria) throws ResourceCachingException
	{
		BaseResourceMetaDataService metadata = BaseResourceMetaDataService.getInstance();
		List<ResourceInstance> list = new ArrayList<ResourceInstance>();
		try
		{
			for (ResourceInstance r : resources.values())
			{
				if (metadata.isResourceType(r.getResourceType(), criteria.getResourceType())
					&& ResourceQuery.matches(criteria.getQuery(), name -> r.getProperty(name) == null ? null : r.getProperty(name).getValueObject()))
					list.add(r);
			}
		}
		catch (IllegalArgumentException e)
		{
			throw new ResourceCachingException(e.getMessage());
		}
		return list.toArray(new ResourceInstance[list.size()]);
	}

	/**
	 * @return the changes waiting to be brought into the cache
	 */
	public int getNotificationQueueLength()
	{
		return notifications.getQueue().size();
	}

	/**
	 * @return the changes being brought into the cache now
	 */
	public int getNotificationTaskCount()
	{
		return notifications.getActiveCount();
	}
}
