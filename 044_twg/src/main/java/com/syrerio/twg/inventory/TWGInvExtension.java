package com.syrerio.twg.inventory;

import com.syrerio.twg.engine.TWGConfigPanelBeans;
import com.syrerio.twg.engine.TWGDatabase;
import com.syrerio.twg.engine.TWGDatabaseQuery;
import com.syrerio.twg.engine.TWGDatabaseTable;
import com.syrerio.twg.engine.TWGDbException;
import com.syrerio.twg.engine.TWGDbQueryField;
import com.syrerio.twg.engine.TWGDbQueryParms;
import com.syrerio.twg.engine.TWGDefaultTask;
import com.syrerio.twg.engine.TWGExtension;
import com.syrerio.twg.engine.TWGExtensionInitException;
import com.syrerio.twg.engine.TWGExtensionTermException;
import com.syrerio.twg.engine.TWGManagedObject;
import com.syrerio.twg.engine.TWGManagedObjectFactory;
import com.syrerio.twg.engine.TWGManagedObjectOSListener;
import com.syrerio.twg.engine.TWGPersistentObjectSaveException;
import com.syrerio.twg.engine.TWGTask;
import com.syrerio.twg.engine.TWGTaskCreationException;
import com.syrerio.twg.log.TWGRas;

import java.util.Vector;

/**
 * Inventory extension, derived from the TWGExtension class.
 */


public class TWGInvExtension extends TWGExtension implements
TWGManagedObjectOSListener
{

	/**
	 * This is the resource path that defines the default inventory task, used when the task does
	 * not exist yet.
	 */
	public static final String TASK_PROPERTY_FILENAME = "com/syrerio/twg/inventory/TWGInvTask.properties";
	public static final String DEFINE_QUERY_PROPERTY_FILENAME = "com/syrerio/twg/inventory/TWGInvDefine.properties";

    /*
     *  Private Classes
     */
    private static final String COLLECTOR_CLASS_NATIVE = "com.syrerio.twg.inventory.TWGInvNativeCollector";
    /**
     * The software and MIF collectors are registered below, but unlike the native, DMI and CIM
     * collectors they get no filter factory or default queries in InitClassInstances.
     */
    private static final String COLLECTOR_CLASS_SWNATIVE = "com.syrerio.twg.inventory.TWGInvNativeSWCollector";
    private static final String COLLECTOR_CLASS_NATIVE_MIF = "com.syrerio.twg.inventory.TWGInvNativeMIFCollector";
    private static final String COLLECTOR_CLASS_NATIVE_DMI = "com.syrerio.twg.inventory.TWGInvNativeDMICollector";
    private static final String COLLECTOR_CLASS_NATIVE_CIM = "com.syrerio.twg.inventory.TWGInvNativeCIMCollector";
    private static final String COLLECTOR_CLASS_PEGASUS_CIM = "com.syrerio.twg.inventory.CIMOMInvCollector";
    private static final String COLLECTOR_CLASS_SNMP = "com.syrerio.twg.snmp.TWGInvSNMPCollector";
    /**
     * The same table class name is used to associate the managed-object table and, later, to look
     * it up for the default query. Both uses must match.
     */
    private static final String TABLE_CLASS_MO =  "com.syrerio.twg.inventory.TWGManagedObjectTable";

    // Left global for access by the inventory task status interface
    static TWGDefaultTask theInvTask = null;

    /**
     * Default constructor
     */
    public TWGInvExtension()
    {
        TWGRas.entryExit(16L, "TWGInvExtension");
    }

    /**
     * Initialization.
     * Called by TWGExtensionManager for each loaded extension.
     */
    public void InitClassRegistration() throws TWGExtensionInitException
    {
        TWGRas.entry(16L, "TWGInvExtension InitClassRegistration");

        /*
         * If database is disabled - refuse to modify the database.
         */
        if (! TWGDatabase.isEnabled())
        {
            // A disabled database is not an error. No collectors or query classes are registered,
            // and the extension stays loaded.
            TWGRas.exit(16L, "TWGInvExtension - INVENTORY DISABLED - DATABASE INACTIVE");
            return;
        }

        // Any class that fails to load or instantiate ends the whole registration with the
        // exception text. Registrations that come after it in this block are then skipped.
        try {
            // Associate the MO object class with its table class
            TWGManagedObjectFactory.associateDatabaseTable("com.syrerio.twg.engine.TWGManagedObject", TABLE_CLASS_MO);

            // Associate the TWGInvNative Collector Classes for Ping Hardware
            TWGInvCollector.registerCollectorForService(this, COLLECTOR_CLASS_NATIVE, "com.syrerio.twg.engine.TWGNativeManagedObject", "NativeMO.Gatherer3.0");

            // Associate the TWGInvNative Collector Classes for Ping Software
            TWGInvCollector.registerCollectorForService(this, COLLECTOR_CLASS_SWNATIVE, "com.syrerio.twg.engine.TWGNativeManagedObject", "NativeMO.SoftInvB");

            // Associate the TWGInvNative MIF Collector Classes for Ping Hardware
            TWGInvCollector.registerCollectorForService(this, COLLECTOR_CLASS_NATIVE_MIF, "com.syrerio.twg.engine.TWGNativeManagedObject", "NativeMO.Gatherer3.0");

            // Associate the TWGInvNative DMI Collector Classes for Ping Hardware
            TWGInvCollector.registerCollectorForService(this, COLLECTOR_CLASS_NATIVE_DMI, "com.syrerio.twg.engine.TWGNativeManagedObject", "NativeMO.DMIMgr");
		
            // Associate the TWGInvNative CIM Collector Classes for Ping Hardware
            TWGInvCollector.registerCollectorForService(this, COLLECTOR_CLASS_NATIVE_CIM, "com.syrerio.twg.engine.TWGNativeManagedObject", "NativeMO.CIMMgr");
	    
            // Register the query committee classes
            RegisterClass("com.syrerio.twg.engine.TWGDatabaseQuery");
            RegisterClass("com.syrerio.twg.engine.TWGDbUserTable");

        } catch(ClassNotFoundException e) {
           throw new TWGExtensionInitException(e.toString());
        } catch(InstantiationException e) {
           throw new TWGExtensionInitException(e.toString());
        } catch(IllegalAccessException e) {
           throw new TWGExtensionInitException(e.toString());
        }

        TWGRas.exit(16L, "TWGInvExtension InitClassRegistration");
    }

    public void InitClassInstances()  throws TWGExtensionInitException
    {

        // This method checks isActive, while InitClassRegistration checks isEnabled, so the two
        // can disagree.
        if (! TWGDatabase.isActive())
        {
          /* Find the task so it can be temporarily disabled as well
             until the database is active again.
           */
          theInvTask  = (TWGDefaultTask) TWGTask.getTask("Tivoli|TWGInventory");
          if (theInvTask != null)
              theInvTask.setTempDisabled(true);
          return;
        }

        // Set up the os listener and register it with the manged objects
        TWGManagedObjectOSListener os_listener = this;
        // The listener is registered before any queries are built, so a TWGDbException below
        // leaves it registered while init fails.
        TWGManagedObject.registerNewOSListener(os_listener);

        boolean err = false;
        String errmsg = "";

        // Save the collector configuration
        TWGInvCollectorConfig.saveCollectorConfig();

        // Build Default Inventory Queries
        try
        {

            //---------------------------------------------------------------------
            //  Create a default query object for this extension so that
            //  the extension may be queried from the query dialog box
            //---------------------------------------------------------------------
            TWGInvCollectorConfig.GetCreateDefaultQuery(TWGDatabaseTable.findTableByClassName(TABLE_CLASS_MO),
                                                        "com.syrerio.twg.inventory.TWGInvTableResources");


            // Filter factories and default queries are built only for the native, DMI and CIM
            // collectors.
            TWGInvCollectorConfig.UpdateBaseFilterFactory(COLLECTOR_CLASS_NATIVE);

            TWGInvCollectorConfig.UpdateBaseFilterFactory(COLLECTOR_CLASS_NATIVE_DMI);

	    TWGInvCollectorConfig.UpdateBaseFilterFactory(COLLECTOR_CLASS_NATIVE_CIM);

            TWGInvCollectorConfig.CreateBaseDefaultQueries(COLLECTOR_CLASS_NATIVE);

            TWGInvCollectorConfig.CreateBaseDefaultQueries(COLLECTOR_CLASS_NATIVE_DMI);

	    TWGInvCollectorConfig.CreateBaseDefaultQueries(COLLECTOR_CLASS_NATIVE_CIM);

            AddUserFriendlyQueries();
        }
        catch (TWGDbException e)
        {
            errmsg = "TWGInvExtension.InitClassInstances: Exception creating default queries";

            TWGRas.error(16L, errmsg, e);
            e.printStackTrace();
            // A database error here aborts init before the default task and the config panel are
            // set up.
            throw new TWGExtensionInitException(errmsg);
        }

        // Create/Update the Inventory Default Task
        if (!TWGTask.isTaskID("Tivoli|TWGInventory")) {
            try {
                // If creation fails, only a trace entry is written. theInvTask then stays null and
                // is still passed to registerForMONotifications in InitCompletion.
                theInvTask =
                    new TWGDefaultTask(TASK_PROPERTY_FILENAME);
            } catch(TWGTaskCreationException tx) {
                TWGRas.error(16L, "Task creation exception!!!");
                err = true;
            }
        } else { // Task exists so get it since we may need to enable it
            // An existing task is fetched so it can be registered for managed-object notifications
            // in InitCompletion.
            theInvTask = (TWGDefaultTask) TWGTask.getTask("Tivoli|TWGInventory");
        }

        try
        {
            TWGConfigPanelBeans beans = TWGConfigPanelBeans.getConfigPanelBeans("tivoli.inventory.config");
            // The panel is created only when no panel with this ID exists, so repeated startups do
            // not add duplicates.
            if (beans == null)
            {
                // Register the inventory configuration panel
                String[] tab_ids = {"invConfigTabLabel"};
                String[] bean_cls = {"com.syrerio.twg.inventory.TWGInvServerAttrTab"};
                new TWGConfigPanelBeans("tivoli.inventory.config",
                    220,
                    "com.syrerio.twg.inventory.TWGInvAttrResources",
                    tab_ids,
                    bean_cls);

            }

        }
        catch (TWGPersistentObjectSaveException posx)
        {
            // The message text does not describe the panel registration that actually failed.
            throw new TWGExtensionInitException("error registering ImageSet");
        }

    }


    /**
    * Generate user friendly queries which become defaults
    * and are "owned" in a different group than the
    * managed object specific queries.
    */
    public void AddUserFriendlyQueries(){
        TWGDbQueryParms qParms;
        TWGDatabaseQuery Query;
        String db;
        Vector selectFields;

        if (TWGRas.isTraceINVENTORY)
                    TWGRas.debug(16L, "Add User Friendly Queries...");
        String temp = "TWGUserQueryPCInfo";
        // The query is built only if no query with this ID string exists. The same string is also
        // used as the resource-bundle key below.
        Query = TWGDatabaseQuery.findQueryByIdString(temp);
        if (Query == null) {
            selectFields = new Vector();

            selectFields.addElement(new TWGDbQueryField
                ("TWG_MANAGED_OBJECT", "LABEL"));

            selectFields.addElement(new TWGDbQueryField
                ("TWG_PROCESSOR", "FAMILY"));

            selectFields.addElement(new TWGDbQueryField
                ("TWG_PROCESSOR", "CURRENT_SPEED"));

            selectFields.addElement(new TWGDbQueryField
                ("TWG_INSTALLED_MEMORY", "PHYSICAL_MEMORY_KB"));

            selectFields.addElement(new TWGDbQueryField
                ("TWG_OPERATING_SYSTEM", "OP_SYS_TYPE"));

            selectFields.addElement(new TWGDbQueryField
                ("TWG_OPERATING_SYSTEM", "OP_SYS_VERSION"));

            db = "TWGSERVER";

            try {
                qParms = new TWGDbQueryParms(selectFields, db);

                qParms.setResourceBundleName("com.syrerio.twg.inventory.TWGInvTableResources");
                qParms.setResourceBundleKey(temp);

                qParms.setIdString(temp);
                qParms.setGraphic("/com/syrerio/twg/inventory/images/invbrw16.gif");

                // With this set to false, duplicate result rows are kept.
                qParms.setRowDistinct(false);
                qParms.setDefault(true);

                // Group these queries under a different "owner"
                qParms.setGroupName("InventoryQuery");

                // The new query is kept only in this local variable.
                Query = new TWGDatabaseQuery(qParms);
            }
            catch (TWGDbException dbx) {
              // A failure is always logged as an error, and init goes on without this query.
              TWGRas.error(16L, "TWGInvExtension ReturnDefaultQuery() error building query parms or database query", dbx);
            }
        }
    }

    public void InitCompletion() throws TWGExtensionInitException
    {
        // This matches the early return in InitClassInstances, which left theInvTask unset when
        // the database was inactive.
        if (! TWGDatabase.isActive())
        {
          return;
        }
		
        boolean err = false;

        // Register the default task to listen for object changes
        TWGInvCollectorConfig.registerForMONotifications(theInvTask);

        if(err)
        {
            throw new TWGExtensionInitException();
        }
    }

    /**
     * Termination.
     */
    public void TermBegin() throws TWGExtensionTermException
    {
        boolean err = false;

        // Deregister this extension as OS listener
        TWGManagedObject.deregisterNewOSListener(this);

        if(err)
        {
            throw new TWGExtensionTermException();
        }
    }

    public void TermComplete() throws TWGExtensionTermException
    {
        boolean err = false;


        if(err)
        {
            throw new TWGExtensionTermException();
        }
    }

    /**
     * When a new OS is introduced, we need to make sure that the filter has been
     * made for that OS.
     */

     public void reportNewOSVersion(String os, int os_maj, int os_min)
     {

       // os must not be null, because equals is called on it below.
       TWGRas.debug(16L, "TWGInvExtension reportNewVersion: " + os + " " + os_maj + "." + os_min);

       // Names with no branch here, such as "WINDOWS" from the Win3.x collector, get no filter.
       if(os.equals("OS2"))
       {
                 TWGInvFilterGenerator.makeOS2FilterIfNeeded();
       }
       else if(os.equals("WINDOWS_9X"))
       {
                 TWGInvFilterGenerator.makeWin9xFilterIfNeeded();
       }
       else if(os.equals("WINDOWS_NT") && (os_maj < 5))
       {
                 TWGInvFilterGenerator.makeWinNTFilterIfNeeded();
       }
	   else if(os.equals("WINDOWS_NT") && (os_maj >= 5 && os_min < 1))
       {
                 TWGInvFilterGenerator.makeWin2KFilterIfNeeded();
       }
	   else if(os.equals("WINDOWS_NT") && (os_maj >= 5 && os_min >= 1))
       {
                 TWGInvFilterGenerator.makeWinXPFilterIfNeeded();
       }
       else if(os.equals("AIX"))
       {
                 TWGInvFilterGenerator.makeAIXFilterIfNeeded();
       }
       else if(os.equals("HPUX"))
       {
                 TWGInvFilterGenerator.makeHPUXFilterIfNeeded();
       }
       else if(os.equals("SOLARIS"))
       {
                 TWGInvFilterGenerator.makeSOLARISFilterIfNeeded();
       }
       else if(os.equals("LINUX"))
       {
                 TWGInvFilterGenerator.makeLINUXFilterIfNeeded();
       }
       else if(os.equals("UNIXWARE"))
       {
                 TWGInvFilterGenerator.makeUNIXWAREFilterIfNeeded();
       }
       else if(os.equals("NETWARE"))
       {
                 TWGInvFilterGenerator.makeNETWAREFilterIfNeeded();
       }

     }

}
