package com.syrerio.twg.libs;

/**
 * No usable ServiceNodeImplFactory has been set through ServiceNode.SetServiceNodeFactory.
 */
public class BadServiceNodeImplException extends ServiceNodeException
{
	public BadServiceNodeImplException()
	{	super(); }

	public BadServiceNodeImplException(String msg)
	{	super(msg); }
}
