package com.syrerio.twg.engine.slp;

/**
 * <p>
 * This exception is thrown when an attribute list does not follow the attribute syntax of
 * RFC 2608, for example an unbalanced parenthesis or an empty tag.
 * </p>
 */
public class AttributeFormatException extends MessageFormatException
{
    public AttributeFormatException()
    {
        super();
    }

    public AttributeFormatException(final String description)
    {
        super(description);
    }

    public AttributeFormatException(final String description,
                                    final Throwable cause)
    {
        super(description, cause);
    }

    public AttributeFormatException(final Throwable cause)
    {
        super(cause);
    }
}
