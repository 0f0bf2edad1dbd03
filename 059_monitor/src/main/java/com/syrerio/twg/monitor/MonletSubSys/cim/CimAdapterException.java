package com.syrerio.twg.monitor.MonletSubSys.cim;

/**
 * Exception thrown if there is a failure in the CIM interface
 */
public class CimAdapterException extends java.lang.Exception
{

	public CimAdapterException(String message)
	{
		super(message);
	}
}
