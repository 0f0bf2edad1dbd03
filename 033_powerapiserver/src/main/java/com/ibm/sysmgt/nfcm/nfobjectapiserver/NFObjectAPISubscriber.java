package com.ibm.sysmgt.nfcm.nfobjectapiserver;

import java.util.Locale;

/**
 * Keeps the client nodes that want an object API's events pushed to them.
 */
public interface NFObjectAPISubscriber
{
	/**
	 * @param serviceNode	address of the client's node
	 */
	public void addListener(long objectID,String serviceNode,Locale locale);

	public void removeListener(String serviceNode);
}
