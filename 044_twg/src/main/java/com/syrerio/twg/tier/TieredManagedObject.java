package com.syrerio.twg.tier;

import com.syrerio.twg.engine.TWGNativeManagedObject;

/**
 * A system that the server manages at one of several tiers: tier 1, through its CIM server or
 * other standard agents only, or tier 2, through the native agent, whose IPC path
 * (NativeMO.path) the object then holds.
 */
public class TieredManagedObject extends TWGNativeManagedObject
{
    public TieredManagedObject()
    {
    }

    /**
     * @return true when the object has no native agent (no IPC path)
     */
    public boolean isTier1System()
    {
        return getPreferredPath() == null;
    }
}
