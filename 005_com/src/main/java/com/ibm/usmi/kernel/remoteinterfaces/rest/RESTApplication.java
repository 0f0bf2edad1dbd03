/*
 * Serves the kernel's JAX-RS resources on a Jersey lightweight HTTP server. start creates the
 * server and stop shuts it down; both are synchronized on the class, so the single static server
 * reference stays consistent. Each request first passes the Authentication request filter, which
 * decodes basic credentials, validates them and records the user in SecurityContext; the same
 * class, as the response filter, clears that record. For methods of AbstractURIHandler subclasses,
 * PermissionCheck adds a filter that looks up the recorded user and refuses the request unless the
 * matched handler's required permission is held.
 */
package com.ibm.usmi.kernel.remoteinterfaces.rest;

import com.ibm.sysmgmt.utils.SecurityContext;
import com.ibm.usmi.kernel.remoteinterfaces.rest.external.AbstractURIHandler;
import com.ibm.usmi.kernel.remoteinterfaces.rest.external.RESTConstants;
import com.ibm.usmi.kernel.remoteinterfaces.rest.external.RESTUtilities;
import com.ibm.usmi.kernel.remoteinterfaces.rest.external.exceptions.RESTMessageException;
import com.ibm.usmi.kernel.remoteinterfaces.rest.managedresource.ManagedResourceListURIHandler;
import com.ibm.usmi.services.security.IAuthorizationService;
import com.ibm.usmi.services.security.IPermission;
import com.ibm.usmi.services.security.IUser;
import com.syrerio.twg.libs.TWGBadPasswordException;
import com.syrerio.twg.libs.TWGBadUserIDException;
import com.syrerio.twg.libs.UserIDSecurity;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ws.rs.core.Application;
import javax.ws.rs.core.Context;
import javax.ws.rs.core.Response;
import javax.ws.rs.core.UriInfo;

import com.sun.jersey.api.container.httpserver.HttpServerFactory;
import com.sun.jersey.api.core.ApplicationAdapter;
import com.sun.jersey.api.core.ResourceConfig;
import com.sun.jersey.api.model.AbstractMethod;
import com.sun.jersey.spi.container.ContainerRequest;
import com.sun.jersey.spi.container.ContainerRequestFilter;
import com.sun.jersey.spi.container.ContainerResponse;
import com.sun.jersey.spi.container.ContainerResponseFilter;
import com.sun.jersey.spi.container.ResourceFilter;
import com.sun.jersey.spi.container.ResourceFilterFactory;
import com.sun.net.httpserver.HttpServer;

/**
 * The JAX-RS application of the kernel: the handlers under {@link RESTConstants#CONTEXT_ROOT}
 * and the writer of their lists, served over HTTP on the server's address (setting
 * twg.server.address, 127.0.0.1 by default) and port twg.rest.port (default 8421). A request
 * carries a user ID and password of the server (HTTP basic authentication); it runs as that user
 * (SecurityContext) and reaches a handler only when the user holds the handler's base
 * permission.
 */
public class RESTApplication extends Application
{
	private static final Logger logger = Logger.getLogger("com.ibm.usmi.rest");

	/**
	 * Null whenever nothing is being served: before start, after stop, or after a failed start.
	 */
	private static HttpServer server = null;

	public Set<Class<?>> getClasses()
	{
		// Only these two classes are registered with the runtime: the list handler and the JSON
		// writer for its lists.
		return new HashSet<Class<?>>(java.util.Arrays.asList(ManagedResourceListURIHandler.class, ManagedResourceListWriter.class));
	}

	/**
	 * Starts serving the application; a failure is logged and the kernel goes on without it.
	 */
	public static synchronized void start()
	{
		String address = System.getProperty("twg.server.address", "127.0.0.1");
		// Integer.getInteger reads a system property and falls back to 8421 when it is absent or
		// not a number.
		int port = Integer.getInteger("twg.rest.port", 8421).intValue();
		ResourceConfig rc = new ApplicationAdapter(new RESTApplication());
		// Turns off Jersey's generated WADL description of the resources.
		rc.getFeatures().put(ResourceConfig.FEATURE_DISABLE_WADL, Boolean.TRUE);
		// The one Authentication class is registered twice: as request filter it authenticates,
		// and as response filter it clears the user.
		rc.getProperties().put(ResourceConfig.PROPERTY_CONTAINER_REQUEST_FILTERS, Authentication.class.getName());
		rc.getProperties().put(ResourceConfig.PROPERTY_CONTAINER_RESPONSE_FILTERS, Authentication.class.getName());
		// Jersey asks this factory for filters once per resource method while it builds its model,
		// not on each request.
		rc.getProperties().put(ResourceConfig.PROPERTY_RESOURCE_FILTER_FACTORIES, PermissionCheck.class.getName());
		try
		{
			// The path of this URL becomes the server's context, so handler paths are relative to
			// CONTEXT_ROOT; failures to bind the address or port land in the catch below.
			server = HttpServerFactory.create("http://" + address + ":" + port + RESTConstants.CONTEXT_ROOT, rc);
			server.start();
			logger.info("REST: http://" + address + ":" + port + RESTConstants.CONTEXT_ROOT);
		}
		catch (IOException | RuntimeException e)
		{
			// Drops any server that was created but did not start, so a later stop does nothing.
			server = null;
			logger.log(Level.SEVERE, "REST: the application cannot be served on port " + port, e);
		}
	}

	public static synchronized void stop()
	{
		// Stops with no delay for exchanges in progress; calling stop before start, or twice, does
		// nothing.
		if (server != null)
			server.stop(0);
		server = null;
	}

	/**
	 * Checks the user ID and password of each request and runs it as that user.
	 */
	public static class Authentication implements ContainerRequestFilter, ContainerResponseFilter
	{
		public ContainerRequest filter(ContainerRequest request)
		{
			String header = request.getHeaderValue("Authorization");
			// Only a header whose scheme is Basic, in any letter case, is considered; the rest is
			// the base64 of user:password, for example the base64 of admin:pw.
			if (header != null && header.regionMatches(true, 0, "Basic ", 0, 6))
			{
				String credentials;
				try
				{
					credentials = new String(Base64.getDecoder().decode(header.substring(6).trim()), StandardCharsets.UTF_8);
				}
				catch (IllegalArgumentException e)
				{
					// Invalid base64 becomes an empty string, which has no colon and so ends in
					// the 401 below.
					credentials = "";
				}
				int colon = credentials.indexOf(':');
				// colon > 0 requires a non-empty user ID; the password is everything after the
				// first colon and may itself contain colons.
				if (colon > 0)
				{
					String user = credentials.substring(0, colon);
					try
					{
						UserIDSecurity.validateUserIDPassword(user, credentials.substring(colon + 1));
						// The permission check and the handlers read this user back through
						// SecurityContext.getCurrent.
						SecurityContext.setCurrent(user);
						return request;
					}
					catch (TWGBadUserIDException | TWGBadPasswordException | IllegalArgumentException e)
					{
						// A refused logon is logged only at FINE, with the user but not the
						// password, and ends in the same 401 as a missing header.
						logger.log(Level.FINE, "REST: logon of " + user + " refused", e);
					}
				}
			}
			// Every path that did not return ends here with 401; the anonymous subclass adds the
			// WWW-Authenticate challenge that asks clients for basic credentials.
			throw new RESTMessageException(Response.Status.UNAUTHORIZED, "AUTHENTICATION_REQUIRED", null)
			{
				private static final long serialVersionUID = 1L;

				public Response getResponse()
				{
					Response r = super.getResponse();
					// putSingle replaces any challenge header already on the response.
					r.getMetadata().putSingle("WWW-Authenticate", "Basic realm=\"" + RESTConstants.CONTEXT_ROOT + "\"");
					return r;
				}
			};
		}

		public ContainerResponse filter(ContainerRequest request, ContainerResponse response)
		{
			// Clears the user recorded for the request once its response has been built.
			SecurityContext.setCurrent(null);
			return response;
		}
	}

	/**
	 * Lets a request reach a handler's method only when the user holds the handler's base
	 * permission.
	 */
	public static class PermissionCheck implements ResourceFilterFactory
	{
		/**
		 * Jersey injects a proxy that resolves to the request being processed, so the single
		 * factory instance sees each request's own matched resources.
		 */
		@Context
		private UriInfo uriInfo;

		public List<ResourceFilter> create(AbstractMethod method)
		{
			// Methods of other classes get no filter; returning null means there are no resource
			// filters for them.
			if (!AbstractURIHandler.class.isAssignableFrom(method.getResource().getResourceClass()))
				return null;
			ContainerRequestFilter check = request -> {
				// Index 0 is the resource matched last, the handler whose method is about to run,
				// even when another handler created it.
				AbstractURIHandler handler = (AbstractURIHandler) uriInfo.getMatchedResources().get(0);
				IPermission permission = handler.getRequiredPermission();
				IUser user = RESTUtilities.getService(IAuthorizationService.class).getUserByName(SecurityContext.getCurrent());
				// A user unknown to the authorization service, a handler with no permission, or a
				// permission the user does not hold all give 403. The message gets the user name
				// and the permission name, or an empty string when there is no permission.
				if (user == null || permission == null || !user.hasPermission(permission))
					throw new RESTMessageException(Response.Status.FORBIDDEN, "PERMISSION_DENIED",
						new Object[] { SecurityContext.getCurrent(), permission == null ? "" : permission.getName() });
				return request;
			};
			// Each method gets one filter that runs on the request only; the null response filter
			// means nothing runs on the response.
			return Collections.singletonList(new ResourceFilter()
			{
				public ContainerRequestFilter getRequestFilter()
				{
					return check;
				}

				public ContainerResponseFilter getResponseFilter()
				{
					return null;
				}
			});
		}
	}
}
