package com.syrerio.twg.engine.slp;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.StringTokenizer;

/**
 * Reads the fields of one SLP version 2 message: big-endian integers of 1, 2, 3 and 4 bytes,
 * and strings that a 2-byte length precedes (UTF-8). A field that runs past the end of the
 * message throws EOFException.
 */
final class MessageInputStream extends DataInputStream
{
    MessageInputStream(final byte[] buffer, final int offset, final int length)
    {
        super(new ByteArrayInputStream(buffer, offset, length));
    }

    int readInt24() throws IOException
    {
        final byte[] bytes = readBytes(3);

        return Util.readInt24(bytes, 0);
    }

    byte[] readBytes(final int length) throws IOException
    {
        final byte[] bytes = new byte[length];

        readFully(bytes);

        return bytes;
    }

    /**
     * Reads a 2-byte length and that many bytes of UTF-8 text.
     */
    String readString() throws IOException
    {
        return new String(readBytes(readUnsignedShort()), StandardCharsets.UTF_8);
    }

    /**
     * Reads a string and adds its comma-separated, trimmed, non-empty elements to list, for
     * example the scope list "DEFAULT, lab" as "DEFAULT" and "lab".
     */
    void readList(final List list) throws IOException, MessageFormatException
    {
        final StringTokenizer tokenizer = new StringTokenizer(readString(), ",");

        while (tokenizer.hasMoreTokens())
        {
            final String element = tokenizer.nextToken().trim();

            if (element.length() > 0) list.add(element);
        }
    }

    /**
     * Skips the authentication blocks that a count byte announces: each is a 2-byte descriptor,
     * a 2-byte length that counts the whole block, and the rest of the block.
     */
    void skipAuthenticationBlocks() throws IOException
    {
        final int count = readUnsignedByte();

        for (int i = 0; i < count; i++)
        {
            readUnsignedShort();
            readBytes(Math.max(0, readUnsignedShort() - 4));
        }
    }
}
