package com.syrerio.twg.engine;

import com.syrerio.twg.libs.IntValueSet;

/**
 * Hears when the inventory of managed objects has changed. Registered with
 * TWGInventoryUpdate.RegisterListener.
 */
public interface TWGInventoryUpdateListener
{
    /**
     * @param moids the persist IDs of the managed objects
     * @param tables the names of the inventory tables that changed
     */
    public void inventoryUpdated(IntValueSet moids, String[] tables);
}
