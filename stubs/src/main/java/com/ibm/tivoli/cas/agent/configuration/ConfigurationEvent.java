/*
 * Stand-in for ConfigurationEvent of the common agent services runtime (CAS), which no registry
 * serves. Only the members the program calls.
 */
package com.ibm.tivoli.cas.agent.configuration;

/**
 * The change of one configuration property.
 */
public class ConfigurationEvent
{
    private final String key;

    public ConfigurationEvent(String key)
    {
        this.key = key;
    }

    public String getPropertyKey()
    {
        return key;
    }
}
