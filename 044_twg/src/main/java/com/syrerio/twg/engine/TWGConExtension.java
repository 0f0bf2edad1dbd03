package com.syrerio.twg.engine;

/**
 * The console's copy of a server extension; the console reads its attributes.
 */
public class TWGConExtension extends TWGConObject
{
    public TWGConExtension(long objectID) throws DuplicateObjectIDException
    {
        super(objectID);
    }
}
