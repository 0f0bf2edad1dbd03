package com.syrerio.twg.libs;

/**
 * The named link driver is not available on this platform.
 */
public class TWGLinkNotSupportedException extends Exception
{
	public TWGLinkNotSupportedException(String msg)
	{	super(msg); }
}
