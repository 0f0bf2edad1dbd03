package com.syrerio.twg.engine.slp;

import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * <p>
 * The {@link ServiceAgent} of this process. It keeps the services that the program registers
 * (and those that other agents register with it by SrvReg) and answers the requests for them that
 * {@link Network} receives. Each service is also registered with the agents named by
 * registerWith: a service location daemon on this host, and the directory agents that discovery
 * finds when this agent is to register the server with them.
 * </p>
 * <p>
 * Registrations and deregistrations to other agents are sent in order on one background thread,
 * so that a slow agent does not hold up the caller.
 * </p>
 */
final class ServiceAgentImpl
    implements ServiceAgent
{
    private static final Configuration CONFIGURATION = Configuration.getInstance();

    /**
     * The lifetime of the services of this agent: the largest that SLP can carry.
     */
    private static final int LIFETIME_MAXIMUM = Util.UNSIGNED_SHORT_MAX_VALUE;

    private static final String THREAD_NAME = "SLP Service Registration";

    /**
     * Whether the services are registered with the directory agents that discovery finds.
     */
    private final boolean registerWithDirectoryAgents;

    /**
     * The registered {@link Service}s, guarded by the list itself.
     */
    private final List services = new ArrayList();

    /**
     * The agents this one registers with, each with Boolean.TRUE when it is reached over TCP.
     */
    private final Map agents = Collections.synchronizedMap(new LinkedHashMap());

    private final ExecutorService forwarder = Executors.newSingleThreadExecutor(new ThreadFactory()
    {
        public Thread newThread(final Runnable runnable)
        {
            final Thread thread = new Thread(runnable, THREAD_NAME);

            thread.setDaemon(true);

            return thread;
        }
    });

    /**
     * @param registerWithDirectoryAgents whether the services of this server are also registered
     *                                    with the directory agents that discovery finds
     */
    ServiceAgentImpl(final boolean registerWithDirectoryAgents)
    {
        this.registerWithDirectoryAgents = registerWithDirectoryAgents;
    }

    /**
     * Asks the agent at address for its service types; when it answers, the services of this
     * agent, now and later, are registered with it too.
     */
    public boolean registerWith(final String address, final boolean tcp)
        throws IOException
    {
        final InetAddress inetAddress = InetAddress.getByName(address);
        final Network network = Network.getInstance();

        if (network == null) return false;

        try
        {
            final ServiceTypeRequest probe = new ServiceTypeRequest(null, null);
            final Message reply = tcp ? network.send(probe, inetAddress) : network.unicast(probe, inetAddress);

            if (reply == null) return false;
        }
        catch (ServiceLocationException exception)
        {
            Logger.getLogger("com.syrerio.twg.engine.slp").log(Level.FINE, "ServiceAgentImpl.registerWith " + address, exception);

            return false;
        }

        agents.put(inetAddress, Boolean.valueOf(tcp));

        synchronized (services)
        {
            for (Iterator iterator = services.iterator(); iterator.hasNext(); )
            {
                forward(new ServiceRegistration((Service) iterator.next()), inetAddress);
            }
        }

        Logger.getLogger("com.syrerio.twg.engine.slp").fine("ServiceAgentImpl.registerWith: registered with " + address);

        return true;
    }

    /**
     * Called when discovery finds a new directory agent.
     */
    void directoryAgentFound(final InetAddress address)
    {
        if (registerWithDirectoryAgents && (false == agents.containsKey(address)))
        {
            forwarder.execute(new Runnable()
            {
                public void run()
                {
                    try
                    {
                        registerWith(address.getHostAddress(), false);
                    }
                    catch (IOException exception)
                    {
                        Logger.getLogger("com.syrerio.twg.engine.slp").log(Level.FINE, "ServiceAgentImpl.directoryAgentFound", exception);
                    }
                }
            });
        }
    }

    public void addService(final String type, final List attributeTags, final List attributeValues)
    {
        addServiceUrl((type.indexOf("://") > 0) ? type : toUrl(type, getLocalHostAddress(), 0), attributeTags, attributeValues);
    }

    public void addService(final String type, final String host, final int port, final List attributeTags, final List attributeValues)
    {
        addServiceUrl(toUrl(type, host, port), attributeTags, attributeValues);
    }

    /**
     * type://host:port, with an IPv6 address in brackets and without ":port" when port is 0.
     */
    private static String toUrl(final String type, final String host, final int port)
    {
        return type + "://" + (((host.indexOf(':') >= 0) && (false == host.startsWith("["))) ? "[" + host + "]" : host)
               + ((port > 0) ? ":" + port : "");
    }

    private void addServiceUrl(final String url, final List attributeTags, final List attributeValues)
    {
        final List attributes = new ArrayList();

        if (attributeTags != null)
        {
            for (int i = 0; i < attributeTags.size(); i++)
            {
                attributes.add(new Attribute(String.valueOf(attributeTags.get(i)),
                                             ((attributeValues != null) && (i < attributeValues.size()))
                                             ? attributeValues.get(i) : null));
            }
        }

        final Service service = new Service(url, LIFETIME_MAXIMUM, attributes, CONFIGURATION.getScopes(), 0);

        register(service);

        synchronized (agents)
        {
            for (Iterator iterator = agents.keySet().iterator(); iterator.hasNext(); )
            {
                forward(new ServiceRegistration(service), (InetAddress) iterator.next());
            }
        }
    }

    /**
     * Adds service, or replaces the service with the same URL.
     */
    void register(final Service service)
    {
        Logger.getLogger("com.syrerio.twg.engine.slp").fine("ServiceAgentImpl.register: " + service);

        synchronized (services)
        {
            remove(service.getUrl());
            services.add(service);
        }
    }

    public void removeService(final String url)
    {
        if (remove(url) == null) return;

        Logger.getLogger("com.syrerio.twg.engine.slp").fine("ServiceAgentImpl.removeService: " + url);

        synchronized (agents)
        {
            for (Iterator iterator = agents.keySet().iterator(); iterator.hasNext(); )
            {
                final InetAddress address = (InetAddress) iterator.next();

                try
                {
                    forward(new ServiceDeregister(CONFIGURATION.getScopes(), new UrlEntry(url, 0), null),
                            address);
                }
                catch (ServiceLocationException exception)
                {
                    Logger.getLogger("com.syrerio.twg.engine.slp").throwing("ServiceAgentImpl", "removeService", exception);
                }
            }
        }
    }

    /**
     * Removes the services whose type is type (without regard to case) and whose URL names host,
     * or an address of host, and port unless port is 0.
     */
    public void removeService(final String type, final String host, final int port)
    {
        final List urls = new ArrayList();

        synchronized (services)
        {
            for (Iterator iterator = services.iterator(); iterator.hasNext(); )
            {
                final Service service = (Service) iterator.next();

                if ((ServiceLocation.COMPARATOR.compare(type, service.getServiceType()) == 0)
                    && isSameHost(host, service.getHost()) && ((port == 0) || (port == service.getPort())))
                {
                    urls.add(service.getUrl());
                }
            }
        }

        for (Iterator iterator = urls.iterator(); iterator.hasNext(); )
        {
            removeService((String) iterator.next());
        }
    }

    private static boolean isSameHost(final String host1, final String host2)
    {
        if (host1.equalsIgnoreCase(host2)) return true;

        try
        {
            return InetAddress.getByName(host1).equals(InetAddress.getByName(host2));
        }
        catch (UnknownHostException exception)
        {
            return false;
        }
    }

    private Service remove(final String url)
    {
        synchronized (services)
        {
            for (Iterator iterator = services.iterator(); iterator.hasNext(); )
            {
                final Service service = (Service) iterator.next();

                if (service.getUrl().equalsIgnoreCase(url))
                {
                    iterator.remove();

                    return service;
                }
            }
        }

        return null;
    }

    /**
     * Sends message to the agent at address on the registration thread and logs an error that
     * its SrvAck reports.
     */
    private void forward(final Message message, final InetAddress address)
    {
        final boolean tcp = Boolean.TRUE.equals(agents.get(address));

        forwarder.execute(new Runnable()
        {
            public void run()
            {
                final Network network = Network.getInstance();

                try
                {
                    final Message reply = (network == null) ? null
                                          : tcp ? network.send(message, address) : network.unicast(message, address);

                    if ((false == reply instanceof ServiceAcknowledge) || (((ServiceAcknowledge) reply).getErrorCode() != 0))
                    {
                        Logger.getLogger("com.syrerio.twg.engine.slp").fine("ServiceAgentImpl.forward: " + message.getName()
                                                                  + " to " + address + " answered " + reply);
                    }
                }
                catch (ServiceLocationException exception)
                {
                    Logger.getLogger("com.syrerio.twg.engine.slp").log(Level.FINE, "ServiceAgentImpl.forward " + address, exception);
                }
            }
        });
    }

    /**
     * The services of serviceType (an abstract type also takes its concrete types, as
     * "service:printer" takes "service:printer:lpr") in one of scopes whose attributes match
     * predicate. Registrations that ran out are dropped first.
     */
    List getServices(final String serviceType, final List scopes, final String predicate)
        throws MessageFormatException
    {
        final List found = new ArrayList();

        for (Iterator iterator = getServices(scopes).iterator(); iterator.hasNext(); )
        {
            final Service service = (Service) iterator.next();
            final String type = service.getServiceType();

            if (((ServiceLocation.COMPARATOR.compare(serviceType, type) == 0)
                 || type.toLowerCase().startsWith(serviceType.toLowerCase() + ":"))
                && Predicate.matches(predicate, service.getAttributes()))
            {
                found.add(service);
            }
        }

        return found;
    }

    /**
     * The attributes of the service with URL urlOrType, or of all services of that type, in one
     * of scopes, whose tags match one of tags ('*' for any text; all tags when tags is empty).
     * Of several attributes with one tag the first is kept.
     */
    List getAttributes(final String urlOrType, final List scopes, final List tags)
    {
        final List attributes = new ArrayList();
        final Set seen = new TreeSet(ServiceLocation.COMPARATOR);
        final boolean isUrl = urlOrType.indexOf("://") > 0;

        for (Iterator iterator = getServices(scopes).iterator(); iterator.hasNext(); )
        {
            final Service service = (Service) iterator.next();

            if (isUrl ? service.getUrl().equalsIgnoreCase(urlOrType)
                      : (ServiceLocation.COMPARATOR.compare(urlOrType, service.getServiceType()) == 0))
            {
                for (Iterator attributeIterator = service.getAttributes().iterator(); attributeIterator.hasNext(); )
                {
                    final Attribute attribute = (Attribute) attributeIterator.next();

                    if (isTagWanted(attribute.getTag(), tags) && seen.add(attribute.getTag())) attributes.add(attribute);
                }
            }
        }

        return attributes;
    }

    private static boolean isTagWanted(final String tag, final List tags)
    {
        if (tags.isEmpty()) return true;

        for (Iterator iterator = tags.iterator(); iterator.hasNext(); )
        {
            final String[] pieces = ((String) iterator.next()).toLowerCase().split("\\*", -1);
            final StringBuffer pattern = new StringBuffer();

            for (int i = 0; i < pieces.length; i++)
            {
                if (i > 0) pattern.append(".*");
                pattern.append(java.util.regex.Pattern.quote(pieces[i]));
            }

            if (tag.toLowerCase().matches(pattern.toString())) return true;
        }

        return false;
    }

    /**
     * The service types in one of scopes of namingAuthority: all when it is null, those without
     * one when it is "", else those whose abstract type ends in "." and the authority, as
     * "service:management-hardware.example:module" for "example".
     */
    Set getServiceTypes(final String namingAuthority, final List scopes)
    {
        final Set types = new TreeSet(ServiceLocation.COMPARATOR);

        for (Iterator iterator = getServices(scopes).iterator(); iterator.hasNext(); )
        {
            final String type = ((Service) iterator.next()).getServiceType();
            final String name = type.startsWith("service:") ? type.substring(8) : type;
            final int colon = name.indexOf(':');
            final String abstractType = (colon < 0) ? name : name.substring(0, colon);
            final int dot = abstractType.lastIndexOf('.');
            final String authority = (dot < 0) ? "" : abstractType.substring(dot + 1);

            if ((namingAuthority == null) || authority.equalsIgnoreCase(namingAuthority)) types.add(type);
        }

        return types;
    }

    /**
     * The services that have not run out and share a scope with scopes.
     */
    private List getServices(final List scopes)
    {
        final List found = new ArrayList();
        final Set wanted = new TreeSet(ServiceLocation.COMPARATOR);
        final long now = System.currentTimeMillis();

        wanted.addAll(scopes);

        synchronized (services)
        {
            for (Iterator iterator = services.iterator(); iterator.hasNext(); )
            {
                final Service service = (Service) iterator.next();

                if (service.isExpired(now))
                {
                    iterator.remove();
                    continue;
                }

                for (Iterator scopeIterator = service.getScopes().iterator(); scopeIterator.hasNext(); )
                {
                    if (wanted.contains(scopeIterator.next()))
                    {
                        found.add(service);
                        break;
                    }
                }
            }
        }

        return found;
    }

    /**
     * The address that the URLs of this host's services name: the first configured local address,
     * else the address of this host's name, else 127.0.0.1.
     */
    static String getLocalHostAddress()
    {
        final InetAddress configured = CONFIGURATION.getInterface();

        if (configured != null) return configured.getHostAddress();

        try
        {
            return InetAddress.getLocalHost().getHostAddress();
        }
        catch (UnknownHostException exception)
        {
            return "127.0.0.1";
        }
    }

    public String toString()
    {
        synchronized (services)
        {
            return "ServiceAgentImpl: services " + services + ", registered with " + agents.keySet();
        }
    }
}
