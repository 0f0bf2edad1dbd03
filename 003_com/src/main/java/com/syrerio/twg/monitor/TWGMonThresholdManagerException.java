package com.syrerio.twg.monitor;

/**
 * A threshold's data cannot be read, for one a record of an unknown version.
 */
public class TWGMonThresholdManagerException extends Exception
{
	public TWGMonThresholdManagerException(String message)
	{
		super(message);
	}
}
