package com.syrerio.twg.libs.extevent;

/**
 * No usable ExternalEventWaiter class for this platform.
 */
public class BadExternalEventWaiterImplException extends Exception
{
	public BadExternalEventWaiterImplException(String s)
	{
		super(s);
	}
}
