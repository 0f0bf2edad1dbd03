package com.ibm.sysmgt.abcwizard.hardware;

/**
 * A module could not be read or changed.
 */
public class ModuleException extends Exception
{
    public ModuleException(String message)
    {
        super(message);
    }

    public ModuleException(String message, Throwable cause)
    {
        super(message, cause);
    }
}
