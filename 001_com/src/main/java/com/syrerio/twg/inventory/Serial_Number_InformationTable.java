/*
 * Declares the UMS_SERIALIZATION table in the TWGSERVER database. create lists an integer
 * MANAGED_OBJ_ID column followed by the character columns Tag, SerialNumber, SerialNumberLong,
 * Manufacturer, Model and OtherIdentifyingInfo, then registers them with TWGInitTable. The key
 * combines MANAGED_OBJ_ID and Tag, so one managed object can hold several rows told apart by Tag.
 * Conflicts on the real or token table name are logged and swallowed.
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

public class Serial_Number_InformationTable extends TWGDatabaseTable {

	public static final String TABLE_NAME = "UMS_SERIALIZATION";		
	public static final String TABLE_VERSION = "1.0";
	 
	/**
	 * Column names, in the order in which they appear in the table.
	 */
	public static final String MANAGED_OBJ_ID = "MANAGED_OBJ_ID";
	public static final String Tag = "Tag";
	public static final String SerialNumber = "SerialNumber";
	public static final String SerialNumberLong = "SerialNumberLong";
	public static final String Manufacturer = "Manufacturer";
	public static final String Model = "Model";
	public static final String OtherIdentifyingInfo = "OtherIdentifyingInfo";
	
	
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
		// MANAGED_OBJ_ID is marked with setFilterColumn(false), as in the other inventory tables
		// here.
		intColumn.setFilterColumn (false);
		column_data.addColumn (intColumn);
				
		TWGDbColumn column = new TWGDbCharColumn (
				Tag, Tag, 255);
		column_data.addColumn (column);

		// SerialNumber is declared 23 wide, far narrower than every other character column in this
		// table, which are all 255.
		column = new TWGDbCharColumn (
				SerialNumber, SerialNumber, 23);
			column_data.addColumn (column);

			column = new TWGDbCharColumn (
					SerialNumberLong, SerialNumberLong, 255);
			column_data.addColumn (column);

			column = new TWGDbCharColumn (
					Manufacturer, Manufacturer, 255);
			column_data.addColumn (column);

			column = new TWGDbCharColumn (
					Model, Model, 255);
			column_data.addColumn (column);

			column = new TWGDbCharColumn (
					OtherIdentifyingInfo, OtherIdentifyingInfo, 255);
			column_data.addColumn (column);

			TWGDbTableParms parms = new TWGDbTableParms ();
			// The key is passed as one comma-separated string, "MANAGED_OBJ_ID,Tag", and marked
			// unique, so each object and Tag pair may appear only once.
			parms.setKey(MANAGED_OBJ_ID + "," + Tag);
			parms.setKeyUnique (true);
	    	parms.setGraphicName ("com/syrerio/twg/inventory/images/database_group_s.gif");
	    	String tableBundle = "com.syrerio.twg.inventory.TWGInvTableResources";
			
			try {
				TWGInitTable (db, tableTokenName, tableName, column_data,
					parms, tableBundle);
			}
			catch (TWGDbRealTableNameNotUniqueException e) {
				// The failure is only logged through TWGRas.debug; create still returns normally,
				// and exceptions not caught here propagate.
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
