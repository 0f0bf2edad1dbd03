package com.ibm.usmi.services.events.extended;

import com.ibm.usmi.services.events.IEvent;

import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The log of the routed events.
 */
public interface IEventLogService
{
	/**
	 * @param locale	the locale of the texts
	 * @param start		the index of the first event, oldest first
	 * @param count		the number of events wanted, 0 for all from start
	 * @param from		the earliest generation date, or null
	 * @param to		the latest generation date, or null
	 */
	public List<IEvent> getEvents(Locale locale, int start, int count, Date from, Date to);

	public void deleteEvent(IEvent event);
}
