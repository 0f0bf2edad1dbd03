/*
 * Keeps a stored set of related managed-object IDs. saveData writes a buffer whose first four
 * bytes hold the offset at which the ID set starts, and restoreData reads that offset back to find
 * the set. removeManagedObjectFromAllSets walks every relationship set in the store and saves only
 * the sets it changed.
 */
package com.syrerio.twg.engine;

import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.LongValueSet;
import com.syrerio.twg.log.TWGRas;

import java.util.Enumeration;

/**
 * A set of managed objects that are related to each other, kept in the object store as a
 * 32-bit header length followed by the set of their IDs.
 */
public class TWGRelationshipSet extends TWGPersistentObject
{
    private static final String CLASSNAME = "com.syrerio.twg.engine.TWGRelationshipSet";

    private static final int BLK_HDRLEN = 4;

    private LongValueSet members = new LongValueSet();

    public TWGRelationshipSet()
    {
    }

    /**
     * Takes the managed object out of every relationship set, saving each set it left.
     */
    public static void removeManagedObjectFromAllSets(TWGManagedObject mo)
    {
        long moid;
        try
        {
            moid = mo.ObjectID();
        }
        catch (InvalidObjectIDException e)
        {
            // Without a valid ID there is no value to remove, so the method returns without
            // touching any set.
            return;
        }
        for (Enumeration e = AllObjects(TWGRelationshipSet.class); e.hasMoreElements();)
        {
            TWGRelationshipSet set = (TWGRelationshipSet) e.nextElement();
            boolean removed;
            // Locks on the same object as the synchronized saveData, so a removal cannot
            // interleave with a save writing members.
            synchronized (set)
            {
                removed = set.members.RemoveValue(moid);
            }
            if (removed)
            {
                try
                {
                    // The save runs after the lock is released; a failure is logged and the loop
                    // goes on to the other sets.
                    set.save();
                }
                catch (TWGPersistentObjectSaveException x)
                {
                    TWGRas.error(ENGINE, "TWGRelationshipSet.removeManagedObjectFromAllSets()", x);
                }
            }
        }
    }

    protected synchronized void saveData(TWGPersistentObjectDictionary dictionary) throws TWGPersistentObjectSaveException
    {
        byte[] buf = new byte[BLK_HDRLEN + IntelByteBuffer.GetLongValueSetLength(members)];
        // Writes the value 4 at offset 0; restoreData reads it and starts the set at byte 4.
        IntelByteBuffer.WriteLONG(buf, BLK_HDRLEN, 0);
        IntelByteBuffer.WriteLongValueSet(buf, members, BLK_HDRLEN);
        dictionary.put(CLASSNAME, buf);
        super.saveData(dictionary);
    }

    protected void restoreData(TWGPersistentObjectDictionary dictionary, boolean resolveObjectReferences)
        throws TWGPersistentObjectRestoreException
    {
        super.restoreData(dictionary, resolveObjectReferences);
        // On the reference-resolving pass only the superclass runs; the ID set is read on the
        // other pass.
        if (resolveObjectReferences)
            return;
        byte[] buf = dictionary.get(CLASSNAME);
        if (buf == null)
            throw new TWGPersistentObjectRestoreException("no relationship set data");
        members = IntelByteBuffer.ReadLongValueSet(buf, IntelByteBuffer.ReadLONG(buf, 0));
    }
}
