package com.syrerio.twg.engine;

/**
 * The console's copy of a managed-object factory (TWGManagedObjectFactory); its attributes are
 * those the factory reports (MOF.name, MOF.moClassname, ...).
 */
public class TWGConManagedObjectFactory extends TWGConObject
{
    public TWGConManagedObjectFactory(long objectID) throws DuplicateObjectIDException
    {
        super(objectID);
    }

    public String getName()
    {
        String name = getAttributeString("MOF.name");
        return (name == null) ? "" : name;
    }

    /**
     * @return the console panel class that adds a managed object of this factory, or null
     */
    public String getAddObjectClassname()
    {
        return getAttributeString("MOF.addObjectClassname");
    }
}
