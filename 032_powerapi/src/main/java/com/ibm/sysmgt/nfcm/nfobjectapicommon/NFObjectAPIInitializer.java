package com.ibm.sysmgt.nfcm.nfobjectapicommon;

/**
 * Fills an object API's data on the server from the managed object it stands for, before the
 * API is sent to the client (NFObjectAPI.initData).
 */
public interface NFObjectAPIInitializer
{
	/**
	 * @param data	the data to fill: the API's own data object, or the API itself
	 */
	public void initialize(Object data) throws NFObjectAPIException;
}
