package com.ibm.sysmgt.nfcm.nfobjectapicommon;

/**
 * The object API's service node and the extended commands that it and its clients exchange. An
 * extended command has command code NFOBJECTAPI_CMD, its name as input parameter 0 and its data,
 * serialized objects, from parameter 1 on.
 */
public interface NFObjectAPIConst
{
	/**
	 * The server's object API service node.
	 */
	public static final String NFOBJECTAPI_SERVICE = "NFObjectAPI";
	public static final long NFOBJECTAPI_CMD = 61441L;
	/**
	 * Return code of a request that the server cannot answer.
	 */
	public static final long NFOBJECTAPI_FAILED_RC = 0xFFFF0003L;

	/**
	 * String address, Locale: output parameter 0 is the NFRemoteObject of the managed object whose
	 * IP addresses (attribute MO.IPaddrs) hold the address.
	 */
	public static final String GET_REMOTE_OBJECT_SUBCMD = "com.ibm.sysmgt.nfcm.GetRemoteObject";
	/**
	 * String API name, Long moid, Locale, TimeZone: output parameter 0 is the API that the service
	 * registered under the name builds for the managed object.
	 */
	public static final String GET_API_SUBCMD = "com.ibm.sysmgt.nfcm.GetAPI";
	/**
	 * Long moid: the sender's node hears MO_EVENT_CMD for the managed object from then on.
	 */
	public static final String ADD_MO_LISTENER_SUBCMD = "com.ibm.sysmgt.nfcm.AddMOListener";
	/**
	 * Sent by the server: Long moid, Integer kind (MO_CHANGED, MO_STATE_CHANGE, MO_DESTROYED) and
	 * two Integers, the change reason, or the old and new state.
	 */
	public static final String MO_EVENT_CMD = "com.ibm.sysmgt.nfcm.MOEvent";

	public static final int MO_CHANGED = 1;
	public static final int MO_STATE_CHANGE = 2;
	public static final int MO_DESTROYED = 3;
}
