package com.ibm.usmi.client.cas.usmiimpl.wsproxypool;

import com.ibm.pvcws.util.wsdl.WSDLProxyFactory;
import com.ibm.tivoli.cas.client.CommunicationException;
import com.ibm.usmi.client.cas.wsproxy.PooledWSProxy;

import java.util.Hashtable;

/**
 * Lends the agent's web-service proxies to the management servers: a proxy is borrowed for a call
 * and returned after it. Each borrower gets a proxy of its own, whose connections use the socket
 * factory of its key; a returned proxy is dropped.
 */
public class WSProxyPoolUtil
{
	/**
	 * @return the WSDL address of the service of that name on the server at host and port
	 */
	public static String getWSDLURLString(String host, int port, String serviceName)
	{
		if (host.indexOf(':') >= 0 && !host.startsWith("["))
			host = "[" + host + "]";
		return "https://" + host + ":" + port + "/ws/pid/" + serviceName + "?wsdl";
	}

	/**
	 * @return a PooledWSProxy of the key's service
	 * @exception CommunicationException no proxy can be made
	 */
	public static Object borrowProxy(AgentWSProxyKey key) throws CommunicationException
	{
		Hashtable props = new Hashtable();
		if (key.getSocketFactory() != null)
			props.put("com.ibm.pvcws.SSLSocketFactory", key.getSocketFactory());
		try
		{
			return new PooledWSProxy(key, WSDLProxyFactory.getWSProxy(key.getServiceInterface(), key.getWSDL().toString(), props));
		}
		catch (RuntimeException e)
		{
			throw new CommunicationException(e);
		}
	}

	public static void returnProxy(PooledWSProxy proxy)
	{
	}
}
