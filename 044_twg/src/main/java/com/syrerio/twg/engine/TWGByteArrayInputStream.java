package com.syrerio.twg.engine;

import com.syrerio.twg.libs.TWGByteArrayInputStr;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.UTFDataFormatException;

/**
 * Reads the ints and strings that TWGByteArrayOutputStream wrote.
 */
public class TWGByteArrayInputStream extends TWGByteArrayInputStr
{
    public TWGByteArrayInputStream(byte[] buf)
    {
        super(buf, 0, buf.length);
    }

    /**
     * @exception IllegalStateException fewer than four bytes are left
     */
    public int readInt()
    {
        int b1 = read();
        int b2 = read();
        int b3 = read();
        int b4 = read();
        if ((b1 | b2 | b3 | b4) < 0)
            throw new IllegalStateException("end of data");
        return (b1 << 24) | (b2 << 16) | (b3 << 8) | b4;
    }

    /**
     * @exception UTFDataFormatException the bytes are no valid modified UTF-8 or end too soon
     */
    public String readUTF() throws UTFDataFormatException
    {
        try
        {
            return DataInputStream.readUTF(new DataInputStream(this));
        }
        catch (UTFDataFormatException e)
        {
            throw e;
        }
        catch (IOException e)
        {
            throw new UTFDataFormatException("end of data");
        }
    }
}
