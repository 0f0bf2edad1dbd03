package com.ibm.usmi.kernel.manageableelement;

import com.ibm.sysmgmt.resource.collection.RelationshipFilter;
import com.ibm.sysmgmt.resource.collection.RelationshipFilterClause;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceQuery;
import com.ibm.sysmgmt.resource.metadata.BaseResourceMetaDataService;
import com.ibm.sysmgmt.utils.MessageException;
import com.ibm.usmi.kernel.manageablecomponent.USMSManageableComponent;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableelement.IManageableElementService;
import com.syrerio.twg.engine.TWGManagedObject;
import com.syrerio.twg.engine.TWGObject;
import com.syrerio.twg.libs.DataValue;
import com.syrerio.twg.libs.TWGStringArray;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Consumer;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The manageable elements of the kernel, by object ID. Added and changed elements are notified
 * to the listeners on the service's own thread, in order. The server's managed objects are
 * manageable elements too, under their own object IDs; the kernel's components take IDs above
 * those of the object store (32 bits), so that the two never meet.
 */
public class USMSManageableElementService implements IManageableElementService
{
	private static final String CLASSNAME = "USMSManageableElementService";

	private static final Logger logger = Logger.getLogger("com.ibm.usmi.kernel.manageableelement");

	private static USMSManageableElementService instance = null;

	private final AtomicLong nextOID = new AtomicLong(1L << 32);

	private final Map<Long, USMSManageableComponent> elements = new ConcurrentSkipListMap<Long, USMSManageableComponent>();

	private final List<Consumer<IManageableElement>> listeners = new CopyOnWriteArrayList<Consumer<IManageableElement>>();

	private final ThreadPoolExecutor notifier = new ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>(), r -> {
		Thread t = new Thread(r, "USMSManageableElementNotifier");
		t.setDaemon(true);
		return t;
	});

	private USMSManageableElementService()
	{
	}

	public static synchronized USMSManageableElementService getInstance()
	{
		if (instance == null)
			instance = new USMSManageableElementService();
		return instance;
	}

	/**
	 * Gives the component its object ID and keeps it.
	 */
	public long add(USMSManageableComponent component)
	{
		return add(component, nextOID.getAndIncrement());
	}

	/**
	 * Keeps the component under an object ID that add gave before, in place of the one kept under
	 * that ID (a managed chassis' SystemChassis, made again when its subsystems change).
	 */
	public long add(USMSManageableComponent component, long oid)
	{
		component.setObjectID(oid);
		elements.put(oid, component);
		changed(component);
		return oid;
	}

	/**
	 * Tells the listeners that the element was added or changed.
	 */
	public void changed(IManageableElement element)
	{
		for (Consumer<IManageableElement> listener : listeners)
		{
			notifier.execute(() -> {
				try
				{
					listener.accept(element);
				}
				catch (RuntimeException e)
				{
					logger.logp(Level.WARNING, CLASSNAME, "changed", "a listener failed", e);
				}
			});
		}
	}

	public void addListener(Consumer<IManageableElement> listener)
	{
		listeners.add(listener);
	}

	/**
	 * @return the notifications not yet delivered
	 */
	public int getListenerQueueSize()
	{
		return notifier.getQueue().size();
	}

	public List<IManageableElement> getAll()
	{
		return new ArrayList<IManageableElement>(elements.values());
	}

	public List<IManageableElement> getByID(List<Long> oids)
	{
		List<IManageableElement> list = new ArrayList<IManageableElement>();
		for (Long oid : oids)
		{
			Object e = elements.containsKey(oid) ? elements.get(oid) : TWGObject.FindObject(oid);
			if (e instanceof IManageableElement)
				list.add((IManageableElement) e);
		}
		return list;
	}

	public List<IManageableElement> getByCriteria(ResourceCollectionCriteria criteria) throws MessageException
	{
		BaseResourceMetaDataService metadata = BaseResourceMetaDataService.getInstance();
		List<IManageableElement> list = new ArrayList<IManageableElement>();
		try
		{
			for (ResourceListCriteria rlc : criteria.getResourceListCriteria())
				for (ResourceFilter filter : rlc.getResourceFilters())
					for (TWGManagedObject mo : TWGManagedObject.getAllManagedObjects())
						if (!list.contains(mo) && passes(mo, filter))
							list.add(mo);
			for (USMSManageableComponent c : elements.values())
			{
				for (ResourceListCriteria rlc : criteria.getResourceListCriteria())
				{
					if (metadata.isResourceType(c.getResourceType(), rlc.getResourceType())
						&& ResourceQuery.matches(rlc.getQuery(), c::getPropertyValue))
					{
						list.add(c);
						break;
					}
				}
			}
		}
		catch (IllegalArgumentException e)
		{
			throw new MessageException(e.getMessage());
		}
		return list;
	}

	public List<IManageableElement> getByCriteria(String query) throws MessageException
	{
		List<IManageableElement> list = new ArrayList<IManageableElement>();
		try
		{
			for (USMSManageableComponent c : elements.values())
				if (ResourceQuery.matches(query, c::getPropertyValue))
					list.add(c);
		}
		catch (IllegalArgumentException e)
		{
			throw new MessageException(e.getMessage());
		}
		return list;
	}

	/**
	 * Whether the managed object passes the resource filter. A managed object is a "System"; it
	 * "hosts" an "IPProtocolEndpoint" for each of its addresses (attribute MO.IPaddrs), whose
	 * IPv4Address or IPv6Address is that address. A resource passes an INTERSECTION clause when it
	 * passes every relationship filter of it, a UNION clause when it passes one.
	 */
	private static boolean passes(TWGManagedObject mo, ResourceFilter filter) throws MessageException
	{
		if (!BaseResourceMetaDataService.getInstance().isResourceType("System", filter.getResourceType())
			|| !ResourceQuery.matches(filter.getFilterString(), name -> mo.getAttributeValueString(name, Locale.getDefault())))
			return false;
		DataValue v = mo.getAttributeValue("MO.IPaddrs", Locale.getDefault());
		String[] addrs = (v instanceof TWGStringArray) ? ((TWGStringArray) v).getValue() : new String[0];
		for (RelationshipFilterClause clause : filter.getRelationshipFilterClauses())
		{
			boolean union = clause.getOperation() == RelationshipFilterClause.UNION, any = false, all = true;
			for (RelationshipFilter rel : clause.getRelationshipFilters())
			{
				ResourceFilter target = rel.getTargetResourceFilter();
				if (!"hosts".equals(rel.getRelationshipType()) || target == null || !"IPProtocolEndpoint".equals(target.getResourceType()))
					throw new MessageException("relationship " + rel.getRelationshipType() + " is not supported");
				boolean hosts = false;
				for (int i = 0; i < addrs.length && !hosts; i++)
				{
					String addr = addrs[i], name = addr.indexOf(':') < 0 ? "IPv4Address" : "IPv6Address";
					hosts = ResourceQuery.matches(target.getFilterString(), n -> n.equals(name) ? addr : null);
				}
				any |= hosts;
				all &= hosts;
			}
			if (union ? !any : !all)
				return false;
		}
		return true;
	}
}
