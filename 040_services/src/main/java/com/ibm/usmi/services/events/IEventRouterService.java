package com.ibm.usmi.services.events;

/**
 * Takes the events and hands them on to the event log and to those who listen.
 */
public interface IEventRouterService
{
	/**
	 * Queues the event; it is routed on the router's own thread.
	 */
	public void queueEvent(IEvent event);
}
