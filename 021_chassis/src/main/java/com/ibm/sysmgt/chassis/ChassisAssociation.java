package com.ibm.sysmgt.chassis;

import com.syrerio.twg.engine.TWGObject;
import com.syrerio.twg.engine.TWGPersistentObject;
import com.syrerio.twg.engine.TWGPersistentObjectSaveException;
import com.syrerio.twg.log.TWGRas;

/**
 * The "Chassis Membership" association (ChassisResources key assoc.chassismembers.name), which
 * shows each chassis with its members. The server holds one, kept in the object store.
 */
public class ChassisAssociation extends TWGPersistentObject
{
    public ChassisAssociation()
    {
        super();
    }

    /**
     * Creates and stores the association at the first start; later starts find it restored.
     */
    public static void initializeDefault() throws TWGPersistentObjectSaveException
    {
        if (TWGObject.AllObjects(ChassisAssociation.class).hasMoreElements())
            return;
        new ChassisAssociation().save();
        if (TWGRas.isTraceCHASSIS)
            TWGRas.debug(2199023255552L, "ChassisAssociation.initializeDefault() created");
    }
}
