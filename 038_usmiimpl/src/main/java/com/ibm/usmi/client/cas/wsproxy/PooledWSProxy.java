package com.ibm.usmi.client.cas.wsproxy;

/**
 * A web-service proxy lent out by WSProxyPoolUtil, with the key it was borrowed for.
 */
public class PooledWSProxy
{
	private final Object key;
	private final Object proxy;

	public PooledWSProxy(Object key, Object proxy)
	{
		this.key = key;
		this.proxy = proxy;
	}

	/**
	 * @return the key the proxy was borrowed for
	 */
	public Object getKey()
	{
		return key;
	}

	/**
	 * @return the proxy, which implements the service's interface
	 */
	public Object getProxy()
	{
		return proxy;
	}
}
