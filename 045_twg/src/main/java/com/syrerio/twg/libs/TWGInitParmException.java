package com.syrerio.twg.libs;

/**
 * A link's initialization string is missing a value or holds a bad one.
 */
public class TWGInitParmException extends Exception
{
	public TWGInitParmException(String msg)
	{	super(msg); }
}
