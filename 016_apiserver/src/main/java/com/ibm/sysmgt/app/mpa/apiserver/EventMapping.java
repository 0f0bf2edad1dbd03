package com.ibm.sysmgt.app.mpa.apiserver;

import com.ibm.util.debug.ASMLog;
import com.syrerio.twg.libs.TWGEnvironment;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;
import java.util.Vector;

/**
 * A mapping from event types to health-status names, read from a properties file in the data
 * directory: each key is an event type, each value a comma-separated list, e.g. the status
 * category and node ("Environmental,Temperature"), or "ignore".
 */
public class EventMapping
{
    protected Map<String, String[]> mapping = new LinkedHashMap<String, String[]>();

    /**
     * Reads the mapping file; a file that cannot be read leaves the mapping empty.
     */
    public void initialize(String fileName)
    {
        mapping.clear();
        Properties p = new Properties();
        File f = new File(TWGEnvironment.getDataDirectory(), fileName);
        try (InputStream in = new FileInputStream(f))
        {
            p.load(in);
        }
        catch (IOException ioe)
        {
            ASMLog.error.println("SRV - ESS -- EventMapping.initialize(): cannot read " + f + ": " + ioe);
            return;
        }
        for (String key : p.stringPropertyNames())
        {
            String[] values = p.getProperty(key).split(",");
            for (int i = 0; i < values.length; i++)
                values[i] = values[i].trim();
            mapping.put(key, values);
        }
    }

    /**
     * @return    the values mapped to the event type, or null
     */
    public String[] getMappedValue(String eventType)
    {
        return mapping.get(eventType);
    }

    /**
     * @return    every mapped value (a String[] each)
     */
    public Enumeration getMappedValues()
    {
        return new Vector<String[]>(mapping.values()).elements();
    }
}
