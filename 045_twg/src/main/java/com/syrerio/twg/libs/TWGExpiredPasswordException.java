package com.syrerio.twg.libs;

/**
 * A correct password that has expired. It is a TWGBadPasswordException, so catch it first.
 */
public class TWGExpiredPasswordException extends TWGBadPasswordException
{
    public TWGExpiredPasswordException(String theDesc)
    {
	super(theDesc);
    }
}
