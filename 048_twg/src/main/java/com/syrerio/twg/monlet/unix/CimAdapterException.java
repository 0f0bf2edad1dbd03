package com.syrerio.twg.monlet.unix;

/**
 * Exception thrown if there is a failure in the CIM interface
 */
public class CimAdapterException extends java.lang.Exception
{

	public CimAdapterException()
	{
		super();
	}
	
	public CimAdapterException(String message)
	{
		super(message);
	}
	
	/**
	 * Keeps the underlying failure available through getCause().
	 */
	public CimAdapterException(String message, Throwable cause)
	{
		super(message, cause);
	}
	
	public CimAdapterException(Throwable cause)
	{
		super(cause);
	}
}
