package com.ibm.sysmgmt.install;

/**
 * A hook that the installer calls at the start and end of an install and an uninstall, with the
 * install path and the installer's log.
 */
public interface IRestartHandler
{
    public void installInitiated(String installPath, InstallUtilities.ISimpleLogger logger) throws Exception;

    public void installComplete(String installPath, InstallUtilities.ISimpleLogger logger) throws Exception;

    public void uninstallInitiated(String installPath, InstallUtilities.ISimpleLogger logger) throws Exception;

    public void uninstallComplete(String installPath, InstallUtilities.ISimpleLogger logger) throws Exception;
}
