package com.syrerio.twg.engine.slp;

import java.io.IOException;
import java.util.List;

/**
 * <p>
 * The service agent of this process: it registers the services of the program and answers
 * requests for them (SrvRqst, AttrRqst, SrvTypeRqst) over SLP. When a service location daemon
 * runs on this host, the agent registers its services with that daemon instead.
 * </p>
 * <p>
 * Attribute values are given as parallel lists of tags and values; a value is a String, a
 * String[] for several values, or null for a keyword.
 * </p>
 */
public interface ServiceAgent
{
    /**
     * Registers the services of this agent, now and later, with the agent at address.
     *
     * @param tcp whether to talk to it over TCP rather than by datagrams
     * @return whether an SLP agent answered there
     * @throws IOException when address is not a known host
     */
    public boolean registerWith(String address, boolean tcp)
        throws IOException;

    /**
     * Registers a service. A service type such as "service:management-software.example:agent" gets
     * the URL type://address-of-this-host; a full URL (type://address) is registered as it is.
     */
    public void addService(String type, List attributeTags, List attributeValues);

    /**
     * Registers the service type://host:port (type://host when port is 0).
     */
    public void addService(String type, String host, int port, List attributeTags, List attributeValues);

    /**
     * Removes the service with this URL.
     */
    public void removeService(String url);

    /**
     * Removes the services of type at host (a name or address), and at port unless it is 0.
     */
    public void removeService(String type, String host, int port);
}
