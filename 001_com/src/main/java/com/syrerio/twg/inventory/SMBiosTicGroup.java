package com.syrerio.twg.inventory;

import com.syrerio.tic.TicGroup;
import com.syrerio.tic.TicTable;
import com.syrerio.tic.TicTableAttrib;
import com.syrerio.tic.TicTableRow;
import com.syrerio.tic.tic_data_type_value;
import com.syrerio.twg.log.TWGRas;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Vector;

/**
 * The Java TIC groups of an agent that read the system's SMBIOS tables (SMBiosTable), named in
 * &lt;prodData&gt;/inventory/TicInventoryClasses.properties for TicAgentBroker:
 * <ul>
 * <li>SERIALS_GROUP: one row for the system (type 1), each base board (type 2) and the enclosure
 *     (type 3): structure type, serial number, manufacturer, product, version.
 * <li>CONFIG_GROUP: one row for each system configuration option (type 12).
 * </ul>
 * The SMBIOS structures are read from the file that the setting twg.smbios.table names (default
 * /sys/firmware/dmi/tables/DMI), their revision from smbios_entry_point beside it.
 */
public class SMBiosTicGroup extends TicGroup
{
    public static final int SERIALS_GROUP = 0x00100001;
    public static final int CONFIG_GROUP = 0x00100002;
    public static final int GROUP_VERSION = 1;

    public static final String TABLE_SETTING = "twg.smbios.table";
    public static final String DEFAULT_TABLE = "/sys/firmware/dmi/tables/DMI";

    public SMBiosTicGroup()
    {
        super(SERIALS_GROUP, GROUP_VERSION);
    }

    public Vector getIds()
    {
        Vector ids = new Vector();
        ids.addElement(Long.valueOf(SERIALS_GROUP));
        ids.addElement(Long.valueOf(CONFIG_GROUP));
        return ids;
    }

    /**
     * @return the table of the group, or null when the SMBIOS tables cannot be read
     */
    public TicTable getTable(Long id)
    {
        SMBiosTable smbios = read();
        if (smbios == null)
            return null;
        if (id.longValue() == SERIALS_GROUP)
        {
            TicTable table = new TicTable(SERIALS_GROUP, GROUP_VERSION, "SMBIOS_SERIALS");
            SMBiosTable1Data system = smbios.getTable1();
            if (system.hasData())
                table.addRow(row(new Object[] { Integer.valueOf(1), system.getSerialNumber(), system.getManufacturer(),
                                                system.getProduct(), system.getVersion() }));
            SMBiosTable2Data[] boards = smbios.getTable2List();
            for (int i = 0; boards != null && i < boards.length; i++)
                table.addRow(row(new Object[] { Integer.valueOf(2), boards[i].getSerialNumber(), boards[i].getManufacturer(),
                                                boards[i].getProductName(), boards[i].getVersion() }));
            SMBiosTable3Data enclosure = smbios.getTable3();
            if (enclosure.hasData())
                table.addRow(row(new Object[] { Integer.valueOf(3), enclosure.getSerialNumber(), enclosure.getManufacturer(),
                                                "", enclosure.getVersion() }));
            return table;
        }
        if (id.longValue() == CONFIG_GROUP)
        {
            TicTable table = new TicTable(CONFIG_GROUP, GROUP_VERSION, "SMBIOS_CONFIG_OPTIONS");
            SMBiosTable12Data config = smbios.getTable12();
            for (int i = 1; config.hasData() && i <= config.getCount(); i++)
                table.addRow(row(new Object[] { config.getSysConfigString(i) }));
            return table;
        }
        return null;
    }

    static TicTableRow row(Object[] values)
    {
        TicTableRow row = new TicTableRow();
        for (int i = 0; i < values.length; i++)
            row.addAttrib(new TicTableAttrib(null, new tic_data_type_value(values[i])));
        return row;
    }

    /**
     * @return the parsed SMBIOS structures, or null
     */
    static SMBiosTable read()
    {
        File file = new File(System.getProperty(TABLE_SETTING, DEFAULT_TABLE));
        byte[] buf;
        try
        {
            buf = Files.readAllBytes(file.toPath());
        }
        catch (IOException iox)
        {
            TWGRas.debug(16L, "SMBiosTicGroup - no SMBIOS table " + file + ": " + iox);
            return null;
        }
        int revision = 0;
        int count = Integer.MAX_VALUE;
        try
        {
            byte[] ep = Files.readAllBytes(new File(file.getParentFile(), "smbios_entry_point").toPath());
            String anchor = new String(ep, 0, Math.min(ep.length, 5), "ISO-8859-1");
            if (anchor.equals("_SM3_"))
                revision = ((ep[7] & 0x0f) << 4) | (ep[8] & 0x0f);
            else if (anchor.startsWith("_SM_"))
            {
                revision = ((ep[6] & 0x0f) << 4) | (ep[7] & 0x0f);
                count = (ep[0x1c] & 0xff) | ((ep[0x1d] & 0xff) << 8);
            }
        }
        catch (IOException | IndexOutOfBoundsException e)
        {
            TWGRas.debug(16L, "SMBiosTicGroup - no SMBIOS entry point beside " + file);
        }
        return new SMBiosTable(buf, 0, revision, count, buf.length);
    }
}
