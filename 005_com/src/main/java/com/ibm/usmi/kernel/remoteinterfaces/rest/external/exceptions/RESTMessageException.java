/*
 * Carries a failure as a plain-text JAX-RS response. Its body is the message found by key in
 * RemoteInterfaceResources, formatted with the arguments for the locale that ThreadContextService
 * gives. The public constructors compute the text once and pass it to the private one, which both
 * builds the response and keeps the text for getMessage.
 */
package com.ibm.usmi.kernel.remoteinterfaces.rest.external.exceptions;

import com.ibm.sysmgmt.utils.GlobalizedMessage;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.kernelservices.server.RemoteInterfaceResources;

import javax.ws.rs.WebApplicationException;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

/**
 * A REST request that fails: answered with the status and the message of the key in
 * RemoteInterfaceResources, in the locale of the request.
 */
public class RESTMessageException extends WebApplicationException
{
	private static final long serialVersionUID = 1L;

	private final String text;

	public RESTMessageException(Response.Status status, String key, Object[] args)
	{
		// The text is computed as a constructor argument because an instance field cannot be used
		// before the superclass constructor has run.
		this(status, key, args, null, text(key, args));
	}

	public RESTMessageException(Response.Status status, String key, Object[] args, Throwable cause)
	{
		this(status, key, args, cause, text(key, args));
	}

	private RESTMessageException(Response.Status status, String key, Object[] args, Throwable cause, String text)
	{
		super(cause, Response.status(status).entity(text).type(MediaType.TEXT_PLAIN_TYPE).build());
		this.text = text;
	}

	private static String text(String key, Object[] args)
	{
		// Uses the locale that ThreadContextService gives at the moment the exception is
		// constructed.
		return new GlobalizedMessage(key, RemoteInterfaceResources.class.getName(), args).getStringForLocale(ThreadContextService.getLocale());
	}

	public String getMessage()
	{
		return text;
	}
}
