package com.syrerio.twg.engine.slp;

import java.io.IOException;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * <p>
 * AttrRqst (function 6): asks for the attributes of one service URL, or of all services of a
 * type, optionally only those whose tags match a tag list in which '*' stands for any text.
 * </p>
 * <pre>
 *  previous responder list, URL, scope list, tag list, SLP SPI (each a 2-byte length and text)
 * </pre>
 */
final class AttributeRequest
    extends MulticastRequest
{
    private String url = "";

    private final List tagList = new ArrayList();

    private String spi = "";

    protected AttributeRequest()
    {
    }

    /**
     * @param scopes null for the configured scopes
     * @param tags null or empty for all attributes
     */
    AttributeRequest(final String url, final List scopes, final List tags)
        throws ServiceLocationException
    {
        super(ATTRIBUTE_REQUEST, scopes);

        if (url == null) throw new ServiceLocationException("url is null");

        this.url = url;

        if (tags != null) tagList.addAll(tags);
    }

    protected void read(final MessageInputStream buffer)
        throws IOException, MessageFormatException
    {
        super.read(buffer);

        if (false == isOverflow())
        {
            buffer.readList(previousResponders);
            url = buffer.readString();
            buffer.readList(scopeList);
            buffer.readList(tagList);
            spi = buffer.readString();

            if (scopeList.isEmpty()) throw new ScopeNotSupportedException("no scope list");
        }
    }

    protected void write(final MessageOutputStream buffer)
        throws IOException
    {
        super.write(buffer);

        buffer.writeList(previousResponders);
        buffer.writeString(url);
        buffer.writeList(scopeList);
        buffer.writeList(tagList);
        buffer.writeString(spi);
    }

    /**
     * Answers from this process's service agent, the same way as a SrvRqst.
     */
    Message received(final InetAddress address, final int port, final Message request)
        throws ServiceLocationException
    {
        final ServiceAgent serviceAgent = ServiceLocation.getServiceAgent();

        if (isAnswered() || (false == serviceAgent instanceof ServiceAgentImpl)) return null;

        final short errorCode = verifyRequest(scopeList);
        final List attributes = (errorCode == 0)
                                ? ((ServiceAgentImpl) serviceAgent).getAttributes(url, scopeList, tagList)
                                : Collections.EMPTY_LIST;

        if (isMulticast() && ((errorCode != 0) || attributes.isEmpty())) return null;

        return new AttributeReply(transactionId, languageTag, errorCode, Attribute.toString(attributes));
    }

    boolean isReply(final Message reply)
    {
        return reply instanceof AttributeReply;
    }

    public String toString()
    {
        final StringBuffer stringBuffer = new StringBuffer(super.toString());

        appendField(stringBuffer, "url", Util.toQuotedString(url));
        appendField(stringBuffer, "tag list", tagList);

        return stringBuffer.toString();
    }
}
