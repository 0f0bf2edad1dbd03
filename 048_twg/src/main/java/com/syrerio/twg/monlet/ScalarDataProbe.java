package com.syrerio.twg.monlet;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Base of the probes that give one value for each attribute. The monitor subsystem loads a probe
 * by its class name, refreshes it, and reads attribute A through the probe's public method
 * get_A(), which takes no argument and returns the value (a Number or a String).
 */
public abstract class ScalarDataProbe
{
	/**
	 * Takes a new sample of the data that the get_ methods read; this class keeps no data.
	 */
	public void refresh() throws MonletProviderException
	{
	}

	/**
	 * Reads one attribute through its get_ method.
	 *
	 * @exception MonletProviderException the probe has no such attribute, or its method failed;
	 *            the message names the cause
	 */
	public Object getAttributeValue(String attribute) throws MonletProviderException
	{
		return invoke(this, "get_" + attribute, new Class[0], new Object[0]);
	}

	/**
	 * Calls a public method of a probe. A failure of the method itself, an exception or an error
	 * such as a native library that is not there, becomes a MonletProviderException.
	 */
	static Object invoke(Object probe, String name, Class[] types, Object[] args) throws MonletProviderException
	{
		Method m;
		try
		{
			m = probe.getClass().getMethod(name, types);
		}
		catch (NoSuchMethodException e)
		{
			throw new MonletProviderException(probe.getClass().getName() + " has no attribute " + name.substring(4));
		}
		try
		{
			return m.invoke(probe, args);
		}
		catch (InvocationTargetException e)
		{
			throw new MonletProviderException(name + ": " + e.getTargetException());
		}
		catch (IllegalAccessException e)
		{
			throw new MonletProviderException(name + ": " + e);
		}
	}
}
