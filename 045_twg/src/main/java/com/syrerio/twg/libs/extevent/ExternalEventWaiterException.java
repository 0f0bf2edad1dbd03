package com.syrerio.twg.libs.extevent;

/**
 * The event waiter could not be started.
 */
public class ExternalEventWaiterException extends Exception
{
	public ExternalEventWaiterException(String s)
	{
		super(s);
	}
}
