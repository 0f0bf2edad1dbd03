package com.syrerio.twg.engine.slp;

import java.io.IOException;

/**
 * <p>
 * A URL entry of a SrvRply, SrvReg or SrvDeReg:
 * </p>
 * <pre>
 *  1  reserved
 *  2  lifetime in seconds
 *  2  length of the URL, then the URL
 *  1  number of URL authentication blocks, then the blocks
 * </pre>
 */
final class UrlEntry
{
    private int lifetime = 0;

    private String url = null;

    /**
     * For an entry that read() fills.
     */
    UrlEntry()
    {
    }

    UrlEntry(final String url, final int lifetime)
    {
        this.url = url;
        this.lifetime = lifetime;
    }

    void read(final MessageInputStream buffer)
        throws IOException, MessageFormatException
    {
        buffer.readByte();
        lifetime = buffer.readUnsignedShort();
        url = buffer.readString();
        buffer.skipAuthenticationBlocks();

        if (url.length() == 0)
        {
            throw new MessageFormatException("URL entry has an empty URL");
        }
    }

    void write(final MessageOutputStream buffer)
        throws IOException
    {
        buffer.writeByte(0);
        buffer.writeShort(lifetime);
        buffer.writeString(url);
        buffer.writeByte(0);
    }

    String getUrl()
    {
        return url;
    }

    int getLifetime()
    {
        return lifetime;
    }

    public String toString()
    {
        final StringBuffer stringBuffer = new StringBuffer();

        Message.appendField(stringBuffer, "url", Util.toQuotedString(url));
        Message.appendField(stringBuffer, "lifetime", Integer.valueOf(lifetime));

        return stringBuffer.toString();
    }
}
