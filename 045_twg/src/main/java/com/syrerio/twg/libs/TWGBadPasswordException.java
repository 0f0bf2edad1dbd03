package com.syrerio.twg.libs;

/**
 * Checked exception for a password that does not match the user ID. It is not a TWGBadUserIDException, so callers can tell the two apart.
 */
public class TWGBadPasswordException extends java.lang.Exception
{
    public TWGBadPasswordException()
    {
	super();
    }

    public TWGBadPasswordException(String theDesc)
    {
	super(theDesc);
    }
}
