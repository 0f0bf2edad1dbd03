package com.ibm.sysmgt.chassis;

import com.syrerio.twg.libs.IntelByteBuffer;

import java.io.Serializable;
import java.util.Arrays;

/**
 * The vital product data of a chassis or of one of its members: name, manufacturer, machine type
 * and model, serial, FRU and part numbers, hardware revision, UUID and addresses. Text values are
 * "" until set. A UUID is 16 bytes, as text 32 hex digits; a MAC address is 6 bytes, as text 12
 * hex digits.
 */
public class ChassisVPDAttributes implements Serializable
{
    private static final int UUID_LENGTH = 16;
    private static final int MAC_LENGTH = 6;

    private String _name = "";
    private String _mfgId = "";
    private String _machineTypeModel = "";
    private String _serialNumber = "";
    private String _fru = "";
    private String _partNumber = "";
    private int _mfgVersionNumber = 0;
    private int _vpdId = 0;
    private int _posId = 0;
    private String _uuidString = "";
    private String _macAddressString = "";
    private String _ipAddressString = "";

    public ChassisVPDAttributes()
    {
    }

    /**
     * A copy of the given VPD; empty when it is null.
     */
    public ChassisVPDAttributes(ChassisVPDAttributes vpd)
    {
        if (vpd != null)
            updateVPD(vpd);
    }

    /**
     * Takes every value of the given VPD.
     */
    public void updateVPD(ChassisVPDAttributes vpd)
    {
        _name = vpd._name;
        _mfgId = vpd._mfgId;
        _machineTypeModel = vpd._machineTypeModel;
        _serialNumber = vpd._serialNumber;
        _fru = vpd._fru;
        _partNumber = vpd._partNumber;
        _mfgVersionNumber = vpd._mfgVersionNumber;
        _vpdId = vpd._vpdId;
        _posId = vpd._posId;
        _uuidString = vpd._uuidString;
        _macAddressString = vpd._macAddressString;
        _ipAddressString = vpd._ipAddressString;
    }

    /**
     * @return true for 16 bytes that are not all 0 and not all 0xFF (no UUID)
     */
    public static boolean isValidUUID(byte[] uuid)
    {
        return isValid(uuid, UUID_LENGTH);
    }

    /**
     * @return true when both UUIDs are valid and equal
     */
    public static boolean compareUUIDs(byte[] uuid1, byte[] uuid2)
    {
        return isValidUUID(uuid1) && isValidUUID(uuid2) && Arrays.equals(uuid1, uuid2);
    }

    /**
     * @return the 32 hex digits of the first 16 bytes
     */
    public static String toUUIDString(byte[] uuid)
    {
        return IntelByteBuffer.BytesToString(uuid, 0, UUID_LENGTH);
    }

    /**
     * @param uuid 32 hex digits; blanks and dashes between them are left out
     * @return the 16 bytes, or null when the text is not a UUID
     */
    public static byte[] toUUID(String uuid)
    {
        return toBytes(uuid, UUID_LENGTH);
    }

    /**
     * @return true for 6 bytes that are not all 0 and not all 0xFF
     */
    public static boolean isValidMAC(byte[] mac)
    {
        return isValid(mac, MAC_LENGTH);
    }

    /**
     * @return the 12 hex digits of the first 6 bytes
     */
    public static String toMACString(byte[] mac)
    {
        return IntelByteBuffer.BytesToString(mac, 0, MAC_LENGTH);
    }

    /**
     * @param mac 12 hex digits; blanks, dashes and colons between them are left out
     * @return the 6 bytes, or null when the text is not a MAC address
     */
    public static byte[] toMAC(String mac)
    {
        return toBytes(mac, MAC_LENGTH);
    }

    private static boolean isValid(byte[] id, int length)
    {
        if (id == null || id.length != length)
            return false;
        boolean zero = true, ones = true;
        for (int i = 0; i < length; i++)
        {
            zero &= id[i] == 0;
            ones &= id[i] == (byte) 0xFF;
        }
        return !zero && !ones;
    }

    private static byte[] toBytes(String text, int length)
    {
        if (text == null)
            return null;
        String hex = text.replaceAll("[\\s:-]", "");
        if (!hex.matches("[0-9a-fA-F]{" + (2 * length) + "}"))
            return null;
        byte[] id = new byte[length];
        for (int i = 0; i < length; i++)
            id[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        return id;
    }

    public String getName() { return _name; }
    public void setName(String name) { _name = text(name); }
    public String getMfgId() { return _mfgId; }
    public void setMfgId(String mfgId) { _mfgId = text(mfgId); }
    public String getMachineTypeModel() { return _machineTypeModel; }
    public void setMachineTypeModel(String machineTypeModel) { _machineTypeModel = text(machineTypeModel); }
    public String getSerialNumber() { return _serialNumber; }
    public void setSerialNumber(String serialNumber) { _serialNumber = text(serialNumber); }
    public String getFRU() { return _fru; }
    public void setFRU(String fru) { _fru = text(fru); }
    public String getPartNumber() { return _partNumber; }
    public void setPartNumber(String partNumber) { _partNumber = text(partNumber); }
    public int getMfgVersionNumber() { return _mfgVersionNumber; }
    public void setMfgVersionNumber(int mfgVersionNumber) { _mfgVersionNumber = mfgVersionNumber; }
    public int getVPDID() { return _vpdId; }
    public void setVPDID(int vpdId) { _vpdId = vpdId; }
    public int getPOSID() { return _posId; }
    public void setPOSID(int posId) { _posId = posId; }
    public String getUUIDString() { return _uuidString; }
    public void setUUIDString(String uuidString) { _uuidString = text(uuidString); }
    public String getMACAddressString() { return _macAddressString; }
    public void setMACAddressString(String macAddressString) { _macAddressString = text(macAddressString); }
    public String getIPAddressString() { return _ipAddressString; }
    public void setIPAddressString(String ipAddressString) { _ipAddressString = text(ipAddressString); }

    private static String text(String s)
    {
        return (s == null) ? "" : s;
    }

    /**
     * @return the values, one a line, for the trace
     */
    public StringBuffer getVPDString()
    {
        StringBuffer data = new StringBuffer("VPD Data........\n");
        data.append(" Name = " + _name + "\n");
        data.append(" Mfg Id = " + _mfgId + "\n");
        data.append(" Machine Type Model = " + _machineTypeModel + "\n");
        data.append(" Serial Number = " + _serialNumber + "\n");
        data.append(" FRU = " + _fru + "\n");
        data.append(" Part Number = " + _partNumber + "\n");
        data.append(" Mfg Version Number = " + _mfgVersionNumber + "\n");
        data.append(" VPD Id = " + _vpdId + "\n");
        data.append(" POS Id = " + _posId + "\n");
        data.append(" UUID = " + _uuidString + "\n");
        data.append(" MAC Address = " + _macAddressString + "\n");
        data.append(" IP Address = " + _ipAddressString + "\n");
        data.append("..................End VPD data\n");
        return data;
    }
}
