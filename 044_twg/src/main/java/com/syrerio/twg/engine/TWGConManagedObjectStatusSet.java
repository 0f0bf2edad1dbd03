package com.syrerio.twg.engine;

import com.syrerio.twg.libs.LongValueSet;

/**
 * The managed objects of a status set, from its attribute MOSS.members (object IDs); an update
 * also tells which members it added and which it removed.
 */
public class TWGConManagedObjectStatusSet extends TWGConObject
{
    private LongValueSet added = new LongValueSet();

    private LongValueSet removed = new LongValueSet();

    public TWGConManagedObjectStatusSet(long objectID) throws DuplicateObjectIDException
    {
        super(objectID);
    }

    public void UpdateUsingShadowRecord(byte[] record, int offset, int length)
    {
        LongValueSet before = getManagedObjectIDs();
        super.UpdateUsingShadowRecord(record, offset, length);
        LongValueSet after = getManagedObjectIDs();
        LongValueSet both = LongValueSet.Intersect(before, after);
        added = LongValueSet.Difference(after, both);
        removed = LongValueSet.Difference(before, both);
    }

    public LongValueSet getManagedObjectIDs()
    {
        return getAttributeSet("MOSS.members");
    }

    public LongValueSet getNewlyAddedManagedObjectIDs()
    {
        return added;
    }

    public LongValueSet getNewlyRemovedManagedObjectIDs()
    {
        return removed;
    }
}
