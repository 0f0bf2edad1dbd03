package com.syrerio.twg.libs;

/**
 * Told of each communications error of a ServiceNodeRemoteImplFactory's link.
 */
public interface ServiceNodeRemoteListener
{
	public void serviceNodeFactoryError(Exception e,ServiceNodeRemoteImplFactory factory);
}
