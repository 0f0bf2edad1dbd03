package com.syrerio.tic;

import com.syrerio.twg.inventory.TWGInvTicCollector;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.log.TWGRas;

import java.io.Closeable;

/**
 * The TIC inventory subagent (TicUnixAgent.TWGSubagent), which the agent start creates. Its
 * service node "TicUnixAgent" answers the server's TWGInvTicCollector: for
 * CMD_GET_TIC_TABLES, one TicTable in an output parameter for each group of the input's ids
 * (a long[]) that the TicAgentBroker has.
 */
public class TicUnixAgent implements Closeable
{
	public static final String NODE_NAME = "TicUnixAgent";

	private final TicAgentBroker broker = new TicAgentBroker();
	private ServiceNode node;

	public TicUnixAgent() throws ServiceNodeException
	{
		node = new ServiceNode(NODE_NAME);
		node.RegisterCommandListener(TWGInvTicCollector.CMD_GET_TIC_TABLES, this::GetTables);
		TWGRas.debug(16L, "TicUnixAgent: node " + NODE_NAME + " open");
	}

	private boolean GetTables(ServiceNode sn, Command cmd)
	{
		try
		{
			long[] ids = (long[])cmd.GetObjectFromInputParm(0);
			for (int i = 0; i < ids.length; i++)
			{
				TicTable table = broker.getTable(ids[i]);
				if (table != null)
					cmd.AddObjectAsOutputParm(table);
			}
		}
		catch (Exception e)
		{
			TWGRas.error(16L, "TicUnixAgent: tables not given", e);
			cmd.SetReturnCode(1L);
		}
		return true;
	}

	public void close()
	{
		try
		{
			node.Close();
		}
		catch (ServiceNodeException e)
		{
		}
	}
}
