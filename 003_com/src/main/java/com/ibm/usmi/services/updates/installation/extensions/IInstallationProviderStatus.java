package com.ibm.usmi.services.updates.installation.extensions;

import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.updates.common.IManageableUpdate;
import com.ibm.usmi.services.updates.common.UpdateServiceException;

/**
 * How an installation provider reports to the update service: the provider's own status, each
 * update's status and progress on its target, and messages for the user (a key of a resource
 * bundle that the class loader finds, with parameters, a severity and the object they concern).
 */
public interface IInstallationProviderStatus
{
	public void setProviderStatusValue(InstallationProviderConfig config, int status);

	public void setProviderFailure(InstallationProviderConfig config, int status, UpdateServiceException cause);

	public void setUpdateStatus(IManageableUpdate update, IManageableComponent target, int status, UpdateServiceException cause);

	public void setUpdateProgress(IManageableUpdate update, IManageableComponent target, int percent);

	public void publishMessage(ClassLoader loader, String bundleName, String key, String[] params, int severity, int objectId);
}
