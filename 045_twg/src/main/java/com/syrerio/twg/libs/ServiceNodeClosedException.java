package com.syrerio.twg.libs;

/**
 * The service node, or the network connection under it, has been closed.
 */
public class ServiceNodeClosedException extends ServiceNodeException
{
	public ServiceNodeClosedException()
	{	super(); }

	public ServiceNodeClosedException(String msg)
	{	super(msg); }
}
