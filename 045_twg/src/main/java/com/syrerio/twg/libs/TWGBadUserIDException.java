package com.syrerio.twg.libs;

/**
 * Checked exception for a user ID that is not known or cannot be checked.
 */
public class TWGBadUserIDException extends java.lang.Exception
{
    public TWGBadUserIDException()
    {
	super();
    }

    public TWGBadUserIDException(String theDesc)
    {
	super(theDesc);
    }
}
