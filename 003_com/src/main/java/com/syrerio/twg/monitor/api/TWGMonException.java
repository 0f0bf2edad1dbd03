package com.syrerio.twg.monitor.api;

/**
 * A failure of the resource monitor service.
 */
public class TWGMonException extends Exception
{
	public TWGMonException(String message)
	{
		super(message);
	}
}
