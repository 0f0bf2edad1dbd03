/*
 * Tracks the statuses set on each managed object, as a table from managed object ID to one status
 * set. change finds or creates the set, adds or removes the "group|status" string, saves the
 * object only when a persistent status changed, and then notifies the managed object. Each set has
 * persistent and transient statuses; only the persistent ones are written. restoreData puts each
 * restored set back into the shared table.
 */
package com.syrerio.twg.engine;

import com.syrerio.twg.libs.LongKeyTable;
import com.syrerio.twg.libs.StringValueSet;
import com.syrerio.twg.log.TWGRas;

import java.io.UTFDataFormatException;

/**
 * The statuses that one managed object shows, each as "group ID|status ID" for a status of a
 * TWGManagedObjectStatusGroup. A status set with persistence is kept in the object store; one
 * without lasts until the server stops.
 */
public class TWGManagedObjectStatusSet extends TWGPersistentObject
{
    private static final String CLASSNAME = "com.syrerio.twg.engine.TWGManagedObjectStatusSet";

    private static final int BLOCK_VERSION = 1;

    /** The status set of each managed object ID. */
    private static LongKeyTable statusSets = new LongKeyTable();

    /**
     * The managed object ID is kept as a long. saveData writes it as two 32-bit halves.
     */
    private long moid;

    private StringValueSet persistentStatuses = new StringValueSet();

    /**
     * Statuses that are never written by saveData, so they are lost when the server stops.
     */
    private StringValueSet transientStatuses = new StringValueSet();

    public TWGManagedObjectStatusSet()
    {
    }

    /**
     * Sets the status of the group on the managed object.
     *
     * @param persist whether the status is kept in the object store
     */
    public static void setManagedObjectStatus(long moid, String groupID, String statusID, boolean persist)
        throws TWGPersistentObjectSaveException
    {
        // The stored string joins the two IDs with "|". For example, group "G" with status "S"
        // gives "G|S".
        change(moid, groupID + "|" + statusID, true, persist);
    }

    /**
     * Clears the status of the group on the managed object.
     */
    public static void clearManagedObjectStatus(long moid, String groupID, String statusID, boolean persist)
        throws TWGPersistentObjectSaveException
    {
        change(moid, groupID + "|" + statusID, false, persist);
    }

    /**
     * Clearing on an object that has no set returns without creating one. Setting a status creates
     * a set and registers it in the table before any save.
     */
    private static void change(long moid, String status, boolean set, boolean persist)
        throws TWGPersistentObjectSaveException
    {
        TWGManagedObjectStatusSet s;
        synchronized (statusSets)
        {
            s = (TWGManagedObjectStatusSet) statusSets.FindObject(moid);
            if (s == null)
            {
                if (!set)
                    return;
                s = new TWGManagedObjectStatusSet();
                s.moid = moid;
                statusSets.InsertObject(moid, s);
            }
        }
        boolean changed;
        synchronized (s)
        {
            // The result of InsertValue is used as whether the set changed, so setting a status
            // that is already present causes no save and no notification.
            if (set)
                changed = (persist ? s.persistentStatuses : s.transientStatuses).InsertValue(status);
            else
            {
                // On clear, the persist argument is replaced by whether the status was in the
                // persistent set, so a save follows only when a persisted status was removed.
                persist = s.persistentStatuses.RemoveValue(status);
                changed = persist | s.transientStatuses.RemoveValue(status);
            }
        }
        if (TWGRas.isDebugEnabled(ENGINE))
            TWGRas.debug(ENGINE, "TWGManagedObjectStatusSet " + moid + (set ? " set " : " clear ") + status);
        if (changed && persist)
            s.save();
        // Listeners hear of the change only if the managed object is found; the status change
        // itself stands either way.
        TWGManagedObject mo = TWGManagedObject.getManagedObjectByID(toPersistID(moid));
        if (changed && mo != null)
            mo.ObjectChangedNotify(6);
    }

    /**
     * It is synchronized on the set, like the update in change, so statuses cannot change while
     * they are written.
     */
    protected synchronized void saveData(TWGPersistentObjectDictionary dictionary) throws TWGPersistentObjectSaveException
    {
        TWGByteArrayOutputStream out = new TWGByteArrayOutputStream();
        out.writeInt(BLOCK_VERSION);
        // High half first. For example, 0x100000002 is written as 1, then 2.
        out.writeInt((int) (moid >> 32));
        out.writeInt((int) moid);
        out.writeInt(persistentStatuses.Length());
        for (int i = 0; i < persistentStatuses.Length(); i++)
            out.writeUTF(persistentStatuses.GetValue(i));
        dictionary.put(CLASSNAME, out.toByteArray());
        super.saveData(dictionary);
    }

    protected void restoreData(TWGPersistentObjectDictionary dictionary, boolean resolveObjectReferences)
        throws TWGPersistentObjectRestoreException
    {
        super.restoreData(dictionary, resolveObjectReferences);
        if (resolveObjectReferences)
            return;
        byte[] buf = dictionary.get(CLASSNAME);
        if (buf == null)
            throw new TWGPersistentObjectRestoreException("no status set data");
        try
        {
            TWGByteArrayInputStream in = new TWGByteArrayInputStream(buf);
            if (in.readInt() != BLOCK_VERSION)
                throw new TWGPersistentObjectRestoreException("unknown status set data version");
            // The low half is masked to 32 unsigned bits, so a negative int such as -1
            // (0xFFFFFFFF) does not fill the high half through sign extension.
            moid = ((long) in.readInt() << 32) | (in.readInt() & 0xFFFFFFFFL);
            int count = in.readInt();
            for (int i = 0; i < count; i++)
                persistentStatuses.InsertValue(in.readUTF());
        }
        catch (UTFDataFormatException e)
        {
            throw new TWGPersistentObjectRestoreException(e.toString());
        }
        // After a restore, change finds this set by its managed object ID instead of creating a
        // second one.
        synchronized (statusSets)
        {
            statusSets.InsertObject(moid, this);
        }
    }
}
