package com.ibm.sysmgt.lib.libconfig.network;

import com.ibm.sysmgt.lib.exception.SPException;

/**
 * The SNMP agent settings of a service processor.
 */
public interface SNMPConfigProviderInterface
{
    public String getContactName() throws SPException;

    public String getSystemLocation() throws SPException;
}
