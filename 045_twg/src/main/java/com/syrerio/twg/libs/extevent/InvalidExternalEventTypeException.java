package com.syrerio.twg.libs.extevent;

/**
 * An event type that is not ten characters long.
 */
public class InvalidExternalEventTypeException extends Exception
{
	public InvalidExternalEventTypeException(String s)
	{
		super(s);
	}
}
