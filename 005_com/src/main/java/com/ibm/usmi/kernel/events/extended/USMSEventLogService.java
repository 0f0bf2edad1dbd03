/*
 * Keeps routed events in memory, oldest first, capped at MAX_EVENTS. Reads filter them by date
 * range and page through the result.
 */
package com.ibm.usmi.kernel.events.extended;

import com.ibm.usmi.services.events.IEvent;
import com.ibm.usmi.services.events.extended.IEventLogService;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

/**
 * The event log of the kernel: the routed events, oldest first; past MAX_EVENTS the oldest go.
 */
public class USMSEventLogService implements IEventLogService
{
	static final int MAX_EVENTS = 10000;

	private static USMSEventLogService instance = null;

	private final LinkedList<IEvent> events = new LinkedList<IEvent>();

	private USMSEventLogService()
	{
	}

	public static synchronized USMSEventLogService getInstance()
	{
		if (instance == null)
			instance = new USMSEventLogService();
		return instance;
	}

	/**
	 * Called by the event router for each event it routes.
	 */
	public synchronized void logEvent(IEvent event)
	{
		events.add(event);
		// The 10001st event pushes out the oldest, so the log never holds more than MAX_EVENTS.
		if (events.size() > MAX_EVENTS)
			events.removeFirst();
	}

	public synchronized List<IEvent> getEvents(Locale locale, int start, int count, Date from, Date to)
	{
		List<IEvent> selected = new ArrayList<IEvent>();
		for (IEvent e : events)
		{
			Date d = e.getGeneratedDate();
			// Both bounds are inclusive, and a null bound leaves that side open.
			if ((from == null || !d.before(from)) && (to == null || !d.after(to)))
				selected.add(e);
		}
		// With 5 events selected, start 2 and count 2 give end 4, so events 2 and 3 are returned.
		// A count of zero or less returns everything from start on, and start at or past end gives
		// an empty list.
		int end = (count <= 0) ? selected.size() : Math.min(selected.size(), start + count);
		return (start >= end) ? new ArrayList<IEvent>() : new ArrayList<IEvent>(selected.subList(start, end));
	}

	public synchronized void deleteEvent(IEvent event)
	{
		// Removes the first event equal to the given one, if there is one.
		events.remove(event);
	}
}
