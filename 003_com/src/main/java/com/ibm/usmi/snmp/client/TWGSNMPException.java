package com.ibm.usmi.snmp.client;

/**
 * The SNMP stack cannot be used: its socket could not be opened, or the trap port could not be
 * bound.
 */
public class TWGSNMPException extends Exception
{
    public TWGSNMPException(String msg)
    {
        super(msg);
    }
}
