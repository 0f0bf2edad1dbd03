package com.ibm.sysmgt.nfcm.nfobjectapicommon;

/**
 * An object API request failed: on the server, or on its way to or from it.
 */
public class NFObjectAPIException extends Exception
{
	public NFObjectAPIException(String msg)
	{	super(msg); }

	public NFObjectAPIException(Exception e)
	{	super(e); }
}
