package com.ibm.usmi.services.discovery;

import java.util.ArrayList;
import java.util.List;

/**
 * A discovery module chosen for a discovery, with the protocols it is to use.
 */
public class BasicDiscoveryModuleAttributes
{
    private final String module;

    private final List<DiscoveryProtocol> protocols = new ArrayList<DiscoveryProtocol>();

    public BasicDiscoveryModuleAttributes(String module)
    {
        this.module = module;
    }

    public String getModuleName()
    {
        return module;
    }

    public void addSelectedProtocol(DiscoveryProtocol protocol)
    {
        protocols.add(protocol);
    }

    public List<DiscoveryProtocol> getSelectedProtocols()
    {
        return protocols;
    }
}
