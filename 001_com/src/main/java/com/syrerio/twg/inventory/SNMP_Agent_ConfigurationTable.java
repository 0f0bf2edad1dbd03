/*
 * Declares the UMS_SNMP table in the TWGSERVER database. create assembles an integer
 * MANAGED_OBJ_ID column, an integer EventsEnabled column and a 255-wide character
 * TrapDestinationAddress column, keys the table uniquely on MANAGED_OBJ_ID and registers it
 * through TWGInitTable with the inventory resource bundle. A real-name or token-name conflict is
 * only logged, so create returns normally in that case, while any other exception from
 * TWGInitTable propagates to the caller.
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

public class SNMP_Agent_ConfigurationTable extends TWGDatabaseTable {

	public static final String TABLE_NAME = "UMS_SNMP";		
	public static final String TABLE_VERSION = "1.0";
	 
	/**
	 * Column names, in the order in which they appear in the table.
	 */
	public static final String MANAGED_OBJ_ID = "MANAGED_OBJ_ID";
	public static final String EventsEnabled = "EventsEnabled";
	public static final String TrapDestinationAddress = "TrapDestinationAddress";

	/**
	 * Create the table. The MANAGED_OBJ_ID is declared to be the
	 * primary key.
	 */
	
	@Override
	public void create () throws TWGDbException {
		
		String db = "TWGSERVER";
		String tableName = TABLE_NAME;
		// The token name and the real table name are the same string, UMS_SNMP.
		String tableTokenName = TABLE_NAME;

		TWGDbColumnData column_data = new TWGDbColumnData ();
		TWGDbIntegerColumn intColumn = new TWGDbIntegerColumn (
				MANAGED_OBJ_ID, MANAGED_OBJ_ID);
		intColumn.setFilterColumn (false);
		column_data.addColumn (intColumn);

		intColumn = new TWGDbIntegerColumn (EventsEnabled, EventsEnabled);
		column_data.addColumn (intColumn);
				
		TWGDbColumn column = new TWGDbCharColumn (
				TrapDestinationAddress, TrapDestinationAddress, 255);
			column_data.addColumn (column);
				
			TWGDbTableParms parms = new TWGDbTableParms ();
			// A unique single-column key allows one row per managed object.
			parms.setKey (MANAGED_OBJ_ID);
			parms.setKeyUnique (true);
	    	parms.setGraphicName ("com/syrerio/twg/inventory/images/database_group_s.gif");
	    	String tableBundle = "com.syrerio.twg.inventory.TWGInvTableResources";
			
			try {
				TWGInitTable (db, tableTokenName, tableName, column_data,
					parms, tableBundle);
			}
			catch (TWGDbRealTableNameNotUniqueException e) {
				// The conflict is logged through TWGRas.debug with 16L and not retried under
				// another name.
				TWGRas.debug (16L,
							"Table Init failure: " + e.toString());
			}
			catch (TWGDbTokenTableNameNotUniqueException e) {
				TWGRas.debug (16L,
				"Table Init failure: " + e.toString());
			}
	}
	
	/**
	 * Returns "1.0", the schema version reported for this table.
	 */
	public String getTableVersion() {
		return TABLE_VERSION;
	}
}
