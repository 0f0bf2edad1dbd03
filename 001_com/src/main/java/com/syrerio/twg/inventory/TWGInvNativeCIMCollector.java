package com.syrerio.twg.inventory;

/**
 * The collector of a native agent's CIM inventory (client service NativeMO.CIMMgr). It asks the agent's
 * service for its packets like TWGInvNativeCollector; their decoders are not part of this
 * server, so it writes no table.
 */
public class TWGInvNativeCIMCollector extends TWGInvNativeCollector
{
    public String[] getDatabaseTableClassNames()
    {
        return new String[0];
    }

    public String getCollectorThreadName()
    {
        return "NativeCIMInventory";
    }

    protected String[] getPacketDecoderClassNames()
    {
        return new String[0];
    }
}
