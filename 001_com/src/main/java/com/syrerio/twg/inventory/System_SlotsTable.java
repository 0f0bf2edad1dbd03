/*
 * Declares the UMS_SLOT table in the TWGSERVER database. create adds the columns in the order of
 * the name constants: MANAGED_OBJ_ID, SupportsHotPlug, Shared and PMESignal as integers, and the
 * rest as 255-wide characters. It then registers them through TWGInitTable. MaxDataWidth is stored
 * as characters rather than as an integer. The key joins MANAGED_OBJ_ID and Tag, so one managed
 * object can have several rows told apart by Tag, and name conflicts are logged and swallowed.
 */
package com.syrerio.twg.inventory;

import com.syrerio.twg.engine.TWGDatabaseTable;
import com.syrerio.twg.engine.TWGDbCharColumn;
import com.syrerio.twg.engine.TWGDbColumn;
import com.syrerio.twg.engine.TWGDbColumnData;
import com.syrerio.twg.engine.TWGDbException;
import com.syrerio.twg.engine.TWGDbIntegerColumn;
import com.syrerio.twg.engine.TWGDbRealTableNameNotUniqueException;
import com.syrerio.twg.engine.TWGDbTableParms;
import com.syrerio.twg.engine.TWGDbTokenTableNameNotUniqueException;
import com.syrerio.twg.log.TWGRas;

public class System_SlotsTable extends TWGDatabaseTable {

	public static final String TABLE_NAME = "UMS_SLOT";		
	public static final String TABLE_VERSION = "1.0";
	 
	/**
	 * Column names, in the order in which they appear in the table.
	 */
	public static final String MANAGED_OBJ_ID = "MANAGED_OBJ_ID";
	public static final String ConnectorType = "ConnectorType";
	public static final String MaxDataWidth = "MaxDataWidth";
	public static final String SupportsHotPlug = "SupportsHotPlug";
	public static final String CurrentUsage = "CurrentUsage";
	public static final String SlotDesignation = "SlotDesignation";
	public static final String Shared = "Shared";
	public static final String PMESignal = "PMESignal";
	public static final String Tag = "Tag";

	/**
	 * Create the table. MANAGED_OBJ_ID and Tag together are declared
	 * to be the primary key.
	 */
	
	@Override
	public void create () throws TWGDbException {
		String db = "TWGSERVER";
		String tableName = TABLE_NAME;
		String tableTokenName = TABLE_NAME;

		TWGDbColumnData column_data = new TWGDbColumnData ();
		TWGDbIntegerColumn intColumn = new TWGDbIntegerColumn (
				MANAGED_OBJ_ID, MANAGED_OBJ_ID);
		intColumn.setFilterColumn (false);
		column_data.addColumn (intColumn);
				
		// ConnectorType and CurrentUsage are the only columns flagged with setMappedColumn(true);
		// the cast is needed because column is typed as TWGDbColumn.
		TWGDbColumn column = new TWGDbCharColumn (
				ConnectorType, ConnectorType, 255);
		((TWGDbCharColumn)column).setMappedColumn (true);
		column_data.addColumn (column);

		column = new TWGDbCharColumn (MaxDataWidth, MaxDataWidth, 255);
		column_data.addColumn (column);

		intColumn = new TWGDbIntegerColumn (SupportsHotPlug, SupportsHotPlug);
		column_data.addColumn (intColumn);

		// Reassigning column here means the following setMappedColumn call affects CurrentUsage
		// only.
		column = new TWGDbCharColumn (CurrentUsage, CurrentUsage, 255);
		((TWGDbCharColumn)column).setMappedColumn (true);
		column_data.addColumn (column);

		column = new TWGDbCharColumn (SlotDesignation, SlotDesignation, 255);
		column_data.addColumn (column);

		intColumn = new TWGDbIntegerColumn (Shared, Shared);
		column_data.addColumn (intColumn);

		intColumn = new TWGDbIntegerColumn (PMESignal, PMESignal);
		column_data.addColumn (intColumn);

		// Tag is added last but forms the second half of the key.
		column = new TWGDbCharColumn (Tag, Tag, 255);
		column_data.addColumn (column);

		TWGDbTableParms parms = new TWGDbTableParms ();
		// The key string "MANAGED_OBJ_ID,Tag" is marked unique, so each object and Tag pair may
		// appear only once.
		parms.setKey (MANAGED_OBJ_ID + "," + Tag);
		parms.setKeyUnique (true);
		parms.setGraphicName ("com/syrerio/twg/inventory/images/database_group_s.gif");
		String tableBundle = "com.syrerio.twg.inventory.TWGInvTableResources";
		
		try {
			TWGInitTable (db, tableTokenName, tableName, column_data,
				parms, tableBundle);
		}
		catch (TWGDbRealTableNameNotUniqueException e) {
			// Logged through TWGRas.debug with 16L and not retried; create returns normally.
			TWGRas.debug (16L,
						"Table Init failure: " + e.toString());
		}
		catch (TWGDbTokenTableNameNotUniqueException e) {
			TWGRas.debug (16L,
							"Table Init failure: " + e.toString());
		}
	}

	public String getTableVersion() {
		return TABLE_VERSION;
	}
}
