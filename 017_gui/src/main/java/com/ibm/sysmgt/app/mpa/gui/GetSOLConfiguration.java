/*
 * Reads the SOL settings of one managed object into a single table row and passes it to the
 * caller. The constructor wraps this runnable in a ProgressThread. doProcessing gets a
 * BladeCenterFactory for the moid, keeps its SOLProviderInterface in the provider field and copies
 * each setting into its own column. An unsupported command gives an N/A row and any other
 * SPException gives a row of nulls; both use moid 0 and set a code on the shared status object.
 * The row goes to setResults only if the thread has not been cancelled.
 */
package com.ibm.sysmgt.app.mpa.gui;

import com.ibm.sysmgt.lib.bladecenter.BladeCenterFactory;
import com.ibm.sysmgt.lib.bladecenter.SOLProviderInterface;
import com.ibm.sysmgt.lib.exception.CmdUnsupportedException;
import com.ibm.sysmgt.lib.exception.SPException;
import com.ibm.util.IPFormatter;
import com.ibm.util.debug.ASMLog;
import com.syrerio.twg.libs.IntelByteBuffer;

import java.util.Vector;

public class GetSOLConfiguration implements Runnable {
    /** the tree view of managed objects */
    private BuildCheckTree jTreeManagedObjects;
    /** the object that created this data fetcher */
    private GetAndSetSOLConfiguration caller;
    /** the thread used for cancellation */
    ProgressThread thread;
    private int currentRow;
    private long moid;
    private BasicTreeNode btn;

    protected SOLProviderInterface provider = null;
    Vector secondCopyOfResultSet = null;

    public GetSOLConfiguration(BuildCheckTree jTreeManagedObjects, GetAndSetSOLConfiguration caller, long moid) {
        this.jTreeManagedObjects = jTreeManagedObjects;
        this.caller = caller;
        this.moid = moid;
        thread = new ProgressThread(this, "GetSOLConfiguration");
    }

    public void doProcessing() {
        // One row of 13 columns; indexes 10 to 12 are never written in any branch, so they stay
        // null.
        Object[][] data = new Object[1][13];
        OperationStatus status = new OperationStatus();
        status.type = 65536;
        status.status = 1;
        currentRow = 0;
        try {
            // Only CmdUnsupportedException and SPException are caught below; any other exception,
            // including a failed cast here, leaves doProcessing without calling setResults.
            BladeCenterFactory bcif = (BladeCenterFactory) jTreeManagedObjects.getBladeConnectionObject(moid);
            provider = bcif.getSOLProviderInterface();
            // set values in row to their accompanying configuration options
            data[currentRow][0] = jTreeManagedObjects.getName(moid);
            data[currentRow][1] = new Boolean(provider.getGlobalEnabled());
            data[currentRow][2] = new Integer(provider.getVLANID());
            // The address range is read in its own try, so an SPException there only turns column
            // 3 into N/A and the remaining settings are still read.
            try {
                byte[] bytes = provider.getBladeIPAddressRange();
                data[currentRow][3] = IPFormatter.getStringForRawAddress(bytes);
            } catch (SPException ex) {
                data[currentRow][3] = MainPanelTask.getStringForKey("N_A");
            }
            data[currentRow][4] = new Integer(provider.getAccumulateTimeOut());
            data[currentRow][5] = new Integer(provider.getSendThreshold());
            data[currentRow][6] = new Integer(provider.getRetryCount());
            data[currentRow][7] = new Integer(provider.getRetryInterval());
            data[currentRow][8] = new Long(moid);
            data[currentRow][9] = status;
            currentRow++;
        } catch (com.ibm.sysmgt.lib.exception.CmdUnsupportedException cmdEx) {
            String na = MainPanelTask.getStringForKey("N_A");
            data[currentRow][0] = jTreeManagedObjects.getName(moid);
            data[currentRow][1] = new Boolean(false);
            data[currentRow][2] = na;
            data[currentRow][3] = na;
            data[currentRow][4] = na;
            data[currentRow][5] = na;
            data[currentRow][6] = na;
            data[currentRow][7] = na;
            data[currentRow][8] = new Long(0L);
            // The same status object is reused: status 5 marks an unsupported command, while the
            // SPException branch sets 4.
            status.status = 5;
            data[currentRow][9] = status;
            System.out.println("GetSOLConfiguration() went wrong " + cmdEx);
            ASMLog.warning.println("MPAGUI - GetSOLConfiguration() went wrong: " + cmdEx);
            currentRow++;
        } catch (SPException ex) {
            // Uses the node text when btn is set, otherwise the tree name for moid.
            if (btn != null) {
                data[currentRow][0] = btn.text;
            } else {
                data[currentRow][0] = jTreeManagedObjects.getName(moid);
            }
            data[currentRow][1] = null;
            data[currentRow][2] = null;
            data[currentRow][3] = null;
            data[currentRow][4] = null;
            data[currentRow][5] = null;
            data[currentRow][6] = null;
            data[currentRow][7] = null;
            data[currentRow][8] = new Long(0L);
            status.status = 4;
            data[currentRow][9] = status;
            System.out.println("GetSOLConfiguration went wrong " + ex);
            ASMLog.warning.println("MPAGUI - GetSOLConfiguration() went wrong: " + ex);
            currentRow++;
        }
        // fill in the remaining null rows for uniformity's sake
        for (int i = currentRow; i < data.length; i++) {
            data[i] = null;
        }
        // return the data, if we haven't been cancelled
        if (!thread.hasBeenCancelled()) {
            caller.setResults(data);
        }
    }

    public void run() {
        doProcessing();
    }

    /**
     * Converts bytes 0 to 15 of id with IntelByteBuffer.BytesToString; the buffer size of 32 is
     * only an initial capacity.
     */
    public String toUUIDString(byte[] id) {
        // build the string from the 16 id bytes
        StringBuffer temp = new StringBuffer(32);
        temp.append(IntelByteBuffer.BytesToString(id, 0, 16));
        // return this as a uuid
        return temp.toString();
    }
}
