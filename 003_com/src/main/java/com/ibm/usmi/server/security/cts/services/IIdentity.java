package com.ibm.usmi.server.security.cts.services;

/**
 * An identity stored for a remote access point: the user and its credential.
 */
public interface IIdentity
{
	public String getUserPrincipal();

	public ICredential getCredential();
}
