/*
 * Publishes process-monitor alert event types for each monitored process recorded under the
 * ProcMan monitor task. The task-server hooks only write trace entries; all the work is in run.
 * run walks every TWGTask object and keeps those whose parent has the monitor ID. It decodes each
 * kept task's data into a count followed by ProcMonPacket records, and hands each record to
 * publish. publish builds START, STOP and FAIL event types for the packet's process name and
 * enqueues each one with TWGEventRouter, and the class keeps no instance state, only constants.
 */
package com.syrerio.twg.procman;

import com.syrerio.twg.alertmgr.TWGPublishEventType;
import com.syrerio.twg.alertmgr.TWGPublishException;
import com.syrerio.twg.engine.BaseOEMProductInfo;
import com.syrerio.twg.engine.TWGEventRouter;
import com.syrerio.twg.engine.TWGObject;
import com.syrerio.twg.engine.TWGTask;
import com.syrerio.twg.engine.TWGTaskActivation;
import com.syrerio.twg.engine.TWGTaskServer;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.log.TWGRas;

import java.util.Enumeration;
import java.util.Locale;

/** TWGProcManPublish is a TWGTaskServer that publishes the process monitor
  * event types for the processes found in the ProcMon task data.
  */
public class TWGProcManPublish
    implements TWGTaskServer
{
    /**
     * Version number passed to every TWGPublishEventType built in publish, so the START, STOP and
     * FAIL types all carry the same version.
     */
    private static final int PUBLISH_VERSION = 1;
    /**
     * Compared with the parent task's ID using exact, case-sensitive equals, so only children of
     * the task with exactly this ID are processed.
     */
    private static final String TASK_IDENTIFIER  = "Tivoli|ProcMan|Mon";
    /**
     * Loaded by name in run; if it cannot be loaded, run logs the error and publishes nothing at
     * all.
     */
    private static final String TASK_CLASS_NAME  = 
                            "com.syrerio.twg.engine.TWGTask";

    /** Constructor */
    public TWGProcManPublish() {
        TWGRas.entryExit(32L,
                         "TWGProcManPublish.TWGProcManPublish");
    }

    /** finalize */
    public void finalize()
        throws Throwable
    {
        TWGRas.entryExit(32L,
                         "TWGProcManPublish.finalize");
    }

    /** serverActivate
      * @return always true
      */
    public boolean serverActivate(TWGTask pTask)
    {
        // Returns true without any setup, because run needs no prepared state.
        TWGRas.entryExit(32L,
                         "TWGProcManPublish.serverActivate");
        // nothing to activate...
        return true;
    }

    /** run
      * Searches the TWGTask objects whose parent is "Tivoli|ProcMan|Mon",
      * extracts the ProcMonPackets from their task data and publishes
      * the event types for each packet.
      */
    public void run()
    {
        TWGRas.entry(32L,
                     "TWGProcManPublish.run");
        try {
            // A failed lookup jumps to the outer catch and skips the whole scan.
            Class clsTask = Class.forName(TASK_CLASS_NAME);
            Enumeration enumTasks = TWGObject.AllObjects(clsTask);
            while(enumTasks.hasMoreElements()) {
                TWGTask task = (TWGTask) enumTasks.nextElement();
                TWGTask taskParent = task.getParent();
                // Tasks without a parent are skipped.
                if(taskParent != null) {
                    String sTaskID = taskParent.getID();
                    if(sTaskID.equals(TASK_IDENTIFIER)) {
                        byte[] taskData = task.getTaskData();
                        // A matching task with no data is skipped rather than treated as zero
                        // packets.
                        if(taskData != null) {
                            try {
                                // The reads below take no offset, so they and each ProcMonPacket
                                // consume the data in sequence: version, packet count, then the
                                // packet records.
                                IntelByteBuffer ibb =
                                    new IntelByteBuffer(taskData);
                                // version, not used
                                ibb.ReadULONG();
                                // The count comes back as a long and the loop index is a long too,
                                // so the count is never narrowed to int.
                                long lPackets = ibb.ReadULONG();
                                for(long lPacket = 0; lPacket < lPackets; 
                                                       lPacket++)
                                {
                                    // Each packet is decoded from the shared buffer, starting
                                    // where the previous record ended.
                                    ProcMonPacket pmp =
                                        new ProcMonPacket(ibb);
                                    // Publishing before the next record is read means packets
                                    // decoded ahead of a truncation are already published when the
                                    // error occurs.
                                    publish(pmp);
                                }
                            }
                            catch(IndexOutOfBoundsException ex) {
                                // Data shorter than its count promises ends only this task's
                                // packets. For example, a count of 3 with two complete records
                                // publishes two, then logs the raw bytes, and the scan moves on to
                                // the next task.
                                TWGRas.error(32L,
                                    "TWGProcManPublish.run " +
                                    "Invalid ProcMonPacket task data: " +
                                    IntelByteBuffer.BytesToString(taskData, 0,
                                        taskData.length), ex);
                            }
                        }
                    }
                }
            }
        }
        catch(ClassNotFoundException ex) {
            TWGRas.error(32L,
                         "TWGProcManPublish.run: exception!", ex);
        }
        // Reached both after a completed scan and after a ClassNotFoundException.
        TWGRas.exit(32L,
                    "TWGProcManPublish.run");
    }

    /** publish
      * Publishes the START, STOP and FAIL event types for the process
      * of the specified ProcMonPacket.
      */
    private void publish(ProcMonPacket p_pmp)
    {
        TWGRas.entry(32L,
                     "TWGProcManPublish.publish");
        String sProcessName = p_pmp.getExecutable();
        // Command-line alerts keep the executable text verbatim, while other names go through
        // ProcMonAPI.normalizeProcessName, so the published name may differ from the packet's.
        if(!p_pmp.isCommandLineAlert()) {
            sProcessName = ProcMonAPI.normalizeProcessName(sProcessName);
        }
        // The quotes around the name make leading or trailing spaces visible in the trace.
        TWGRas.debug(32L,
                     "TWGProcManPublish.publish: process name = " +
                     "\"" + sProcessName + "\"");

        /********** START **********/
        try {
            // The group path ends in the process name, so each process gets its own event types;
            // the fourth element is the only part that differs among START, STOP and FAIL.
            String[] sGroups = {
                "Director Agent",
                "MONPROC",
                "1093223018",
                "0000002304",
                sProcessName
                };
            // The first slot is the PMMonAttrPath bundle text formatted with argument 1 for the
            // default locale; the fourth slot names the alert kind and the last repeats the
            // process name.
            String[] sSlots = {
                BaseOEMProductInfo.formatMessage(Locale.getDefault(), 
                                 TWGProcManServer.getBundleString("PMMonAttrPath"), 1),
                "PMDllCooked",
                "PMIndepName",
                "PMAlertSTART",
                sProcessName
            };
            // Texts for this type are resolved through the ProcManResources bundle; 17 is passed
            // as the level.
            TWGPublishEventType ev = new TWGPublishEventType(
                "Director",
                sGroups,
                PUBLISH_VERSION,
                sSlots,
                "com.syrerio.twg.procman.ProcManResources",
                17    //Level
            );
            TWGEventRouter.enqueuePublish(ev);
        }
        catch(TWGPublishException ex) {
            // Each block has its own try, so a failure while building or enqueuing START still
            // lets STOP and FAIL be published.
            TWGRas.error(32L,
                         "TWGProcManPublish.publish: exception!", ex);
        }

        /********** STOP **********/
        try {
            // Identical to START except for the fourth group element and the PMAlertSTOP slot.
            String[] sGroups = {
                "Director Agent",
                "MONPROC",
                "1093223018",
                "0000002305",
                sProcessName
                };
            String[] sSlots = {
                BaseOEMProductInfo.formatMessage(Locale.getDefault(), 
                                 TWGProcManServer.getBundleString("PMMonAttrPath"), 1),
                "PMDllCooked",
                "PMIndepName",
                "PMAlertSTOP",
                sProcessName
            };
            TWGPublishEventType ev = new TWGPublishEventType(
                "Director",
                sGroups,
                PUBLISH_VERSION,
                sSlots,
                "com.syrerio.twg.procman.ProcManResources",
                17    //Level
            );
            TWGEventRouter.enqueuePublish(ev);
        }
        catch(TWGPublishException ex) {
            TWGRas.error(32L,
                         "TWGProcManPublish.publish: exception!", ex);
        }

        /********** FAIL **********/
        try {
            // Identical to START except for the fourth group element and the PMAlertFAIL slot.
            String[] sGroups = {
                "Director Agent",
                "MONPROC",
                "1093223018",
                "0000002306",
                sProcessName
                };
            String[] sSlots = {
                BaseOEMProductInfo.formatMessage(Locale.getDefault(), 
                                 TWGProcManServer.getBundleString("PMMonAttrPath"), 1),
                "PMDllCooked",
                "PMIndepName",
                "PMAlertFAIL",
                sProcessName
            };
            TWGPublishEventType ev = new TWGPublishEventType(
                "Director",
                sGroups,
                PUBLISH_VERSION,
                sSlots,
                "com.syrerio.twg.procman.ProcManResources",
                17    //Level
            );
            TWGEventRouter.enqueuePublish(ev);
        }
        catch(TWGPublishException ex) {
            TWGRas.error(32L,
                         "TWGProcManPublish.publish: exception!", ex);
        }
        TWGRas.exit(32L,
                    "TWGProcManPublish.publish");
    }

    /** serverDeactivate */
    public void serverDeactivate()
    {
        TWGRas.entryExit(32L,
                         "TWGProcManPublish.serverDeactivate");
    }


    /* ******** UNUSED TWGTASKSERVER METHODS ************** */

    /** subtaskActivate:
      * @return always 0
      */
    public int subtaskActivate(TWGTaskActivation pActivation)
    {
        // Returns 0 for every activation without looking at it.
        TWGRas.entryExit(32L,
                         "TWGProcManPublish.subtaskActivate");
        return(0);
    }

    /** subtaskDeactivate */
    public void subtaskDeactivate(TWGTaskActivation p_task)
    {
        TWGRas.entryExit(32L,
                         "TWGProcManPublish.subtaskDeactivate");
    }
}
