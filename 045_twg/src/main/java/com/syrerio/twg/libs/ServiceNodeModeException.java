package com.syrerio.twg.libs;

/**
 * A command operation was asked of a service node in raw mode.
 */
public class ServiceNodeModeException extends ServiceNodeException
{
	public ServiceNodeModeException()
	{	super(); }
}
