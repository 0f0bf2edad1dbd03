/*
 * Sets up the chassis extension in three steps. Registration registers the chassis managed-object,
 * factory, association and table classes with the engine. It links the member table to chassis
 * objects and the membership table to SNMP devices and physical platforms, then publishes the
 * chassis remote object and service handler to the object API server. Instance setup and
 * completion do their work only while the database is active: they make sure each chassis table
 * has a default query through ReturnDefaultQuery, add both tables to the inventory filter factory,
 * initialize the default chassis association and create the chassis-members filter once. Class
 * lookup, database, filter and save failures are rethrown as TWGExtensionInitException, while an
 * invalid image-set ID is only logged.
 */
package com.ibm.sysmgt.chassis;

import com.ibm.sysmgt.nfcm.nfobjectapiserver.NFObjectAPIServer;
import com.syrerio.twg.engine.InvalidObjectIDException;
import com.syrerio.twg.engine.TWGDatabase;
import com.syrerio.twg.engine.TWGDatabaseQuery;
import com.syrerio.twg.engine.TWGDatabaseTable;
import com.syrerio.twg.engine.TWGDbException;
import com.syrerio.twg.engine.TWGDbIntegerColumnFilter;
import com.syrerio.twg.engine.TWGDbQueryField;
import com.syrerio.twg.engine.TWGDbQueryParms;
import com.syrerio.twg.engine.TWGExtension;
import com.syrerio.twg.engine.TWGExtensionInitException;
import com.syrerio.twg.engine.TWGFilter;
import com.syrerio.twg.engine.TWGFilterConstraint;
import com.syrerio.twg.engine.TWGFilterException;
import com.syrerio.twg.engine.TWGFilterFactory;
import com.syrerio.twg.engine.TWGFilterParms;
import com.syrerio.twg.engine.TWGImageSet;
import com.syrerio.twg.engine.TWGManagedObjectFactory;
import com.syrerio.twg.engine.TWGPersistentObject;
import com.syrerio.twg.engine.TWGPersistentObjectSaveException;
import com.syrerio.twg.log.TWGRas;

import java.util.Vector;

public class ChassisExtension extends TWGExtension
{
    /**
     * Resource bundle class used for the filter name, for the query table-name keys built in
     * ReturnDefaultQuery, and by ChassisMemberTable as its table bundle.
     */
    public static final String NLSCLASS = "com.ibm.sysmgt.chassis.ChassisResources";

    // Filter Images
    private static final String[] FILTER_SET =
        {
            "/com/ibm/sysmgt/chassis/images/chassisGroup16on.gif",
            "/com/ibm/sysmgt/chassis/images/chassisGroup32on.gif"
        };

    /** Constructor. */
    public ChassisExtension()
    {
        super();
        if (TWGRas.isTraceCHASSIS)
            TWGRas.entryExit(2199023255552L,
                             "ChassisExtension.ChassisExtension()");
    }   // End - void ChassisExtension ().


    /**
     * Class-lookup failures are reported with the class name, while any failure in the object API
     * registration is logged with its exception and wrapped in a generic message.
     */
    public void InitClassRegistration()
        throws TWGExtensionInitException
    {
        if (TWGRas.isTraceCHASSIS)
            TWGRas.entry(2199023255552L,
                         "ChassisExtension.InitClassRegistration()");
        // Holds the class currently being registered so the ClassNotFoundException handler can
        // name it; it is reassigned before each RegisterClass call.
        String c = "";  // class name

        try
        {
            // register the supported classes for this Extension
            c = "com.ibm.sysmgt.chassis.ChassisManagedObject";
            super.RegisterClass(c);
            c = "com.ibm.sysmgt.chassis.ChassisManagedObjectFactory";
            super.RegisterClass(c);
            c = "com.ibm.sysmgt.chassis.ChassisAssociation";
            super.RegisterClass(c);
            c = "com.ibm.sysmgt.chassis.ChassisMemberTable";
            super.RegisterClass(c);

            // Ties chassis managed objects to the member table, after both classes have been
            // registered above.
            TWGManagedObjectFactory.associateDatabaseTable(
                "com.ibm.sysmgt.chassis.ChassisManagedObject",
                "com.ibm.sysmgt.chassis.ChassisMemberTable");

            c = "com.ibm.sysmgt.chassis.ChassisMembershipTable";
            super.RegisterClass(c);

            // The one membership table is attached to two object classes, SNMP devices here and
            // physical platforms below.
            TWGManagedObjectFactory.associateDatabaseTable(
                "com.syrerio.twg.snmp.TWGSNMPDevice",
                "com.ibm.sysmgt.chassis.ChassisMembershipTable");

            TWGManagedObjectFactory.associateDatabaseTable(
                "com.ibm.sysmgt.platform.PhysicalPlatform",
                "com.ibm.sysmgt.chassis.ChassisMembershipTable");

        }
        catch (ClassNotFoundException cnfx)
        {
            throw new TWGExtensionInitException(
                "Class '" + c + "' not found: " + cnfx);
        }

        try
        {
            TWGRas.debug(2199023255552L,
                         " - registerHandler com.ibm.sysmgt.chassis.NFChassisService");
            // register service with object API
            NFObjectAPIServer.registerRemoteObject(
                "com.ibm.sysmgt.chassis.ChassisManagedObject",
                "com.ibm.sysmgt.chassisro.ChassisRemoteObject",
                "com.ibm.sysmgt.chassis.NFChassisRemoteObjectInitializer");

            NFObjectAPIServer.registerHandler("com.ibm.sysmgt.chassis.NFChassisService");

        }
        catch (Exception e)
        {
            // Catches any Exception, runtime ones included, logs it and rethrows it as an init
            // exception for the caller.
            TWGRas.error(2199023255552L,
                         "ChassisExtension.InitClassRegistration()", e);
            throw new TWGExtensionInitException(
                "ChassisExtension.InitClassRegistration() " + e);
        }

        if (TWGRas.isTraceCHASSIS)
            TWGRas.exit(2199023255552L,
                        "ChassisExtension.InitClassRegistration()");
    }   // End - void InitClassRegistration ().

    /**
     * Ensures both chassis tables have a default query; ReturnDefaultQuery hands back an existing
     * query unchanged, so a query is built only when none exists under the table's ID.
     */
    public void InitClassInstances()
        throws TWGExtensionInitException
    {
        if (TWGRas.isTraceCHASSIS)
            TWGRas.entry(2199023255552L,
                         "ChassisExtension.InitClassInstances()");

        // An inactive database makes this step a no-op with only a debug message, not an error.
        if (!TWGDatabase.isActive())
        {
            TWGRas.debug(16L, "ChassisExtension.InitClassInstances - SKIPPED - DATABASE INACTIVE");
        }
        else
        {
            // Set before each table lookup so the TWGDbException handler can report which table
            // failed.
            String tableClass = null;   // table class name

            try
            {
                TWGDatabaseTable table = null;

                // ---------------------------------------------------------
                // Create the default query for the chassis member table.
                // ---------------------------------------------------------
                tableClass = "com.ibm.sysmgt.chassis.ChassisMemberTable";
                table      = TWGDatabaseTable.findTableByClassName(tableClass);
                // ReturnDefaultQuery logs and swallows its own TWGDbException and returns null, so
                // null is turned into an init failure here; true puts the managed object LABEL
                // column in the query.
                if (ReturnDefaultQuery(table, true) == null)
                    throw new TWGExtensionInitException(
                        "ChassisExtension.InitClassInstances - Error creating default query for "
                        + tableClass);

                // ---------------------------------------------------------
                // Create the default query for the chassis membership table.
                // ---------------------------------------------------------
                tableClass = "com.ibm.sysmgt.chassis.ChassisMembershipTable";
                table      = TWGDatabaseTable.findTableByClassName(tableClass);
                if (ReturnDefaultQuery(table, true) == null)
                    throw new TWGExtensionInitException(
                        "ChassisExtension.InitClassInstances - Error creating default query for "
                        + tableClass);
            }
            catch (TWGDbException e)
            {
                String errmsg =
                    "ChassisExtension.InitClassInstances - Error creating default query for "
                    + tableClass;
                throw new TWGExtensionInitException(errmsg);
            }
        }
        if (TWGRas.isTraceCHASSIS)
            TWGRas.exit(2199023255552L,
                        "ChassisExtension.InitClassInstances()");
    }   // End - void InitClassInstances ().


    public void InitCompletion()
        throws TWGExtensionInitException
    {
        if (TWGRas.isTraceCHASSIS)
            TWGRas.entry(2199023255552L,
                         "ChassisExtension.InitCompletion()");

        // Returns early, so the trace exit call below is skipped in this case.
        if (!TWGDatabase.isActive())
        {
            TWGRas.debug(16L, "ChassisExtension.InitCompletion - SKIPPED - DATABASE INACTIVE");
            return;
        }

        try
        {
            // Add the chassis tables to the inventory filter factory
            TWGFilterFactory factory = TWGFilterFactory.findByIdString(
                "com.syrerio.twg.inventory");
            // If the inventory factory is not found, the tables are not added, but the association
            // and filter setup still run.
            if (factory != null)
            {
                factory.addTable("com.ibm.sysmgt.chassis.ChassisMemberTable");
                factory.addTable(
                    "com.ibm.sysmgt.chassis.ChassisMembershipTable");
                factory.save();
            }

            // Initialize the chassis association
            ChassisAssociation.initializeDefault();

            // Add the special chassis member filter
            String filterId = "com.ibm.sysmgt.chassis.ChassisMembers";
            // The filter is built only when no filter with this ID exists, so it is created once
            // and then left as stored.
            if (TWGFilter.findByIDString(filterId) == null)
            {
                TWGFilterConstraint con0 = new TWGFilterConstraint("0", 1);

                // Create the filter
                TWGDbIntegerColumnFilter fil1 = new TWGDbIntegerColumnFilter(
                    ChassisMemberTable.TABLE_NAME + "." +
                    ChassisMemberTable.CHASSIS_MANAGED_OBJ_ID, "!=");
                fil1.addColumnValue(0);
                TWGFilterConstraint con1 = new TWGFilterConstraint("0.1",
                    "com.syrerio.twg.inventory", fil1);

                // Same test on the membership table's MANAGED_OBJ_ID column, named here by a
                // literal rather than a constant.
                TWGDbIntegerColumnFilter fil2 = new TWGDbIntegerColumnFilter(
                    "CHASSIS_MEMBERSHIP.MANAGED_OBJ_ID", "!=");
                fil2.addColumnValue(0);
                TWGFilterConstraint con2 = new TWGFilterConstraint("0.2",
                    "com.syrerio.twg.inventory", fil2);
                TWGFilterParms      parms = new TWGFilterParms(
                    "Chassis and Chassis Members");
                parms.addConstraint(con0);
                parms.addConstraint(con1);
                parms.addConstraint(con2);
                TWGFilter filter = new TWGFilter(parms);

                filter.setIDString(filterId);
                // The display name is looked up by key in the NLSCLASS bundle; the filter is
                // read-only and cannot be deleted from the console.
                filter.setName("filter.chassisAndMembers", NLSCLASS);
                filter.setConsoleDeletable(false);
                filter.setReadOnly(true);
                // An InvalidObjectIDException while attaching the icon set is only logged, so the
                // filter is still saved without its image set.
                try
                {
                    filter.setImageSet(((TWGPersistentObject)
                                        TWGImageSet.FindImageSet(FILTER_SET)).
                                       PersistID());
                }
                catch (InvalidObjectIDException ioidx)
                {
                    TWGRas.error(2199023255552L,
                                 "ERROR: Invalid Object ID Exception" + ioidx);
                }
                filter.save();
            }
        }
        catch (TWGDbException dbx)
        {
            String errmsg =
                "ChassisExtension: exception adding tables to inventory factory - "
                + dbx;
            throw new TWGExtensionInitException(errmsg);
        }
        catch (TWGFilterException fx)
        {
            String errmsg = "ChassisExtension: exception adding filter - " + fx;
            throw new TWGExtensionInitException(errmsg);
        }
        catch (TWGPersistentObjectSaveException posx)
        {
            String errmsg =
                "ChassisExtension: exception adding tables to inventory factory - "
                + posx;
            throw new TWGExtensionInitException(errmsg);
        }

        if (TWGRas.isTraceCHASSIS)
            TWGRas.exit(2199023255552L,
                        "ChassisExtension.InitCompletion()");
    }   // End - void InitCompletion ().

    /**
     * Only emits trace output; the class has no instance state to release.
     */
    public void TermBegin()
    {
        if (TWGRas.isTraceCHASSIS)
            TWGRas.entryExit(2199023255552L,
                             "ChassisExtension.TermBegin()");
    }   // End - void TermBegin ().

    public void TermComplete()
    {
        if (TWGRas.isTraceCHASSIS)
            TWGRas.entryExit(2199023255552L,
                             "ChassisExtension.TermComplete()");
    }   // End - void TermComplete ().

    /**
     * Looks up the query whose ID string is the table's simple class name and builds a default one
     * when none exists. For ChassisMemberTable the ID is "ChassisMemberTable" and the bundle key
     * is "TableName.ChassisMemberTable". Returns null only when construction threw TWGDbException,
     * which is logged here.
     */
    public static TWGDatabaseQuery ReturnDefaultQuery(
        TWGDatabaseTable Table, boolean insertMoName)
    {
        if (TWGRas.isTraceCHASSIS)
            TWGRas.entryExit(2199023255552L,
                             "ChassisExtension.ReturnDefaultQuery()");

        // Keeps the text after the last '.', for example com.ibm.sysmgt.chassis.ChassisMemberTable
        // becomes ChassisMemberTable; with no dot, lastIndexOf gives -1 and the whole name stays.
        String             temp  = Table.getClass().getName();
        temp = temp.substring(temp.lastIndexOf('.') + 1);
        // The lookup ID is the same simple name computed inline; it must match setIdString below
        // so that later calls find the query built here.
        TWGDatabaseQuery Query = TWGDatabaseQuery.findQueryByIdString(Table.
            getClass().getName().substring(Table.getClass().getName().
                                           lastIndexOf('.') + 1));

        if (Query != null)
        {
            return Query;
        }
        else
        {
            Vector selectFields = new Vector();

            // With insertMoName the managed object LABEL comes first, followed by every column of
            // the table named by its token name.
            if (insertMoName)
            {
                selectFields.addElement(new TWGDbQueryField(
                    "TWG_MANAGED_OBJECT", "LABEL"));
            }
            selectFields.addElement(new TWGDbQueryField(Table.getTokenName(),
                                                        "*"));

            // The query runs against the database that owns the table.
            String db = Table.getDatabase().getDatabaseName();

            try
            {
                TWGDbQueryParms qParms = new TWGDbQueryParms(selectFields, db);
                qParms.setResourceBundleName(NLSCLASS);
                qParms.setResourceBundleKey("TableName." +
                                            temp);
                qParms.setIdString(temp);
                qParms.setGraphic(
                    "/com/syrerio/twg/inventory/images/invbrw16.gif");
                // Rows are not made distinct, and the query is flagged as the default one.
                qParms.setRowDistinct(false);
                qParms.setDefault(true);
                Query = new TWGDatabaseQuery(qParms);
            }
            catch (TWGDbException dbx)
            {
                TWGRas.error(2199023255552L,
                             "ChassisExtension.ReturnDefaultQuery() - Error building query parms or database query");
            }
            // Query is still null if the constructor threw; InitClassInstances treats that null as
            // an init failure.
            if (Query != null)
            {
                return Query;
            }
            else
            {
                TWGRas.error(2199023255552L,
                             "ChassisExtension.ReturnDefaultQuery() - Query Construction failed");
                return Query; // Query is null
            }
        }
    }   // End - TWGDatabaseQuery ReturnDefaultQuery (TWGDatabaseTable Table, boolean insertMoName).
}
// End - Class ChassisExtension .
