/*
 * Supplies the English texts of the launch in context messages as a ListResourceBundle: the bundle
 * machinery calls getContents, loads the key and value pairs into its own lookup table and answers
 * getString from it. Values with {n} placeholders are filled by MessageFormat where they are used;
 * for example DOWNLOAD_STEP_STATUS with "3 MB" and "10 MB" gives "Downloaded 3 MB of 10 MB".
 * Translated bundles of the same base name can override any key, and keys they lack fall back to
 * these.
 */
package com.ibm.usmi.console.lic.mri;

import java.util.ListResourceBundle;

/**
 * Base bundle of the launch in context texts (LicUtils.getString), with the keys that the code
 * reads. Most values are MessageFormat patterns, so they hold no apostrophes.
 */
public class LicResources extends ListResourceBundle
{
    /**
     * Each row is a key and then its text. When the table is loaded, a null key or value throws
     * NullPointerException, and for a repeated key the later row wins. CONSOLE_REQUIRED uses {1}
     * twice, so one argument fills both places. ASK_PLUGIN_INSTALL_MSG takes five arguments, while
     * the other ASK_ texts take four.
     */
    private static final Object[][] CONTENTS =
    {
        {"IBM_LAUNCH_IN_CONTEXT", "Launch in Context"},
        {"IBM_CORPORATION", "Example Corp."},
        {"OK", "OK"},
        {"YES", "Yes"},
        {"NO", "No"},
        {"HELP", "Help"},
        {"STATUS", "Status"},
        {"CANCEL_REQUEST", "Cancel"},
        {"MISSING_KEY_MESSAGE", "The launch request has no value for the key {0}."},
        {"INTERNAL_ERROR", "An internal error occurred. The log files in {0} tell more."},
        {"UNABLE_TO_CONNECT", "Unable to connect to {0}."},
        {"BROWSER_NOT_SUPPORTED_MSG", "No web browser was found to show the help page."},
        {"RESTART_REQUIRED", "Restart the system to complete the installation, then launch the task again."},
        {"CONSOLE_REQUIRED", "The task {0} needs {1}. Starting {1}..."},
        {"CONSOLE_LAUNCHED", "Starting {0}..."},
        {"CONSOLE_INSTALLED", "Installing {0}..."},
        {"PLUGIN_INSTALLED", "Installing the plug-ins of {0}..."},
        {"CONSOLE_NOT_INSTALLED", "{0} is not installed."},
        {"CONSOLE_NOT_LAUNCHED", "{0} could not be started."},
        {"CONSOLE_NOT_SUPPORTED", "The installed version of {0} is not supported."},
        {"NEWER_CONSOLE_INSTALLED", "A newer version of {0} is installed."},
        {"CONSOLE_INSTALL_NOT_ALLOWED", "{0} may not be installed from here."},
        {"CONSOLE_INSTALL_SUCCESSFUL", "{0} was installed."},
        {"CONSOLE_INSTALL_UNSUCCESSFUL", "{0} could not be installed."},
        {"CONSOLE_ALREADY_INSTALLED", "{0} is already installed."},
        {"CONSOLE_IMAGE_NOT_FOUND", "The installation image of {0} was not found."},
        {"PLUGIN_IMAGES_NOT_FOUND", "The installation images of the plug-ins of {0} were not found."},
        {"PLUGINS_NOT_UPGRADED", "These plug-ins of {0} cannot be upgraded:\n{1}"},
        {"ASK_CONSOLE_INSTALL_MSG", "{0} is needed and not installed. Install it now?\n\nDownload size: {1}\nInstall time: about {2} minutes\nRestart required: {3}"},
        {"ASK_CONSOLE_UPGRADE_MSG", "{0} must be upgraded. Upgrade it now?\n\nDownload size: {1}\nInstall time: about {2} minutes\nRestart required: {3}"},
        {"ASK_PLUGIN_INSTALL_MSG", "{0} needs these plug-ins:\n{1}\nInstall them now?\n\nDownload size: {2}\nInstall time: about {3} minutes\nRestart required: {4}"},
        {"EAL_CHECK_FILE_NOT_FOUND", "The application {0} was not found."},
        {"EXEC_STEP_FAILED", "{0} could not be run."},
        {"EXEC_CONSOLE_TERMINATED", "{0} ended before the task was launched."},
        {"LAUNCH_STEP_DESC", "Starting the console..."},
        {"DOWNLOAD_STEP_DESC", "Downloading {0}..."},
        {"DOWNLOAD_STEP_STATUS", "Downloaded {0} of {1}"},
        {"DOWNLOAD_STEP_FAILED", "The download failed: {0}"},
        {"EXTRACT_STEP_DESC", "Extracting the files..."},
        {"EXTRACT_STEP_STATUS", "Extracting {0}"},
        {"EXTRACT_STEP_FAILED", "The files could not be extracted: {0}"},
        {"INSTALL_STEP_DESC", "Installing..."},
        {"INSTALL_STEP_FAILED", "{0} could not be installed."},
        {"VALUE_BYTES", "{0} bytes"},
        {"VALUE_KB", "{0} KB"},
        {"VALUE_MB", "{0} MB"},
        {"VALUE_GB", "{0} GB"},
    };

    @Override
    public Object[][] getContents()
    {
        // Hands out the shared array itself, not a copy, so writing into it would change the texts
        // of every later load of this bundle.
        return CONTENTS;
    }
}
