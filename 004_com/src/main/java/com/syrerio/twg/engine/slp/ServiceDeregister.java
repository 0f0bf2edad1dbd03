/*
 * Models a service deregistration request that can be built locally from scopes, a URL entry and
 * tags, or parsed from a message stream by read, and is encoded by write in the same field order.
 * On the receiving side, received checks the request's parse result, language and scopes, removes
 * the URL from the service agent held by ServiceLocation, and answers with a ServiceAcknowledge
 * carrying an error code unless the request arrived by multicast. On the sending side, addReply
 * stores each acknowledgement under the responder's address, and getReplies exposes them
 * read-only.
 */
package com.syrerio.twg.engine.slp;

import com.ibm.sysmgmt.utils.Copyright;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

@Copyright("\n\nLicensed Materials - Property of Example\n\n(C) Copyright Example Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
final class ServiceDeregister
    extends Message
    implements Request
{
    private static final Configuration CONFIGURATION = Configuration.getInstance();

    /**
     * Read once when the class loads, so changing the configuration later does not turn this
     * class's entry and exit tracing on or off.
     */
    private static final boolean DEBUG_HIGH = CONFIGURATION.isDebugHighEnabled();

    /**
     * Filled either by the public constructor or by read; the getters hand out unmodifiable views
     * of these lists, not copies.
     */
    private List scopeList = new ArrayList();
    private UrlEntry urlEntry;
    private List tagList = new ArrayList();
    /**
     * Keyed by responder address and wrapped as synchronized, so puts from addReply and reads
     * through getReplies go through the map's lock.
     */
    private Map replies = Collections.synchronizedMap(new HashMap());

    /**
     * Leaves urlEntry null and both lists empty until read fills them from a stream.
     */
    protected ServiceDeregister()
    {
        if (DEBUG_HIGH)
        {
            Logger.getLogger("com.syrerio.twg.engine.slp").entering("ServiceDeregister", "<init>");
            Logger.getLogger("com.syrerio.twg.engine.slp").exiting("ServiceDeregister", "<init>");
        }
    }

    ServiceDeregister(List scopes, UrlEntry urlEntry, List tags)
        throws ServiceLocationException
    {
        super((byte) 4);
        if (DEBUG_HIGH) Logger.getLogger("com.syrerio.twg.engine.slp").entering("ServiceDeregister", "<init>", new Object[]{scopes, tags});

        // write calls urlEntry.write without a null check, so a request built here must carry a
        // URL entry.
        if (urlEntry == null) throw new NullPointerException("urlEntry is null");

        // A null scope list becomes the single scope "DEFAULT"; an empty non-null list is copied
        // as is and stays empty.
        if (scopes != null) scopeList.addAll(scopes);
        else scopeList.add("DEFAULT");

        this.urlEntry = urlEntry;

        // A null tag list just leaves tagList empty, which write then encodes as an empty list.
        if (tags != null) tagList.addAll(tags);

        if (DEBUG_HIGH) Logger.getLogger("com.syrerio.twg.engine.slp").exiting("ServiceDeregister", "<init>");
    }

    /**
     * The Message header must be consumed by super.read first; the body then comes in the order
     * scope list, URL entry, tag list, matching write.
     */
    protected void read(MessageInputStream buffer)
        throws IOException, MessageFormatException
    {
        super.read(buffer);

        if (DEBUG_HIGH) Logger.getLogger("com.syrerio.twg.engine.slp").entering("ServiceDeregister", "read", Short.valueOf(transactionId));

        // When the header reports overflow the body is not parsed, so scopeList stays empty and
        // urlEntry stays null.
        if (false == isOverflow())
        {
            buffer.readList(scopeList);

            if (false == scopeList.isEmpty())
            {
                urlEntry = new UrlEntry();
                urlEntry.read(buffer);

                buffer.readList(tagList);
            }
            else
            {
                // An empty scope list is rejected before the URL entry and tags are read, so the
                // rest of the body is left unread.
                throw new ScopeNotSupportedException("no scope list");
            }
        }
        else
        {
            Logger.getLogger("com.syrerio.twg.engine.slp").fine("ServiceDeregister.read (xid = " + transactionId + "): overflow!");
        }

        if (DEBUG_HIGH) Logger.getLogger("com.syrerio.twg.engine.slp").exiting("ServiceDeregister", "read", Short.valueOf(transactionId));
    }

    /**
     * Field order must stay in step with read, or a peer reading this message would parse scopes,
     * URL and tags out of place.
     */
    protected void write(MessageOutputStream buffer)
        throws IOException
    {
        super.write(buffer);

        if (DEBUG_HIGH) Logger.getLogger("com.syrerio.twg.engine.slp").entering("ServiceDeregister", "write", Short.valueOf(transactionId));

        buffer.writeList(scopeList);
        urlEntry.write(buffer);
        buffer.writeList(tagList);

        if (DEBUG_HIGH) Logger.getLogger("com.syrerio.twg.engine.slp").exiting("ServiceDeregister", "write", Short.valueOf(transactionId));
    }

    /**
     * Picks the acknowledgement code in priority order: a parse error is passed through, then
     * language mismatch gives 1, no supported scope gives 4, a missing URL entry gives 3, and
     * otherwise the service is removed and the code stays 0. For example, a request parsed with
     * parseErrorCode 2 skips every check and is acknowledged with 2. A null return means no reply
     * is sent.
     */
    Message received(InetAddress address, int port, Message request)
        throws ServiceLocationException
    {
        Logger.getLogger("com.syrerio.twg.engine.slp").entering("ServiceDeregister",
                                                    "received",
                                                    new Object[]{Short.valueOf(transactionId), address, Integer.valueOf(port)});

        Message reply = null;

        short errorCode = 0;

        if (parseErrorCode == 0)
        {
            // Uses ServiceLocation.COMPARATOR, so tags that differ only in case or spacing, such
            // as "en" and " EN ", count as the same language.
            if (ServiceLocation.COMPARATOR.compare(CONFIGURATION.getLanguageTag(), languageTag) != 0)
            {
                Logger.getLogger("com.syrerio.twg.engine.slp").fine("ServiceDeregister.received (xid = " + transactionId
                                                          + "): language not supported; language tag = " + languageTag);

                errorCode = 1;
            }
            else if (false == Util.isAnyScopeSupported(scopeList))
            {
                Logger.getLogger("com.syrerio.twg.engine.slp").fine("ServiceDeregister.received (xid = " + transactionId
                                                          + "): scope not supported; scope list = " + scopeList);

                errorCode = 4;
            }
            else
            {

                // urlEntry can be null here when read skipped the body because of overflow.
                if (getUrlEntry() != null) {
                    ServiceLocation.getServiceAgent().removeService(getUrlEntry().getUrl());
                }else{
                    errorCode = 3;
                }

                Logger.getLogger("com.syrerio.twg.engine.slp").fine("ServiceDeregister.received (xid = " + transactionId + "): " +
                        "deregistration done " + errorCode);
            }
        }
        else
        {
            Logger.getLogger("com.syrerio.twg.engine.slp").fine("ServiceDeregister.received (xid = " + transactionId + "): parse " +
                    "error code = " + parseErrorCode + " (" + errorCodeToString(parseErrorCode) + ")");

            errorCode = parseErrorCode;
        }

        // Requests that came by multicast get no acknowledgement; only unicast senders receive
        // one.
        if (false == isMulticast())
        {
            reply = new ServiceAcknowledge(transactionId, CONFIGURATION.getLanguageTag(), errorCode);
        }
        else
        {
            Logger.getLogger("com.syrerio.twg.engine.slp").fine("ServiceDeregister.received (xid = " + transactionId + "): " +
                    "discard request from " + address);
        }

        Logger.getLogger("com.syrerio.twg.engine.slp").exiting("ServiceDeregister", "received", Short.valueOf(transactionId));

        return reply;
    }

    /**
     * Only ServiceAcknowledge replies are kept; a second reply from the same address replaces the
     * first. Any other message type is logged as severe and raised as a ServiceLocationException.
     */
    public void addReply(InetAddress address, Message reply)
        throws ServiceLocationException
    {
        if (DEBUG_HIGH) Logger.getLogger("com.syrerio.twg.engine.slp").entering("ServiceDeregister",
                                                                    "addReply",
                                                                    new Object[]{Short.valueOf(transactionId), address, reply});

        if (reply instanceof ServiceAcknowledge)
        {
            replies.put(address, reply);

            if (DEBUG_HIGH) Logger.getLogger("com.syrerio.twg.engine.slp").exiting("ServiceDeregister", "addReply", Short.valueOf(transactionId));
        }
        else
        {
            Logger.getLogger("com.syrerio.twg.engine.slp").severe("ServiceDeregister.addReply (xid = " + transactionId
                                                        + "): unexpected reply " + reply.getName() + " from " + address);

            throw new ServiceLocationException("unexpected reply " + reply.getName() + " (xid = " + reply.getTransactionId()
                                                                     + ") from " + address);
        }
    }

    /**
     * The view is backed by the live map, so replies added later show through it.
     */
    public Map getReplies()
    {
        return Collections.unmodifiableMap(replies);
    }

    public List getScopeList()
    {
        return Collections.unmodifiableList(scopeList);
    }

    UrlEntry getUrlEntry()
    {
        return urlEntry;
    }

    List getTagList()
    {
        return Collections.unmodifiableList(tagList);
    }

    /**
     * Serialization is blocked in both directions by these two methods throwing.
     */
    private final void readObject(ObjectInputStream objectInputStream) throws IOException
    {
        throw new IOException("object cannot be deserialized");
    }

    private final void writeObject(ObjectOutputStream objectOutputStream) throws IOException
    {
        throw new IOException("object cannot be serialized");
    }

    /**
     * Appends the inherited header, then the scopes, URL entry and tags, then each entry of the
     * inherited extensions list in order.
     */
    public String toString()
    {
        StringBuffer stringBuffer = new StringBuffer();

        stringBuffer.append(super.toString());
        stringBuffer.append("\n  scope list ........................ ");
        stringBuffer.append(scopeList);
        stringBuffer.append("\nMessage (continued):");
        stringBuffer.append(urlEntry);
        stringBuffer.append("\n  tag list .......................... ");
        stringBuffer.append(tagList);
        stringBuffer.append("\n");

        Iterator iterator = extensions.iterator();
        while (iterator.hasNext())
        {
            Extension extension = (Extension) iterator.next();
            stringBuffer.append(extension.toString());
        }

        return stringBuffer.toString();
    }
}
