package com.syrerio.twg.monlet;

/**
 * Thrown by a probe when it cannot give the rows, nodes or values it is asked for.
 */
public class MonletProviderException extends java.lang.Exception
{

	public MonletProviderException()
	{
		super();
	}

	public MonletProviderException(String message)
	{
		super(message);
	}
}
