package com.ibm.util;

import java.nio.ByteBuffer;

/**
 * A 16-byte universally unique identifier, written as 32 hex digits.
 */
public class UUID
{
    private final byte[] bytes;

    /**
     * With generate true, a new random identifier; otherwise the all-zero one.
     */
    public UUID(boolean generate)
    {
        bytes = new byte[16];
        if (generate)
        {
            java.util.UUID u = java.util.UUID.randomUUID();
            ByteBuffer.wrap(bytes).putLong(u.getMostSignificantBits()).putLong(u.getLeastSignificantBits());
        }
    }

    /**
     * An identifier holding a copy of the given bytes.
     */
    public UUID(byte[] id)
    {
        bytes = id.clone();
    }

    /**
     * An identifier from its text: hex digits, two to a byte; dashes are skipped.
     *
     * @exception NumberFormatException if the text holds anything else or an odd number of digits
     */
    public UUID(String text)
    {
        String hex = text.replace("-", "");
        if (hex.length() % 2 != 0)
            throw new NumberFormatException("odd number of hex digits: " + text);
        bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++)
            bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
    }

    public static UUID parseUUID(String text)
    {
        return new UUID(text);
    }

    /**
     * Returns a copy of the bytes.
     */
    public byte[] toArray()
    {
        return bytes.clone();
    }
}
