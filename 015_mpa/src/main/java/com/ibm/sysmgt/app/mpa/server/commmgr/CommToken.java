package com.ibm.sysmgt.app.mpa.server.commmgr;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * Hands out the tokens that identify the clients of connections, and keeps which connections each
 * token is a client of.
 */
public class CommToken
{
    private static long lastToken = 0L;

    private static final Map<Long, Set<Connection>> connections = new HashMap<Long, Set<Connection>>();

    /**
     * @return    a token not handed out before in this process
     */
    public static synchronized long get()
    {
        return ++lastToken;
    }

    public static synchronized void mapConnectionAndToken(Connection connection, long token)
    {
        Set<Connection> set = connections.get(Long.valueOf(token));
        if (set == null)
        {
            set = new LinkedHashSet<Connection>();
            connections.put(Long.valueOf(token), set);
        }
        set.add(connection);
    }

    public static synchronized void unmapConnectionAndToken(Connection connection, long token)
    {
        Set<Connection> set = connections.get(Long.valueOf(token));
        if (set != null)
        {
            set.remove(connection);
            if (set.isEmpty())
                connections.remove(Long.valueOf(token));
        }
    }

    /**
     * @return    the connections the token is a client of, none for an unknown token
     */
    public static synchronized Connection[] getConnections(long token)
    {
        Set<Connection> set = connections.get(Long.valueOf(token));
        return (set == null) ? new Connection[0] : set.toArray(new Connection[0]);
    }
}
