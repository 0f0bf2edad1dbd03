package com.ibm.sysmgt.abcwizard.hardware;

/**
 * A switch module refused the user ID and password.
 */
public class InvalidLoginException extends ModuleException
{
    public InvalidLoginException(String message)
    {
        super(message);
    }
}
