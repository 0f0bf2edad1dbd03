package com.syrerio.twg.libs;

/**
 * A user ID that exists but is disabled. It is a TWGBadUserIDException, so catch it first.
 */
public class TWGDisabledUserIDException extends TWGBadUserIDException
{
    public TWGDisabledUserIDException(String theDesc)
    {
	super(theDesc);
    }
}
