package com.syrerio.twg.engine;

import com.syrerio.twg.libs.TWGEnvironment;

import java.util.Properties;

/**
 * The configuration settings of the program: those that TWGEnvironment.ConfigProperties() gives
 * for the platform, overridden by the Java system properties (-Dkey=value).
 */
public class TWGConfigProperties
{
    private static Properties properties = null;

    private TWGConfigProperties()
    {
    }

    /**
     * Reads the settings; later calls read them again.
     */
    public static synchronized void initialize()
    {
        Properties p = new Properties();
        Properties env = TWGEnvironment.ConfigProperties();
        if (env != null)
            p.putAll(env);
        p.putAll(System.getProperties());
        properties = p;
    }

    /**
     * @return the setting, or "" if it is not set
     */
    public static synchronized String get(String key)
    {
        if (properties == null)
            initialize();
        return properties.getProperty(key, "");
    }
}
