package com.ibm.sysmgt.app.mpa.gui;

import com.ibm.sysmgt.lib.SPInterfaceFactory;
import com.ibm.sysmgt.lib.exception.CmdUnsupportedException;
import com.ibm.sysmgt.lib.exception.SPException;
import com.ibm.sysmgt.lib.libconfig.DialinConfig;
import com.ibm.sysmgt.lib.libconfig.DialinConfigProviderInterface;
import com.ibm.util.debug.ASMLog;

import java.text.DateFormat;

/**
 * Reads the dial-in login entries of one managed object and hands the caller a table with a fixed
 * number of rows. The table is delivered only if the run has not been cancelled.
 */
public class GetLoginProfiles implements Runnable {
    /** the tree view of managed objects */
    private BuildCheckTree jTreeManagedObjects;
    /** the object that created this data fetcher */
    private GetAndSetDialInLoginProfiles caller;
    /** the thread used for cancellation */
    ProgressThread thread;
    private int currentRow;
    private BasicTreeNode btn;

    /**
     * Set once any entry with a non-blank id is loaded. It is never cleared by doProcessing.
     */
    boolean atLeastOneLoaded = false;

    // password which the datamodel uses to signify "No Password change"
    public static String NULL_PASSWORD = new String("INVALID_PASSWORD");

    public GetLoginProfiles(BuildCheckTree jTreeManagedObjects, GetAndSetDialInLoginProfiles caller, BasicTreeNode btn) {
        this.jTreeManagedObjects = jTreeManagedObjects;
        this.caller = caller;
        this.btn = btn;
        // The thread is kept so doProcessing can check for cancellation before it hands back
        // results.
        thread = new ProgressThread(this, "GetLoginProfiles");
    }

    /**
     * Row columns: 0 name, 1 and 11 entry number, 2 id, 3 and 4 password masks, 5 permission, 6
     * last login, 7 displayed dialback, 8 dialback enabled, 9 moid, 10 status, 12 dialback number,
     * 13 secondary moid. At least one row is always produced, and every unused row is null.
     */
    public void doProcessing() {
        // only support the max amount of entries that the MM allows
        Object[][] data = new Object[TableSPLogin.MAX_ENTRIES_PER_MOID][14];
        currentRow = 0;
        try {
            // get the connection object for the mm
            SPInterfaceFactory SPIF = (SPInterfaceFactory) btn.getConnectionObject();
            DialinConfigProviderInterface provider = SPIF.getDialinConfigProvider(true);
            DialinConfig[] config = provider.getDialinEntries();
            DateFormat dateFormat = DateFormat.getDateTimeInstance();
            int numRows = config.length;
            // j-1 indexes both config and the dialback number array, so the two are matched by
            // position. Entries with a blank id are skipped, so currentRow can fall behind j-1.
            for (int j = 1; j < numRows+1; j++) {
                // this is the entry's user id
                String uid = config[j-1].getID().trim();
                // only set the values if there is a username for this entry
                if (uid.length() != 0) {
                    atLeastOneLoaded = true;
                    data[currentRow][0] = btn.text;
                    data[currentRow][1] = new Integer(config[j-1].getEntryNumber());
                    // Column 11 holds the same entry number as column 1.
                    data[currentRow][11] = new Integer(config[j-1].getEntryNumber());
                    data[currentRow][2] = config[j-1].getID().trim();
                    // the password is impossible to get, so put a mask in here
                    data[currentRow][3] = NULL_PASSWORD;
                    // Both password columns get the same sentinel.
                    data[currentRow][4] = NULL_PASSWORD;
                    // set the permission field
                    if (config[j - 1].isReadOnly()) {
                        data[currentRow][5] = MainPanelTask.getStringForKey("Read");
                    } else {
                        data[currentRow][5] = MainPanelTask.getStringForKey("Read_Write");
                    }
                    // if dial back isn't supported on the MM, then we need to mask that too,
                    // so create a flag and check against it
                    boolean isDialBackSupported = true;
                    // get the dialback number (if we can)
                    try {
                        // The dialback list is fetched again for each entry. Only an unsupported
                        // command is handled here; any other SPException goes to the outer catch.
                        String[] dialbackNumbers = provider.getDialbackNumber();
                        data[currentRow][12] = dialbackNumbers[j-1].trim();
                    } catch (com.ibm.sysmgt.lib.exception.CmdUnsupportedException ex1) {
                        data[currentRow][12] = MainPanelTask.getStringForKey("N_A");
                        // explicitly set the value to null, the enabled field
                        // will be updated below
                        data[currentRow][8] = null;
                        isDialBackSupported = false;
                    }
                    // When dialback is unsupported, columns 7 and 8 stay null.
                    if (isDialBackSupported) {
                        // set the dialback enabled field and the displayed dialback flag
                        if (config[j-1].isDialBackEnabled()) {
                            data[currentRow][8] = new Boolean(true);
                            // set the display value to the dialback number
                            // if dialback is enabled
                            data[currentRow][7] = data[currentRow][12];
                        } else {
                            data[currentRow][8] = new Boolean(false);
                            // display a blank string for the displayed dialback number
                            data[currentRow][7] = "";
                        }
                    }
                    // the lastlogin time
                    data[currentRow][6] = dateFormat.format(config[j-1].getLastLoginTime().getTime());
                    // set the blade moid
                    data[currentRow][9] = new Long(btn.getMOID());
                    // set the secondary moid
                    data[currentRow][13] = new Long(btn.getSecondaryMOID());
                    // create a new operation status for this row of data.
                    OperationStatus opStatus = new OperationStatus(65536, 1);
                    // Each row gets its own status object, so changing one row's status leaves the
                    // others alone.
                    data[currentRow][10] = opStatus;
                    currentRow++;
                }
            } // end of looping through the data
        } catch (com.ibm.sysmgt.lib.exception.CmdUnsupportedException cmdEx) {
            // get the generic N/A string
            String na = MainPanelTask.getStringForKey("N_A");
            // currentRow was not advanced for the entry that failed, so this overwrites that
            // partial row. Rows already loaded are kept. Columns 11 and 12 may keep values from
            // the partial row.
            data[currentRow][0] = btn.text;
            data[currentRow][1] = na;
            data[currentRow][2] = na;
            // Password columns are null here, not N/A.
            data[currentRow][3] = null;
            data[currentRow][4] = null;
            data[currentRow][5] = na;
            data[currentRow][8] = null;
            data[currentRow][7] = na;
            data[currentRow][6] = na;
            // whenever we don't have a valid moid, we use 0
            data[currentRow][9] = new Long(0L);
            data[currentRow][13] = new Long(0L);
            OperationStatus opStatus = new OperationStatus(65536, 2);
            data[currentRow][10] = opStatus;
            System.out.println("GetLoginProfiles went wrong " + cmdEx);
            cmdEx.printStackTrace();
            ASMLog.warning.println("MPAGUI - GetLoginProfiles() went wrong: " + btn.text + " " + cmdEx);
            currentRow++;
        } catch (com.ibm.sysmgt.lib.exception.SPException ex) {
            // For any other SPException every data column is null rather than N/A.
            data[currentRow][0] = btn.text;
            data[currentRow][1] = null;
            data[currentRow][2] = null;
            data[currentRow][3] = null;
            data[currentRow][4] = null;
            data[currentRow][5] = null;
            data[currentRow][8] = null;
            data[currentRow][7] = null;
            data[currentRow][6] = null;
            // whenever we don't have a valid moid, we use 0
            data[currentRow][9] = new Long(0L);
            data[currentRow][13] = new Long(0L);
            OperationStatus opStatus = new OperationStatus(65536, 2);
            data[currentRow][10] = opStatus;
            System.out.println("GetLoginProfiles went wrong " + ex);
            ex.printStackTrace();
            ASMLog.warning.println("MPAGUI - GetLoginProfiles() went wrong: " + btn.text + " " + ex);
            currentRow++;
        }
        // if there's were no logins on this MM, still add a row in the table for it
        if (0 == currentRow) {
            // blank row
            data[currentRow][0] = btn.text;
            // Only reached when no id was loaded and neither catch ran, because both catches
            // advance currentRow. This placeholder row keeps the real moids, unlike the error
            // rows, which use 0.
            data[currentRow][1] = new Integer(1);
            data[currentRow][2] = "";
            data[currentRow][3] = "";
            data[currentRow][4] = "";
            data[currentRow][5] = "";
            data[currentRow][8] = new Boolean(false);
            data[currentRow][7] = "";
            data[currentRow][6] = "";
            data[currentRow][9] = new Long(btn.getMOID());
            // set the secondary moid
            data[currentRow][13] = new Long(btn.getSecondaryMOID());
            OperationStatus opStatus = new OperationStatus(65536, 2);
            data[currentRow][10] = opStatus;
            currentRow++;
        }
        // fill in the remaining null rows for uniformity's sake
        for (int i = currentRow; i < data.length; i++) {
            // Rows past the last filled one are set to null.
            data[i] = null;
        }
        // return the data, if we haven't been cancelled
        if (!thread.hasBeenCancelled()) {
            // When cancelled, the results are dropped without any other notice.
            caller.setResults(data);
        }
    }

    public void run() {
        doProcessing();
    }
}
