package com.syrerio.twg.inventory;

import com.syrerio.twg.log.TWGRas;

/**
 * Base of the inventory collectors: a collector gathers the inventory of a managed object into
 * its database tables on a thread of its own, and reports when a collection has ended.
 */
public abstract class TWGInvCollector
{
    /**
     * @return the table classes whose rows the collector writes
     */
    public abstract String[] getDatabaseTableClassNames();

    /**
     * @return the name of the collector's thread
     */
    public abstract String getCollectorThreadName();

    /**
     * Starts collecting the inventory of a managed object.
     *
     * @param className the class of the managed object
     * @param addrInfo the address record of its agent, or null
     */
    public abstract void startInventory(long moid, String className, byte[] addrInfo);

    public abstract void stopInventory(long moid);

    public abstract void shutdown();

    /**
     * Reports that the collection of a managed object has ended.
     *
     * @param status the result of the collection
     * @param time when it ended (milliseconds since 1970)
     */
    protected void inventoryComplete(long moid, int status, long time)
    {
        if (TWGRas.isTraceINVENTORY)
            TWGRas.debug(16L, getClass().getName() + ": inventory of " + moid + " complete, status " + status + " at " + time);
    }
}
