package com.ibm.sysmgt.lib.exception;

/**
 * A resource the communication needs is missing or busy.
 */
public class CommResourceException extends SPCommException
{
    public CommResourceException()
    {
        super();
    }

    public CommResourceException(String message)
    {
        super(message);
    }
}
