package com.syrerio.twg.engine;

import com.syrerio.twg.alertmgr.TWGBaseEvent;
import com.syrerio.twg.alertmgr.TWGEvent;
import com.syrerio.twg.alertmgr.TWGEventEvent;
import com.syrerio.twg.alertmgr.TWGPublish;
import com.syrerio.twg.alertmgr.TWGPublishManager;
import com.syrerio.twg.alertmgr.TWGUnpublish;
import com.syrerio.twg.libs.QueueBatch;
import com.syrerio.twg.libs.QueueElement;
import com.syrerio.twg.log.TWGRas;

import java.util.Vector;

/**
 * Routes the server's events and event-type publications to the TWGEventListeners. Events come
 * from the parts of the server (enqueueEvent) and from the event service node "TWGEvent" of
 * TWGEventServer, which is itself a listener and runs the event action plans. Everything is
 * delivered by one queue thread, so listeners see events and publications in the order they were
 * enqueued.
 */
public class TWGEventRouter
{
	private static final Vector listeners = new Vector();

	/**
	 * One worker, started when something is queued and ended when the queue has been idle.
	 */
	private static final QueueBatch queue = new QueueBatch("TWGEventRouter", 1, true);

	private static int queued = 0;

	/**
	 * Keys of routed events. Seeded with the time, so keys stay unique across restarts.
	 */
	private static long lastKey = System.currentTimeMillis();

	/**
	 * Adds a listener, unless it is already added, and hands it the current publications.
	 */
	public static void addListener(TWGEventListener listener)
	{
		TWGRas.debug(128L, "TWGEventRouter.addListener: " + listener);
		synchronized (TWGEventRouter.class)
		{
			if (listeners.contains(listener))
				return;
			listeners.addElement(listener);
			listener.receivePublishList(TWGPublishManager.getPublishList());
		}
	}

	public static void removeListener(TWGEventListener listener)
	{
		TWGRas.debug(128L, "TWGEventRouter.removeListener: " + listener);
		listeners.removeElement(listener);
	}

	/**
	 * Queues an event for the listeners. The event is copied and given a new key; when the
	 * managed object it is about is given and the event names none, its name and ID are filled in.
	 *
	 * @param mo the managed object of the event, or null
	 * @param event the event
	 */
	public static void enqueueEvent(TWGManagedObject mo, TWGBaseEvent event)
	{
		final TWGEvent ev = new TWGEvent(event);
		synchronized (TWGEventRouter.class)
		{
			ev.setKey(++lastKey);
		}
		if (mo != null && ev.getManagedObjectName() == null)
			ev.setManagedObjectName(mo.getName());
		if (mo != null && ev.getManagedObjectId() == 0)
		{
			try
			{
				ev.setManagedObjectId(mo.ObjectID());
			}
			catch (InvalidObjectIDException e)
			{
				// the object is being destroyed
			}
		}
		if (TWGRas.isTraceALERTS)
			TWGRas.debug(128L, "TWGEventRouter.enqueueEvent: " + ev.getType() + " key " + ev.getKey());
		enqueue(new QueueElement() {
			public void process(int queueType)
			{
				TWGEventEvent e = new TWGEventEvent(ev);
				TWGEventListener[] l = snapshot();
				for (int i = 0; i < l.length; i++)
				{
					try
					{
						l[i].receiveEvent(e);
					}
					catch (RuntimeException x)
					{
						TWGRas.error(128L, "TWGEventRouter: listener " + l[i] + " failed on event " + ev.getType(), x);
					}
				}
			}
		});
	}

	/**
	 * Records a publication (or, for a TWGUnpublish, withdraws one) and queues it for the
	 * listeners.
	 */
	public static void enqueuePublish(final TWGPublish publish)
	{
		final TWGEventListener[] l;
		synchronized (TWGEventRouter.class)
		{
			if (publish instanceof TWGUnpublish)
				TWGPublishManager.unpublish((TWGUnpublish)publish);
			else
				TWGPublishManager.publish(publish);
			l = snapshot();
		}
		enqueue(new QueueElement() {
			public void process(int queueType)
			{
				for (int i = 0; i < l.length; i++)
				{
					if (!listeners.contains(l[i]))
						continue;
					try
					{
						if (publish instanceof TWGUnpublish)
							l[i].receiveUnpublish((TWGUnpublish)publish);
						else
							l[i].receivePublish(publish);
					}
					catch (RuntimeException x)
					{
						TWGRas.error(128L, "TWGEventRouter: listener " + l[i] + " failed on publish " + publish.getType(), x);
					}
				}
			}
		});
	}

	/**
	 * @return the number of events and publications queued and not yet delivered
	 */
	public static synchronized int queueElements()
	{
		return queued;
	}

	private static void enqueue(final QueueElement element)
	{
		synchronized (TWGEventRouter.class)
		{
			queued++;
		}
		queue.enqueue(new QueueElement() {
			public void process(int queueType)
			{
				try
				{
					element.process(queueType);
				}
				finally
				{
					synchronized (TWGEventRouter.class)
					{
						queued--;
					}
				}
			}
		});
	}

	private static synchronized TWGEventListener[] snapshot()
	{
		synchronized (listeners)
		{
			TWGEventListener[] l = new TWGEventListener[listeners.size()];
			listeners.copyInto(l);
			return l;
		}
	}
}
