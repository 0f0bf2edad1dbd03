package com.ibm.usmi.client.cas.usmiimpl.wsproxypool;

import java.net.URI;

import javax.net.SocketFactory;

/**
 * What a web-service proxy is borrowed for: the WSDL address of the service, its interface,
 * the socket factory of its connections and a qualifier (null for none).
 */
public class AgentWSProxyKey
{
	private final URI wsdl;
	private final Class serviceInterface;
	private final SocketFactory socketFactory;
	private final Object qualifier;

	public AgentWSProxyKey(URI wsdl, Class serviceInterface, SocketFactory socketFactory, Object qualifier)
	{
		this.wsdl = wsdl;
		this.serviceInterface = serviceInterface;
		this.socketFactory = socketFactory;
		this.qualifier = qualifier;
	}

	public URI getWSDL()
	{
		return wsdl;
	}

	public Class getServiceInterface()
	{
		return serviceInterface;
	}

	public SocketFactory getSocketFactory()
	{
		return socketFactory;
	}
}
