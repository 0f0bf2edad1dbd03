/*
 * Runs every lookup of the user agent the same way. The public method builds a request and a
 * Collector that merges replies into one result, then submit runs send and feeds each gathered
 * reply to collect, ending with a single deliver. The short overloads fill in defaults: either no
 * addresses with the configured multicast and broadcast flags, or one address with both flags off;
 * the ServiceUrl overloads pass the URL's text on. send unicasts to the given addresses or to the
 * directory agents of the scopes, then multicasts as asked, and the replies are read from the
 * request afterwards. The constructor makes the pool once, and all lookups share it.
 */
package com.syrerio.twg.engine.slp;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * <p>
 * The {@link UserAgent} of this process. Each lookup runs on a pool of at most the configured
 * thread pool size of daemon threads, whose idle threads end after the configured idle timeout;
 * with a pool size of 0 it runs on the caller's thread.
 * </p>
 * <p>
 * A request is unicast to each target with the configured unicast wait and resent over TCP when
 * the datagram reply overflowed; a multicast is resent with the previous responder list until
 * the multicast wait has passed. The replies of all targets are merged: one service per URL, one
 * attribute per tag, each type and scope once.
 * </p>
 */
final class UserAgentImpl
    implements UserAgent
{
    /**
     * Shared by all instances. The pool settings are read once in the constructor, while the
     * multicast and broadcast flags are read again on each short-overload call.
     */
    private static final Configuration CONFIGURATION = Configuration.getInstance();

    /**
     * Every pool thread gets this same name.
     */
    private static final String THREAD_NAME = "SLP User Agent";

    /**
     * Gathers the replies of one lookup and hands the result to its listener.
     */
    private interface Collector
    {
        /**
         * Called for each reply gathered by the request, on the lookup's thread. A
         * MessageFormatException skips only that reply.
         */
        void collect(Message reply)
            throws MessageFormatException;

        /**
         * Called once per lookup: after the last collect, or at once when the request cannot be
         * built or the pool refuses the lookup.
         */
        void deliver();
    }

    /**
     * Null when the configured pool size is 0 or less. submit then runs each lookup on the
     * caller's thread, so the call returns only after the listener has run.
     */
    private final ThreadPoolExecutor pool;

    UserAgentImpl()
    {
        final int size = CONFIGURATION.getThreadPoolSize();
        final int idleTimeout = CONFIGURATION.getThreadPoolIdleTimeout();

        if (size > 0)
        {
            // Core and maximum size are equal and the queue is unbounded, so at most size lookups
            // run at once and the rest wait in order. The idle timeout is taken as milliseconds.
            pool = new ThreadPoolExecutor(size, size, idleTimeout, TimeUnit.MILLISECONDS, new LinkedBlockingQueue(),
                                          new ThreadFactory()
                                          {
                                              public Thread newThread(final Runnable runnable)
                                              {
                                                  final Thread thread = new Thread(runnable, THREAD_NAME);

                                                  // Daemon threads do not keep the JVM running when
                                                  // only lookups are left.
                                                  thread.setDaemon(true);

                                                  return thread;
                                              }
                                          });
            // Lets even the core threads end when idle. With a timeout of 0 this stays off,
            // because ThreadPoolExecutor refuses core thread timeout with a zero keep-alive.
            pool.allowCoreThreadTimeOut(idleTimeout > 0);
        }
        else pool = null;
    }

    public void locateServices(final String serviceType, final String filter, final LocateServicesListener listener)
        throws ServiceLocationException
    {
        // With no addresses and no scopes, send tries the directory agents of the request's
        // scopes, then multicast or broadcast as configured.
        locateServices(serviceType, filter, listener, null, null, 0,
                       CONFIGURATION.isMulticastEnabled(), CONFIGURATION.isBroadcastEnabled());
    }

    public void locateServices(final InetAddress address, final String serviceType, final String filter,
                               final LocateServicesListener listener)
        throws ServiceLocationException
    {
        // One address with both flags off: send unicasts to it alone and never multicasts.
        locateServices(serviceType, filter, listener, new InetAddress[] { address }, null, 0, false, false);
    }

    public void locateServices(final String serviceType, final String filter, final LocateServicesListener listener,
                               final InetAddress[] addresses, final List scopes, final long maxWait,
                               final boolean useMulticast, final boolean useBroadcast)
        throws ServiceLocationException
    {
        // Checked before anything is built, so no lookup starts and no listener is called.
        if (listener == null) throw new ServiceLocationException("listener is null");

        final List services = new ArrayList();
        final Set urls = new HashSet();

        final Collector collector = new Collector()
        {
            public void collect(final Message reply)
                throws MessageFormatException
            {
                List found = Collections.EMPTY_LIST;

                if (reply instanceof ServiceReply)
                {
                    // A ServiceReply with a nonzero error code adds nothing.
                    if (((ServiceReply) reply).getErrorCode() == 0) found = ((ServiceReply) reply).getServices();
                }
                else if (reply instanceof ServiceAgentAdvertisement)
                {
                    final ServiceAgentAdvertisement advertisement = (ServiceAgentAdvertisement) reply;

                    // Each advertisement becomes one service built from its URL, its parsed
                    // attribute list and its sender address. A malformed attribute list throws
                    // MessageFormatException, which drops this reply only.
                    found = Collections.singletonList(new Service(advertisement.getUrl(), 0,
                                                                  Attribute.parse(advertisement.getAttributeList()),
                                                                  reply.getRecvAddress()));
                }
                else if (reply instanceof DirectoryAgentAdvertisement)
                {
                    final DirectoryAgentAdvertisement advertisement = (DirectoryAgentAdvertisement) reply;

                    found = Collections.singletonList(new Service(advertisement.getUrl(), 0,
                                                                  Attribute.parse(advertisement.getAttributeList()),
                                                                  reply.getRecvAddress()));
                }

                for (Iterator iterator = found.iterator(); iterator.hasNext(); )
                {
                    final Service service = (Service) iterator.next();

                    if (urls.add(service.getUrl().toLowerCase())) services.add(service);
                }
            }

            public void deliver()
            {
                // Hands the listener the collected list itself, which may be empty.
                listener.servicesLocated(services);
            }
        };

        final ServiceRequest request;

        try
        {
            // If the constructor throws, the listener still gets the empty list before the
            // exception is rethrown.
            request = new ServiceRequest(serviceType, scopes, filter);
        }
        catch (ServiceLocationException exception)
        {
            collector.deliver();
            throw exception;
        }

        // true: without addresses, the directory agents of the request's scopes are asked first.
        submit(request, collector, addresses, true, maxWait, useMulticast, useBroadcast);
    }

    public void locateAttributes(final ServiceUrl url, final List tags, final LocateAttributesListener listener)
        throws ServiceLocationException
    {
        // A null ServiceUrl is passed on as null, leaving the check to AttributeRequest.
        locateAttributes((url == null) ? null : url.toString(), tags, listener);
    }

    public void locateAttributes(final InetAddress address, final ServiceUrl url, final List tags,
                                 final LocateAttributesListener listener)
        throws ServiceLocationException
    {
        locateAttributes(address, (url == null) ? null : url.toString(), tags, listener);
    }

    public void locateAttributes(final ServiceUrl url, final List tags, final LocateAttributesListener listener,
                                 final InetAddress[] addresses, final List scopes, final long maxWait,
                                 final boolean useMulticast, final boolean useBroadcast)
        throws ServiceLocationException
    {
        locateAttributes((url == null) ? null : url.toString(), tags, listener, addresses, scopes, maxWait,
                         useMulticast, useBroadcast);
    }

    public void locateAttributes(final String urlOrType, final List tags, final LocateAttributesListener listener)
        throws ServiceLocationException
    {
        locateAttributes(urlOrType, tags, listener, null, null, 0,
                         CONFIGURATION.isMulticastEnabled(), CONFIGURATION.isBroadcastEnabled());
    }

    public void locateAttributes(final InetAddress address, final String urlOrType, final List tags,
                                 final LocateAttributesListener listener)
        throws ServiceLocationException
    {
        locateAttributes(urlOrType, tags, listener, new InetAddress[] { address }, null, 0, false, false);
    }

    public void locateAttributes(final String urlOrType, final List tags, final LocateAttributesListener listener,
                                 final InetAddress[] addresses, final List scopes, final long maxWait,
                                 final boolean useMulticast, final boolean useBroadcast)
        throws ServiceLocationException
    {
        if (listener == null) throw new ServiceLocationException("listener is null");

        final List attributes = new ArrayList();
        // Tags are deduplicated with ServiceLocation.COMPARATOR, so for tags it counts as equal
        // only the first attribute seen is kept.
        final Set seen = new TreeSet(ServiceLocation.COMPARATOR);

        final Collector collector = new Collector()
        {
            public void collect(final Message reply)
                throws MessageFormatException
            {
                // Only AttributeReply messages with error code 0 count; all others are ignored.
                if ((reply instanceof AttributeReply) && (((AttributeReply) reply).getErrorCode() == 0))
                {
                    for (Iterator iterator = ((AttributeReply) reply).getAttributes().iterator(); iterator.hasNext(); )
                    {
                        final Attribute attribute = (Attribute) iterator.next();

                        if (seen.add(attribute.getTag())) attributes.add(attribute);
                    }
                }
            }

            public void deliver()
            {
                listener.attributesLocated(attributes);
            }
        };

        final AttributeRequest request;

        try
        {
            request = new AttributeRequest(urlOrType, scopes, tags);
        }
        catch (ServiceLocationException exception)
        {
            collector.deliver();
            throw exception;
        }

        submit(request, collector, addresses, true, maxWait, useMulticast, useBroadcast);
    }

    public void locateServiceTypes(final String namingAuthority, final LocateServiceTypesListener listener)
        throws ServiceLocationException
    {
        locateServiceTypes(namingAuthority, listener, null, null, 0,
                           CONFIGURATION.isMulticastEnabled(), CONFIGURATION.isBroadcastEnabled());
    }

    public void locateServiceTypes(final InetAddress address, final String namingAuthority,
                                   final LocateServiceTypesListener listener)
        throws ServiceLocationException
    {
        locateServiceTypes(namingAuthority, listener, new InetAddress[] { address }, null, 0, false, false);
    }

    public void locateServiceTypes(final String namingAuthority, final LocateServiceTypesListener listener,
                                   final InetAddress[] addresses, final List scopes, final long maxWait,
                                   final boolean useMulticast, final boolean useBroadcast)
        throws ServiceLocationException
    {
        if (listener == null) throw new ServiceLocationException("listener is null");

        // The TreeSet removes types repeated across replies and delivers them sorted by
        // ServiceLocation.COMPARATOR.
        final Set serviceTypes = new TreeSet(ServiceLocation.COMPARATOR);

        // ServiceTypeRequest's constructor declares no checked exception, so unlike the other
        // lookups there is no early deliver here.
        submit(new ServiceTypeRequest(namingAuthority, scopes), new Collector()
        {
            public void collect(final Message reply)
            {
                if ((reply instanceof ServiceTypeReply) && (((ServiceTypeReply) reply).getErrorCode() == 0))
                {
                    serviceTypes.addAll(((ServiceTypeReply) reply).getServiceTypes());
                }
            }

            public void deliver()
            {
                listener.serviceTypesLocated(serviceTypes);
            }
        }, addresses, true, maxWait, useMulticast, useBroadcast);
    }

    public void locateScopes(final LocateScopesListener listener)
        throws ServiceLocationException
    {
        // Takes no scopes argument, because the scopes are what the replies report.
        locateScopes(listener, null, 0, CONFIGURATION.isMulticastEnabled(), CONFIGURATION.isBroadcastEnabled());
    }

    public void locateScopes(final InetAddress address, final LocateScopesListener listener)
        throws ServiceLocationException
    {
        locateScopes(listener, new InetAddress[] { address }, 0, false, false);
    }

    /**
     * Asks for the service agents (an SA discovery SrvRqst, with no scope) and adds the scopes of
     * their SAAdverts to those of the known directory agents.
     */
    public void locateScopes(final LocateScopesListener listener, final InetAddress[] addresses, final long maxWait,
                             final boolean useMulticast, final boolean useBroadcast)
        throws ServiceLocationException
    {
        if (listener == null) throw new ServiceLocationException("listener is null");

        // Starts from the scopes of the known directory agents, and each SAAdvert's scope list is
        // added to this set.
        final Set scopes = DirectoryAgent.getScopes();

        final Collector collector = new Collector()
        {
            public void collect(final Message reply)
            {
                if (reply instanceof ServiceAgentAdvertisement)
                {
                    scopes.addAll(((ServiceAgentAdvertisement) reply).getScopeList());
                }
            }

            public void deliver()
            {
                listener.scopesLocated(scopes);
            }
        };

        final ServiceRequest request;

        try
        {
            // An SA discovery request with an empty scope list.
            request = new ServiceRequest(ServiceRequest.SERVICE_AGENT, new ArrayList(), null);
        }
        catch (ServiceLocationException exception)
        {
            collector.deliver();
            throw exception;
        }

        // false: without addresses no directory agent is asked, so only multicast or broadcast,
        // when enabled, reaches the service agents.
        submit(request, collector, addresses, false, maxWait, useMulticast, useBroadcast);
    }

    /**
     * Runs the lookup on the pool and always ends with collector.deliver(), also when the pool
     * refuses it.
     *
     * @param useDirectoryAgents whether a request without addresses goes to the directory agents
     *                           of its scopes
     */
    private void submit(final MulticastRequest request, final Collector collector, final InetAddress[] addresses,
                        final boolean useDirectoryAgents, final long maxWait,
                        final boolean useMulticast, final boolean useBroadcast)
        throws ServiceLocationException
    {
        final Runnable lookup = new Runnable()
        {
            public void run()
            {
                try
                {
                    // collect starts only after send returns, so the replies are walked once,
                    // after all sending is done.
                    send(request, addresses, useDirectoryAgents, maxWait, useMulticast, useBroadcast);

                    for (Iterator iterator = request.getReplies().values().iterator(); iterator.hasNext(); )
                    {
                        final Message reply = (Message) iterator.next();

                        try
                        {
                            // A MessageFormatException skips this reply, and the loop goes on with
                            // the next.
                            collector.collect(reply);
                        }
                        catch (MessageFormatException exception)
                        {
                            Logger.getLogger("com.syrerio.twg.engine.slp").log(Level.FINE, "UserAgentImpl: unreadable "
                                                                     + reply.getName() + " from " + reply.getRecvAddress(), exception);
                        }
                    }
                }
                catch (RuntimeException exception)
                {
                    // Any other runtime failure ends the loop, and the replies collected so far
                    // are still delivered.
                    Logger.getLogger("com.syrerio.twg.engine.slp").log(Level.WARNING, "UserAgentImpl: " + request.getName()
                                                             + " failed", exception);
                }
                finally
                {
                    // The finally block gives this path its single deliver, whatever happened
                    // above.
                    collector.deliver();
                }
            }
        };

        if (pool == null)
        {
            // Runs synchronously, so the listener has been called when submit returns.
            lookup.run();
        }
        else
        {
            try
            {
                pool.execute(lookup);
            }
            catch (RejectedExecutionException exception)
            {
                // The listener gets the empty result before the caller sees the exception.
                collector.deliver();
                throw new ServiceLocationException("user agent is busy", exception);
            }
        }
    }

    private static void send(final MulticastRequest request, final InetAddress[] addresses,
                             final boolean useDirectoryAgents, final long maxWait,
                             final boolean useMulticast, final boolean useBroadcast)
    {
        final Network network = Network.getInstance();

        // Without a network the lookup delivers an empty result.
        if (network == null)
        {
            Logger.getLogger("com.syrerio.twg.engine.slp").warning("UserAgentImpl: SLP is not initialized");

            return;
        }

        final List targets = new ArrayList();

        // Given addresses replace the directory agents, even when the array holds only nulls.
        if (addresses != null)
        {
            for (int i = 0; i < addresses.length; i++)
            {
                if (addresses[i] != null) targets.add(addresses[i]);
            }
        }
        else if (useDirectoryAgents)
        {
            // The directory agents serving the request's scopes; DirectoryAgent decides which
            // ones.
            targets.addAll(DirectoryAgent.getAddresses(request.getScopeList()));
        }

        for (Iterator iterator = targets.iterator(); iterator.hasNext(); )
        {
            final InetAddress target = (InetAddress) iterator.next();

            try
            {
                final Message reply = network.unicast(request, target);

                // A reply marked overflow did not fit its datagram, so the request is sent again
                // to the same target through network.send.
                if ((reply != null) && reply.isOverflow()) network.send(request, target);
            }
            catch (ServiceLocationException exception)
            {
                // A failure with one target is logged at FINE, and the next target is still tried.
                Logger.getLogger("com.syrerio.twg.engine.slp").log(Level.FINE, "UserAgentImpl: " + request.getName()
                                                         + " to " + target, exception);
            }
        }

        // Multicasts when a flag allows it and either addresses were given or no target was found.
        // With no addresses and two directory agents for the scope there are two unicasts and no
        // multicast; with none found there is one multicast.
        if ((useMulticast || useBroadcast) && ((addresses != null) || targets.isEmpty()))
        {
            // Network.multicast takes the broadcast flag before the multicast flag.
            network.multicast(request, maxWait, useBroadcast, useMulticast);
        }
    }
}
