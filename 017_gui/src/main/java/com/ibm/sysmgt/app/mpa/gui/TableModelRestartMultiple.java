/*
 * Table model for choosing which targets to restart, with an optional failover choice per row.
 * Column 0 is the chassis or server and column 1 the blade. Columns 2 and 3 are the restart and
 * failover booleans, and the rest carry moid, status and connection type. Editing a boolean cell
 * toggles it and records the row in rowTracker. It also fires a row update and sets
 * MainPanelTask.somethingChanged. Rows with a null failover value never offer failover.
 */
package com.ibm.sysmgt.app.mpa.gui;

import java.util.Vector;

class TableModelRestartMultiple extends MyEditableTableModel {
	protected MainPanelTask mainPanelTask;

	public TableModelRestartMultiple(MainPanelTask _mainPanelTask) {
		// The table starts empty, with no rows and eight columns.
		super(false, false, true, false, true, true, false,false, false, false, false, false,false, false, false, false,false, false, false, "",new Object[0][8]);

		this.mainPanelTask = _mainPanelTask;
		// getColumnNames reads mainPanelTask.isBlade, so the field has to be assigned before this
		// call.
		setDataVector( (Object[][]) data, getColumnNames() );
	}

	public String [] getColumnNames(){
		// Any of the eight names not assigned below stays null.
		String[] colNames = new String[8];

		if (mainPanelTask.isBlade)
			colNames[0] = MainPanelTask.getStringForKey("Chassis");
		else
			colNames[0] = MainPanelTask.getStringForKey("Server");

		colNames[1] = MainPanelTask.getStringForKey("Blade");
		colNames[2] = MainPanelTask.getStringForKey("Restart_Now");
		colNames[3] = MainPanelTask.getStringForKey("col_name_allow_failover");
		colNames[TableRestartMultiple.COL_INDEX_MOID] = "MOID";
		colNames[TableRestartMultiple.COL_INDEX_OPERATION_STATUS] = "OP_STATUS";
		colNames[6] = "CONNECTION_TYPE";
		return colNames;
	}

	// only Restart is editable; failover is editable when present
	// and a restart is selected
	public boolean isCellEditable (int row, int col) {
		boolean bEditable = false;
		switch (col) {
			case 2:	bEditable = true;
					break;
			case 3:
					// A null failover cell means the row has no failover option, so the cell is
					// never editable.
					Boolean Bool = (Boolean)this.getValueAt(row, 3);
					if (null == Bool) {
						bEditable = false;
						break;
					}

					// Example: if restart is true, failover is editable; if restart is false or
					// null, it is not.
					Boolean B = (Boolean)this.getValueAt(row, 2);
					if (null == B) {
						bEditable = false;
					}
					else {
						bEditable = B.booleanValue();
					}
					break;
			default:
					bEditable = false;
					break;
		}
		return bEditable;
	}

	public Class getColumnClass(int col) {
		Class c = Object.class;
		switch (col) {
			case 2:
			// Boolean columns let a JTable draw these cells as checkboxes.
			case 3:	c = Boolean.class;
					break;
			default: c = Object.class;
		}
		return c;
	}

	/**
	 * Every change to the table comes through here.  The Restart and failover
	 * columns are toggled and the changed row is tracked; other columns
	 * take the new value as is.
	 */
	public void setValueAt(Object aValue, int row, int column) {
		Vector rowVector = dataVector.elementAt(row);
		// If isItALookout returns true for this row and column 7, every change is ignored.
		if (super.isItALookout(rowVector, 7)) { return;}

		boolean bChanged = false;
		switch (column) {
			// aValue is ignored for the boolean columns and the stored value is flipped, so
			// setting true on a true cell makes it false.
			case 2: bChanged = flipRestart(rowVector);
						 Boolean b = (Boolean)rowVector.get(2);
						 // if we are not going to restart, then we cannot set failover
						 if (b.booleanValue() == false) {
						 	Boolean bool = (Boolean)rowVector.get(3);
						 	if (null != bool) {
								// Clearing restart forces failover to false, while a null failover
								// stays null.
								rowVector.setElementAt(new Boolean(false), 3);
							}
						 }
					 	 break;
			case 3: bChanged = flipFailover(rowVector);
					 	 break;
			// Other columns take aValue, but bChanged stays false, so the row is not tracked and
			// no update event fires.
			default: rowVector.setElementAt(aValue, column);
							break;

		}
		if (bChanged) {
			rowTracker.InsertValue(row);
			this.fireTableRowsUpdated(row,row);
			MainPanelTask.somethingChanged = true;
		}
	}

	protected boolean flipRestart(Vector rowVector) {
		Boolean b = (Boolean)rowVector.get(2);
		if (b.booleanValue() == true) {
			rowVector.setElementAt(new Boolean(false), 2);
		}
		else {
			rowVector.setElementAt(new Boolean(true), 2);
		}
		// Always reports a change, so every toggle gets tracked.
		return true;
	}

	protected boolean flipFailover(Vector rowVector) {
		Boolean b = (Boolean)rowVector.get(3);
		if (b.booleanValue() == true) {
			rowVector.setElementAt(new Boolean(false), 3);
		}
		else {
			rowVector.setElementAt(new Boolean(true), 3);
		}
		return true;
	}
}
