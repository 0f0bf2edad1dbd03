package com.ibm.usmi.agent.coreagent.usmiimpl.helper;

import java.util.logging.Level;
import java.util.logging.Logger;

import javax.cim.CIMInstance;
import javax.cim.CIMObjectPath;
import javax.wbem.CloseableIterator;
import javax.wbem.client.WBEMClient;
import javax.wbem.client.WBEMClientFactory;

/**
 * Requests to the CIM server of this system (127.0.0.1, port cim.port, 5988).
 */
public class LocalCIMRequest
{
	static Logger logger = Logger.getLogger("com.ibm.usmi.agent");

	/**
	 * @return the name, vendor and version of the management software that the local CIM server
	 *         describes (the first CIM_SoftwareIdentity of root/cimv2 that names its
	 *         manufacturer), or null if it describes none or cannot be reached
	 */
	public static String[] retrieveLiteAgentManagementSoftwareInfo()
	{
		WBEMClient client = null;
		try
		{
			client = WBEMClientFactory.getClient("CIM-XML");
			client.initialize(new CIMObjectPath("http", "127.0.0.1", Integer.getInteger("cim.port", 5988).toString(), "root/cimv2",
				null, null), null, null);
			CloseableIterator it = client.enumerateInstances(new CIMObjectPath("CIM_SoftwareIdentity", "root/cimv2"), true, false,
				false, null);
			try
			{
				while (it.hasNext())
				{
					CIMInstance i = (CIMInstance) it.next();
					if (i.getPropertyValue("Manufacturer") != null)
						return new String[] { String.valueOf(i.getPropertyValue("ElementName")),
							String.valueOf(i.getPropertyValue("Manufacturer")), String.valueOf(i.getPropertyValue("VersionString")) };
				}
			}
			finally
			{
				it.close();
			}
		}
		catch (Exception e)
		{
			logger.log(Level.FINE, "No management software from the local CIM server: " + e);
		}
		finally
		{
			if (client != null)
				client.close();
		}
		return null;
	}
}
