package com.syrerio.twg.libs;

/**
 * Handles the commands that a ServiceNode receives for one command code (or, as the default
 * listener, for every code without its own listener).
 */
public interface CommandReceivedListener
{
	/**
	 * @return false to close the node once the reply has been sent
	 */
	public boolean CommandReceived(ServiceNode sn,Command cmd);
}
