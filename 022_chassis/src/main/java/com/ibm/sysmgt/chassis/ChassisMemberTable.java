/*
 * Defines the CHASSIS_MEMBERS table, which records for each chassis managed object its members by
 * type, slot, index, presence, size, name and member managed object ID. create() builds the column
 * list and a unique key on chassis ID, member type and slot. It then registers the table with the
 * engine, retrying with numbered names while the real or token table name is taken. The column
 * constants are shared with ChassisExtension, whose chassis-members filter tests MANAGED_OBJ_ID
 * against 0.
 */
package com.ibm.sysmgt.chassis;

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

/**
 * Chassis members database table definition.
 */
public class ChassisMemberTable
    extends TWGDatabaseTable
{
    /**
     * Base real table name; ChassisExtension joins it with CHASSIS_MANAGED_OBJ_ID to name the
     * filter column.
     */
    public static final String TABLE_NAME = "CHASSIS_MEMBERS";

      /** Assign a short name to the table. */
  public static final String SHORT_TABLE_NAME                 = "CHASSIS_MEMBE";


    /**
     * The constant's name differs from its value: the column itself is MANAGED_OBJ_ID.
     */
    public static final String CHASSIS_MANAGED_OBJ_ID = "MANAGED_OBJ_ID";
    public static final String CHASSIS_TYPE = "CHASSIS_TYPE";
    public static final String CHASSIS_MEMBER_TYPE = "CHASSIS_MEMBER_TYPE";
    public static final String CHASSIS_MEMBER_SLOT = "CHASSIS_MEMBER_SLOT";
    public static final String CHASSIS_MEMBER_INDEX = "CHASSIS_MEMBER_INDEX";
    public static final String CHASSIS_MEMBER_PRESENT = "CHASSIS_MEMBER_PRESENT";
    public static final String CHASSIS_MEMBER_SIZE = "CHASSIS_MEMBER_SIZE";
    public static final String CHASSIS_MEMBER_NAME = "CHASSIS_MEMBER_NAME";
    public static final String MEMBER_MANAGED_OBJ_ID = "MEMBER_MANAGED_OBJ_ID";

/**
 * Current version of the CHASSIS_MEMBERS table.
 */
    public static final String TABLE_VERSION = "1.0";


    public ChassisMemberTable()
    {
        super();
        if (TWGRas.isTraceCHASSIS)
            TWGRas.entryExit(2199023255552L,
                             "ChassisMemberTable.ChassisMemberTable()");
    } // End - ChassisMemberTable ().


    // Define the database columns.
    public void create()
        throws TWGDbException
    {
        if (TWGRas.isTraceCHASSIS)
            TWGRas.entry(2199023255552L,
                         "ChassisMemberTable.create()");

        // The table lives in the TWGSERVER database, and its token name starts out equal to its
        // real name.
        String        db                = "TWGSERVER";
        String        tableName         = TABLE_NAME;
        String        tableTokenName    = "CHASSIS_MEMBERS";
        TWGDbColumnData column_data = new TWGDbColumnData();
        TWGDbColumn   column;
        TWGDbIntegerColumn intColumn;

        // The chassis ID column is kept out of the filter columns and is the first part of the
        // key.
        intColumn = new TWGDbIntegerColumn(CHASSIS_MANAGED_OBJ_ID,
                                           "MANAGED_OBJ_ID");
        intColumn.setFilterColumn(false);
        column_data.addColumn(intColumn);

        // Character columns are 64 wide, default to an empty string and are marked as mapped
        // columns.
        column = new TWGDbCharColumn(CHASSIS_TYPE, CHASSIS_TYPE,
                                     64);
        column.setDefaultValue("");
        ((TWGDbCharColumn)column).setMappedColumn(true);                                        // Allow Console to display lookup value
        column_data.addColumn(column);
 
        column = new TWGDbCharColumn(CHASSIS_MEMBER_TYPE, CHASSIS_MEMBER_TYPE,
                                     64);
        column.setDefaultValue("");
        ((TWGDbCharColumn)column).setMappedColumn(true);                                        // Allow Console to display lookup value
        column_data.addColumn(column);
        
        intColumn = new TWGDbIntegerColumn(CHASSIS_MEMBER_SLOT,
                                           "CHASSIS_MEMBER_SLOT");
        // Integer columns other than the chassis ID get a short column name equal to their full
        // name.
        intColumn.setShortColumnName(CHASSIS_MEMBER_SLOT);
        column_data.addColumn(intColumn);

        intColumn = new TWGDbIntegerColumn(CHASSIS_MEMBER_INDEX,
                                           "CHASSIS_MEMBER_INDEX");
        intColumn.setShortColumnName(CHASSIS_MEMBER_INDEX);
        column_data.addColumn(intColumn);
 
        column = new TWGDbCharColumn(CHASSIS_MEMBER_PRESENT, CHASSIS_MEMBER_PRESENT,
                                     64);
        column.setDefaultValue("");
        ((TWGDbCharColumn)column).setMappedColumn(true);                                        // Allow Console to display lookup value
        column_data.addColumn(column);
        
        intColumn = new TWGDbIntegerColumn(CHASSIS_MEMBER_SIZE,
                                           "CHASSIS_MEMBER_SIZE");
        intColumn.setShortColumnName(CHASSIS_MEMBER_SIZE);
        column_data.addColumn(intColumn);
       
        column = new TWGDbCharColumn(CHASSIS_MEMBER_NAME, CHASSIS_MEMBER_NAME,
                                     64);
        column.setDefaultValue("");
        ((TWGDbCharColumn)column).setMappedColumn(true);                                        // Allow Console to display lookup value
        column_data.addColumn(column);

        intColumn = new TWGDbIntegerColumn(MEMBER_MANAGED_OBJ_ID,
                                           "MEMBER_MANAGED_OBJ_ID");
        intColumn.setShortColumnName(MEMBER_MANAGED_OBJ_ID);
        column_data.addColumn(intColumn);

        // Setup the database table parameters.
        TWGDbTableParms parms = new TWGDbTableParms();
        // With a unique key, only one row may exist per chassis ID, member type and slot, so each
        // slot holds one member of a given type.
        parms.setKey(CHASSIS_MANAGED_OBJ_ID + "," + CHASSIS_MEMBER_TYPE + "," + CHASSIS_MEMBER_SLOT );
        parms.setKeyUnique(true);

        // Set up a new instance of this table, appending a counter to the
        // names until they are unique.
        String tableBundle = ChassisExtension.NLSCLASS;
        // Each name collision retries with the saved base names plus i: CHASSIS_MEMBERS1, then
        // CHASSIS_MEMBERS2, and so on. Both names get the same suffix, and because each is built
        // from the saved base, suffixes never stack. The loop ends only when TWGInitTable
        // succeeds; any other TWGDbException propagates out of create().
        boolean tableNegotiationComplete = false;
        int i = 1;
        String saveTableName = tableName;
        String saveTableTokenName = tableTokenName;

        while ( tableNegotiationComplete == false )
          {
            try
              {
                // The short table name is set again on every attempt and never gets the numeric
                // suffix.
                setShortTableName(SHORT_TABLE_NAME);
                TWGInitTable(db, tableTokenName, tableName,
                         column_data, parms, tableBundle);
                              tableNegotiationComplete = true;
              }
            catch (TWGDbRealTableNameNotUniqueException e)
              {
                tableName      = saveTableName + String.valueOf(i);
                tableTokenName = saveTableTokenName + String.valueOf(i);
                i++;
              }
            catch (TWGDbTokenTableNameNotUniqueException e)
              {
                tableName      = saveTableName + String.valueOf(i);
                tableTokenName = saveTableTokenName + String.valueOf(i);
                i++;
              }
          }
    } // End - void create ().

    /**
     * Always reports the fixed "1.0" version string.
     */
    public String getTableVersion()
    {
        if (TWGRas.isTraceCHASSIS)
            TWGRas.entryExit(2199023255552L,
                             "ChassisMemberTable.getTableVersion()");
        return TABLE_VERSION;
    }

}
// End - Class ChassisMemberTable .
