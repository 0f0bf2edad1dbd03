/*
 * Drives the monitor extension through its lifecycle hooks. InitClassInstances creates the main
 * monitor task and then its threshold child task if either is missing, and throws if either
 * creation failed. It then renames the server class stored on existing tasks and creates the Task
 * View content info bean and the status group when they are absent. StartupCompletion registers
 * the monitor service with the OSGi bundle context and keeps the registration. TermBegin
 * unregisters the service and throws if no registration was stored, so it relies on
 * StartupCompletion having succeeded.
 */
package com.syrerio.twg.monitor;

import com.ibm.usmi.kernel.plugin.USMIKernelPlugin;
import com.ibm.usmi.services.monitor.IMonitorService;
import com.ibm.usmi.services.monitor.impl.USMSMonitorService;
import com.syrerio.twg.engine.DuplicateObjectIDException;
import com.syrerio.twg.engine.TWGContentInfoBeans;
import com.syrerio.twg.engine.TWGDefaultTask;
import com.syrerio.twg.engine.TWGExtension;
import com.syrerio.twg.engine.TWGExtensionInitException;
import com.syrerio.twg.engine.TWGExtensionTermException;
import com.syrerio.twg.engine.TWGImageSet;
import com.syrerio.twg.engine.TWGManagedObjectStatusGroup;
import com.syrerio.twg.engine.TWGPersistentObjectSaveException;
import com.syrerio.twg.engine.TWGTask;
import com.syrerio.twg.engine.TWGTaskCreationException;
import com.syrerio.twg.libs.TWGNLSString;
import com.syrerio.twg.log.TWGRas;

import java.util.Enumeration;

import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceRegistration;

public class TWGMonTaskExtension extends TWGExtension
implements TWGMonConstants {

    /**
     * Set only by a successful StartupCompletion; stays null if the service instance could not be
     * obtained.
     */
    private ServiceRegistration monSrvReg;

   /**
    * TWGMonTaskExtension constructor.
    */
   public TWGMonTaskExtension()
   {
      // Every trace call in this class sits behind the same enabled check, so message strings are
      // only built when that trace level is on.
      if (TWGRas.isDebugEnabled(512L)) {
          TWGRas.entryExit(512L,
                       "TWGMonTaskExtension()");
      }
   }

   /**
    * InitClassRegistration is used to register code that may be used by
    * classes that are part of this Web extension.
    *
    * @exception TWGExtensionInitException
    */
   public void InitClassRegistration()
   throws TWGExtensionInitException
   {
       if (TWGRas.isDebugEnabled(512L)) {
           TWGRas.entryExit(512L,
                       "TWGMonTaskExtension.InitClassRegistration()");
       }
      
   }

   /**
    * InitClassInstances creates the main monitor task and its child task if they
    * do not exist yet, and moves tasks from the old monitor server class to the new one.
    *
    * The code will also create the Content Info Bean and Initialize the Status Group.
    * 
    * @exception TWGExtensionInitException
    */
   public void InitClassInstances()
   throws TWGExtensionInitException
   {
       if (TWGRas.isDebugEnabled(512L)) {
           TWGRas.entry(512L,
                         "Entering TWGMonTaskExtension.InitClassInstances");
       }
       boolean err = false;

       // The task is created from its properties file only when its ID is not yet known, so
       // repeated initialisation does not recreate it.
       if ( !TWGTask.isTaskID("Tivoli|TWGMonitors") ) {
          try {
              if (TWGRas.isDebugEnabled(512L)) {
                  TWGRas.debug(512L,
                  "TWGMonTaskExtension.InitClassInstances: Registering Main Monitor Task");            	  
              }
              new TWGDefaultTask("com/syrerio/twg/monitor/TWGMonTask.properties");
          } catch (TWGTaskCreationException ex) {
              TWGRas.error(512L,
                           "TWGMonTaskExtension.InitClassInstances: Error - Main task creation exception",
                           ex);
              // The failure is recorded instead of thrown, so the child-task step below can still
              // run and the exception is raised once at the end.
              err = true;
          }
       }
       
       // if main task is there, create child tasks
       if ( TWGTask.isTaskID("Tivoli|TWGMonitors") ) {
        if (TWGRas.isDebugEnabled(512L)) {
            TWGRas.debug(512L,
                   "TWGMonTaskExtension.InitClassInstances: Registering Monitor Child Tasks");            	  
        }
        
        if ( !TWGTask.isTaskID("Tivoli|TWGMonThreshold") ) {
           try {
               if (TWGRas.isDebugEnabled(512L)) {
                   TWGRas.debug(512L,
                   "TWGMonTaskExtension.InitClassInstances: Registering All Thresholds Monitor Child Task");            	  
               }

               new TWGDefaultTask(
                     "com/syrerio/twg/monitor/TWGMonThresholdTask.properties");
           } catch (TWGTaskCreationException ex) {
               TWGRas.error(512L,
                           "TWGMonTaskExtension.InitClassInstances: Error - Threshold task creation exception",
                           ex);
               err = true;
           }
        }

       }
       // When any creation failed, the method throws here, and the server-name update, content
       // bean and status group steps are skipped.
       if (err)
       {
           throw new TWGExtensionInitException("error creating TWGDefaultTask(s)");
       }
       // update Tasks with new server name
       if (TWGRas.isDebugEnabledH(512L)) {
       	   TWGRas.debugH(512L,
       	   "TWGMonTaskExtension.InitClassInstances: Loop through tasks looking to change monitor server name to new value");            	  
       }
       String oldClassName = "com.syrerio.twg.monitor.TWGMonMain";
       String newClassName = "com.syrerio.twg.monitor.TWGMonServer";
       // Every task object is visited. Tasks with a null server name are ignored, and only an
       // exact match on the old class name is rewritten.
       Enumeration e = TWGTask.AllObjects(TWGTask.class);
       while (e.hasMoreElements()) {
           TWGTask tempObj = (TWGTask) e.nextElement();
           String servName = tempObj.getServerName();
           if (servName != null) {
               if (servName.equals(oldClassName)) {
                   tempObj.setServerName(newClassName);
                   // A save failure is only logged and the loop continues, so the in-memory task
                   // keeps the new name even if storing it failed.
                   try {
                       tempObj.save();
                   } catch(TWGPersistentObjectSaveException pose) {
                       TWGRas.error(512L,
                               "TWGMonTaskExtension.InitClassInstances: exception caught " ,pose);
                   }
                   if (TWGRas.isDebugEnabledH(512L)) {
                	   TWGRas.debugH(512L,
                       "TWGMonTaskExtension.InitClassInstances: changing monitor server class name");            	  
                   }
               } else {
            	   if (TWGRas.isDebugEnabledH(512L)) {
	            	   TWGRas.debugH(512L,
	            	    "TWGMonTaskExtension.InitClassInstances: skiping task with server name " + servName);
            	   }
               }
           }
       } 
       // create the content info bean that defines the objects in Task View
       this.makeContentInfoBean();
       // create the status group definition
       this.initializeStatusGroup();
       if (TWGRas.isDebugEnabled(512L)) {
           TWGRas.exit(512L,
                         "Exiting TWGMonTaskExtension.InitClassInstances");
       }
   }


    /**
     * StartupCompletion() registers the monitor service with the OSGi bundle context.
     */
    public void StartupCompletion()
    {
       if (TWGRas.isDebugEnabled(512L)) {
           TWGRas.entry(512L,
                         "Entering TWGMonTaskExtension.StartupCompletion");
       }
       
        // register the monitor service
        BundleContext bc = USMIKernelPlugin.getBundleContext();
        try {
            IMonitorService monSvc = USMSMonitorService.getInstance();
            // The service is registered under the interface name with no properties, and the
            // returned registration is kept for TermBegin.
            monSrvReg = bc.registerService(IMonitorService.class.getName(), monSvc, null);
        } catch (com.syrerio.twg.monitor.api.TWGMonException e) {
            TWGRas.error(512L, "TWGMonTaskExtension.StartupCompletion failed", e);
        }
        
       if (TWGRas.isDebugEnabled(512L)) {
           TWGRas.exit(512L,
                         "Exiting TWGMonTaskExtension.StartupCompletion");
       }
    }

    /**
     * makeContentInfoBean() declares the data model that defines the objects in Task View.
     */

    private void makeContentInfoBean() 
    {
        if (TWGRas.isDebugEnabled(512L)) {
            TWGRas.entry(512L,
                          "TWGMonTaskExtension.InitClassInstances: Begin creating Task View Content Info Bean");
        }
        
        String uid = "com.syrerio.twg.monitor.contentinfo";

        // An existing bean with this uid is reused. A new one is built only when the lookup
        // returns null, and a save failure during construction is logged rather than thrown.
        TWGContentInfoBeans cib = TWGContentInfoBeans
              .getContentInfoBeans(uid);
        if (cib == null) {
	        try  {
		            cib = new TWGContentInfoBeans(uid, 100, 
		       		   "com.syrerio.twg.monitor.TWGMonitorResources", "TaskAssocView.menu", 
		       		   "com.syrerio.twg.monitor.ContentInfoAdapter", "com.syrerio.twg.monitor.TaskViewMgr");
			        } catch (TWGPersistentObjectSaveException e) {
			            TWGRas.error(512L, "Error creating and saving monitor content info bean: " + e);
			        }
        }
        
        if (TWGRas.isDebugEnabled(512L)) {
        	TWGRas.exit(512L,
            "TWGMonTaskExtension.InitClassInstances: Task View Content Info Bean code block completed.");
        }
        
    }

    /**
     * initializeStatusGroup() creates the monitor status group with its alert status
     * definition, unless the group already exists.
     */

    private void initializeStatusGroup() 
    {
		// see if one already exists
		TWGManagedObjectStatusGroup group = TWGManagedObjectStatusGroup
				.findStatusGroup("Monitor.status");
		// Returning early keeps the group and its status definition from being created twice
		// across restarts.
		if (group != null)
			return;

		String[] images = {
				"/com/syrerio/twg/monitor/images/thrshe16.gif",
				"/com/syrerio/twg/monitor/images/thrshs32.gif" };
		try {
			group = new TWGManagedObjectStatusGroup("Monitor.status", 
					     new TWGNLSString("statusGroup.label", "com.syrerio.twg.monitor.TWGMonitorResources"), 
					     new TWGNLSString("statusGroup.hover", "com.syrerio.twg.monitor.TWGMonitorResources"), null);

			// The image set for these paths is bound to the resource bundle and saved only when it
			// has no bundle yet; an existing binding is left unchanged.
			TWGImageSet imgset = TWGImageSet.FindImageSet(images,"com.syrerio.twg.monitor.TWGMonitorResources"); 

			String rb = imgset.getResourceBundle();
			if (rb == null) {							
				imgset.setResourceBundle("com.syrerio.twg.monitor.TWGMonitorResources"); // bind this imageset to the resource bundle name
				imgset.save(); 
			}			
		
			// The alert status definition is tied to the main monitor task ID and the alert
			// console task, and uses the image set resolved above.
			group.addStatusDefinition("alertStatus", 
					     new TWGNLSString("alertStatus.label", "com.syrerio.twg.monitor.TWGMonitorResources"), 
					     new TWGNLSString("alertStatus.hover", "com.syrerio.twg.monitor.TWGMonitorResources"), 2,
					"Tivoli|TWGMonitors", "AlertConsoleTask", imgset);
			// The group is saved only after its definition is added. Both exception types are
			// logged and not rethrown, so InitClassInstances carries on.
			group.save(); 
	        } catch (TWGPersistentObjectSaveException e) {
	            TWGRas.error(512L, "Error creating monitor status group" + e);
	        } catch (DuplicateObjectIDException e) {
	            TWGRas.error(512L, "Error creating monitor status group" + e);	         
	        }
 
    }

    /**
     * InitCompletion is used to allow for initialization that cannot take
     * place during previous initialization methods.
     * 
     * @exception TWGExtensionInitException
     */
    public void InitCompletion()
    throws TWGExtensionInitException
    {
        // Apart from tracing entry and exit, this hook does no initialisation work of its own.
        if (TWGRas.isDebugEnabled(512L)) {
            TWGRas
                  .entry(512L,
                                "entering TWGMonTaskExtension.InitCompletion()");
        }
        boolean err = false;
        
        if (err)
        {
            throw new TWGExtensionInitException();
        }
        if (TWGRas.isDebugEnabled(512L)) {
	        TWGRas
	              .exit(512L,
	                            "exiting TWGMonTaskExtension.InitCompletion()");
        }
    }

   /**
    * TermBegin unregisters the monitor service; it fails if the service was never registered.
    * 
    * @exception TWGExtensionTermException
    */
   public void TermBegin()
   throws TWGExtensionTermException
   {
       if (TWGRas.isDebugEnabled(512L)) {
           TWGRas.entry(512L,
                         "TWGMonTaskExtension.TermBegin()");
       }
       // Without a stored registration, the method throws before attempting to unregister.
       boolean err = this.monSrvReg == null;
       if (err)
       {
           throw new TWGExtensionTermException();
       }
       // unregister the monitor service
       this.monSrvReg.unregister();
       if (TWGRas.isDebugEnabled(512L)) {
           TWGRas.exit(512L,
                           "TWGMonTaskExtension.TermBegin()");
       }
   }

   /**
    * TermComplete is called at the end of termination.
    *
    * @exception TWGExtensionTermException
    */
   public void TermComplete()
   throws TWGExtensionTermException
   {
       // This final termination hook only traces entry and exit.
       if (TWGRas.isDebugEnabled(512L)) {
           TWGRas.entry(512L,
                         "TWGMonTaskExtension.TermComplete()");
       }
       boolean err = false;
       if (err)
       {
           throw new TWGExtensionTermException();
       }
       if (TWGRas.isDebugEnabled(512L)) {
           TWGRas.exit(512L,
                         "TWGMonTaskExtension.TermComplete()");
       }
   }

}
