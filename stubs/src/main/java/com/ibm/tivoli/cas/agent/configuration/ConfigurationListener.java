/*
 * Stand-in for ConfigurationListener of the common agent services runtime (CAS), which no registry
 * serves.
 */
package com.ibm.tivoli.cas.agent.configuration;

/**
 * Told when configuration properties change, one by one or several at once.
 */
public interface ConfigurationListener
{
    void configurationChanged(ConfigurationEvent event);

    void configurationChanged(CompositeConfigurationEvent event);
}
