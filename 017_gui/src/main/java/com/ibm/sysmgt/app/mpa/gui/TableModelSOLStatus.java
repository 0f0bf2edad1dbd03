package com.ibm.sysmgt.app.mpa.gui;

import java.util.Vector;

import javax.swing.JOptionPane;

/**
 * Table model for the Serial over LAN status table.
 */
class TableModelSOLStatus extends MyEditableTableModel {
	protected boolean isBlade = false;

	TableModelSOLStatus(boolean _isBlade) {
		// Rows have 11 columns; getColumnNames names indexes 0 to 9, and index 10, which
		// setValueAt reads as the global enable flag, has no header.
		super(true, true, true, true, true, true, true, true, true, true, true, true, true, true, true, true, true, true, true, "SOLStatus", new Object[0][11]);

		isBlade = _isBlade;
		setDataVector((Object[][]) data, getColumnNames());
	} // ctor

	public String[] getColumnNames() {
		String[] colNames = new String[11];

		if (isBlade)
			colNames[0] = MainPanelTask.getStringForKey("Chassis"); // chassis
		else
			colNames[0] = MainPanelTask.getStringForKey("Server"); // twps
		colNames[1] = MainPanelTask.getStringForKey("Blade_ID");
		colNames[2] = MainPanelTask.getStringForKey("SOL_Enabled");
		colNames[3] = MainPanelTask.getStringForKey("SOL_Session");
		colNames[4] = MainPanelTask.getStringForKey("BSMP_IP_ADDRESS");
		colNames[5] = "MOID";
		colNames[6] = "Debug - operation status";
		colNames[7] = "Debug - copy of entry index";
		colNames[8] = "Hidden - Possible Connection Types";
		colNames[9] = "Hidden - Possible Connection Types";
		return colNames;
	}

	/**
	 * Make it so you can't change the chassis or server name cell
	 */
	public boolean isCellEditable(int row, int col) {
		// Only the per-blade enabled flag in column 2 can be edited, and only where the superclass
		// allows it.
		switch (col) {
			case 2:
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

	public Class getColumnClass(int col) {
		switch (col) {
			case 2:
				return booleanClass == null ? booleanClass = classForName("java.lang.Boolean") : booleanClass;
			case 6:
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
			case 2: // enabled
				// The value is stored before the warning, so the warning never blocks the change.
				rowVector.setElementAt(aValue, column);
				bChanged = true;
				// Only a FALSE in column 10 triggers the warning; null means the global state is
				// unknown and nothing is shown.
				Boolean isGloballyEnabled = (Boolean) rowVector.get(10);
				Boolean nowBeingSet = (Boolean) aValue;

				// just warn the user if they enable SOL for this particular blade
				// but haven't enabled it globally
				if (nowBeingSet == true && (isGloballyEnabled != null && isGloballyEnabled.booleanValue() == false))
					JOptionPane.showMessageDialog(null, MainPanelTask.getStringForKey("SOL_Not_Enabled"), MainPanelTask.getStringForKey("Warning"), JOptionPane.INFORMATION_MESSAGE);

				break;
			// Operation status updates do not mark the row changed.
			case 6:
				OperationStatus os = (OperationStatus) aValue;
				rowVector.setElementAt(os, 6);
				break;
			// Writes to any other column are dropped.
			default:
				break;
		} // switch

		if (bChanged) {
			rowTracker.InsertValue(row);
			fireTableRowsUpdated(row, row);
			MainPanelTask.somethingChanged = true;
		}
	} // setValueAt()

	static Class classForName(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

} // class
