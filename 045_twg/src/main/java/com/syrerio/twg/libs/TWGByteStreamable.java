package com.syrerio.twg.libs;

/**
 * An object that writes itself into an IntelByteBuffer; TWGByteStreamer sizes the buffer from
 * getIntelByteBufferSize.
 */
public interface TWGByteStreamable
{
    /**
     * The number of bytes writeIntelByteBuffer puts out.
     */
    public int getIntelByteBufferSize();

    /**
     * Writes this object at the buffer's cursor, moving the cursor past it.
     * @return the buffer written to
     */
    public IntelByteBuffer writeIntelByteBuffer(IntelByteBuffer buffer);
}
