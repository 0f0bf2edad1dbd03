package com.ibm.usmi.kernel.discovery;

import com.ibm.sysmgmt.resource.metadata.BaseResourceMetaDataService;
import com.ibm.usmi.kernel.manageableelement.USMSManageableElementService;
import com.ibm.usmi.services.discovery.BasicDiscoveryModuleAttributes;
import com.ibm.usmi.services.discovery.IDiscoveryService;
import com.ibm.usmi.services.discovery.IDiscoveryStatusListener;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.slp.data.Attribute;
import com.ibm.usmi.services.slp.data.Service;
import com.ibm.usmi.services.slp.service.IUserAgent;
import com.ibm.usmi.services.slp.service.UserAgentImpl;
import com.ibm.usmi.systems.endpoint.SystemsManageableEndpoint;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Discovers the systems at given addresses by the agents that SLP finds there. Each discovery
 * module (component type) looks for its agents' service types; a system found for the first time
 * is added (its computer and operating system), a known one (same IPAddress) is updated. The
 * agents' SLP attributes become properties of the operating system, and AgentServiceTypes lists
 * the agents found. Parts of the server add discovery modules of their own by name (the SNMP
 * devices' "SNMP Device Discovery"), which discover(addresses, modules, listener) runs.
 */
public class USMSDiscoveryService implements IDiscoveryService
{
	private static final String CLASSNAME = "USMSDiscoveryService";

	private static final Logger logger = Logger.getLogger("com.ibm.usmi.kernel.discovery");

	/**
	 * The SLP service types of the agents that each discovery module looks for.
	 */
	private static final Map<String, String[]> MODULE_SERVICE_TYPES = new LinkedHashMap<String, String[]>();

	static
	{
		MODULE_SERVICE_TYPES.put("com.ibm.usmi.systems.discovery.platformagent",
			new String[] { "service:management-software.IBM:platform-agent", "service:management-software.IBM:director-agent" });
		MODULE_SERVICE_TYPES.put("com.ibm.usmi.systems.discovery.richagent",
			new String[] { "service:management-software.IBM:usma" });
	}

	private static USMSDiscoveryService instance = null;

	private final AtomicInteger discoveries = new AtomicInteger();

	/** The discovery modules that parts of the server added, by name. */
	private final Map<String, IDiscoveryService> modules = new HashMap<String, IDiscoveryService>();

	private USMSDiscoveryService()
	{
	}

	public static synchronized USMSDiscoveryService getInstance()
	{
		if (instance == null)
			instance = new USMSDiscoveryService();
		return instance;
	}

	/**
	 * Starts a discovery on its own thread.
	 *
	 * @param addresses			the addresses to look at
	 * @param resourceTypes		the resource types to discover; a system is discovered when its
	 *							operating system is of one of them
	 * @param componentTypes	the discovery modules to run
	 * @param listener			told of the progress, and at the end 0 when a system was found,
	 *							1 when none was
	 * @return the discovery's identifier
	 */
	public String discover(String[] addresses, String[] resourceTypes, String[] componentTypes, IDiscoveryStatusListener listener)
	{
		String id = "discovery-" + discoveries.incrementAndGet();
		Thread t = new Thread(() -> run(id, addresses, resourceTypes, componentTypes, listener), id);
		t.setDaemon(true);
		t.start();
		return id;
	}

	/**
	 * Adds a discovery module: discover(addresses, modules, listener) hands it the addresses and
	 * its attributes when it is chosen by that name.
	 */
	public synchronized void addDiscoveryModule(String name, IDiscoveryService module)
	{
		modules.put(name, module);
	}

	/**
	 * Runs the modules chosen on the addresses, on a thread of its own; each tells the listener
	 * when it is done, a module that was not added at once with 1.
	 */
	public void discover(String[] addresses, BasicDiscoveryModuleAttributes[] chosen, IDiscoveryStatusListener listener)
	{
		String id = "discovery-" + discoveries.incrementAndGet();
		Thread t = new Thread(() -> {
			for (BasicDiscoveryModuleAttributes m : chosen)
			{
				IDiscoveryService module;
				synchronized (this)
				{
					module = modules.get(m.getModuleName());
				}
				if (module != null)
					module.discover(addresses, new BasicDiscoveryModuleAttributes[] { m }, listener);
				else if (listener != null)
					listener.discoveryComplete(id, 1);
			}
		}, id);
		t.setDaemon(true);
		t.start();
	}

	private void run(String id, String[] addresses, String[] resourceTypes, String[] componentTypes, IDiscoveryStatusListener listener)
	{
		boolean wanted = false;
		for (String type : resourceTypes)
			wanted |= BaseResourceMetaDataService.getInstance().isResourceType("OperatingSystem", type);
		int found = 0;
		IUserAgent userAgent = new UserAgentImpl();
		for (int i = 0; i < addresses.length; i++)
		{
			try
			{
				InetAddress address = InetAddress.getByName(addresses[i]);
				List<Service> services = new ArrayList<Service>();
				for (String module : componentTypes)
				{
					String[] types = MODULE_SERVICE_TYPES.get(module);
					if (types == null || !wanted)
						continue;
					for (String type : types)
					{
						Service[] s = userAgent.locateServices(address, type, null);
						if (s != null)
							for (Service service : s)
								if (service != null)
									services.add(service);
					}
				}
				if (!services.isEmpty())
				{
					update(address, services);
					found++;
				}
			}
			catch (Exception e)
			{
				logger.logp(Level.WARNING, CLASSNAME, "run", id + ": " + addresses[i] + " not discovered", e);
			}
			if (listener != null)
				listener.discoveryProgressUpdate(id, (i + 1) * 100 / addresses.length);
		}
		logger.logp(Level.FINE, CLASSNAME, "run", "{0}: {1} systems found", new Object[] { id, Integer.valueOf(found) });
		if (listener != null)
			listener.discoveryComplete(id, found > 0 ? 0 : 1);
	}

	private void update(InetAddress address, List<Service> services)
	{
		USMSManageableElementService meService = USMSManageableElementService.getInstance();
		SystemsManageableEndpoint os = null;
		for (IManageableElement e : meService.getAll())
		{
			if (e instanceof SystemsManageableEndpoint && "OperatingSystem".equals(((SystemsManageableEndpoint) e).getResourceType())
				&& address.getHostAddress().equals(((SystemsManageableEndpoint) e).getPropertyValue("IPAddress")))
				os = (SystemsManageableEndpoint) e;
		}
		if (os == null)
			os = SystemsManageableEndpoint.addSystem(address, address.getHostName());
		List<String> types = new ArrayList<String>();
		for (Service s : services)
		{
			types.add(s.getServiceType());
			if (s.getAttributes() != null)
				for (Attribute a : s.getAttributes())
					os.setProperty(a.getTag(), a.getValue());
		}
		os.setProperty("AgentServiceTypes", types.toArray(new String[types.size()]));
		meService.changed(os);
	}
}
