package com.ibm.usmi.agent.coreagent.events;

import com.ibm.usmi.services.events.IEvent;
import com.ibm.usmi.services.events.IEventType;

import java.util.List;

/**
 * Sends the agent's events to the management servers it reports to.
 */
public interface ICoreAgentEvent
{
	/**
	 * @return true if a server took the event
	 */
	public boolean sendEvent(IEvent event);

	/**
	 * @return the UIDs of the servers that took the event
	 */
	public List<String> sendEvent2(IEvent event);

	public void sendStartupEvent();

	public void sendShutdownEvent();

	public IEventType getEventType();
}
