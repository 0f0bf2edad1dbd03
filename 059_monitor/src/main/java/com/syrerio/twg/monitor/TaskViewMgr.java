/*
 * Supplies the Open and Remove actions shown for monitor content info objects and carries out the
 * one selected. getActions and getActionsKeys each resolve the content info id through getMonCIO
 * and build arrays in COMMANDS order. actionPerformed then routes an Open or Remove command to
 * processOpen or processDelete. processOpen maps each object's task name to a console task id and
 * activates that task through the OSGi task service. Labels and accessible descriptions come from
 * a locale-specific resource bundle loaded on each getActions call.
 */
package com.syrerio.twg.monitor;

import com.ibm.sysmgmt.utils.MessageException;
import com.ibm.usmi.kernel.attachment.USMSAttachmentAction;
import com.ibm.usmi.kernel.plugin.USMIKernelPlugin;
import com.ibm.usmi.services.attachment.IAttachmentAction;
import com.ibm.usmi.services.monitor.IMonitorService;
import com.ibm.usmi.services.task.ITask;
import com.ibm.usmi.services.task.ITaskService;
import com.syrerio.twg.engine.TWGContentInfoEventHandler;
import com.syrerio.twg.engine.TWGContentInfoObject;
import com.syrerio.twg.engine.TWGObject;
import com.syrerio.twg.log.TWGOutput;
import com.syrerio.twg.log.TWGRas;

import java.util.Hashtable;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceReference;

public class TaskViewMgr extends TWGContentInfoEventHandler {

	/**
	 * Each row holds the action command, the resource key of its label and the resource key of its
	 * accessible description; the row index also becomes the action's index in getActions.
	 */
	public static final String COMMANDS[][] = new String [][] { {"Open","OpenMenuItem", "OpenMenuItemAccessibleDesc"},
												{"Remove", "RemoveButton", "RemoveMenuAccessibleDesc"}};

	/**
	 * Fixed at 2 by COMMANDS, it sizes every action and key array this class returns.
	 */
	private int length = COMMANDS.length;

	private final static String RESOURCE_BUNDLE_NAME = "com.syrerio.twg.guilibs.GeneralResources";
	private ResourceBundle  iGResources ;
	/**
	 * Set by the constructor, so it refers to the most recently constructed instance.
	 */
	static TaskViewMgr taskViewmgr = null;
	private ITaskService taskService;
	
	
	public TaskViewMgr() {
		taskViewmgr =  this ;
	}
	
	/**
	 * Builds one USMSAttachmentAction per COMMANDS row for the content info object coid, in
	 * COMMANDS order. Returns null when coid does not resolve to a ContentInfoObject.
	 */
	public IAttachmentAction[] getActions(long meid, long coid, Locale loc) {
		TWGRas.entry(512L,"TaskViewMgr.getActions:  content info object id = " + coid);
		try {
			iGResources = ResourceBundle.getBundle(RESOURCE_BUNDLE_NAME,loc);
		} catch(MissingResourceException mrx) {
			iGResources = null;
			TWGRas.error(128L,"TaskViewMgr.getActions: MissingResorce Exception ");
			mrx.printStackTrace();
		}
		ContentInfoObject aCio  = getMonCIO(coid);
		
		if (aCio == null) {
			debug("TaskViewMgr.getActions: returning empty action list");
			return null;
		}
		
	 	USMSAttachmentAction[] actions = new USMSAttachmentAction[length];
		for (int i=0; i < length; i++) {
			// Only the Open row gets true as the last constructor argument.
			boolean flag = false;
			if (COMMANDS[i][0].equalsIgnoreCase("Open"))  {
				flag = true;
			}	
				
			USMSAttachmentAction actionLoc;
			// The fifth argument is 2 for Remove, 5 for Open when the object's task is
			// Tivoli|TWGMonRecording, and 3 for Open otherwise. Example: a recording object yields
			// Open with index 0 and value 5, then Remove with index 1 and value 2.
			if (COMMANDS[i][0].equalsIgnoreCase("Remove")) {
	 			 actionLoc = new USMSAttachmentAction(COMMANDS[i][1], iGResources.getString(COMMANDS[i][1]),
						COMMANDS[i][0], iGResources.getString(COMMANDS[i][2]), i,2, flag);
			} else if (aCio.getTask() != null && aCio.getTask().equals("Tivoli|TWGMonRecording")) {
	 			 actionLoc = new USMSAttachmentAction(COMMANDS[i][1], iGResources.getString(COMMANDS[i][1]),
						COMMANDS[i][0], iGResources.getString(COMMANDS[i][2]), i,5, flag);
			}
			else {
	 			 actionLoc = new USMSAttachmentAction(COMMANDS[i][1], iGResources.getString(COMMANDS[i][1]),
						COMMANDS[i][0], iGResources.getString(COMMANDS[i][2]), i,3, flag);
			}
 			 
			actions[i] = actionLoc;
		}
		
		TWGRas.exit(512L,"TaskViewMgr.getActions:  content info object id = " + coid);
		return  (IAttachmentAction[]) actions;
	}
	
	/**
	 * Returns a length-2 array holding a command name where the object's subtasks table contains
	 * it and null elsewhere. Hashtable.contains tests values, not keys, so a table whose values
	 * include only Remove yields {null, Remove}.
	 */
	public String[] getActionsKeys(long coid) {
		TWGRas.entry(128L,"TaskViewMgr.getActionKeys:  content info object id = " + coid);
		
		ContentInfoObject aCio = getMonCIO(coid);

		if (aCio == null) return null;
		
		Hashtable aSubtasks = aCio.getSubtasks();
		String[] actions = new String[length];
		
		for (int i=0; i < length; i++) {
			if (aSubtasks.contains(COMMANDS[i][0])) {
				actions[i] = COMMANDS[i][0];
			}
		}
		
		TWGRas.exit(128L,"TaskViewMgr.getActionKeys:  content info object id = " + coid);
		return actions;
	}
	
	/**
	 * Matching here is case-sensitive, unlike the ignore-case checks in getActions; a null command
	 * or any command other than Open or Remove does nothing.
	 */
	public void actionPerformed(IAttachmentAction event, long[] moids, long[] coids) {
		
		debug("ActionCmd= "+ event.getActionCommand());
		String command = event.getActionCommand();
		
		if (command != null) {
			if (command.equals("Open")) {
			 	 processOpen(moids,coids);
			}
	
			if (command.equals("Remove")) {
				processDelete(moids,coids);
			}	 	
		}
	
	return;	
	
	}
	
	
	/**
	 * Each coid is resolved separately, and the matching console task is activated for each one in
	 * turn.
	 */
	private void processOpen(long[] moids,  long[] coids) {
		if ((coids == null) || (coids.length == 0)){
			debug("TaskViewMgr.processOpen:  content info id is null");
			return;
		}
			final String thresholdTaskId = "com.ibm.usmi.console.widgets.livedata.task.LiveDataThresholdsTask";
			final String recordingTaskId = "Tivoli|TWGMonRecording@TWGMonAllRecordings";
			final String defaultTaskId = "com.ibm.usmi.console.widgets.livedata.task.LiveDataTask";
			ContentInfoObject[] cios = new ContentInfoObject[coids.length];
			ITask monitorTask = null;
	
			for (int i=0; i < cios.length; i++) {
				cios[i] = getMonCIO(coids[i]);
		     	 // The service is looked up again on each pass; a null service or an unresolved
		     	 // coid skips that entry.
		     	 taskService = getTaskService();
		    	try {
		    		if(taskService != null && cios[i] != null) {
			    		String cioTask = cios[i].getTask();
				   		// A null or unrecognized task name falls back to the default live data
				   		// task, while recording and threshold objects get their own task ids.
				   		if (cioTask == null)    {
				   			monitorTask = taskService.getByTaskID(defaultTaskId);
				   		} else if(cioTask.equals("Tivoli|TWGMonRecording")) {
				   			monitorTask = taskService.getByTaskID(recordingTaskId);
				   		} else if (cioTask.equals("Tivoli|TWGMonThreshold")) {
				   			monitorTask = taskService.getByTaskID(thresholdTaskId);
				   		} else {
				   			monitorTask = taskService.getByTaskID(defaultTaskId);
				   		}
				   		
				   		if (monitorTask != null) {
			    			  taskService.activateTask(monitorTask, null, null);
				   		}
			    	}
		    	} catch (MessageException me) {
					TWGRas.error(512L,"TaskViewMgr.actionPerformed.processEdit: GUI service threw an Exception for ");
					me.printStackTrace();
				}
			}
	}

	private void processDelete(long[] moids, long[] coids) {
		// Null or empty coids return at once.
		if ((coids == null) || (coids.length == 0)) {
			debug("TaskViewMgr.processDelete:  content info id is null");
			return;
		}
		ContentInfoObject[] cios = new ContentInfoObject[coids.length];
		

		for (int i=0; i < cios.length; i++) {
			cios[i] = getMonCIO(coids[i]);
		}
	}
	
	/**
	 * Resolves coid through TWGObject.FindObject. A missing object fails the instanceof check and,
	 * like any TWGContentInfoObject that is not a ContentInfoObject, is logged and yields null. An
	 * object of an unrelated type makes the cast throw ClassCastException.
	 */
	private ContentInfoObject getMonCIO(long coid) {
		TWGContentInfoObject twgcio = (TWGContentInfoObject)TWGObject.FindObject(coid);
		
		if (twgcio instanceof ContentInfoObject) {
			return (ContentInfoObject) twgcio;
		} else {
			TWGRas.error(128L, "TWGEventmgrContentInfoEventHandler.getMonCIO:  Invalid Object Id TWGContentInfoObject");
		}
			
		return null;
	}

	/**
	 * Fetches the task service from the OSGi bundle context by its service name. With no
	 * registered reference it logs an error and returns null, which processOpen treats as nothing
	 * to activate.
	 */
	private static ITaskService getTaskService() {
		BundleContext bc = USMIKernelPlugin.getBundleContext();
		ServiceReference sr = bc.getServiceReference(ITaskService.SERVICE_NAME);
		if (sr == null)  {
			TWGRas.error(128L,"TaskViewMgr.getTaskService:  Service reference is null");
			return  null;
		}
		
		return (ITaskService)bc.getService(sr);
	}
	
	/**
	 * Same lookup as getTaskService, but keyed by the interface's class name.
	 */
	private static IMonitorService getMonitorService() {
		BundleContext bc = USMIKernelPlugin.getBundleContext();
		ServiceReference sr = bc.getServiceReference(IMonitorService.class.getName());
		if (sr == null)  {
			TWGRas.error(128L,"TaskViewMgr.getMonitorService:  Service reference is null");
			return  null;
		}
		
		return (IMonitorService)bc.getService(sr);
	}

	/**
	 * Echoes to console output when it is enabled and always writes a trace entry.
	 */
	private static void debug(String msg) {
		if( TWGOutput.outputEnabled ) {
		    TWGOutput.println(msg); 
		}
		TWGRas.debug(512L,msg);
	}	
	
	
	
}
