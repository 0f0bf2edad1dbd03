package com.syrerio.twg.engine;

/**
 * Thrown when an object cannot be destroyed.
 */
public class TWGObjectDestroyException extends Exception
{
    public TWGObjectDestroyException(String msg)
    {
        super(msg);
    }
}
