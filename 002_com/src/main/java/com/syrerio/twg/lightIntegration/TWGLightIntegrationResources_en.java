/*
 * Supplies the English text for the External Application Launch Wizard: labels, prompts,
 * accessibility names and descriptions, warnings, errors and summary lines, each stored under a
 * string key. All the text lives in one static two-column table, and getContents hands that table
 * to ListResourceBundle. ListResourceBundle then answers getString and getObject calls by exact,
 * case-sensitive key. If a key is not in this table, the lookup falls through to the parent bundle
 * that ResourceBundle.getBundle attaches, and if no bundle in the chain has the key, getString
 * throws MissingResourceException. Values containing {0}, {1} or {2} are patterns, so a caller
 * must fill them in, for example with java.text.MessageFormat, before showing them.
 */
package com.syrerio.twg.lightIntegration;

import java.util.ListResourceBundle;

/**
 * English bundle for the base name com.syrerio.twg.lightIntegration.TWGLightIntegrationResources.
 * ResourceBundle.getBundle finds this class by its package, its base name and the _en suffix, so
 * renaming or moving it stops the bundle from being found for English locales. getBundle creates
 * the class by reflection, which needs the public no-argument constructor that Java supplies here,
 * since the class declares none.
 */
public class TWGLightIntegrationResources_en extends ListResourceBundle {
    /**
     * ListResourceBundle calls this to build its key-to-value lookup. It returns the shared static
     * table itself rather than a copy. The table is set up when the class is initialized, which
     * happens before any instance exists, so it is already filled when this method runs even
     * though its declaration comes later in the file.
     */
    public Object[][] getContents() {
        return contents;
    }

    /**
     * Each row is read as {key, value}: element 0 must be a non-null String key, and element 1 the
     * non-null value returned for it. Some rows end with a trailing comma, such as the
     * CommandPanel...MissingCommand... entries; Java array initializers allow this, so those rows
     * still have exactly two elements. Keys are matched exactly, so a new row must use the same
     * spelling and case as the code that looks it up, including names like
     * ParentTasKPanelTaskIDLabel. Any {n} placeholder must match the index of an argument the
     * caller actually passes.
     */
    static private final Object[][] contents = {

        { "DefaultTitleCBLabel", "Use Default Title" },
        { "CustomTitleCBLabel", "Use Custom Titles" },

        { "TitlePanelCBLabel", "Title Options:" },
        { "TitlePanelCBLabelAccessibleDesc", "The available task title options." },

        { "TitlePanelCBAccessibleDesc",
          "Select a task title option." },

        // static message strings
        { "RCLoadTemplateFailure", "Unable to load CMDTask template file." },
        { "RCCreateCMDExtDirFailure", "Unable to create External Application Launch resources directory." },
        { "RCLoadDefaultBundleFailure", "Unable to load default resource bundle." },
        { "RCDEBundleFailure", "Unable to create German resource bundle." },
        { "RCFRBundleFailure", "Unable to create French resource bundle." },
        { "RCESBundleFailure", "Unable to create Spanish resource bundle." },
        { "RCJABundleFailure", "Unable to create Japanese resource bundle." },
        { "RCKOBundleFailure", "Unable to create Korean resource bundle." },
        { "RCENBundleFailure", "Unable to create English resource bundle." },
        { "RCXHTWBundleFailure", "Unable to create Traditional Chinese resource bundle." },
        { "RCZHCNBundleFailure", "Unable to create Simplified Chinese resource bundle." },
        { "RCDefaultBundleFailure", "Unable to create default resource bundle." },

        { "RCBundleMissingTitleKeyFailure", "Ensure that the resource bundle provided contains Title=<value>." },
        { "RCBundleMissingParentTitleKeyFailure", "Ensure that the resource bundle provided contains ParentTitleKey=Extended Application Launch." },

        { "RCCopyIconFailure", "Unable to create icon." },
        { "RCDeleteCmdExtFailed", "Unable to delete CMDExt file {0}." },
        { "RCFailure", "Action failed." },
        { "RCGetEnvironmentFailure", "Unable to query system environment." },
        { "RCInvalidServerVersionForEAL", "The External Application Launch Wizard requires {0} Server version 5.10 or later to run." },
        { "RCLoadCMDExtFailure", "Unable to load CMDTask file." },
        { "RCMissingTargets", "You have specified that this task can be activated from a system or device. Select one target type or select the Untargeted launch method." },
        { "RCMoveDirectoryFailure", "Unable to move directory." },
        { "RCRefreshFailed", "Refresh of CMDExt files failed." },
        { "RCRemoveDirectoryFailure", "Unable to remove directory." },
        { "RCRenameCmdExtFailed", "Unable to rename CMDExt file {0}." },
        { "RCSaveCMDExtFailure", "Unable to save CMDTask file." },
        { "RCServerNotRunning", "This information is not available unless the {0} server is running." },
        { "RCSuccess", "Action has completed successfully." },
        { "RCUnknownError", "Unknown Error." },
        { "RCServerCommunicationFailure", "Communication with the {0} server failed." },

        /* ================================================================ */

        { "Ready", "Ready" },

        /* ================================================================ */

        // Product name
        { "ApplicationTitle", "{0} External Application Launch Wizard" },

        { "EALBuildInfo",  "External Application Launch Wizard Build Information: {0}  {1}" },
        { "EALVersionInfo", "External Application Launch Wizard Version: {0}" },
        

        // Java command line errors
        { "InvalidServerInfoFormat", "Incorrect command format: When server information is requested, -mofinfo, -taskinfo, or both are the only accepted parameters." },
        { "InvalidVersionFormat", "Incorrect command format: -version must be the only parameter." },
        { "InvalidKeywordValue", "Incorrect keyword value found for parameters:" },
        { "KeywordHasNoValue", "The following keywords have no value:\n" },
        { "LtIntegCmdLineUsage", "Usage: {0} [-version] [[-mofinfo] [-taskinfo]]" },

        // Java warning/error messages from the GUI
        { "ServerMustBeStartedMsg", "The {0} server must be running to use this tool. Start the {0} and try again."},
        { "LtIntegrationMessageTitle", "{0} External Application Launch Wizard Message"},
        { "LtIntegrationWarningMessageTitle", "{0} External Application Launch Wizard Warning"},
        { "LtIntegrationErrorMessageTitle", "{0} External Application Launch Wizard Error"},

        { "LtIntegrationCancelled", "The External Application Launch Wizard changes will not be applied.\n\nAre you sure that you want to exit the wizard?" },
        { "LtIntegrationIncomplete", "The External Application Launch configuration is incomplete.\nCorrect the problem before proceeding." },
        { "UnknownJavaError", "The following error was encountered while attempting to complete the configuration of the External Application Launch configuration:\n"},
        { "JavaStackTrace", "The following is the Java Stack Trace:\n" },

        /********************************************************/
        /** Begin strings used in ActionAttribute management   **/
        /********************************************************/

        { "CommandPanelAvailableSystemAttributesAccessibleDesc", "All available system attributes. " },
        { "CommandPanelAvailableSystemAttributesTreeAccessibleDesc", "To add a system attribute to the Selected System Attributes list, double-click the system attribute, drag the system attribute to the Selected System Attribute list, or select the system attribute and click Add." },
        { "CommandPanelAddButtonAccessibleDesc", "Click Add to add the selected Available System Attributes to the Selected System Attributes list." },
        { "CommandPanelRemoveButtonAccessibleDesc", "Click Remove to remove the selected items from the Selected System Attributes list." },
        { "CommandPanelAvailableSystemAttributesTreeItemAccessibleDesc", "Select {0} and click Add to add this item to the Selected System Attribute list." },

        { "CommandPanelSelectedSystemAttributesAccessibleDesc", "The system attributes that will be provided to this task at run time. " },
        { "CommandPanelSelectedSystemAttributesTreeAccessibleDesc", "To remove a system attribute from the Selected System Attributes list, double-click the system attribute, drag the system attribute to the Available System Attributes list, or select the system attribute and click Remove." },
        { "CommandPanelSelectedSystemAttributesTreeItemAccessibleDesc", "Select {0} and click Remove to remove this item from the Selected System Attributes list." },


        { "CommandPanelNotebookAccessibleDesc", "Select the settings to be configured. " },
        { "CommandPanelNotebookAccessibleName", "Configurable Settings" },
        { "CommandPanelAvailableSystemAttributes", "Available System Attributes" },
        { "CommandPanelSelectedSystemAttributes", "Selected System Attributes " },

        /********************************************************/
        /** user-specified attributes dialog                   **/
        /********************************************************/

        { "CommandPanelCreateButton", "Add New Attribute" },
        { "CommandPanelCreateButtonAccessibleDesc", "Click Add New Attribute to enter a new System Attribute."},

        { "CommandPanelSysAttrsAddPrompt", "Add System Attribute:" },
        { "CommandPanelSysAttrsAddPromptAccessibleDesc", "Add System Attribute that will be made available to the command for this task at run time."},

        { "CommandPanelSysAttrsAddButton", "Add" },
        { "CommandPanelSysAttrsAddButtonAccessibleDesc", "Click Add to add another System Attribute." },

        { "CommandPanelSysAttrAlreadyIncludedWarningMsg", "New attribute {0} is already included in the list and will be ignored." },
        { "CommandPanelSysAttrsRemoveButton", "Remove" },
        { "CommandPanelSysAttrsRemoveButtonAccessibleDesc", "Click Remove to remove the selected System Attributes." },

        { "CommandPanelSysAttrsAddDlgTitle", "Add System Attribute" },
        { "CommandPanelSysAttrsAddDlgMessage", "Some system attributes are not available for every managed object of a selected type. If the name of a specialized system attribute is known, it can be added to the Selected List manually. To be sure that a value is successfully located at run time, pay special attention to spelling and case-sensitivity when you enter a new system attribute.\n\nEnter a System Attribute that the command will require at run time." },
        { "CommandPanelSysAttrsAddDlgMessageAccessibleDesc", "This message specifies concerns for a user who is adding system attributes." },
        { "CommandPanelSysAttrsAddDlgAccessibleDesc", "Use this dialog box to add a new system attribute that will be made available to the command for this task at run time."},
        { "CommandPanelSysAttrsAddPanelAccessibleDesc", "Use this dialog box to add a new System Attribute that will be made available to the command for this task at run time."},
        { "CommandPanelSysAttrsAddFieldAccessibleDesc", "Enter a System Attribute that will be made available to the command for this task at run time."},

       /********************************************************/
       /** end of ActionAttribute strings                     **/
       /********************************************************/

        // System attribute data type names
        { "BooleanType", "Boolean" },
        { "BooleanArrayType", "Boolean Array" },
        { "ByteType", "Byte" },
        { "ByteArrayType", "Byte Array" },
        { "ShortType", "Short Integer" },
        { "ShortArrayType", "Short Integer Array" },
        { "IntegerType", "Integer" },
        { "IntegerArrayType", "Integer Array" },
        { "LongType", "Long Integer" },
        { "LongArrayType", "Long Integer Array" },
        { "FloatType", "Float" },
        { "FloatArrayType", "Float Array" },
        { "DoubleType", "Double" },
        { "DoubleArrayType", "Double Array" },
        { "StringType", "String" },
        { "StringArrayType", "String Array" },
        { "DateType", "Date" },
        { "FormattedStringType", "Formatted String" },
        { "NLSStringType", "NLS String" },
        { "LocaleSpecificStringType", "Locale Specific String" },
        { "NoneType", "Unspecified" },
        { "UnknownType", "Unavailable" },

        // Menu item strings
        { "IntroPanelParentMenuItem", "Parent Task Information" },
        { "IntroPanelChildrenMenuItem", "Child Tasks" },
        { "IntroPanelRenameMenuItem", "Rename" },
        { "IntroPanelDeleteMenuItem", "Delete" },
        { "IntroPanelShowMenuItem", "Show" },
        { "IntroPanelTitleMenuItem", "Task Title" },
        { "IntroPanelParentMenuItemAccessibleDesc", "Click Parent Task Information to view parent task information for {0}." },
        { "IntroPanelChildrenMenuItemAccessibleDesc", "Click Child Tasks to view tasks grouped under {0}." },
        { "IntroPanelRenameMenuItemAccessibleDesc", "Click Rename to rename a CMDExt file." },
        { "IntroPanelDeleteMenuItemAccessibleDesc", "Click Delete to remove a CMDExt file and all of its resources." },
        { "IntroPanelShowMenuItemAccessibleDesc", "Click Show to view information about {0}." },
        { "IntroPanelTitleMenuItemAccessibleDesc", "Click Task Title to view the title that this task will display on the {0} Console." },


        // Navigation panel strings
        { "NavigationPanelAccessibleName", "Navigation Panel." },
        { "NavigationPanelAccessibleDesc", "Use this panel to view your progress." },
        { "PanelPromptAccessibleDesc", "This message explains what is required by this panel." },

        // Intro panel strings
        { "ConfigurationInProgress", "External Application Launch configuration in progress..." },
        { "ConstructingSummaryInProgress", "Constructing action summary..." },
        { "ConstructingParentTaskViewInProgress", "Constructing parent task information..." },
        { "RequestingServerInfoStatusMsg", "Requesting information from {0} Server..." },
        { "InvalidServerVersionForEALMsg", "The External Application Launch Wizard requires {0} version 5.10 or later to run." },
        { "IntroPanelNewCMDExtNameFieldAccessibleDesc", "Type a name for this CMDTask file." },
        { "IntroPanelPrompt", "Click a CMDTask file to edit, or clicki New and provide a name to create a new CMDTask file." },
        { "IntroPanelCMDExtFileAlreadyExistsError", "A {0}.CMDTask file already exists. Provide another name for this extension." },

        { "NewCMDExt", "New" },
        { "IntroPanelListAccessibleDesc", "Click a CMDTask file to edit, or click New to create a new CMDTask File." },
        { "IntroPanelListLabel", "CMDTask files:" },
        { "IntroPanelListToolTip", "File: {0}   Title: {1}" },
        { "IntroPanelListLabelAccessibleDesc", "A list of CMDTask files." },
        { "IntroPanelListNewItemAccessibleDesc", "Click {0} to create and configure a new CMDTask file." },
        { "IntroPanelListEditItemAccessibleDesc", "Click {0} to edit the configuration of this CMDTask file." },

        { "IntroPanelName", "Name" },
        { "IntroPanelNameAccessibleDesc", "The panel in which you can create or select a CMDTask file." },
        { "IntroPanelNewCMDExtNameLabel", "CMDTask file name:" },
        { "IntroPanelNewCMDExtNameLabelAccessibleDesc", "The name for this CMDTask file." },
        { "IntroPanelNewNameStringMissingError", "The new CMDTask file must have a name." },
        { "IntroPanelNewSavingChangesStatusMsg", "Saving changes..." },
        { "IntroPanelNewDeletingCMDExtStatusMsg", "Deleting requested CMDExt file..." },
        { "IntroPanelNothingSelectedError", "Click a CMDTask file to edit, or click New and provide a name to create a new CMDTask file." },
        { "IntroPanelCMDExtBadFileNameError", "Enter a CMDTask file name that is valid for the operating system on which this CMDTask file runs. " },
        { "IntroPanelCMDExtNoFilePathNameError", "Enter a name for the CMDTask file, and then specify the file path. " },

        { "IntroPanelTitleInformationMessageTitle", "Show Title for {0}." },
        { "IntroPanelParentInformationMessageTitle", "Show Parent Task Information for {0}." },
        { "IntroPanelChildrenInformationMessageTitle", "Show Child Tasks under {0}." },

        { "IntroPanelChildrenMessageError", "Unable to locate child task information for {0}." },
        { "IntroPanelNoChildrenMessage", "{0} has no child tasks." },
        { "IntroPanelChildrenMessage", "The following list displays child tasks under {0}:" },

        { "IntroPanelParentMessageError", "Unable to locate parent task information for {0}." },
        { "IntroPanelParentInformationMessage", "Parent Task ID: {0}\nParent Title: {1}" },
        { "IntroPanelEALParentInformationMessage", "Parent File: {0}\nParent Task ID: {1}\nParent Title: {2}" },
        { "IntroPanelTopLevelParentMessage", "{0} is a top-level task that has no parent task." },
        { "IntroPanelMultipleTargetsNotSupportedWarning", "This version of {0} does not support the Multiple Target option. Single Target will be used instead." },
        { "IntroPanelUntargetedAndMultipleTargetsNotSupportedWarning", "This version of {0} does not support the Both Untargeted and Multiple Target option. Both Untargeted and Single Target will be used instead." },

        { "IntroPanelTaskIDInfoNotValidWarning", "The task ID information specified in the existing CMDExt file does not match the parent task provided by the {0} Server.  The task ID information provided by the {0} Server will be used instead." },
        { "IntroPanelSmallIconNotValidWarning", "The small icon specified does not exist. The default icon will be used instead."  },
        { "IntroPanelSmallSelectedIconNotValidWarning", "The small selected icon specified does not exist. The default icon will be used instead."  },
        { "IntroPanelLargeIconNotValidWarning", "The large icon specified does not exist. The default icon will be used instead."  },
        { "IntroPanelLargeSelectedIconNotValidWarning", "The large selected icon specified does not exist. The default icon will be used instead."  },
        { "IntroPanelToolbarIconNotValidWarning", "The toolbar icon specified does not exist. The default icon will be used instead."  },
        { "IntroPanelToolbarRolloverIconNotValidWarning", "The toolbar rollover icon specified does not exist. The default icon will be used instead."  },
        { "IntroPanelServerConsoleTasksNotSupportedWarning", "This version of {0} does not allow you to use interactive-console-command keywords and noninteractive-server-command keywords at the same time.  These settings will be ignored." },
        { "IntroPanelParentTaskFilenameNotSupportedUseDefaultWarning", "This version of {0} no longer supports the ParentTaskFilename property, and its associated file cannot be located. The ParentTaskID property will be used instead. If both ParentTaskFilename and ParentTaskID are present, ParentTaskID will be derived from ParentTaskFilename." },
        { "IntroPanelParentTaskFilenameNotSupportedWarning", "This version of {0} no longer supports the ParentTaskFilename property. The ParentTaskID will be used instead. If both ParentTaskFilename and ParentTaskID are present, a new value for ParentTaskID will be derived from ParentTaskFilename." },
        { "IntroPanelParentTaskTitleNotSupportedUseDefaultWarning", "This version of {0} no longer supports the ParentTaskTitle property, and its associated file cannot be located. The ParentTaskID property will be used instead.  ParentTaskTitle will be ignored if either ParentTaskFilename or ParentTaskID are present."},
        { "IntroPanelParentTaskTitleNotSupportedWarning", "This version of {0} no longer supports the ParentTaskTitle property. The ParentTaskID property will be used instead. ParentTaskTitle will be ignored if either ParentTaskFilename or ParentTaskID are present."},
        { "IntroPanelFileExistsNotSupportedWarning", "This version of {0} does not support FileExists properties. FileExists properties will be ignored." },
        { "IntroPanelSystemAttributesNotSupportedWarning", "This version of {0} does not support System Attributes. System Attributes will be ignored." },
        { "IntroPanelNonInteractiveTaskNotSupportedWarning", "This version of {0} does not support noninteractive server tasks. An interactive console task will be used instead." },
        { "IntroPanelToolbarIconsNotSupportedWarning", "This version of {0} does not support toolbar icons. Toolbar icons will be ignored." },

        /********************************************************/
        /** Begin strings used for the Task panels                      **/
        /********************************************************/
        { "TaskPanelName", "Task" },
        { "TaskPanelNameAccessibleDesc", "The panel in which you can specify task configuration information." },
        { "TaskPanelPrompt", "Use this panel to configure the characteristics of this {0} task. This task can be a console task that interacts with users or a noninteractive task that can be scheduled and can run on the {0} Server. Users can be prevented from launching or viewing this task if a specified file is nonexistent." },
        { "TaskInteractiveConsoleLabel", "Interactive console task" },
        { "TaskInteractiveConsoleLabelAccessibleDesc", "Select this item if this task will run on the {0} Console and interact with the user." },
        { "TaskNoninteractiveServerLabel", "Noninteractive server task" },
        { "TaskNoninteractiveServerLabelAccessibleDesc", "Select this item if this task is noninteractive and will run on the {0} Server." },
        { "TaskServerConsoleTaskLabel", "Both Interactive console and NonintSeractive server tasks" },
        { "TaskServerConsoleTaskLabelAccessibleDesc", "Select this item if this task will run both a noninteractive task on the {0} Server and an interactive task on the {0} Console." },
        { "TaskPanelMissingFileNameError", "Type one or more file names or deselect the File must exist check box." },
        { "TaskPanelMissingWinFileNameError", "Type a Windows file name or deselect its associated task appearance check box." },
        { "TaskPanelMissingUnixFileNameError", "Type a UNIX file name or deselect its associated task appearance check box." },
        { "TaskPanelErrorMessage", "The following errors were identified:" },

        { "TaskComboBoxLabel", "Task Type" },
        { "TaskComboBoxLabelAccessibleDesc", "The type of this task." },
        { "TaskComboBoxAccessibleDesc", "Select the task type." },

        { "DefaultsButton", "Defaults" },
        { "DefaultsButtonAccessibleDesc", "Click Defaults to restore the default settings." },

        { "TaskCheckFileExistPanelTitledBorder", "File Dependency Settings" },
        { "TaskCheckFileExistPanelAccessibleDesc", "Use this panel to configure file dependency information. If a specified file does not exist, this task will not launch. This task can be configured to show on the {0} Console only if this file exists." },
        { "TaskFileExistsCBLabel", "File must exist to use this task" },
        { "TaskFileExistsCBLabelAccessibleDesc", "Select this check box if a file must exist in order to use this task." },
        { "TaskFileExistsComboLabel", "Task Type" },
        { "TaskWinFileNameLabel", "Windows File Name:" },
        { "TaskWinFileNameLabelAccessibleDesc", "The name of a Windows file that must exist in order to use this task." },
        { "TaskWinFileNameFieldAccessibleDesc", "Type the name of a Windows file that must exist in order to use this task." },
        { "TaskUnixFileNameLabel", "UNIX File Name:" },
        { "TaskUnixFileNameLabelAccessibleDesc", "The name of a UNIX file that must exist in order to use this task." },
        { "TaskUnixFileNameFieldAccessibleDesc",  "Type the name of a UNIX file that must exist in order to use this task." },

        { "TaskUnixFileExistsNowCBLabel", "This task will be displayed on the {0} Console running on UNIX only if this file exists." },
        { "TaskWinFileExistsNowCBLabel", "This task will be displayed on the {0} Console running on Windows only if this file exists." },
        { "TaskUnixFileExistsNowCBLabelAccessibleDesc","Select this check box only if this file exists and this task will be displayed on the {0} Console running on UNIX." },
        { "TaskWinFileExistsNowCBLabelAccessibleDesc", "Select this check box only if this file exists and this task will be displayed on the {0} Console running on Windows." },

        { "TaskLaunchTimeoutLabel", "Launch Timeout" },
        { "TaskLaunchTimeoutLabelAccessibleDesc", "The number of seconds (0-60) to wait for this task to launch." },
        { "TaskLaunchTimeoutAccessibleDesc", "Select the number of seconds (0-60) to wait for this task to launch." },

        /********************************************************/
        /** Begin strings used for the parent task management **/
        /********************************************************/
        { "ParentTaskPanelName", "Parent Task" },
        { "ParentTaskPanelNameAccessibleDesc", "The panel in which you can specify a parent task." },
        { "ParentTaskPanelPrompt", "{0} tasks can be grouped under a parent Task. Select a parent task from the list box below to assign a parent task ID." },

        { "ParentTaskSelectionIcon", "Selected Icon" },
        { "ParentTaskTaskIDTooltip", "Task ID: {0}" },

        { "ParentTasKPanelTaskIDLabel", "Available Parent Tasks" },
        { "ParentTasKPanelTaskIDLabelAccessibleDesc", "Tasks that can be parent tasks." },
        { "ParentTasKPanelTaskIDTreeAccessibleDesc", "Select a parent task for this task." },
        { "ParentTaskPanelSelectedTaskIDFieldAccessibleDesc", "Select the task ID to use as the parent for this task trom the list above. " },
        { "ParentTaskPanelSelectedTaskIDLabel", "Selected Parent Task ID: " },
        { "ParentTaskPanelSelectedTaskIDLabelAccessibleDesc", "The task ID selected as the parent for this task. " },
        { "ParentTaskPanelTaskIDTreeItemAccessibleDesc", "Select {0} to make it a parent for this task." },

        { "ParentTaskNoSelectedParentTaskWarning", "A parent task has not been selected. The External Application Launch default parent task will be used instead." },
        { "ParentTaskCannotHaveChildTasksWarning", "A new parent task cannot be selected for this task because it is associated with child tasks.\n\nTo reassign this task to a different parent task, you must first reassign all of its child tasks to other parent tasks." },
        { "ParentTaskCannotBeLowerLevelError", "Selecting a parent task that is more than two levels deep is not recommended in this release." },
        { "ParentTaskCannotBeMyChildError", "A child task of this task cannot serve as a parent task." },
        { "ParentTaskNotMyOwnParentError", "A task cannot serve as its own parent task." },
        { "ParentTaskCMDExtTooltip", "Task ID: {0},  CMDTask file name: {1}" },
        { "ParentTaskExpectedCMDExtNameError", "A current restriction for grouping this External Application Launch task under Parent Task {0} requires that the CMDTask file name {1} be alphabetically greater than {2}." },

        /********************************************************/
        /** Begin strings used for the command panels          **/
        /********************************************************/

        { "CommandPanelName", "Command" },

        { "CommandPanelNameAccessibleDesc", "The panel in which you can provide commands to be executed." },
        { "CommandPanelServerPrompt", "You can provide an executable noninteractive server command. You can specify individual commands for each supported operating system, or one command that will run under all operating systems supported by {0}. You can also specify a working directory for each command if necessary." },
        { "CommandPanelConsolePrompt", "You can provide an executable interactive console command. You can specify individual commands for each supported operating system, or one command that will run under all operating systems supported by {0}. You can also specify a working directory for each command if necessary." },
        { "CommandPanelSysAttrsPrompt", "You can provide additional system attributes. These system attributes will be available as environment variables and will augment the standard list of system attributes, which include Computer Name, MAC Address and TCP/IP Address. System attribute naming conventions will be applied to selected attributes as they are added to the runtime environment." },
        { "CommandPanelErrorMessage", "The following errors were identified:" },

        { "CommandPanelCwdFieldAccessibleDesc", "Type the current working directory to be used during execution of this command." },
        { "CommandPanelCwdLabel", "Current Working Directory:" },
        { "CommandPanelCwdLabelAccessibleDesc", "The current working directory to be used during execution of this command." },
        { "CommandPanelCommandFieldAccessibleDesc", "Type a command for this External Application Launch task to execute." },
        { "CommandPanelCommandLabel", "Command:" },
        { "CommandPanelCommandLabelAccessibleDesc", "The command for this External Application Launch task to execute." },

        { "CommandPanelWinCwdFieldAccessibleDesc", "Type the current working directory to be used during execution of this command on Windows operating systems." },
        { "CommandPanelWinCwdLabel", "Current Working Directory (Windows):" },
        { "CommandPanelWinCwdLabelAccessibleDesc", "The current working directory to be used during execution of this command on Windows operating systems." },
        { "CommandPanelWinCommandFieldAccessibleDesc", "Type a command for this External Application Launch task to execute on Windows operating systems." },
        { "CommandPanelWinCommandLabel", "Windows Command:" },
        { "CommandPanelWinCommandLabelAccessibleDesc", "The command for this External Application Launch task to execute on Windows operating systems." },

        { "CommandPanelUnixCwdFieldAccessibleDesc", "Type the current working directory to be used during execution of this command on UNIX operating systems." },
        { "CommandPanelUnixCwdLabel", "Current Working Directory (UNIX):" },
        { "CommandPanelUnixCwdLabelAccessibleDesc", "The current working directory to be used during execution of this command on UNIX operating systems." },
        { "CommandPanelUnixCommandFieldAccessibleDesc", "Type a command for this External Application Launch task to execute on UNIX operating systems." },
        { "CommandPanelUnixCommandLabel", "UNIX Command:" },
        { "CommandPanelUnixCommandLabelAccessibleDesc", "The command for this External Application Launch task to execute on UNIX operating systems." },

        { "CommandPanelConsoleTabLabel", "Interactive Console" },
        { "CommandPanelConsoleTabLabelAccessibleDesc", "Select this tab to configure information for interactive console tasks." },
        { "ShellCBLabel", "Use a shell to run these commands." },
        { "ShellCBLabelAccessibleDesc", "Select this check box if these commands should be run in a shell." },
        { "GenericConsoleCmdCBLabel", "Provide an interactive console command for use on all operating systems" },
        { "GenericConsoleCmdCBLabelAccessibleDesc", "Select this check box if an interactive console command will be provided that can be executed on any operating system supported by {0}."},
        { "CommandPanelConsoleMissingCommandErrorMsg", "Enter a command for the interactive console task.", },
        { "CommandPanelConsoleMissingCommandsErrorMsg", "Enter at least one command for the interactive console task.", },

        { "CommandPanelServerTabLabel", "Noninteractive Server" },
        { "CommandPanelServerTabLabelAccessibleDesc", "Select this tab to configure information for noninteractive server tasks." },
        { "GenericServerCmdCBLabel", "Provide a noninteractive server command for use on all operating systems" },
        { "GenericServerCmdCBLabelAccessibleDesc", "Select this check box if a non-interactive server command will be provided that can be executed on any operating system supported by {0}."},
        { "CommandPanelServerMissingCommandErrorMsg", "Enter a command for this noninteractive server task.", },
        { "CommandPanelServerMissingCommandsErrorMsg", "Enter at least one command for the noninteractive server task.", },

        { "CommandPanelSysAttrsTabLabel", "System Attributes" },
        { "CommandPanelSysAttrsTabLabelAccessibleDesc", "Select this tab to add additional system attributes." },
        { "CommandPanelSysAttrsLabel", "System Attributes" },
        { "CommandPanelSysAttrsLabelAccessibleDesc", "The System Attributes to be used." },
        { "CommandPanelSysAttrsListAccessibleDesc", "Add the System Attributes to be used." },


        { "CommandPanelCommandPanelAccessibleDesc", "Use this panel to configure information for a command that will be launched on all operating systems supported by {0}." },
        { "CommandPanelCommandTitledBorder", "Execute on all platforms." },
        { "CommandPanelSpecificCommandPanelAccessibleDesc", "Use this panel to configure information for a command that will be launched on specific operating systems supported by {0}." },
        { "CommandPanelSpecificCommandTitledBorder", "Execute on specific platforms." },

        /********************************************************/
        /** Begin strings used for the target panels           **/
        /********************************************************/

        { "TargetsPanelName", "Targets" },
        { "TargetsPanelNameAccessibleDesc", "The panel in which you can specify targeted systems for this External Application Launch task." },

        { "TargetsPanelPrompt", "{0} tasks can be targeted tasks (using a managed object as an operand for the task) or untargeted tasks (with no managed-object operand). A targeted task generally performs an action on the targeted object; an untargeted task performs actions independent of a specific target. Use this panel to specify how the task will be started and, if applicable, any object type that can be targeted by this task." },

        { "TargetsPanelLaunchTypeLabel", "Start Method:" },
        { "TargetsPanelLaunchTypeLabelAccessibleDesc", "How this task can be started in {0}." },
        { "TargetsPanelLaunchTypeCBAccessibleDesc", "Select how this task can be started in {0}." },

        { "TargetsPanelUntargetedLabel", "Untargeted" },
        { "TargetsPanelUntargetedLabelAccessibleName", "Untargeted. This panel will present the untargeted view." },
        { "TargetsPanelUntargetedLabelAccessibleDesc", "You can start this task by double-clicking the task icon in the Tasks pane or by selecting the task from the Tasks menu." },

        { "TargetsPanelSingleTargetLabel", "Single Target" },
        { "TargetsPanelSingleTargetLabelAccessibleName", "Single Target. This panel will present the targeted view." },
        { "TargetsPanelSingleTargetLabelAccessibleDesc", "You can start this task by selecting the task from a pop-up menu for the targeted system, by dragging the task to the targeted system, or by dragging the targeted system to the task." },

        { "TargetsPanelMultipleTargetLabel", "Multiple Targets" },
        { "TargetsPanelMultipleTargetLabelAccessibleName", "Multiple Targets. This panel will present the targeted view." },
        { "TargetsPanelMultipleTargetLabelAccessibleDesc", "This task can be started by selecting the task from a pop-up menu for one or more selected targeted systems, by dragging the task to selected targeted systems, or by dragging the selected targeted systems to the task." },

        { "TargetsPanelUntargetedSingleTargetLabel", "Both Untargeted and Single Target" },
        { "TargetsPanelUntargetedSingleTargetLabelAccessibleName", "Both Untargeted and Single Target. This panel will present the targeted view." },
        { "TargetsPanelUntargetedSingleTargetLabelAccessibleDesc", "You can start this task by double-clicking the task icon in the Tasks pane, by selecting the task from the Tasks menu, by selecting the task from a pop-up menu for the targeted system, by dragging  the task to the targeted system, or by dragging the targeted system to the task." },

        { "TargetsPanelUntargetedMultipleTargetLabel", "Both Untargeted and Multiple Targets" },
        { "TargetsPanelUntargetedMultipleTargetLabelAccessibleName", "Both Untargeted and Multiple Targets. This panel will present the targeted view." },
        { "TargetsPanelUntargetedMultipleTargetLabelAccessibleDesc", "This task can be started by double-clicking the task icon in the Tasks pane, by selecting the task from the Tasks menu, by selecting the task from a pop-up menu for the targeted system or selected targeted systems, by dragging the task to the targeted system or selected targeted systems, or by dragging the targeted system or selected targeted systems to the task." },

        { "TargetsPanelAvailableTargets", "Available Targets" },
        { "TargetsPanelAvailableTargetsAccessibleDesc", "All available {0} targets. " },

        { "TargetsPanelSelectedTargets", "Selected Targets " },
        { "TargetsPanelSelectedTargetsAccessibleDesc", "The targets against which this task can be started. " },
        { "TargetsPanelAddButtonAccessibleDesc", "Click Add to add the selected Available Targets item to the Selected Targets list." },
        { "TargetsPanelAvailableTargetsTreeAccessibleDesc", "To add a target to the Selected Targets list, double-click the target, drag the target to the Selected Targets list, or select the target and click Add." },
        { "TargetsPanelSelectedTargetsTreeAccessibleDesc", "To remove a target from the Selected Targets list, double-click the target, drag the target to the Available Targets list, or select the target and click Remove." },
        { "TargetsPanelAvailableTargetsTreeItemAccessibleDesc", "Select {0} and click Add to add this item to the Selected Targets list." },
        { "TargetsPanelSelectedTargetsTreeItemAccessibleDesc", "Select {0} and click Remove to remove this item from the Selected Targets list." },
        { "TargetsPanelRemoveButtonAccessibleDesc", "Click Remove to remove the selected item from the Selected Targets list." },

        /********************************************************/
        /** Begin strings used for the icon panels             **/
        /********************************************************/

        { "IconPanelName", "Icons" },

        { "IconPanelNameAccessibleDesc", "The panel in which you can provide icons for this task." },

        { "IconPanelPrompt", "{0} tasks can provide custom icons for use in task-related areas of the console.  Type the path and file names for Graphics Interchange Format (GIF) files to be used by this task.  All {0} task icons must be the specified size and have transparent backgrounds.  Default icons will be provided for large and small icons if custom icons are not specified." },

        { "IconPanelBrowseButton", "Browse" },

        { "IconPanel32IconLabel", "Large Icon (32 pixels)" },
        { "IconPanel32IconLabelAccessibleDesc", "A large task icon (32 pixels)." },
        { "IconPanel32IconFieldAccessibleDesc", "Type the path and file name of a large task icon (32 pixels)." },
        { "IconPanel32BrowseButtonAccessibleDesc", "Click Browse to navigate to a GIF file for a large icon." },
        { "IconPanel32BrowseTitle", "Large Icon GIF File Selection  " },
        { "IconPanel32IconDescription", "Large task icon (32 pixels) provided by user." },
        { "LargeDefaultTaskIconDescription", "Large default EAL task icon " },
        { "LargeDefaultTaskIconDescription32pixels", "Large default EAL task icon (32 pixels)" },


        { "IconPanel16IconLabel", "Small Icon (16 pixels)" },
        { "IconPanel16IconLabelAccessibleDesc", "A small task icon (16 pixels)." },
        { "IconPanel16IconFieldAccessibleDesc", "Type the path and file name of a small task icon (16 pixels)." },
        { "IconPanel16BrowseButtonAccessibleDesc", "Click Browse to navigate to a GIF file for a small icon." },
        { "IconPanel16BrowseTitle", "Small Icon GIF File Selection  " },
        { "IconPanel16IconDescription", "Small task icon (16 pixels) provided by user." },
        { "SmallDefaultTaskIconDescription", "Small default EAL task icon " },
        { "SmallDefaultTaskIconDescription16pixels", "Small default EAL task icon (16 pixels) " },

        { "IconPanel32SelectedIconLabel", "Large Selected Icon (32 pixels)" },
        { "IconPanel32SelectedIconLabelAccessibleDesc", "A large selected task icon (32 pixels)." },
        { "IconPanel32SelectedIconFieldAccessibleDesc", "Type the path and file name of a large selected task icon (32 pixels)." },
        { "IconPanel32SelectedBrowseButtonAccessibleDesc", "Click Browse to navigate to a GIF file for a large selected icon." },
        { "IconPanel32SelectedBrowseTitle", "Large Selected Icon GIF File Selection  " },
        { "IconPanel32SelectedIconDescription", "Large selected task icon (32 pixels) provided by user." },
        { "LargeSelectedDefaultTaskIconDescription", "Large selected default EAL task icon " },
        { "LargeSelectedDefaultTaskIconDescription32pixels", "Large selected default EAL task icon (32 pixels)" },

        { "IconPanel16SelectedIconLabel", "Small Selected Icon (16 pixels)" },
        { "IconPanel16SelectedIconLabelAccessibleDesc", "A small selected task icon (16 pixels)." },
        { "IconPanel16SelectedIconFieldAccessibleDesc", "Type the path and file name of a small selected task icon (16 pixels)." },
        { "IconPanel16SelectedBrowseButtonAccessibleDesc", "Click Browse to navigate to a GIF file for a small selected icon." },
        { "IconPanel16SelectedBrowseTitle", "Small Selected Icon GIF File Selection  " },
        { "IconPanel16SelectedIconDescription", "Small selected task icon (16 pixels) provided by user." },
        { "SmallSelectedDefaultTaskIconDescription", "Small selected default EAL task icon " },
        { "SmallSelectedDefaultTaskIconDescription16pixels", "Small selected default EAL task icon  (16 pixels)" },

        { "IconPanel24ToolbarIconLabel", "Toolbar Icon (24 pixels) " },
        { "IconPanel24ToolbarIconLabelAccessibleDesc", "A toolbar task icon (24 pixels). " },
        { "IconPanel24ToolbarIconFieldAccessibleDesc", "Type the path and file name of a toolbar task icon (24 pixels)." },
        { "IconPanel24BrowseButtonAccessibleDesc", "Click Browse to navigate to a GIF file for a toolbar icon." },
        { "IconPanel24BrowseTitle", "Toolbar Icon GIF File Selection  " },
        { "IconPanel24ToolbarIconDescription", "Toolbar task icon (24 pixels) provided by user." },
        { "ToolbarDefaultTaskIconDescription24pixels", "Default EAL task toolbar icon (24 pixels) " },
        { "ToolbarDefaultTaskIconDescription", "Default EAL task toolbar icon " },

        { "IconPanel24ToolbarRolloverIconLabel", "Toolbar Rollover Icon (24 pixels) " },
        { "IconPanel24ToolbarRolloverIconLabelAccessibleDesc", "A toolbar rollover task icon (24 pixels). " },
        { "IconPanel24ToolbarRolloverIconFieldAccessibleDesc", "Type the path and file name of a toolbar rollover task icon (24 pixels). " },
        { "IconPanel24RolloverBrowseButtonAccessibleDesc", "Click Browse to navigate to a GIF file for a toolbar icon with a rollover element." },
        { "IconPanel24RolloverBrowseTitle", "Toolbar Rollover Icon GIF File Selection  " },
        { "IconPanel24ToolbarRolloverIconDescription", "Toolbar rollover task icon (24 pixels) provided by user." },
        { "ToolbarRolloverDefaultTaskIconDescription", "Default EAL task toolbar rollover icon " },

        { "ToolbarRolloverDefaultTaskIconDescription24pixels", "Default EAL task toolbar rollover icon (24 pixels)" },

        { "IconPanelErrorMessage", "The following errors were identified:" },

        { "IconPanelDefaultIconsUsedWarning", "No custom icons have been supplied. Default icons will be used instead." },
        { "IconPanelDefaultLargeIconUsedWarning", "A large custom icon has not been supplied. A default icon will be used instead." },
        { "IconPanelDefaultSmallIconUsedWarning", "A small custom icon has not been supplied. A default icon will be used instead." },
        { "IconPanelDefaultLargeSmallIconsUsedWarning", "Large and small custom icons have not been supplied. Default icons will be used instead." },

        { "IconPanelIconTooLargeSizeError", "The icon provided is too large. Provide a {0}-pixel icon." },
        { "IconPanelIconTooSmallSizeError", "The icon provided is too small. Povide a {0}-pixel icon." },

        { "IconPanel16IconTooLargeSizeError", "The small icon is too large. Provide a 16-pixel icon." },
        { "IconPanel16IconTooSmallSizeError", "The small icon is too small. Provide a 16-pixel icon." },

        { "IconPanel16SelectedIconTooLargeSizeError", "The small selected icon is too large. Provide a 16-pixel icon." },
        { "IconPanel16SelectedIconTooSmallSizeError", "The small selected icon is too small. Provide a 16-pixel icon." },

        { "IconPanel32IconTooLargeSizeError", "The large icon is too large. Provide a 32-pixel icon." },
        { "IconPanel32IconTooSmallSizeError", "The large icon is too small. Provide a 32-pixel icon." },

        { "IconPanel32SelectedIconTooLargeSizeError", "The large selected icon is too large. Provide a 32-pixel icon." },
        { "IconPanel32SelectedIconTooSmallSizeError", "The large selected icon is too small. Provide a 32-pixel icon." },

        { "IconPanel24IconTooLargeSizeError", "The toolbar icon is too large. Provide a 24-pixel icon." },
        { "IconPanel24IconTooSmallSizeError", "The toolbar icon is too small. Provide a 24-pixel icon." },

        { "IconPanel16IconNotGIFError", "The small icon is not a Graphics Interchange Format (GIF) icon. Provide a Graphics Interchange Format (GIF) icon." },
        { "IconPanel16SelectedIconNotGIFError", "The small selected icon is not a Graphics Interchange Format (GIF) icon. Provide a Graphics Interchange Format (GIF) icon." },
        { "IconPanel32IconNotGIFError", "The large icon is not a Graphics Interchange Format (GIF) icon. Provide a Graphics Interchange Format (GIF) icon." },
        { "IconPanel32SelectedIconNotGIFError", "The large selected icon is not a Graphics Interchange Format (GIF) icon. Provide a Graphics Interchange Format (GIF) icon." },
        { "IconPanel24IconNotGIFError", "The toolbar icon is not a Graphics Interchange Format (GIF) icon. Provide a Graphics Interchange Format (GIF) icon." },


        { "IconPanel16IconInvalidPathError", "Unable to locate the small icon path {0}." },
        { "IconPanel16SelectedIconInvalidPathError", "Unable to locate the small selected icon path {0}." },
        { "IconPanel32IconInvalidPathError", "Unable to locate the large icon path {0}." },
        { "IconPanel32SelectedIconInvalidPathError", "Unable to locate the large selected icon path {0}." },
        { "IconPanel24IconInvalidPathError", "Unable to locate the toolbar icon path {0}." },
        { "IconPanel5103Prompt", "{0} tasks can provide custom icons for use in task-related areas of the console.  Type the path and file names for Graphics Interchange Format (GIF) files to be used by this task.  All {0} task icons must be the specified size and have transparent backgrounds.  Default icons will be provided if custom icons are not specified." },

        /********************************************************/
        /** Begin strings used for the title panel             **/
        /********************************************************/

        { "TitlePanelName", "Title" },

        { "TitlePanelNameAccessibleDesc", "The panel in which you can specify a task title." },

        { "TitlePanelPrompt", "All {0} tasks require a title. Specify task titles for every language supported by {0}. When specifying a task title for a language with a different code page or a language that differs from your current regional settings, type the Unicode escape sequences appropriate for the supported code page for each character in the task title." },

        { "TitlePanelDefaultTitlePrompt", "All {0} tasks require a title. If Use Default Title is selected, the CMDTask file name will be used."},

        { "TitlePanelResourceBundlePrompt", "All {0} tasks require a title. Specify a set of Java resource bundles defining the Task title in one or more supported languages. Resource bundles must use code pages appropriate for use with the {0} Console, and the task title must be associated with the specified property key." },

        // Language labels
        { "Default", "Default:" },
        { "English", "English:" },
        { "German", "German:" },
        { "French", "French:" },
        { "Spanish", "Spanish:" },
        { "Japanese", "Japanese:" },
        { "Korean", "Korean:" },
        { "TraditionalChinese", "Traditional Chinese:" },
        { "SimplifiedChinese", "Simplified Chinese:" },

        { "EnglishTitleAccessibleDesc", "The English title to be used for this task." },
        { "EnglishTitleFieldAccessibleDesc", "Type the English title to be used for this task." },
        { "GermanTitleAccessibleDesc", "The German title to be used for this task." },
        { "GermanTitleFieldAccessibleDesc", "Type the German title to be used for this task." },
        { "FrenchTitleAccessibleDesc", "The French title to be used for this task." },
        { "FrenchTitleFieldAccessibleDesc", "Type the French title to be used for this task." },
        { "SpanishTitleAccessibleDesc", "The Spanish title to be used for this task." },
        { "SpanishTitleFieldAccessibleDesc", "Type the Spanish title to be used for this task." },
        { "JapaneseTitleAccessibleDesc", "The Japanese title to be used for this task." },
        { "JapaneseTitleFieldAccessibleDesc", "Type the Japanese title to be used for this task." },
        { "KoreanTitleAccessibleDesc", "The Korean title to be used for this task." },
        { "KoreanTitleFieldAccessibleDesc", "Type the Korean title to be used for this task." },
        { "TraditionalChineseTitleAccessibleDesc", "The Traditional Chinese title to be used for this task." },
        { "TraditionalChineseTitleFieldAccessibleDesc", "Type the Traditional Chinese title to be used for this task." },
        { "SimplifiedChineseTitleAccessibleDesc", "The Simplified Chinese title to be used for this task." },
        { "SimplifiedChineseTitleFieldAccessibleDesc", "Type the Simplified Chinese title to be used for this task." },

        { "TitlePanelInvalidUnicodeSequenceEN", "The English title contains an incorrect unicode sequence." },
        { "TitlePanelInvalidUnicodeSequenceDE", "The German title contains an incorrect unicode sequence." },
        { "TitlePanelInvalidUnicodeSequenceES", "The Spanish title contains an incorrect unicode sequence." },
        { "TitlePanelInvalidUnicodeSequenceFR", "The French title contains an incorrect unicode sequence." },
        { "TitlePanelInvalidUnicodeSequenceJA", "The Japanese title contains an incorrect unicode sequence." },
        { "TitlePanelInvalidUnicodeSequenceKO", "The Korean title contains an incorrect unicode sequence." },
        { "TitlePanelInvalidUnicodeSequencezhCN", "The Simplified Chinese title contains an incorrect unicode sequence." },
        { "TitlePanelInvalidUnicodeSequencezhTW", "The Traditional Chinese title contains an incorrect unicode sequence." },
        { "TitlePanelInvalidUnicodeSequencesFoundError", "The following errors were identified:" },
        { "EnglishTitleStringMissingError", "An English title must be provided because English is the default language." },
        { "TitleStringsMissingWarning", "Some title strings have not been provided. \n\nAre you sure you want to proceed?" },

        { "ProvideBundleCBLabel", "Use existing Java resource bundle" },
        { "ProvideBundleCBLabelAccessibleDesc", "Select this item if this task will use an existing Java resource bundle that already contains required resources."},
        { "ProvideBundleCBLabelAccessibleName", "Use existing Java resource bundle. This panel will present the Java resource bundle view." },

        { "BundleClassLabel", "Resource bundle Class Name:" },
        { "BundleClassLabelAccessibleDesc", "The class name of the default resource bundle." },
        { "BundleClassFieldAccessibleDesc", "Enter the class name of the default resource bundle." },
        { "BundleTitleKeyLabel", "Resource bundle Title Key:" },
        { "BundleTitleKeyLabelAccessibleDesc", "The name of the title key property included in the specified resource bundle." },
        { "BundleTitleKeyFieldAccessibleDesc", "Type the name of the title key property included in the specified resource bundle." },

        { "NoBundleProvidedError", "Specify a Java resource bundle." },
        { "ExistingBundleDiscardedWarning", "This External Application Launch task was previously associated with a user-provided resource bundle. The External Application Launch Wizard is unable to modify user-provided resource bundles. If you proceed, this External Application Launch task will be modified to use a new resource bundle created by the Wizard.\n\nDo you want to continue?" },

        { "DefaultTitleCBLabelAccessibleName", "Use Default Title. This panel will show the default title view." },
        { "DefaultTitleCBLabelAccessibleDesc", "Select this item if this task will use the CMDTask file name as the title in all languages." },
        { "CustomTitleCBLabelAccessibleName", "Use Custom Titles. This panel will show the custom titles view." },
        { "CustomTitleCBLabelAccessibleDesc","Select this item if this task will use one or more custom titles. The wizard will create the necessary Java resource bundles."},

        { "BackButton", "Back" },
        { "BackButtonAccessibleDesc", "Click Back to return to the previous panel." },
        { "NextButton", "Next" },
        { "NextButtonAccessibleDesc", "Click Next to continue." },
        { "FinishButton", "Finish" },
        { "FinishButtonAccessibleDesc", "Click Finish to proceed with these actions." },
        { "ExportButton", "Export" },
        { "ExportButtonAccessibleDesc", "Click Export to export this information to an HTML file." },


        { "SummaryPanelName", "Summary" },

        { "SummaryPanelEditorPaneTitle", "External Application Launch Wizard Action Summary" },
        { "SummaryPanelNameAccessibleDesc", "The panel in which actions are summarized and can be accepted or rejected." },
        { "SummaryPanelEditorPaneAccessibleDesc", "Use this panel to view a summary of the information collected and how it will be used." },
        { "SummaryPanelPrompt", "The following summary includes the information collected and how it will be used. Review this information and click Finish to proceed, Back to make corrections, or Cancel to exit without taking any action." },
        { "SummaryPanelNoChangesMadeMessage", "No modifications have been made to: {0}." },
        { "SummaryPanelNoChangesMadeMessageSaveAnyway", "No modifications have been made to: {0}\n\nDo you want to save {0} anyway?" },

        { "SummaryNewExtensionCreate", "Create new CMDTask file:" },
        { "SummaryNewExtensionModified", "Modify existing CMDTask file:" },
        { "SummaryBundleMessage", "The following Java resource bundles will be created:" },
        { "SummaryBundleProvidedMessage", "The following Java resource bundles have been provided:" },
        { "SummaryNoBundlesMessage", "No Java resource bundles are required and none will be created." },
        { "SummaryBundleWarningMessage", "NOTE: Resource bundle changes may not appear on the {0} Console or the External Application Launch Wizard due to Java cache mechanisms.  The changes will appear after restarting the {0} Server and the External Application Launch Wizard." },
        { "SummaryResourceBundleContentMessage", "Contents:" },

        { "SummaryTaskCharacteristicsMessage", "This new task will have the following characteristics:" },
        { "SummaryTaskCreatedIconMessage", "The following created icons will be used:" },
        { "SummaryTaskExistingIconMessage", "The following specified icons exist and will be used:" },
        { "SummaryTaskNoCustomIconsMessage", "No custom icons were provided. Default icons will be used instead.  " },

        { "SummaryTargetClassHeaderMessage", "Target Class" },
        { "SummaryTargetHeaderMessage", "Target Name" },
        { "SummaryTargetInfoMessage", "This task is bound to the following target types:" },
        { "SummaryUntargetedNoTargetsBoundMessage", "This task is not bound to any targets." },

        { "SummaryTaskTypeInteractiveConsole", "launch an interactive console command" },
        { "SummaryTaskTypeNoninteractiveServer", "launch a noninteractive server command" },
        { "SummaryTaskTypeServerConsole", "launch a noninteractive server command followed by an interactive console command" },
        { "SummaryNonInteractiveSchedulerStart", "by the {0} Scheduler service " },

        { "SummaryTaskCanBeStartedMessage", "This task can be started in the following ways:" },

        { "SummaryTaskUsedForGrouping", "serve as a parent for a group of related tasks" },
        { "SummaryTaskNotShownUnlessWinFileExists", "will not be visible on Windows consoles unless file {0} exists" },
        { "SummaryTaskWillShowOnWinConsole", "will be visible on Windows consoles" },
        { "SummaryTaskNotShownUnlessUnixFileExists", "will not be visible on UNIX consoles unless file {0} exists" },
        { "SummaryTaskWillShowOnUnixConsole", "will be visible on UNIX consoles" },
        { "SummaryTaskWillShowOnConsole", "will be visible on all consoles" },
        { "SummaryTaskWinCanBeLaunched", "will be permitted to run on Windows" },
        { "SummaryTaskNotUsedUnlessWinFileExists", "will not be permitted to run on Windows unless file {0} exists" },
        { "SummaryTaskUnixCanBeLaunched", "will be permitted to run on on Unix" },
        { "SummaryTaskNotUsedUnlessUnixFileExists", "will not be permitted to run on UNIX unless file {0} exists" },
        { "SummaryTaskCanBeLaunched", "will be permitted to run on any operating system" },
        { "SummaryTaskSchedulable", "can be scheduled" },
        { "SummaryTaskUsedForGroupingOnlyMessage", "This task functions as a parent task and is not associated with an executable command." },

        { "SummarySingleTargetContextMenuOption", "by right-clicking the managed object and selecting the task" },
        { "SummarySingleTargetDragTaskOption", "by dragging the task to a managed object of one of the defined target types" },
        { "SummarySingleTargetDragMOOption", "by dragging the managed object to the task in the Tasks pane" },
        { "SummaryUntargetedTasksMenuOption", "by selecting the task from the Tasks menu " },
        { "SummaryUntargetedDoubleClickTaskOption", "by double-clicking the task in the Tasks pane " },
        { "SummaryUntargetedContextMenuOption", "by right-clicking the task in the Tasks pane and selecting Open" },
        { "SummaryMultipleTargetContextMenuOption", "by right-clicking the group of one or more selected managed objects of any defined target types and selecting the task" },
        { "SummaryMultipleTargetDragTaskOption", "by dragging the task to one or more managed objects or group of any defined target types" },
        { "SummaryMultipleTargetDragMOOption", "by dragging one or more managed objects or group of any defined target types to the task in the Tasks pane" },
        { "SummaryTaskUsedForGroupingWillNotLaunch", "has no specified command and can not be activated by the user" },

        { "SummaryGenericCommandMessage", "The following will be run on all operating systems supported by {0}." },
        { "SummarySpecificCommandMessage", "The following will be run on the specified operating systems supported by {0}." },
        { "SummaryGenericShellCommandMessage", "The following will be run in a separate shell on all operating systems supported by {0}." },
        { "SummarySpecificShellCommandMessage", "The following will be run in a separate shell on the specified operating systems supported by {0}." },
        { "SummaryGenericConsoleCommandMessage", "The following interactive console task will be run on all operating systems supported by {0}." },
        { "SummarySpecificConsoleCommandMessage", "The following interactive console task will be run on the specified operating systems supported by {0}." },
        { "SummaryGenericShellConsoleCommandMessage", "The following interactive console task will be run in a separate shell on all operating systems supported by {0}." },
        { "SummarySpecificShellConsoleCommandMessage", "The following interactive console task will be run in a separate shell on the specified operating systems supported by {0}." },
        { "SummaryGenericServerCommandMessage", "The following noninteractive server task will be run on all operating systems supported by {0}." },
        { "SummarySpecificServerCommandMessage", "The following noninteractive server task will be run on the specified operating systems supported by {0}." },
        { "SummaryGenericShellServerCommandMessage", "The following noninteractive server task will be run in a separate shell on all operating systems supported by {0}." },
        { "SummarySpecificShellServerCommandMessage", "The following noninteractive server task will be run in a separate shell on the specified operating systems supported by {0}." },

        { "SummaryUnixPlatformMessage", "UNIX Operating System" },
        { "SummaryUnixCommandMessage", "Command:" },
        { "SummaryUnixCwdMessage", "Current Working Directory:" },

        { "SummaryWindowsPlatformMessage", "Windows Operating System" },
        { "SummaryWinCommandMessage", "Command:" },
        { "SummaryWinCwdMessage", "Current Working Directory:" },

        { "SummaryCommandMessage", "Command:" },
        { "SummaryCwdMessage", "Current Working Directory:" },
        { "SummaryNoCommandMessage", "A command was not provided." },

        { "SummarySystemAttributesMsg", "The following additional system attributes will be set and made available to the command at launch time:" },
        { "SummaryNoSystemAttributesMsg", "No additional system attributes have been specified. " },
        { "SummaryTaskIconMessage", "The following icons will be created:" },
        { "SummaryTaskIDMessage", "The following Task ID will be used as a parent:" },
        { "SummaryTaskIDLabel", "Task ID" },
        { "SummaryTaskTitleLabel", "Task Title" },

        { "SummarySystemAttributeEnvNameHeader", "Environment Variable Name " },
        { "SummarySystemAttributeDataTypeHeader", "Data Type " },
        { "SummarySystemAttributeHeader", "System Attribute " },
        { "SummarySystemAttributeXMsg", "x = 0 .. n   where n=number of targeted systems." },
        { "SummarySystemAttributeArrayLengthMsg", "v = 0 .. len   where len=length of the array of values." },
        { "SummarySystemAttributeByteArrayLengthMsg", "Note: Byte array values will be provided in a single string containing hexadecimal digit pairs \"h0 .. hb\"  where  b = 0 .. len and len=length of the array of bytes." },
        { "SummarySystemAttributesDoNotApplyMsg", "System attributes do not apply to untargeted External Application Launch tasks. " },
        { "SummarySystemAttributeUserSpecifiedMsg", "? = 0 .. len   where ? is either absent or the length of an array of values, depending on the type of this user-specified attribute." },
        { "SummaryFileExistsConstraintsIgnoredMsg", "Note:  File-existence constraints were detected and will not be used. File-existence constraints are not supported in this version of {0}." },
        { "SummarySystemAttributesIgnoredMsg", "Note:  The following System Attributes were detected and will not be used. System Attributes are not supported in this version of {0}." },


        { "SummaryFinishSuccessMessage", "The requested actions have completed successfully.\n\nUse the External Application Launch task's Refresh function on the console or restart your server before proceeding with additional Extended Application Launch configurations." },
        { "SummaryFinishAndRerunSuccessMessage", "The requested actions have completed successfully.\n\nConfigure another?" },
        { "SummaryFinishCannotRerunSuccessMessage", "The requested actions have completed successfully; however, the External Application Launch Wizard was unable to refresh the server.\n\nUse the External Application Launch task's Refresh function on the console or restart your server before proceeding with additional Extended Application Launch configurations." },

        { "ApplicationVersion", "Version" }
    };

}
