/*
 * Declares the RSA_MP table. create() builds its seven column definitions and key parameters, then
 * passes them to the inherited TWGInitTable together with the TWGSERVER database name and the
 * inventory resource bundle. Two integer columns form a unique composite key, so each
 * MANAGED_OBJ_ID and MPNode pair names at most one row. The five character columns hold the MP's
 * type, addresses and host name. getTableVersion reports the schema version string.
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

public class RSA_MPTable extends TWGDatabaseTable {

   public static final String TABLE_NAME = "RSA_MP";
   public static final String TABLE_VERSION = "1.0";

   /**
    * Each constant serves as both the column name and the token name passed to its column
    * constructor. MANAGED_OBJ_ID and MPNode are also joined into the key string below.
    */
   public static final String MANAGED_OBJ_ID = "MANAGED_OBJ_ID";
   public static final String MPNode = "MPNode";
   public static final String MPType = "MPType";
   public static final String MPIPAddress = "MPIPAddress";
   public static final String MPSubnetMask = "MPSubnetMask";
   public static final String MPGatewayIP = "MPGatewayIP";
   public static final String MPHostname = "MPHostname";


   public RSA_MPTable() {

   }


   public void create() throws TWGDbException {

      String db             = "TWGSERVER";
      String tableName      = TABLE_NAME;
      // The token name and the real table name are the same string, so both refer to RSA_MP.
      String tableTokenName = TABLE_NAME;

      //first create the column data
      TWGDbColumnData column_data              = new TWGDbColumnData();

      TWGDbIntegerColumn intColumn      = null;
      TWGDbColumn column                = null;

      intColumn                         = new TWGDbIntegerColumn(MANAGED_OBJ_ID, MANAGED_OBJ_ID);
      // Only the MANAGED_OBJ_ID column is set as not a filter column; the other columns keep the
      // column default.
      intColumn.setFilterColumn(false);
      column_data.addColumn(intColumn);

      intColumn                         = new TWGDbIntegerColumn(MPNode, MPNode);
      column_data.addColumn(intColumn);

      column  = new TWGDbCharColumn(MPType, MPType, 128);
      column_data.addColumn(column);

      // The three address columns are 64 characters wide, while the type and host name columns get
      // 128.
      column  = new TWGDbCharColumn(MPIPAddress, MPIPAddress, 64);
      column_data.addColumn(column);

      column  = new TWGDbCharColumn(MPSubnetMask, MPSubnetMask, 64);
      column_data.addColumn(column);

      column  = new TWGDbCharColumn(MPGatewayIP, MPGatewayIP, 64);
      column_data.addColumn(column);

      column  = new TWGDbCharColumn(MPHostname, MPHostname, 128);
      column_data.addColumn(column);

      TWGDbTableParms parms             = new TWGDbTableParms();
      // The key string lists column names separated by a comma in key order, with the object id
      // first.
      parms.setKey(MANAGED_OBJ_ID + "," + MPNode);
      parms.setKeyUnique(true);
      parms.setGraphicName("com/syrerio/twg/inventory/images/database_group_s.gif");

      // The resource bundle which contain mappings for tokens
      // that represent table names, column names, etc.
      String tableBundle                = "com.syrerio.twg.inventory.TWGInvTicResources";

      // Only the two name-not-unique failures are caught and logged at debug level, so create
      // returns normally in those cases; any other TWGDbException from TWGInitTable reaches the
      // caller.
      try {
         TWGInitTable(db,
                      tableTokenName,
                      tableName,
                      column_data,
                      parms,
                      tableBundle);
      } catch (TWGDbRealTableNameNotUniqueException rx) {
         TWGRas.debug(16L,"Table Init failure: " +
                      rx.toString());
      } catch (TWGDbTokenTableNameNotUniqueException tx) {
         TWGRas.debug(16L,"Table Init failure: " +
                      tx.toString());
      }
   }


   public String getTableVersion() {
      return TABLE_VERSION;
   }


}
