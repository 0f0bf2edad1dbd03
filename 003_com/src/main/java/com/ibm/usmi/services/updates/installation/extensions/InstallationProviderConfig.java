package com.ibm.usmi.services.updates.installation.extensions;

/**
 * The configuration under which the update service runs an installation provider; the provider
 * hands it back with its status values.
 */
public class InstallationProviderConfig
{
}
