package com.syrerio.twg.monitor.AgentApi;

import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeLocalImplFactory;
import com.syrerio.twg.monitor.TWGMonCurrentData;

import java.nio.charset.StandardCharsets;

/**
 * The agent API's access to the monitors of this system: the current value of a monitor, read by
 * the agent's monitor subsystem, as a TWGMonData.
 */
public class TWGMonAPI implements TWGMonConstants
{
	/**
	 * Reads the monitor's current value. A program that has no service node factory gets the local
	 * one (the agent's IPC on 127.0.0.1, the data directory ../data).
	 *
	 * @param attributePath the monitor: the probe's class name, the attribute and, for a table, the
	 *            row, separated by "|"
	 * @return the data; its return code is 9 when the monitor subsystem cannot be reached or the
	 *         monitor cannot be read
	 */
	public static TWGMonData getData(String attributePath)
	{
		try
		{
			synchronized (TWGMonAPI.class)
			{
				if (ServiceNode.GetServiceNodeFactory() == null)
				{
					if (System.getProperty("java.rmi.server.hostname") == null)
						System.setProperty("java.rmi.server.hostname", "127.0.0.1");
					ServiceNodeLocalImplFactory factory = new ServiceNodeLocalImplFactory();
					ServiceNode.SetServiceNodeFactory(factory);
					factory.setProperties();
				}
			}
			ServiceNode node = new ServiceNode();
			try
			{
				Command cmd = new Command(CMD_GET_DATA);
				cmd.SetDestinationAddress(MONITOR_NODE_NAME);
				cmd.AddInputParm(attributePath.getBytes(StandardCharsets.UTF_8));
				node.SendCommand(cmd);
				if (cmd.ReturnCode() == RC_SUCCESS && cmd.NumOutputParms() > 0)
					return new TWGMonData((TWGMonCurrentData) cmd.GetObjectFromOutputParm(0));
			}
			finally
			{
				node.Close();
			}
		}
		catch (Exception e)
		{
			com.syrerio.twg.log.TWGRas.error(512L, "TWGMonAPI.getData: " + attributePath, e);
		}
		return new TWGMonData(new TWGMonCurrentData(RC_SOURCE_OFFLINE));
	}
}
