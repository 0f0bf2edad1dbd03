/*
 * Handles GET for a fixed set of object IDs of one type, which a parent handler passes in through
 * the constructor together with the request. The IDs are narrowed by getValidOids, fetched from
 * the manageable element service, and only those elements that are IManageableComponent are kept.
 * With none left, the request fails with 404; otherwise the property names are worked out and
 * passed with the components to createResponse.
 */
package com.ibm.usmi.kernel.remoteinterfaces.rest.managedresource;

import com.ibm.usmi.kernel.remoteinterfaces.rest.external.RESTUtilities;
import com.ibm.usmi.kernel.remoteinterfaces.rest.external.exceptions.RESTMessageException;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableelement.IManageableElementService;

import java.util.ArrayList;
import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.Request;
import javax.ws.rs.core.Response;

/**
 * Answers {@code resources/<type>/<OID>[,<OID>...]}: the resources of those object IDs that the
 * user may see, with the properties the request names.
 */
public class SpecificManagedResourceURIHandler extends ManagedResourceURIHandler
{
	private final String type;

	private final List<Long> oids;

	public SpecificManagedResourceURIHandler(String type, Request request, List<Long> oids)
	{
		setRequest(request);
		this.type = type;
		this.oids = oids;
	}

	@GET
	public Response getResources(
			@QueryParam("Props") String specifiedProps,
			@QueryParam("DefaultProps") boolean useDefaultProps,
			@QueryParam(RELATED_SYSTEM_PROPS) String relatedSystemProps) {
		// Only the IDs that pass getValidOids are fetched; the full requested list is kept for the
		// 404 message.
		List<Long> valid = getValidOids(oids);
		IManageableElementService meService = RESTUtilities.getService(IManageableElementService.class);
		List<IManageableComponent> elements = new ArrayList<IManageableComponent>();
		// Elements that are not components are skipped, so a mixed set of IDs is answered with
		// just its components.
		for (IManageableElement me : meService.getByID(valid))
			if (me instanceof IManageableComponent)
				elements.add((IManageableComponent) me);
		if (elements.isEmpty()) {
			// The message names the type and all the requested IDs, including those that did not
			// pass getValidOids.
			throw new RESTMessageException(Response.Status.NOT_FOUND, "RESOURCE_NOT_FOUND_404", new Object[] {type, oids});
		}
		List<String> properties = getProperties(type, specifiedProps, useDefaultProps, elements, relatedSystemProps);
		return createResponse(elements, properties);
	}
}
