/*
 * Builds one table row naming a single managed object and passes it to the caller. The constructor
 * wraps this runnable in a ProgressThread. When run calls doProcessing, the row is filled from the
 * tree and the unused rows are set to null. The caller's setResults gets the array only if that
 * thread has not been cancelled.
 */
package com.ibm.sysmgt.app.mpa.gui;

import com.ibm.util.debug.ASMLog;

public class GetMultipleRestart implements Runnable {
    /** the tree view of managed objects */
    private BuildCheckTree jTreeManagedObjects;
    /** the object that created this data fetcher */
    private GetAndSetMultipleRestart caller;
    /** the thread used for cancellation */
    ProgressThread thread;
    private int currentRow;
    private long moid;
    protected boolean isBlade;
    protected boolean itIsAChassis;

    public GetMultipleRestart(BuildCheckTree jTreeManagedObjects, GetAndSetMultipleRestart caller, long moid, boolean isBlade) {
        this.isBlade = isBlade;
        this.jTreeManagedObjects = jTreeManagedObjects;
        this.caller = caller;
        this.moid = moid;
        thread = new ProgressThread(this, "GetMultipleRestart");
    }

    public void doProcessing() {
        // Twenty rows of eight columns are allocated, but only row 0 is ever filled, and columns 6
        // and 7 never get a value.
        Object[][] data = new Object[20][8];
        currentRow = 0;
        // Status type 65536 with status 1 marks a row read without error; the catch branch uses
        // status 2 and moid 0 instead.
        OperationStatus status = new OperationStatus();
        status.type = 65536;
        status.status = 1;
        try {
            itIsAChassis = false;
            // the object is a blade or its chassis
            if (isBlade) {
                CheckTreeNode ctn = jTreeManagedObjects.getTreeNode(moid);
                BasicTreeNode btn = (BasicTreeNode) ctn.getUserObject();
                // With isBlade set, a node whose iAmABlade flag is false is treated as a chassis:
                // its own name goes in column 0 and column 1 stays null. A real blade gets its
                // chassis name and then its own name.
                if (!btn.iAmABlade) {
                    itIsAChassis = true;
                }
                if (itIsAChassis) {
                    data[currentRow][0] = jTreeManagedObjects.getName(moid);
                    data[currentRow][1] = null;
                } else {
                    data[currentRow][0] = jTreeManagedObjects.getChassisName(moid);
                    data[currentRow][1] = jTreeManagedObjects.getName(moid);
                    data[currentRow][3] = null;
                }
            } else {
                data[currentRow][0] = jTreeManagedObjects.getChassisName(moid);
                data[currentRow][1] = null;
            }
            data[currentRow][2] = new Boolean(false);
            data[currentRow][4] = new Long(moid);
            data[currentRow][5] = status;
            currentRow++;
        } catch (Exception ex) {
            data[currentRow][0] = jTreeManagedObjects.getName(moid);
            data[currentRow][2] = new Boolean(false);
            data[currentRow][4] = new Long(0L);
            OperationStatus opStatus = new OperationStatus(65536, 2);
            data[currentRow][5] = opStatus;
            currentRow++;
            System.out.println("GetMultipleRestart went wrong " + ex);
            ASMLog.warning.println("MPAGUI - GetMultipleRestart() went wrong: " + jTreeManagedObjects.getName(moid) + " " + ex);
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
}
