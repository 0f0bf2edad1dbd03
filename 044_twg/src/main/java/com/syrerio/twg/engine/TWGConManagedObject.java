package com.syrerio.twg.engine;

import com.syrerio.twg.libs.IntValueSet;

import java.util.Enumeration;

/**
 * The console's copy of a managed object (TWGManagedObject): its name and state, and whether the
 * object is licensed and holds its licence, from its attributes MO.licensed and
 * MO.licenseGranted (an object that does not report MO.licenseGranted holds none).
 */
public class TWGConManagedObject extends TWGConObject
{
    public TWGConManagedObject(long objectID) throws DuplicateObjectIDException
    {
        super(objectID);
    }

    public String getName()
    {
        String name = getAttributeString("MO.name");
        return (name == null) ? "" : name;
    }

    public boolean isLicensedObject()
    {
        return getAttributeFlag("MO.licensed");
    }

    public boolean hasLicenseGranted()
    {
        return getAttributeFlag("MO.licenseGranted");
    }

    /**
     * Adds the tasks that can target this object: every task the console shows, as the server
     * keeps no list of target classes for its tasks.
     *
     * @param tasks receives the object IDs of the tasks (as the server's 32-bit IDs)
     */
    public void findAllTasks(IntValueSet tasks)
    {
        for (Enumeration e = TWGConTask.AllConTasks(); e.hasMoreElements();)
        {
            TWGConTask task = (TWGConTask)e.nextElement();
            if (!task.isHidden())
                tasks.InsertValue(TWGPersistentObject.toPersistID(task.ObjectID()));
        }
    }
}
