package com.syrerio.twg.snmp;

import java.io.Serializable;

/**
 * The values of a device's system group that the new-device check reads.
 */
public class SystemSubTree implements Serializable
{
    private static final long serialVersionUID = 1L;

    public String sysObjectID;

    public long sysUpTime;

    public String sysContact;

    public String sysName;

    public String sysLocation;
}
