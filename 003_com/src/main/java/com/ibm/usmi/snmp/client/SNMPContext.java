package com.ibm.usmi.snmp.client;

/**
 * The community of an SNMP request or trap.
 */
public class SNMPContext
{
    private final String community;

    public SNMPContext(String community)
    {
        this.community = (community == null) ? "" : community;
    }

    /**
     * @return the community name
     */
    public String getContext()
    {
        return community;
    }
}
