package com.ibm.usmi.systems.endpoint;

import com.ibm.sysmgmt.resource.caching.BaseResourceCachingService;
import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.utils.ManagedThreadPoolExecutor;
import com.ibm.usmi.kernel.manageablecomponent.USMSManageableComponent;
import com.ibm.usmi.kernel.manageableelement.USMSManageableElementService;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;

import java.net.InetAddress;
import java.net.UnknownHostException;

/**
 * A system that the program manages over the network: a computer system, or the operating
 * system that runs on it, reached at its management address (property IPAddress).
 */
public class SystemsManageableEndpoint extends USMSManageableComponent implements IManageableEndpoint
{
	public static final String ELEMENT_TYPE = IManageableEndpoint.class.getName();

	public SystemsManageableEndpoint(String resourceType, InetAddress address)
	{
		super(ELEMENT_TYPE, resourceType);
		setProperty("IPAddress", address.getHostAddress());
	}

	/**
	 * Adds a system to the manageable element service: its computer system and the operating
	 * system that "runsOn" it, both named displayName.
	 *
	 * @return the operating system
	 */
	public static SystemsManageableEndpoint addSystem(InetAddress address, String displayName)
	{
		SystemsManageableEndpoint cs = new SystemsManageableEndpoint("ComputerSystem", address);
		SystemsManageableEndpoint os = new SystemsManageableEndpoint("OperatingSystem", address);
		cs.setProperty("DisplayName", displayName);
		os.setProperty("DisplayName", displayName);
		os.addRelationship("runsOn", cs);
		USMSManageableElementService.getInstance().add(cs);
		USMSManageableElementService.getInstance().add(os);
		return os;
	}

	/**
	 * @return the management address, or null when the property does not hold one
	 */
	public InetAddress getInetAddress()
	{
		Object address = getPropertyValue("IPAddress");
		try
		{
			return address == null ? null : InetAddress.getByName(address.toString());
		}
		catch (UnknownHostException e)
		{
			return null;
		}
	}

	/**
	 * Runs the work on a thread of the pool, under the given thread name.
	 */
	public static void runInThreadPool(ManagedThreadPoolExecutor executor, Runnable work, String threadName)
	{
		executor.execute(() -> {
			Thread t = Thread.currentThread();
			String name = t.getName();
			t.setName(threadName);
			try
			{
				work.run();
			}
			finally
			{
				t.setName(name);
			}
		});
	}

	public static ResourceCachingService getRCSService()
	{
		return BaseResourceCachingService.getInstance();
	}
}
