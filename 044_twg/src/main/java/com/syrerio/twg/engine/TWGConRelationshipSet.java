package com.syrerio.twg.engine;

import com.syrerio.twg.libs.LongValueSet;

/**
 * The relationships that a console shows, from the set's attribute RS.members (object IDs).
 */
public class TWGConRelationshipSet extends TWGConObject
{
    public TWGConRelationshipSet(long objectID) throws DuplicateObjectIDException
    {
        super(objectID);
    }

    public LongValueSet getRelationships()
    {
        return getAttributeSet("RS.members");
    }
}
