package com.ibm.usmi.kernel.remoteinterfaces.rest.external;

import com.ibm.usmi.services.security.IPermission;

import java.util.ArrayList;
import java.util.List;

import javax.ws.rs.core.Context;
import javax.ws.rs.core.Request;
import javax.ws.rs.core.UriInfo;

/**
 * Base of the kernel's JAX-RS handlers. A handler answers only users that hold its base
 * permission (the REST application checks it before each request). Lists are answered a page at
 * a time when the request names Start (the first index) or Count (the number of entries).
 */
public abstract class AbstractURIHandler
{
	@Context
	private Request request;

	@Context
	private UriInfo uriInfo;

	/**
	 * For a handler made by another one (a sub-resource), which the runtime does not inject.
	 */
	protected void setRequest(Request request)
	{
		this.request = request;
	}

	/**
	 * @return the permission a user needs for the handler's resources
	 */
	protected abstract IPermission getBasePermission();

	/**
	 * The REST application asks for the base permission of the handler that a request reached.
	 */
	public IPermission getRequiredPermission()
	{
		return getBasePermission();
	}

	protected Request getRequest()
	{
		return request;
	}

	/**
	 * @return the entries from Start (default 0), at most Count of them (default all); a value that is no
	 *         number counts as not given
	 */
	protected <T> List<T> getSubList(List<? extends T> all)
	{
		int start = 0, count = all.size();
		if (uriInfo != null)
		{
			start = number(uriInfo.getQueryParameters().getFirst("Start"), start);
			count = number(uriInfo.getQueryParameters().getFirst("Count"), count);
		}
		start = Math.min(start, all.size());
		return new ArrayList<T>(all.subList(start, Math.min(all.size(), start + Math.min(count, all.size()))));
	}

	/**
	 * @return the number the text holds (not below 0), or the default when it holds none
	 */
	private static int number(String text, int defaultValue)
	{
		try
		{
			return text == null ? defaultValue : Math.max(0, Integer.parseInt(text.trim()));
		}
		catch (NumberFormatException e)
		{
			return defaultValue;
		}
	}
}
