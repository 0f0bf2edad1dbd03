package com.ibm.util;

/**
 * Helpers for strings made from bytes.
 */
public class StringHelper
{
    /**
     * Returns the bytes as "0x" and two upper-case hex digits each; toByteArray reads it back.
     */
    public static String fromByteArray(byte[] b)
    {
        StringBuffer sb = new StringBuffer(2 + 2 * b.length);
        sb.append("0x");
        for (int i = 0; i < b.length; i++)
        {
            sb.append(Character.toUpperCase(Character.forDigit((b[i] >> 4) & 0xf, 16)));
            sb.append(Character.toUpperCase(Character.forDigit(b[i] & 0xf, 16)));
        }
        return sb.toString();
    }

    /**
     * Reads "0x" followed by hex digits, two to a byte; an odd count has a leading zero
     * assumed. Separators such as ':' or '-' between the digits are skipped.
     *
     * @exception NumberFormatException if the text does not start with "0x" or holds other characters
     */
    public static byte[] toByteArray(String s)
    {
        if (!s.startsWith("0x") && !s.startsWith("0X"))
            throw new NumberFormatException("no 0x prefix: " + s);
        String hex = s.substring(2).replaceAll("[:\\-]", "");
        if (hex.length() % 2 != 0)
            hex = "0" + hex;
        byte[] b = new byte[hex.length() / 2];
        for (int i = 0; i < b.length; i++)
            b[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        return b;
    }

    /**
     * True for a printable ASCII character (space to '~').
     */
    public static boolean isPrintable(byte b)
    {
        return b >= 0x20 && b <= 0x7e;
    }
}
