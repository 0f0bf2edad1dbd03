package com.ibm.sysmgt.abcwizard.hardware;

import java.util.Properties;

/**
 * A module of a chassis that the wizard configures: its type (Management, Network or Storage),
 * its model and what that model supports (ModuleFactory's description: the management protocols
 * and their states, DHCP), and whether the wizard is working on it (live).
 */
public abstract class Module
{
    protected final String model;
    protected final Properties description;
    private boolean live = false;

    protected Module(String model, Properties description)
    {
        this.model = model;
        this.description = description;
    }

    public Object getType()
    {
        return description.getProperty("type");
    }

    public Object getModel()
    {
        return model;
    }

    public void setLive(boolean live)
    {
        this.live = live;
    }

    public boolean isLive()
    {
        return live;
    }

    /**
     * @return the management protocols of the model
     */
    public String[] getMgmtProtocols()
    {
        return list("protocols");
    }

    /**
     * @return the states the protocol can be set to
     */
    public String[] getProtocolStates(String protocol)
    {
        return list("states." + protocol);
    }

    public boolean isDHCPAvailable()
    {
        return Boolean.parseBoolean(description.getProperty("dhcp", "false"));
    }

    public abstract String getHwIdAsString();

    protected String[] list(String key)
    {
        String v = description.getProperty(key, "").trim();
        return (v.length() == 0) ? new String[0] : v.split("\\s*,\\s*");
    }
}
