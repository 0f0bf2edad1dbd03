package com.ibm.sysmgt.nfcm.nfobjectapicommon;

import java.io.Serializable;

/**
 * The data that a remote object carries from the server to the client
 * (NFRemoteObject.setObjectData).
 */
public abstract class NFRemoteObjectData implements Serializable
{
}
