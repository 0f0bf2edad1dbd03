/*
 * Provides the uninstall provider for the telnet install package. Both IUninstallProvider methods
 * have empty bodies, so restart and uninstall requests return normally. Neither method reads its
 * arguments or reports anything through status.
 */
package com.ibm.director.updates.systemxandbc.telnetinstall;

import com.ibm.usmi.services.updates.common.UpdateServiceException;
import com.ibm.usmi.services.updates.installation.IRestartRequest;
import com.ibm.usmi.services.updates.installation.extensions.IInstallationProviderRequestInspector;
import com.ibm.usmi.services.updates.installation.extensions.IInstallationProviderStatus;
import com.ibm.usmi.services.updates.installation.extensions.IUninstallProvider;
import com.ibm.usmi.services.updates.installation.extensions.InstallationProviderConfig;

public class TelnetUninstall implements IUninstallProvider {

    public static final String copyright = "(C) Copyright Example Corp. 2006, 2007.";

    /**
     * Reads neither the request nor status, and restarts nothing.
     */
    public void restartResource(IRestartRequest request, IInstallationProviderStatus status, InstallationProviderConfig config) throws UpdateServiceException {
    }

    /**
     * Ignores inspector, status and config, and never throws the declared UpdateServiceException.
     */
    public void uninstall(IInstallationProviderRequestInspector inspector, IInstallationProviderStatus status, InstallationProviderConfig config) throws UpdateServiceException {
    }
}
