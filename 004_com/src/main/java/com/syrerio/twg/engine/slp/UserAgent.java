package com.syrerio.twg.engine.slp;

import java.net.InetAddress;
import java.util.List;

/**
 * <p>
 * The user agent of this process: it finds services, their attributes, service types and scopes
 * over SLP. Each call returns at once and hands its result to the listener once, on a thread of
 * the agent; the listener is called even when the call throws.
 * </p>
 * <p>
 * Without addresses a request goes to the directory agents that serve its scopes, or, when there
 * are none, by multicast and broadcast as configured. With addresses it goes to each of them, and
 * also by multicast or broadcast when asked. maxWait is the multicast wait in seconds (0 for the
 * configured one), and scopes null stands for the configured scopes.
 * </p>
 */
public interface UserAgent
{
    /**
     * @param filter an LDAPv3 search filter over the attributes, or null
     */
    public void locateServices(String serviceType, String filter, LocateServicesListener listener)
        throws ServiceLocationException;

    public void locateServices(InetAddress address, String serviceType, String filter, LocateServicesListener listener)
        throws ServiceLocationException;

    public void locateServices(String serviceType, String filter, LocateServicesListener listener,
                               InetAddress[] addresses, List scopes, long maxWait,
                               boolean useMulticast, boolean useBroadcast)
        throws ServiceLocationException;

    /**
     * @param tags the attribute tags wanted, which may contain '*'; null or empty for all
     */
    public void locateAttributes(ServiceUrl url, List tags, LocateAttributesListener listener)
        throws ServiceLocationException;

    public void locateAttributes(InetAddress address, ServiceUrl url, List tags, LocateAttributesListener listener)
        throws ServiceLocationException;

    public void locateAttributes(ServiceUrl url, List tags, LocateAttributesListener listener,
                                 InetAddress[] addresses, List scopes, long maxWait,
                                 boolean useMulticast, boolean useBroadcast)
        throws ServiceLocationException;

    /**
     * @param urlOrType a service URL, or a service type for the attributes of all its services
     */
    public void locateAttributes(String urlOrType, List tags, LocateAttributesListener listener)
        throws ServiceLocationException;

    public void locateAttributes(InetAddress address, String urlOrType, List tags, LocateAttributesListener listener)
        throws ServiceLocationException;

    public void locateAttributes(String urlOrType, List tags, LocateAttributesListener listener,
                                 InetAddress[] addresses, List scopes, long maxWait,
                                 boolean useMulticast, boolean useBroadcast)
        throws ServiceLocationException;

    /**
     * @param namingAuthority null or "*" for all types, "" for the types without a naming
     *                        authority, else the types of that authority
     */
    public void locateServiceTypes(String namingAuthority, LocateServiceTypesListener listener)
        throws ServiceLocationException;

    public void locateServiceTypes(InetAddress address, String namingAuthority, LocateServiceTypesListener listener)
        throws ServiceLocationException;

    public void locateServiceTypes(String namingAuthority, LocateServiceTypesListener listener,
                                   InetAddress[] addresses, List scopes, long maxWait,
                                   boolean useMulticast, boolean useBroadcast)
        throws ServiceLocationException;

    /**
     * Finds the scopes of the service agents that answer and of the known directory agents.
     */
    public void locateScopes(LocateScopesListener listener)
        throws ServiceLocationException;

    public void locateScopes(InetAddress address, LocateScopesListener listener)
        throws ServiceLocationException;

    public void locateScopes(LocateScopesListener listener, InetAddress[] addresses, long maxWait,
                             boolean useMulticast, boolean useBroadcast)
        throws ServiceLocationException;
}
