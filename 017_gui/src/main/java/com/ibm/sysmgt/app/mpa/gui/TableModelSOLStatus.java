/*
 * Backs the SOL status grid, where every cell is read-only except the per-blade enabled checkbox.
 * setValueAt stores only two columns, enabled and operation status; writes to any other column are
 * dropped. Only an enabled change adds the row to the shared row tracker, refreshes it and raises
 * MainPanelTask.somethingChanged. Enabling a blade while the row's global enabled value is false
 * brings up an informational warning, but the new value is still kept.
 */
package com.ibm.sysmgt.app.mpa.gui;

import java.util.Vector;

import javax.swing.JOptionPane;

/**
 * Table model for the Serial over LAN status table.
 */
class TableModelSOLStatus extends MyEditableTableModel {
	protected boolean isBlade = false;

	TableModelSOLStatus(boolean _isBlade) {
		super(true, true, true, true, true, true, true, true, true, true, true, true, true, true, true, true, true, true, true, "SOLStatus", new Object[0][TableSOLStatus.COL_COUNT]);

		// isBlade has to be assigned before getColumnNames runs, since the first header depends on
		// it.
		isBlade = _isBlade;
		setDataVector((Object[][]) data, getColumnNames());
	} // ctor

	public String[] getColumnNames() {
		String[] colNames = new String[TableSOLStatus.COL_COUNT];

		if (isBlade)
			colNames[TableSOLStatus.COL_INDEX_MONAME] = MainPanelTask.getStringForKey("Chassis"); // chassis
		else
			colNames[TableSOLStatus.COL_INDEX_MONAME] = MainPanelTask.getStringForKey("Server"); // twps
		colNames[TableSOLStatus.COL_INDEX_BLADE_ID] = MainPanelTask.getStringForKey("Blade_ID");
		colNames[TableSOLStatus.COL_INDEX_ENABLED] = MainPanelTask.getStringForKey("SOL_Enabled");
		colNames[TableSOLStatus.COL_INDEX_SESSION] = MainPanelTask.getStringForKey("SOL_Session");
		colNames[TableSOLStatus.COL_INDEX_BASE_IP_ADDRESS] = MainPanelTask.getStringForKey("BSMP_IP_ADDRESS");
		colNames[TableSOLStatus.COL_INDEX_MOID] = "MOID";
		colNames[TableSOLStatus.COL_INDEX_OPERATION_STATUS] = "Debug - operation status";
		// These three headers are set by literal index rather than by named constants, so changing
		// the column layout in TableSOLStatus also means updating them.
		colNames[7] = "Debug - copy of entry index";
		colNames[8] = "Hidden - Possible Connection Types";
		colNames[9] = "Hidden - Possible Connection Types";
		return colNames;
	}

	/**
	 * Make it so you can't change the chassis or server name cell
	 */
	public boolean isCellEditable(int row, int col) {
		// The enabled column defers to the superclass rule; every other column is always
		// read-only.
		switch (col) {
			case TableSOLStatus.COL_INDEX_ENABLED:
				if (super.isCellEditable(row, col))
					return true;
				else
					return false;
			default:
				return false;
		} // switch
	}

	static Class operationStatusClass;
	static Class booleanClass;
	static Class objectClass;

	/**
	 * Reporting Boolean for the enabled column gives it a checkbox renderer and editor; the Class
	 * lookups are cached in the static fields above.
	 */
	public Class getColumnClass(int col) {
		switch (col) {
			case TableSOLStatus.COL_INDEX_ENABLED:
				return booleanClass == null ? booleanClass = classForName("java.lang.Boolean") : booleanClass;
			case TableSOLStatus.COL_INDEX_OPERATION_STATUS:
				return operationStatusClass == null ? operationStatusClass = classForName("com.ibm.sysmgt.app.mpa.gui.OperationStatus") : operationStatusClass;
			default:
				return objectClass == null ? objectClass = classForName("java.lang.Object") : objectClass;
		}
	}

	public void setValueAt(Object aValue, int row, int column) {
		Vector rowVector = dataVector.elementAt(row);
		boolean bChanged = false;
		String value = null;

		switch (column) {
			case TableSOLStatus.COL_INDEX_ENABLED: // enabled
				// The new value is stored before the global check, so the warning below never
				// blocks the change.
				rowVector.setElementAt(aValue, column);
				bChanged = true;
				Boolean isGloballyEnabled = (Boolean) rowVector.get(TableSOLStatus.COL_INDEX_GLOBAL_ENABLED);
				Boolean nowBeingSet = (Boolean) aValue;

				// just warn the user if they enable SOL for this particular blade
				// but haven't enabled it globally
				if (nowBeingSet == true && (isGloballyEnabled != null && isGloballyEnabled.booleanValue() == false))
					JOptionPane.showMessageDialog(null, MainPanelTask.getStringForKey("SOL_Not_Enabled"), MainPanelTask.getStringForKey("Warning"), JOptionPane.INFORMATION_MESSAGE);

				break;
			// Operation status is stored without setting bChanged, so it is not tracked for
			// saving.
			case TableSOLStatus.COL_INDEX_OPERATION_STATUS:
				OperationStatus os = (OperationStatus) aValue;
				rowVector.setElementAt(os, TableSOLStatus.COL_INDEX_OPERATION_STATUS);
				break;
			// Writes to any other column are discarded, leaving the row vector untouched.
			default:
				break;
		} // switch

		if (bChanged) {
			rowTracker.InsertValue(row);
			fireTableRowsUpdated(row, row);
			MainPanelTask.somethingChanged = true;
		}
	} // setValueAt()

	/**
	 * Turns ClassNotFoundException into NoClassDefFoundError so the cached lookups can be written
	 * inline.
	 */
	static Class classForName(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

} // class
