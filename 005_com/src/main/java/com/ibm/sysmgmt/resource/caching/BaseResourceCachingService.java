/*
 * Keeps an in-memory cache of resources, one per manageable component, keyed by object ID. The
 * constructor registers a change listener whose notifications are queued onto a single daemon
 * thread, then caches every element already present. Both paths run cache, which rebuilds the
 * whole resource and replaces its map entry. Queries walk the cached values: getResources matches
 * type and query, getResourceReferences reduces those matches to references, and getRelationships
 * asks the element service for related components live. The two counters report the notification
 * executor's backlog.
 */
package com.ibm.sysmgmt.resource.caching;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.RelationshipFilter;
import com.ibm.sysmgmt.resource.collection.RelationshipInstance;
import com.ibm.sysmgmt.resource.collection.RelationshipListCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceQuery;
import com.ibm.sysmgmt.resource.collection.ResourceReference;
import com.ibm.sysmgmt.resource.metadata.BaseResourceMetaDataService;
import com.ibm.usmi.kernel.manageablecomponent.USMSManageableComponent;
import com.ibm.usmi.kernel.manageableelement.USMSManageableElementService;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.manageableelement.IManageableElement;

import java.util.ArrayList;
import java.util.Collections;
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
	/**
	 * Created lazily by getInstance, which is synchronized so concurrent first calls build one
	 * instance and register one listener.
	 */
	private static BaseResourceCachingService instance = null;

	/**
	 * A concurrent map, because the notification thread writes while query threads iterate over
	 * the values.
	 */
	private final Map<Long, ResourceInstance> resources = new ConcurrentHashMap<Long, ResourceInstance>();

	/**
	 * One thread with an unbounded queue applies notifications one at a time, in arrival order.
	 * The daemon thread does not hold the JVM open.
	 */
	private final ThreadPoolExecutor notifications = new ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>(), r -> {
		Thread t = new Thread(r, "BaseResourceCachingService");
		t.setDaemon(true);
		return t;
	});

	private BaseResourceCachingService()
	{
		USMSManageableElementService service = USMSManageableElementService.getInstance();
		// Registered before the initial scan, so a change that happens during the scan is still
		// queued.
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
		// Manageable elements of other kinds are not cached.
		if (!(element instanceof USMSManageableComponent))
			return;
		USMSManageableComponent c = (USMSManageableComponent) element;
		List<String> names = c.getPropertyNames();
		names.add("OID");
		// The resource id is the decimal text of the object ID, so 42 becomes "42"; the second
		// argument is left null.
		ResourceInstance r = new ResourceInstance(String.valueOf(c.getObjectID()), null, c.getResourceType());
		// Null properties returned by the component are skipped.
		for (Property p : c.getProperties(names, null))
			if (p != null)
				r.setProperty(p);
		// Replaces any earlier entry for the same ID, so the latest notification wins.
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
				// The type check is decided by the metadata service, and the query reads
				// properties through value.
				if (metadata.isResourceType(r.getResourceType(), criteria.getResourceType())
					&& ResourceQuery.matches(criteria.getQuery(), name -> value(r, name)))
					list.add(r);
			}
		}
		catch (IllegalArgumentException e)
		{
			// An IllegalArgumentException from either check becomes a ResourceCachingException
			// with the same message.
			throw new ResourceCachingException(e.getMessage());
		}
		return list.toArray(new ResourceInstance[list.size()]);
	}

	public ResourceReference[] getResourceReferences(ResourceListCriteria criteria) throws ResourceCachingException
	{
		// Reuses getResources, so its filtering and its exceptions apply unchanged.
		ResourceInstance[] found = getResources(criteria);
		ResourceReference[] refs = new ResourceReference[found.length];
		for (int i = 0; i < found.length; i++)
			refs[i] = new ResourceReference(found[i].getResourceId(), found[i].getResourceType());
		return refs;
	}

	/**
	 * Follows the relationships of the manageable components: for each filter, from every cached
	 * resource that passes the source filter to each related component that passes the target
	 * filter (a missing target filter passes any managed element).
	 */
	public RelationshipInstance[] getRelationships(RelationshipListCriteria criteria) throws ResourceCachingException
	{
		BaseResourceMetaDataService metadata = BaseResourceMetaDataService.getInstance();
		USMSManageableElementService elements = USMSManageableElementService.getInstance();
		List<RelationshipInstance> list = new ArrayList<RelationshipInstance>();
		try
		{
			for (RelationshipFilter filter : criteria.getRelationshipFilters())
			{
				ResourceFilter target = filter.getTargetResourceFilter();
				// Without a target filter, related components are asked for as ManagedElement, and
				// passes lets every one of them through.
				String targetType = (target == null) ? "ManagedElement" : target.getResourceType();
				for (ResourceInstance r : resources.values())
				{
					if (!passes(filter.getSourceResourceFilter(), r.getResourceId(), r.getResourceType(), name -> value(r, name), metadata))
						continue;
					// Looks up the live element for the cached id. Long.valueOf turns "42" back
					// into 42, and a non-numeric id would throw NumberFormatException, which is
					// caught below as an IllegalArgumentException.
					for (IManageableElement e : elements.getByID(Collections.singletonList(Long.valueOf(r.getResourceId()))))
					{
						// Asks for related components of the filter's relationship type and the
						// target type. e is cast, so every element returned here must be a
						// component.
						for (IManageableComponent other : ((IManageableComponent) e).getRelatedComponents(
							Collections.singletonList(filter.getRelationshipType()), Collections.singletonList(targetType)))
						{
							String id = String.valueOf(other.getObjectID());
							// Target queries read Id as the component's id and all other names
							// from its live property values, not from the cache.
							if (passes(target, id, other.getResourceType(), name -> "Id".equals(name) ? id
								: ((USMSManageableComponent) other).getPropertyValue(name), metadata))
								list.add(new RelationshipInstance(filter.getRelationshipType(),
									new ResourceReference(r.getResourceId(), r.getResourceType()),
									new ResourceReference(id, other.getResourceType()),
									((USMSManageableComponent) e).getRelationshipProperties(filter.getRelationshipType(), other)));
						}
					}
				}
			}
		}
		catch (IllegalArgumentException e)
		{
			throw new ResourceCachingException(e.getMessage());
		}
		return list.toArray(new RelationshipInstance[list.size()]);
	}

	private static boolean passes(ResourceFilter filter, String id, String type, java.util.function.Function<String, Object> values,
		BaseResourceMetaDataService metadata)
	{
		if (filter == null)
			return true;
		// A null type or id in the filter skips that check, while a given id must match exactly.
		return (filter.getResourceType() == null || metadata.isResourceType(type, filter.getResourceType()))
			&& (filter.getResourceId() == null || filter.getResourceId().equals(id))
			&& ResourceQuery.matches(filter.getFilterString(), values);
	}

	/**
	 * A property of a cached resource for a query; Id is its resource id.
	 */
	private static Object value(ResourceInstance r, String name)
	{
		Property p = r.getProperty(name);
		// A stored property named Id wins; only when there is none does Id fall back to the
		// resource id.
		if (p == null)
			return "Id".equals(name) ? r.getResourceId() : null;
		return p.getValueObject();
	}

	/**
	 * @return the changes waiting to be brought into the cache
	 */
	public int getNotificationQueueLength()
	{
		// Changes queued but not yet started.
		return notifications.getQueue().size();
	}

	/**
	 * @return the changes being brought into the cache now
	 */
	public int getNotificationTaskCount()
	{
		// getActiveCount is approximate; with one thread it is 0 or 1.
		return notifications.getActiveCount();
	}
}
