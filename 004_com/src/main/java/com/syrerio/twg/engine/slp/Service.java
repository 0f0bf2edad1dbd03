package com.syrerio.twg.engine.slp;

import java.net.InetAddress;
import java.util.Collections;
import java.util.List;

/**
 * <p>
 * A service: its URL, such as <code>service:management-software.example:agent://192.0.2.7:9510</code>,
 * the lifetime of its registration in seconds and its {@link Attribute}s. The user agent hands
 * out the services it found, with the address the reply came from; the service agent keeps the
 * services it registers, with their scopes.
 * </p>
 */
public class Service
{
    private final String url;

    private final int lifetime;

    private final List attributes;

    private final List scopes;

    /**
     * When a registration received from another agent runs out (System.currentTimeMillis()), or 0
     * for a service of this agent, which stays until it is removed.
     */
    private final long expires;

    private final InetAddress recvAddress;

    /**
     * A service registered with the service agent.
     */
    Service(final String url, final int lifetime, final List attributes, final List scopes, final long expires)
    {
        this.url = url;
        this.lifetime = lifetime;
        this.attributes = Collections.unmodifiableList(attributes);
        this.scopes = Collections.unmodifiableList(scopes);
        this.expires = expires;
        this.recvAddress = null;
    }

    /**
     * A service found by the user agent in a reply from recvAddress.
     */
    Service(final String url, final int lifetime, final List attributes, final InetAddress recvAddress)
    {
        this.url = url;
        this.lifetime = lifetime;
        this.attributes = Collections.unmodifiableList(attributes);
        this.scopes = Collections.EMPTY_LIST;
        this.expires = 0;
        this.recvAddress = recvAddress;
    }

    public String getUrl()
    {
        return url;
    }

    public int getLifetime()
    {
        return lifetime;
    }

    /**
     * The {@link Attribute}s, never null.
     */
    public List getAttributes()
    {
        return attributes;
    }

    /**
     * The address of the agent that answered, or null for a service of this agent.
     */
    public InetAddress getRecvAddress()
    {
        return recvAddress;
    }

    List getScopes()
    {
        return scopes;
    }

    boolean isExpired(final long now)
    {
        return (expires != 0) && (expires <= now);
    }

    /**
     * The part of the URL before "://", for example "service:management-software.example:agent".
     */
    String getServiceType()
    {
        return getServiceType(url);
    }

    static String getServiceType(final String url)
    {
        final int separator = url.indexOf("://");

        return (separator < 0) ? url : url.substring(0, separator);
    }

    /**
     * The host of the URL: what stands between "://" and the port or path, without the brackets
     * of an IPv6 address.
     */
    String getHost()
    {
        final String address = getAddress();

        if (address.startsWith("["))
        {
            final int end = address.indexOf(']');

            return (end < 0) ? address.substring(1) : address.substring(1, end);
        }

        final int colon = address.lastIndexOf(':');

        return (colon < 0) ? address : address.substring(0, colon);
    }

    /**
     * The port of the URL, or 0 when it names none.
     */
    int getPort()
    {
        final String address = getAddress();
        final int colon = address.lastIndexOf(':');

        if ((colon < 0) || (address.indexOf(']', colon) >= 0)) return 0;

        try
        {
            return Integer.parseInt(address.substring(colon + 1));
        }
        catch (NumberFormatException exception)
        {
            return 0;
        }
    }

    private String getAddress()
    {
        final int separator = url.indexOf("://");
        final String rest = (separator < 0) ? "" : url.substring(separator + 3);
        final int slash = rest.indexOf('/');

        return (slash < 0) ? rest : rest.substring(0, slash);
    }

    public String toString()
    {
        return url + " (lifetime " + lifetime + ", attributes " + Attribute.toString(attributes)
               + ((recvAddress == null) ? ")" : ", from " + recvAddress.getHostAddress() + ")");
    }
}
