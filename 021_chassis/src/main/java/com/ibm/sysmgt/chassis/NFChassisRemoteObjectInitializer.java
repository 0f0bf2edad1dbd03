package com.ibm.sysmgt.chassis;

import com.ibm.sysmgt.nfcm.nfobjectapicommon.NFObjectAPIException;
import com.ibm.sysmgt.nfcm.nfobjectapicommon.NFObjectAPIInitializer;

import java.util.Locale;

/**
 * Initializer of the chassis remote object (com.ibm.sysmgt.chassisro.ChassisRemoteObject), made
 * by the object API server for a chassis that a client asks for. The chassis remote object
 * carries no data beyond its managed object's ID, which the server gives it, so there is nothing
 * to fill.
 */
public class NFChassisRemoteObjectInitializer implements NFObjectAPIInitializer
{
	/**
	 * @param moid		the chassis
	 * @param locale	the client's locale
	 */
	public NFChassisRemoteObjectInitializer(long moid, Locale locale)
	{
	}

	public void initialize(Object data) throws NFObjectAPIException
	{
	}
}
