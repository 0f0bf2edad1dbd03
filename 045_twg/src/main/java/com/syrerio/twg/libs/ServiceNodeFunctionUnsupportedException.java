package com.syrerio.twg.libs;

/**
 * The factory in use does not offer the requested function.
 */
public class ServiceNodeFunctionUnsupportedException extends ServiceNodeException
{
	public ServiceNodeFunctionUnsupportedException(String msg)
	{	super(msg); }
}
