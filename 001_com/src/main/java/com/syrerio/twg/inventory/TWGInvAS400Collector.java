package com.syrerio.twg.inventory;

/**
 * The collector of a native AS/400 agent's inventory (client service
 * NativeMO.TWGInventoryClientNC). It asks the agent's service for its packets like
 * TWGInvNativeCollector; their decoders are not part of this server, so it writes no table.
 */
public class TWGInvAS400Collector extends TWGInvNativeCollector
{
    public String[] getDatabaseTableClassNames()
    {
        return new String[0];
    }

    public String getCollectorThreadName()
    {
        return "AS400Inventory";
    }

    protected String[] getPacketDecoderClassNames()
    {
        return new String[0];
    }
}
