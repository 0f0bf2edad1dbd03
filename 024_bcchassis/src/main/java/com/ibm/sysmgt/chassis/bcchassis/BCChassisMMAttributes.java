package com.ibm.sysmgt.chassis.bcchassis;

import com.ibm.sysmgt.chassis.ChassisVPDAttributes;

/**
 * The VPD of a management module in a slot of a BladeCenter chassis, with its MAC address and
 * its external (network) and internal (chassis) IP addresses; the external address is also its
 * VPD IP address.
 */
public class BCChassisMMAttributes extends ChassisVPDAttributes
{
    /** the chassis subsystem type of a management module */
    public static final int MM_TYPE = 260;

    private int _slot;
    private byte[] _mac = null;
    private String _externalIP = "";
    private String _internalIP = "";

    public BCChassisMMAttributes(int slot)
    {
        _slot = slot;
    }

    public int getSlotNumber()
    {
        return _slot;
    }

    public int getMMType()
    {
        return MM_TYPE;
    }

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

    public byte[] getMACAddress()
    {
        return _mac;
    }

    public void setExternalIPAddressString(String ip)
    {
        _externalIP = (ip == null) ? "" : ip;
        setIPAddressString(_externalIP);
    }

    public String getExternalIPAddressString()
    {
        return _externalIP;
    }

    public void setInternalIPAddressString(String ip)
    {
        _internalIP = (ip == null) ? "" : ip;
    }

    public String getInternalIPAddressString()
    {
        return _internalIP;
    }
}
