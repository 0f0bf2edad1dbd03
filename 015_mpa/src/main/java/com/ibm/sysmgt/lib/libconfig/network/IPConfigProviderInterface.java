package com.ibm.sysmgt.lib.libconfig.network;

import com.ibm.sysmgt.lib.exception.SPException;

/**
 * One network interface of a service processor (1 the external, 2 the internal one).
 */
public interface IPConfigProviderInterface
{
    /**
     * @return    the configuration the interface is set to
     */
    public IPConfig getIPConfig() throws SPException;

    /**
     * @return    the configuration the interface runs with now
     */
    public IPConfig getActiveIPConfig() throws SPException;
}
