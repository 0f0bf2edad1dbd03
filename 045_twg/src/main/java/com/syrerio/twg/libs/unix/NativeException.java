package com.syrerio.twg.libs.unix;

/**
 * Thrown by the native methods of NativeUsers when the native resources or functions fail.
 */
public class NativeException extends Exception
{
	public NativeException(String s)
	{
		super(s);
	}
}
