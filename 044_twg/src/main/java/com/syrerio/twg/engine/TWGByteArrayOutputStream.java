package com.syrerio.twg.engine;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * A byte array output stream that writes ints and strings in the format of DataOutput, so that
 * TWGByteArrayInputStream reads them back.
 */
public class TWGByteArrayOutputStream extends ByteArrayOutputStream
{
    /**
     * Writes the int as four bytes, high byte first.
     */
    public void writeInt(int v)
    {
        write((v >>> 24) & 0xFF);
        write((v >>> 16) & 0xFF);
        write((v >>> 8) & 0xFF);
        write(v & 0xFF);
    }

    /**
     * Writes the string as a two-byte length and its modified UTF-8 bytes.
     *
     * @exception IllegalArgumentException the string encodes to more than 65535 bytes
     */
    public void writeUTF(String s)
    {
        try
        {
            new DataOutputStream(this).writeUTF(s);
        }
        catch (IOException e)
        {
            // only the length check of writeUTF can fail on a byte array
            throw new IllegalArgumentException(e.getMessage());
        }
    }
}
