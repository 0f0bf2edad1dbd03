package com.syrerio.twg.libs.extevent;

import java.util.EventListener;

/**
 * Registered with ExternalEvent.addListener for one event type; called on the event waiter's
 * thread for each event of that type.
 */
public interface ExternalEventListener
    extends EventListener
{
	void receiveExternalEvent(ExternalEvent event);
}
