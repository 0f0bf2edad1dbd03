/*
 * Supplies the English texts for every key the console looks up in this bundle through
 * NLSUtilities.getNLSString. Texts with {0} and {1} are patterns for MessageFormat; in
 * getLogonErrorMessage, {0} is the server name, or the product name for TWGErrorBadUserIDPwd, and
 * {1} is the user guide name. For example, with server "srv1", TWGErrorUnknownHost begins "The
 * specified srv1 was not found." Because these texts pass through MessageFormat, an apostrophe in
 * them must be written twice, or it and the text after it will not show as typed. The \n sequences
 * break lines in the dialogs.
 */
package com.syrerio.twg.console;

import java.util.ListResourceBundle;

/**
 * The base bundle of com.syrerio.twg.console.MainViewResources (English): the texts of the
 * console's main window, logon, task launch and Find window. The locale bundles (_de, _es) hold
 * the same keys.
 */
public class MainViewResources extends ListResourceBundle
{
	/**
	 * Returns the static table itself; ListResourceBundle reads it to build its lookup by key.
	 */
	public Object[][] getContents()
	{
		return contents;
	}

	/**
	 * Each row is a key and its text; a key missing here is missing for every locale that falls
	 * back to this base bundle.
	 */
	private static final Object[][] contents =
	{
		// logon
		{"ServerPrompt", "Host:"},
		{"UserPrompt", "User ID:"},
		{"TWGPasswordPrompt", "Password"},
		{"TWGLoginAttemptInfo", "Logging in..."},
		{"TWGErrorBadUserIDPwd", "An invalid user ID or password was specified. Make sure that:\n\n- The logon account on the server is an authorized {0} administrator.\n\n- The password is typed correctly on the client and Caps Lock is set as intended.\n\nFor more information, see the installation information in the {1}."},
		{"TWGErrorExpiredPwd", "The password of the specified user ID has expired.\n It must be updated before the logon is allowed."},
		{"TWGErrorDisabledUserID", "The specified user ID is disabled.\n It must be enabled before the logon is allowed."},
		{"TWGErrorUnknownHost", "The specified {0} was not found. Make sure that:\n\n- The {0} is valid.\n- The server is running and connections are enabled.\n\nFor more information, see the installation information in the {1}."},
		{"TWGErrorIO", "An I/O error occurred while connecting to {0}.\n\nOne of these may have happened:\n\n- {0} has just started and may still be initializing.\n  Wait a few minutes and try again.\n\n- The connection to {0} was lost.\n  Connect to the server again.\n\nFor more information, see the installation information in the {1}."},
		{"TWGErrorInitParm", "Error connecting to {0}.\n\nMake sure that connections from remote systems are enabled on the server.\n\nFor more information, see the installation information in the {1}."},
		{"ServiceNodeClosedDialogTitle", "Communication error"},
		{"ServiceNodeClosedDialogText", "Communication with the server was lost. Restart the\nconsole and try to log on to the server. If this fails,\nthere may be a network problem, or the server must be restarted."},
		{"TWGConfirmOnUserExitPrompt", "Are you sure you want to exit?"},
		// main window
		{"FileMenu", "File"},
		{"TWGNewMenu", "New"},
		{"TWGFindObject", "Find..."},
		{"TasksMenu", "Tasks"},
		{"TWGDiscoveryMenu", "Discover"},
		{"TWGStartMODiscovery", "All Systems"},
		{"TitlePanel1", "Groups"},
		{"TitlePanel2", "Group Contents"},
		{"TitlePanel3", "Tasks"},
		{"TWGAllSystemsMenuItem", "All Managed Objects"},
		{"TWGReceivingServerInfo", "Receiving updates from the server..."},
		{"TWGTitleSeparator", ":"},
		{"UserPreferencesTitle", "Console Preferences"},
		// tasks
		{"TWGStartingTaskInfo", "Starting task..."},
		{"DragTaskErrorTitle", "Error starting a task"},
		{"TaskErrorTitle", "Task error"},
		{"UncaughtException", "An unexpected error occurred while running the task \"{0}\".\nException: {1}"},
		{"GuiClassNotFound", "The graphical user interface of this task is not installed on this console.\n({0})"},
		{"SourceDoesNotSupportTask", "The target system does not support this task."},
		{"NoTargetedItemsForTask", "The target group is empty. No action was taken."},
		// Find window
		{"FindDialogTitle", "Find"},
		{"MatchCaseCheckBox", "Match case"},
		{"MatchCaseCheckBoxAccessibleDesc", "Select this check box to find only text whose case matches."},
		{"PartialCheckBox", "Partial match"},
		{"PartialCheckBoxAccessibleDesc", "Select this check box to find text that contains part of the specified text."},
		// help
		{"HelpErrorTitle", "Error starting help"},
		{"UnableToLoadHelpResource", "Unable to locate the help resource: {0}"},
		{"SearchHelpTitle", "Search Online Help"},
		{"SearchPrompt", "Search for:"},
		{"SearchButton", "Search"},
	};
}
