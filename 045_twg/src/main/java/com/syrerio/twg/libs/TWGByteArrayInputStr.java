package com.syrerio.twg.libs;

import java.io.ByteArrayInputStream;

/**
 * An input stream over part of a byte array; available() tells how many of its bytes are
 * still unread.
 */
public class TWGByteArrayInputStr extends ByteArrayInputStream
{
    public TWGByteArrayInputStr(byte[] buf, int offset, int length)
    {
        super(buf, offset, length);
    }
}
