/*
 * Searches the IRelatedRestServiceInfo services in the OSGi registry and returns the first whose
 * sub-resource name equals the requested one and for which
 * BaseResourceMetaDataService.isResourceType holds for the given type and the info's type;
 * otherwise it returns null.
 */
package com.ibm.usmi.kernel.remoteinterfaces.rest;

import com.ibm.sysmgmt.resource.metadata.BaseResourceMetaDataService;
import com.ibm.usmi.services.remoteinterfaces.rest.IRelatedRestService;
import com.ibm.usmi.services.remoteinterfaces.rest.IRelatedRestServiceInfo;

import org.osgi.framework.BundleContext;
import org.osgi.framework.InvalidSyntaxException;
import org.osgi.framework.ServiceReference;

/**
 * Finds the related REST services among the IRelatedRestServiceInfo services that bundles
 * register.
 */
public class USMSRelatedRestService implements IRelatedRestService
{
	private final BundleContext context;

	public USMSRelatedRestService(BundleContext context)
	{
		this.context = context;
	}

	public IRelatedRestServiceInfo getRelatedRestService(String subResourceName, String resourceType)
	{
		ServiceReference[] refs;
		try
		{
			// A null filter means no filter, so it cannot be invalid syntax, but the checked
			// exception must still be caught.
			refs = context.getServiceReferences(IRelatedRestServiceInfo.class.getName(), null);
		}
		catch (InvalidSyntaxException e)
		{
			return null;
		}
		// The registry returns null, not an empty array, when no such service is registered.
		if (refs == null)
			return null;
		for (ServiceReference ref : refs)
		{
			IRelatedRestServiceInfo info = (IRelatedRestServiceInfo) context.getService(ref);
			try
			{
				if (info != null && info.getSubResourceName().equals(subResourceName)
					&& BaseResourceMetaDataService.getInstance().isResourceType(resourceType, info.getResourceType()))
					return info;
			}
			finally
			{
				// Balances the getService call on every path, whether or not this entry matches.
				context.ungetService(ref);
			}
		}
		return null;
	}
}
