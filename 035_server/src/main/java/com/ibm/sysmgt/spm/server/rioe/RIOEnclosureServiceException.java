package com.ibm.sysmgt.spm.server.rioe;

/**
 * A remote I/O enclosure request that failed, with its error code (7 a missing argument).
 */
public class RIOEnclosureServiceException extends Exception
{
	public RIOEnclosureServiceException(String message, long errorCode)
	{
		super(message + " (" + errorCode + ")");
	}
}
