package com.ibm.usmi.kernel.localsystem;

import com.ibm.usmi.services.localsystem.ILocalSystemService;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;
import com.ibm.usmi.systems.endpoint.SystemsManageableEndpoint;

import java.net.InetAddress;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The system the server runs on, added to the manageable elements when the service is first
 * asked for: reached at the server's address (setting twg.server.address, 127.0.0.1 by default)
 * and named after this host.
 */
public class USMSLocalSystemService implements ILocalSystemService
{
	private static final Logger logger = Logger.getLogger("com.ibm.usmi.kernel.localsystem");

	private static USMSLocalSystemService instance = null;

	private SystemsManageableEndpoint endpoint = null;

	private USMSLocalSystemService()
	{
		try
		{
			InetAddress address = InetAddress.getByName(System.getProperty("twg.server.address", "127.0.0.1"));
			String name;
			try
			{
				name = InetAddress.getLocalHost().getHostName();
			}
			catch (java.io.IOException e)
			{
				name = address.getHostName();
			}
			endpoint = SystemsManageableEndpoint.addSystem(address, name);
		}
		catch (java.io.IOException e)
		{
			logger.log(Level.SEVERE, "USMSLocalSystemService: the server's address cannot be read", e);
		}
	}

	public static synchronized USMSLocalSystemService getInstance()
	{
		if (instance == null)
			instance = new USMSLocalSystemService();
		return instance;
	}

	public IManageableEndpoint getEndpoint()
	{
		return endpoint;
	}

	public long getEndpointID()
	{
		return endpoint == null ? -1L : endpoint.getObjectID();
	}
}
