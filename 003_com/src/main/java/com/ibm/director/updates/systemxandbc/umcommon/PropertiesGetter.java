package com.ibm.director.updates.systemxandbc.umcommon;

import com.syrerio.twg.libs.TWGEnvironment;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * The settings of the System x and BladeCenter update providers, read (each time) from
 * SystemxandbcUpdates.properties in the data directory: the default transfer protocol, the
 * switch login to fall back on and the file server settings (BCSettings.*).
 */
public class PropertiesGetter
{
	public static final String FILE = "SystemxandbcUpdates.properties";

	/**
	 * @return the settings; empty when the file cannot be read
	 */
	public static Properties getAllProperties()
	{
		Properties p = new Properties();
		try (InputStream in = new FileInputStream(new File(TWGEnvironment.getDataDirectory(), FILE)))
		{
			p.load(in);
		}
		catch (IOException e)
		{
			// no settings: every key is missing
		}
		return p;
	}

	/**
	 * @return the setting, or null
	 */
	public static String getProperty(String key)
	{
		return getAllProperties().getProperty(key);
	}
}
