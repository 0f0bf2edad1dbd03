package com.syrerio.twg.engine;

/**
 * The console's copy of an association (the way the console relates the managed objects it shows); the console reads its attributes.
 */
public class TWGConAssociation extends TWGConObject
{
    public TWGConAssociation(long objectID) throws DuplicateObjectIDException
    {
        super(objectID);
    }
}
