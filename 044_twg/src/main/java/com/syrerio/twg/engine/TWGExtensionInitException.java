package com.syrerio.twg.engine;

/**
 * Thrown when an extension's InitClassRegistration, InitClassInstances or InitCompletion failed.
 */
public class TWGExtensionInitException extends Exception
{
    public TWGExtensionInitException()
    {
        super();
    }

    public TWGExtensionInitException(String msg)
    {
        super(msg);
    }
}
