/*
 * Writes a TIC mapping file that uses a different value type in each column. It then feeds TIC
 * tables through TWGInvTicBasicCollectorHandler, using a collector that executes each database
 * command at once. After each pass it reads back the Serial_Number_InformationTable rows of one
 * managed object. process uses a fresh handler each time and calls init, processGatheredData and
 * term in that order. rows() turns each result row into a string for comparison.
 */
package com.syrerio.twg.inventory;

import static org.junit.jupiter.api.Assertions.*;

import com.syrerio.tic.TicTable;
import com.syrerio.tic.TicTableAttrib;
import com.syrerio.tic.TicTableRow;
import com.syrerio.tic.tic_data_type_value;
import com.syrerio.twg.engine.TWGDatabase;
import com.syrerio.twg.engine.TWGDatabaseQuery;
import com.syrerio.twg.engine.TWGDatabaseTable;
import com.syrerio.twg.engine.TWGDbQueryField;
import com.syrerio.twg.engine.TWGDbQueryParms;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.Vector;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The value types of a TIC mapping file as TWGInvTicBasicCollectorHandler applies them to the
 * rows of a TIC table (one database row for each with a wildcard), its lookup file (the
 * smbiostype.lookup that ships), and the delete of the object's rows when the agent sent none.
 */
class TWGInvTicBasicCollectorHandlerTest
{
    /**
     * Every store and query uses this one managed object id, so each later pass sees the rows that
     * earlier passes left.
     */
    private static final int MOID = 77001;

    /** Stores as the database update service does. */
    static class Collector extends TWGInvTicCollector
    {
        public boolean sendToDb(int cmdCode, Object dbCmd)
        {
            try
            {
                TWGDatabase.execute(dbCmd);
                return true;
            }
            catch (Exception e)
            {
                // A failed database command becomes an AssertionError, so it fails the test
                // instead of reaching the handler as a false return.
                throw new AssertionError(e);
            }
        }
    }

    private static TicTableRow row(Object... values)
    {
        TicTableRow row = new TicTableRow();
        for (Object v : values)
            row.addAttrib(v == null ? null : new TicTableAttrib("c", new tic_data_type_value(v)));
        return row;
    }

    private static Vector rows() throws Exception
    {
        Vector fields = new Vector();
        fields.addElement(new TWGDbQueryField(Serial_Number_InformationTable.TABLE_NAME, "*"));
        TWGDbQueryParms parms = new TWGDbQueryParms(fields, "TWGSERVER");
        Vector result = new Vector();
        for (Object r : new TWGDatabaseQuery(parms).execute(MOID))
            result.addElement(Arrays.asList((Object[])r).subList(1, 7).toString());
        return result;
    }

    private static void process(TWGInvTicCollectorProperties mapping, TicTable table) throws Exception
    {
        TWGInvTicTableHandler tables = new TWGInvTicTableHandler();
        tables.AddTicTable(table);
        TWGInvTicBasicCollectorHandler handler = new TWGInvTicBasicCollectorHandler();
        Collector collector = new Collector();
        // Both steps must return 0; a non-zero code fails here, before term is called.
        assertEquals(0, handler.initInvCollectorHandler(mapping, tables, MOID, collector));
        assertEquals(0, handler.processGatheredData(mapping, tables, MOID, collector));
        handler.termInvCollectorHandler();
    }

    @Test
    void valueTypesMakeOneRowForEachTicRowAndNoRowsDeleteTheOldOnes(@TempDir Path dir) throws Exception
    {
        Path file = dir.resolve("TEST.TWGInventory");
        // The value types, as this test shows them. Look maps a value through smbiostype.lookup (1
        // gives System), and HexLook shows an unlisted value as hex (255 gives FF). Split 0 3
        // keeps the first three characters, StrUpper upper-cases, and StrNull turns null into an
        // empty string. Str2Int1K divides a decimal string by 1024, so 2097152 gives 2048 and 1023
        // gives 0.
        Files.write(file, ("TableName=UMS_SERIALIZATION\nTicTable.T=0x7001,2\n"
            + "Column.0.Name=Tag\nColumn.0.Type=Look \nColumn.0.Lookup=smbiostype.lookup\nColumn.0.From=T(*,0)\n"
            + "Column.1.Name=SerialNumber\nColumn.1.Type=Split 0 3\nColumn.1.From=T(*,1)\n"
            + "Column.2.Name=SerialNumberLong\nColumn.2.Type=StrUpper\nColumn.2.From=T(*,1)\n"
            + "Column.3.Name=Manufacturer\nColumn.3.Type=HexLook\nColumn.3.Lookup=smbiostype.lookup\nColumn.3.From=T(*,2)\n"
            + "Column.4.Name=Model\nColumn.4.Type=StrNull\nColumn.4.From=T(*,3)\n"
            + "Column.5.Name=OtherIdentifyingInfo\nColumn.5.Type=Str2Int1K\nColumn.5.From=T(*,4)\n").getBytes());
        TWGInvTicCollectorProperties mapping = new TWGInvTicCollectorProperties(file.toFile());
        // T(*,n) in the From lines is the wildcard that makes one database row for each TIC row.
        assertTrue(mapping.HasWildcards());
        TWGDatabaseTable.findTableByClassName(Serial_Number_InformationTable.class.getName());

        TicTable table = new TicTable(0x7001, 2, "T");
        table.addRow(row(1, "abcdef", 3L, null, "2097152"));
        table.addRow(row(2, "xy", 255L, "M", "1023"));
        process(mapping, table);
        Vector rows = rows();
        // The row is matched as a string, so the column order and the text form of each value must
        // both match exactly.
        assertTrue(rows.contains("[System, abc, ABCDEF, Chassis, , 2048]"), rows.toString());
        // "xy" is too short to split: the column is left out
        assertTrue(rows.contains("[Baseboard, null, XY, FF, M, 0]"), rows.toString());
        assertEquals(2, rows.size());

        // An empty table with the mapped id and version deletes the object's earlier rows.
        process(mapping, new TicTable(0x7001, 2, "T"));
        assertEquals(0, rows().size());
        // another version of the group is not the table the mapping asks for
        TicTable other = new TicTable(0x7001, 3, "T");
        other.addRow(row(1, "abcdef", 3L, null, "1"));
        process(mapping, other);
        // The earlier delete left no rows, and the version 3 table adds none.
        assertEquals(0, rows().size());
    }
}
