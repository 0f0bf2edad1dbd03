package com.syrerio.twg.engine;

/**
 * Thrown when an extension's TermBegin or TermComplete failed.
 */
public class TWGExtensionTermException extends Exception
{
    public TWGExtensionTermException()
    {
        super();
    }

    public TWGExtensionTermException(String msg)
    {
        super(msg);
    }
}
