/*
 * Stand-in for CompositeConfigurationEvent of the common agent services runtime (CAS), which no
 * registry serves. Only the members the program calls.
 */
package com.ibm.tivoli.cas.agent.configuration;

import java.util.List;

/**
 * The changes of several configuration properties at once.
 */
public class CompositeConfigurationEvent
{
    private final List<ConfigurationEvent> events;

    public CompositeConfigurationEvent(List<ConfigurationEvent> events)
    {
        this.events = events;
    }

    public List<ConfigurationEvent> getEvents()
    {
        return events;
    }
}
