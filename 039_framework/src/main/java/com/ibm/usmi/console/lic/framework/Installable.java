package com.ibm.usmi.console.lic.framework;

/**
 * A ClientConsole that the launch in context framework can install (or upgrade) on the client,
 * with its plug-ins, before it launches it. ExternalTaskSender asks first, then installs;
 * InstallableConsole implements the asking and installing and leaves the image data to the
 * console.
 */
public interface Installable
{
    /**
     * Asks the user whether to install (or upgrade) the console.
     *
     * @return true if the user agreed
     */
    public boolean askInstallConsole(boolean isUpgrade) throws ClientConsoleException;

    /**
     * Installs the console (isConsole true) or the plug-ins asked for.
     *
     * @return true if the install succeeded
     */
    public boolean install(boolean isConsole) throws ClientConsoleException;

    /**
     * Asks the user whether to install the console's plug-ins.
     *
     * @return 2 if there is nothing to install, 1 to install, 0 if the user declined
     */
    public int askInstallPlugins() throws ClientConsoleException;

    public boolean isRebootAfterInstall();

    public boolean isRebootAfterPluginsInstall();

    /**
     * @return the name of the install jar, found at the task command's downloadSource
     */
    public String getInstallJarName();

    /**
     * @return the command that installs the console once its jar is extracted
     */
    public String getInstallDirective();

    /**
     * @return about how many minutes the install takes, shown to the user
     */
    public int getInstallMinutes();
}
