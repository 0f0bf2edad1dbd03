package com.syrerio.twg.inventory;

import com.syrerio.twg.engine.TWGDatabaseTable;
import com.syrerio.twg.engine.TWGDbColumnData;
import com.syrerio.twg.engine.TWGDbException;
import com.syrerio.twg.engine.TWGDbIntegerColumn;
import com.syrerio.twg.engine.TWGDbRealTableNameNotUniqueException;
import com.syrerio.twg.engine.TWGDbTableParms;
import com.syrerio.twg.engine.TWGDbTokenTableNameNotUniqueException;
import com.syrerio.twg.engine.TWGDbVarcharColumn;
import com.syrerio.twg.libs.MultiLocaleBundle;

import java.util.MissingResourceException;

public class SmisRemoteServiceAccessPointTable extends TWGDatabaseTable
{
	//
	// Constants
	//
	public static final String VERSION_5_10_30 = "1.1";
	public static final String  TABLE_NAME  = "SMIS_REM_ACCESS";
	public static final String  SHORT_TABLE_NAME  = "SMIS_REMACC";
	
	/**
	 * Stays null when the bundle cannot be found, so any code reading it must allow for null.
	 */
	private static MultiLocaleBundle nls_bundle;	
    static {
        try {
        	nls_bundle = MultiLocaleBundle.
                getSharedBundle("com.syrerio.twg.inventory.TWGInvTableResources");
        } catch(MissingResourceException mre) {
            nls_bundle = null;
        }
    }
	
	//
	// Fields in this table
	//
	public static final String NAME = "AccessName";
	public static final String ACCESS_INFO = "AccessInfo";
	public static final String CREATION_CLASS = "CreationClassName";
	public static final String END_POINT = "EndPoint";
	
	/**
	 * Does no work; the columns are only built when create runs.
	 */
	public SmisRemoteServiceAccessPointTable() {		
	}
	
	/* (non-Javadoc)
	 * @see com.syrerio.twg.engine.TWGDatabaseTable#create()
	 */
	public void create() throws TWGDbException
	{
		TWGDbColumnData column_data = new TWGDbColumnData();
		
		//
		// MANAGED_OBJ_ID
		//
		TWGDbIntegerColumn moidColumn = new TWGDbIntegerColumn("MANAGED_OBJ_ID","MANAGED_OBJ_ID");		
		moidColumn.setFilterColumn(false);
		column_data.addColumn(moidColumn);

		//
		// Name
		// 
		TWGDbVarcharColumn nameColumn = new TWGDbVarcharColumn(NAME,NAME, 255);
		nameColumn.setDefaultValue("\uffff");
		column_data.addColumn(nameColumn);
		
		//
		// ACCESS_INFO
		// 
		TWGDbVarcharColumn accessInfoColumn = new TWGDbVarcharColumn(ACCESS_INFO,ACCESS_INFO, 255);
		accessInfoColumn.setDefaultValue("\uffff");
		column_data.addColumn(accessInfoColumn);
		
		//
		// CREATION_CLASS
		// 
		TWGDbVarcharColumn creationClassColumn = new TWGDbVarcharColumn(CREATION_CLASS,CREATION_CLASS, 255);	
		creationClassColumn.setDefaultValue("\uffff");
		column_data.addColumn(creationClassColumn);
		
		//
		// End Point
		// 
		TWGDbVarcharColumn endPointColumn = new TWGDbVarcharColumn(END_POINT,END_POINT, 255);	
		endPointColumn.setDefaultValue("\uffff");
		column_data.addColumn(endPointColumn);
		

		TWGDbTableParms parms = new TWGDbTableParms ();
		// The key order differs from the column order: EndPoint comes before AccessInfo.
		parms.setKey("MANAGED_OBJ_ID"
				+ "," + NAME						
				+ "," + END_POINT
				+ "," + ACCESS_INFO
				);
		parms.setKeyUnique (true);
		String tableBundle = "com.syrerio.twg.inventory.TWGInvTableResources";
		boolean tableNegotiationComplete = false;
		String saveTableName = null;
		int tableNameCounter = 1;
		
		// See if the table name conflicts with any existing ones, if not create the table
		saveTableName = TABLE_NAME;		
		
		// Loops until TWGInitTable returns without a name conflict; any other TWGDbException
		// leaves both the loop and create.
		while (!tableNegotiationComplete)
		{
			try 
			{				
				this.setShortTableName(SHORT_TABLE_NAME);
				column_data.getColumns();
				// The same candidate name serves as both the token name and the real table name.
				TWGInitTable ("TWGSERVER", saveTableName, saveTableName, column_data, parms, tableBundle);
				tableNegotiationComplete = true;
			} catch (TWGDbRealTableNameNotUniqueException e) {
				// Each clash builds the next name from the base rather than from the last attempt:
				// SMIS_REM_ACCESS, then SMIS_REM_ACCESS1, then SMIS_REM_ACCESS2.
				saveTableName = TABLE_NAME + String.valueOf( tableNameCounter );
				tableNameCounter++;
			} catch (TWGDbTokenTableNameNotUniqueException e) {
	    		// Add our counter to the original name and try again
	    		saveTableName = TABLE_NAME + String.valueOf( tableNameCounter );
	    		tableNameCounter++;
			}
		} 	
	}	
	
	/**
	 * Returns the table schema version.
	 * @return String The table schema version
	 */
	public String getTableVersion()
	{
		// Reports schema version "1.1", held in VERSION_5_10_30.
		return VERSION_5_10_30;
	}	

}
