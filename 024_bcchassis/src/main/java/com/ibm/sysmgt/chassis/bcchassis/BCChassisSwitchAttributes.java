package com.ibm.sysmgt.chassis.bcchassis;

import com.ibm.sysmgt.chassis.ChassisVPDAttributes;

/**
 * The VPD of a switch module in a slot of a BladeCenter chassis, with its network settings, its
 * chassis subsystem type (3, or a switch variant such as 259 for Ethernet) and whether its object
 * exists.
 */
public class BCChassisSwitchAttributes extends ChassisVPDAttributes
{
    private byte[] _uuid;
    private int _slot;
    private int _switchType = 3;
    private String _netMask = "";
    private String _gatewayIP = "";
    private byte[] _mac = null;
    private boolean vpdPresent = false;
    private boolean moidPresent = false;

    /**
     * @throws InstantiationException for an invalid UUID or a slot below 1
     */
    public BCChassisSwitchAttributes(int slot, byte[] uuid) throws InstantiationException
    {
        if (!ChassisVPDAttributes.isValidUUID(uuid))
            throw new InstantiationException("BCChassisSwitchAttributes.BCChassisSwitchAttributes() ERROR: Switch Module UUID was INVALID");
        if (slot <= 0)
            throw new InstantiationException("BCChassisSwitchAttributes.BCChassisSwitchAttributes() ERROR: Switch Module slot is INCORRECT");
        _uuid = uuid;
        _slot = slot;
        setUUIDString(ChassisVPDAttributes.toUUIDString(uuid));
    }

    public byte[] getUUID() { return _uuid; }
    public int getSlotNumber() { return _slot; }

    /** @return the number of slots the module takes */
    public int getSize() { return 1; }

    /** Types of 0 or less are ignored. */
    public void setSwitchType(int type) { if (type > 0) _switchType = type; }
    public int getSwitchType() { return _switchType; }
    public void setNetMask(String mask) { _netMask = (mask == null) ? "" : mask; }
    public String getNetMask() { return _netMask; }
    public void setGatewayIP(String ip) { _gatewayIP = (ip == null) ? "" : ip; }
    public String getGatewayIP() { return _gatewayIP; }
    public void setVPDFlag(boolean flag) { vpdPresent = flag; }
    public boolean getVPDFlag() { return vpdPresent; }
    public void setMOIDPresent(boolean f) { moidPresent = f; }
    public boolean isMOIDPresent() { return moidPresent; }

    /**
     * An invalid address is ignored.
     */
    public void setMacAddress(byte[] mac)
    {
        if (ChassisVPDAttributes.isValidMAC(mac))
        {
            _mac = mac;
            setMACAddressString(ChassisVPDAttributes.toMACString(mac));
        }
    }

    public byte[] getMACAddress() { return _mac; }
}
