package com.syrerio.twg.engine.slp;

/**
 * <p>
 * This exception is thrown when an SLP message, or a string inside one, does not follow the
 * syntax of SLP version 2 (RFC 2608).
 * </p>
 */
public class MessageFormatException extends ServiceLocationException
{
    public MessageFormatException()
    {
        super();
    }

    public MessageFormatException(final String description)
    {
        super(description);
    }

    public MessageFormatException(final String description,
                                  final Throwable cause)
    {
        super(description, cause);
    }

    public MessageFormatException(final Throwable cause)
    {
        super(cause);
    }

    /**
     * The SLP error code that a reply to the unreadable request carries: 2 (PARSE_ERROR).
     */
    short getErrorCode()
    {
        return 2;
    }
}
