package com.ibm.sysmgt.lib.comm;

import com.syrerio.twg.libs.TWGEnvironment;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Settings of the library's links to service processors, read once from spcomm.properties in the
 * data directory: the ports the service processors answer on at their addresses, and how long to
 * wait for a reply. Keys that are missing keep their defaults.
 */
public class SPCommSettings
{
    /** TCP port of the dot-command sessions */
    public static final String DOTCOMMAND_PORT = "dotcommand.port";
    /** UDP port of the ASF sessions */
    public static final String ASF_PORT        = "asf.port";
    /** milliseconds to wait for a reply */
    public static final String TIMEOUT         = "timeout";

    private static Properties settings = null;

    public static synchronized int getInt(String key, int dflt)
    {
        if (settings == null)
        {
            settings = new Properties();
            File f = new File(TWGEnvironment.getDataDirectory(), "spcomm.properties");
            try (InputStream in = new FileInputStream(f))
            {
                settings.load(in);
            }
            catch (IOException ioe)
            {
                // no settings file: the defaults apply
            }
        }
        String v = settings.getProperty(key);
        return (v == null) ? dflt : Integer.parseInt(v.trim());
    }
}
