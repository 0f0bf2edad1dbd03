package com.syrerio.twg.engine;

/**
 * The console's copy of the description of a content view (TWGContentInfoBeans); the console reads its attributes.
 */
public class TWGConContentInfoBeans extends TWGConObject
{
    public TWGConContentInfoBeans(long objectID) throws DuplicateObjectIDException
    {
        super(objectID);
    }
}
