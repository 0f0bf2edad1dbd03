/*
 * Represents a SrvRply as data that can be built, sent and read back. The sending constructor
 * turns each found Service into a UrlEntry and, when asked, adds one Attribute List Extension per
 * service keyed by its URL. read and write handle the error code, the entry count and the entries
 * in that order. On the requesting side, getServices rebuilds Services by pairing each entry with
 * the extension whose URL matches.
 */
package com.syrerio.twg.engine.slp;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * <p>
 * SrvRply (function 2): the error code, the number of URL entries and the {@link UrlEntry}s.
 * When the request asked for them, an Attribute List Extension per entry carries its attributes.
 * </p>
 */
final class ServiceReply
    extends Message
{
    private short errorCode = 0;

    private final List urlEntries = new ArrayList();

    protected ServiceReply()
    {
    }

    /**
     * @param services the {@link Service}s found
     * @param withAttributes whether to add each service's attribute list as an extension
     */
    ServiceReply(final short transactionId, final String languageTag, final short errorCode,
                 final List services, final boolean withAttributes)
        throws ServiceLocationException
    {
        // The transaction id and language tag passed in are those of the request being answered.
        super(SERVICE_REPLY, transactionId, languageTag);

        this.errorCode = errorCode;

        for (Iterator iterator = services.iterator(); iterator.hasNext(); )
        {
            final Service service = (Service) iterator.next();

            urlEntries.add(new UrlEntry(service.getUrl(), service.getLifetime()));

            if (withAttributes)
            {
                try
                {
                    // The extension carries the URL along with the attributes, so getServices can
                    // match each attribute list to its entry.
                    extensions.add(Extension.newAttributeList(service.getUrl(), Attribute.toString(service.getAttributes())));
                }
                catch (IOException exception)
                {
                    throw new ServiceLocationException("attribute list of " + service.getUrl(), exception);
                }
            }
        }
    }

    protected void read(final MessageInputStream buffer)
        throws IOException, MessageFormatException
    {
        super.read(buffer);

        // An overflowed reply keeps error code 0 and has no entries.
        if (false == isOverflow())
        {
            errorCode = buffer.readShort();

            // Read unsigned, so the count ranges from 0 to 65535.
            final int count = buffer.readUnsignedShort();

            for (int i = 0; i < count; i++)
            {
                final UrlEntry urlEntry = new UrlEntry();

                urlEntry.read(buffer);
                urlEntries.add(urlEntry);
            }
        }
    }

    protected void write(final MessageOutputStream buffer)
        throws IOException
    {
        super.write(buffer);

        buffer.writeShort(errorCode);
        // The entry count precedes the entries, mirroring read.
        buffer.writeShort(urlEntries.size());

        for (Iterator iterator = urlEntries.iterator(); iterator.hasNext(); )
        {
            ((UrlEntry) iterator.next()).write(buffer);
        }
    }

    short getErrorCode()
    {
        return errorCode;
    }

    /**
     * The services of the entries, each with the attributes that an extension gives for its URL
     * (none without one), and the address this reply came from.
     */
    List getServices()
        throws MessageFormatException
    {
        final List services = new ArrayList();

        for (Iterator iterator = urlEntries.iterator(); iterator.hasNext(); )
        {
            final UrlEntry urlEntry = (UrlEntry) iterator.next();
            // Stays empty when no extension names this URL.
            List attributes = Collections.EMPTY_LIST;

            // Every Attribute List Extension is checked for each entry, so when two name the same
            // URL the later one wins. For example, with entries A and B and an extension only for
            // B, A gets no attributes.
            for (Iterator extensionIterator = extensions.iterator(); extensionIterator.hasNext(); )
            {
                final Extension extension = (Extension) extensionIterator.next();

                if (extension.getId() == Extension.ATTRIBUTE_LIST)
                {
                    // Element 0 is the URL and element 1 the attribute string, matching how the
                    // constructor builds the extension.
                    final String[] attributeList = extension.readAttributeList();

                    if (attributeList[0].equals(urlEntry.getUrl())) attributes = Attribute.parse(attributeList[1]);
                }
            }

            // Each service records the address the reply was received from.
            services.add(new Service(urlEntry.getUrl(), urlEntry.getLifetime(), attributes, getRecvAddress()));
        }

        return services;
    }

    public String toString()
    {
        final StringBuffer stringBuffer = new StringBuffer(super.toString());

        // Shows the numeric code followed by its name.
        appendField(stringBuffer, "error code", errorCode + " (" + errorCodeToString(errorCode) + ")");

        for (Iterator iterator = urlEntries.iterator(); iterator.hasNext(); )
        {
            stringBuffer.append("\nMessage (continued):");
            stringBuffer.append(iterator.next());
        }

        for (Iterator iterator = extensions.iterator(); iterator.hasNext(); )
        {
            stringBuffer.append(iterator.next());
        }

        return stringBuffer.toString();
    }
}
