/*
 * Backs the editable SOL configuration grid, holding one row vector per managed object with
 * columns laid out by the index constants of TableSOLConfiguration. Edits arrive through
 * setValueAt. It hands the IP address and each transport parameter to a validator, which either
 * stores the parsed value or shows an error dialog and leaves the cell unchanged. Accepted edits
 * add the row to the shared row tracker, refresh that row and raise
 * MainPanelTask.somethingChanged. The owning panel later reads the row tracker to pick the rows to
 * save. isCellEditable and getColumnClass decide which cells open an editor and which renderer
 * each column gets.
 */
package com.ibm.sysmgt.app.mpa.gui;

import java.util.Vector;

import javax.swing.JOptionPane;

/**
 * Table model for the Serial over LAN configuration table.
 */
class TableModelSOLConfiguration extends MyEditableTableModel {
	/**
	 * Picks the label of the first column: chassis when true, server otherwise.
	 */
	protected boolean isBlade = false;

	TableModelSOLConfiguration(boolean _isBlade) {
		// The model starts with zero rows and COL_COUNT (13) columns; rows are filled in later
		// through the data vector.
		super(true, true, true, true, true, true, true, true, true, true, true, true, true, true, true, true, true, true, true, "SOLConfiguration", new Object[0][TableSOLConfiguration.COL_COUNT]);

		// isBlade must be set before getColumnNames runs on the next line, because the first
		// header label depends on it.
		isBlade = _isBlade;
		setDataVector((Object[][]) data, getColumnNames());
	} // ctor

	/**
	 * Fills indices 0 to 9 only, so the headers at indices 10, 11 and 12 stay null.
	 */
	public String[] getColumnNames() {
		String[] colNames = new String[TableSOLConfiguration.COL_COUNT];

		if (isBlade)
			colNames[TableSOLConfiguration.COL_INDEX_MONAME] = MainPanelTask.getStringForKey("Chassis"); // chassis
		else
			colNames[TableSOLConfiguration.COL_INDEX_MONAME] = MainPanelTask.getStringForKey("Server"); // twps
		colNames[TableSOLConfiguration.COL_INDEX_ENABLED] = MainPanelTask.getStringForKey("SOL_Enabled");
		colNames[TableSOLConfiguration.COL_INDEX_VLAN_ID] = MainPanelTask.getStringForKey("VLAN_ID");
		colNames[TableSOLConfiguration.COL_INDEX_BASE_IP_ADDRESS] = MainPanelTask.getStringForKey("BSMP_IP_ADDRESS");
		colNames[TableSOLConfiguration.COL_INDEX_ACCUMULATE_TIMEOUT] = MainPanelTask.getStringForKey("ACCUMULATE_TIMEOUT");
		colNames[TableSOLConfiguration.COL_INDEX_SEND_THRESHOLD] = MainPanelTask.getStringForKey("SEND_THRESHOLD");
		colNames[TableSOLConfiguration.COL_INDEX_RETRY_COUNT] = MainPanelTask.getStringForKey("RETRY_COUNT");
		colNames[TableSOLConfiguration.COL_INDEX_RETRY_INTERVAL] = MainPanelTask.getStringForKey("RETRY_INTERVAL");
		// These two headers are literal text, not localized keys; both columns are hidden by the
		// owning panel.
		colNames[TableSOLConfiguration.COL_INDEX_MOID] = "MOID";
		colNames[TableSOLConfiguration.COL_INDEX_OPERATION_STATUS] = "Debug - operation status";
		return colNames;
	}

	/**
	 * Make it so you can't change the chassis or server name cell
	 */
	public boolean isCellEditable(int row, int col) {
		// Column 1 holds the enabled flag; a null flag counts as disabled for the other columns.
		Boolean isEnabled = (Boolean) getValueAt(row, TableSOLConfiguration.COL_INDEX_ENABLED);

		// The enabled checkbox is the only cell whose editability does not depend on the enabled
		// flag itself.
		if (col == TableSOLConfiguration.COL_INDEX_ENABLED)
			return super.isCellEditable(row, col);

		// With SOL enabled, VLAN ID stays read-only, the IP address and the four transport columns
		// defer to the superclass, and every other column, including the name and the hidden ones,
		// is read-only. With SOL disabled or unknown, nothing but the checkbox can be edited.
		if (isEnabled != null && isEnabled.booleanValue() == true)
			switch (col) {
				case TableSOLConfiguration.COL_INDEX_VLAN_ID:
					return false;
				case TableSOLConfiguration.COL_INDEX_BASE_IP_ADDRESS:
				case TableSOLConfiguration.COL_INDEX_ACCUMULATE_TIMEOUT:
				case TableSOLConfiguration.COL_INDEX_SEND_THRESHOLD:
				case TableSOLConfiguration.COL_INDEX_RETRY_COUNT:
				case TableSOLConfiguration.COL_INDEX_RETRY_INTERVAL:
					return super.isCellEditable(row, col);
				default:
					return false;
			}
		else
			return false;
	}

	/**
	 * Class objects are looked up once on first use and then reused by every instance.
	 */
	static Class operationStatusClass;
	static Class booleanClass;
	static Class objectClass;

	/**
	 * Reporting Boolean for the enabled column makes JTable pick a checkbox renderer and editor
	 * there; every other unlisted column is treated as plain Object.
	 */
	public Class getColumnClass(int col) {
		switch (col) {
			case TableSOLConfiguration.COL_INDEX_ENABLED:
				return booleanClass == null ? booleanClass = classForName("java.lang.Boolean") : booleanClass;
			case TableSOLConfiguration.COL_INDEX_OPERATION_STATUS:
				return operationStatusClass == null ? operationStatusClass = classForName("com.ibm.sysmgt.app.mpa.gui.OperationStatus") : operationStatusClass;
			default:
				return objectClass == null ? objectClass = classForName("java.lang.Object") : objectClass;
		}
	}

	public void setValueAt(Object aValue, int row, int column) {
		// row is a model index into the underlying row vectors, not a sorted view index.
		Vector rowVector = dataVector.elementAt(row);
		boolean bChanged = false;

		switch (column) {
			case TableSOLConfiguration.COL_INDEX_ENABLED: // enabled
				Boolean b = (Boolean) aValue;
				rowVector.setElementAt(b, TableSOLConfiguration.COL_INDEX_ENABLED);
				bChanged = true;
				break;
			case TableSOLConfiguration.COL_INDEX_BASE_IP_ADDRESS:
				// Each validator returns true only after writing the value into rowVector, so
				// bChanged reflects whether the cell actually changed.
				bChanged = setStaticConfig((String) aValue, rowVector, column);
				break;
			case TableSOLConfiguration.COL_INDEX_ACCUMULATE_TIMEOUT:
				bChanged = setAccTimeout((String) aValue, rowVector);
				break;
			case TableSOLConfiguration.COL_INDEX_SEND_THRESHOLD:
				bChanged = setSendThreshold((String) aValue, rowVector);
				break;
			case TableSOLConfiguration.COL_INDEX_RETRY_COUNT:
				bChanged = setRetryCount((String) aValue, rowVector);
				break;
			case TableSOLConfiguration.COL_INDEX_RETRY_INTERVAL:
				bChanged = setRetryInterval((String) aValue, rowVector);
				break;
			// Operation status is written without setting bChanged, so it never marks the row for
			// saving or refreshes the view.
			case TableSOLConfiguration.COL_INDEX_OPERATION_STATUS:
				OperationStatus os = (OperationStatus) aValue;
				rowVector.setElementAt(os, TableSOLConfiguration.COL_INDEX_OPERATION_STATUS);
				break;
			// Any other column, VLAN ID included, is stored unchecked and counts as a change.
			default:
				rowVector.setElementAt(aValue, column);
				bChanged = true;
				break;

		} // switch

		// Rows rejected by a validator skip this block, so they are neither tracked nor repainted.
		if (bChanged) {
			rowTracker.InsertValue(row);
			fireTableRowsUpdated(row, row);
			MainPanelTask.somethingChanged = true;
		}
	} // setValueAt()

	/**
	 * Function to set the Accumulate_Time in the cell of the table.
	 * @param String value
	 */

	protected boolean setAccTimeout(String value, Vector rowVector) {
		// Accepts multiples of 5 from 5 to 1275; the equals-5 branch is already covered by the
		// range test. For example, 10 is stored, while 12 (remainder 2) and 1280 (over 1275) show
		// the Invalid_ACCTO_Msg dialog.
		try {
			Integer testInt = new Integer(value);
			if (testInt.intValue() == 5) {
				rowVector.setElementAt(testInt, TableSOLConfiguration.COL_INDEX_ACCUMULATE_TIMEOUT);
				return true;
			} else if (testInt.intValue() % 5 == 0 && testInt.intValue() >= 5 && testInt.intValue() <= 1275) {
				rowVector.setElementAt(testInt, TableSOLConfiguration.COL_INDEX_ACCUMULATE_TIMEOUT);
				return true;
			} else {
				JOptionPane.showMessageDialog(null, MainPanelTask.getStringForKey("Invalid_ACCTO_Msg"), MainPanelTask.getStringForKey("Invalid_Entry"), JOptionPane.ERROR_MESSAGE);
			}
		} catch (NumberFormatException e) {
		}
		// Text that does not parse as an integer lands here through the swallowed
		// NumberFormatException, so it is rejected silently with no dialog.
		return false;
	}

	/**
	 * Function to set the Send Threshold in the cell of the table.
	 * @param String value
	 */

	protected boolean setSendThreshold(String value, Vector rowVector) {
		try {
			Integer testInt = new Integer(value);
			// Accepts 1 to 251 inclusive; 0 or 252 shows the send threshold error dialog.
			if (testInt.intValue() >= 1 && testInt.intValue() <= 251) {
				rowVector.setElementAt(testInt, TableSOLConfiguration.COL_INDEX_SEND_THRESHOLD);
				return true;
			} else
				JOptionPane.showMessageDialog(null, MainPanelTask.getStringForKey("Invalid_SendThreshold_Msg"), MainPanelTask.getStringForKey("Invalid_Entry"), JOptionPane.ERROR_MESSAGE);
		} catch (NumberFormatException e) {
		}
		return false;
	}

	/**
	 * Function to set the Retry count in the cell of the table.
	 * @param String value
	 */

	protected boolean setRetryCount(String value, Vector rowVector) {
		try {
			Integer testInt = new Integer(value);
			// Accepts 0 to 7 inclusive, so zero retries is allowed.
			if (testInt.intValue() >= 0 && testInt.intValue() <= 7) {
				rowVector.setElementAt(testInt, TableSOLConfiguration.COL_INDEX_RETRY_COUNT);
				return true;
			} else
				JOptionPane.showMessageDialog(null, MainPanelTask.getStringForKey("Invalid_Retry_Msg"), MainPanelTask.getStringForKey("Invalid_Entry"), JOptionPane.ERROR_MESSAGE);
		} catch (NumberFormatException e) {
		}
		return false;
	}

	/**
	 * Function to set the Retry interval in the cell of the table.
	 * @param String value
	 */

	protected boolean setRetryInterval(String value, Vector rowVector) {
		try {
			Integer testInt = new Integer(value);

			// Zero is rejected up front even though the range test below would pass it.
			if (testInt.intValue() == 0) {
				JOptionPane.showMessageDialog(null, MainPanelTask.getStringForKey("Invalid_Retry_Interval_Msg"), MainPanelTask.getStringForKey("Invalid_Entry"), JOptionPane.ERROR_MESSAGE);
				return false;
			} else if (testInt.intValue() % 10 == 0 && testInt.intValue() >= 0 && testInt.intValue() <= 2550) {
				rowVector.setElementAt(testInt, TableSOLConfiguration.COL_INDEX_RETRY_INTERVAL);
				return true;
			} else {
				JOptionPane.showMessageDialog(null, MainPanelTask.getStringForKey("Invalid_Retry_Interval_Msg"), MainPanelTask.getStringForKey("Invalid_Entry"), JOptionPane.ERROR_MESSAGE);
			}
		} catch (NumberFormatException e) {
		}
		return false;
	}

	/**
	 * Validates the IP address and stores it in the given column of the row.
	 * @param String value
	 * @param Vector rowVector
	 */
	protected boolean setStaticConfig(String value, Vector rowVector, int col) {
		// The text is kept as entered, not parsed, and is rejected if it has leading or trailing
		// whitespace, even when the trimmed value would be a valid IP address.
		if (isValidIPAddress(value) && !super.hasLeadingTrailingWhitespace(value)) {
			rowVector.setElementAt(value, col);
			return true;

		} else {
			JOptionPane.showMessageDialog(null, MainPanelTask.getStringForKey("msg_ipaddress_invalid_input"), MainPanelTask.getStringForKey("Invalid_IP_address"), JOptionPane.ERROR_MESSAGE);
			return false;
		}
	}

	/**
	 * Turns the checked ClassNotFoundException into an Error, so the lazy Class lookups above can
	 * run inside expressions.
	 */
	static Class classForName(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

} // class
