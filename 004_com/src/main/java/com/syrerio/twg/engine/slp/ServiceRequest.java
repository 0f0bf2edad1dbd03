package com.syrerio.twg.engine.slp;

import java.io.IOException;
import java.net.InetAddress;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Logger;

/**
 * <p>
 * SrvRqst (function 1): asks for the services of a type in some scopes whose attributes match a
 * search filter.
 * </p>
 * <pre>
 *  previous responder list, service type, scope list, predicate, SLP SPI (each a 2-byte length and text)
 * </pre>
 * <p>
 * The type "service:service-agent" is answered with an SAAdvert and "service:directory-agent"
 * only by directory agents; these two may have an empty scope list.
 * </p>
 */
final class ServiceRequest
    extends MulticastRequest
{
    private static final Configuration CONFIGURATION = Configuration.getInstance();

    static final String SERVICE_AGENT = "service:service-agent";

    static final String DIRECTORY_AGENT = "service:directory-agent";

    private String serviceType = "";

    private String predicate = "";

    private String spi = "";

    protected ServiceRequest()
    {
    }

    /**
     * @param scopes null for the configured scopes
     * @param predicate a search filter, or null for all services of the type
     */
    ServiceRequest(final String serviceType, final List scopes, final String predicate)
        throws ServiceLocationException
    {
        super(SERVICE_REQUEST, scopes);

        if (serviceType == null) throw new ServiceLocationException("serviceType is null");

        this.serviceType = serviceType;
        this.predicate = (predicate == null) ? "" : predicate;

        // Asks for the attributes of each service in the reply (RFC 3059).
        if (CONFIGURATION.isAttributeExtensionsEnabled() && (false == isAgentDiscovery()))
        {
            try
            {
                extensions.add(Extension.newAttributeList("", ""));
            }
            catch (IOException exception)
            {
                throw new ServiceLocationException("attribute list extension", exception);
            }
        }
    }

    protected void read(final MessageInputStream buffer)
        throws IOException, MessageFormatException
    {
        super.read(buffer);

        if (false == isOverflow())
        {
            buffer.readList(previousResponders);
            serviceType = buffer.readString();
            buffer.readList(scopeList);
            predicate = buffer.readString();
            spi = buffer.readString();

            if ((serviceType.length() == 0) || (scopeList.isEmpty() && (false == isAgentDiscovery())))
            {
                throw new ScopeNotSupportedException("no service type or no scope list");
            }
        }
    }

    protected void write(final MessageOutputStream buffer)
        throws IOException
    {
        super.write(buffer);

        buffer.writeList(previousResponders);
        buffer.writeString(serviceType);
        buffer.writeList(scopeList);
        buffer.writeString(predicate);
        buffer.writeString(spi);
    }

    /**
     * Answers from the services of this process's service agent. A multicast request gets no
     * answer when it fails, finds nothing or this agent already answered it.
     */
    Message received(final InetAddress address, final int port, final Message request)
        throws ServiceLocationException
    {
        Logger.getLogger("com.syrerio.twg.engine.slp").entering("ServiceRequest", "received",
                                                    new Object[]{Short.valueOf(transactionId), address, serviceType});

        final ServiceAgent serviceAgent = ServiceLocation.getServiceAgent();

        if (isAnswered() || (false == serviceAgent instanceof ServiceAgentImpl)
            || (ServiceLocation.COMPARATOR.compare(DIRECTORY_AGENT, serviceType) == 0))
        {
            return null;
        }

        short errorCode = verifyRequest((isAgentDiscovery() && scopeList.isEmpty()) ? CONFIGURATION.getScopes() : scopeList);
        Message reply = null;

        if ((errorCode == 0) && (ServiceLocation.COMPARATOR.compare(SERVICE_AGENT, serviceType) == 0))
        {
            reply = new ServiceAgentAdvertisement(transactionId, languageTag,
                                                  SERVICE_AGENT + "://" + ServiceAgentImpl.getLocalHostAddress(),
                                                  CONFIGURATION.getScopes(),
                                                  Attribute.toString(CONFIGURATION.getServiceAgentAttributes()));
        }
        else
        {
            List services = Collections.EMPTY_LIST;

            if (errorCode == 0)
            {
                try
                {
                    services = ((ServiceAgentImpl) serviceAgent).getServices(serviceType, scopeList, predicate);
                }
                catch (MessageFormatException exception)
                {
                    Logger.getLogger("com.syrerio.twg.engine.slp").fine("ServiceRequest.received (xid = " + transactionId
                                                              + "): " + exception.getMessage());

                    errorCode = exception.getErrorCode();
                }
            }

            if ((false == isMulticast()) || ((errorCode == 0) && (false == services.isEmpty())))
            {
                reply = new ServiceReply(transactionId, languageTag, errorCode, services,
                                         CONFIGURATION.isAttributeExtensionsEnabled()
                                         && (getExtension(Extension.ATTRIBUTE_LIST) != null));
            }
        }

        if (isMulticast() && (errorCode != 0)) reply = null;

        Logger.getLogger("com.syrerio.twg.engine.slp").exiting("ServiceRequest", "received", reply);

        return reply;
    }

    boolean isReply(final Message reply)
    {
        return (reply instanceof ServiceReply) || (reply instanceof ServiceAgentAdvertisement)
               || (reply instanceof DirectoryAgentAdvertisement);
    }

    /**
     * Whether this request looks for service or directory agents rather than for services.
     */
    boolean isAgentDiscovery()
    {
        return (ServiceLocation.COMPARATOR.compare(SERVICE_AGENT, serviceType) == 0)
               || (ServiceLocation.COMPARATOR.compare(DIRECTORY_AGENT, serviceType) == 0);
    }

    String getServiceType()
    {
        return serviceType;
    }

    public String toString()
    {
        final StringBuffer stringBuffer = new StringBuffer(super.toString());

        appendField(stringBuffer, "service type", Util.toQuotedString(serviceType));
        appendField(stringBuffer, "predicate", Util.toQuotedString(predicate));
        appendField(stringBuffer, "SLP SPI", Util.toQuotedString(spi));

        for (Iterator iterator = extensions.iterator(); iterator.hasNext(); )
        {
            stringBuffer.append(iterator.next());
        }

        return stringBuffer.toString();
    }
}
