package com.syrerio.twg.engine.slp;

import java.io.IOException;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * <p>
 * DAAdvert (function 8): a directory agent announces itself, unasked by multicast or as the
 * answer to a SrvRqst for "service:directory-agent".
 * </p>
 * <pre>
 *  2  error code
 *  4  stateless boot timestamp; 0 when the directory agent is going down
 *  URL, scope list, attribute list, SLP SPI list (each a 2-byte length and text)
 *  1  number of authentication blocks, then the blocks
 * </pre>
 */
final class DirectoryAgentAdvertisement
    extends Message
{
    private short errorCode = 0;

    private int bootTimestamp = 0;

    private String url = "";

    private final List scopeList = new ArrayList();

    private String attributeList = "";

    private String spiList = "";

    protected DirectoryAgentAdvertisement()
    {
    }

    protected void read(final MessageInputStream buffer)
        throws IOException, MessageFormatException
    {
        super.read(buffer);

        if (false == isOverflow())
        {
            errorCode = buffer.readShort();
            bootTimestamp = buffer.readInt();
            url = buffer.readString();
            buffer.readList(scopeList);
            attributeList = buffer.readString();
            spiList = buffer.readString();
            buffer.skipAuthenticationBlocks();
        }
    }

    protected void write(final MessageOutputStream buffer)
        throws IOException
    {
        super.write(buffer);

        buffer.writeShort(errorCode);
        buffer.writeInt(bootTimestamp);
        buffer.writeString(url);
        buffer.writeList(scopeList);
        buffer.writeString(attributeList);
        buffer.writeString(spiList);
        buffer.writeByte(0);
    }

    /**
     * An answer goes to its SrvRqst; an unasked advertisement is passive directory agent
     * discovery and goes to {@link DirectoryAgent}.
     */
    Message received(final InetAddress address, final int port, final Message request)
        throws ServiceLocationException
    {
        if (request != null) return super.received(address, port, request);

        if (Configuration.getInstance().isPassiveDirectoryAgentDiscoveryEnabled())
        {
            DirectoryAgent.advertised(this, address);
        }

        return null;
    }

    short getErrorCode()
    {
        return errorCode;
    }

    int getBootTimestamp()
    {
        return bootTimestamp;
    }

    String getUrl()
    {
        return url;
    }

    List getScopeList()
    {
        return Collections.unmodifiableList(scopeList);
    }

    String getAttributeList()
    {
        return attributeList;
    }

    public String toString()
    {
        final StringBuffer stringBuffer = new StringBuffer(super.toString());

        appendField(stringBuffer, "error code", errorCode + " (" + errorCodeToString(errorCode) + ")");
        appendField(stringBuffer, "boot timestamp", Integer.valueOf(bootTimestamp));
        appendField(stringBuffer, "url", Util.toQuotedString(url));
        appendField(stringBuffer, "scope list", scopeList);
        appendField(stringBuffer, "attribute list", Util.toQuotedString(attributeList));
        appendField(stringBuffer, "SLP SPI list", Util.toQuotedString(spiList));

        return stringBuffer.toString();
    }
}
