package com.syrerio.twg.engine;

/**
 * The console's copy of a category of groups; the console reads its attributes.
 */
public class TWGConGroupCategory extends TWGConObject
{
    public TWGConGroupCategory(long objectID) throws DuplicateObjectIDException
    {
        super(objectID);
    }
}
