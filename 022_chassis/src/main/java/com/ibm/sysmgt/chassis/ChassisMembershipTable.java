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
 * Chassis membership database table definition: one row per member managed object (SNMP device
 * or physical platform) of a chassis, as ChassisManagedObject writes and deletes them.
 */
public class ChassisMembershipTable
    extends TWGDatabaseTable
{
    /** Base name; create() appends a counter on a collision. */
    public static final String TABLE_NAME = "CHASSIS_MEMBERSHIP";

    /** Assign a short name to the table. */
    public static final String SHORT_TABLE_NAME = "CHASSIS_MEMSH";

    /** Holds the member's managed object id. */
    public static final String MEMBER_MANAGED_OBJ_ID = "MANAGED_OBJ_ID";
    public static final String CHASSIS_MEMBER_TYPE = "CHASSIS_MEMBER_TYPE";
    public static final String CHASSIS_MEMBER_SLOT = "CHASSIS_MEMBER_SLOT";
    public static final String CHASSIS_MANAGED_OBJ_ID = "CHASSIS_MANAGED_OBJ_ID";

    /** Current version of the CHASSIS_MEMBERSHIP table. */
    public static final String TABLE_VERSION = "1.0";


    public ChassisMembershipTable()
    {
        super();
        if (TWGRas.isTraceCHASSIS)
            TWGRas.entryExit(2199023255552L,
                             "ChassisMembershipTable.ChassisMembershipTable()");
    }


    // Define the database columns.
    public void create()
        throws TWGDbException
    {
        if (TWGRas.isTraceCHASSIS)
            TWGRas.entry(2199023255552L,
                         "ChassisMembershipTable.create()");

        String          db          = "TWGSERVER";
        String          tableName   = TABLE_NAME;
        TWGDbColumnData column_data = new TWGDbColumnData();
        TWGDbColumn     column;
        TWGDbIntegerColumn intColumn;

        intColumn = new TWGDbIntegerColumn(MEMBER_MANAGED_OBJ_ID,
                                           "MANAGED_OBJ_ID");
        intColumn.setFilterColumn(false);
        column_data.addColumn(intColumn);

        column = new TWGDbCharColumn(CHASSIS_MEMBER_TYPE, CHASSIS_MEMBER_TYPE,
                                     64);
        column.setDefaultValue("");
        ((TWGDbCharColumn)column).setMappedColumn(true);                                        // Allow Console to display lookup value
        column_data.addColumn(column);

        intColumn = new TWGDbIntegerColumn(CHASSIS_MEMBER_SLOT,
                                           "CHASSIS_MEMBER_SLOT");
        intColumn.setShortColumnName(CHASSIS_MEMBER_SLOT);
        column_data.addColumn(intColumn);

        intColumn = new TWGDbIntegerColumn(CHASSIS_MANAGED_OBJ_ID,
                                           "CHASSIS_MANAGED_OBJ_ID");
        intColumn.setShortColumnName(CHASSIS_MANAGED_OBJ_ID);
        column_data.addColumn(intColumn);

        // One row per member: a member belongs to one chassis, and its row is deleted by its id.
        TWGDbTableParms parms = new TWGDbTableParms();
        parms.setKey(MEMBER_MANAGED_OBJ_ID);
        parms.setKeyUnique(true);

        // Append a counter to the names until they are unique.
        int i = 1;
        boolean tableNegotiationComplete = false;
        while ( tableNegotiationComplete == false )
          {
            try
              {
                setShortTableName(SHORT_TABLE_NAME);
                TWGInitTable(db, tableName, tableName,
                             column_data, parms, "com.ibm.sysmgt.chassis.ChassisResources");
                tableNegotiationComplete = true;
              }
            catch (TWGDbRealTableNameNotUniqueException e)
              {
                tableName = TABLE_NAME + String.valueOf(i);
                i++;
              }
            catch (TWGDbTokenTableNameNotUniqueException e)
              {
                tableName = TABLE_NAME + String.valueOf(i);
                i++;
              }
          }
    } // End - void create ().

    public String getTableVersion()
    {
        return TABLE_VERSION;
    }

}
// End - Class ChassisMembershipTable .
