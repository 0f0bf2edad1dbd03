package com.syrerio.twg.engine;

/**
 * Thrown when a persistent object cannot be rebuilt from the data in the object store.
 */
public class TWGPersistentObjectRestoreException extends Exception
{
    public TWGPersistentObjectRestoreException()
    {
        super();
    }

    public TWGPersistentObjectRestoreException(String msg)
    {
        super(msg);
    }
}
