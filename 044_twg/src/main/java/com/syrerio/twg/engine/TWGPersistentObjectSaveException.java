package com.syrerio.twg.engine;

/**
 * Thrown when a persistent object cannot be written to the object store.
 */
public class TWGPersistentObjectSaveException extends Exception
{
    public TWGPersistentObjectSaveException(String msg)
    {
        super(msg);
    }
}
