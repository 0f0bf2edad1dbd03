package com.syrerio.twg.engine;

import com.ibm.usmi.kernel.plugin.USMIKernelPlugin;

import java.net.ServerSocket;

import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceReference;

/**
 * For the tests that run the kernel side in their own process: the OSGi host as the server start
 * runs it (TWGKernelHost.start), once for all of them, from the bin directory the tests run in
 * (so with the data of the build in target/data), its REST application on a free port and the
 * agent-promotion wait cut to 100 ms. The server's own nodes are not opened, so the tests that
 * start a server of their own are not disturbed; when one of them started the host first, its
 * settings hold.
 */
public class KernelStart
{
	private static int restPort = -1;

	/**
	 * @return the kernel's bundle context, once the OSGi host has started it
	 */
	public static synchronized BundleContext start() throws Exception
	{
		if (restPort < 0 && USMIKernelPlugin.getBundleContext() == null)
		{
			try (ServerSocket free = new ServerSocket(0))
			{
				System.setProperty("twg.rest.port", Integer.toString(free.getLocalPort()));
			}
			System.setProperty("agentPromotionWait", "100");
			TWGKernelHost.start();
		}
		// a server started in this process by another test started the host with its settings
		restPort = Integer.getInteger("twg.rest.port", 8421).intValue();
		return USMIKernelPlugin.getBundleContext();
	}

	/** The port of the REST application. */
	public static int restPort()
	{
		return restPort;
	}

	/**
	 * @return the service the bundles registered under the interface, waiting up to 30 s for it
	 */
	public static <T> T service(Class<T> type) throws Exception
	{
		BundleContext context = start();
		long end = System.currentTimeMillis() + 30000;
		while (System.currentTimeMillis() < end)
		{
			ServiceReference ref = context.getServiceReference(type.getName());
			if (ref != null)
				return type.cast(context.getService(ref));
			Thread.sleep(100);
		}
		throw new AssertionError(type.getName() + " is not registered");
	}
}
