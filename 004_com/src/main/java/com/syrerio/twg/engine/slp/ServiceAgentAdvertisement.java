/*
 * Reads and writes the SAAdvert body after the Message header: the URL, the scope list and the
 * attribute list, in that order. Reading also skips any authentication blocks. Writing always
 * sends a block count of 0.
 */
package com.syrerio.twg.engine.slp;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * <p>
 * SAAdvert (function 11): a service agent's answer to a SrvRqst for "service:service-agent".
 * </p>
 * <pre>
 *  URL, scope list, attribute list (each a 2-byte length and text)
 *  1  number of authentication blocks, then the blocks
 * </pre>
 */
final class ServiceAgentAdvertisement
    extends Message
{
    /**
     * The empty defaults let an instance that was never filled still be written, as zero-length
     * strings.
     */
    private String url = "";

    private final List scopeList = new ArrayList();

    private String attributeList = "";

    protected ServiceAgentAdvertisement()
    {
    }

    ServiceAgentAdvertisement(final short transactionId, final String languageTag, final String url,
                              final List scopes, final String attributeList)
    {
        super(SERVICE_AGENT_ADVERTISEMENT, transactionId, languageTag);

        this.url = url;
        // The scopes are copied into this object's own list, and a null scopes argument throws
        // NullPointerException.
        this.scopeList.addAll(scopes);
        this.attributeList = attributeList;
    }

    protected void read(final MessageInputStream buffer)
        throws IOException, MessageFormatException
    {
        super.read(buffer);

        // When isOverflow() is true the body is not read, so url, scopeList and attributeList keep
        // their empty defaults.
        if (false == isOverflow())
        {
            url = buffer.readString();
            // Adds to scopeList instead of replacing it: " DEFAULT, lab" gives "DEFAULT" and
            // "lab".
            buffer.readList(scopeList);
            attributeList = buffer.readString();
            buffer.skipAuthenticationBlocks();
        }
    }

    protected void write(final MessageOutputStream buffer)
        throws IOException
    {
        super.write(buffer);

        buffer.writeString(url);
        buffer.writeList(scopeList);
        buffer.writeString(attributeList);
        // A count of 0 tells MessageInputStream.skipAuthenticationBlocks that no blocks follow.
        buffer.writeByte(0);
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

        appendField(stringBuffer, "url", Util.toQuotedString(url));
        appendField(stringBuffer, "scope list", scopeList);
        appendField(stringBuffer, "attribute list", Util.toQuotedString(attributeList));

        return stringBuffer.toString();
    }
}
