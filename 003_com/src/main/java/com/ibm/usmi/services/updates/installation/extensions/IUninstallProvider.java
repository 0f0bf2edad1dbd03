/*
 * Declares the uninstall side of a provider: the inspector supplies the updates, target and
 * continue-on-error choice, progress and failures go back through the status object, and the
 * config is handed back with its status values.
 */
package com.ibm.usmi.services.updates.installation.extensions;

import com.ibm.usmi.services.updates.common.UpdateServiceException;
import com.ibm.usmi.services.updates.installation.IRestartRequest;

/**
 * An uninstallation provider: removes updates from a target for the update service.
 */
public interface IUninstallProvider
{
	public void uninstall(IInstallationProviderRequestInspector inspector, IInstallationProviderStatus status,
		InstallationProviderConfig config) throws UpdateServiceException;

	public void restartResource(IRestartRequest request, IInstallationProviderStatus status, InstallationProviderConfig config)
		throws UpdateServiceException;
}
