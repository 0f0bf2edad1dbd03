package com.syrerio.twg.softwaredist;

import com.syrerio.twg.engine.DuplicateObjectIDException;
import com.syrerio.twg.engine.TWGConfigPanelBeans;
import com.syrerio.twg.engine.TWGConfigProperties;
import com.syrerio.twg.engine.TWGContentInfoBeans;
import com.syrerio.twg.engine.TWGDefaultTask;
import com.syrerio.twg.engine.TWGDistConfigRecordDef;
import com.syrerio.twg.engine.TWGExtension;
import com.syrerio.twg.engine.TWGExtensionInitException;
import com.syrerio.twg.engine.TWGExtensionTermException;
import com.syrerio.twg.engine.TWGPersistentObjectSaveException;
import com.syrerio.twg.engine.TWGTask;
import com.syrerio.twg.engine.TWGTaskCreationException;
import com.syrerio.twg.libs.TWGEnvironment;
import com.syrerio.twg.log.TWGRas;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Locale;
import java.util.Properties;

/**
 * The TWGSwDistServerExtension class is the server extension of the
 * software distribution component.
 */
public class TWGSwDistServerExtension extends TWGExtension {

	/**
	 * A Properties map from the mo to the distributor class
	 * that knows how to distribute software to that mo.
	 */
	static Properties SwDistributors = new Properties();
	

	/**
	 * Insert a given distclassname (distributorclass) into the map of distributors
	 * by managed object classname, as indicated by the argument list
	 * 
	 * @param monamearg   The managed object name for which the given distributor
	 *                    works
	 * @param distarg     The distributor for the given managed object
	 */
	public static final void RegisterDistributor(Object monamearg, Object distarg){
		// Properties is a Hashtable, so a null name or class throws NullPointerException.
		// Registering the same managed object name again replaces the earlier distributor.
		TWGSwDistServerExtension.SwDistributors.put(monamearg, distarg);
		
	}
	
	
	/**
	 * The constructor to invoke basic initialization required of any extension
	 * subclass.
	 */
	public TWGSwDistServerExtension() {
		/*
		 * Basic initialization from engine
		 */
		TWGRas.initialize();
		// Runs before any init stage, so tracing and config properties are ready when the stage
		// methods log or read them.
		TWGConfigProperties.initialize();
	}
	
	/**
	 * Implementation of the base class method.  During this stage of the
	 * extension initialization, we register (into a table) the managed
	 * object names and distributor classes 
	 */
	public void InitClassRegistration() throws TWGExtensionInitException {
		TWGRas.entry(262144L, "TWGSwDistServerExtension.InitClassRegistration");

		/* A managed object and the distributor class that will use that object */
		TWGSwDistServerExtension.RegisterDistributor(
		    "com.syrerio.twg.engine.TWGNativeManagedObject",
		    "com.syrerio.twg.softwaredist.TWGSwDistNativeDistributor");
		TWGSwDistServerExtension.RegisterDistributor(
		    "com.syrerio.twg.tier.TieredManagedObject",
				   "com.syrerio.twg.softwaredist.TWGSwDistTieredDistributor");
		// Keyed by managed object name, so two names may share one distributor class, as here.
		TWGSwDistServerExtension.RegisterDistributor(
		    "com.ibm.sysmgt.chassis.bcchassis.BCChassisManagedObject",
		    "com.syrerio.twg.softwaredist.TWGSwDistBCDistributor");
		TWGSwDistServerExtension.RegisterDistributor(
		    "com.ibm.sysmgt.platform.PhysicalPlatform",
		    "com.syrerio.twg.softwaredist.TWGSwDistBCDistributor");
		TWGSwDistServerExtension.RegisterDistributor(
		    "com.syrerio.twg.snmp.TWGSNMPDevice",
		    "com.syrerio.twg.softwaredist.TWGSwDistTelnetDistributor");
		TWGSwDistServerExtension.RegisterDistributor(
		    "com.syrerio.twg.rmon.TWGRMONDevice",
		    "com.syrerio.twg.softwaredist.TWGSwDistTelnetDistributor");
		
		TWGRas.exit(262144L, "TWGSwDistServerExtension.InitClassRegistration");		

	}

	/**
	 * Implementation of the base class method.  During this stage of the extension
	 * initialization, we instantiate class instances such as the default task,
	 * the config panel beans and the history content info beans
	 */
	public void InitClassInstances() throws TWGExtensionInitException {
		TWGRas.entry(262144L, "TWGSwDistServerExtension.InitClassInstances");		
		
        
		// Set when the default task cannot be built; the throw is deferred until after the
		// attempt.
		boolean err = false;
		
		// ++++++++++
		// first handle the default task
		// ++++++++++
		
        if (!TWGTask.isTaskID("Tivoli|TWGSwDistribution|TWGSwDistServer")) {
            try {
                new TWGDefaultTask("com/syrerio/twg/softwaredist/TWGSwDistServer.properties");
            } catch (TWGTaskCreationException e) {
                System.out.println("Task creation exception!!!");
                e.printStackTrace();
                err = true;
            }
        }
		
		
		if (err) {
			throw new TWGExtensionInitException("error creating TWGDefaultTask(s)");
		}
		
		//+++++++++++++++++
		// handle the ConfigGUI init
		//+++++++++++++++++

		try {
		  // Panel beans are built only when none exist under this name, so a restart does not
		  // register them twice.
		  if(TWGConfigPanelBeans.getConfigPanelBeans("tivoli.softwaredist.config") ==null){
			String tab_ids[] = new String[]
			{
				"servertab",
				"agenttab"
			};
			// Listed in the same order as tab_ids.
			String bean_cls[] = new String[]
			{
				"com.syrerio.twg.softwaredist.TWGSwDistServerGui",
				"com.syrerio.twg.softwaredist.TWGSwDistClientGui"
			};

TWGRas.debug(262144L,
			    "TWGSwDistServerExtension.InitClassInstances. Creating new SWD config tabs");
			
			new TWGConfigPanelBeans("tivoli.softwaredist.config",       // componentname
							260,			// componentoid
							"com.syrerio.twg.softwaredist.TWGSwDistTaskResources",
							tab_ids,
							bean_cls);
		  }

		  //==============
		  // BladeCenter config panel
		  //==============
		  if(TWGConfigPanelBeans.getConfigPanelBeans("tivoli.softwaredist.configBC") == null){
TWGRas.debug(262144L,
                            "TWGSwDistServerExtension.InitClassInstances. Creating new BC config tab");
			String[] bc_tab_ids=new String[]{
								"BladeCenterTab"
							};
			String[] bc_bean_cls = new String[]{
								"com.syrerio.twg.softwaredist.TWGBCSwDistPrefGui"
							};

			new TWGConfigPanelBeans("tivoli.softwaredist.configBC",
							    560,
									"com.syrerio.twg.softwaredist.TWGSwDistTaskResources",
									bc_tab_ids,
									bc_bean_cls);
		  }  
		  
		 
		} catch (TWGPersistentObjectSaveException posx) {
			// A save failure for either panel set aborts extension init.
			throw new TWGExtensionInitException("error registering ImageSet");
		}
		
		// ++++++++++++++++
		//  Register the distpref config record definition
		// ++++++++++++++++
		TWGDistConfigRecordDef rec = TWGDistConfigRecordDef.findByIDString("SwDistPref");
		
		
		// Created only once. Save errors are logged and duplicate-ID errors swallowed, so init
		// goes on without the record.
		if(rec == null){
			
			try {
				rec =  new TWGDistConfigRecordDef("SwDistPref", 
												  null, 
												  true,
												  true,
												  true,
												  null,
												  false);
				rec.save();
			} catch (TWGPersistentObjectSaveException posx) {
				TWGRas.error(262144L, "Error saving SwDistPref config record definition", posx);
			} catch (DuplicateObjectIDException doidx) {
			}
			
		}
		
		// ++++++++++++++
		// Register the SW Dist History Content Information Beans
		// (the TWGObjectHandler and TWGEventHandler for the history)
		// ++++++++++++++
		
		TWGContentInfoBeans cib = TWGContentInfoBeans.getContentInfoBeans("tivoli.softwaredist.history");
		// Built only when absent. A save failure is logged only with software distribution tracing
		// on and does not stop init.
		if (cib==null)
		{
	 	  try
	 	  {
	 		if (TWGRas.isTraceSW_DIST)
                {
                    TWGRas.debug(262144L, "TWGSwDistServerExtension.InitClassInstances. Instantiating content info bean.");
                }
	 		cib=new TWGContentInfoBeans("tivoli.softwaredist.history",
	 				50,
	 				"com.syrerio.twg.SoftwarePackageEditor.SoftwarePackageEditorNLS",
		 			"softwarePkgs",
	 				"com.syrerio.twg.softwaredist.SwDHistoryObjHandler",
	 				"com.syrerio.twg.softwaredist.SwDHistoryEvtHandler");	 		

	 	  }
	 	  catch (TWGPersistentObjectSaveException ose)
	 	  {
	 		if (TWGRas.isTraceSW_DIST)
            {
                TWGRas.error(262144L, 
                             "TWGSwDistServerExtension.InitClassInstances. ", 
                             ose);
            }
	 	  }
		}
		
        // Set the uncompress support property from the server's OS name
        // if it is not set yet
        if (getProperty("twg.swdist.server.uncsupport") == null)
        {
        // Trimmed and uppercased so the prefix checks ignore case, e.g. "Windows 10" becomes
        // "WINDOWS 10", matches "WIND" and gives mask 4.
        String name = System.getProperty("os.name").trim().toUpperCase(Locale.ROOT);
        String arch = System.getProperty("os.arch");
        String version = System.getProperty("os.version");
    
        if (TWGRas.isTraceSW_DIST)
        {
            TWGRas.debug(262144L,
                         "TWGSwDistServerExtension.InitClassInstances.\n" +
                         "                               OS Name: " + name + "\n" +
                         "                               OS Arch: " + arch + "\n" +
                         "                               OS Version: " + version
                         );
        }
    
        // An OS that matches none of the prefixes keeps 0, which the switch below turns into "0".
        int platformMask = 0;
    
        if (name.startsWith("AIX"))
        {
            platformMask = 64;
        }
        else if (name.startsWith("WIND"))
        {
            platformMask = 4;
        }
        else if(name.startsWith("HP-UX"))
        {
            platformMask = 128;
        }
        else if(name.startsWith("LINUX"))
        {
            platformMask = 256;
        }
        else if(name.startsWith("OS/400"))
        {
            platformMask = 32;
        }
        else if(name.startsWith("SOLARIS") || name.startsWith("SUNOS"))
        {
            platformMask = 512;
        }
    


        //////////////////////////////////////////////////////////////////////
        // set the uncompress support based on the operating system:
        // Windows and OS/400 support it, the others don't
        //////////////////////////////////////////////////////////////////////
        String uncSupport = null;
        // Only masks 4 and 32 yield "1"; every other value, including 0, yields "0".
        switch (platformMask)
        {
            case 4:
                uncSupport = "1";
                break;
            case 32:
                uncSupport = "1";
                break;
            default:
                uncSupport = "0";
                break;
        } // end of switch (platformMask)

        
        // Written only when the property was unset, so a value set earlier is never overwritten
        // here.
        setProperty("twg.swdist.server.uncsupport", uncSupport);
        } // end of process Uncompress Option block
		
		
		TWGRas.exit(262144L, "TWGSwDistServerExtension.InitClassInstances");				
			
	}

	/**
	 * The runtime class calls this method to allow the extension implementor
	 * to perform any post-initialization execution as required. 
	 */	
	public void InitCompletion() throws TWGExtensionInitException {
		TWGRas.entry(262144L, "TWGSwDistServerExtension.InitCompletion");		
		boolean err =false;
		// Rewrites the file in the temp data directory on every start; try-with-resources closes
		// the stream even when store fails.
		try (FileOutputStream fos = 
						new FileOutputStream(TWGEnvironment.getTempDataDirectory() +
							File.separator +
							"SwDistMapping.properties")) {
			// Writes every registered pair in Properties text format under the given header
			// comment.
			TWGSwDistServerExtension.SwDistributors.store(fos,"Managed object to SwDist distributor class mapping");
		} catch (IOException iox){
			err =true;
			TWGRas.error(262144L,"IO Exception on MO<->distclass mapping",iox);
		}
		// A failed write of the mapping file fails InitCompletion.
		if(err)
			throw new TWGExtensionInitException();

		TWGRas.exit(262144L, "TWGSwDistServerExtension.InitCompletion");				
				
	}

	/**
	 * The runtime class calls this method to allow the extension implementor
	 * to perform pre-runtime termination operations as required.
	 */	
	public void TermBegin() throws TWGExtensionTermException {
		boolean err = false;
		if (err) throw new TWGExtensionTermException();		
	}	

	/**
	 * The runtime class calls this method to allow the extension implementor
	 * to clean up things after runtime shutdown.
	 */	
	public void TermComplete() throws TWGExtensionTermException {
		boolean err = false;
		if (err) throw new TWGExtensionTermException();		
	}	

}
