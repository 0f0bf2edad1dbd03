package com.syrerio.twg.engine.slp;

/**
 * <p>
 * The base of the exceptions of the SLP engine: a request could not be built, sent or answered,
 * or a message could not be read.
 * </p>
 */
public class ServiceLocationException extends Exception
{
    public ServiceLocationException()
    {
        super();
    }

    public ServiceLocationException(final String description)
    {
        super(description);
    }

    public ServiceLocationException(final String description,
                                    final Throwable cause)
    {
        super(description, cause);
    }

    public ServiceLocationException(final Throwable cause)
    {
        super(cause);
    }
}
