package com.syrerio.twg.engine;

import com.syrerio.twg.libs.IntValueSet;
import com.syrerio.twg.log.TWGRas;

import java.util.Vector;

/**
 * Tells the registered listeners when the inventory of managed objects has changed: the
 * service that stores inventory rows calls InventoryUpdated with the objects and tables.
 */
public class TWGInventoryUpdate
{
    private static Vector listeners = new Vector();

    public static void RegisterListener(TWGInventoryUpdateListener listener)
    {
        synchronized (listeners)
        {
            if (!listeners.contains(listener))
                listeners.addElement(listener);
        }
    }

    public static void UnregisterListener(TWGInventoryUpdateListener listener)
    {
        listeners.removeElement(listener);
    }

    /**
     * @param moids the persist IDs of the managed objects whose inventory changed
     * @param tables the names of the inventory tables that changed
     */
    public static void InventoryUpdated(IntValueSet moids, String[] tables)
    {
        Object[] l = listeners.toArray();
        for (int i = 0; i < l.length; i++)
        {
            try
            {
                ((TWGInventoryUpdateListener) l[i]).inventoryUpdated(new IntValueSet(moids), tables.clone());
            }
            catch (RuntimeException e)
            {
                TWGRas.error(TWGObject.ENGINE, "TWGInventoryUpdate.InventoryUpdated() " + l[i].getClass().getName(), e);
            }
        }
    }
}
