package com.ibm.usmi.services.discovery;

/**
 * Discovers the resources at addresses with the discovery modules chosen.
 */
public interface IDiscoveryService
{
    void discover(String[] addresses, BasicDiscoveryModuleAttributes[] modules, IDiscoveryStatusListener listener);
}
