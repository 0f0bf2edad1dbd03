/*
 * Static helpers for the SLP code. They read and write big-endian 8-, 16- and 24-bit fields in
 * byte arrays, render bytes and shorts as hex text, and escape or unescape reserved characters as
 * a backslash plus two hex digits. They also check a scope list against the configured scopes and
 * hash a service name into a 10-bit value. The only shared state is SUPPORTED_SCOPES, which is
 * filled once at class initialisation and afterwards only read. Text produced by toEscapedString
 * is accepted back by both unescaping methods.
 */
package com.syrerio.twg.engine.slp;

import com.ibm.sysmgmt.utils.Copyright;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

/**
 * This class provides a set of static utility methods.
 * It cannot be cloned, serialized, or subclassed.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n" +
           "(C) Copyright IBM Corp. 1999, 2013 All Rights Reserved.\n\n" +
           "US Government Users Restricted Rights - Use, duplication or\n" +
           "disclosure restricted by GSA ADP Schedule Contract with\n" +
           "IBM Corp.\n\n\n")
final class Util
{
    static final int SIZEOF_BYTE = 1;
    static final int SIZEOF_SHORT = 2;
    static final int SIZEOF_INT = 4;
    static final int SIZEOF_LONG = 8;

    /**
     * (32767 << 1) + 1 = 65535, the top of a 16-bit field read as unsigned; readShort itself
     * returns the signed form.
     */
    static final int UNSIGNED_SHORT_MAX_VALUE = (Short.MAX_VALUE << 1) + 1;

    /**
     * Starts every escape sequence, so a literal backslash must itself travel escaped, as a
     * backslash followed by 5c.
     */
    static final char ESCAPE_CHARACTER = '\\';
    /**
     * RESERVED must always be escaped, and it is the only set an escape may decode to; VALRESERVED
     * drops '*', so value strings may carry a bare '*'.
     */
    static final String RESERVED = "(),\\!<=>~*";
    static final String VALRESERVED = "(),\\!<=>~";

    private static final char[] HEXADECIMAL_DIGITS =
    { '0', '1', '2', '3', '4', '5', '6', '7',
      '8', '9', 'A', 'B', 'C', 'D', 'E', 'F' };

    /**
     * TreeSet.contains goes through ServiceLocation.COMPARATOR rather than equals, so that
     * comparator alone decides which scopes match.
     */
    private static final Set SUPPORTED_SCOPES = new TreeSet(ServiceLocation.COMPARATOR);

    static
    {
        // Runs once, on first use of Util, and the set is never refilled. An exception thrown here
        // surfaces as ExceptionInInitializerError.
        SUPPORTED_SCOPES.addAll(Configuration.getInstance().getScopes());
    }

    static byte readByte(final byte[] buffer,
                         final int    offset)
    {
        return buffer[offset];
    }

    static void writeByte(final byte[] buffer,
                          final int    offset,
                          final byte   value)
    {
        buffer[offset] = value;
    }

    static short readShort(final byte[] buffer,
                           final int    offset)
    {
        // Big-endian, with each byte masked so a negative byte does not sign-extend: 0x01, 0xFF
        // gives 511, while 0xFF, 0xFE gives 0xFFFE, which the cast turns into -2.
        return (short)(((buffer[offset    ] & 0xFF) << 8) +
                        (buffer[offset + 1] & 0xFF));
    }

    static void writeShort(final byte[] buffer,
                           final int    offset,
                           final short  value)
    {
        buffer[offset    ] = (byte)((value >>> 8) & 0xFF);
        buffer[offset + 1] = (byte)( value        & 0xFF);
    }

    static int readInt24(final byte[] buffer,
                         final int    offset)
    {
        // Unsigned, so the result is always 0..16777215; for example, 0x01, 0x02, 0x03 gives 65536
        // + 512 + 3 = 66051.
        return ((buffer[offset    ] & 0xFF) << 16) +
               ((buffer[offset + 1] & 0xFF) << 8 ) +
                (buffer[offset + 2] & 0xFF);
    }

    static void writeInt24(final byte[] buffer,
                           final int    offset,
                           final int    value)
    {
        // Only the low 24 bits are stored, and higher bits, including a negative sign, are
        // dropped, so readInt24 gives back value & 0xFFFFFF.
        buffer[offset    ] = (byte)((value >>> 16) & 0xFF);
        buffer[offset + 1] = (byte)((value >>> 8 ) & 0xFF);
        buffer[offset + 2] = (byte)( value         & 0xFF);
    }

    static String byteArrayToString(final byte[] byteArray)
    {
        return byteArrayToString(byteArray, 0, byteArray.length);
    }

    /**
     * Each byte becomes two uppercase hex digits, high nibble first, with no separator; for
     * example, {0x0A, (byte)0xF3} gives "0AF3". The & 0xF discards sign extension.
     */
    static String byteArrayToString(final byte[] byteArray,
                                    final int    offset,
                                    final int    length)
    {
        final char[] charArray = new char[length * 2];

        for (int i = 0; i < length; i++)
        {
            final byte element = byteArray[offset + i];

            charArray[i * 2    ] = HEXADECIMAL_DIGITS[(element >> 4) & 0xF];
            charArray[i * 2 + 1] = HEXADECIMAL_DIGITS[element        & 0xF];
        }

        return new String(charArray);
    }

    /**
     * Stops at the first element found in SUPPORTED_SCOPES, and an empty list gives false. The
     * loop holds the list's own monitor, which excludes only writers locking that same object.
     */
    static boolean isAnyScopeSupported(final List scopeList)
    {
        if (scopeList == null)
        {
            throw new NullPointerException("scopeList is null");
        }

        boolean result = false;

        synchronized (scopeList)
        {
            final Iterator iterator = scopeList.iterator();

            while (!result && iterator.hasNext())
            {
                result = SUPPORTED_SCOPES.contains(iterator.next());
            }

            return result;
        }
    }

    static boolean isReserved(final char character)
    {
        return RESERVED.indexOf(character) != -1;
    }

    static boolean isValReserved(final char character)
    {
        return VALRESERVED.indexOf(character) != -1;
    }

    /**
     * Reserved characters become a backslash plus two lowercase hex digits from
     * Integer.toHexString; for example, "a(b" becomes "a\28b" and "*" becomes "\2a". A null string
     * throws NullPointerException.
     */
    static String toEscapedString(final String string)
    {
        final StringBuffer stringBuffer = new StringBuffer();
        final int          length       = string.length();

        for (int i = 0; i < length; i++)
        {
            final char character = string.charAt(i);

            if (isReserved(character))
            {
                stringBuffer.append(ESCAPE_CHARACTER);

                final String hexadecimal = Integer.toHexString(character);

                if (hexadecimal.length() > 2)
                {
                    stringBuffer.append(hexadecimal.substring(hexadecimal.length() - 2));
                }
                else if (hexadecimal.length() < 2)
                {
                    stringBuffer.append("0");
                    stringBuffer.append(hexadecimal);
                }
                else stringBuffer.append(hexadecimal);
            }
            else stringBuffer.append(character);
        }

        return stringBuffer.toString();
    }

    /**
     * Advances i by three past an escape and by one otherwise. In either mode an escape must
     * decode to a RESERVED character: "a\28b" gives "a(b", but "\41" fails because 'A' is not
     * reserved. An unescaped reserved character is checked against VALRESERVED or RESERVED,
     * depending on isValueStr.
     */
    private static String toUnescapedStringHelper(final String string, boolean isValueStr)
        throws MessageFormatException
    {
        final StringBuffer stringBuffer = new StringBuffer();
        final int          length       = string.length();

        for (int i = 0; i < length; )
        {
            final char character = string.charAt(i);

            if (character == ESCAPE_CHARACTER)
            {
                final int escapeValueIndex = i;

                // Needs the backslash plus two more characters, so a trailing "\2" is reported as
                // incomplete.
                if (escapeValueIndex + 3 <= length)
                {
                    try
                    {
                        final char escapedCharacter =
                            (char)Integer.parseInt(string.substring(escapeValueIndex + 1,
                                                                    escapeValueIndex + 3),
                                                   16);

                        if (isReserved(escapedCharacter))
                        {
                            stringBuffer.append(escapedCharacter);
                            i += 3;
                        }
                        else throw new MessageFormatException("escaped character '" +
                                                              escapedCharacter +
                                                              "' (\"" +
                                                              string.substring(escapeValueIndex,
                                                                               escapeValueIndex + 3) +
                                                              "\") is not reserved; string = \"" +
                                                              string +
                                                              "\"");
                    }
                    catch (final NumberFormatException invalidFormatValue)
                    {
                        // Keeps the parse failure as the cause, so every malformed input surfaces
                        // as MessageFormatException.
                        throw new MessageFormatException("escape value \"" +
                                                         string.substring(escapeValueIndex,
                                                                          escapeValueIndex + 3) +
                                                         "\" contains one or more non-hexadecimal " +
                                                         "characters; string = \"" +
                                                         string +
                                                         "\"",
                                                         invalidFormatValue);
                    }
                }
                else throw new MessageFormatException("incomplete escape value \"" +
                                                      string.substring(escapeValueIndex) +
                                                      "\"; string = \"" +
                                                      string + "\"");
            }
            else if((isValueStr && Util.isValReserved(character)) ||
                    (!isValueStr && Util.isReserved(character)))
                 throw new MessageFormatException("reserved character '" +
                                                  character +
                                                  "' not escaped; string = \"" +
                                                  string + "\"");
            else
            {
                stringBuffer.append(character);
                i++;
            }
        }

        return stringBuffer.toString();
    }

    static String toUnescapedString(final String string) throws MessageFormatException
    {
      // Strict form: every RESERVED character, '*' included, must arrive escaped.
      return toUnescapedStringHelper(string, false);
    }

    static String toUnescapedStringValue(final String string) throws MessageFormatException
    {
      return toUnescapedStringHelper(string, true);
    }


    /**
     * Multiplies by 33 and adds each byte of the default-charset encoding, letting int overflow
     * wrap, then keeps the low 10 bits, giving 0..1023. For "ab": 97, then 97 * 33 + 98 = 3299,
     * and 3299 & 0x3FF = 227. Null or empty input gives 0.
     */
    static int getServiceMulticastHash(final String service)
    {
        int hash = 0;

        if (service != null && service.length() > 0)
        {
            byte[] sb = service.getBytes();

            for (int i = 0; i < sb.length; i++)
            {
                hash *= 33;
                hash += sb[i];
            }

            hash &= 0x000003FF;
        }

        return hash;
    }

    /**
     * Always four lowercase digits. A negative short sign-extends to eight digits, so
     * (short)0x8000 gives "ffff8000" and then "8000"; short results are zero-padded, so 0x1F gives
     * "001f".
     */
    static String toHexString(final short value)
    {
        final StringBuffer stringBuffer = new StringBuffer();
        final String       string       = Integer.toHexString(value);
        final int          length       = string.length();

        if (length > 4)
        {
            stringBuffer.append(string.substring(length - 4));
        }
        else if (length < 4)
        {
            stringBuffer.append("0000".substring(0, 4 - length));
            stringBuffer.append(string);
        }
        else stringBuffer.append(string);

        return stringBuffer.toString();
    }
    
    /**
     * Quotes are added around the text without escaping any inside it; null gives the bare word
     * null.
     */
    static String toQuotedString(final String string)
    {
        final StringBuffer stringBuffer = new StringBuffer();

        if (string != null)
        {
            stringBuffer.append("\"");
            stringBuffer.append(string);
            stringBuffer.append("\"");
        }
        else stringBuffer.append("null");

        return stringBuffer.toString();
    }    

    private Util() { }

    //
    // The following methods ensure that this class cannot be cloned
    // or serialized.
    //

    public final Object clone() throws CloneNotSupportedException
    {
        throw new CloneNotSupportedException("object is not cloneable");
    }

    private final void readObject(final ObjectInputStream objectInputStream) throws IOException
    {
        throw new IOException("object cannot be deserialized");
    }

    private final void writeObject(final ObjectOutputStream objectOutputStream) throws IOException
    {
        throw new IOException("object cannot be serialized");
    }
}
