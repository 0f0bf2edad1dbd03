package com.syrerio.uif.core;

/**
 * Thrown by {@link UFBeanLoader} when a bean cannot be loaded.
 */
public class UFLoaderException extends Exception
{
    private static final long serialVersionUID = -3470195946271846627L;

    public UFLoaderException(String message)
    {
        super(message);
    }

    public UFLoaderException(String message, Throwable cause)
    {
        super(message, cause);
    }
}
