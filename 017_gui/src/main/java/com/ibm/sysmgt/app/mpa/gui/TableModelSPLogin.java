package com.ibm.sysmgt.app.mpa.gui;

import java.util.Vector;

/**
 * Table model of the service-processor login profiles (TableSPLogin), one row for each profile
 * as GetLoginProfiles reads it: 0 name, 1 entry number, 2 user ID, 3 password, 4 confirmation, 5
 * access, 6 last login, 7 dial-back number shown, 8 dial-back enabled, 9 managed object, 10
 * operation status, 11 entry number, 12 dial-back number, 13 second managed object. The user ID,
 * password and access of a profile that was read can be changed, and its dial-back flag where
 * the service processor has one.
 */
class TableModelSPLogin extends MyEditableTableModel
{
    /** the access of a read-only profile */
    static String strAccessReadOnly = MainPanelTask.getStringForKey("Read");

    /** the access of a profile that may change settings */
    static String strAccessReadWrite = MainPanelTask.getStringForKey("Read_Write");

    protected boolean isBlade;

    TableModelSPLogin(boolean isBlade)
    {
        super(false, false, true, true, false, true, false, false, true, false, false, false, false, false, false, false,
              false, false, false, "SPLogin", new Object[0][14]);
        this.isBlade = isBlade;
        setDataVector((Object[][]) data, getColumnNames());
    }

    public String[] getColumnNames()
    {
        String[] colNames = new String[14];
        colNames[0] = MainPanelTask.getStringForKey(isBlade ? "Chassis" : "Server");
        colNames[1] = MainPanelTask.getStringForKey("Entry_No_");
        colNames[2] = MainPanelTask.getStringForKey("User_ID");
        colNames[TableSPLogin.COL_INDEX_PASSWORD] = MainPanelTask.getStringForKey("Password");
        colNames[4] = MainPanelTask.getStringForKey("Confirm_Password");
        colNames[TableSPLogin.COL_INDEX_ACCESS] = MainPanelTask.getStringForKey("Access");
        colNames[6] = MainPanelTask.getStringForKey("Last_Login");
        colNames[7] = MainPanelTask.getStringForKey("Dialback_Number");
        colNames[8] = MainPanelTask.getStringForKey("Dialback_Enabled");
        colNames[TableSPLogin.COL_INDEX_MOID] = "MOID";
        colNames[TableSPLogin.COL_INDEX_OPERATION_STATUS] = "Debug - operation status";
        colNames[11] = "Debug - copy of entry index";
        colNames[12] = "Hidden - dial-back number";
        colNames[TableSPLogin.COL_INDEX_SECONDARY_MOID] = "Hidden - secondary MOID";
        return colNames;
    }

    /**
     * Only the rows of a profile that was read (with its managed object) change; the dial-back
     * flag only where the service processor has one.
     */
    public boolean isCellEditable(int row, int col)
    {
        Object moid = getValueAt(row, TableSPLogin.COL_INDEX_MOID);
        if (!(moid instanceof Long) || ((Long) moid).longValue() == 0L)
            return false;
        if (col == 8 && getValueAt(row, 8) == null)
            return false;
        return super.isCellEditable(row, col);
    }

    public Class getColumnClass(int col)
    {
        switch (col)
        {
            case 8:
                return Boolean.class;
            case TableSPLogin.COL_INDEX_OPERATION_STATUS:
                return OperationStatus.class;
            default:
                return Object.class;
        }
    }

    public void setValueAt(Object aValue, int row, int column)
    {
        Vector rowVector = dataVector.elementAt(row);
        rowVector.setElementAt(aValue, column);
        // a status or a hidden value does not make the row a change to write
        if (column == 2 || column == TableSPLogin.COL_INDEX_PASSWORD || column == TableSPLogin.COL_INDEX_ACCESS || column == 8)
        {
            if (column == 8)
                rowVector.setElementAt(Boolean.TRUE.equals(aValue) ? rowVector.elementAt(12) : "", 7);
            rowTracker.InsertValue(row);
            MainPanelTask.somethingChanged = true;
        }
        fireTableRowsUpdated(row, row);
    }
}
