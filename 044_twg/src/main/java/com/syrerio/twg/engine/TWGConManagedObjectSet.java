package com.syrerio.twg.engine;

import com.syrerio.twg.libs.LongValueSet;

/**
 * The managed objects that this console shows. It stands only on the console: the console service
 * node sets its members to the managed objects that the server lists, and reports it modified when
 * they change.
 */
public class TWGConManagedObjectSet extends TWGConObject
{
    private LongValueSet members = new LongValueSet();

    public TWGConManagedObjectSet(long objectID) throws DuplicateObjectIDException
    {
        super(objectID);
    }

    /**
     * @return the object IDs of the members
     */
    public LongValueSet getManagedObjectIDs()
    {
        return new LongValueSet(members);
    }

    void setManagedObjectIDs(LongValueSet ids)
    {
        members = new LongValueSet(ids);
    }
}
