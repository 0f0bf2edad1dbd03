package com.syrerio.twg.alertmgr;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * The event management side of the console: its texts, from TWGEventmgrConsoleBundle in the
 * console's locale.
 */
public class TWGEventGUIServiceNode
{
	private static final String BUNDLE_NAME = "com.syrerio.twg.alertmgr.TWGEventmgrConsoleBundle";

	/**
	 * @return the text of the key, or the key itself when the bundle lacks it
	 */
	public static String getFromBundle(String key)
	{
		try
		{
			return ResourceBundle.getBundle(BUNDLE_NAME).getString(key);
		}
		catch (MissingResourceException e)
		{
			return key;
		}
	}
}
