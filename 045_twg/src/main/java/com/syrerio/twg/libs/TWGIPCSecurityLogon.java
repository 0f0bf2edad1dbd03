package com.syrerio.twg.libs;

/**
 * The rights of a logged-on IPC client.
 */
public interface TWGIPCSecurityLogon
{
	/**
	 * @return true if the client may send commands to the named service node
	 */
	public boolean IsDestinationAuthorized(String destination);

	public boolean isSuperUser();
}
