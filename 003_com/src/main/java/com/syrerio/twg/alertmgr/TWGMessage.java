package com.syrerio.twg.alertmgr;

import com.syrerio.twg.libs.MultiLocaleBundle;

import java.text.MessageFormat;
import java.util.Locale;

/**
 * A message given by its key in a resource bundle, with the values of its {n} fields, so that it
 * can be shown in the locale of whoever reads it.
 */
public class TWGMessage
{
	private String key;
	private String bundleName;
	private Object[] parms;

	public TWGMessage(String key, String bundleName)
	{
		this(key, bundleName, null);
	}

	public TWGMessage(String key, String bundleName, Object[] parms)
	{
		this.key = key;
		this.bundleName = bundleName;
		this.parms = parms;
	}

	public String getKey()
	{
		return key;
	}

	/**
	 * The text of the message in loc; the key itself when the bundle or the key is missing.
	 */
	public String getText(Locale loc)
	{
		String text = key;
		try
		{
			text = MultiLocaleBundle.getSharedBundle(bundleName).getString(loc, key, key);
		}
		catch (RuntimeException e)
		{
		}
		if (parms != null && text != null)
		{
			try
			{
				text = MessageFormat.format(text, parms);
			}
			catch (IllegalArgumentException e)
			{
			}
		}
		return text;
	}

	public String toString()
	{
		return getText(Locale.getDefault());
	}
}
