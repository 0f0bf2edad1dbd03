package com.ibm.usmi.console.lic.framework;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.Serializable;
import java.util.Iterator;
import java.util.Properties;

/**
 *	<code>ExternalTaskCommand</code> is used to construct command objects
 *	from command line or Properties object for processing task requests.  Using
 *	this construct avoids the job of having to read and write Properties object
 *	to disk so that the command line version of Properties object can be passed
 *	to the framework.
 */
public final class ExternalTaskCommand implements Serializable
{
	/** Command Object can be used for both long runs task and key agreement */
	protected static final int COMMAND_TYPE = 0;
	protected static final int KEY_AGREEMENT_TYPE = 1;

	private static final String PROTECTED_BY_COPYRIGHT = "(C) Copyright Acme Ltd. 2007" ;

	/** Serial ID of ExternalTaskCommand object */
	private static final long serialVersionUID = 1590641998801234519L;

	/** Virtual type of Object that would be returned by a call to this class */
	private int m_type;

	/** Container that holds all the properties write to a Properties object */
	private final Properties m_properties = new Properties();

	/**
	 *	Constructs the <code>ExternalTaskCommand</code> object based on the
	 *	command line properties.
	 *
	 *	@param	args an array containing the command line properties in <key>=<value> format
	 *	@throws	IOException if the properties cannot be loaded
	 */
	public ExternalTaskCommand(String args[], int type) throws IOException
	{
		m_type = type;

		// Sift through each argument, strip off all leading and trailing white-spaces
		StringBuffer argsStringBuffer = new StringBuffer();

		for (int i = 0; i < args.length; i++)
		{
			argsStringBuffer.append(args[i].trim());
			argsStringBuffer.append("\n");
		}

		// Apply java.util.properties magic!
		m_properties.load(new ByteArrayInputStream(argsStringBuffer.toString().getBytes()));
	}

	/**
	 *	Constructs the <code>ExternalTaskCommand</code> object based on the
	 *	command line properties.
	 *
	 *	@param	args an array containing the command line properties in <key>=<value> format
	 *	@throws	IOException if the properties cannot be loaded
	 */
	public ExternalTaskCommand(String args[]) throws IOException
	{
		this(args, COMMAND_TYPE);
	}

	/**
	 *	Constructs the <code>ExternalTaskCommand</code> object based on the
	 *	properties object.
	 *
	 *	@param	properties of the <key>=<value> format
	 */
	public ExternalTaskCommand(Properties properties, int type)
	{
		m_type = type;

		copyProperties(properties, m_properties);
	}

	/**
	 *	Constructs the <code>ExternalTaskCommand</code> object based on the
	 *	properties object.
	 *
	 *	@param	properties of the <key>=<value> format
	 */
	public ExternalTaskCommand(Properties properties)
	{
		this(properties, COMMAND_TYPE);
	}

	/**
	 *	Returns the type of the class; there should be no need to check for
	 *	type of <code>ExternalTaskCommand</code> since much effort has been
	 *	made to ensure that all calls to this class are legitimate.
	 *
	 *	@return one of the types in key agreement or command
	 */
	protected int getType()
	{
		return m_type;
	}

	/**
	 *	Returns the value of the property key with the given key.  If the property
	 *	key is not found, null is returned.
	 *
	 *	@param key property key to lookup
	 *	@return key corresponding to the given property key, null if property is not found
	 */
	public String getProperty(String key)
	{
		return m_properties.getProperty(key);
	}

	/**
	 *	Same as {@link #getProperty(String)} except, return a zero length string "" 
	 *	if the property is not found.
	 * 
	 *	@param key property key to lookup
	 *	@return key corresponding to the given property key, zero length string if property is not found
	 */
	public String getPropertyIfExists(String key)
	{
		return getPropertyIfExists(key, "");
	}

	/**
	 *	Same as {@link #getProperty(String)} except, return a given default value
	 *	if the property is not found.
	 *
	 *	@param key property key to lookup
	 *	@param defaultValue value to be used if the value of the property is
	 *	not found.
	 *	@return key corresponding the specified property key
	 */
	public String getPropertyIfExists(String key, String defaultValue)
	{
		return m_properties.getProperty(key, defaultValue);
	}

	/**
	 *	Returns <code>true</code> if the property key's value equals to "true".
	 *	Return <code>false</code> in all other cases.
	 *
	 *	@param key property key to look up
	 *	@return <code>true</code> if the property key is equal to "true"
	 */
	public boolean isPropertyTrue(String key)
	{
		return Boolean.valueOf(m_properties.getProperty(key)).booleanValue();
	}

	/**
	 *	Return true if the property key's value matches the specified value.
	 *
	 *	@param	key	property key to look up
	 *	@param	value correspond to property key
	 *	@return	<code>true</code> if the property key is equal to the specified value
	 */
	public boolean isPropertyEquals(String key, String value)
	{
		if (!isPropertyExists(key))
		{
			return false;
		}

		return getProperty(key).equals(value);
	}

	/**
	 *	Return true if the specified property key exists.
	 *
	 *	@param	key	property key to look up
	 */
	public boolean isPropertyExists(String key)
	{
		return m_properties.getProperty(key) != null;
	}

	/**
	  *	Internal method to set the launchedForTask flag
	  */
	void setLaunchedForTask(boolean launchedForTask)
	{
		m_properties.setProperty("launchedForTask", String.valueOf(launchedForTask));
	}

	/**
	 *	Returns a string representation of this class.
	 *
	 *	@return command in string representation
	 */
	@Override
	public String toString()
	{
		String s = this.getClass().getName() + "\n";

		//Output all the properties out
		for (Iterator it = m_properties.keySet().iterator(); it.hasNext();)
		{
			String key = (String)it.next();

			s += "  " + key + "=" + m_properties.getProperty(key) + "\n";
		}

		return s;
	}

	/**
	 *	Construct and returns a Properties objected based on this command object.
	 *
	 *	@return Properties object constructed from this command object
	 */
	public Properties toProperties()
	{
		return copyProperties(m_properties);
	}

	/**
	 *	Construct a new Properties object based on the specified source.
	 *
	 *	@param	fromProperties	to construct new Properties object from
	 *	@return new Properties object with the same properties as the source
	 */
	private static Properties copyProperties(Properties fromProperties)
	{
		Properties toProperties = new Properties();

		return copyProperties(fromProperties, toProperties);
	}

	/**
	 *	Copy all properties from one set to another.
	 *
	 *	@param	fromProperties source Properties object to copy from
	 *	@param	toProperties destination Properties object to copy to
	 */
	private static Properties copyProperties(Properties fromProperties, Properties toProperties)
	{
		if (toProperties.size() != 0)
		{
			throw new IllegalStateException();
		}

		for (Iterator iter = fromProperties.keySet().iterator(); iter.hasNext();)
		{
			String key = (String)iter.next();

			toProperties.setProperty(key, fromProperties.getProperty(key));
		}

		return toProperties;
	}
}
