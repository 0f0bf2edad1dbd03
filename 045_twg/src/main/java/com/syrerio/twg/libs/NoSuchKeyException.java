package com.syrerio.twg.libs;

/**
 * Thrown when a key that must be present is not in a table.
 */
public class NoSuchKeyException extends java.lang.Exception
{
    public NoSuchKeyException()
    {
	super();
    }
}
