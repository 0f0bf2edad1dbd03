package com.syrerio.twg.procman;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * The process management task's texts, from ProcManResources in the server's locale.
 */
public class TWGProcManServer
{
	public static final String BUNDLE = "com.syrerio.twg.procman.ProcManResources";

	/**
	 * @return the text of the key, or the key itself when the bundle lacks it
	 */
	public static String getBundleString(String key)
	{
		try
		{
			return ResourceBundle.getBundle(BUNDLE, Locale.getDefault()).getString(key);
		}
		catch (MissingResourceException e)
		{
			return key;
		}
	}
}
