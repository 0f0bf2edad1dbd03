package com.ibm.sysmgt.nfcm.nfobjectapiserver;

import com.ibm.sysmgt.nfcm.nfobjectapicommon.NFObjectAPIException;
import com.ibm.sysmgt.nfcm.nfobjectapicommon.NFObjectAPIInterface;

import java.util.Locale;
import java.util.TimeZone;

/**
 * A service that builds a named object API for managed objects (NFObjectAPIServer.registerAPI).
 */
public interface NFObjectAPIServiceInterface
{
	public boolean isSupported(long objectID);

	/**
	 * @return the API of the object, its data filled for the client's locale and time zone
	 */
	public NFObjectAPIInterface getAPI(long objectID,Locale locale,TimeZone timeZone) throws NFObjectAPIException;
}
