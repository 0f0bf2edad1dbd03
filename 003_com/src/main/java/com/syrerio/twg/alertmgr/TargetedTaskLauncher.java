package com.syrerio.twg.alertmgr;

import com.ibm.sysmgmt.resource.collection.Property;
import com.syrerio.twg.engine.RemoteTaskActivatorListener;
import com.syrerio.twg.engine.TWGJob;
import com.syrerio.twg.engine.TWGRemoteTaskManager;
import com.syrerio.twg.engine.TWGSubtask;
import com.syrerio.twg.engine.TWGTask;
import com.syrerio.twg.libs.LongValueSet;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.log.TWGRas;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Event action that reruns a task's job on one managed object. It takes two text parameters: the
 * task id, or "task@subtask", and the target MOID.
 */
public class TargetedTaskLauncher implements TWGEventHandler
{
	// Constants identifying parameter positions
	public static final int TASK_ID = 0;
	/**
	 * These indexes link addParm in GetInfo to getParm in ProcessEvent. Both must use the same
	 * values.
	 */
	public static final int TARGET_ID = 1;

	// NitServiceNode is used for registering for launch complete notifications.
	private static final String SERVICE_NODE_NAME = "TargetedTaskLauncher";
	public static final String CLASS_NAME = "com.syrerio.twg.alertmgr.TargetedTaskLauncher";
	public static final String BB = "[";
	public static final String EB = "]";

	/**
	 * The base name is resolved to TargetedTaskBundle_<locale> classes. TASK_LABEL, TARGET_LABEL
	 * and the title key must exist there.
	 */
	private static final String BUNDLE_NAME = "com.syrerio.twg.alertmgr.TargetedTaskBundle";
	private static final String TASK_LABEL = "TARGETED_TASK_LAUNCHER_LABEL_TASK_NAME";
	private static final String TARGET_LABEL = "TARGETED_TASK_LAUNCHER_LABEL_TARGET_NAME";

	/**
	 * Static, so all handler instances share one node. Each Init replaces it.
	 */
	private static ServiceNode NitServiceNode = null;
	
	private static RemoteActivatorListener ral = null;
	
	private static final String INVENTORY_PROFILE_ID = "INVENTORY_PROFILEID";
	private static final String INVENTORY_PROFILE_VALUE = "default.All";
	private static final String INVENTORY_TASK = "INVENTORY_TASK";

	/**
	 * Gets information external to the TWG about this OEM.
	 * 
	 * @param info
	 *            - An instance of the TWG action info.
	 * @return False on error.
	 */
	public boolean GetInfo(TWGActionInfo info)
	{
		info.setTitle("TARGETED_TASK_LAUNCHER_ACTION_TITLE", BUNDLE_NAME);
		
		boolean result = true;
		
		if (TWGRas.isTraceALERTS)
		{
			TWGRas.debug(128L, "Console user's " + "persistent object id = " 
			        + info.getConsoleUserId() 
					+ " locale = " + info.getConsoleLocale());
		}
		
		// Parm 1 - Task
		info.addParm(new TWGActionParmTextBox(TASK_ID, TASK_LABEL, BUNDLE_NAME, null, null, null));
		// Parm 2 - Target system.
		info.addParm(new TWGActionParmTextBox(TARGET_ID, TARGET_LABEL, BUNDLE_NAME, null, null, null));

		// Enable persistent mode
		info.setPersistent();
		// Enable extended logging
		info.setExtendedLogging();

		return result;
	}

	/**
	 * Processed the TWG event and transmits data to the external API for this
	 * OEM.
	 * 
	 * @param event
	 *            - An instance of the TWG Event containing the data.
	 * @param info
	 *            - Tivoli TWG Action Info.
	 * @return False on error.
	 */

	public boolean ProcessEvent(TWGEvent event, TWGActionInfo info)
	{
		boolean result = false;

		// Obtain parm 2 - Target MOID
		TWGActionParmTextBox parmTarget = (TWGActionParmTextBox) info
				.getParm(TARGET_ID);
		String targetId = parmTarget.getValue();
		// Get parm 1 - Task id.
		TWGActionParmTextBox parmTask = (TWGActionParmTextBox) info
				.getParm(TASK_ID);
		String taskId = parmTask.getValue();
		if ((targetId != null) && !targetId.equals(""))
		{
			// Get the MOID as a long
			long moidValue = 0;
			try
			{	
				// A target id that is not a decimal long is logged as an invalid target.
				moidValue = (new Long(targetId)).longValue();
			}
			catch (NumberFormatException nfe)
			{
				long logEntryKey = info.getLogKey(); // create log entry
				if (logEntryKey != 0L)
				{
					String parms[] =
					{ targetId };
					TWGActionLogManager.actionComplete(new TWGActionEndInfo(logEntryKey,
							-3L,
							"TASK_LAUNCHER_MOID_INVALID", BUNDLE_NAME, parms));
				}
				return false;
			}
			LongValueSet moids = new LongValueSet(1);
			moids.InsertValue(moidValue);
			if ((taskId != null) && !taskId.equals(""))
			{
				String subtaskId = null;
				
				// A task id of the form "task@subtask" names a subtask
				if (taskId.indexOf("@") != -1)
				{
				    String tmp = taskId;
					// The split is at the first "@": "T@S" gives task "T" and subtask "S", and
					// "T@S@X" gives subtask "S@X". Without "@", the subtask id is the task id.
					taskId = taskId.substring(0, taskId.indexOf("@"));
					subtaskId=tmp.substring(tmp.indexOf("@")+1);
				}
				else
				{
				    subtaskId = taskId;
				}
				
				TWGSubtask subTask = null;
				TWGTask twgt = TWGTask.getTask(taskId);
				// The comparison ignores case. For "Inv@inv", getSubtask is called with the task
				// id "Inv", not "inv".
				if (!taskId.equalsIgnoreCase(subtaskId))
                {
				    subTask = twgt.getSubtask(subtaskId);
                }
				else
				{
				    subTask = twgt.getSubtask(taskId);        
				}	
				
				long jobID = subTask.getJobID();
				
				TWGJob job = TWGJob.find(jobID);
				
				String msg = "Sending task activation request: taskId = " + taskId + " task id = "
                + taskId + " sub-task id = " + subtaskId + " on moid " + moids + " jobid "
                + jobID;

				TWGRas.debug(128L, msg);

				// The task part is compared after the split, so "INVENTORY_TASK@x" also takes the
				// inventory branch.
				if (taskId.equals(TargetedTaskLauncher.INVENTORY_TASK)==true)
   			    {
   			        // For inventory task, pass the default profile to the reexecute.
   			        try
   			        {
   			            List<Property> invProperties = new ArrayList<Property>();
   			            
   			            String [] profileValue = {TargetedTaskLauncher.INVENTORY_PROFILE_VALUE};
   			            Property profile = new Property(TargetedTaskLauncher.INVENTORY_PROFILE_ID, profileValue);
   			                			            
   			            invProperties.add(profile);
   			            // actData is a serialized one-element List of Property, mapping
   			            // INVENTORY_PROFILEID to {"default.All"}.
   			            byte[] actData = getBytesFromObject(invProperties);
   	   			        job.reexecute(moids, null, null, actData);
   			        }
   			        catch(Exception ioe)
   			        {
   			            TWGRas.debug(128L, "Inventory task reexecute failed: " + ioe.getMessage());
   			            long logEntryKey = info.getLogKey(); // create log entry
   			            TWGActionLogManager.actionComplete(new TWGActionEndInfo(
   			                    logEntryKey, -2L, "TASK_LAUNCHER_TASK_ACTIVATION_FAILED", BUNDLE_NAME));
   			            return false;
   			            
   			        }
   			    }
   			    else
   			    {
				    job.reexecute(moids);
   			    }
	
				// The log entry is completed as soon as reexecute returns, with status -1, not
				// when the job finishes.
				long logEntryKey = info.getLogKey(); // create log entry
				long status = -1;
				String keyword = "TASK_LAUNCHER_TASK_EXECUTION_COMPLETE";
				TWGActionLogManager.actionComplete(new TWGActionEndInfo(
						logEntryKey, status, keyword, BUNDLE_NAME));
				result = true;
			}
			else
			{
				// Task Id is missing. Get execution log entry.
				long logEntryKey = info.getLogKey(); // create log entry
				// A zero log key means there is no entry, so nothing is recorded.
				if (logEntryKey != 0L)
				{
					String parms[] =
					{ taskId };
					TWGActionEndInfo endInfo = new TWGActionEndInfo(
							logEntryKey,
							-3L,
							"TASK_LAUNCHER_TASK_NOT_FOUND", BUNDLE_NAME, parms);
					TWGActionLogManager.actionComplete(endInfo);
				}
			}
		}
		else
		{
			// Target Id is invalid. Get execution log entry.
			long logEntryKey = info.getLogKey(); // create log entry
			if (logEntryKey != 0L)
			{
				// The message parameter is the rejected target id, which is null or "" here.
				String parms[] =
				{ targetId };
				TWGActionEndInfo endInfo = new TWGActionEndInfo(logEntryKey,
						-3L,
						"TASK_LAUNCHER_MOID_INVALID", BUNDLE_NAME, parms);
				TWGActionLogManager.actionComplete(endInfo);
			}
		}

		return result;
	}
	/**
	 * Returns the error message to display to the user.
	 * 
	 * @param ap
	 *            - Contains the parameter to validate.
	 * @return Message containing the validation error.
	 */
	public TWGMessage ValidateParm(TWGActionParm ap)
	{

		return null;
	}

	/**
	 * Initialize this TWG Event Handler.
	 * @return True if successful.
	 */
	public boolean Init()
	{
			// Create and register a service node
			createServiceNode();
			// register for launched task completion
			ral = new RemoteActivatorListener();
			
			// Registration uses whatever NitServiceNode holds. After a failed createServiceNode it
			// is null, or the node from an earlier Init.
			TWGRemoteTaskManager.addActivatorListener(NitServiceNode,
					12288L);
		
		return true;
	}

	/**
	 * Terminate this TWG Event Handler
	 * @return True if successful.
	 */
	public boolean Term()
	{
		// Removal is by name, so it must match SERVICE_NODE_NAME, the name given to the node in
		// createServiceNode.
		TWGRemoteTaskManager.removeActivatorListener(SERVICE_NODE_NAME);
		closeServiceNode();
		return true;
	}

	/**
	 * Create Service Node
	 */
	private void createServiceNode()
	{
		// Create TWG Service Node

		try
		{
			NitServiceNode = new ServiceNode(SERVICE_NODE_NAME);

			if (NitServiceNode != null)
			{
				// Display the ServiceNode created successfully message in trace
				if (TWGRas.isTraceALERTS)
				{
					String msg = "Service node: " + SERVICE_NODE_NAME
							+ " created successfully";
					TWGRas.debug(128L, msg);
				}
			}
			else
			{
				// Log a message to trace saying that the ServiceNode was not
				// created
				if (TWGRas.isTraceALERTS)
				{
					String msg = "Service node: " + SERVICE_NODE_NAME
							+ " was not created";
					TWGRas.debug(128L, msg);
				}
			}

			return;
		}
		catch (ServiceNodeException sne)
		{
			// Display the creation failure in trace
			if (TWGRas.isTraceALERTS)
			{
				String msg = "Service node: " + SERVICE_NODE_NAME
						+ " could not be created";
				TWGRas.debug(128L, msg);
				TWGRas.debug(128L, sne.getMessage());
			}
		}

		return;
	}

	/**
	 * Close Service Node
	 */
	private void closeServiceNode()
	{
		// Check to see if the ServiceNode object exists
		if (NitServiceNode != null)
		{
			try
			{
				// Close TWG service node
				NitServiceNode.Close();
				// The reference is cleared only after a successful Close. After a failed close it
				// stays set, so a later Term tries again.
				NitServiceNode = null;
				// Display the ServiceNode closed successfully message in trace
				if (TWGRas.isTraceALERTS)
				{
					String msg = "Service node: " + SERVICE_NODE_NAME
							+ " closed successfully";
					TWGRas.debug(128L, msg);
				}
				return;
			}
			catch (ServiceNodeException sne)
			{
				// Display the close failure in trace
				if (TWGRas.isTraceALERTS)
				{
					String msg = "Service node: " + SERVICE_NODE_NAME
							+ " could not be closed";
					TWGRas.debug(128L, msg);
					TWGRas.debug(128L, sne.getMessage());
				}
			}
		}
		return;
	}

	/**
	 * Remote Action Listener to which responses will be logged.
	 */
	class RemoteActivatorListener implements RemoteTaskActivatorListener
	{
		/**
		 * Listener for task activation from TWG Console. Use logKey to retrieve
		 * remote action response from TWG.
		 * 
		 * @param rc -
		 *            Activation Return Code, 0 indicates success.
		 * @param logKey -
		 *            TWG Log Entry Id
		 */
		public void taskActivationComplete(long rc, long logKey, long remoteID, String taskID, long toid, String subtaskID, LongValueSet moid, LongValueSet foid)
		{
			
			if (TWGRas.isTraceALERTS)
			{
				String msg = "RemoteActivatorListener.taskActivationComplete(), " + "logkey = " + logKey
					+ " command return code = " + Long.toHexString(rc);
				TWGRas.debug(128L, msg);
			}

			if (logKey != 0L)
			{
				// rc is cast to int before the switch, so only its low 32 bits decide the case. 0
				// logs nothing, 1 logs activation failed (-2), and any other value logs task not
				// found (-3).
				switch ((int) rc)
				{
				case 0:
					break;
				case 1:
				{
					TWGActionLogManager.actionComplete(new TWGActionEndInfo(
							logKey, -2L,
							"TASK_LAUNCHER_TASK_ACTIVATION_FAILED",
							TargetedTaskLauncher.BUNDLE_NAME));
				}
					break;
				default:
				{
					TWGActionLogManager.actionComplete(new TWGActionEndInfo(
							logKey, -3L,
							"TASK_LAUNCHER_TASK_NOT_FOUND",
							TargetedTaskLauncher.BUNDLE_NAME));
				}
					break;
				} // switch
			} // if
		}

		public void taskActivationEnded(int rc, long logKey) 
		{
			if (TWGRas.isTraceALERTS)
			{
				String msg = "RemoteActivatorListener.taskActivationEnded(), " + "logkey = " + logKey
					+ " command return code = " + Long.toHexString(rc);
				TWGRas.debug(128L, msg);
			}

			if (logKey != 0L)
			{
				long status = -1;
				String keyword;
				
				// Only -2 is reported as completed with errors. Every other code, including 0, is
				// logged as a plain completion with status -1.
				switch (rc)
				{
				case -2:
					{
						keyword = "TASK_LAUNCHER_TASK_EXECUTION_COMPLETE_WITH_ERRORS";
						status = -2;
					}
					break;
				default:
					{
						keyword = "TASK_LAUNCHER_TASK_EXECUTION_COMPLETE";
						status = -1;
					}
					break;
				} // switch
				
				
				TWGActionLogManager.actionComplete(new TWGActionEndInfo(
						logKey, status, keyword, TargetedTaskLauncher.BUNDLE_NAME));
				
			} // if		
		}
		
	}
    
    /**
     * This method finds the resource bundle with the specified class name. It tries the given
     * locale first, then the US locale, and if the bundle still cannot be found, proceeds to
     * locate it with the OEM class loader.
     * 
     * @param cls String that specifies the bundle to locate.
     * @param locale Locale to localize the resource bundle.
     * 
     * @return ResourceBundle that was found.
     */
    private ResourceBundle getBundle(String cls, Locale locale)
    {
        ResourceBundle resBundle = null;
        try
        {
            // Any exception from the first lookup goes on to Locale.US. Only a
            // MissingResourceException from that second lookup tries the OEM class loader, with
            // the original locale. A failure there propagates.
            resBundle = ResourceBundle.getBundle(cls, locale);
        }
        catch (Exception e)
        {
            try
            {
                resBundle = ResourceBundle.getBundle(cls, Locale.US);
            }
            catch (MissingResourceException mre)
            {
                TWGRas.debug(128L, "The resource bundle " + cls
                        + " can not be " + "found in the Kernel bundle. Looking for it in the "
                        + "classes directory.");
                // Get the OEM class loader
                ClassLoader cl = TWGActionManager.getOEMClassLoader();

                resBundle = ResourceBundle.getBundle(cls, locale, cl);
            }
        }
        return resBundle;
    }

    /**
     * Serializes an object into a byte array
     * 
     * @param object used for serialization
     * @return serialized byte array
     */
    public byte[] getBytesFromObject(Object object) throws IOException
    {
        
        // The object graph must be Serializable, or an IOException (NotSerializableException) is
        // thrown. flush pushes ObjectOutputStream's buffered bytes into bostream before
        // toByteArray reads it.
        ByteArrayOutputStream bostream = new ByteArrayOutputStream();
        ObjectOutputStream objectStream = new ObjectOutputStream(bostream);
        objectStream.writeObject(object);
        objectStream.flush();
        objectStream.close();
        bostream.close();
        // get streamed data
        return bostream.toByteArray();
    }    
    
}
