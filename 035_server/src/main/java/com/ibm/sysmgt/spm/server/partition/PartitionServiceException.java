package com.ibm.sysmgt.spm.server.partition;

/**
 * A partition request that failed, with its error code (7 a missing argument).
 */
public class PartitionServiceException extends Exception
{
	public PartitionServiceException(String message, long errorCode)
	{
		super(message + " (" + errorCode + ")");
	}
}
