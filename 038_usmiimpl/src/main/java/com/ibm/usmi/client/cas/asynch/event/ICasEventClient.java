package com.ibm.usmi.client.cas.asynch.event;

import com.ibm.usmi.services.events.IEvent;

/**
 * The event service of a management server, which the common agent calls as a web service.
 */
public interface ICasEventClient
{
	/**
	 * @return the UID of the management server that took the event
	 */
	public String sendEvent2(IEvent event);
}
