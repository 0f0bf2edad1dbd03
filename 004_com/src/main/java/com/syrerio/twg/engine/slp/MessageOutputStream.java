package com.syrerio.twg.engine.slp;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;
import java.util.List;

/**
 * Writes the fields of one SLP version 2 message, the counterpart of {@link MessageInputStream}.
 */
final class MessageOutputStream extends DataOutputStream
{
    MessageOutputStream()
    {
        super(new ByteArrayOutputStream());
    }

    void writeInt24(final int value) throws IOException
    {
        final byte[] bytes = new byte[3];

        Util.writeInt24(bytes, 0, value);
        write(bytes);
    }

    /**
     * Writes a 2-byte length and the UTF-8 bytes of string; null is written as the empty string.
     */
    void writeString(final String string) throws IOException
    {
        final byte[] bytes = (string == null) ? new byte[0] : string.getBytes(StandardCharsets.UTF_8);

        if (bytes.length > Util.UNSIGNED_SHORT_MAX_VALUE)
        {
            throw new IOException("string of " + bytes.length + " bytes is too long");
        }

        writeShort(bytes.length);
        write(bytes);
    }

    /**
     * Writes the elements of list as one comma-separated string.
     */
    void writeList(final List list) throws IOException
    {
        final StringBuffer stringBuffer = new StringBuffer();

        if (list != null)
        {
            // A synchronized list, such as a previous responder list that replies extend while
            // the request is resent, is locked while it is read.
            synchronized (list)
            {
                for (final Iterator iterator = list.iterator(); iterator.hasNext(); )
                {
                    if (stringBuffer.length() > 0) stringBuffer.append(',');
                    stringBuffer.append(iterator.next());
                }
            }
        }

        writeString(stringBuffer.toString());
    }

    byte[] toByteArray() throws IOException
    {
        flush();

        return ((ByteArrayOutputStream) out).toByteArray();
    }
}
