package com.ibm.usmi.services.discovery;

import com.ibm.usmi.services.manageableelement.IManageableElement;

/**
 * A module of the extended discovery service: it collects the resources of a manageable element
 * that the attributes select and tells the listener when it is done.
 */
public interface IExtendedDiscoveryModule
{
	/**
	 * @return the identifier of the discovery that was started
	 */
	public String discover(IManageableElement target, ExtendedDiscoveryModuleAttributes attributes,
		IExtendedDiscoveryStatusListener listener);

	public void cancel(String discoveryIdentifier);

	public ExtendedDiscoveryModuleDefinition getModuleDefinition();
}
