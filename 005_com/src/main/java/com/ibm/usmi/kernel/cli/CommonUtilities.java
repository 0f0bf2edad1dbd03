package com.ibm.usmi.kernel.cli;

import com.ibm.usmi.services.discovery.IDiscoveryService;

/**
 * The kernel services that the command line and the server's parts use.
 */
public class CommonUtilities
{
    private static IDiscoveryService discoveryService;

    private CommonUtilities()
    {
    }

    /**
     * @return the discovery service the kernel registered, or null while none is
     */
    public static IDiscoveryService getDiscoveryService()
    {
        return discoveryService;
    }

    public static void setDiscoveryService(IDiscoveryService service)
    {
        discoveryService = service;
    }
}
