package com.ibm.sysmgt.app.mpa.server;

import com.ibm.sysmgt.lib.comm.dotcommand.DeviceTableEntry;

import java.util.GregorianCalendar;

/**
 * A service processor on an RS-485 interconnect: its moid, and for one found on a gateway's bus,
 * the bus entry, when it was seen, and the gateway it was seen through.
 */
public class InterconnectMember
{
    protected long moid;

    protected DeviceTableEntry entry = null;

    protected GregorianCalendar seen = null;

    protected long gatewayMoid = 0;

    public InterconnectMember(long _moid)
    {
        moid = _moid;
    }

    public InterconnectMember(long _moid, DeviceTableEntry _entry, GregorianCalendar _seen, long _gatewayMoid)
    {
        moid = _moid;
        entry = _entry;
        seen = _seen;
        gatewayMoid = _gatewayMoid;
    }

    public long getMoid()
    {
        return moid;
    }

    /**
     * @return    the moid of the gateway the member was seen through, 0 for a gateway itself
     */
    public long getGatewayMoid()
    {
        return gatewayMoid;
    }
}
