package com.syrerio.twg.alertmgr;

/**
 * Thrown when a publication cannot be built from the values given.
 */
public class TWGPublishException extends Exception
{
	public TWGPublishException(String msg)
	{
		super(msg);
	}
}
