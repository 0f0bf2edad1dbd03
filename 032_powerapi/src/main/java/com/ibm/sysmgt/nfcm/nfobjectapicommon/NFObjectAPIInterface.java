package com.ibm.sysmgt.nfcm.nfobjectapicommon;

import com.ibm.sysmgt.nfcm.libs.NFService;

import java.util.Locale;

/**
 * An object API of a managed object, as a client holds it: the object it stands for, the locale
 * of its texts, and the node through which it reaches the server. An API that the server hands
 * out is initialized from the one that asked for it (NFObjectAPI.initialize).
 */
public interface NFObjectAPIInterface
{
	public long getMOID();

	public Locale getLocale();

	public NFService getServiceNode();
}
