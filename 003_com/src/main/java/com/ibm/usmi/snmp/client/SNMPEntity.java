package com.ibm.usmi.snmp.client;

/**
 * An SNMP agent or manager: its address and UDP port (161 unless set). An entity made from a list
 * of addresses is reached at the first of them.
 */
public class SNMPEntity
{
    private final String address;

    private int port = 161;

    public SNMPEntity(String address)
    {
        this.address = address;
    }

    public SNMPEntity(String[] addresses)
    {
        this((addresses == null || addresses.length == 0) ? null : addresses[0]);
    }

    SNMPEntity(String address, int port)
    {
        this.address = address;
        this.port = port;
    }

    public void SetPort(int port)
    {
        this.port = port;
    }

    public int GetPort()
    {
        return port;
    }

    public String GetAddress()
    {
        return address;
    }
}
