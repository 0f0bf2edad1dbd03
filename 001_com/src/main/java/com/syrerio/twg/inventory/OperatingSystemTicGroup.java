package com.syrerio.twg.inventory;

import com.syrerio.tic.TicGroup;
import com.syrerio.tic.TicTable;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.Properties;

/**
 * The Java TIC group of an agent that gives its operating system, named in
 * &lt;prodData&gt;/inventory/TicInventoryClasses.properties for TicAgentBroker: one row of name
 * (PRETTY_NAME of /etc/os-release, else the system's name), type (the system's name in capitals,
 * as the agent reports it in MO.OpSys: LINUX), version (major.minor, as in MO.OpSysMajVer and
 * MO.OpSysMinVer), revision (the full version) and "TRUE", the primary operating system, as the
 * Windows collectors (TWGHwColWinNT) store them.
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
        TicTable table = new TicTable(OS_GROUP, GROUP_VERSION, "OPERATING_SYSTEM");
        table.addRow(SMBiosTicGroup.row(new Object[] { release.getProperty("PRETTY_NAME", osName).replace("\"", ""),
                                                       osName.toUpperCase().replace(' ', '_'), v[0] + "." + v[1], version, "TRUE" }));
        return table;
    }
}
