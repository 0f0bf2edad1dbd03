package com.syrerio.twg.inventory;

import com.syrerio.tic.TicGroup;
import com.syrerio.tic.TicTable;
import com.syrerio.tic.TicTableAttrib;
import com.syrerio.tic.TicTableRow;
import com.syrerio.tic.tic_data_type_value;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.Properties;

/**
 * The Java TIC group of an agent that gives its operating system, named in
 * &lt;prodData&gt;/inventory/TicInventoryClasses.properties for TicAgentBroker: one row of name
 * (PRETTY_NAME of /etc/os-release, else the system's name), type (the system's name in capitals,
 * as the agent reports it), version (major.minor), revision (the full version) and "TRUE", the
 * primary operating system.
 */
public class OperatingSystemTicGroup extends TicGroup
{
    public static final int OS_GROUP = 0x00100003;
    public static final int GROUP_VERSION = 1;

    public OperatingSystemTicGroup()
    {
        super(OS_GROUP, GROUP_VERSION);
    }

    public TicTable getTable()
    {
        String osName = System.getProperty("os.name");
        String version = System.getProperty("os.version");
        Properties release = new Properties();
        try (FileInputStream in = new FileInputStream("/etc/os-release"))
        {
            release.load(in);
        }
        catch (IOException iox)
        {
            // a system without it is named by its type
        }
        String[] v = (version + ".0.0").split("[^0-9]+");
        Object[] values = { release.getProperty("PRETTY_NAME", osName).replace("\"", ""),
                            osName.toUpperCase().replace(' ', '_'), v[0] + "." + v[1], version, "TRUE" };
        TicTableRow row = new TicTableRow();
        for (int i = 0; i < values.length; i++)
            row.addAttrib(new TicTableAttrib(null, new tic_data_type_value(values[i])));
        TicTable table = new TicTable(OS_GROUP, GROUP_VERSION, "OPERATING_SYSTEM");
        table.addRow(row);
        return table;
    }
}
