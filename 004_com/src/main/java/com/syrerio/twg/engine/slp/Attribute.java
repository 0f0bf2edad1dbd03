package com.syrerio.twg.engine.slp;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * <p>
 * One service attribute of SLP version 2 (RFC 2608, section 5): a keyword, which is a tag alone,
 * or a tag with one or more values. In an attribute list they are written
 * </p>
 * <pre>
 *  (tag=value),keyword,(tag=value1,value2)
 * </pre>
 * <p>
 * with the reserved characters <code>(),\!&lt;=&gt;~</code> of tags and values escaped as
 * <code>\</code> and two hex digits, for example <code>\2c</code> for a comma. A value that
 * starts with <code>\FF</code> is opaque and is kept as it is written.
 * </p>
 */
public class Attribute
{
    private static final String OPAQUE_PREFIX = "\\FF";

    private final String tag;

    /**
     * Null for a keyword, a String for one value, a String[] for several.
     */
    private final Object value;

    /**
     * @param value null for a keyword; a String[] or Collection for several values; any other
     *              object stands for its toString()
     */
    Attribute(final String tag, final Object value)
    {
        this.tag = tag;

        String[] values = null;

        if (value instanceof String[]) values = (String[]) value;
        else if (value instanceof Collection)
        {
            values = new String[((Collection) value).size()];

            int i = 0;
            for (Iterator iterator = ((Collection) value).iterator(); iterator.hasNext(); )
            {
                values[i++] = String.valueOf(iterator.next());
            }
        }

        if (values == null) this.value = (value == null) ? null : value.toString();
        else if (values.length == 1) this.value = values[0];
        else this.value = values;
    }

    public String getTag()
    {
        return tag;
    }

    /**
     * Null for a keyword, the value as a String, or the values as a String[] when there are
     * several.
     */
    public Object getValue()
    {
        return value;
    }

    /**
     * The values as an array: empty for a keyword.
     */
    String[] getValues()
    {
        if (value == null) return new String[0];
        if (value instanceof String[]) return (String[]) value;

        return new String[] { (String) value };
    }

    /**
     * Parses an attribute list; null or an empty list gives an empty list.
     *
     * @return the {@link Attribute}s in their order in the list
     * @throws AttributeFormatException when the list is not well formed
     * @throws MessageFormatException when an escape is not valid
     */
    public static List parse(final String attributeList)
        throws AttributeFormatException, MessageFormatException
    {
        final List attributes = new ArrayList();

        if (attributeList == null) return attributes;

        final int length = attributeList.length();
        int i = 0;

        while (i < length)
        {
            while ((i < length) && Character.isWhitespace(attributeList.charAt(i))) i++;

            if (i >= length) break;

            int end;

            if (attributeList.charAt(i) == '(')
            {
                end = attributeList.indexOf(')', i);

                if (end < 0)
                {
                    throw new AttributeFormatException("missing ')' after position " + i + " in \"" + attributeList + "\"");
                }

                final String inner = attributeList.substring(i + 1, end);
                final int equals = inner.indexOf('=');

                if (equals < 0)
                {
                    throw new AttributeFormatException("missing '=' in \"(" + inner + ")\"");
                }

                final List values = new ArrayList();
                int start = equals + 1;

                // The values are separated by unescaped commas; an escaped comma is "\2c".
                for (int comma = inner.indexOf(',', start); ; comma = inner.indexOf(',', start))
                {
                    final String raw = inner.substring(start, (comma < 0) ? inner.length() : comma).trim();

                    values.add(raw.regionMatches(true, 0, OPAQUE_PREFIX, 0, OPAQUE_PREFIX.length())
                               ? raw : Util.toUnescapedStringValue(raw));

                    if (comma < 0) break;
                    start = comma + 1;
                }

                attributes.add(new Attribute(toTag(inner.substring(0, equals), attributeList),
                                             values.toArray(new String[values.size()])));
                end++;
            }
            else
            {
                end = attributeList.indexOf(',', i);

                if (end < 0) end = length;

                attributes.add(new Attribute(toTag(attributeList.substring(i, end), attributeList), null));
            }

            while ((end < length) && Character.isWhitespace(attributeList.charAt(end))) end++;

            if (end < length)
            {
                if (attributeList.charAt(end) != ',')
                {
                    throw new AttributeFormatException("expected ',' at position " + end + " in \"" + attributeList + "\"");
                }

                end++;
            }

            i = end;
        }

        return attributes;
    }

    private static String toTag(final String raw, final String attributeList)
        throws MessageFormatException
    {
        final String tag = Util.toUnescapedString(raw.trim());

        if (tag.length() == 0)
        {
            throw new AttributeFormatException("empty attribute tag in \"" + attributeList + "\"");
        }

        return tag;
    }

    /**
     * Writes attributes as one attribute list, the reverse of {@link #parse}.
     */
    static String toString(final List attributes)
    {
        final StringBuffer stringBuffer = new StringBuffer();

        for (Iterator iterator = attributes.iterator(); iterator.hasNext(); )
        {
            if (stringBuffer.length() > 0) stringBuffer.append(',');
            stringBuffer.append(iterator.next());
        }

        return stringBuffer.toString();
    }

    /**
     * This attribute as it stands in an attribute list.
     */
    public String toString()
    {
        if (value == null) return Util.toEscapedString(tag);

        final StringBuffer stringBuffer = new StringBuffer("(");
        final String[] values = getValues();

        stringBuffer.append(Util.toEscapedString(tag));
        stringBuffer.append('=');

        for (int i = 0; i < values.length; i++)
        {
            if (i > 0) stringBuffer.append(',');

            stringBuffer.append(values[i].regionMatches(true, 0, OPAQUE_PREFIX, 0, OPAQUE_PREFIX.length())
                                ? values[i] : Util.toEscapedString(values[i]));
        }

        stringBuffer.append(')');

        return stringBuffer.toString();
    }
}
