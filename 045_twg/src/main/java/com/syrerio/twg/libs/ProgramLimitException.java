package com.syrerio.twg.libs;

/**
 * Checked exception: a fixed limit of the program would be passed, such as a counter overflow.
 */
public class ProgramLimitException extends java.lang.Exception
{
    public ProgramLimitException(String theDesc)
    {
	super(theDesc);
    }
}
