/*
 * Defines the operating-system table and registers it through TWGInitTable. create lays out an
 * integer managed-object id, an integer index and five 255-character text columns. It then keys
 * the table on the id and index pair, so each object holds several uniquely numbered rows.
 * getTableVersion reports the constant 1.0 for this layout.
 */
package com.syrerio.twg.inventory;

import com.syrerio.twg.engine.TWGDatabaseTable;
import com.syrerio.twg.engine.TWGDbCharColumn;
import com.syrerio.twg.engine.TWGDbColumnData;
import com.syrerio.twg.engine.TWGDbException;
import com.syrerio.twg.engine.TWGDbIntegerColumn;
import com.syrerio.twg.engine.TWGDbTableParms;

/**
 * The operating systems of the managed objects, as the hardware collectors (TWGHwColWin31,
 * TWGHwColWinNT) store them: one row for each index of an object.
 */
public class TWGOperatingSystemTable extends TWGDatabaseTable {

	public static final String TABLE_NAME = "TWG_OPERATING_SYSTEM";
	public static final String TABLE_VERSION = "1.0";

	public static final String MANAGED_OBJ_ID = "MANAGED_OBJ_ID";
	public static final String OP_SYS_INDEX = "OP_SYS_INDEX";

	/**
	 * Order matters: create flags only the entries at positions 0 and 1 as mapped.
	 */
	private static final String[] TEXT_COLUMNS = {
		"OP_SYS_NAME", "OP_SYS_TYPE", "OP_SYS_VERSION", "OP_SYS_REVISION", "OP_SYS_PRIMARY" };

	public void create () throws TWGDbException {
		TWGDbColumnData column_data = new TWGDbColumnData ();
		TWGDbIntegerColumn intColumn = new TWGDbIntegerColumn (MANAGED_OBJ_ID, MANAGED_OBJ_ID);
		intColumn.setFilterColumn (false);
		column_data.addColumn (intColumn);
		column_data.addColumn (new TWGDbIntegerColumn (OP_SYS_INDEX, OP_SYS_INDEX));
		for (int i = 0; i < TEXT_COLUMNS.length; i++) {
			TWGDbCharColumn column = new TWGDbCharColumn (TEXT_COLUMNS[i], TEXT_COLUMNS[i], 255);
			// With i < 2, OP_SYS_NAME (i = 0) and OP_SYS_TYPE (i = 1) get true, and the other
			// three get false. Reordering TEXT_COLUMNS moves the flag.
			column.setMappedColumn (i < 2);
			column_data.addColumn (column);
		}

		TWGDbTableParms parms = new TWGDbTableParms ();
		// The key is the string "MANAGED_OBJ_ID,OP_SYS_INDEX", marked unique, so each object and
		// index pair may appear once.
		parms.setKey (MANAGED_OBJ_ID + "," + OP_SYS_INDEX);
		parms.setKeyUnique (true);
		parms.setGraphicName ("com/syrerio/twg/inventory/images/database_group_s.gif");
		// Passes TABLE_NAME twice and names TWGInvTableResources, whose
		// TableName.TWGOperatingSystemTable entry holds the display name.
		TWGInitTable ("TWGSERVER", TABLE_NAME, TABLE_NAME, column_data, parms,
			"com.syrerio.twg.inventory.TWGInvTableResources");
	}

	public String getTableVersion() {
		return TABLE_VERSION;
	}
}
