package com.ibm.usmi.services.updates.installation.extensions;

import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.updates.common.IManageableUpdate;

import java.util.List;

/**
 * What the update service asks of an installation provider: the updates, their target, and
 * whether to go on after a failed update.
 */
public interface IInstallationProviderRequestInspector
{
	public List<IManageableUpdate> getUpdates();

	public IManageableComponent getTarget();

	public boolean isContinueOnError();
}
