package com.syrerio.twg.libs;

/**
 * Base of the exceptions that ServiceNode and its implementations throw.
 */
public class ServiceNodeException extends Exception
{
	public ServiceNodeException()
	{	super(); }

	public ServiceNodeException(String msg)
	{	super(msg); }
}
