package com.syrerio.twg.engine;

/**
 * The console's copy of a relationship between managed objects; the console reads its attributes.
 */
public class TWGConRelationship extends TWGConObject
{
    public TWGConRelationship(long objectID) throws DuplicateObjectIDException
    {
        super(objectID);
    }
}
