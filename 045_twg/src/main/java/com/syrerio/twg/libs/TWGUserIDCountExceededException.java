package com.syrerio.twg.libs;

/**
 * Logon refused because more user IDs are logged on than allowed. It is a TWGBadUserIDException, so catch it first.
 */
public class TWGUserIDCountExceededException extends TWGBadUserIDException
{
    public TWGUserIDCountExceededException(String theDesc)
    {
	super(theDesc);
    }
}
