package com.syrerio.twg.inventory;

/**
 * The collector of a native agent's software inventory (client service NativeMO.SoftInvB). It asks the agent's
 * service for its packets like TWGInvNativeCollector; their decoders are not part of this
 * server, so it writes no table.
 */
public class TWGInvNativeSWCollector extends TWGInvNativeCollector
{
    public String[] getDatabaseTableClassNames()
    {
        return new String[0];
    }

    public String getCollectorThreadName()
    {
        return "NativeSoftwareInventory";
    }

    protected String[] getPacketDecoderClassNames()
    {
        return new String[0];
    }
}
