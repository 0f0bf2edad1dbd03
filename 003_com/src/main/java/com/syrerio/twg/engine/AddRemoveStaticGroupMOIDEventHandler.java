package com.syrerio.twg.engine;

import com.syrerio.twg.alertmgr.TWGActionEndInfo;
import com.syrerio.twg.alertmgr.TWGActionInfo;
import com.syrerio.twg.alertmgr.TWGActionLogManager;
import com.syrerio.twg.alertmgr.TWGActionParm;
import com.syrerio.twg.alertmgr.TWGActionParmDropDown;
import com.syrerio.twg.alertmgr.TWGActionParmTextBox;
import com.syrerio.twg.alertmgr.TWGEvent;
import com.syrerio.twg.alertmgr.TWGEventHandler;
import com.syrerio.twg.alertmgr.TWGEventServer;
import com.syrerio.twg.alertmgr.TWGMessage;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.CommandCompleteListener;
import com.syrerio.twg.libs.IntValueSet;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.log.TWGRas;

import java.util.TimeZone;

/**
 * Event action that adds the event sender's MOID to a named static group, removes it, or empties
 * the group. The command is sent asynchronously, and its outcome is logged later by CCHandler.
 */
public class AddRemoveStaticGroupMOIDEventHandler implements TWGEventHandler
{
    // Parameter array indexes
    private static final int            GROUP_NAME              = 0;
    /**
     * These indexes must match the order of the addParm calls in GetInfo.
     */
    private static final int            ADD_REMOVE_OPTION       = 1;
    
    // Enumerated choice list labels
    private static final int            ADD_MOID_INDEX          = 0;
    /**
     * These values are positions in the addrem_opts label array, so reordering that array changes
     * which operation runs.
     */
    private static final int            REMOVE_MOID_INDEX       = 1;
    private static final int            REMOVE_ALL_MOID_INDEX   = 2;
    
    private static final String         BUNDLE_NAME	= "com.syrerio.twg.engine.EngineNLS";

    public boolean GetInfo(TWGActionInfo info)
    {
        // Set the title defined in the resource bundle
        info.setTitle("AddRemoveStaticGroupMOIDHandler", BUNDLE_NAME);
        
        // Parameter 0 - Group Name
        info.addParm(new TWGActionParmTextBox(GROUP_NAME, "GroupNameFieldLabel", BUNDLE_NAME, "GroupNameFieldSubLabel", BUNDLE_NAME, ""));
        
        // Parameter 1 - Add/Remove MOID options
        String [] addrem_opts = {"AddSenderMOIDToStatic", "RemoveSenderMOIDFromStatic", "RemoveAllMOIDsFromStatic"};
        // The trailing 0 preselects the first label, which is the add option.
        info.addParm(new TWGActionParmDropDown(ADD_REMOVE_OPTION, "AddRemoveOptionFieldLabel", BUNDLE_NAME, "AddRemoveOptionFieldSubLabel", BUNDLE_NAME, addrem_opts, BUNDLE_NAME, 0));
        
        // Because the action is persistent, a successful ProcessEvent logs nothing itself.
        // CCHandler writes the end entry once the command finishes.
        info.setPersistent();       // Makes this an asynchronous action
        info.setExtendedLogging();  // Make this handler have extended logging
        info.disableTesting();
        return true;
    }

    // The actual add/remove MOID from static group command will be sent
    // and the ProcessEvent() function will return immediately.  When the add/remove call
    // is complete then the "Action completed" log file message is written.
    
    public boolean ProcessEvent(TWGEvent event, TWGActionInfo info)
    {
        boolean result = false;
        boolean err = false;
        // Every end entry written from this method is a failure, so status stays -2. CCHandler
        // uses -1 for success.
        long status = -2L;
        String msg = null;
        String logMsg = null;

        try
        {
            // Get the service node.
            ServiceNode sn = TWGEventServer.getServiceNode();
            if (sn != null)
            {
                // Get the group name from the parameter
                TWGActionParmTextBox parmTB = (TWGActionParmTextBox)info.getParm(GROUP_NAME);
                info.getTargetLocale();
                TimeZone timeZone = info.getTargetTimeZone();
                // The group name may contain event substitution variables, which are expanded
                // using the target's time zone.
                String grp_name = event.expandString(parmTB.getValue(), timeZone);
				
                // Get the add/remove option from the parameter
                TWGActionParmDropDown parmDD = (TWGActionParmDropDown)info.getParm(ADD_REMOVE_OPTION);
                int addrem_opt = parmDD.getSelected();
				
                // Get the MOID of the sender managed object, if there is one.
                long moid = event.getManagedObjectId();
				
                boolean do_insert = false;
                IntValueSet moids = null;
                if (addrem_opt == ADD_MOID_INDEX)
                {
                    // A MOID of 0 means the event has no sender object, so there is nothing to
                    // add.
                    if (moid == 0)
                    {
                        // For add, the event must contain a MOID
                        logMsg = "AddRemoveStaticNoMOIDInAdd";
                        err = true;
                    }
                    else
                    {
                        // Add option, insert MOID
                        moids = new IntValueSet();
                        moids.InsertValue(((int)moid));
                        do_insert = true;
                    }
                }
                else if (addrem_opt == REMOVE_MOID_INDEX)
                {
                    if (moid == 0)
                    {
                        // For remove, the event must contain a MOID
                        logMsg = "AddRemoveStaticNoMOIDInRemove";
                        err = true;
                    }
                    else
                    {
                        // Remove MOID option, remove MOID
                        moids = new IntValueSet();
                        moids.InsertValue(((int)moid));
                        // The same one-element set is used as for add. Only do_insert = false
                        // turns it into a removal.
                        do_insert = false;
                    }
                }
                else if (addrem_opt == REMOVE_ALL_MOID_INDEX)
                {
                    // Remove all MOIDs option, no moids list is given
                    moids = null;
                    // A null set together with do_insert = false is what separates remove-all from
                    // a single remove.
                    do_insert = false;
                }
                else
                {
                    // Something is wrong, there are only 3 values for this enumeration
                    logMsg = "AddRemoveStaticBadOption";
                    err = true;
                }
				
                // The command is sent only for a valid option with a usable MOID. Otherwise logMsg
                // is set, and the failure end entry is written below.
                if (!err)
                {
                    // Construct the add/remove MOIDs from static group command.  
                    AddRemoveMOIDsFromStaticGroupCmd cmd = new AddRemoveMOIDsFromStaticGroupCmd(grp_name, moids, do_insert);
                    
                    // Add the command complete listener
                    cmd.setCommandCompleteListener(new CCHandler(info.getLogKey()));
                    
                    // Send the async command
                    sn.SendAsynchCommand(cmd);
                    
                    // Action is considered running
                    result = true;
                }
            }
            else
            {
                // Default error
                msg = "Error: AddRemoveStaticGroupMOIDEventHandler cannot find service node";
                logMsg = "AddRemoveStaticSendMsgErr";
                // result stays false, so the action is reported as not started.
                TWGRas.error(128L, msg);
            }
        }
        catch(InterruptedException ix)
        {
            // result is set only after SendAsynchCommand returns, so a failed send leaves it
            // false.
            msg = "Error sending AddRemoveStaticGroupMOIDEventHandler: " + ix;
            logMsg = "AddRemoveStaticSendMsgErr";
            TWGRas.debug(128L, msg);
        }
	    catch (ServiceNodeException snx)
	    {
            msg = "Error sending AddRemoveStaticGroupMOIDEventHandler: " + snx;
            logMsg = "AddRemoveStaticSendMsgErr";
            TWGRas.debug(128L, msg);
	    }
		
	    // If an error occurred
        if (logMsg != null)
	    {
            // Write the "Action completed" message to the logfile
            long logEntryKey = info.getLogKey();
            // A log key of 0 means there is no log entry to close.
            if (logEntryKey != 0)
            {
                // This end entry is written only on failure paths. On success CCHandler writes it,
                // so each action gets exactly one.
                TWGActionEndInfo endInfo = new TWGActionEndInfo(logEntryKey, status, logMsg, BUNDLE_NAME);
                TWGActionLogManager.actionComplete(endInfo);
            }
	    }
	    
        // true means the command was sent and is still running, not that the group was changed.
        return result;
    }

    public boolean PeriodicNote(int i)
    {
        // ignore
        return true;
    }

    public boolean Init()
    {
        return true;
    }

    public boolean Term()
    {
        return true;
    }

    // Validate incoming parms.
    public TWGMessage ValidateParm(TWGActionParm ap)
    {
        // Returns null when the parameter is acceptable, and a message to show otherwise.
        int index = ap.getIndex();
        TWGMessage msg = null;
        switch(index)
        {
        case GROUP_NAME:
            TWGActionParmTextBox parmTB = (TWGActionParmTextBox)ap;
            String value = parmTB.getValue();
            // A group name that is empty or contains only whitespace is rejected.
            if (value == null || value.trim().length() == 0)
            {
                msg = new TWGMessage("AddRemoveStaticInputRequired", BUNDLE_NAME);
            }
            break;

        // Falls through to default on purpose.
        case ADD_REMOVE_OPTION: // No additional validation required

        default:
            break;
        }
        return msg;
    }

    /**
     * Holds the log key because the command result arrives after ProcessEvent has returned.
     */
    private static class CCHandler implements CommandCompleteListener
    {
        private long logEntryKey;

        private CCHandler(long logkey) {
            logEntryKey = logkey;
        }

        public void CommandComplete(Command cmd)
        {
            long status = -2L;
            String logMsg = null;
            // A return code of 0 closes the entry with status -1. Any other code keeps -2 and uses
            // the error message.
            if (cmd.ReturnCode() == 0)
            {
                // Add MOID to static group success
                TWGRas.debug(128L, "Static group " + "successfully updated");
                logMsg = "AddRemoveStaticSuccessfulUpdate";
                status = -1L;
            }
            else
            {
                // Add MOID to static group failure
                TWGRas.debug(128L, "Static group " + "update failed, rc=" + cmd.ReturnCode());
                logMsg = "AddRemoveStaticSendMsgErr";
            }

            // Write the "Action completed" message to the logfile
            if (logEntryKey != 0)
            {
                TWGActionEndInfo endInfo = new TWGActionEndInfo(logEntryKey, status, logMsg, BUNDLE_NAME);
                TWGActionLogManager.actionComplete(endInfo);
            }
        }
    }

}
