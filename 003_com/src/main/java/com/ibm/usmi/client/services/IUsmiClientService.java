package com.ibm.usmi.client.services;

import com.ibm.usmi.server.security.cts.services.IIdentity;

import java.util.List;

/**
 * The client service of the kernel (OSGi) that providers ask for the credentials stored for a
 * remote access point.
 */
public interface IUsmiClientService
{
	/**
	 * @param accessInfo		the access point's address, such as telnet://host:port
	 * @param accessType		the access point's type, such as TELNET
	 * @param credentialTypes	the credential types wanted (1: user and password)
	 * @return the identities stored for the access point
	 */
	public List<IIdentity> getCredentials(String accessInfo, String accessType, List<Integer> credentialTypes);
}
