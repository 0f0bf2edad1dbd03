package com.syrerio.twg.inventory;

import com.syrerio.twg.engine.TWGDbReplaceManagedObjCmd;
import com.syrerio.twg.engine.TWGPersistentObject;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.log.TWGRas;

/**
 * The collector of a native agent's hardware inventory (client service NativeMO.Gatherer3.0). It
 * asks the agent's service node, "&lt;agent path&gt;::&lt;service&gt;", for its packets
 * (command CMD_GET_PACKETS, one packet in each output parameter), decodes them with the
 * hardware packet decoders (TWGInvNativeHwCollector) and replaces the object's rows.
 */
public class TWGInvNativeCollector extends TWGInvCollector
{
    /** The command that asks an agent's inventory service for its packets. */
    public static final long CMD_GET_PACKETS = 0x0001L;

    private static final int AGENT_TIMEOUT = 120000;

    public String[] getDatabaseTableClassNames()
    {
        return new String[] { TWGOperatingSystemTable.class.getName(), TWGComponentIdTable.class.getName(),
            FRU_Service_NumbersTable.class.getName(), TWGNetworkAdapterTable.class.getName(), TWGIpAddressTable.class.getName() };
    }

    public String getCollectorThreadName()
    {
        return "NativeInventory";
    }

    /**
     * @return the decoders of the packets this collector stores
     */
    protected String[] getPacketDecoderClassNames()
    {
        return TWGInvNativeHwCollector.HARDWARE_COLLECTORS;
    }

    public void startInventory(long moid, String className, byte[] addrInfo)
    {
        int status = INV_FAILED;
        String node = getAgentNode(addrInfo);
        if (node == null)
        {
            TWGRas.error(16L, getClass().getName() + " - no agent path of " + moid);
        }
        else
        {
            try
            {
                Command cmd = new Command(CMD_GET_PACKETS);
                cmd.SetDestinationAddress(node);
                cmd.SetTimeOut(AGENT_TIMEOUT);
                ServiceNode sn = new ServiceNode();
                boolean sent;
                try
                {
                    sent = sn.SendCommand(cmd);
                }
                finally
                {
                    sn.Close();
                }
                if (sent && cmd.ReturnCode() == 0)
                {
                    byte[][] packets = new byte[cmd.NumOutputParms()][];
                    for (int i = 0; i < packets.length; i++)
                        packets[i] = cmd.OutputParm(i);
                    TWGDbReplaceManagedObjCmd dbCmd = TWGInvNativeHwCollector.processPackets(
                        TWGPersistentObject.toPersistID(moid), packets, getPacketDecoderClassNames());
                    if (dbCmd.getNumRows() == 0 || sendToDb(DB_REPLACE_MO_ROWS, dbCmd))
                        status = INV_COMPLETE;
                }
                else
                {
                    TWGRas.error(16L, getClass().getName() + " - " + node + " did not answer, rc " + cmd.ReturnCode());
                }
            }
            catch (Exception e)
            {
                TWGRas.error(16L, getClass().getName() + " - " + node, e);
            }
        }
        inventoryComplete(moid, status, System.currentTimeMillis());
    }
}
