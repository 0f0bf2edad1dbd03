package com.ibm.sysmgt.lib.exception;

/**
 * The service processor did not answer in time.
 */
public class CommTimeoutException extends SPCommException
{
    public CommTimeoutException()
    {
        super();
    }

    public CommTimeoutException(String message)
    {
        super(message);
    }
}
