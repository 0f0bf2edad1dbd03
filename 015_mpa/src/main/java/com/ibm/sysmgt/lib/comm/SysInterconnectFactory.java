package com.ibm.sysmgt.lib.comm;

import com.ibm.sysmgt.lib.SPInterfaceFactory;
import com.ibm.sysmgt.lib.comm.dotcommand.DCRS485Base;
import com.ibm.sysmgt.lib.comm.dotcommand.DeviceTableEntry;
import com.ibm.sysmgt.lib.comm.hawk.HawkRS485Base;
import com.ibm.sysmgt.lib.exception.CmdUnsupportedException;
import com.ibm.sysmgt.lib.exception.DestinationInvalidException;
import com.ibm.sysmgt.lib.exception.SPException;
import com.ibm.sysmgt.lib.protocol.dotcommand.DCCommSession;

/**
 * The RS-485 bus behind a dot-command service processor (the gateway): its members, and
 * providers that reach them through the gateway.
 */
public class SysInterconnectFactory
{
    protected SPCmdBase gateway;
    protected DCCommSession session;
    protected DeviceTableEntry[] members = null;

    protected SysInterconnectFactory(SPCmdBase _gateway, DCCommSession _session)
    {
        gateway = _gateway;
        session = _session;
    }

    /**
     * @param provider    a logged-on dot-command provider (family 1)
     *
     * @exception CmdUnsupportedException    the provider is no RS-485 gateway
     */
    public static SysInterconnectFactory getSysInterconnectFactoryForCommProvider(CommProvider provider)
        throws SPException
    {
        if (provider.getManagementHardwareFamily() != 1 || !(provider instanceof SPCmdBase))
            throw new CmdUnsupportedException("only a dot-command service processor is an RS-485 gateway");
        CommSession session = SPInterfaceFactory.getSPInterfaceFactoryForCommProvider(provider).getSession();
        return new SysInterconnectFactory((SPCmdBase) provider, (DCCommSession) session);
    }

    /**
     * Whether a gateway of the given family and subtype reaches a target of the given family and
     * subtype over RS-485: only dot-command gateways do; each gateway type reaches a set of target
     * kinds (types 1 and 2 the older dot-command service processors, 4, 5, 7 and 8 all of them,
     * the management module 6 only Hawks).
     */
    public static boolean isValidGateway(byte targetHwFamily, byte targetSubtype, byte gatewayHwFamily, byte gatewaySubtype)
    {
        if (gatewayHwFamily != 1)
            return false;
        int gatewayTargets;
        switch (gatewaySubtype)
        {
            case 1: case 2:
                gatewayTargets = 7;
                break;
            case 4: case 5: case 7: case 8:
                gatewayTargets = 63;
                break;
            case 6:
                gatewayTargets = 32;
                break;
            default:
                return false;
        }
        int targetMask = 0;
        if (targetHwFamily == 2)
            targetMask = 32;
        else if (targetHwFamily == 1)
        {
            final int[] masks = { 0, 1, 4, 2, 8, 16, 0, 8, 16 };
            if (targetSubtype > 0 && targetSubtype < masks.length)
                targetMask = masks[targetSubtype];
        }
        return (gatewayTargets & targetMask) != 0;
    }

    /**
     * @return    the devices on the bus, read anew
     */
    public DeviceTableEntry[] getBusMembers() throws SPException
    {
        return getBusMembers(false);
    }

    /**
     * @param useCached    true to take the list this factory read last, if any
     */
    public DeviceTableEntry[] getBusMembers(boolean useCached) throws SPException
    {
        if (!useCached || members == null)
        {
            SPRecord[] records = SPRecord.parseList(session.sendRequest(CommSession.OP_READ, "bus.members", 0, null));
            DeviceTableEntry[] entries = new DeviceTableEntry[records.length];
            for (int i = 0; i < records.length; i++)
                entries[i] = new DeviceTableEntry(records[i]);
            members = entries;
        }
        return members;
    }

    /**
     * @param uuid    the member's UUID as 32 hex digits, either case
     */
    public CommProvider getSysInterconnectBaseForUUID(String uuid) throws SPException
    {
        DeviceTableEntry[] entries = getBusMembers(true);
        for (int i = 0; i < entries.length; i++)
        {
            if (entries[i].getUUID() != null && entries[i].getUUID().equalsIgnoreCase(uuid))
                return createBase(entries[i]);
        }
        throw new DestinationInvalidException("no bus member with UUID " + uuid);
    }

    /**
     * @param index    position in the list getBusMembers returned
     */
    public CommProvider getSysInterconnectBaseForIndex(int index) throws SPException
    {
        DeviceTableEntry[] entries = getBusMembers(true);
        if (index < 0 || index >= entries.length)
            throw new DestinationInvalidException("no bus member at index " + index);
        return createBase(entries[index]);
    }

    /**
     * @param slot    the member's chassis slot
     */
    public CommProvider getSysInterconnectBaseForSlot(int slot) throws SPException
    {
        DeviceTableEntry[] entries = getBusMembers(true);
        for (int i = 0; i < entries.length; i++)
        {
            if (entries[i].getSlotNumber() == slot)
                return createBase(entries[i]);
        }
        throw new DestinationInvalidException("no bus member in slot " + slot);
    }

    protected CommProvider createBase(DeviceTableEntry entry)
    {
        if (entry.getHwFamily() == 2)
            return new HawkRS485Base(gateway, entry.getBusAddress());
        return new DCRS485Base(gateway, entry.getBusAddress());
    }
}
