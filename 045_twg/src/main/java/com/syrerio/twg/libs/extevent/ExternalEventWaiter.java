package com.syrerio.twg.libs.extevent;

/**
 * Waits for the external events of one platform and hands each to ExternalEvent.receiveEvent.
 * The class named by TWGEnvironment.getExternalEventWaiterClassName implements it and has a public
 * no-argument constructor.
 */
public interface ExternalEventWaiter
{
	/**
	 * @param global passed on from ExternalEvent.start; its meaning is the waiter's own (on OS/400
	 * the data queue name, null for the default)
	 */
	void start(String global) throws ExternalEventWaiterException;

	void terminate();
}
