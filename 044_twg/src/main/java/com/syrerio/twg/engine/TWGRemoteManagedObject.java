package com.syrerio.twg.engine;

import java.io.Serializable;

/**
 * What a task server in another process knows of a managed object that a task runs on: a copy
 * of its name, factory ID and address entry, taken when the object is handed over.
 */
public class TWGRemoteManagedObject implements Serializable
{
    private final String name;

    private final long mofoid;

    private final byte[] addressEntry;

    /**
     * @exception InvalidObjectIDException the managed object has no valid ID
     */
    public TWGRemoteManagedObject(TWGManagedObject mo) throws InvalidObjectIDException
    {
        name = mo.getName();
        mo.ObjectID();
        TWGManagedObjectFactory f = TWGManagedObjectFactory.factoryOf(mo);
        mofoid = (f == null || !f.isValid()) ? 0 : f.ObjectID();
        addressEntry = mo.getAddressEntryRecord();
    }

    public String getName()
    {
        return name;
    }

    /**
     * @return the ID of the managed object's factory, 0 if it has none
     */
    public long getMofoid()
    {
        return mofoid;
    }

    public byte[] getAddressEntryRecord()
    {
        return addressEntry;
    }
}
