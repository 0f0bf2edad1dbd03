package com.ibm.usmi.services.updates.installation.extensions;

import com.ibm.usmi.services.updates.common.IManageableUpdate;
import com.ibm.usmi.services.updates.common.IUpdateFileContent;
import com.ibm.usmi.services.updates.common.UpdateServiceException;
import com.ibm.usmi.services.updates.installation.IRestartRequest;

/**
 * An installation provider: installs updates on a target for the update service.
 */
public interface IInstallProvider
{
	public void install(IInstallationProviderRequestInspector inspector, IInstallationProviderStatus status,
		InstallationProviderConfig config) throws UpdateServiceException;

	public void restartResource(IRestartRequest request, IInstallationProviderStatus status, InstallationProviderConfig config)
		throws UpdateServiceException;

	/**
	 * @return the instructions to install the update by hand, or null
	 */
	public IUpdateFileContent getManualInstructions(IManageableUpdate update);
}
