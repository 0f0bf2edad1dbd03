package com.syrerio.twg.engine;

/**
 * Thrown when an object ID, or the ID string of a named object, is already held by another object.
 */
public class DuplicateObjectIDException extends Exception
{
    public DuplicateObjectIDException(String msg)
    {
        super(msg);
    }
}
