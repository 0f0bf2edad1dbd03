package com.ibm.sysmgt.spm.server.complex;

/**
 * A complex request that failed, with its error code (7 a missing argument).
 */
public class ComplexServiceException extends Exception
{
	public ComplexServiceException(String message, long errorCode)
	{
		super(message + " (" + errorCode + ")");
	}
}
