package com.syrerio.twg.inventory;

/**
 * The collector of a native agent's MIF inventory (client service NativeMO.Gatherer3.0). It asks the agent's
 * service for its packets like TWGInvNativeCollector; their decoders are not part of this
 * server, so it writes no table.
 */
public class TWGInvNativeMIFCollector extends TWGInvNativeCollector
{
    public String[] getDatabaseTableClassNames()
    {
        return new String[0];
    }

    public String getCollectorThreadName()
    {
        return "NativeMIFInventory";
    }

    protected String[] getPacketDecoderClassNames()
    {
        return new String[0];
    }
}
