package com.syrerio.twg.engine;

/**
 * Thrown by a managed object factory that cannot be activated.
 */
public class ManagedObjectFactoryActivateException extends Exception
{
    public ManagedObjectFactoryActivateException(String msg)
    {
        super(msg);
    }
}
