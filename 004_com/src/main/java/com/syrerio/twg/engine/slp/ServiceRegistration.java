/*
 * Builds, sends and handles SrvReg messages. The constructor fills the fields from a Service for
 * sending, while read fills them from a received message. received checks the scopes and registers
 * the service with this process's ServiceAgentImpl, then answers with a SrvAck carrying the error
 * code, except for multicast requests. On the sending side, addReply collects the SrvAcks per
 * responding address, and getReplies exposes them read-only.
 */
package com.syrerio.twg.engine.slp;

import java.io.IOException;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

/**
 * <p>
 * SrvReg (function 3): registers a service with an agent that keeps it for others.
 * </p>
 * <pre>
 *  URL entry, service type, scope list, attribute list, number of attribute authentication blocks
 * </pre>
 * <p>
 * The service agent sends one to each agent it is registered with; received, the registration
 * goes to this process's service agent for its lifetime and is acknowledged with a SrvAck.
 * </p>
 */
final class ServiceRegistration
    extends Message
    implements Request
{
    /**
     * Empty until the constructor replaces it or read fills it in place.
     */
    private UrlEntry urlEntry = new UrlEntry();

    private String serviceType = "";

    /**
     * Final, so read appends the scopes parsed by buffer.readList into this same list.
     */
    private final List scopeList = new ArrayList();

    private String attributeList = "";

    /**
     * Keyed by responder address. A second SrvAck from the same address replaces the first but
     * keeps its place in insertion order.
     */
    private final Map replies = Collections.synchronizedMap(new LinkedHashMap());

    protected ServiceRegistration()
    {
    }

    /**
     * A fresh registration of service.
     */
    ServiceRegistration(final Service service)
    {
        super(SERVICE_REGISTRATION);

        urlEntry = new UrlEntry(service.getUrl(), service.getLifetime());
        serviceType = service.getServiceType();
        scopeList.addAll(service.getScopes());
        attributeList = Attribute.toString(service.getAttributes());
        setFresh(true);
    }

    protected void read(final MessageInputStream buffer)
        throws IOException, MessageFormatException
    {
        super.read(buffer);

        // On overflow the body is not parsed, so the fields keep their defaults or constructor
        // values.
        if (false == isOverflow())
        {
            urlEntry.read(buffer);
            serviceType = buffer.readString();
            buffer.readList(scopeList);
            attributeList = buffer.readString();
            // Consumes the authentication block count and any blocks. write emits a count of 0, so
            // nothing is sent.
            buffer.skipAuthenticationBlocks();

            // Checked only after the whole body has been consumed, so an empty scope list fails as
            // a format error rather than leaving the stream half-read.
            if (scopeList.isEmpty()) throw new ScopeNotSupportedException("no scope list");
        }
    }

    protected void write(final MessageOutputStream buffer)
        throws IOException
    {
        super.write(buffer);

        urlEntry.write(buffer);
        buffer.writeString(serviceType);
        buffer.writeList(scopeList);
        buffer.writeString(attributeList);
        // Number of attribute authentication blocks: none.
        buffer.writeByte(0);
    }

    /**
     * Hands the registration to this process's service agent. A lifetime of 0 is refused with 3
     * (INVALID_REGISTRATION), and so is a registration when this process has no service agent.
     */
    Message received(final InetAddress address, final int port, final Message request)
        throws ServiceLocationException
    {
        Logger.getLogger("com.syrerio.twg.engine.slp").entering("ServiceRegistration", "received",
                                                    new Object[]{Short.valueOf(transactionId), address, urlEntry.getUrl()});

        // A nonzero code from the scope check skips registration and is sent back unchanged in the
        // SrvAck.
        short errorCode = verifyRequest(scopeList);
        final ServiceAgent serviceAgent = ServiceLocation.getServiceAgent();

        if (errorCode == 0)
        {
            // instanceof is also false when there is no service agent at all (null), so that case
            // gets code 3 too.
            if ((urlEntry.getLifetime() == 0) || (false == serviceAgent instanceof ServiceAgentImpl))
            {
                errorCode = 3;
            }
            else
            {
                // Expiry is the receive time plus the lifetime in milliseconds, for example a
                // lifetime of 60 gives now + 60000. The 1000L makes the product a long.
                try
                {
                    ((ServiceAgentImpl) serviceAgent).register(new Service(urlEntry.getUrl(), urlEntry.getLifetime(),
                                                                           Attribute.parse(attributeList), scopeList,
                                                                           System.currentTimeMillis()
                                                                           + urlEntry.getLifetime() * 1000L));
                }
                catch (MessageFormatException exception)
                {
                    // An attribute list that Attribute.parse cannot read is answered with that
                    // exception's error code instead of being registered.
                    errorCode = exception.getErrorCode();
                }
            }
        }

        Logger.getLogger("com.syrerio.twg.engine.slp").exiting("ServiceRegistration", "received", Short.valueOf(errorCode));

        // A multicast registration is handled but never acknowledged.
        return isMulticast() ? null : new ServiceAcknowledge(transactionId, languageTag, errorCode);
    }

    public void addReply(final InetAddress address, final Message reply)
        throws ServiceLocationException
    {
        // Any reply other than a SrvAck is rejected, and the map is left unchanged.
        if (false == reply instanceof ServiceAcknowledge)
        {
            throw new ServiceLocationException("unexpected reply " + reply.getName() + " (xid = "
                                               + reply.getTransactionId() + ") from " + address);
        }

        replies.put(address, reply);
    }

    public Map getReplies()
    {
        return Collections.unmodifiableMap(replies);
    }

    public List getScopeList()
    {
        return Collections.unmodifiableList(scopeList);
    }

    public String toString()
    {
        final StringBuffer stringBuffer = new StringBuffer(super.toString());

        stringBuffer.append("\nMessage (continued):");
        stringBuffer.append(urlEntry);
        appendField(stringBuffer, "service type", Util.toQuotedString(serviceType));
        appendField(stringBuffer, "scope list", scopeList);
        appendField(stringBuffer, "attribute list", Util.toQuotedString(attributeList));

        return stringBuffer.toString();
    }
}
