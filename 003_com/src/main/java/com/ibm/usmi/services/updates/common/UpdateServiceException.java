package com.ibm.usmi.services.updates.common;

import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * A failure of the update service or of one of its providers, told by a message of a resource
 * bundle: the bundle (loaded with the given class loader), the key and the message's parameters.
 */
public class UpdateServiceException extends Exception
{
	private static final long serialVersionUID = 1L;

	private final String bundleName;

	private final String key;

	private final String[] params;

	private final transient ClassLoader loader;

	public UpdateServiceException(String bundleName, ClassLoader loader, String key, String[] params)
	{
		this(bundleName, loader, key, null, params);
	}

	public UpdateServiceException(String bundleName, ClassLoader loader, String key, Throwable cause, String[] params)
	{
		super(key, cause);
		this.bundleName = bundleName;
		this.loader = loader;
		this.key = key;
		this.params = (params == null) ? new String[0] : params;
	}

	public String getKey()
	{
		return key;
	}

	/**
	 * @return the message of the key with its parameters, or the key when the bundle has none
	 */
	public String getMessage()
	{
		try
		{
			ResourceBundle bundle = (loader == null) ? ResourceBundle.getBundle(bundleName)
				: ResourceBundle.getBundle(bundleName, java.util.Locale.getDefault(), loader);
			return MessageFormat.format(bundle.getString(key), (Object[]) params);
		}
		catch (MissingResourceException | NullPointerException e)
		{
			return key;
		}
	}
}
