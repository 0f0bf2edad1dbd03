package com.syrerio.twg.libs;

import java.text.MessageFormat;

/**
 * A java.text.MessageFormat for the program's message templates: {0}, {1} ... in the pattern are
 * replaced by the values. A malformed pattern throws IllegalArgumentException.
 */
public class TWGMessageFormat extends MessageFormat
{
    public TWGMessageFormat(String pattern)
    {
        super(pattern);
    }

    /**
     * Formats args into pattern.
     */
    public static String format(String pattern, Object[] args)
    {
        return new TWGMessageFormat(pattern).format(args);
    }
}
