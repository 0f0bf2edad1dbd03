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
import com.syrerio.twg.log.TWGOutput;
import com.syrerio.twg.log.TWGRas;

import java.util.Enumeration;

import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceRegistration;

/**
 * Tivoli Web Gateway Monitor extension that creates task elements.
 * This extension locates the task elements and contains the code responsible
 * for creating a specific object (TWGDefaultTask) that can use these elements
 * to construct the monitor task.
 */
public class TWGMonTaskExtension extends TWGExtension implements TWGMonConstants {
	
	private ServiceRegistration monSrvReg;
	
	/**
	 * Constructor for Monitor Task Extension.
	 */
	public TWGMonTaskExtension() {
		TWGOutput.println("TWGMonTaskExtension()");
	}

	/**
	 * Extension class registration hook.
	 */
	public void InitClassRegistration() throws TWGExtensionInitException {
		TWGOutput.println("TWGMonTaskExtension.InitClassRegistration()");
		
		return;
	}

	/**
	 * Extension class instance discovery hook.
	 * This method creates all of the objects that the extension plugin defines
	 * that are persistent. 
	 * (Creates a task with a specific name, ID 
	 * 				 Creates a content info bean for the task view)
	 */
	public void InitClassInstances() throws TWGExtensionInitException {

		if (TWGRas.isDebugEnabled(512L))
		{
			TWGRas.entry(512L, "Entering TWGMonTaskExtension.InitClassInstances");
		}
		
		TWGOutput.println("TWGMonTaskExtension.InitClassInstances()");
		
		// Create any needed objects
		boolean err = false;		// error flag
		
		// Task IDs persist across restarts, so each task is created only when its ID is not yet
		// registered.
		if (!TWGTask.isTaskID("Tivoli|TWGMonitors"))
		{
			try {
				TWGOutput.println("Registering Main Monitor Task");
				if (TWGRas.isDebugEnabled(512L))
				{
					TWGRas.debug(512L, "TWGMonTaskExtension.InitClassInstances: Registering Main Monitor Task");
				}
								
				new TWGDefaultTask("com/syrerio/twg/monitor/TWGMonTask.properties");
			}
			catch (TWGTaskCreationException e) {
				TWGRas.error(512L, "TWGMonTaskExtension.InitClassInstances: Error - Main task creation exception", e);
				
				TWGOutput.println("Task creation exception!!!");
				e.printStackTrace();
				err = true;
			} 
		}
		
		// The existence check is repeated rather than trusting the block above. Child tasks are
		// registered only when the main task exists, either from an earlier start or from the
		// creation just made. If that creation failed, no child task is attempted.
		if (TWGTask.isTaskID("Tivoli|TWGMonitors")) {
			TWGOutput.println("Registering Monitor Child Tasks");
		
			// ========================================================
			// Threshold Child Task
			if (!TWGTask.isTaskID("Tivoli|TWGMonThreshold")){		
				try {
					TWGOutput.println("Registering All Thresholds Monitor Child Task");
					if (TWGRas.isDebugEnabled(512L))
					{
						TWGRas.debug(512L, "TWGMonTaskExtension.InitClassInstances: Registering All Thresholds Monitor Child Task");
					}
					
					new TWGDefaultTask("com/syrerio/twg/monitor/TWGMonThresholdTask.properties");
				}
				catch (TWGTaskCreationException e) {
					TWGRas.error(512L, "TWGMonTaskExtension.InitClassInstances: Error - Threshold task creation exception", e);
					
					TWGOutput.println("Task creation exception!!!");
					e.printStackTrace();
					err = true;
				} 
			}		

			// ========================================================
			// Recording Child Task
			if (!TWGTask.isTaskID("Tivoli|TWGMonRecording")){
				
				try {
					TWGOutput.println("Registering All Recordings Monitor Child Task");
					if (TWGRas.isDebugEnabled(512L))
					{
						TWGRas.debug(512L, "TWGMonTaskExtension.InitClassInstances: Registering All Recordings Monitor Child Task");
					}
					
					new TWGDefaultTask("com/syrerio/twg/monitor/TWGMonRecordingTask.properties");
				}
				catch (TWGTaskCreationException e) {
					TWGRas.error(512L, "TWGMonTaskExtension.InitClassInstances: Error - Recording task creation exception", e);
					TWGOutput.println("Task creation exception!!!");
					e.printStackTrace();
					err = true;
				} 
			}
			
		}		
		
		// This check runs only after the main task and both child tasks have been attempted, so
		// one failed creation does not stop the others. On failure, the server-name rewrite, the
		// content info bean and the status group are all skipped for this start.
		if (err) {
			throw new TWGExtensionInitException("error creating TWGDefaultTask(s)");
		}
		
		// This loop is needed to change all the objects that point to
		// the old monitor server class name.
		TWGOutput.println("TWGMonTaskExtension.InitClassInstances: Loop through tasks looking to change monitor server name to new value");
		if (TWGRas.isDebugEnabledH(512L))
		{
			TWGRas.debugH(512L, "TWGMonTaskExtension.InitClassInstances: Loop through tasks looking to change monitor server name to new value");
		}
		String oldClassName = "com.syrerio.twg.monitor.TWGMonMain";
		String newClassName = "com.syrerio.twg.monitor.TWGMonServer";
		TWGTask tempObj;
		String servName;
		// Every persisted task is scanned, and only those whose server name is exactly the old
		// class name are rewritten. Running this on every start is harmless because a task that
		// was already moved no longer matches.
		Enumeration e = TWGTask.AllObjects(TWGTask.class);
		while(e.hasMoreElements()) {
			tempObj = (TWGTask) e.nextElement();
			servName = tempObj.getServerName();
			
			// Tasks with no server name are skipped entirely.
			if(servName != null) {
				// If class name matches the old name, then change to match
				// the new class name.
				if(servName.equals(oldClassName))
				{
					// The new name is set in memory before saving. If the save fails, the error is
					// only logged, the task keeps the new name for this run, and the loop goes on
					// to the next task.
					tempObj.setServerName(newClassName);
					try {
						tempObj.save();
					} catch (TWGPersistentObjectSaveException pose) {
						TWGRas.error(512L, "TWGMonTaskExtension.InitClassInstances: exception caught ", pose);
					}
					
					TWGOutput.println("TWGMonTaskExtension.InitClassInstances: changing monitor server class name");
					if (TWGRas.isDebugEnabledH(512L))
					{
						TWGRas.debugH(512L, "TWGMonTaskExtension.InitClassInstances: changing monitor server class name");
					}
				}
				else
				{
					TWGOutput.println("TWGMonTaskExtension.InitClassInstances: skiping task with server name " + servName);
					if (TWGRas.isDebugEnabledH(512L))
					{
						TWGRas.debugH(512L, "TWGMonTaskExtension.InitClassInstances: skiping task with server name " + servName);
					}
				}
			}
		}

		makeContentInfoBean();
		
		initializeStatusGroup();

		if (TWGRas.isDebugEnabled(512L))
		{
			TWGRas.exit(512L, "Exiting TWGMonTaskExtension.InitClassInstances");
		}

		return;
	}
	
	public void StartupCompletion() {
		
		if (TWGRas.isDebugEnabled(512L))
        {
            TWGRas.entry(512L, "Entering TWGMonTaskExtension.StartupCompletion");
        }

		// The monitor service is published under the IMonitorService interface name with no
		// properties. If getting the instance throws, the error is only logged and monSrvReg stays
		// null, so TermBegin later throws instead of unregistering.
		BundleContext bc = USMIKernelPlugin.getBundleContext();
	    try {
	        IMonitorService monSvc = 
                USMSMonitorService.getInstance();
	        monSrvReg = 
                bc.registerService(IMonitorService.class.getName(), monSvc, null);
	    }
	    catch (com.syrerio.twg.monitor.api.TWGMonException e) {
	        TWGRas.error(512L, "TWGMonTaskExtension.StartupCompletion failed", e);
	    }
	    
	    return;
	}

	/**
	 * Makes the content info bean for the task view 
	 * associated with this plugin.
	 */
	private void makeContentInfoBean() {
		TWGOutput.println("TWGMonTaskExtension.InitClassInstances: Begin creating Task View Content Info Bean");

		// create content info bean
		String uid = "com.syrerio.twg.monitor.contentinfo";
		// The bean is looked up by its fixed uid and created only when absent, so restarts reuse
		// the persisted bean. A save failure during creation is printed and not rethrown, so
		// initialisation continues.
		TWGContentInfoBeans cib = TWGContentInfoBeans.getContentInfoBeans(uid);
		// Check if it exists already, if it doesn't then create a new one
		if (cib == null) {
			try {
				cib = new TWGContentInfoBeans(uid,				 // contentID
											      100,					 // Page Size
											      "com.syrerio.twg.monitor.TWGMonitorResources",  // Resource Bundle
											      "TaskAssocView.menu",  // Context Menu
											      "com.syrerio.twg.monitor.ContentInfoAdapter",   // Java Adapter
											      "com.syrerio.twg.monitor.TaskViewMgr");	// Java View Manager
			} catch (TWGPersistentObjectSaveException e) {
				TWGOutput.println("Error creating and saving monitor content info bean: " + e);
			}
		}
		TWGOutput.println("TWGMonTaskExtension.InitClassInstances: Task View Content Info Bean code block completed.");
	}
	
    private void initializeStatusGroup() {
    	
        TWGManagedObjectStatusGroup group = 
            TWGManagedObjectStatusGroup.findStatusGroup("Monitor.status");
        
        // An existing group is returned as is, without adding the status definition again.
        if (group != null) {
            // TODO: investgate situation where the group is 
            // present but not all the status definitions have been 
            // added to it
            return;
        }
        else {
            String[] images = new String[] {
                    "/com/syrerio/twg/monitor/images/thrshe16.gif",
            		"/com/syrerio/twg/monitor/images/thrshs32.gif"
            };
            
        	try {
        	    // NOTE: The resource bundle name passed into the new 
	            // TWGManagedObjectGroup constructor should match the resource bundle name
        	    // for the extension
                group = new TWGManagedObjectStatusGroup("Monitor.status", 
                         new TWGNLSString("statusGroup.label",
                                 "com.syrerio.twg.monitor.TWGMonitorResources"), 
                         new TWGNLSString("statusGroup.hover",
                                 "com.syrerio.twg.monitor.TWGMonitorResources"),
                         null);
                
                // The image set is found using the two image paths and the extension resource
                // bundle.
                TWGImageSet imgset = 
                    TWGImageSet.FindImageSet(images, "com.syrerio.twg.monitor.TWGMonitorResources");	// Extension Resource Bundle
                
                // Manually add the resource bundle to the image set if 
                // it's not already present.
                String rb = imgset.getResourceBundle();
                // The bundle is written and saved only when the set has none, so a bundle that is
                // already present is never overwritten.
                if (rb == null)
                {
                    imgset.setResourceBundle("com.syrerio.twg.monitor.TWGMonitorResources"); // Extension Resource Bundle
                    imgset.save();
                }
                    
                // The status definition points at the main monitor task ID, which
                // InitClassInstances registers before this method runs.
                group.addStatusDefinition("alertStatus",
                                          new TWGNLSString("alertStatus.label",
                                                           "com.syrerio.twg.monitor.TWGMonitorResources"),
                                          new TWGNLSString("alertStatus.hover",
                                                           "com.syrerio.twg.monitor.TWGMonitorResources"),
                                          2, 
                                          "Tivoli|TWGMonitors", // taskid
                                          "AlertConsoleTask",   // task extension
                                          imgset
                                          );
                // The group is saved only after the definition is added, so the persisted group
                // includes it. A save failure or a duplicate ID is printed and not rethrown.
                group.save();
            }
            catch (TWGPersistentObjectSaveException e) {
            	TWGOutput.println("Error creating monitor status group" + e);
            }
            catch (DuplicateObjectIDException e) {
                TWGOutput.println("Error creating monitor status group" + e);
            }
        }
    }

    /**
	 * End of init hook.
	 */
	public void InitCompletion() throws TWGExtensionInitException {
		TWGOutput.println("TWGMonTaskExtension.InitCompletion()");
		
		// checks for errors
		boolean err = false;

		if (err)
			throw new TWGExtensionInitException();

		return;
	}

	/**
	 * Beginning of shutdown hook.
	 */
	public void TermBegin() throws TWGExtensionTermException {
		TWGOutput.println("TWGMonTaskExtension.TermBegin()");
		
		// check for errors
		boolean err = (monSrvReg == null);
		
		if (err) {
			throw new TWGExtensionTermException();
		}
		
		// Reached only when StartupCompletion registered the service.
		monSrvReg.unregister();

		return;
	}

	/**
	 * End of shutdown hook.
	 */
	public void TermComplete() throws TWGExtensionTermException {
		TWGOutput.println("TWGMonTaskExtension.TermComplete()");
		
		boolean err = false;

		if (err)
			throw new TWGExtensionTermException();

		return;
	}
}
