/*
 * Callers put events on an unbounded queue and return at once. A single daemon thread, started
 * when getInstance first creates the router, takes the events in arrival order. For each event it
 * first hands it to USMSEventLogService and then to each registered listener.
 */
package com.ibm.usmi.kernel.events;

import com.ibm.usmi.kernel.events.extended.USMSEventLogService;
import com.ibm.usmi.services.events.IEvent;
import com.ibm.usmi.services.events.IEventRouterService;

import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.function.Consumer;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The event router of the kernel: queued events go, in order and on the router's thread, to the
 * event log and then to each listener.
 */
public class USMSEventRouterService implements IEventRouterService
{
	private static final String CLASSNAME = "USMSEventRouterService";

	private static final Logger logger = Logger.getLogger("com.ibm.usmi.kernel.events");

	private static USMSEventRouterService instance = null;

	private final BlockingQueue<IEvent> queue = new LinkedBlockingQueue<IEvent>();

	/**
	 * Copy-on-write, so listeners can be added or removed while route is iterating, without a
	 * lock.
	 */
	private final List<Consumer<IEvent>> listeners = new CopyOnWriteArrayList<Consumer<IEvent>>();

	private USMSEventRouterService()
	{
		Thread router = new Thread(this::route, "USMSEventRouter");
		router.setDaemon(true);
		router.start();
	}

	public static synchronized USMSEventRouterService getInstance()
	{
		if (instance == null)
			instance = new USMSEventRouterService();
		return instance;
	}

	public void queueEvent(IEvent event)
	{
		logger.logp(Level.FINEST, CLASSNAME, "queueEvent", "{0}", event);
		// The queue has no bound, so add never blocks the caller.
		queue.add(event);
	}

	public void addEventListener(Consumer<IEvent> listener)
	{
		listeners.add(listener);
	}

	public void removeEventListener(Consumer<IEvent> listener)
	{
		listeners.remove(listener);
	}

	private void route()
	{
		while (true)
		{
			IEvent event;
			try
			{
				// take waits until an event arrives; an interrupt ends the router thread.
				event = queue.take();
			}
			catch (InterruptedException e)
			{
				return;
			}
			// Logged before any listener runs, so a listener that reads the log finds the event
			// already there.
			USMSEventLogService.getInstance().logEvent(event);
			for (Consumer<IEvent> listener : listeners)
			{
				try
				{
					listener.accept(event);
				}
				catch (RuntimeException e)
				{
					logger.logp(Level.WARNING, CLASSNAME, "route", "an event listener failed", e);
				}
			}
		}
	}
}
