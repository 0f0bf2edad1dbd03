package com.ibm.sysmgt.app.mpa.gui;

import com.ibm.sysmgt.lib.bladecenter.BladeCenterFactory;
import com.ibm.sysmgt.lib.bladecenter.SOLProviderInterface;
import com.ibm.sysmgt.lib.exception.CmdUnsupportedException;
import com.ibm.sysmgt.lib.exception.SPException;
import com.ibm.util.IPFormatter;
import com.ibm.util.debug.ASMLog;

/**
 * Builds one Serial over LAN status row per blade in the chassis.
 */
public class GetSOLStatus implements Runnable {
    /** the tree view of managed objects */
    private BuildCheckTree jTreeManagedObjects;
    /** the object that created this data fetcher */
    private GetAndSetSOLStatus caller;
    /** the thread used for cancellation */
    ProgressThread thread;
    private int currentRow;
    private long moid;
    private BasicTreeNode btn;
    protected SOLProviderInterface provider = null;

    public GetSOLStatus(BuildCheckTree jTreeManagedObjects, GetAndSetSOLStatus caller, long moid) {
        this.jTreeManagedObjects = jTreeManagedObjects;
        this.caller = caller;
        this.moid = moid;
        thread = new ProgressThread(this, "GetSOLStatus");
    }

    public void doProcessing() {
        // There are 20 rows, so the chassis must report at most 20 blade moids.
        Object[][] data = new Object[20][11];
        OperationStatus status = new OperationStatus();
        status.type = 65536;
        status.status = 1;
        currentRow = 0;
        try {
            BladeCenterFactory bcif = (BladeCenterFactory) jTreeManagedObjects.getBladeConnectionObject(moid);
            provider = bcif.getSOLProviderInterface();
            // get the blade moids for this chassis
            long[] bladeMoids = jTreeManagedObjects.getBladeMoidsForThisChassis(moid, true);
            // set the chassis name for all the blades that we're getting
            // info about, for uniformity's sake
            String chassisName = jTreeManagedObjects.getNameFromMoid(moid);
            // The rows read share one status object; an N/A or failed row gets its own.
            for (int i = 0; i < bladeMoids.length; i++) {
                data[currentRow][0] = chassisName;
                data[currentRow][1] = jTreeManagedObjects.getName(bladeMoids[i]);
                // get the slot number for this moid so we know how to get the
                // other configuration parameters
                int slot = jTreeManagedObjects.getSlotNumberForThisBlade(bladeMoids[i]);
                try {
                    // A blade whose command is unsupported gets an N/A row and the loop goes on to
                    // the next blade. That row gets its own status object with status 5.
                    data[currentRow][2] = new Boolean(provider.getBladeEnabled(slot));
                } catch (com.ibm.sysmgt.lib.exception.CmdUnsupportedException cmdEx) {
                    String na = MainPanelTask.getStringForKey("N_A");
                    data[currentRow][0] = jTreeManagedObjects.getName(moid);
                    data[currentRow][1] = jTreeManagedObjects.getName(bladeMoids[i]);
                    data[currentRow][2] = null;
                    data[currentRow][3] = na;
                    data[currentRow][4] = na;
                    data[currentRow][5] = new Long(0L);
                    data[currentRow][10] = null;
                    data[currentRow][6] = new OperationStatus(65536, 5);
                    System.out.println("GetSOLStatus() went wrong " + cmdEx);
                    ASMLog.warning.println("MPAGUI - GetSOLStatus() went wrong: " + cmdEx);
                    currentRow++;
                    continue;
                }
                data[currentRow][5] = new Long(bladeMoids[i]);
                // The global enabled flag is read again for each blade and copied into column 10.
                if (provider.getGlobalEnabled()) {
                    data[currentRow][10] = new Boolean(true);
                } else {
                    data[currentRow][10] = new Boolean(false);
                }
                // Session codes 0, 1 and 2 map to not ready, ready and active. Any other value
                // shows as unknown.
                int session = provider.getBladeSessionStatus(slot);
                switch (session) {
                    case 0:  data[currentRow][3] = new String(MainPanelTask.getStringForKey("sol_Session_Not_ready"));
                        break;
                    case 1:  data[currentRow][3] = new String(MainPanelTask.getStringForKey("sol_Session_Ready"));
                        break;
                    case 2:  data[currentRow][3] = new String(MainPanelTask.getStringForKey("sol_Session_Active"));
                        break;
                    default: data[currentRow][3] = new String(MainPanelTask.getStringForKey("sol_Session_Unknown"));
                }
                try {
                    byte[] bytes = provider.getBladeIPAddressRange();
                    // The cast applies to slot alone, and the compound assignment narrows the sum
                    // back to a byte. Slot 1 keeps the base address: with base x.x.x.20, slot 3
                    // gives x.x.x.22. The last octet wraps modulo 256, so a base of 250 with slot
                    // 10 gives 3.
                    bytes[3] += (byte) slot - 1;
                    data[currentRow][4] = IPFormatter.getStringForRawAddress(bytes);
                } catch (SPException ex) {
                    data[currentRow][4] = MainPanelTask.getStringForKey("N_A");
                }
                data[currentRow][6] = status;
                currentRow++;
            }
        } catch (com.ibm.sysmgt.lib.exception.SPException ex) {
            // This row is added after any blade rows already filled. Column 1 is set to "" and
            // then overwritten with null.
            data[currentRow][0] = jTreeManagedObjects.getName(moid);
            data[currentRow][1] = "";
            data[currentRow][2] = null;
            data[currentRow][1] = null;
            data[currentRow][3] = null;
            data[currentRow][4] = null;
            data[currentRow][5] = new Long(0L);
            data[currentRow][10] = null;
            data[currentRow][6] = new OperationStatus(65536, 4);
            System.out.println("GetSOLStatus went wrong " + ex);
            ASMLog.warning.println("MPAGUI - GetSOLStatus() went wrong: " + ex);
            currentRow++;
        }
        // fill in the remaining null rows for uniformity's sake
        for (int i = currentRow; i < data.length; i++) {
            data[i] = null;
        }
        // return the data, if we haven't been cancelled
        if (!thread.hasBeenCancelled()) {
            // When cancelled, the results are dropped.
            caller.setResults(data);
        }
    }

    public void run() {
        doProcessing();
    }
}
