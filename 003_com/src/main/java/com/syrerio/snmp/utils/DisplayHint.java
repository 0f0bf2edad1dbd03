/*
 * Turns raw SNMP values into text as an RFC 2579 DISPLAY-HINT directs: one method formats an
 * integer in hex, octal, binary or decimal with implied places; the other walks an octet-string
 * hint spec by spec, using up octets as each spec takes them.
 */
package com.syrerio.snmp.utils;

/**
 * Formats a value by a DISPLAY-HINT of a textual convention (RFC 2579).
 */
public class DisplayHint
{
    private DisplayHint()
    {
    }

    /**
     * An INTEGER hint: "d" or "d-N" (N implied decimal places), "x" hex, "o" octal, "b" binary.
     */
    public static String stringFromHint(String hint, int value)
    {
        hint = hint.trim();
        if (hint.startsWith("x"))
            return Integer.toHexString(value);
        if (hint.startsWith("o"))
            return Integer.toOctalString(value);
        if (hint.startsWith("b"))
            return Integer.toBinaryString(value);
        String s = Integer.toString(Math.abs(value));
        int places = 0;
        if (hint.startsWith("d-"))
        {
            try
            {
                places = Integer.parseInt(hint.substring(2));
            }
            catch (NumberFormatException e)
            {
                places = 0;
            }
        }
        if (places > 0)
        {
            // Pads to one more digit than the places so a whole part exists: 5 with "d-2" becomes
            // "005", then "0.05"; -1234 gives "-12.34" because the sign is added last.
            while (s.length() <= places)
                s = "0" + s;
            s = s.substring(0, s.length() - places) + "." + s.substring(s.length() - places);
        }
        return (value < 0 ? "-" : "") + s;
    }

    /**
     * An OCTET STRING hint: specifications of the form [*]N{a|t|d|o|x}[separator][terminator],
     * the last one repeated until the octets are used up.
     */
    public static String stringFromHint(String hint, byte[] octets)
    {
        StringBuilder out = new StringBuilder();
        // h walks the hint and o the octets; the loop stops when the octets run out.
        int h = 0, o = 0;
        while (o < octets.length && hint.length() > 0)
        {
            int start = h;
            int repeat = 1;
            if (hint.charAt(h) == '*')
            {
                // With '*', the next octet is a repeat count, not data: an octet of 3 runs this
                // spec three times.
                repeat = octets[o++] & 0xFF;
                h++;
            }
            int n = 0;
            while (h < hint.length() && Character.isDigit(hint.charAt(h)))
                n = n * 10 + (hint.charAt(h++) - '0');
            // Digits with no format letter after them end the output.
            if (h >= hint.length())
                break;
            char format = hint.charAt(h++);
            char sep = 0, term = 0;
            if (h < hint.length() && !Character.isDigit(hint.charAt(h)) && hint.charAt(h) != '*')
                sep = hint.charAt(h++);
            // A terminator is read only for a spec that began with '*'; it takes the separator's
            // place after the last repetition.
            if (h < hint.length() && !Character.isDigit(hint.charAt(h)) && hint.charAt(h) != '*' && hint.charAt(start) == '*')
                term = hint.charAt(h++);
            for (int r = 0; r < repeat && o < octets.length; r++)
            {
                int len = Math.min(n, octets.length - o);
                if (format == 'a' || format == 't')
                    out.append(new String(octets, o, len, format == 't' ? java.nio.charset.StandardCharsets.UTF_8
                        : java.nio.charset.StandardCharsets.US_ASCII));
                else
                {
                    // Numeric formats read len octets as one big-endian unsigned number; hex pads
                    // to two digits per octet.
                    long v = 0;
                    for (int i = 0; i < len; i++)
                        v = (v << 8) | (octets[o + i] & 0xFF);
                    out.append(format == 'x' ? String.format("%0" + (2 * len) + "x", v)
                        : format == 'o' ? Long.toOctalString(v) : Long.toString(v));
                }
                o += len;
                if (o < octets.length && sep != 0 && (term == 0 || r < repeat - 1))
                    out.append(sep);
            }
            if (term != 0 && o < octets.length)
                out.append(term);
            // the last specification is used again for the octets left
            if (h >= hint.length())
                h = start;
        }
        return out.toString();
    }
}
