package com.ibm.usmi.client.cim;

/**
 * The OSGi service that gives out CIM clients for managed endpoints. It is registered under
 * this interface's name.
 */
public interface IUsmiCimClientFactory {

	/**
	 * @param endpoint the managed object ID of the endpoint, as a decimal string
	 * @return a client of the endpoint's CIM server, or null if the endpoint has none
	 */
	IUsmiCimClient getClientByEndpoint(String endpoint);
}
