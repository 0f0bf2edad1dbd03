package com.syrerio.twg.inventory;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Properties;
import java.util.TreeSet;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A TIC mapping file (&lt;name&gt;.TWGInventory in &lt;prodData&gt;/inventory/twginv): how the
 * TIC tables of an agent become the rows of one database table. A properties file:
 * <pre>
 * TableName=UMS_SERIALIZATION                  the database table
 * TableClass=com.syrerio.twg...Table           its table class
 * Handler=...                                  the TWGInvTicCollectorHandler (default TWGInvTicBasicCollectorHandler)
 * TicTable.SERIALS=0x00100001,1                a TIC table: its group id and version (0 for any)
 * Column.0.Name=Tag                            for each column 0, 1, ...: its name,
 * Column.0.Type=Look                           the value type (Int, Str, Look, Split 1 15, ... as
 *                                              TWGInvTicBasicCollectorHandler reads them),
 * Column.0.Lookup=smbiostype.lookup            the lookup file of Look and HexLook,
 * Column.0.From=SERIALS(*,0)                   and the preferred sources, separated by blanks:
 *                                              TABLE(row,column), from 0; row * is every row
 * </pre>
 * A file with a source of row * has wildcards: it gives one database row for each row of its
 * first TIC table that the agent sent.
 */
public class TWGInvTicCollectorProperties
{
    private static final Pattern SOURCE = Pattern.compile("(\\w+)\\((\\*|\\d+),(\\d+)\\)");

    private Properties props = new Properties();
    private String fileName;
    private Vector names = new Vector();
    private Vector types = new Vector();
    private Vector lookups = new Vector();
    /** For each column, its sources: { table, row ("*" for every row), column }. */
    private Vector sources = new Vector();
    private boolean wildcards = false;

    /**
     * @throws TWGInvTicCollectorException when the file cannot be read, names no table or has a
     *         bad source
     */
    public TWGInvTicCollectorProperties(File file)
        throws TWGInvTicCollectorException
    {
        fileName = file.getName();
        try (FileInputStream in = new FileInputStream(file))
        {
            props.load(in);
        }
        catch (IOException iox)
        {
            throw new TWGInvTicCollectorException(file + ": " + iox);
        }
        if (GetTableName() == null)
            throw new TWGInvTicCollectorException(file + " names no TableName");
        for (int i = 0; props.getProperty("Column." + i + ".Name") != null; i++)
        {
            names.addElement(props.getProperty("Column." + i + ".Name").trim());
            types.addElement(props.getProperty("Column." + i + ".Type", "Str").trim());
            String lookup = props.getProperty("Column." + i + ".Lookup");
            lookups.addElement(lookup == null ? null : lookup.trim());
            Vector line = new Vector();
            String from = props.getProperty("Column." + i + ".From", "").trim();
            if (from.length() > 0)
            {
                String[] entries = from.split("\\s+");
                for (int j = 0; j < entries.length; j++)
                {
                    Matcher m = SOURCE.matcher(entries[j]);
                    if (!m.matches())
                        throw new TWGInvTicCollectorException(file + ": bad source " + entries[j] + " of column " + i);
                    line.addElement(new String[] { m.group(1), m.group(2), m.group(3) });
                    wildcards |= m.group(2).equals("*");
                }
            }
            sources.addElement(line);
        }
    }

    public String getFileName()
    {
        return fileName;
    }

    public String GetTableName()
    {
        String name = props.getProperty("TableName");
        return name == null ? null : name.trim();
    }

    /**
     * @return the table class of the database table, or null
     */
    public String GetTableClass()
    {
        String name = props.getProperty("TableClass");
        return name == null ? null : name.trim();
    }

    /**
     * @return the handler class
     */
    public String GetHandlerClass()
    {
        return props.getProperty("Handler", TWGInvTicBasicCollectorHandler.class.getName()).trim();
    }

    public boolean HasWildcards()
    {
        return wildcards;
    }

    /**
     * @return the names of the TIC tables, in the order of their names
     */
    public Enumeration GetTableElements()
    {
        TreeSet tables = new TreeSet();
        for (Enumeration e = props.propertyNames(); e.hasMoreElements();)
        {
            String key = (String)e.nextElement();
            if (key.startsWith("TicTable."))
                tables.add(key.substring("TicTable.".length()));
        }
        return Collections.enumeration(tables);
    }

    /**
     * @return the group id of a TIC table, or null when the file has no such table
     */
    public Long GetTableID(String table)
    {
        String def = props.getProperty("TicTable." + table);
        return def == null ? null : Long.decode(def.split(",")[0].trim());
    }

    /**
     * @return the group version of a TIC table; 0, any version, when none is given
     */
    public int GetTableIDVer(String table)
    {
        String def = props.getProperty("TicTable." + table);
        if (def == null || def.indexOf(',') < 0)
            return 0;
        return Integer.parseInt(def.substring(def.indexOf(',') + 1).trim());
    }

    public int GetNumberTableDefs()
    {
        return names.size();
    }

    public String GetTableDefName(int def)
    {
        return (String)names.elementAt(def);
    }

    public String GetTableDefType(int def)
    {
        return (String)types.elementAt(def);
    }

    /**
     * @return the lookup file of a column, or null
     */
    public String GetTableDefLookupTable(int def)
    {
        return (String)lookups.elementAt(def);
    }

    public int memoizedGetNumberofEntriesinPrefLine(int def)
    {
        return ((Vector)sources.elementAt(def)).size();
    }

    private String[] entry(int def, int entry)
    {
        return (String[])((Vector)sources.elementAt(def)).elementAt(entry);
    }

    /**
     * @return the position of a source, "row,column"
     */
    public String GetPreferedDataTableEntryPosition(int def, int entry)
    {
        return entry(def, entry)[1] + "," + entry(def, entry)[2];
    }

    public String memoizedGetPreferedDataTableEntryPosition(int def, int entry)
    {
        return GetPreferedDataTableEntryPosition(def, entry);
    }

    /**
     * @return the TIC table of a source
     */
    public String GetPreferedDataTable(int def, int entry)
    {
        return entry(def, entry)[0];
    }

    public String memoizedGetPreferedDataTable(int def, int entry)
    {
        return GetPreferedDataTable(def, entry);
    }

    /**
     * @return the row of a source; -1 for every row
     */
    public int GetPreferedDataTableEntryPositionRow(int def, int entry)
    {
        String row = entry(def, entry)[1];
        return row.equals("*") ? -1 : Integer.parseInt(row);
    }

    public int GetPreferedDataTableEntryPositionCol(int def, int entry)
    {
        return Integer.parseInt(entry(def, entry)[2]);
    }

    public int memoizedGetPreferedDataTableEntryPositionCol(int def, int entry)
    {
        return GetPreferedDataTableEntryPositionCol(def, entry);
    }

    /**
     * @param valuetype "Split &lt;first&gt; &lt;second&gt;"
     * @return the first index, where the substring starts
     */
    public int GetFirstSplitIndex(String valuetype)
    {
        return Integer.parseInt(valuetype.trim().split("\\s+")[1]);
    }

    /**
     * @return the second index, where the substring ends (exclusive)
     */
    public int GetSecondSplitIndex(String valuetype)
    {
        return Integer.parseInt(valuetype.trim().split("\\s+")[2]);
    }
}
