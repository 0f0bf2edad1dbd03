/*
 * Registers the BladeCenter chassis object class, its factory and its VPD table with the server,
 * ties the table to the object class, and starts this process's SLP engine when it has no user
 * agent yet. InitClassInstances saves one factory when none of exactly that class is stored, and
 * fails the start when the database is active but the VPD table has no default query.
 * InitCompletion adds the VPD table to the inventory filter factory, only while the database is
 * active.
 */
package com.ibm.sysmgt.chassis.bcchassis;

import com.ibm.sysmgt.chassis.ChassisExtension;
import com.syrerio.twg.engine.TWGDatabase;
import com.syrerio.twg.engine.TWGDatabaseTable;
import com.syrerio.twg.engine.TWGDbException;
import com.syrerio.twg.engine.TWGExtension;
import com.syrerio.twg.engine.TWGExtensionInitException;
import com.syrerio.twg.engine.TWGFilterFactory;
import com.syrerio.twg.engine.TWGManagedObjectFactory;
import com.syrerio.twg.engine.TWGObject;
import com.syrerio.twg.engine.TWGPersistentObjectSaveException;
import com.syrerio.twg.engine.slp.ServiceLocation;
import com.syrerio.twg.engine.slp.ServiceLocationException;
import com.syrerio.twg.log.TWGRas;

import java.util.Enumeration;

/**
 * Server extension of BladeCenter chassis support: registers the chassis object, its factory
 * and its VPD table (BCCHASSIS_VPD), makes the factory the first time (it discovers management
 * modules by SLP through this process's SLP engine and answers AddObject.BCChassisMO.ibm and the
 * chassis commands), and adds the VPD table to the inventory.
 */
public class BCChassisExtension extends TWGExtension
{
    public void InitClassRegistration() throws TWGExtensionInitException
    {
        if (TWGRas.isTraceCHASSIS)
            TWGRas.entry(2199023255552L, "BCChassisExtension.InitClassRegistration()");
        // c holds the name being registered at each step, so the exception names the class that
        // failed to load.
        String c = "";
        try
        {
            c = BCChassisManagedObject.CLASSNAME;
            RegisterClass(c);
            c = "com.ibm.sysmgt.chassis.bcchassis.BCChassisManagedObjectFactory";
            RegisterClass(c);
            c = "com.ibm.sysmgt.chassis.bcchassis.BCChassisVPDTable";
            RegisterClass(c);
            // Here c is the VPD table's class name, so this links the table to the chassis object
            // class.
            TWGManagedObjectFactory.associateDatabaseTable(BCChassisManagedObject.CLASSNAME, c);
        }
        catch (ClassNotFoundException e)
        {
            throw new TWGExtensionInitException("Class '" + c + "' not found: " + e);
        }
        try
        {
            // SLP is started only when no user agent exists, so an engine already started in this
            // process is reused.
            if (ServiceLocation.getUserAgent() == null)
                ServiceLocation.initialize();
        }
        catch (ServiceLocationException e)
        {
            // A failed SLP start is only logged; class registration has already succeeded and the
            // extension keeps loading.
            TWGRas.error(2199023255552L, "BCChassisExtension: SLP not started", e);
        }
    }

    public void InitClassInstances() throws TWGExtensionInitException
    {
        try
        {
            boolean exists = false;
            // Classes are compared exactly, so only a stored object of
            // BCChassisManagedObjectFactory itself, not a subclass, counts.
            for (Enumeration e = TWGObject.AllObjects(BCChassisManagedObjectFactory.class); e.hasMoreElements();)
                exists |= e.nextElement().getClass() == BCChassisManagedObjectFactory.class;
            if (!exists)
                new BCChassisManagedObjectFactory().save();
            if (TWGDatabase.isActive() && ChassisExtension.ReturnDefaultQuery(TWGDatabaseTable.findTableByClassName(
                    "com.ibm.sysmgt.chassis.bcchassis.BCChassisVPDTable"), true) == null)
                throw new TWGExtensionInitException("BCChassisExtension: no default query for BCChassisVPDTable");
        }
        catch (ClassNotFoundException | TWGPersistentObjectSaveException | TWGDbException e)
        {
            throw new TWGExtensionInitException("BCChassisExtension: " + e);
        }
    }

    public void InitCompletion() throws TWGExtensionInitException
    {
        if (!TWGDatabase.isActive())
            return;
        try
        {
            TWGFilterFactory factory = TWGFilterFactory.findByIdString("com.syrerio.twg.inventory");
            // When no inventory filter factory is found, the table is not added and no error is
            // raised.
            if (factory != null)
            {
                factory.addTable("com.ibm.sysmgt.chassis.bcchassis.BCChassisVPDTable");
                factory.save();
            }
        }
        catch (TWGDbException | TWGPersistentObjectSaveException e)
        {
            throw new TWGExtensionInitException("BCChassisExtension: " + e);
        }
    }
}
