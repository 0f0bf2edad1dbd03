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
}
