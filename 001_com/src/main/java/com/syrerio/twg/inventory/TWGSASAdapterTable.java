/*
 * Defines the SAS adapter port table and registers it through TWGInitTable. create lays out an
 * integer managed-object id, an integer port index, a 255-character adapter name and a
 * 32-character SAS address. Rows are keyed on the object id and port index pair. It shares
 * TWGInvTableResources, whose TableName.TWGSASAdapterTable entry gives the display name.
 */
package com.syrerio.twg.inventory;

import com.syrerio.twg.engine.TWGDatabaseTable;
import com.syrerio.twg.engine.TWGDbCharColumn;
import com.syrerio.twg.engine.TWGDbColumnData;
import com.syrerio.twg.engine.TWGDbException;
import com.syrerio.twg.engine.TWGDbIntegerColumn;
import com.syrerio.twg.engine.TWGDbTableParms;

/**
 * The serial attached SCSI (SAS) adapter ports of the managed objects: one row for each port of
 * an object.
 */
public class TWGSASAdapterTable extends TWGDatabaseTable {

	public static final String TABLE_NAME = "TWG_SAS_ADAPTER";
	public static final String TABLE_VERSION = "1.0";

	public static final String MANAGED_OBJ_ID = "MANAGED_OBJ_ID";
	public static final String PORT_INDEX = "PORT_INDEX";
	public static final String ADAPTER_NAME = "ADAPTER_NAME";
	public static final String SAS_ADDRESS = "SAS_ADDRESS";

	public void create () throws TWGDbException {
		TWGDbColumnData column_data = new TWGDbColumnData ();
		TWGDbIntegerColumn intColumn = new TWGDbIntegerColumn (MANAGED_OBJ_ID, MANAGED_OBJ_ID);
		intColumn.setFilterColumn (false);
		column_data.addColumn (intColumn);
		column_data.addColumn (new TWGDbIntegerColumn (PORT_INDEX, PORT_INDEX));
		column_data.addColumn (new TWGDbCharColumn (ADAPTER_NAME, ADAPTER_NAME, 255));
		// The address column is 32 characters wide, far narrower than the 255 of the name, so
		// stored addresses must fit that width.
		column_data.addColumn (new TWGDbCharColumn (SAS_ADDRESS, SAS_ADDRESS, 32));

		TWGDbTableParms parms = new TWGDbTableParms ();
		// A unique pair key lets one object list ports 0, 1, 2 once each, while port 0 recurs
		// across objects.
		parms.setKey (MANAGED_OBJ_ID + "," + PORT_INDEX);
		parms.setKeyUnique (true);
		parms.setGraphicName ("com/syrerio/twg/inventory/images/database_group_s.gif");
		TWGInitTable ("TWGSERVER", TABLE_NAME, TABLE_NAME, column_data, parms,
			"com.syrerio.twg.inventory.TWGInvTableResources");
	}

	public String getTableVersion() {
		return TABLE_VERSION;
	}
}
