package com.syrerio.twg.snmp;

import java.io.Serializable;

/**
 * A device to add, as sent to the SNMP task (command 14): its address, community, whether it is a
 * discovery seed and its switch type (0 none, 1 Ethernet, 2 Fibre Channel).
 */
public class TWGSNMPNewDevice implements Serializable
{
    private static final long serialVersionUID = 1L;

    public String address;

    public String communityName;

    public boolean seed;

    public int switchType;

    public TWGSNMPNewDevice(String address, String communityName, boolean seed, int switchType)
    {
        this.address = address;
        this.communityName = communityName;
        this.seed = seed;
        this.switchType = switchType;
    }
}
