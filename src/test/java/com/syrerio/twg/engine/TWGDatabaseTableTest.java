package com.syrerio.twg.engine;

import static org.junit.jupiter.api.Assertions.*;

import com.ibm.sysmgt.chassis.bcchassis.BCChassisVPDTable;
import com.syrerio.twg.inventory.System_SlotsTable;
import com.syrerio.twg.libs.Command;

import java.util.Vector;

import org.junit.jupiter.api.Test;

/**
 * A part's table class makes its table in the server database (under ../data),
 * the database update service stores rows as the part sends them, and a TWGDatabaseQuery reads
 * them back; a second table class of the same name is renamed as its create() says.
 */
class TWGDatabaseTableTest
{
    /** Another table class that asks for the names of BCChassisVPDTable. */
    public static class SecondVPDTable extends BCChassisVPDTable
    {
    }

    /** Another table class that asks for the name of System_SlotsTable. */
    public static class SecondSlotsTable extends System_SlotsTable
    {
    }

    /** Runs an update command as the "TWGDbUpdate" service receives it. */
    private static void send(long code, Object update) throws Exception
    {
        Command cmd = new Command(code);
        cmd.AddObjectAsInputParm(update);
        TWGDatabase.execute(cmd.GetObjectFromInputParm(0));
    }

    private static void deleteRows(String table, int moid) throws Exception
    {
        send(65542L, new TWGDbDeleteRowsCmd("1.2", "TWGSERVER",
                                            new TWGDbIntegerColumnFilter(table, "MANAGED_OBJ_ID", "=", new int[] { moid })));
    }

    /** A row as BCChassisManagedObject.addBCChassisVPDDatabaseRecord writes it. */
    private static TWGDbStoreRow vpdRow(int moid, String type, int slot, String serial)
    {
        TWGDbStoreRow row = new TWGDbStoreRow("BCCHASSIS_VPD");
        row.addColumnValue("MANAGED_OBJ_ID", moid);
        row.addColumnValue("MEMBER_TYPE", type);
        row.addColumnValue("MEMBER_SLOT", slot);
        row.addColumnValue("MEMBER_SERIAL_NUMBER", serial);
        return row;
    }

    @Test
    void partTableStoresRowsThatAQueryReadsBack() throws Exception
    {
        assertTrue(TWGDatabase.isEnabled());
        assertTrue(TWGDatabase.isActive());
        TWGDatabaseTable table = TWGDatabaseTable.findTableByClassName(BCChassisVPDTable.class.getName());
        assertSame(table, TWGDatabaseTable.findTableByClassName(BCChassisVPDTable.class.getName()));
        assertEquals("BCCHASSIS_VPD", table.getTokenName());

        int moid = 410001;
        deleteRows("BCCHASSIS_VPD", moid);
        TWGDbStoreRowsCmd cmd = new TWGDbStoreRowsCmd("1.2", "TWGSERVER");
        cmd.addRow(vpdRow(moid, "subsys.lbl.processor", 3, "SN-1"));
        cmd.addRow(vpdRow(moid, "subsys.lbl.power", 1, "SN-P"));
        send(65537L, cmd);
        // The same managed object, member type and slot: the unique key replaces the row.
        cmd = new TWGDbStoreRowsCmd("1.2", "TWGSERVER");
        cmd.addRow(vpdRow(moid, "subsys.lbl.processor", 3, "SN-2"));
        send(65537L, cmd);

        Vector fields = new Vector();
        fields.addElement(new TWGDbQueryField(table.getTokenName(), "*"));
        TWGDbQueryParms parms = new TWGDbQueryParms(fields, table.getDatabase().getDatabaseName());
        parms.setIdString("TWGDatabaseTableTest.BCChassisVPDTable");
        TWGDatabaseQuery query = new TWGDatabaseQuery(parms);
        assertSame(query, TWGDatabaseQuery.findQueryByIdString("TWGDatabaseTableTest.BCChassisVPDTable"));

        Vector rows = query.execute(moid);
        assertEquals(2, rows.size());
        for (int i = 0; i < rows.size(); i++)
        {
            // MANAGED_OBJ_ID, MEMBER_TYPE, MEMBER_SLOT, MEMBER_UUID, MEMBER_MACHINE_TYPE_MODEL,
            // MEMBER_SERIAL_NUMBER, MEMBER_FRU, ...
            Object[] row = (Object[])rows.elementAt(i);
            assertEquals(11, row.length);
            assertEquals(moid, ((Number)row[0]).intValue());
            boolean processor = row[1].equals("subsys.lbl.processor");
            assertEquals(processor ? 3 : 1, ((Number)row[2]).intValue());
            assertEquals(processor ? "SN-2" : "SN-P", row[5]);
            assertEquals("", row[6], "a column left out takes its default");
        }
        assertTrue(query.execute(moid + 1).isEmpty());

        TWGDatabaseTable second = TWGDatabaseTable.findTableByClassName(SecondVPDTable.class.getName());
        assertEquals("BCCHASSIS_VPD1", second.getTokenName());
        assertEquals(2, query.execute(moid).size(), "the renamed table leaves the first one's rows");

        // The rows are kept when the database is closed, as the server does when it stops.
        TWGDatabase.terminate();
        assertEquals(2, query.execute(moid).size());
    }

    @Test
    void updatesAreWholeAndReplaceTheObjectsRows() throws Exception
    {
        TWGDatabaseTable.findTableByClassName(System_SlotsTable.class.getName());
        // System_SlotsTable does not retry on a name collision: the second class gets no table.
        assertThrows(TWGDbException.class, () -> TWGDatabaseTable.findTableByClassName(SecondSlotsTable.class.getName()));

        int moid = 410002, other = 410003;
        deleteRows("UMS_SLOT", moid);
        deleteRows("UMS_SLOT", other);
        TWGDbStoreRowsCmd cmd = new TWGDbStoreRowsCmd("1.2", "TWGSERVER");
        for (int tag = 1; tag <= 2; tag++)
        {
            TWGDbStoreRow row = new TWGDbStoreRow("UMS_SLOT");
            row.addColumnValue("MANAGED_OBJ_ID", moid);
            row.addColumnValue("Tag", "slot " + tag);
            cmd.addRow(row);
        }
        TWGDbStoreRow row = new TWGDbStoreRow("UMS_SLOT");
        row.addColumnValue("MANAGED_OBJ_ID", other);
        row.addColumnValue("Tag", "slot 1");
        cmd.addRow(row);
        send(65537L, cmd);

        Vector fields = new Vector();
        fields.addElement(new TWGDbQueryField("UMS_SLOT", "Tag"));
        TWGDbQueryParms parms = new TWGDbQueryParms(fields, "TWGSERVER");
        TWGDatabaseQuery query = new TWGDatabaseQuery(parms);
        assertEquals(2, query.execute(moid).size());

        // A collector's replace keeps only the rows it sends for the object, in each table it names.
        TWGDbReplaceManagedObjCmd replace = new TWGDbReplaceManagedObjCmd(moid);
        row = new TWGDbStoreRow("UMS_SLOT");
        row.addColumnValue("MANAGED_OBJ_ID", replace.getManagedObjId());
        row.addColumnValue("Tag", "slot 3");
        row.addColumnValue("SupportsHotPlug", 1);
        replace.addRow(row);
        send(65554L, replace);
        Vector rows = query.execute(moid);
        assertEquals(1, rows.size());
        assertEquals("slot 3", ((Object[])rows.elementAt(0))[0]);
        assertEquals(1, query.execute(other).size());

        // A command the database refuses stores none of its rows.
        cmd = new TWGDbStoreRowsCmd("1.2", "TWGSERVER");
        row = new TWGDbStoreRow("UMS_SLOT");
        row.addColumnValue("MANAGED_OBJ_ID", other);
        row.addColumnValue("Tag", "slot 2");
        cmd.addRow(row);
        row = new TWGDbStoreRow("UMS_SLOT");
        row.addColumnValue("MANAGED_OBJ_ID", other);
        row.addColumnValue("NO_SUCH_COLUMN", 1);
        cmd.addRow(row);
        TWGDbStoreRowsCmd refused = cmd;
        assertThrows(TWGDbException.class, () -> send(65537L, refused));
        assertEquals(1, query.execute(other).size());

        assertThrows(TWGDbException.class, () -> new TWGDbIntegerColumnFilter("UMS_SLOT.Tag", "=="));
    }
}
