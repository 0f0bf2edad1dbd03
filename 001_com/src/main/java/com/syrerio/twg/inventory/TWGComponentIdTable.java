package com.syrerio.twg.inventory;

import com.syrerio.twg.engine.TWGDatabaseTable;
import com.syrerio.twg.engine.TWGDbCharColumn;
import com.syrerio.twg.engine.TWGDbColumnData;
import com.syrerio.twg.engine.TWGDbException;
import com.syrerio.twg.engine.TWGDbIntegerColumn;
import com.syrerio.twg.engine.TWGDbTableParms;

/**
 * The identity of each managed object's component (manufacturer, product, version, serial
 * number, UUID), as the platform factories (PlatformFactory.updatePlatformInventory) and the
 * chassis store it: one row for each object.
 */
public class TWGComponentIdTable extends TWGDatabaseTable {

	public static final String TABLE_NAME = "TWG_COMPONENT_ID";
	public static final String TABLE_VERSION = "1.0";

	public static final String MANAGED_OBJ_ID = "MANAGED_OBJ_ID";

	private static final String[] TEXT_COLUMNS = {
		"MANUFACTURER", "PRODUCT", "VERSION", "SERIAL_NUMBER", "UUID" };

	public void create () throws TWGDbException {
		TWGDbColumnData column_data = new TWGDbColumnData ();
		TWGDbIntegerColumn intColumn = new TWGDbIntegerColumn (MANAGED_OBJ_ID, MANAGED_OBJ_ID);
		intColumn.setFilterColumn (false);
		column_data.addColumn (intColumn);
		for (int i = 0; i < TEXT_COLUMNS.length; i++)
			column_data.addColumn (new TWGDbCharColumn (TEXT_COLUMNS[i], TEXT_COLUMNS[i], 255));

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
