package com.ibm.sysmgmt.resource.caching;

/**
 * A request to the resource caching service that cannot be answered.
 */
public class ResourceCachingException extends Exception
{
	private static final long serialVersionUID = 1L;

	public ResourceCachingException(String message)
	{
		super(message);
	}
}
