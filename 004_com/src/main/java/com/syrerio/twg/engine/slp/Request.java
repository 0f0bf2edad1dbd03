package com.syrerio.twg.engine.slp;

import java.net.InetAddress;
import java.util.List;
import java.util.Map;

/**
 * A message that is answered: it collects the replies that arrive for its transaction id.
 */
interface Request
{
    /**
     * Adds a reply that came from address; a reply of the wrong kind throws.
     */
    public void addReply(InetAddress address, Message reply)
        throws ServiceLocationException;

    /**
     * The replies so far, by the address they came from.
     */
    public Map getReplies();

    public List getScopeList();
}
