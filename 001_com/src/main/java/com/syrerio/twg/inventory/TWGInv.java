package com.syrerio.twg.inventory;

import com.ibm.sysmgmt.resource.collection.RelationshipListStatus;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionStatus;
import com.ibm.sysmgmt.resource.collection.ResourceListStatus;
import com.ibm.usmi.services.discovery.IExtendedDiscoveryStatusListener;
import com.syrerio.twg.engine.TWGInventoryUpdate;
import com.syrerio.twg.engine.TWGManagedObject;
import com.syrerio.twg.engine.TWGPersistentObject;
import com.syrerio.twg.libs.IntValueSet;
import com.syrerio.twg.log.TWGRas;

import java.util.ArrayList;
import java.util.Vector;

/**
 * The inventory of the server: it runs the collectors registered for a managed object
 * (TWGInvCollector), each on a thread of its own, and when all have reported tells the listener
 * the end of the collection and TWGInventoryUpdate's listeners the tables that changed.
 */
public class TWGInv
{
    private static TWGInv instance = null;

    /** Collections in progress. */
    private Vector runs = new Vector();

    private TWGInv()
    {
    }

    public static synchronized TWGInv getInstance()
    {
        if (instance == null)
            instance = new TWGInv();
        return instance;
    }

    /** One collection of a managed object. */
    private static class Run
    {
        long moid;
        IExtendedDiscoveryStatusListener listener;
        String id;
        ResourceCollectionStatus status;
        Vector pending = new Vector();
        Vector tables = new Vector();
        boolean failed = false;
    }

    /**
     * Starts the inventory of a managed object.
     *
     * @param moid the object ID of the managed object
     * @param cccmd the tables to collect; null for all the collectors of the object
     * @param listener told of the start and the end, or null
     * @param discoveryID the identifier the listener is told
     * @param status the status to report, as the collection starts
     */
    public void startInventory(long moid, TWGInvCustomCollectionCommand cccmd, IExtendedDiscoveryStatusListener listener,
                               String discoveryID, ResourceCollectionStatus status)
    {
        Run run = new Run();
        run.moid = moid;
        run.listener = listener;
        run.id = discoveryID;
        run.status = (status != null) ? status : new ResourceCollectionStatus();

        TWGManagedObject mo = TWGManagedObject.getManagedObjectByID(TWGPersistentObject.toPersistID(moid));
        if (mo == null)
        {
            TWGRas.error(16L, "TWGInv.startInventory() - no managed object " + moid);
            finish(run, TWGInvCollector.INV_FAILED);
            return;
        }
        Vector collectors = TWGInvCollector.getCollectorsFor(mo);
        if (cccmd != null)
        {
            for (int i = collectors.size() - 1; i >= 0; i--)
            {
                if (!collectsAny((TWGInvCollector)collectors.elementAt(i), cccmd.GetBaseTables()))
                    collectors.removeElementAt(i);
            }
        }
        if (collectors.isEmpty())
        {
            if (TWGRas.isTraceINVENTORY)
                TWGRas.debug(16L, "TWGInv.startInventory() - no collector for " + mo.getName());
            finish(run, 4);
            return;
        }
        run.pending.addAll(collectors);
        runs.addElement(run);
        if (listener != null)
            listener.discoveryProgressUpdate(discoveryID, run.status);

        String className = mo.getClass().getName();
        byte[] addrInfo = mo.getAddressEntryRecord();
        for (int i = 0; i < collectors.size(); i++)
        {
            final TWGInvCollector collector = (TWGInvCollector)collectors.elementAt(i);
            // makes the collector's tables on their first use, before it stores rows
            collector.getTableNames();
            Thread t = new Thread(() -> {
                try
                {
                    collector.startInventory(moid, className, addrInfo);
                }
                catch (RuntimeException e)
                {
                    TWGRas.error(16L, "TWGInv - " + collector.getClass().getName() + " failed", e);
                    collectorComplete(collector, moid, TWGInvCollector.INV_FAILED, System.currentTimeMillis());
                }
            }, collector.getCollectorThreadName());
            t.setDaemon(true);
            t.start();
        }
    }

    /**
     * @return whether the collector writes one of the tables (TWGInvBaseTableObject)
     */
    private static boolean collectsAny(TWGInvCollector collector, ArrayList tables)
    {
        Vector names = collector.getTableNames();
        for (int i = 0; i < tables.size(); i++)
        {
            TWGInvBaseTableObject t = (TWGInvBaseTableObject)tables.get(i);
            for (int j = 0; j < names.size(); j++)
            {
                String name = (String)names.elementAt(j);
                if (name.equalsIgnoreCase(t.getName()) || name.equalsIgnoreCase(t.getTableName()))
                    return true;
            }
        }
        return false;
    }

    /**
     * A collector reports the end of its collection of the object; the oldest collection of the
     * object that waits for it takes the report.
     */
    void collectorComplete(TWGInvCollector collector, long moid, int status, long time)
    {
        Run run = null;
        synchronized (runs)
        {
            for (int i = 0; i < runs.size() && run == null; i++)
            {
                Run r = (Run)runs.elementAt(i);
                if (r.moid == moid && r.pending.contains(collector))
                    run = r;
            }
            if (run == null)
                return;
            run.pending.removeElement(collector);
            if (status == TWGInvCollector.INV_COMPLETE)
                run.tables.addAll(collector.getTableNames());
            else
                run.failed = true;
            if (!run.pending.isEmpty())
                return;
            runs.removeElement(run);
        }
        if (TWGRas.isTraceINVENTORY)
            TWGRas.debug(16L, "TWGInv - inventory of " + moid + " done, tables " + run.tables);
        if (!run.tables.isEmpty())
        {
            IntValueSet moids = new IntValueSet();
            moids.InsertValue(TWGPersistentObject.toPersistID(moid));
            TWGInventoryUpdate.InventoryUpdated(moids, (String[])run.tables.toArray(new String[run.tables.size()]));
        }
        finish(run, run.failed ? TWGInvCollector.INV_FAILED : TWGInvCollector.INV_COMPLETE);
    }

    /**
     * Sets the final status and tells the listener.
     */
    private static void finish(Run run, int overall)
    {
        ResourceCollectionStatus status = run.status;
        ResourceListStatus[] lists = status.getResourceListStatuses();
        for (int i = 0; lists != null && i < lists.length; i++)
        {
            if (lists[i] != null)
            {
                lists[i].setStatus(overall);
                lists[i].setPercentComplete(100);
            }
        }
        RelationshipListStatus[] rels = status.getRelationshipListStatuses();
        for (int i = 0; rels != null && i < rels.length; i++)
        {
            if (rels[i] != null)
            {
                rels[i].setStatus(overall);
                rels[i].setPercentComplete(100);
            }
        }
        status.setOverallStatus(overall);
        status.setOverallPercentComplete(100);
        if (run.listener != null)
            run.listener.discoveryComplete(run.id, status);
    }
}
