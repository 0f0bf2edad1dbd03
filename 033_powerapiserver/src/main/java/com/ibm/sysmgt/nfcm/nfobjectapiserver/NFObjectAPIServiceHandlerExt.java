package com.ibm.sysmgt.nfcm.nfobjectapiserver;

import com.ibm.sysmgt.nfcm.libs.NFServicePostponed;

/**
 * A handler of object API commands, registered with the server by class name
 * (NFObjectAPIServer.registerHandler), which creates it and gives it the object API service.
 */
public interface NFObjectAPIServiceHandlerExt
{
	/**
	 * Registers the handler's command listeners with the service.
	 */
	public void initCmdHandlers(NFServicePostponed service);
}
