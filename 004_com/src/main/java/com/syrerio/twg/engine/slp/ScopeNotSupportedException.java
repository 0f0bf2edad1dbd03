package com.syrerio.twg.engine.slp;

/**
 * <p>
 * This exception is thrown when a message names no scope, or none that this agent serves.
 * </p>
 */
public class ScopeNotSupportedException extends MessageFormatException
{
    public ScopeNotSupportedException()
    {
        super();
    }

    public ScopeNotSupportedException(final String description)
    {
        super(description);
    }

    public ScopeNotSupportedException(final String description,
                                      final Throwable cause)
    {
        super(description, cause);
    }

    public ScopeNotSupportedException(final Throwable cause)
    {
        super(cause);
    }

    /**
     * This exception always reports error code 4 (SCOPE_NOT_SUPPORTED).
     */
    short getErrorCode()
    {
        return 4;
    }
}
