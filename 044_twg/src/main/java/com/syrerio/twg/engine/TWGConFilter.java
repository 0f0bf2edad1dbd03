package com.syrerio.twg.engine;

/**
 * The console's copy of a group of managed objects (TWGFilter): its name, from its attribute
 * Filter.name.
 */
public class TWGConFilter extends TWGConObject
{
    public TWGConFilter(long objectID) throws DuplicateObjectIDException
    {
        super(objectID);
    }

    public String getName()
    {
        String name = getAttributeString("Filter.name");
        return (name == null) ? "" : name;
    }
}
