package com.syrerio.twg.engine;

/**
 * Thrown when an object's ID is read or used while the object holds no valid ID.
 */
public class InvalidObjectIDException extends Exception
{
    public InvalidObjectIDException(String msg)
    {
        super(msg);
    }
}
