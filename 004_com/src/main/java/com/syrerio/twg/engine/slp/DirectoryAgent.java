package com.syrerio.twg.engine.slp;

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
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * <p>
 * A directory agent that this process knows of, and the discovery of them (RFC 2608, section
 * 12). Active discovery starts {@link Configuration#CONFIG_START_WAIT} seconds after
 * startDiscovery and repeats every active discovery interval (once only when that is 0): it asks
 * the predefined directory agents, and by multicast or broadcast when those are enabled, for
 * "service:directory-agent". Passive discovery takes the DAAdverts that directory agents multicast
 * unasked. An advertisement with an error or a boot timestamp of 0 removes its agent.
 * </p>
 * <p>
 * The user agent sends its requests to the known directory agents of their scopes, and the
 * service agent registers its services with each one found.
 * </p>
 */
final class DirectoryAgent
{
    private static final Configuration CONFIGURATION = Configuration.getInstance();

    private static final String THREAD_NAME = "SLP Directory Agent Discovery";

    /**
     * The known directory agents by address.
     */
    private static final Map AGENTS = Collections.synchronizedMap(new LinkedHashMap());

    private static Thread discovery = null;

    private final InetAddress address;

    private final String url;

    private final List scopes;

    private DirectoryAgent(final InetAddress address, final String url, final List scopes)
    {
        this.address = address;
        this.url = url;
        this.scopes = new ArrayList(scopes);
    }

    static synchronized void startDiscovery()
    {
        if (discovery == null)
        {
            discovery = new Thread(new Runnable()
            {
                public void run()
                {
                    discover(Thread.currentThread());
                }
            }, THREAD_NAME);
            discovery.setDaemon(true);
            discovery.start();
        }
    }

    static synchronized void stopDiscovery()
    {
        if (discovery != null)
        {
            discovery.interrupt();
            discovery = null;
        }
    }

    /**
     * Stops discovery and forgets the known directory agents.
     */
    static void shutdown()
    {
        stopDiscovery();
        AGENTS.clear();
    }

    private static synchronized boolean isDiscovering(final Thread thread)
    {
        return discovery == thread;
    }

    private static void discover(final Thread thread)
    {
        try
        {
            Thread.sleep(Configuration.CONFIG_START_WAIT * 1000L);

            while (isDiscovering(thread))
            {
                discoverOnce();

                final int interval = CONFIGURATION.getActiveDirectoryAgentDiscoveryInterval();

                if (interval == 0) break;

                Thread.sleep(interval * 1000L);
            }
        }
        catch (InterruptedException exception)
        {
            Logger.getLogger("com.syrerio.twg.engine.slp").fine("DirectoryAgent.discover: stopped");
        }
    }

    private static void discoverOnce()
    {
        final Network network = Network.getInstance();

        if (network == null) return;

        try
        {
            final ServiceRequest request = new ServiceRequest(ServiceRequest.DIRECTORY_AGENT, CONFIGURATION.getScopes(), null);
            final String predefined = CONFIGURATION.getPredefinedDirectoryAgents();

            if (predefined != null)
            {
                final String[] addresses = CONFIGURATION.getPredefinedDirectoryAgentsSA();

                for (int i = 0; i < addresses.length; i++)
                {
                    if (addresses[i].length() == 0) continue;

                    try
                    {
                        network.unicast(request, InetAddress.getByName(addresses[i]));
                    }
                    catch (UnknownHostException exception)
                    {
                        Logger.getLogger("com.syrerio.twg.engine.slp").fine("DirectoryAgent.discover: unknown host " + addresses[i]);
                    }
                }
            }

            if (CONFIGURATION.isMulticastEnabled() || CONFIGURATION.isBroadcastEnabled())
            {
                network.multicast(request);
            }

            for (Iterator iterator = request.getReplies().entrySet().iterator(); iterator.hasNext(); )
            {
                final Map.Entry entry = (Map.Entry) iterator.next();

                if (entry.getValue() instanceof DirectoryAgentAdvertisement)
                {
                    advertised((DirectoryAgentAdvertisement) entry.getValue(), (InetAddress) entry.getKey());
                }
            }
        }
        catch (ServiceLocationException exception)
        {
            Logger.getLogger("com.syrerio.twg.engine.slp").log(Level.FINE, "DirectoryAgent.discover", exception);
        }
    }

    /**
     * Adds, replaces or (for an error or a boot timestamp of 0) removes the directory agent at
     * address. A new one is handed to the service agent, which registers its services there.
     */
    static void advertised(final DirectoryAgentAdvertisement advertisement, final InetAddress address)
    {
        if ((advertisement.getErrorCode() != 0) || (advertisement.getBootTimestamp() == 0))
        {
            if (AGENTS.remove(address) != null)
            {
                Logger.getLogger("com.syrerio.twg.engine.slp").fine("DirectoryAgent.advertised: " + address + " is going down");
            }

            return;
        }

        final DirectoryAgent agent = new DirectoryAgent(address, advertisement.getUrl(), advertisement.getScopeList());

        if (AGENTS.put(address, agent) == null)
        {
            Logger.getLogger("com.syrerio.twg.engine.slp").fine("DirectoryAgent.advertised: found " + agent);

            final ServiceAgent serviceAgent = ServiceLocation.getServiceAgent();

            if (serviceAgent instanceof ServiceAgentImpl)
            {
                ((ServiceAgentImpl) serviceAgent).directoryAgentFound(address);
            }
        }
    }

    /**
     * The addresses of the known directory agents that serve one of scopes.
     */
    static List getAddresses(final List scopes)
    {
        final List addresses = new ArrayList();
        final Set wanted = new TreeSet(ServiceLocation.COMPARATOR);

        wanted.addAll(scopes);

        synchronized (AGENTS)
        {
            for (Iterator iterator = AGENTS.values().iterator(); iterator.hasNext(); )
            {
                final DirectoryAgent agent = (DirectoryAgent) iterator.next();

                for (Iterator scopeIterator = agent.scopes.iterator(); scopeIterator.hasNext(); )
                {
                    if (wanted.contains(scopeIterator.next()))
                    {
                        addresses.add(agent.address);
                        break;
                    }
                }
            }
        }

        return addresses;
    }

    /**
     * The scopes of all known directory agents.
     */
    static Set getScopes()
    {
        final Set scopes = new TreeSet(ServiceLocation.COMPARATOR);

        synchronized (AGENTS)
        {
            for (Iterator iterator = AGENTS.values().iterator(); iterator.hasNext(); )
            {
                scopes.addAll(((DirectoryAgent) iterator.next()).scopes);
            }
        }

        return scopes;
    }

    public String toString()
    {
        return url + " at " + address.getHostAddress() + " " + scopes;
    }
}
