/*
 * Carries one received trap or inform from SNMP.processPdu to the SNMPPDU constructor, which turns
 * it into the message its observers see; it only holds values and checks none of them.
 */
package com.syrerio.snmp;

import org.snmp4j.PDU;

/**
 * A trap or inform as it was received: its sender, community, SNMP version (1, 2 or 3) and PDU.
 */
public class SnmpTrap
{
    private final String source;

    private final int port;

    private final String community;

    /**
     * SNMP.processPdu sets it from the message processing model: 0 gives 1, 1 gives 2, any other
     * gives 3.
     */
    private final int version;

    private final PDU pdu;

    public SnmpTrap(String source, int port, String community, int version, PDU pdu)
    {
        this.source = source;
        this.port = port;
        this.community = community;
        this.version = version;
        this.pdu = pdu;
    }

    public String getSource()
    {
        return source;
    }

    public int getPort()
    {
        return port;
    }

    public String getCommunity()
    {
        return community;
    }

    public int getVersion()
    {
        return version;
    }

    public PDU getPDU()
    {
        return pdu;
    }
}
