package com.syrerio.twg.inventory;

import com.syrerio.twg.engine.TWGDatabaseTable;
import com.syrerio.twg.engine.TWGDbCharColumn;
import com.syrerio.twg.engine.TWGDbColumnData;
import com.syrerio.twg.engine.TWGDbException;
import com.syrerio.twg.engine.TWGDbIntegerColumn;
import com.syrerio.twg.engine.TWGDbTableParms;

/**
 * An inventory table of the server database whose rows belong to managed objects: the object's
 * MANAGED_OBJ_ID, integer columns, then text columns. The object and the integer columns are its
 * unique key: storing a row with the key of a stored row replaces that row.
 */
public abstract class TWGInvTable extends TWGDatabaseTable {

	public static final String TABLE_VERSION = "1.0";

	public static final String MANAGED_OBJ_ID = "MANAGED_OBJ_ID";

	/**
	 * Makes the table under its name (token and real name alike).
	 *
	 * @param intColumns	the integer columns after MANAGED_OBJ_ID, which the key takes too
	 * @param textColumns	the text columns (up to 255 characters)
	 */
	protected void createTable (String tableName, String[] intColumns, String[] textColumns) throws TWGDbException {
		TWGDbColumnData column_data = new TWGDbColumnData ();
		TWGDbIntegerColumn intColumn = new TWGDbIntegerColumn (MANAGED_OBJ_ID, MANAGED_OBJ_ID);
		intColumn.setFilterColumn (false);
		column_data.addColumn (intColumn);
		String key = MANAGED_OBJ_ID;
		for (int i = 0; i < intColumns.length; i++) {
			column_data.addColumn (new TWGDbIntegerColumn (intColumns[i], intColumns[i]));
			key += "," + intColumns[i];
		}
		for (int i = 0; i < textColumns.length; i++)
			column_data.addColumn (new TWGDbCharColumn (textColumns[i], textColumns[i], 255));

		TWGDbTableParms parms = new TWGDbTableParms ();
		parms.setKey (key);
		parms.setKeyUnique (true);
		parms.setGraphicName ("com/syrerio/twg/inventory/images/database_group_s.gif");
		TWGInitTable ("TWGSERVER", tableName, tableName, column_data, parms,
			"com.syrerio.twg.inventory.TWGInvTableResources");
	}

	public String getTableVersion() {
		return TABLE_VERSION;
	}
}
