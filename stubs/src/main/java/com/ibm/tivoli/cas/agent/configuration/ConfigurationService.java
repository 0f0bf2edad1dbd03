/*
 * Stand-in for ConfigurationService of the common agent services runtime (CAS), which no registry
 * serves. Only the members the program calls.
 */
package com.ibm.tivoli.cas.agent.configuration;

import com.syrerio.twg.libs.TWGEnvironment;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Properties;

/**
 * The agent's configuration: the properties of cas-agent.properties in the data directory (ep.port,
 * agent.version, unmanagedAgent, CatalogueService.Host), read when the runtime starts.
 */
public class ConfigurationService
{
    public static final String FILE = "cas-agent.properties";

    private final Properties properties = new Properties();

    public ConfigurationService()
    {
        File f = new File(TWGEnvironment.getDataDirectory(), FILE);
        try (FileInputStream in = new FileInputStream(f))
        {
            properties.load(in);
        }
        catch (IOException e)
        {
            // no file: no properties
        }
    }

    /**
     * @return the value, or null if it is not set
     */
    public String getProperty(String key)
    {
        return properties.getProperty(key);
    }
}
