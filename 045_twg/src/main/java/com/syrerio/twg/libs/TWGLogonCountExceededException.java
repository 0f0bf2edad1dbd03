package com.syrerio.twg.libs;

/**
 * Logon refused because the user ID has more logons than allowed. It is a TWGBadUserIDException, so catch it first.
 */
public class TWGLogonCountExceededException extends TWGBadUserIDException
{
    public TWGLogonCountExceededException(String theDesc)
    {
	super(theDesc);
    }
}
