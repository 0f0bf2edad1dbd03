package com.ibm.sysmgt.lib.comm.dotcommand;

import com.ibm.sysmgt.lib.comm.MachineTypeModel;
import com.ibm.sysmgt.lib.comm.SPRecord;

/**
 * One device on a service processor's RS-485 bus, as its device table lists it.
 */
public class DeviceTableEntry
{
    protected SPRecord record;

    /**
     * @param _record    the device's entry: address, slot, family, box, uuid, name, width, fru,
     *                   serial, type, model
     */
    public DeviceTableEntry(SPRecord _record)
    {
        record = _record;
    }

    /**
     * @return    the bus address the gateway reaches the device at
     */
    public int getBusAddress()
    {
        return record.getInt("address", 0);
    }

    /**
     * @return    the device's hardware family: 1 dot command, 2 Hawk
     */
    public byte getHwFamily()
    {
        return (byte) record.getInt("family", 0);
    }

    /**
     * @return    the UUID as 32 hex digits, or null when the device reports none
     */
    public String getUUID()
    {
        String uuid = record.get("uuid");
        return (uuid == null || uuid.length() == 0) ? null : uuid;
    }

    public String getName()
    {
        return record.get("name");
    }

    public int getBoxID()
    {
        return record.getInt("box", 0);
    }

    /**
     * @return    the chassis slot, 1-based; 0 outside a chassis
     */
    public int getSlotNumber()
    {
        return record.getInt("slot", 0);
    }

    /**
     * @return    the number of slots the device takes
     */
    public byte getWidth()
    {
        return (byte) record.getInt("width", 1);
    }

    public String getFru()
    {
        return record.get("fru");
    }

    public String getSystemSerialNumber()
    {
        return record.get("serial");
    }

    /**
     * @return    the machine type and model, null when the device reports no type
     */
    public MachineTypeModel getMachineTypeModel()
    {
        String type = record.get("type");
        if (type == null || type.length() == 0)
            return null;
        return new MachineTypeModel(type, record.get("model"));
    }
}
