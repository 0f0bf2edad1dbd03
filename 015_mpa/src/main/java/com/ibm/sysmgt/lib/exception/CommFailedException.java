package com.ibm.sysmgt.lib.exception;

/**
 * A command could not be passed to the service processor.
 */
public class CommFailedException extends SPCommException
{
    public CommFailedException()
    {
        super();
    }

    public CommFailedException(String message)
    {
        super(message);
    }
}
