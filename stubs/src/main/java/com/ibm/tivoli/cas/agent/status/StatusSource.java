/*
 * Stand-in for StatusSource of the common agent services runtime (CAS), which no registry serves.
 */
package com.ibm.tivoli.cas.agent.status;

/**
 * What a status report is about.
 */
public enum StatusSource
{
    AGENT_STOPPED, AGENT_UNINSTALLED, BUNDLE_INSTALLED, BUNDLE_STARTED, BUNDLE_STOPPED, BUNDLE_UNINSTALLED,
    CONNECTOR_PORT_CHANGED, IP_ADDRESS_CHANGED
}
