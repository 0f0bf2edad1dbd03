package com.ibm.sysmgt.lib.system.vpd;

import com.ibm.sysmgt.lib.comm.SPRecord;

import java.util.HashMap;
import java.util.Vector;

/**
 * Vital product data of one module, as a service processor returns it: a record whose keys are
 * the names of the fixed data ("machine type-model", "serial number", "uuid", ...).
 */
public class ModuleVPD
{
    protected SPRecord record;

    public ModuleVPD(SPRecord _record)
    {
        record = _record;
    }

    /**
     * @return    a new map of the fixed data: text values as String; "uuid" and "module uuid"
     *            as byte[]; "hardware revision", "vpdid" and "posid" as Integer; "function" as
     *            Byte; "mac addresses" as an Enumeration of 6-byte arrays. Empty when the
     *            module is not there.
     */
    public HashMap getFixedData()
    {
        HashMap<String, Object> data = new HashMap<String, Object>();
        String[] keys = { "manufacturer id", "fru number", "serial number", "machine serial number",
                          "machine type-model", "part number", "uuid", "module uuid",
                          "hardware revision", "vpdid", "posid", "function", "mac addresses" };
        for (int i = 0; i < keys.length; i++)
        {
            String value = record.get(keys[i]);
            if (value == null)
                continue;
            if (i == 6 || i == 7)
                data.put(keys[i], new com.ibm.util.UUID(value).toArray());
            else if (i >= 8 && i <= 10)
                data.put(keys[i], Integer.valueOf(value));
            else if (i == 11)
                data.put(keys[i], Byte.valueOf((byte) Integer.parseInt(value)));
            else if (i == 12)
            {
                Vector<byte[]> macs = new Vector<byte[]>();
                String[] list = value.split(",");
                for (int j = 0; j < list.length; j++)
                    if (list[j].length() > 0)
                        macs.add(new com.ibm.util.UUID(list[j].replace(":", "")).toArray());
                data.put(keys[i], macs.elements());
            }
            else
                data.put(keys[i], value);
        }
        return data;
    }
}
