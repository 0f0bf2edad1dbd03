package com.syrerio.twg.engine.slp;

import java.io.IOException;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * SrvTypeRqst (function 9): asks for the service types registered in some scopes.
 * </p>
 * <pre>
 *  previous responder list (2-byte length and text)
 *  2  length of the naming authority, 0xFFFF for all, then the authority
 *  scope list (2-byte length and text)
 * </pre>
 */
final class ServiceTypeRequest
    extends MulticastRequest
{
    private static final int ALL_NAMING_AUTHORITIES = 0xFFFF;

    /**
     * Null asks for the types of all naming authorities.
     */
    private String namingAuthority = null;

    protected ServiceTypeRequest()
    {
    }

    /**
     * @param namingAuthority null or "*" for all types, "" for those without a naming authority
     * @param scopes null for the configured scopes
     */
    ServiceTypeRequest(final String namingAuthority, final List scopes)
    {
        super(SERVICE_TYPE_REQUEST, scopes);

        this.namingAuthority = "*".equals(namingAuthority) ? null : namingAuthority;
    }

    protected void read(final MessageInputStream buffer)
        throws IOException, MessageFormatException
    {
        super.read(buffer);

        if (false == isOverflow())
        {
            buffer.readList(previousResponders);

            final int length = buffer.readUnsignedShort();

            namingAuthority = (length == ALL_NAMING_AUTHORITIES)
                              ? null : new String(buffer.readBytes(length), StandardCharsets.UTF_8);
            buffer.readList(scopeList);

            if (scopeList.isEmpty()) throw new ScopeNotSupportedException("no scope list");
        }
    }

    protected void write(final MessageOutputStream buffer)
        throws IOException
    {
        super.write(buffer);

        buffer.writeList(previousResponders);

        if (namingAuthority == null) buffer.writeShort(ALL_NAMING_AUTHORITIES);
        else buffer.writeString(namingAuthority);

        buffer.writeList(scopeList);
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
        final List serviceTypes = new ArrayList();

        if (errorCode == 0)
        {
            serviceTypes.addAll(((ServiceAgentImpl) serviceAgent).getServiceTypes(namingAuthority, scopeList));
        }

        if (isMulticast() && ((errorCode != 0) || serviceTypes.isEmpty())) return null;

        return new ServiceTypeReply(transactionId, languageTag, errorCode, serviceTypes);
    }

    boolean isReply(final Message reply)
    {
        return reply instanceof ServiceTypeReply;
    }

    public String toString()
    {
        final StringBuffer stringBuffer = new StringBuffer(super.toString());

        appendField(stringBuffer, "naming authority", (namingAuthority == null) ? "*" : Util.toQuotedString(namingAuthority));

        return stringBuffer.toString();
    }
}
