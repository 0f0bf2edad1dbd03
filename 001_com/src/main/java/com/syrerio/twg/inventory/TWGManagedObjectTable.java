package com.syrerio.twg.inventory;

import com.syrerio.twg.engine.TWGDatabaseTable;
import com.syrerio.twg.engine.TWGDbCharColumn;
import com.syrerio.twg.engine.TWGDbColumnData;
import com.syrerio.twg.engine.TWGDbException;
import com.syrerio.twg.engine.TWGDbIntegerColumn;
import com.syrerio.twg.engine.TWGDbTableParms;

/**
 * The managed objects, one row each: their persist ID and their name (LABEL). The inventory
 * queries join the other tables to it.
 */
public class TWGManagedObjectTable extends TWGDatabaseTable {

	public static final String TABLE_NAME = "TWG_MANAGED_OBJECT";
	public static final String TABLE_VERSION = "1.0";

	public static final String MANAGED_OBJ_ID = "MANAGED_OBJ_ID";
	public static final String LABEL = "LABEL";

	public void create () throws TWGDbException {
		TWGDbColumnData column_data = new TWGDbColumnData ();
		TWGDbIntegerColumn intColumn = new TWGDbIntegerColumn (MANAGED_OBJ_ID, MANAGED_OBJ_ID);
		intColumn.setFilterColumn (false);
		column_data.addColumn (intColumn);
		column_data.addColumn (new TWGDbCharColumn (LABEL, LABEL, 255));

		TWGDbTableParms parms = new TWGDbTableParms ();
		parms.setKey (MANAGED_OBJ_ID);
		parms.setKeyUnique (true);
		parms.setGraphicName ("com/syrerio/twg/inventory/images/database_group_s.gif");
		TWGInitTable ("TWGSERVER", TABLE_NAME, TABLE_NAME, column_data, parms,
			"com.syrerio.twg.inventory.TWGInvTableResources");
	}

	public String getTableVersion() {
		return TABLE_VERSION;
	}
}
