package com.syrerio.twg.libs;

/**
 * Checked exception: an internal count or state has gone wrong, such as a counter below zero.
 */
public class ProgramErrorException extends java.lang.Exception
{
    public ProgramErrorException(String theDesc)
    {
	super(theDesc);
    }
}
