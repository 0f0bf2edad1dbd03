package com.ibm.sysmgt.lib.exception;

/**
 * The service processor refused the user ID and password, or the session is not logged on.
 */
public class CommAccessException extends SPCommException
{
    public CommAccessException()
    {
        super();
    }

    public CommAccessException(String message)
    {
        super(message);
    }
}
