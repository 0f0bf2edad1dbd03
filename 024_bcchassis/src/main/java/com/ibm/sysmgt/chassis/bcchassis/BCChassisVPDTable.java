/*
 * Defines a server database table that holds data about chassis members, with at most one row per
 * managed object, member type and slot. create lays out two integer columns, for the object ID and
 * the slot, plus char columns for type, UUID, machine type-model, serial number, FRU, manufacturer
 * ID, part number, MAC and IP address. It then registers the table, retrying under numbered names
 * while the chosen name clashes. getTableVersion reports the schema version constant.
 */
package com.ibm.sysmgt.chassis.bcchassis;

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

public class BCChassisVPDTable extends TWGDatabaseTable 
{


	/**
	 * Base real and token names; create appends the same number to both when either one clashes.
	 */
	public static final String TABLE_NAME = "BCCHASSIS_VPD";
	
	public static final String SHORT_TABLE_NAME = "BCCHASSIS_VPD";                            

	/**
	 * Column names; the first three together form the table's unique key.
	 */
	public static final String BCCHASSIS_MANAGED_OBJ_ID= "MANAGED_OBJ_ID";
	public static final String BCCHASSIS_MEMBER_TYPE= "MEMBER_TYPE";
	public static final String BCCHASSIS_MEMBER_SLOT= "MEMBER_SLOT";
	public static final String BCCHASSIS_MEMBER_UUID= "MEMBER_UUID";
	public static final String BCCHASSIS_MEMBER_MACHINE_TYPE_MODEL= "MEMBER_MACHINE_TYPE_MODEL";
	public static final String BCCHASSIS_MEMBER_SERIAL_NUMBER= "MEMBER_SERIAL_NUMBER";
	public static final String BCCHASSIS_MEMBER_FRU= "MEMBER_FRU";
	public static final String BCCHASSIS_MEMBER_MFG_ID= "MEMBER_MFG_ID";
	public static final String BCCHASSIS_MEMBER_PART_NUMBER= "MEMBER_PART_NUMBER";
	public static final String BCCHASSIS_MEMBER_MAC_ADDRESS= "MEMBER_MAC_ADDRESS";
	public static final String BCCHASSIS_MEMBER_IP_ADDRESS= "MEMBER_IP_ADDRESS";

	public static final String TABLE_VERSION = "1.0";
    
    public BCChassisVPDTable()
    {
		if ( TWGRas.isTraceCHASSIS )
		{
	    	TWGRas.entryExit(2199023255552L, "BCChassisVPDTable.BCChassisVPDTable()");
		}
    }    


	public void create()  throws TWGDbException 
	{
		if ( TWGRas.isTraceCHASSIS ) 
		{
			TWGRas.entry(2199023255552L, "ChassisMemberTable.create()");
		}
		
		final String db = "TWGSERVER";
		String tableName = TABLE_NAME;
		String tableTokenName = SHORT_TABLE_NAME;
		
		TWGDbColumnData column_data = new TWGDbColumnData();

		TWGDbIntegerColumn intColumn = null;
		TWGDbColumn column = null;
		
		
		intColumn = new TWGDbIntegerColumn(BCChassisVPDTable.BCCHASSIS_MANAGED_OBJ_ID, BCChassisVPDTable.BCCHASSIS_MANAGED_OBJ_ID);
		// The object-ID column is excluded from filtering and, like the slot column, is given no
		// default value.
		intColumn.setFilterColumn(false);
		column_data.addColumn( intColumn );

		
		
		// Char widths are 64 for type, UUID and MAC address and 32 for the rest. Every char column
		// defaults to an empty string, and only the type column is marked as mapped.
		column = new TWGDbCharColumn(BCCHASSIS_MEMBER_TYPE, BCCHASSIS_MEMBER_TYPE, 64);
		column.setDefaultValue("");
		((TWGDbCharColumn)column).setMappedColumn(true);
		column_data.addColumn( column );

		intColumn = new TWGDbIntegerColumn(BCCHASSIS_MEMBER_SLOT, BCCHASSIS_MEMBER_SLOT);
		intColumn.setShortColumnName(BCCHASSIS_MEMBER_SLOT);
		column_data.addColumn( intColumn );

		
		column = new TWGDbCharColumn(BCCHASSIS_MEMBER_UUID, BCCHASSIS_MEMBER_UUID, 64);
		column.setDefaultValue("");
		column_data.addColumn( column );

		column = new TWGDbCharColumn(BCCHASSIS_MEMBER_MACHINE_TYPE_MODEL, BCCHASSIS_MEMBER_MACHINE_TYPE_MODEL, 32);
		column.setDefaultValue("");
		column_data.addColumn( column );

		column = new TWGDbCharColumn(BCCHASSIS_MEMBER_SERIAL_NUMBER, BCCHASSIS_MEMBER_SERIAL_NUMBER, 32);
		column.setDefaultValue("");
		column_data.addColumn( column );

		column = new TWGDbCharColumn(BCCHASSIS_MEMBER_FRU, BCCHASSIS_MEMBER_FRU, 32);
		column.setDefaultValue("");
		column_data.addColumn( column );

		column = new TWGDbCharColumn(BCCHASSIS_MEMBER_MFG_ID, BCCHASSIS_MEMBER_MFG_ID, 32);
		column.setDefaultValue("");
		column_data.addColumn( column );

		column = new TWGDbCharColumn(BCCHASSIS_MEMBER_PART_NUMBER, BCCHASSIS_MEMBER_PART_NUMBER, 32);
		column.setDefaultValue("");
		column_data.addColumn( column );

		column = new TWGDbCharColumn(BCCHASSIS_MEMBER_MAC_ADDRESS, BCCHASSIS_MEMBER_MAC_ADDRESS, 64);
		column.setDefaultValue("");
		column_data.addColumn( column );

		column = new TWGDbCharColumn(BCCHASSIS_MEMBER_IP_ADDRESS, BCCHASSIS_MEMBER_IP_ADDRESS, 32);
		column.setDefaultValue("");
		column_data.addColumn( column );

		TWGDbTableParms parms = new TWGDbTableParms();

		// Comma-separated key list; because it is unique, a member type can occur only once per
		// slot of a given managed object.
		parms.setKey(BCChassisVPDTable.BCCHASSIS_MANAGED_OBJ_ID+","+BCCHASSIS_MEMBER_TYPE+","+BCCHASSIS_MEMBER_SLOT);
		parms.setKeyUnique(true);

	    String tableBundle  = "com.ibm.sysmgt.chassis.bcchassis.BCChassisResources";

		// retry with a numbered table name until the name is unique
		int i = 1;
		// The originals are saved so each retry builds its suffix from the base name: the first
		// clash gives BCCHASSIS_VPD1 and the next BCCHASSIS_VPD2, not BCCHASSIS_VPD12.
		String saveTableName = tableName;
		String saveTableTokenName = tableTokenName;
		boolean tableNegotiationComplete = false;
		// No attempt limit: the loop ends on success, and any exception other than the two name
		// clashes propagates to the caller.
		while (!tableNegotiationComplete) 
		{
			try 
			{	
				// The short table name stays unsuffixed on every attempt; only the real and token
				// names get the number.
				setShortTableName(SHORT_TABLE_NAME);
 				TWGInitTable(db, tableTokenName, tableName, column_data, parms, tableBundle);
				tableNegotiationComplete = true;
  			}
			catch (TWGDbRealTableNameNotUniqueException e) 
			{
			    tableName = saveTableName + String.valueOf(i);
			    tableTokenName = saveTableTokenName + String.valueOf(i);
		  	    i++;
			}
			catch (TWGDbTokenTableNameNotUniqueException e) 
			{
			  	tableName = saveTableName + String.valueOf(i);
			    tableTokenName = saveTableTokenName + String.valueOf(i);
			    i++;
			}
		}
	}





    /**
     * Returns Managed Object table version
     *
     * @return table version (String)
     */
       
    public String getTableVersion()
    {
		if ( TWGRas.isTraceCHASSIS )
		{
	    	TWGRas.entryExit(2199023255552L, "BCChassisVPDTable.getTableVersion()");
		}
        // Constant, so every table reports 1.0 whatever name suffix it received.
        return TABLE_VERSION;
    }

    

}
