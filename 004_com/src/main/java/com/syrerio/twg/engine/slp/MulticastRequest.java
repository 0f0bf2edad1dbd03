package com.syrerio.twg.engine.slp;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

/**
 * <p>
 * A request that may be multicast (SrvRqst, AttrRqst, SrvTypeRqst). Its body starts with the
 * previous responder list: the addresses of the agents that have already answered, so that a
 * repeated multicast is answered only by the others (RFC 2608, section 6.3). Each reply that
 * arrives adds its address to the list, and the next resend carries it.
 * </p>
 */
abstract class MulticastRequest
    extends Message
    implements Request
{
    protected final List previousResponders = Collections.synchronizedList(new ArrayList());

    protected final List scopeList = new ArrayList();

    private final Map replies = Collections.synchronizedMap(new LinkedHashMap());

    protected MulticastRequest()
    {
    }

    /**
     * @param scopes null for the configured scopes
     */
    protected MulticastRequest(final byte functionId, final List scopes)
    {
        super(functionId);

        scopeList.addAll((scopes != null) ? scopes : Configuration.getInstance().getScopes());
    }

    /**
     * Whether reply is of a kind that answers this request.
     */
    abstract boolean isReply(Message reply);

    /**
     * Whether this agent should stay silent: the request was multicast and this host is in its
     * previous responder list.
     */
    boolean isAnswered()
    {
        return isMulticast() && isPreviousResponder(previousResponders);
    }

    public void addReply(final InetAddress address, final Message reply)
        throws ServiceLocationException
    {
        if (false == isReply(reply))
        {
            Logger.getLogger("com.syrerio.twg.engine.slp").fine(getName() + ".addReply (xid = " + transactionId
                                                      + "): unexpected reply " + reply.getName() + " from " + address);

            throw new ServiceLocationException("unexpected reply " + reply.getName() + " (xid = "
                                               + reply.getTransactionId() + ") from " + address);
        }

        replies.put(address, reply);

        if (false == previousResponders.contains(address.getHostAddress()))
        {
            previousResponders.add(address.getHostAddress());
        }
    }

    public Map getReplies()
    {
        synchronized (replies)
        {
            return Collections.unmodifiableMap(new LinkedHashMap(replies));
        }
    }

    public List getScopeList()
    {
        return Collections.unmodifiableList(scopeList);
    }

    public String toString()
    {
        final StringBuffer stringBuffer = new StringBuffer(super.toString());

        appendField(stringBuffer, "previous responders", previousResponders);
        appendField(stringBuffer, "scope list", scopeList);

        return stringBuffer.toString();
    }
}
