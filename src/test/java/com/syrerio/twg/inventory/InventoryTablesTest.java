/*
 * Looks up each inventory table class through TWGDatabaseTable and checks that its table has a
 * token name. It then stores one SMIS_REM_ACCESS row that holds only the object id and the name,
 * using a replace command. Finally it reads the row back to check the defaults of the other text
 * columns.
 */
package com.syrerio.twg.inventory;

import static org.junit.jupiter.api.Assertions.*;

import com.syrerio.twg.engine.TWGDatabase;
import com.syrerio.twg.engine.TWGDatabaseQuery;
import com.syrerio.twg.engine.TWGDatabaseTable;
import com.syrerio.twg.engine.TWGDbQueryField;
import com.syrerio.twg.engine.TWGDbQueryParms;
import com.syrerio.twg.engine.TWGDbReplaceManagedObjCmd;
import com.syrerio.twg.engine.TWGDbStoreRow;

import java.util.Arrays;
import java.util.Vector;

import org.junit.jupiter.api.Test;

/**
 * The inventory table classes make their tables in the server database; a row stored in
 * SMIS_REM_ACCESS with its name only takes the default of each other text column.
 */
class InventoryTablesTest
{
    @Test
    void tablesAreMadeAndSmisRowsTakeTheirDefaults() throws Exception
    {
        String[] classes = { "RSA_MPTable", "SNMP_Agent_ConfigurationTable", "Serial_Number_InformationTable",
            "System_Board_ConfigurationTable", "System_SlotsTable", "SmisRemoteServiceAccessPointTable", "TWGSASAdapterTable",
            "TWGManagedObjectTable", "TWGOperatingSystemTable", "TWGComponentIdTable" };
        // getTokenName is called on the lookup's result directly, so a null result ends the test
        // with an exception rather than with this assertion's message.
        for (String c : classes)
            assertNotNull(TWGDatabaseTable.findTableByClassName("com.syrerio.twg.inventory." + c).getTokenName(), c);

        String smis = TWGDatabaseTable.findTableByClassName(SmisRemoteServiceAccessPointTable.class.getName()).getTokenName();
        TWGDbStoreRow row = new TWGDbStoreRow(smis);
        row.addColumnValue("MANAGED_OBJ_ID", 77002);
        row.addColumnValue(SmisRemoteServiceAccessPointTable.NAME, "access");
        // The replace command is keyed by the same managed object id, 77002, that the row carries
        // and that the query below passes.
        TWGDbReplaceManagedObjCmd cmd = new TWGDbReplaceManagedObjCmd(77002);
        cmd.addRow(row);
        TWGDatabase.execute(cmd);

        Vector fields = new Vector();
        fields.addElement(new TWGDbQueryField(smis, "*"));
        Vector rows = new TWGDatabaseQuery(new TWGDbQueryParms(fields, "TWGSERVER")).execute(77002);
        assertEquals(1, rows.size());
        // Column 0 of the returned array is left out of the comparison. Columns 1 to 4 are the
        // stored name and three text columns that were never given a value, and each of those came
        // back as the single character U+FFFF.
        assertEquals(Arrays.asList("access", "\uffff", "\uffff", "\uffff"), Arrays.asList((Object[])rows.elementAt(0)).subList(1, 5));
    }
}
