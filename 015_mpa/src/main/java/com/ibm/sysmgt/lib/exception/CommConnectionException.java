package com.ibm.sysmgt.lib.exception;

/**
 * No connection to the service processor, or it was lost.
 */
public class CommConnectionException extends SPCommException
{
    public CommConnectionException()
    {
        super();
    }

    public CommConnectionException(String message)
    {
        super(message);
    }
}
