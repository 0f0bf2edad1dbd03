package com.syrerio.twg.alertmgr;

/**
 * The notice that TWGEventRouter hands to each TWGEventListener for a routed event.
 */
public class TWGEventEvent
{
	private TWGEvent event;

	public TWGEventEvent(TWGEvent event)
	{
		this.event = event;
	}

	/**
	 * @return the routed event, shared by all listeners
	 */
	public TWGEvent getEvent()
	{
		return event;
	}
}
