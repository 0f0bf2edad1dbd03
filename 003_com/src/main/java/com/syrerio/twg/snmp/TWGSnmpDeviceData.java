package com.syrerio.twg.snmp;

import java.io.Serializable;

/**
 * The SNMP settings of a device as the edit panel shows them (commands 4 and 5 of the SNMP task):
 * the device's ID, its version (1 SNMPv1, 2 SNMPv2c, 3 SNMPv3) and its community (for SNMPv3 the
 * profile name).
 */
public class TWGSnmpDeviceData implements Serializable
{
    private static final long serialVersionUID = 1L;

    public long moid;

    public int version;

    public String communityName;
}
