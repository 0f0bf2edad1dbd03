package com.syrerio.twg.engine.slp;

import java.util.Iterator;
import java.util.List;

/**
 * <p>
 * The search filter of a SrvRqst (RFC 2608, section 8.1): an LDAPv3 search filter over the
 * attributes of a service, such as
 * </p>
 * <pre>
 *  (&amp;(port=9510)(|(version=1.*)(!(managed=false))))
 * </pre>
 * <p>
 * Tags compare without regard to case. "=" compares integers as numbers and strings without
 * regard to case, with runs of white space taken as one space; a value of "*" asks only that the
 * attribute is present, and "*" inside a value matches any characters. "~=" also ignores white
 * space, and "&lt;=" and "&gt;=" compare integers as numbers and strings in order. An attribute
 * with several values matches when one of them does; a missing attribute never matches.
 * </p>
 */
final class Predicate
{
    private final String filter;

    private int position = 0;

    private Predicate(final String filter)
    {
        this.filter = filter;
    }

    /**
     * Whether the attributes match filter; a null or empty filter matches everything.
     *
     * @throws MessageFormatException when filter is not a well formed search filter
     */
    static boolean matches(final String filter, final List attributes)
        throws MessageFormatException
    {
        if ((filter == null) || (filter.trim().length() == 0)) return true;

        final Predicate predicate = new Predicate(filter.trim());
        final boolean result = predicate.evaluate(attributes);

        if (predicate.position != predicate.filter.length())
        {
            throw predicate.error("text after the filter");
        }

        return result;
    }

    /**
     * Reads and evaluates one parenthesised filter. Every subfilter is read to the end, so
     * syntax errors are found even where the result is already known.
     */
    private boolean evaluate(final List attributes)
        throws MessageFormatException
    {
        expect('(');

        boolean result;
        final char operator = (position < filter.length()) ? filter.charAt(position) : ')';

        if ((operator == '&') || (operator == '|'))
        {
            position++;
            skipWhitespace();

            if (peek() != '(') throw error("'" + operator + "' without a filter");

            result = (operator == '&');

            while (peek() == '(')
            {
                final boolean item = evaluate(attributes);

                result = (operator == '&') ? (result && item) : (result || item);
                skipWhitespace();
            }
        }
        else if (operator == '!')
        {
            position++;
            skipWhitespace();
            result = false == evaluate(attributes);
            skipWhitespace();
        }
        else
        {
            final int end = filter.indexOf(')', position);

            if (end < 0) throw error("missing ')'");

            result = evaluateItem(filter.substring(position, end), attributes);
            position = end;
        }

        expect(')');

        return result;
    }

    private boolean evaluateItem(final String item, final List attributes)
        throws MessageFormatException
    {
        final int equals = item.indexOf('=');

        if (equals < 1) throw error("missing operator in \"" + item + "\"");

        final char operator = item.charAt(equals - 1);
        final int tagEnd = ((operator == '~') || (operator == '<') || (operator == '>')) ? equals - 1 : equals;
        final String tag = Util.toUnescapedString(item.substring(0, tagEnd).trim());
        final String value = item.substring(equals + 1).trim();

        if (tag.length() == 0) throw error("missing tag in \"" + item + "\"");

        for (Iterator iterator = attributes.iterator(); iterator.hasNext(); )
        {
            final Attribute attribute = (Attribute) iterator.next();

            if (false == fold(attribute.getTag()).equalsIgnoreCase(fold(tag))) continue;

            if ((tagEnd == equals) && value.equals("*")) return true;

            final String[] values = attribute.getValues();

            for (int i = 0; i < values.length; i++)
            {
                if (compare(operator, tagEnd == equals, values[i], value)) return true;
            }
        }

        return false;
    }

    private boolean compare(final char operator, final boolean equality, final String actual, final String wanted)
        throws MessageFormatException
    {
        if (equality && (wanted.indexOf('*') >= 0))
        {
            // Each piece between the '*' must follow the previous one; the first must start the
            // value and the last must end it unless a '*' stands there.
            final String[] pieces = wanted.split("\\*", -1);
            final String text = fold(actual).toLowerCase();
            int from = 0;

            for (int i = 0; i < pieces.length; i++)
            {
                final String piece = fold(Util.toUnescapedStringValue(pieces[i])).toLowerCase();
                final int found = (i == pieces.length - 1) ? text.lastIndexOf(piece) : text.indexOf(piece, from);

                if ((found < from) || ((i == 0) && (found != 0))
                    || ((i == pieces.length - 1) && (found + piece.length() != text.length())))
                {
                    return false;
                }

                from = found + piece.length();
            }

            return true;
        }

        final String unescaped = Util.toUnescapedStringValue(wanted);

        if (operator == '~')
        {
            return actual.replaceAll("\\s", "").equalsIgnoreCase(unescaped.replaceAll("\\s", ""));
        }

        int order;

        try
        {
            order = Long.compare(Long.parseLong(actual.trim()), Long.parseLong(unescaped.trim()));
        }
        catch (NumberFormatException exception)
        {
            order = fold(actual).compareToIgnoreCase(fold(unescaped));
        }

        if (equality) return order == 0;

        return (operator == '<') ? (order <= 0) : (order >= 0);
    }

    /**
     * Trims and turns each run of white space into one space.
     */
    private static String fold(final String string)
    {
        return string.trim().replaceAll("\\s+", " ");
    }

    private char peek()
    {
        return (position < filter.length()) ? filter.charAt(position) : 0;
    }

    private void skipWhitespace()
    {
        while ((position < filter.length()) && Character.isWhitespace(filter.charAt(position))) position++;
    }

    private void expect(final char character)
        throws MessageFormatException
    {
        skipWhitespace();

        if (peek() != character) throw error("expected '" + character + "'");

        position++;
    }

    private MessageFormatException error(final String description)
    {
        return new MessageFormatException(description + " at position " + position + " of search filter \"" + filter + "\"");
    }
}
