package com.ibm.director.discovery;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.usmi.kernel.discovery.USMSExtendedDiscoveryService;
import com.ibm.usmi.services.discovery.ExtendedDiscoveryModuleConfiguration;
import com.ibm.usmi.services.discovery.ExtendedDiscoveryModuleDefinition;
import com.syrerio.twg.engine.TWGDatabase;
import com.syrerio.twg.engine.TWGDatabaseTable;
import com.syrerio.twg.engine.TWGDbException;
import com.syrerio.twg.engine.TWGExtension;
import com.syrerio.twg.engine.TWGExtensionInitException;
import com.syrerio.twg.engine.TWGExtensionTermException;
import com.syrerio.twg.engine.TWGManagedObjectFactory;
import com.syrerio.twg.inventory.TWGInvCollector;
import com.syrerio.twg.inventory.TWGInvCollectorConfig;
import com.syrerio.twg.inventory.TWGInvTicCollector;
import com.syrerio.twg.inventory.TWGSASAdapterTable;
import com.syrerio.twg.log.TWGRas;

/*
 * Legacy Inventory Extension - Extends base Legacy Inventory functionality
 */
public class  LegacyInventoryExtension extends TWGExtension {

	/** A string value representing the table class MO */
	private static final String TABLE_CLASS_MO = "com.syrerio.twg.inventory.TWGManagedObjectTable" ;

	/** A string value representing the native collector class */
	private static final String COLLECTOR_CLASS_NATIVE = "com.syrerio.twg.inventory.TWGInvNativeCollector" ;

	/** A string value representing the native collector for as400 class */
	private static final String COLLECTOR_CLASS_NATIVE_OS400 = "com.syrerio.twg.inventory.TWGInvAS400Collector" ;

	/** A string value representing the native DMI collector class */
	private static final String COLLECTOR_CLASS_NATIVE_DMI = "com.syrerio.twg.inventory.TWGInvNativeDMICollector" ;

	/** A string value representing the native CIM collector class */
	private static final String COLLECTOR_CLASS_NATIVE_CIM = "com.syrerio.twg.inventory.TWGInvNativeCIMCollector" ;

	/** A string value representing the native TIC collector class */
	private static final String COLLECTOR_CLASS_NATIVE_TIC = "com.syrerio.twg.inventory.TWGInvTicCollector" ;

	/** Flag indicating that initialization is complete */
	private static boolean initComplete = false ;

	/*
	 * CTOR - Construct the extension and register the legacy discovery module
	 */ 
	public  LegacyInventoryExtension ()
	{
        TWGRas.debug(16L, "LegacyInventoryExtension.CTOR: Registering Legacy Inventory extension") ;
        try
        {
           LegacyDirectorExtendedDiscoveryModule module = new LegacyDirectorExtendedDiscoveryModule() ;
           String uniqueId = getClass().getName();
           String moduleName = "Legacy Inventory Collector Module";
           String[] collectionTypes = new String[1];
           collectionTypes[0] = "ManagedElement";
           ResourceCollectionCriteria criteria = new ResourceCollectionCriteria("LegacyCollectorCriteria","LegacyCollectorCriteriaID");
           ResourceListCriteria rscListCrit    = new ResourceListCriteria("ManagedElement");
           criteria.addResourceListCriteria(rscListCrit);
           // The criteria select ManagedElement resources, matching the single collection type
           // above.
           ExtendedDiscoveryModuleDefinition modDefn = new ExtendedDiscoveryModuleDefinition(uniqueId,criteria,collectionTypes,moduleName,ExtendedDiscoveryModuleDefinition.DISCOVERY_MODULE);
           ExtendedDiscoveryModuleConfiguration edmc = new ExtendedDiscoveryModuleConfiguration("com.ibm.sysmgmt.uim.provider.cit.sw");
           edmc.addProperty(new Property("scanMode","registry"));
           edmc.addProperty(new Property("signatureCatalog","softwaresignatures.xml"));
           String[] discoverableResourcesTypes = new String[2];
           discoverableResourcesTypes[0] = "SoftwareModule";
           discoverableResourcesTypes[1] = "SoftwareInstallation";
           // The configuration reports software modules and installations as discoverable, using a
           // registry scan against the named signature catalog.
           edmc.setDiscoverableResourceTypes(discoverableResourcesTypes);
           modDefn.addConfiguration(edmc);
           // The class name is passed as both the definition's id and the registration key, so the
           // two always match.
           USMSExtendedDiscoveryService.getInstance().addExtendedDiscoveryModule(uniqueId,module,modDefn);           
        }
        catch (Exception e)
        {
            // Any failure while building or registering the module is only logged. Construction
            // still succeeds, just without the module registered.
            TWGRas.debug(16L, "LegacyInventoryExtension.CTOR: Exception registering legacy inv ext: " +
                                              e.toString(), e) ;
        }
        
	}


	/*
	 * Method called to register association or super classes for the received classes and any serializable classes
	 * referencees by those classes.
	 */
	public void InitClassRegistration()
		throws TWGExtensionInitException
	{
	    // initComplete is static, so registration runs once per JVM rather than once per instance.
	    // It is set only after every step succeeds, so a failed or skipped attempt is retried on
	    // the next call.
	    if (initComplete == false)
	    {
	        TWGRas.entry(16L, "LegacyInventoryExtension.InitClassRegistration") ;
	        // If the database is not running, we don't support inventory virtualization

	        if (!TWGDatabase.isEnabled())
	        {
	            // Returning here leaves initComplete false, so a later call registers everything
	            // once the database is enabled.
	            TWGRas.exit(16L, "LegacyInventoryExtension.InitClassRegistration - INVENTORY DISABLED - DATABASE INACTIVE") ;
	            return ;
	        }

	        // Any failure here stops the remaining registrations and is rethrown as
	        // TWGExtensionInitException, leaving initComplete false.
	        try
	        {

	            // Associate the managed element class with the managed element table class.  the managed element table is read and written to the database
	            TWGManagedObjectFactory.associateDatabaseTable("com.syrerio.twg.engine.TWGManagedObject", TABLE_CLASS_MO) ;

	            // Register the native software collector for managed elements
	            TWGInvCollector.registerCollectorForService(this, "com.syrerio.twg.inventory.TWGInvNativeSWCollector", "com.syrerio.twg.engine.TWGNativeManagedObject", "NativeMO.SoftInvB") ;

	            // Register the collectors for AS/400 and TIC Managed elements
	            TWGInvCollector.registerCollectorForService(this, COLLECTOR_CLASS_NATIVE_OS400, "com.syrerio.twg.engine.TWGNativeManagedObject", "NativeMO.TWGInventoryClientNC");
	            // All three collectors are keyed to the same managed-object class and differ only
	            // by the service name given last.
	            TWGInvCollector.registerCollectorForService(this, COLLECTOR_CLASS_NATIVE_TIC, "com.syrerio.twg.engine.TWGNativeManagedObject", "NativeMO.TicUnixAgent");

	            // Register the classes we use to hold our query information
	            RegisterClass("com.syrerio.twg.engine.TWGDatabaseQuery") ;
	            RegisterClass("com.syrerio.twg.engine.TWGDbUserTable") ;

	            // register the class for the Serial Adapters table
	            RegisterClass(TWGSASAdapterTable.class.getName());
	            // TWGManagedObject is now associated with a second table as well as
	            // TABLE_CLASS_MO. The table class is registered just above, before this
	            // association.
	            TWGManagedObjectFactory.associateDatabaseTable("com.syrerio.twg.engine.TWGManagedObject",TWGSASAdapterTable.class.getName());
	        }
	        catch (ClassNotFoundException cnf)
	        {
	            TWGRas.error(16L, "LegacyInventoryExtension.InitClassRegistration: CNFException: " + cnf, cnf) ;
	            throw new TWGExtensionInitException(cnf.toString()) ;
	        }
	        catch (InstantiationException ie)
	        {
	            TWGRas.error(16L, "LegacyInventoryExtension.InitClassRegistration: InstException: " + ie, ie) ;
	            throw new TWGExtensionInitException(ie.toString()) ;
	        }
	        catch (IllegalAccessException iae)
	        {
	            TWGRas.error(16L, "LegacyInventoryExtension.InitClassRegistration: IAException: " + iae, iae) ;
	            throw new TWGExtensionInitException(iae.toString()) ;
	        }
	        initComplete = true;

	        TWGRas.exit(16L, "LegacyInventoryExtension.InitClassRegistration") ;
	    }

	}


	/*
	 * Method called to initialize any instances of objects from the database
	 */
	public void InitClassInstances()
		throws TWGExtensionInitException
	{
		String errmsg = null ;

		// The SAS query is only attempted while the database is active. A failure here is logged
		// but not rethrown, so initialization carries on.
		if (TWGDatabase.isActive())
		{
			//
			// Create the default query for the SAS adapter table if needed...
			//
			try
			{
				TWGInvCollectorConfig.GetCreateDefaultQuery(TWGSASAdapterTable.class.getName(), null);
			}
			catch (TWGDbException dbx)
			{
				TWGRas.error(16L, "LegacyInventoryExtension.InitClassInstances() - Query Construction failed for SAS Port table");
			}
		}	// eof is db active

		// This block runs whether or not the database is active. The first TWGDbException skips
		// every remaining filter and query step and fails initialization with a fixed message; the
		// cause goes only to the log.
		try
		{
			TWGRas.debug(16L, "LegacyInventoryExtension.InitClassInstances: About to create default queries") ;

			// create the default query information for managed element retrieval
			TWGInvCollectorConfig.GetCreateDefaultQuery(TWGDatabaseTable.findTableByClassName(TABLE_CLASS_MO), "com.syrerio.twg.inventory.TWGInvTableResources") ;
			TWGRas.debug(16L, "LegacyInventoryExtension.InitClassInstances: Created " + TABLE_CLASS_MO + " default query") ;

			// Each collector's filter factory is updated before its default queries are created
			// below.
			TWGInvCollectorConfig.UpdateBaseFilterFactory(COLLECTOR_CLASS_NATIVE) ;
			TWGInvCollectorConfig.UpdateBaseFilterFactory(COLLECTOR_CLASS_NATIVE_DMI) ;
			TWGInvCollectorConfig.UpdateBaseFilterFactory(COLLECTOR_CLASS_NATIVE_CIM) ;
			// Unlike the three base collectors, AS/400 and TIC are given an explicit package,
			// resources class and factory name key.
			TWGInvCollectorConfig.UpdateFilterFactory(COLLECTOR_CLASS_NATIVE_OS400, "com.syrerio.twg.inventory.as400", "com.syrerio.twg.inventory.TWGInvAS400Resources", "FactoryName.Inventory.as400");
			TWGInvCollectorConfig.UpdateFilterFactory(COLLECTOR_CLASS_NATIVE_TIC, "com.syrerio.twg.inventory.tic", "com.syrerio.twg.inventory.TWGInvTicResources", "FactoryName.Inventory");

			// create query information the following class's associated with....
			TWGRas.debug(16L, "LegacyInventoryExtension.InitClassInstances: About to create default queries for " + COLLECTOR_CLASS_NATIVE + " collector") ;
			TWGInvCollectorConfig.CreateBaseDefaultQueries(COLLECTOR_CLASS_NATIVE) ;
			TWGRas.debug(16L, "LegacyInventoryExtension.InitClassInstances: About to create default queries for " + COLLECTOR_CLASS_NATIVE_DMI + " collector") ;
			TWGInvCollectorConfig.CreateBaseDefaultQueries(COLLECTOR_CLASS_NATIVE_DMI) ;
			TWGRas.debug(16L, "LegacyInventoryExtension.InitClassInstances: About to create default queries for " + COLLECTOR_CLASS_NATIVE_CIM + " collector") ;
			TWGInvCollectorConfig.CreateBaseDefaultQueries(COLLECTOR_CLASS_NATIVE_CIM) ;
			TWGRas.debug(16L, "LegacyInventoryExtension.InitClassInstances: About to create default queries for " + COLLECTOR_CLASS_NATIVE_TIC + " collector") ;
			TWGInvCollectorConfig.CreateBaseDefaultQueries(COLLECTOR_CLASS_NATIVE_TIC) ;

			// create the default query information for AS/400 hardware retrieval
			TWGInvCollectorConfig.GetCreateDefaultQuery("com.syrerio.twg.inventory.TWGAS400HardwareTable", "com.syrerio.twg.inventory.TWGInvAS400Resources") ;
			TWGRas.debug(16L, "LegacyInventoryExtension.InitClassInstances: Created com.syrerio.twg.inventory.TWGAS400HardwareTable default query") ;

			// create the default query information for AS/400 ASP retrieval
			TWGInvCollectorConfig.GetCreateDefaultQuery("com.syrerio.twg.inventory.TWGAS400ASPTable", "com.syrerio.twg.inventory.TWGInvAS400Resources") ;
			TWGRas.debug(16L, "LegacyInventoryExtension.InitClassInstances: Created com.syrerio.twg.inventory.TWGAS400ASPTable default query") ;

			// create the default query information for tic table retrieval. find all the tables that have
			// queries for them...
			String[] createQueryClasses = TWGInvTicCollector.getQueryDatabaseTableClassNames() ;
			TWGRas.debug(16L, "LegacyInventoryExtension.InitClassInstances: About to create Tic table queries for " + (createQueryClasses != null ? createQueryClasses.length : 0) + " tables") ;
			// A null list from the collector means there are no TIC tables to query; the log line
			// above reports it as 0.
			if (createQueryClasses != null)
			{
				for (int i=0; i < createQueryClasses.length; i++)
				{
					TWGInvCollectorConfig.GetCreateDefaultQuery(TWGDatabaseTable.findTableByClassName(createQueryClasses[i]), "com.syrerio.twg.inventory.TWGInvTicResources") ;
					TWGRas.debug(16L, "LegacyInventoryExtension.InitClassInstances: Just created query for " + createQueryClasses[i] + " table") ;
				}
			}

		}
		catch (TWGDbException dbe)
		{
			errmsg = "TWGInvExtension.InitClassInstances: Exception creating default queries" ;
			TWGRas.error(16L, errmsg, dbe) ;
			throw new TWGExtensionInitException(errmsg) ;
		}

	}


	/* ----------------------------------------------------------------------------------------------------------------------------- */
	/* BEGIN Implementation of abstract methods required by TWGExtension							     */
	/* ----------------------------------------------------------------------------------------------------------------------------- */

	/*
	 * Method invoked when initialization is complete
	 */
	public void InitCompletion()
		throws TWGExtensionInitException
	{
	}

	/*
	 * Method invoked to provide extensions an opportunity to perform any term proc's
	 */
	public void TermBegin()
		throws TWGExtensionTermException
	{
	}

	/*
	 * Method invoked to provide extensions an opportunity to perform completion activity
	 */
	public void TermComplete()
		throws TWGExtensionTermException
	{
	}	

}
