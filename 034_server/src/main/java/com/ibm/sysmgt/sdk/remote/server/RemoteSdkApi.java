package com.ibm.sysmgt.sdk.remote.server;

/**
 * Base of the providers of the remote SDK: each answers the queries for one type of object, the
 * type its name gives.
 */
public abstract class RemoteSdkApi {

	/**
	 * @return the type of object the provider answers for, e.g. "OperatingSystem"
	 */
	public abstract String getName();
}
