/*
 * Supplies a fixed table of key-to-text pairs for an External Application Launch wizard: panel
 * names, field labels, accessibility descriptions, tooltips, status lines, warnings, errors and
 * the wording of the action summary. getContents returns that one static table to
 * ListResourceBundle, which reads it the first time a key is requested and serves getString and
 * getObject calls from the map it builds. Apart from that table there is no shared state, and no
 * call order is needed beyond what the library drives itself. Many values hold numbered
 * placeholders such as {0} and {1}, which callers must fill in. This bundle does not fill them
 * itself.
 */
package com.syrerio.twg.lightIntegration;

import java.util.ListResourceBundle;

/**
 * This is the locale-specific bundle for the "es" language, found by ResourceBundle.getBundle from
 * the class name alone. The _es suffix on the base name
 * com.syrerio.twg.lightIntegration.TWGLightIntegrationResources is what selects it, so renaming the
 * class or moving it to another package detaches it from that lookup. getBundle creates the
 * instance reflectively, which requires the class to stay public with a public no-argument
 * constructor; the implicit one serves. Any key not found here is looked up next in the parent
 * chain that getBundle builds, ending at the base-name bundle when one exists.
 * MissingResourceException is thrown only after the whole chain misses. ResourceBundle caches the
 * loaded instance, so edits to the table reach a running program only after the cache is cleared
 * or in a new class loader.
 */
public class TWGLightIntegrationResources_es extends ListResourceBundle {

    /**
     * ListResourceBundle calls this when it first needs its lookup table, for example on the first
     * getString, getObject or getKeys. It copies every row into its own map then, so the table is
     * read once per bundle instance. Removing a row here makes that key fall through to the parent
     * bundles described above. Keys are matched exactly, including case, so a caller must spell
     * each key as it appears in the table.
     */
    public Object[][] getContents() {
        // Hands back the same static array on every call rather than a copy. Because the library
        // copies the rows into its own map on first use, changing this array's elements after that
        // point would not change what lookups return.
        return contents;
    }

    /**
     * Each row must hold exactly two elements, the String key first and its String value second.
     * ListResourceBundle casts the first element to String, so a non-String key fails when the map
     * is built. A null key or null value throws NullPointerException at that moment. If a key
     * appears twice, the later row replaces the earlier one, so a value can be lost without any
     * warning. Apart from that, row order does not matter. The trailing comma after the last row
     * is legal in a Java array initializer. Values are returned with their placeholders intact.
     * For example, passing the IntroPanelListToolTip pattern "File: {0}   Title: {1}" to
     * java.text.MessageFormat.format with "a" and "b" yields "File: a   Title: b". Some values
     * embed \n line breaks, which the dialogs that display them receive as they are.
     */
    private static final Object contents[][] = {

        {
            "SummarySystemAttributesIgnoredMsg",
            "Note:  The following System Attributes were detected and will not be used. System Attributes are not supported in this version of {0}."
        },

        {
            "SummarySystemAttributesMsg",
            "The following additional system attributes will be set and made available to the command at launch time:"
        },

        {
            "SummaryNoSystemAttributesMsg",
            "No additional system attributes have been specified. "
        },

        {
            "SummarySystemAttributesDoNotApplyMsg",
            "System attributes do not apply to untargeted External Application Launch tasks. "
        },

        {
            "SummarySystemAttributeHeader",
            "System Attribute "
        },

        {
            "SummarySystemAttributeDataTypeHeader",
            "Data Type "
        },

        {
            "SummarySystemAttributeEnvNameHeader",
            "Environment Variable Name "
        },

        {
            "SummaryTargetClassHeaderMessage",
            "Target Class"
        },

        {
            "SummaryTargetHeaderMessage",
            "Target Name"
        },

        {
            "SummarySystemAttributeByteArrayLengthMsg",
            "Note: Byte array values will be provided in a single string containing hexadecimal digit pairs \"h0 .. hb\"  where  b = 0 .. len and len=length of the array of bytes."
        },

        {
            "SummarySystemAttributeArrayLengthMsg",
            "v = 0 .. len   where len=length of the array of values."
        },

        {
            "SummarySystemAttributeUserSpecifiedMsg",
            "? = 0 .. len   where ? is either absent or the length of an array of values, depending on the type of this user-specified attribute."
        },

        {
            "SummarySystemAttributeXMsg",
            "x = 0 .. n   where n=number of targeted systems."
        },

        {
            "EALVersionInfo",
            "External Application Launch Wizard Version: {0}"
        },

        {
            "EALBuildInfo",
            "External Application Launch Wizard Build Information: {0}  {1}"
        },

        {
            "ServerMustBeStartedMsg",
            "The {0} server must be running to use this tool. Start the {0} and try again."
        },

        {
            "InvalidServerVersionForEALMsg",
            "The External Application Launch Wizard requires {0} version 5.10 or later to run."
        },

        {
            "RequestingServerInfoStatusMsg",
            "Requesting information from {0} Server..."
        },

        {
            "ConstructingSummaryInProgress",
            "Constructing action summary..."
        },

        {
            "ConstructingParentTaskViewInProgress",
            "Constructing parent task information..."
        },

        {
            "ConfigurationInProgress",
            "External Application Launch configuration in progress..."
        },

        {
            "RCRenameCmdExtFailed",
            "Unable to rename CMDExt file {0}."
        },

        {
            "RCDeleteCmdExtFailed",
            "Unable to delete CMDExt file {0}."
        },

        {
            "RCSaveCMDExtFailure",
            "Unable to save CMDTask file."
        },

        {
            "RCLoadCMDExtFailure",
            "Unable to load CMDTask file."
        },

        {
            "RCLoadTemplateFailure",
            "Unable to load CMDTask template file."
        },

        {
            "RCCopyIconFailure",
            "Unable to create icon."
        },

        {
            "RCMoveDirectoryFailure",
            "Unable to move directory."
        },

        {
            "RCRemoveDirectoryFailure",
            "Unable to remove directory."
        },

        {
            "RCCreateCMDExtDirFailure",
            "Unable to create External Application Launch resources directory."
        },

        {
            "RCMissingTargets",
            "You have specified that this task can be activated from a system or device. Select one target type or select the Untargeted launch method."
        },

        {
            "RCBundleMissingTitleKeyFailure",
            "Ensure that the resource bundle provided contains Title=<value>."
        },

        {
            "RCBundleMissingParentTitleKeyFailure",
            "Ensure that the resource bundle provided contains ParentTitleKey=Extended Application Launch."
        },

        {
            "RCENBundleFailure",
            "Unable to create English resource bundle."
        },

        {
            "RCZHCNBundleFailure",
            "Unable to create Simplified Chinese resource bundle."
        },

        {
            "RCXHTWBundleFailure",
            "Unable to create Traditional Chinese resource bundle."
        },

        {
            "RCDEBundleFailure",
            "Unable to create German resource bundle."
        },

        {
            "RCESBundleFailure",
            "Unable to create Spanish resource bundle."
        },

        {
            "RCFRBundleFailure",
            "Unable to create French resource bundle."
        },

        {
            "RCJABundleFailure",
            "Unable to create Japanese resource bundle."
        },

        {
            "RCKOBundleFailure",
            "Unable to create Korean resource bundle."
        },

        {
            "RCDefaultBundleFailure",
            "Unable to create default resource bundle."
        },

        {
            "RCLoadDefaultBundleFailure",
            "Unable to load default resource bundle."
        },

        {
            "RCRefreshFailed",
            "Refresh of CMDExt files failed."
        },

        {
            "RCServerNotRunning",
            "This information is not available unless the {0} server is running."
        },

        {
            "RCGetEnvironmentFailure",
            "Unable to query system environment."
        },

        {
            "NoBundleProvidedError",
            "Specify a Java resource bundle."
        },

        {
            "EnglishTitleStringMissingError",
            "An English title must be provided because English is the default language."
        },

        {
            "LtIntegrationIncomplete",
            "The External Application Launch configuration is incomplete.\nCorrect the problem before proceeding."
        },

        {
            "LtIntegrationCancelled",
            "The External Application Launch Wizard changes will not be applied.\n\nAre you sure that you want to exit the wizard?"
        },

        {
            "UnknownJavaError",
            "The following error was encountered while attempting to complete the configuration of the External Application Launch configuration:\n"
        },

        {
            "IntroPanelRenameMenuItem",
            "Rename"
        },

        {
            "IntroPanelRenameMenuItemAccessibleDesc",
            "Click Rename to rename a CMDExt file."
        },

        {
            "IntroPanelTitleMenuItem",
            "Task Title"
        },

        {
            "IntroPanelTitleMenuItemAccessibleDesc",
            "Click Task Title to view the title that this task will display on the {0} Console."
        },

        {
            "IntroPanelParentMenuItem",
            "Parent Task Information"
        },

        {
            "IntroPanelParentMenuItemAccessibleDesc",
            "Click Parent Task Information to view parent task information for {0}."
        },

        {
            "IntroPanelChildrenMenuItem",
            "Child Tasks"
        },

        {
            "IntroPanelChildrenMenuItemAccessibleDesc",
            "Click Child Tasks to view tasks grouped under {0}."
        },

        {
            "IntroPanelShowMenuItem",
            "Show"
        },

        {
            "IntroPanelShowMenuItemAccessibleDesc",
            "Click Show to view information about {0}."
        },

        {
            "IntroPanelCMDExtFileAlreadyExistsError",
            "A {0}.CMDTask file already exists. Provide another name for this extension."
        },

        {
            "IntroPanelNothingSelectedError",
            "Click a CMDTask file to edit, or click New and provide a name to create a new CMDTask file."
        },

        {
            "IntroPanelTopLevelParentMessage",
            "{0} is a top-level task that has no parent task."
        },

        {
            "IntroPanelParentInformationMessageTitle",
            "Show Parent Task Information for {0}."
        },

        {
            "IntroPanelChildrenInformationMessageTitle",
            "Show Child Tasks under {0}."
        },

        {
            "IntroPanelParentMessageError",
            "Unable to locate parent task information for {0}."
        },

        {
            "IntroPanelChildrenMessageError",
            "Unable to locate child task information for {0}."
        },

        {
            "IntroPanelTitleInformationMessageTitle",
            "Show Title for {0}."
        },

        {
            "IntroPanelNewSavingChangesStatusMsg",
            "Saving changes..."
        },

        {
            "IntroPanelNewDeletingCMDExtStatusMsg",
            "Deleting requested CMDExt file..."
        },

        {
            "IntroPanelNoChildrenMessage",
            "{0} has no child tasks."
        },

        {
            "IntroPanelChildrenMessage",
            "The following list displays child tasks under {0}:"
        },

        {
            "IntroPanelToolbarIconsNotSupportedWarning",
            "This version of {0} does not support toolbar icons. Toolbar icons will be ignored."
        },

        {
            "IntroPanelFileExistsNotSupportedWarning",
            "This version of {0} does not support FileExists properties. FileExists properties will be ignored."
        },

        {
            "IntroPanelServerConsoleTasksNotSupportedWarning",
            "This version of {0} does not allow you to use interactive-console-command keywords and noninteractive-server-command keywords at the same time.  These settings will be ignored."
        },

        {
            "IntroPanelLargeIconNotValidWarning",
            "The large icon specified does not exist. The default icon will be used instead."
        },

        {
            "IntroPanelToolbarIconNotValidWarning",
            "The toolbar icon specified does not exist. The default icon will be used instead."
        },

        {
            "IntroPanelSmallSelectedIconNotValidWarning",
            "The small selected icon specified does not exist. The default icon will be used instead."
        },

        {
            "IntroPanelLargeSelectedIconNotValidWarning",
            "The large selected icon specified does not exist. The default icon will be used instead."
        },

        {
            "IntroPanelSmallIconNotValidWarning",
            "The small icon specified does not exist. The default icon will be used instead."
        },

        {
            "IntroPanelToolbarRolloverIconNotValidWarning",
            "The toolbar rollover icon specified does not exist. The default icon will be used instead."
        },

        {
            "IntroPanelParentTaskTitleNotSupportedWarning",
            "This version of {0} no longer supports the ParentTaskTitle property. The ParentTaskID property will be used instead. ParentTaskTitle will be ignored if either ParentTaskFilename or ParentTaskID are present."
        },

        {
            "IntroPanelParentTaskFilenameNotSupportedWarning",
            "This version of {0} no longer supports the ParentTaskFilename property. The ParentTaskID will be used instead. If both ParentTaskFilename and ParentTaskID are present, a new value for ParentTaskID will be derived from ParentTaskFilename."
        },

        {
            "IntroPanelParentTaskTitleNotSupportedUseDefaultWarning",
            "This version of {0} no longer supports the ParentTaskTitle property, and its associated file cannot be located. The ParentTaskID property will be used instead.  ParentTaskTitle will be ignored if either ParentTaskFilename or ParentTaskID are present."
        },

        {
            "IntroPanelParentTaskFilenameNotSupportedUseDefaultWarning",
            "This version of {0} no longer supports the ParentTaskFilename property, and its associated file cannot be located. The ParentTaskID property will be used instead. If both ParentTaskFilename and ParentTaskID are present, ParentTaskID will be derived from ParentTaskFilename."
        },

        {
            "IntroPanelTaskIDInfoNotValidWarning",
            "The task ID information specified in the existing CMDExt file does not match the parent task provided by the {0} Server.  The task ID information provided by the {0} Server will be used instead."
        },

        {
            "IntroPanelNonInteractiveTaskNotSupportedWarning",
            "This version of {0} does not support noninteractive server tasks. An interactive console task will be used instead."
        },

        {
            "IntroPanelSystemAttributesNotSupportedWarning",
            "This version of {0} does not support System Attributes. System Attributes will be ignored."
        },

        {
            "IntroPanelUntargetedAndMultipleTargetsNotSupportedWarning",
            "This version of {0} does not support the Both Untargeted and Multiple Target option. Both Untargeted and Single Target will be used instead."
        },

        {
            "IntroPanelMultipleTargetsNotSupportedWarning",
            "This version of {0} does not support the Multiple Target option. Single Target will be used instead."
        },

        {
            "IntroPanelListEditItemAccessibleDesc",
            "Click {0} to edit the configuration of this CMDTask file."
        },

        {
            "IntroPanelListNewItemAccessibleDesc",
            "Click {0} to create and configure a new CMDTask file."
        },

        {
            "IntroPanelListToolTip",
            "File: {0}   Title: {1}"
        },

        {
            "IntroPanelListLabel",
            "CMDTask files:"
        },

        {
            "IntroPanelListLabelAccessibleDesc",
            "A list of CMDTask files."
        },

        {
            "IntroPanelListAccessibleDesc",
            "Click a CMDTask file to edit, or click New to create a new CMDTask File."
        },

        {
            "IntroPanelName",
            "Name"
        },

        {
            "IntroPanelDeleteMenuItem",
            "Delete"
        },

        {
            "IntroPanelDeleteMenuItemAccessibleDesc",
            "Click Delete to remove a CMDExt file and all of its resources."
        },

        {
            "IntroPanelNameAccessibleDesc",
            "The panel in which you can create or select a CMDTask file."
        },

        {
            "IntroPanelNewCMDExtNameLabelAccessibleDesc",
            "The name for this CMDTask file."
        },

        {
            "IntroPanelNewCMDExtNameLabel",
            "CMDTask file name:"
        },

        {
            "IntroPanelNewCMDExtNameFieldAccessibleDesc",
            "Type a name for this CMDTask file."
        },

        {
            "IntroPanelNewNameStringMissingError",
            "The new CMDTask file must have a name."
        },

        {
            "IntroPanelCMDExtNoFilePathNameError",
            "Enter a name for the CMDTask file, and then specify the file path. "
        },

        {
            "IntroPanelCMDExtBadFileNameError",
            "Enter a CMDTask file name that is valid for the operating system on which this CMDTask file runs. "
        },

        {
            "TitlePanelName",
            "Title"
        },

        {
            "TitlePanelNameAccessibleDesc",
            "The panel in which you can specify a task title."
        },

        {
            "TitlePanelResourceBundlePrompt",
            "All {0} tasks require a title. Specify a set of Java resource bundles defining the Task title in one or more supported languages. Resource bundles must use code pages appropriate for use with the {0} Console, and the task title must be associated with the specified property key."
        },

        {
            "TitlePanelDefaultTitlePrompt",
            "All {0} tasks require a title. If Use Default Title is selected, the CMDTask file name will be used."
        },

        {
            "BundleClassLabel",
            "Resource bundle Class Name:"
        },

        {
            "BundleClassFieldAccessibleDesc",
            "Enter the class name of the default resource bundle."
        },

        {
            "BundleTitleKeyLabel",
            "Resource bundle Title Key:"
        },

        {
            "BundleTitleKeyLabelAccessibleDesc",
            "The name of the title key property included in the specified resource bundle."
        },

        {
            "BundleTitleKeyFieldAccessibleDesc",
            "Type the name of the title key property included in the specified resource bundle."
        },

        {
            "EnglishTitleFieldAccessibleDesc",
            "Type the English title to be used for this task."
        },

        {
            "English",
            "English:"
        },

        {
            "SimplifiedChinese",
            "Simplified Chinese:"
        },

        {
            "TraditionalChinese",
            "Traditional Chinese:"
        },

        {
            "German",
            "German:"
        },

        {
            "Spanish",
            "Spanish:"
        },

        {
            "French",
            "French:"
        },

        {
            "Japanese",
            "Japanese:"
        },

        {
            "Korean",
            "Korean:"
        },

        {
            "SpanishTitleFieldAccessibleDesc",
            "Type the Spanish title to be used for this task."
        },

        {
            "FrenchTitleFieldAccessibleDesc",
            "Type the French title to be used for this task."
        },

        {
            "JapaneseTitleFieldAccessibleDesc",
            "Type the Japanese title to be used for this task."
        },

        {
            "KoreanTitleFieldAccessibleDesc",
            "Type the Korean title to be used for this task."
        },

        {
            "GermanTitleFieldAccessibleDesc",
            "Type the German title to be used for this task."
        },

        {
            "SimplifiedChineseTitleFieldAccessibleDesc",
            "Type the Simplified Chinese title to be used for this task."
        },

        {
            "TraditionalChineseTitleFieldAccessibleDesc",
            "Type the Traditional Chinese title to be used for this task."
        },

        {
            "EnglishTitleAccessibleDesc",
            "The English title to be used for this task."
        },

        {
            "SimplifiedChineseTitleAccessibleDesc",
            "The Simplified Chinese title to be used for this task."
        },

        {
            "TraditionalChineseTitleAccessibleDesc",
            "The Traditional Chinese title to be used for this task."
        },

        {
            "GermanTitleAccessibleDesc",
            "The German title to be used for this task."
        },

        {
            "SpanishTitleAccessibleDesc",
            "The Spanish title to be used for this task."
        },

        {
            "FrenchTitleAccessibleDesc",
            "The French title to be used for this task."
        },

        {
            "JapaneseTitleAccessibleDesc",
            "The Japanese title to be used for this task."
        },

        {
            "KoreanTitleAccessibleDesc",
            "The Korean title to be used for this task."
        },

        {
            "TitleStringsMissingWarning",
            "Some title strings have not been provided. \n\nAre you sure you want to proceed?"
        },

        {
            "TitlePanelInvalidUnicodeSequenceEN",
            "The English title contains an incorrect unicode sequence."
        },

        {
            "TitlePanelInvalidUnicodeSequencezhCN",
            "The Simplified Chinese title contains an incorrect unicode sequence."
        },

        {
            "TitlePanelInvalidUnicodeSequencezhTW",
            "The Traditional Chinese title contains an incorrect unicode sequence."
        },

        {
            "TitlePanelInvalidUnicodeSequenceDE",
            "The German title contains an incorrect unicode sequence."
        },

        {
            "TitlePanelInvalidUnicodeSequenceES",
            "The Spanish title contains an incorrect unicode sequence."
        },

        {
            "TitlePanelInvalidUnicodeSequenceFR",
            "The French title contains an incorrect unicode sequence."
        },

        {
            "TitlePanelInvalidUnicodeSequenceJA",
            "The Japanese title contains an incorrect unicode sequence."
        },

        {
            "TitlePanelInvalidUnicodeSequenceKO",
            "The Korean title contains an incorrect unicode sequence."
        },

        {
            "TitlePanelPrompt",
            "All {0} tasks require a title. Specify task titles for every language supported by {0}. When specifying a task title for a language with a different code page or a language that differs from your current regional settings, type the Unicode escape sequences appropriate for the supported code page for each character in the task title."
        },

        {
            "TitlePanelCBLabelAccessibleDesc",
            "The available task title options."
        },

        {
            "TitlePanelCBLabel",
            "Title Options:"
        },

        {
            "TitlePanelCBAccessibleDesc",
            "Select a task title option."
        },

        {
            "CustomTitleCBLabel",
            "Use Custom Titles"
        },

        {
            "CustomTitleCBLabelAccessibleDesc",
            "Select this item if this task will use one or more custom titles. The wizard will create the necessary Java resource bundles."
        },

        {
            "CustomTitleCBLabelAccessibleName",
            "Use Custom Titles. This panel will show the custom titles view."
        },

        {
            "DefaultTitleCBLabel",
            "Use Default Title"
        },

        {
            "DefaultTitleCBLabelAccessibleDesc",
            "Select this item if this task will use the CMDTask file name as the title in all languages."
        },

        {
            "DefaultTitleCBLabelAccessibleName",
            "Use Default Title. This panel will show the default title view."
        },

        {
            "ProvideBundleCBLabel",
            "Use existing Java resource bundle"
        },

        {
            "ProvideBundleCBLabelAccessibleDesc",
            "Select this item if this task will use an existing Java resource bundle that already contains required resources."
        },

        {
            "ProvideBundleCBLabelAccessibleName",
            "Use existing Java resource bundle. This panel will present the Java resource bundle view."
        },

        {
            "TargetsPanelRemoveButtonAccessibleDesc",
            "Click Remove to remove the selected item from the Selected Targets list."
        },

        {
            "Default",
            "Default:"
        },

        {
            "ApplicationTitle",
            "{0} External Application Launch Wizard"
        },

        {
            "SummaryPanelEditorPaneTitle",
            "External Application Launch Wizard Action Summary"
        },

        {
            "Ready",
            "Ready"
        },

        {
            "JavaStackTrace",
            "The following is the Java Stack Trace:\n"
        },

        {
            "InvalidKeywordValue",
            "Incorrect keyword value found for parameters:"
        },

        {
            "KeywordHasNoValue",
            "The following keywords have no value:\n"
        },

        {
            "InvalidServerInfoFormat",
            "Incorrect command format: When server information is requested, -mofinfo, -taskinfo, or both are the only accepted parameters."
        },

        {
            "InvalidVersionFormat",
            "Incorrect command format: -version must be the only parameter."
        },

        {
            "LtIntegrationWarningMessageTitle",
            "{0} External Application Launch Wizard Warning"
        },

        {
            "LtIntegrationErrorMessageTitle",
            "{0} External Application Launch Wizard Error"
        },

        {
            "LtIntegrationMessageTitle",
            "{0} External Application Launch Wizard Message"
        },

        {
            "IconPanelName",
            "Icons"
        },

        {
            "IconPanelNameAccessibleDesc",
            "The panel in which you can provide icons for this task."
        },

        {
            "CommandPanelName",
            "Command"
        },

        {
            "CommandPanelNameAccessibleDesc",
            "The panel in which you can provide commands to be executed."
        },

        {
            "CommandPanelNotebookAccessibleName",
            "Configurable Settings"
        },

        {
            "CommandPanelNotebookAccessibleDesc",
            "Select the settings to be configured. "
        },

        {
            "CommandPanelCommandPanelAccessibleDesc",
            "Use this panel to configure information for a command that will be launched on all operating systems supported by {0}."
        },

        {
            "CommandPanelSpecificCommandPanelAccessibleDesc",
            "Use this panel to configure information for a command that will be launched on specific operating systems supported by {0}."
        },

        {
            "CommandPanelServerPrompt",
            "You can provide an executable noninteractive server command. You can specify individual commands for each supported operating system, or one command that will run under all operating systems supported by {0}. You can also specify a working directory for each command if necessary."
        },

        {
            "CommandPanelCommandTitledBorder",
            "Execute on all platforms."
        },

        {
            "CommandPanelSpecificCommandTitledBorder",
            "Execute on specific platforms."
        },

        {
            "CommandPanelCommandLabel",
            "Command:"
        },

        {
            "CommandPanelWinCommandLabel",
            "Windows Command:"
        },

        {
            "CommandPanelUnixCommandLabel",
            "UNIX Command:"
        },

        {
            "CommandPanelCommandFieldAccessibleDesc",
            "Type a command for this External Application Launch task to execute."
        },

        {
            "CommandPanelWinCommandFieldAccessibleDesc",
            "Type a command for this External Application Launch task to execute on Windows operating systems."
        },

        {
            "CommandPanelUnixCommandFieldAccessibleDesc",
            "Type a command for this External Application Launch task to execute on UNIX operating systems."
        },

        {
            "CommandPanelCommandLabelAccessibleDesc",
            "The command for this External Application Launch task to execute."
        },

        {
            "CommandPanelWinCommandLabelAccessibleDesc",
            "The command for this External Application Launch task to execute on Windows operating systems."
        },

        {
            "CommandPanelUnixCommandLabelAccessibleDesc",
            "The command for this External Application Launch task to execute on UNIX operating systems."
        },

        {
            "CommandPanelCwdLabel",
            "Current Working Directory:"
        },

        {
            "CommandPanelWinCwdLabel",
            "Current Working Directory (Windows):"
        },

        {
            "CommandPanelUnixCwdLabel",
            "Current Working Directory (UNIX):"
        },

        {
            "CommandPanelCwdFieldAccessibleDesc",
            "Type the current working directory to be used during execution of this command."
        },

        {
            "CommandPanelWinCwdFieldAccessibleDesc",
            "Type the current working directory to be used during execution of this command on Windows operating systems."
        },

        {
            "CommandPanelUnixCwdFieldAccessibleDesc",
            "Type the current working directory to be used during execution of this command on UNIX operating systems."
        },

        {
            "CommandPanelCwdLabelAccessibleDesc",
            "The current working directory to be used during execution of this command."
        },

        {
            "CommandPanelWinCwdLabelAccessibleDesc",
            "The current working directory to be used during execution of this command on Windows operating systems."
        },

        {
            "CommandPanelUnixCwdLabelAccessibleDesc",
            "The current working directory to be used during execution of this command on UNIX operating systems."
        },

        {
            "CommandPanelConsoleTabLabel",
            "Interactive Console"
        },

        {
            "CommandPanelConsoleTabLabelAccessibleDesc",
            "Select this tab to configure information for interactive console tasks."
        },

        {
            "GenericConsoleCmdCBLabel",
            "Provide an interactive console command for use on all operating systems"
        },

        {
            "GenericConsoleCmdCBLabelAccessibleDesc",
            "Select this check box if an interactive console command will be provided that can be executed on any operating system supported by {0}."
        },

        {
            "CommandPanelConsolePrompt",
            "You can provide an executable interactive console command. You can specify individual commands for each supported operating system, or one command that will run under all operating systems supported by {0}. You can also specify a working directory for each command if necessary."
        },

        {
            "CommandPanelServerTabLabel",
            "Noninteractive Server"
        },

        {
            "CommandPanelServerTabLabelAccessibleDesc",
            "Select this tab to configure information for noninteractive server tasks."
        },

        {
            "GenericServerCmdCBLabel",
            "Provide a noninteractive server command for use on all operating systems"
        },

        {
            "GenericServerCmdCBLabelAccessibleDesc",
            "Select this check box if a non-interactive server command will be provided that can be executed on any operating system supported by {0}."
        },

        {
            "CommandPanelCreateButton",
            "Add New Attribute"
        },

        {
            "CommandPanelCreateButtonAccessibleDesc",
            "Click Add New Attribute to enter a new System Attribute."
        },

        {
            "CommandPanelSysAttrsTabLabel",
            "System Attributes"
        },

        {
            "CommandPanelSysAttrsTabLabelAccessibleDesc",
            "Select this tab to add additional system attributes."
        },

        {
            "CommandPanelSysAttrsPrompt",
            "You can provide additional system attributes. These system attributes will be available as environment variables and will augment the standard list of system attributes, which include Computer Name, MAC Address and TCP/IP Address. System attribute naming conventions will be applied to selected attributes as they are added to the runtime environment."
        },

        {
            "CommandPanelSysAttrsAddButton",
            "Add"
        },

        {
            "CommandPanelSysAttrsAddButtonAccessibleDesc",
            "Click Add to add another System Attribute."
        },

        {
            "CommandPanelSysAttrsRemoveButton",
            "Remove"
        },

        {
            "CommandPanelSysAttrsRemoveButtonAccessibleDesc",
            "Click Remove to remove the selected System Attributes."
        },

        {
            "CommandPanelAvailableSystemAttributes",
            "Available System Attributes"
        },

        {
            "CommandPanelSelectedSystemAttributes",
            "Selected System Attributes "
        },

        {
            "CommandPanelSysAttrsLabel",
            "System Attributes"
        },

        {
            "CommandPanelAddButtonAccessibleDesc",
            "Click Add to add the selected Available System Attributes to the Selected System Attributes list."
        },

        {
            "CommandPanelSysAttrsListAccessibleDesc",
            "Add the System Attributes to be used."
        },

        {
            "CommandPanelErrorMessage",
            "The following errors were identified:"
        },

        {
            "CommandPanelConsoleMissingCommandErrorMsg",
            "Enter a command for the interactive console task."
        },

        {
            "CommandPanelConsoleMissingCommandsErrorMsg",
            "Enter at least one command for the interactive console task."
        },

        {
            "CommandPanelServerMissingCommandErrorMsg",
            "Enter a command for this noninteractive server task."
        },

        {
            "CommandPanelServerMissingCommandsErrorMsg",
            "Enter at least one command for the noninteractive server task."
        },

        {
            "CommandPanelSysAttrsAddDlgTitle",
            "Add System Attribute"
        },

        {
            "CommandPanelSysAttrsAddDlgAccessibleDesc",
            "Use this dialog box to add a new system attribute that will be made available to the command for this task at run time."
        },

        {
            "CommandPanelSysAttrsAddPrompt",
            "Add System Attribute:"
        },

        {
            "CommandPanelSysAttrsAddPromptAccessibleDesc",
            "Add System Attribute that will be made available to the command for this task at run time."
        },

        {
            "CommandPanelSysAttrsAddFieldAccessibleDesc",
            "Enter a System Attribute that will be made available to the command for this task at run time."
        },

        {
            "CommandPanelSysAttrsAddPanelAccessibleDesc",
            "Use this dialog box to add a new System Attribute that will be made available to the command for this task at run time."
        },

        {
            "CommandPanelAvailableSystemAttributesAccessibleDesc",
            "All available system attributes. "
        },

        {
            "CommandPanelAvailableSystemAttributesTreeAccessibleDesc",
            "To add a system attribute to the Selected System Attributes list, double-click the system attribute, drag the system attribute to the Selected System Attribute list, or select the system attribute and click Add."
        },

        {
            "CommandPanelAvailableSystemAttributesTreeItemAccessibleDesc",
            "Select {0} and click Add to add this item to the Selected System Attribute list."
        },

        {
            "CommandPanelSelectedSystemAttributesAccessibleDesc",
            "The system attributes that will be provided to this task at run time. "
        },

        {
            "CommandPanelSelectedSystemAttributesTreeAccessibleDesc",
            "To remove a system attribute from the Selected System Attributes list, double-click the system attribute, drag the system attribute to the Available System Attributes list, or select the system attribute and click Remove."
        },

        {
            "CommandPanelSelectedSystemAttributesTreeItemAccessibleDesc",
            "Select {0} and click Remove to remove this item from the Selected System Attributes list."
        },

        {
            "CommandPanelRemoveButtonAccessibleDesc",
            "Click Remove to remove the selected items from the Selected System Attributes list."
        },

        {
            "CommandPanelSysAttrAlreadyIncludedWarningMsg",
            "New attribute {0} is already included in the list and will be ignored."
        },

        {
            "ParentTasKPanelTaskIDTreeAccessibleDesc",
            "Select a parent task for this task."
        },

        {
            "ParentTaskSelectionIcon",
            "Selected Icon"
        },

        {
            "ParentTaskPanelTaskIDTreeItemAccessibleDesc",
            "Select {0} to make it a parent for this task."
        },

        {
            "ParentTaskCMDExtTooltip",
            "Task ID: {0},  CMDTask file name: {1}"
        },

        {
            "ParentTaskTaskIDTooltip",
            "Task ID: {0}"
        },

        {
            "ParentTaskPanelName",
            "Parent Task"
        },

        {
            "ParentTaskPanelNameAccessibleDesc",
            "The panel in which you can specify a parent task."
        },

        {
            "ParentTaskPanelPrompt",
            "{0} tasks can be grouped under a parent Task. Select a parent task from the list box below to assign a parent task ID."
        },

        {
            "ParentTaskNoSelectedParentTaskWarning",
            "A parent task has not been selected. The External Application Launch default parent task will be used instead."
        },

        {
            "ParentTaskCannotBeMyChildError",
            "A child task of this task cannot serve as a parent task."
        },

        {
            "ParentTaskNotMyOwnParentError",
            "A task cannot serve as its own parent task."
        },

        {
            "ParentTaskCannotBeLowerLevelError",
            "Selecting a parent task that is more than two levels deep is not recommended in this release."
        },

        {
            "ParentTaskExpectedCMDExtNameError",
            "A current restriction for grouping this External Application Launch task under Parent Task {0} requires that the CMDTask file name {1} be alphabetically greater than {2}."
        },

        {
            "ParentTaskCannotHaveChildTasksWarning",
            "A new parent task cannot be selected for this task because it is associated with child tasks.\n\nTo reassign this task to a different parent task, you must first reassign all of its child tasks to other parent tasks."
        },

        {
            "ParentTaskPanelSelectedTaskIDLabel",
            "Selected Parent Task ID: "
        },

        {
            "ParentTaskPanelSelectedTaskIDLabelAccessibleDesc",
            "The task ID selected as the parent for this task. "
        },

        {
            "ParentTasKPanelTaskIDLabel",
            "Available Parent Tasks"
        },

        {
            "ParentTasKPanelTaskIDLabelAccessibleDesc",
            "Tasks that can be parent tasks."
        },

        {
            "ParentTaskPanelSelectedTaskIDFieldAccessibleDesc",
            "Select the task ID to use as the parent for this task trom the list above. "
        },

        {
            "TaskPanelMissingUnixFileNameError",
            "Type a UNIX file name or deselect its associated task appearance check box."
        },

        {
            "TaskPanelMissingWinFileNameError",
            "Type a Windows file name or deselect its associated task appearance check box."
        },

        {
            "TaskPanelName",
            "Task"
        },

        {
            "TaskPanelNameAccessibleDesc",
            "The panel in which you can specify task configuration information."
        },

        {
            "TaskPanelPrompt",
            "Use this panel to configure the characteristics of this {0} task. This task can be a console task that interacts with users or a noninteractive task that can be scheduled and can run on the {0} Server. Users can be prevented from launching or viewing this task if a specified file is nonexistent."
        },

        {
            "TaskPanelErrorMessage",
            "The following errors were identified:"
        },

        {
            "TaskNoninteractiveServerLabel",
            "Noninteractive server task"
        },

        {
            "TaskInteractiveConsoleLabel",
            "Interactive console task"
        },

        {
            "TaskServerConsoleTaskLabel",
            "Both Interactive console and NonintSeractive server tasks"
        },

        {
            "TaskNoninteractiveServerLabelAccessibleDesc",
            "Select this item if this task is noninteractive and will run on the {0} Server."
        },

        {
            "TaskInteractiveConsoleLabelAccessibleDesc",
            "Select this item if this task will run on the {0} Console and interact with the user."
        },

        {
            "TaskServerConsoleTaskLabelAccessibleDesc",
            "Select this item if this task will run both a noninteractive task on the {0} Server and an interactive task on the {0} Console."
        },

        {
            "TaskComboBoxLabel",
            "Task Type"
        },

        {
            "TaskComboBoxLabelAccessibleDesc",
            "The type of this task."
        },

        {
            "TaskLaunchTimeoutLabel",
            "Launch Timeout"
        },

        {
            "TaskLaunchTimeoutLabelAccessibleDesc",
            "The number of seconds (0-60) to wait for this task to launch."
        },

        {
            "TaskUnixFileNameLabel",
            "UNIX File Name:"
        },

        {
            "TaskUnixFileNameFieldAccessibleDesc",
            "Type the name of a UNIX file that must exist in order to use this task."
        },

        {
            "TaskUnixFileNameLabelAccessibleDesc",
            "The name of a UNIX file that must exist in order to use this task."
        },

        {
            "TaskWinFileNameLabel",
            "Windows File Name:"
        },

        {
            "TaskWinFileNameFieldAccessibleDesc",
            "Type the name of a Windows file that must exist in order to use this task."
        },

        {
            "TaskWinFileNameLabelAccessibleDesc",
            "The name of a Windows file that must exist in order to use this task."
        },

        {
            "TaskFileExistsCBLabel",
            "File must exist to use this task"
        },

        {
            "TaskFileExistsCBLabelAccessibleDesc",
            "Select this check box if a file must exist in order to use this task."
        },

        {
            "TaskCheckFileExistPanelTitledBorder",
            "File Dependency Settings"
        },

        {
            "TaskCheckFileExistPanelAccessibleDesc",
            "Use this panel to configure file dependency information. If a specified file does not exist, this task will not launch. This task can be configured to show on the {0} Console only if this file exists."
        },

        {
            "TaskFileExistsComboLabel",
            "Task Type"
        },

        {
            "TaskUnixFileExistsNowCBLabel",
            "This task will be displayed on the {0} Console running on UNIX only if this file exists."
        },

        {
            "TaskUnixFileExistsNowCBLabelAccessibleDesc",
            "Select this check box only if this file exists and this task will be displayed on the {0} Console running on UNIX."
        },

        {
            "TaskWinFileExistsNowCBLabel",
            "This task will be displayed on the {0} Console running on Windows only if this file exists."
        },

        {
            "TaskWinFileExistsNowCBLabelAccessibleDesc",
            "Select this check box only if this file exists and this task will be displayed on the {0} Console running on Windows."
        },

        {
            "TargetsPanelName",
            "Targets"
        },

        {
            "TargetsPanelNameAccessibleDesc",
            "The panel in which you can specify targeted systems for this External Application Launch task."
        },

        {
            "TargetsPanelPrompt",
            "{0} tasks can be targeted tasks (using a managed object as an operand for the task) or untargeted tasks (with no managed-object operand). A targeted task generally performs an action on the targeted object; an untargeted task performs actions independent of a specific target. Use this panel to specify how the task will be started and, if applicable, any object type that can be targeted by this task."
        },

        {
            "TargetsPanelLaunchTypeLabel",
            "Start Method:"
        },

        {
            "TargetsPanelLaunchTypeLabelAccessibleDesc",
            "How this task can be started in {0}."
        },

        {
            "TargetsPanelUntargetedLabel",
            "Untargeted"
        },

        {
            "TargetsPanelUntargetedLabelAccessibleDesc",
            "You can start this task by double-clicking the task icon in the Tasks pane or by selecting the task from the Tasks menu."
        },

        {
            "TargetsPanelUntargetedLabelAccessibleName",
            "Untargeted. This panel will present the untargeted view."
        },

        {
            "TargetsPanelSingleTargetLabel",
            "Single Target"
        },

        {
            "TargetsPanelSingleTargetLabelAccessibleDesc",
            "You can start this task by selecting the task from a pop-up menu for the targeted system, by dragging the task to the targeted system, or by dragging the targeted system to the task."
        },

        {
            "TargetsPanelSingleTargetLabelAccessibleName",
            "Single Target. This panel will present the targeted view."
        },

        {
            "TargetsPanelMultipleTargetLabel",
            "Multiple Targets"
        },

        {
            "TargetsPanelMultipleTargetLabelAccessibleDesc",
            "This task can be started by selecting the task from a pop-up menu for one or more selected targeted systems, by dragging the task to selected targeted systems, or by dragging the selected targeted systems to the task."
        },

        {
            "TargetsPanelMultipleTargetLabelAccessibleName",
            "Multiple Targets. This panel will present the targeted view."
        },

        {
            "TargetsPanelUntargetedSingleTargetLabel",
            "Both Untargeted and Single Target"
        },

        {
            "TargetsPanelUntargetedSingleTargetLabelAccessibleDesc",
            "You can start this task by double-clicking the task icon in the Tasks pane, by selecting the task from the Tasks menu, by selecting the task from a pop-up menu for the targeted system, by dragging  the task to the targeted system, or by dragging the targeted system to the task."
        },

        {
            "TargetsPanelUntargetedSingleTargetLabelAccessibleName",
            "Both Untargeted and Single Target. This panel will present the targeted view."
        },

        {
            "TargetsPanelUntargetedMultipleTargetLabel",
            "Both Untargeted and Multiple Targets"
        },

        {
            "TargetsPanelUntargetedMultipleTargetLabelAccessibleDesc",
            "This task can be started by double-clicking the task icon in the Tasks pane, by selecting the task from the Tasks menu, by selecting the task from a pop-up menu for the targeted system or selected targeted systems, by dragging the task to the targeted system or selected targeted systems, or by dragging the targeted system or selected targeted systems to the task."
        },

        {
            "TargetsPanelUntargetedMultipleTargetLabelAccessibleName",
            "Both Untargeted and Multiple Targets. This panel will present the targeted view."
        },

        {
            "TargetsPanelAvailableTargets",
            "Available Targets"
        },

        {
            "TargetsPanelSelectedTargets",
            "Selected Targets "
        },

        {
            "TargetsPanelAvailableTargetsAccessibleDesc",
            "All available {0} targets. "
        },

        {
            "TargetsPanelAvailableTargetsTreeAccessibleDesc",
            "To add a target to the Selected Targets list, double-click the target, drag the target to the Selected Targets list, or select the target and click Add."
        },

        {
            "TargetsPanelAvailableTargetsTreeItemAccessibleDesc",
            "Select {0} and click Add to add this item to the Selected Targets list."
        },

        {
            "TargetsPanelSelectedTargetsAccessibleDesc",
            "The targets against which this task can be started. "
        },

        {
            "TargetsPanelSelectedTargetsTreeAccessibleDesc",
            "To remove a target from the Selected Targets list, double-click the target, drag the target to the Available Targets list, or select the target and click Remove."
        },

        {
            "TargetsPanelSelectedTargetsTreeItemAccessibleDesc",
            "Select {0} and click Remove to remove this item from the Selected Targets list."
        },

        {
            "TargetsPanelLaunchTypeCBAccessibleDesc",
            "Select how this task can be started in {0}."
        },

        {
            "TargetsPanelAddButtonAccessibleDesc",
            "Click Add to add the selected Available Targets item to the Selected Targets list."
        },

        {
            "IconPanelPrompt",
            "{0} tasks can provide custom icons for use in task-related areas of the console.  Type the path and file names for Graphics Interchange Format (GIF) files to be used by this task.  All {0} task icons must be the specified size and have transparent backgrounds.  Default icons will be provided for large and small icons if custom icons are not specified."
        },

        {
            "IconPanel5103Prompt",
            "{0} tasks can provide custom icons for use in task-related areas of the console.  Type the path and file names for Graphics Interchange Format (GIF) files to be used by this task.  All {0} task icons must be the specified size and have transparent backgrounds.  Default icons will be provided if custom icons are not specified."
        },

        {
            "IconPanelDefaultSmallIconUsedWarning",
            "A small custom icon has not been supplied. A default icon will be used instead."
        },

        {
            "IconPanelDefaultLargeIconUsedWarning",
            "A large custom icon has not been supplied. A default icon will be used instead."
        },

        {
            "IconPanelDefaultIconsUsedWarning",
            "No custom icons have been supplied. Default icons will be used instead."
        },

        {
            "IconPanelDefaultLargeSmallIconsUsedWarning",
            "Large and small custom icons have not been supplied. Default icons will be used instead."
        },

        {
            "IconPanel16SelectedBrowseTitle",
            "Small Selected Icon GIF File Selection  "
        },

        {
            "IconPanel16SelectedBrowseButtonAccessibleDesc",
            "Click Browse to navigate to a GIF file for a small selected icon."
        },

        {
            "IconPanel16BrowseTitle",
            "Small Icon GIF File Selection  "
        },

        {
            "IconPanel16BrowseButtonAccessibleDesc",
            "Click Browse to navigate to a GIF file for a small icon."
        },

        {
            "IconPanel24RolloverBrowseTitle",
            "Toolbar Rollover Icon GIF File Selection  "
        },

        {
            "IconPanel24RolloverBrowseButtonAccessibleDesc",
            "Click Browse to navigate to a GIF file for a toolbar icon with a rollover element."
        },

        {
            "IconPanel24BrowseTitle",
            "Toolbar Icon GIF File Selection  "
        },

        {
            "IconPanel24BrowseButtonAccessibleDesc",
            "Click Browse to navigate to a GIF file for a toolbar icon."
        },

        {
            "IconPanel32SelectedBrowseTitle",
            "Large Selected Icon GIF File Selection  "
        },

        {
            "IconPanel32SelectedBrowseButtonAccessibleDesc",
            "Click Browse to navigate to a GIF file for a large selected icon."
        },

        {
            "IconPanel32BrowseTitle",
            "Large Icon GIF File Selection  "
        },

        {
            "IconPanel32BrowseButtonAccessibleDesc",
            "Click Browse to navigate to a GIF file for a large icon."
        },

        {
            "IconPanelIconTooSmallSizeError",
            "The icon provided is too small. Povide a {0}-pixel icon."
        },

        {
            "IconPanelIconTooLargeSizeError",
            "The icon provided is too large. Provide a {0}-pixel icon."
        },

        {
            "IconPanel16SelectedIconFieldAccessibleDesc",
            "Type the path and file name of a small selected task icon (16 pixels)."
        },

        {
            "IconPanel16IconFieldAccessibleDesc",
            "Type the path and file name of a small task icon (16 pixels)."
        },

        {
            "IconPanel24ToolbarRolloverIconFieldAccessibleDesc",
            "Type the path and file name of a toolbar rollover task icon (24 pixels). "
        },

        {
            "IconPanel24ToolbarIconFieldAccessibleDesc",
            "Type the path and file name of a toolbar task icon (24 pixels)."
        },

        {
            "IconPanel32SelectedIconFieldAccessibleDesc",
            "Type the path and file name of a large selected task icon (32 pixels)."
        },

        {
            "IconPanel32IconFieldAccessibleDesc",
            "Type the path and file name of a large task icon (32 pixels)."
        },

        {
            "IconPanel16SelectedIconLabel",
            "Small Selected Icon (16 pixels)"
        },

        {
            "IconPanel16IconLabel",
            "Small Icon (16 pixels)"
        },

        {
            "IconPanel24ToolbarRolloverIconLabel",
            "Toolbar Rollover Icon (24 pixels) "
        },

        {
            "IconPanel24ToolbarIconLabel",
            "Toolbar Icon (24 pixels) "
        },

        {
            "IconPanel32SelectedIconLabel",
            "Large Selected Icon (32 pixels)"
        },

        {
            "IconPanel32IconLabel",
            "Large Icon (32 pixels)"
        },

        {
            "SmallSelectedDefaultTaskIconDescription",
            "Small selected default EAL task icon "
        },

        {
            "SmallSelectedDefaultTaskIconDescription16pixels",
            "Small selected default EAL task icon  (16 pixels)"
        },

        {
            "SmallDefaultTaskIconDescription",
            "Small default EAL task icon "
        },

        {
            "SmallDefaultTaskIconDescription16pixels",
            "Small default EAL task icon (16 pixels) "
        },

        {
            "ToolbarDefaultTaskIconDescription",
            "Default EAL task toolbar icon "
        },

        {
            "ToolbarDefaultTaskIconDescription24pixels",
            "Default EAL task toolbar icon (24 pixels) "
        },

        {
            "ToolbarRolloverDefaultTaskIconDescription",
            "Default EAL task toolbar rollover icon "
        },

        {
            "ToolbarRolloverDefaultTaskIconDescription24pixels",
            "Default EAL task toolbar rollover icon (24 pixels)"
        },

        {
            "LargeSelectedDefaultTaskIconDescription",
            "Large selected default EAL task icon "
        },

        {
            "LargeSelectedDefaultTaskIconDescription32pixels",
            "Large selected default EAL task icon (32 pixels)"
        },

        {
            "LargeDefaultTaskIconDescription",
            "Large default EAL task icon "
        },

        {
            "LargeDefaultTaskIconDescription32pixels",
            "Large default EAL task icon (32 pixels)"
        },

        {
            "IconPanel16SelectedIconDescription",
            "Small selected task icon (16 pixels) provided by user."
        },

        {
            "IconPanel16IconDescription",
            "Small task icon (16 pixels) provided by user."
        },

        {
            "IconPanel24ToolbarRolloverIconDescription",
            "Toolbar rollover task icon (24 pixels) provided by user."
        },

        {
            "IconPanel24ToolbarIconDescription",
            "Toolbar task icon (24 pixels) provided by user."
        },

        {
            "IconPanel32SelectedIconDescription",
            "Large selected task icon (32 pixels) provided by user."
        },

        {
            "IconPanel32IconDescription",
            "Large task icon (32 pixels) provided by user."
        },

        {
            "IconPanelErrorMessage",
            "The following errors were identified:"
        },

        {
            "IconPanel16SelectedIconLabelAccessibleDesc",
            "A small selected task icon (16 pixels)."
        },

        {
            "IconPanel16IconLabelAccessibleDesc",
            "A small task icon (16 pixels)."
        },

        {
            "IconPanel24ToolbarRolloverIconLabelAccessibleDesc",
            "A toolbar rollover task icon (24 pixels). "
        },

        {
            "IconPanel24ToolbarIconLabelAccessibleDesc",
            "A toolbar task icon (24 pixels). "
        },

        {
            "IconPanel32SelectedIconLabelAccessibleDesc",
            "A large selected task icon (32 pixels)."
        },

        {
            "IconPanel32IconLabelAccessibleDesc",
            "A large task icon (32 pixels)."
        },

        {
            "IconPanel16SelectedIconInvalidPathError",
            "Unable to locate the small selected icon path {0}."
        },

        {
            "IconPanel16SelectedIconNotGIFError",
            "The small selected icon is not a Graphics Interchange Format (GIF) icon. Provide a Graphics Interchange Format (GIF) icon."
        },

        {
            "IconPanel16SelectedIconTooSmallSizeError",
            "The small selected icon is too small. Provide a 16-pixel icon."
        },

        {
            "IconPanel16SelectedIconTooLargeSizeError",
            "The small selected icon is too large. Provide a 16-pixel icon."
        },

        {
            "IconPanel16IconInvalidPathError",
            "Unable to locate the small icon path {0}."
        },

        {
            "IconPanel16IconNotGIFError",
            "The small icon is not a Graphics Interchange Format (GIF) icon. Provide a Graphics Interchange Format (GIF) icon."
        },

        {
            "IconPanel16IconTooSmallSizeError",
            "The small icon is too small. Provide a 16-pixel icon."
        },

        {
            "IconPanel16IconTooLargeSizeError",
            "The small icon is too large. Provide a 16-pixel icon."
        },

        {
            "IconPanel24IconInvalidPathError",
            "Unable to locate the toolbar icon path {0}."
        },

        {
            "IconPanel24IconNotGIFError",
            "The toolbar icon is not a Graphics Interchange Format (GIF) icon. Provide a Graphics Interchange Format (GIF) icon."
        },

        {
            "IconPanel24IconTooSmallSizeError",
            "The toolbar icon is too small. Provide a 24-pixel icon."
        },

        {
            "IconPanel24IconTooLargeSizeError",
            "The toolbar icon is too large. Provide a 24-pixel icon."
        },

        {
            "IconPanel32SelectedIconInvalidPathError",
            "Unable to locate the large selected icon path {0}."
        },

        {
            "IconPanel32SelectedIconNotGIFError",
            "The large selected icon is not a Graphics Interchange Format (GIF) icon. Provide a Graphics Interchange Format (GIF) icon."
        },

        {
            "IconPanel32SelectedIconTooSmallSizeError",
            "The large selected icon is too small. Provide a 32-pixel icon."
        },

        {
            "IconPanel32SelectedIconTooLargeSizeError",
            "The large selected icon is too large. Provide a 32-pixel icon."
        },

        {
            "IconPanel32IconInvalidPathError",
            "Unable to locate the large icon path {0}."
        },

        {
            "IconPanel32IconNotGIFError",
            "The large icon is not a Graphics Interchange Format (GIF) icon. Provide a Graphics Interchange Format (GIF) icon."
        },

        {
            "IconPanel32IconTooSmallSizeError",
            "The large icon is too small. Provide a 32-pixel icon."
        },

        {
            "IconPanel32IconTooLargeSizeError",
            "The large icon is too large. Provide a 32-pixel icon."
        },

        {
            "SummaryPanelName",
            "Summary"
        },

        {
            "SummaryPanelNameAccessibleDesc",
            "The panel in which actions are summarized and can be accepted or rejected."
        },

        {
            "SummaryPanelEditorPaneAccessibleDesc",
            "Use this panel to view a summary of the information collected and how it will be used."
        },

        {
            "SummaryTaskIDMessage",
            "The following Task ID will be used as a parent:"
        },

        {
            "SummaryTaskIDLabel",
            "Task ID"
        },

        {
            "SummaryTaskTitleLabel",
            "Task Title"
        },

        {
            "SummaryBundleMessage",
            "The following Java resource bundles will be created:"
        },

        {
            "SummaryBundleWarningMessage",
            "NOTE: Resource bundle changes may not appear on the {0} Console or the External Application Launch Wizard due to Java cache mechanisms.  The changes will appear after restarting the {0} Server and the External Application Launch Wizard."
        },

        {
            "SummaryBundleProvidedMessage",
            "The following Java resource bundles have been provided:"
        },

        {
            "SummaryNoBundlesMessage",
            "No Java resource bundles are required and none will be created."
        },

        {
            "SummaryResourceBundleContentMessage",
            "Contents:"
        },

        {
            "SummaryTaskExistingIconMessage",
            "The following specified icons exist and will be used:"
        },

        {
            "SummaryTaskIconMessage",
            "The following icons will be created:"
        },

        {
            "SummaryTaskCreatedIconMessage",
            "The following created icons will be used:"
        },

        {
            "SummaryTaskNoCustomIconsMessage",
            "No custom icons were provided. Default icons will be used instead.  "
        },

        {
            "SummaryTaskUsedForGroupingOnlyMessage",
            "This task functions as a parent task and is not associated with an executable command."
        },

        {
            "SummaryTaskTypeInteractiveConsole",
            "launch an interactive console command"
        },

        {
            "SummaryTaskTypeServerConsole",
            "launch a noninteractive server command followed by an interactive console command"
        },

        {
            "SummaryTaskTypeNoninteractiveServer",
            "launch a noninteractive server command"
        },

        {
            "SummaryTaskCharacteristicsMessage",
            "This new task will have the following characteristics:"
        },

        {
            "SummaryTaskNotShownUnlessWinFileExists",
            "will not be visible on Windows consoles unless file {0} exists"
        },

        {
            "SummaryTaskNotShownUnlessUnixFileExists",
            "will not be visible on UNIX consoles unless file {0} exists"
        },

        {
            "SummaryTaskWillShowOnConsole",
            "will be visible on all consoles"
        },

        {
            "SummaryTaskWillShowOnWinConsole",
            "will be visible on Windows consoles"
        },

        {
            "SummaryTaskWillShowOnUnixConsole",
            "will be visible on UNIX consoles"
        },

        {
            "SummaryTaskCanBeStartedMessage",
            "This task can be started in the following ways:"
        },

        {
            "SummaryUntargetedTasksMenuOption",
            "by selecting the task from the Tasks menu "
        },

        {
            "SummaryUntargetedDoubleClickTaskOption",
            "by double-clicking the task in the Tasks pane "
        },

        {
            "SummaryUntargetedContextMenuOption",
            "by right-clicking the task in the Tasks pane and selecting Open"
        },

        {
            "SummarySingleTargetDragMOOption",
            "by dragging the managed object to the task in the Tasks pane"
        },

        {
            "SummarySingleTargetContextMenuOption",
            "by right-clicking the managed object and selecting the task"
        },

        {
            "SummarySingleTargetDragTaskOption",
            "by dragging the task to a managed object of one of the defined target types"
        },

        {
            "SummaryMultipleTargetDragTaskOption",
            "by dragging the task to one or more managed objects or group of any defined target types"
        },

        {
            "SummaryMultipleTargetDragMOOption",
            "by dragging one or more managed objects or group of any defined target types to the task in the Tasks pane"
        },

        {
            "SummaryMultipleTargetContextMenuOption",
            "by right-clicking the group of one or more selected managed objects of any defined target types and selecting the task"
        },

        {
            "SummaryNonInteractiveSchedulerStart",
            "by the {0} Scheduler service "
        },

        {
            "SummaryTaskSchedulable",
            "can be scheduled"
        },

        {
            "SummaryTaskCanBeLaunched",
            "will be permitted to run on any operating system"
        },

        {
            "SummaryTaskWinCanBeLaunched",
            "will be permitted to run on Windows"
        },

        {
            "SummaryTaskNotUsedUnlessWinFileExists",
            "will not be permitted to run on Windows unless file {0} exists"
        },

        {
            "SummaryTaskUnixCanBeLaunched",
            "will be permitted to run on on Unix"
        },

        {
            "SummaryTaskNotUsedUnlessUnixFileExists",
            "will not be permitted to run on UNIX unless file {0} exists"
        },

        {
            "SummaryTaskUsedForGrouping",
            "serve as a parent for a group of related tasks"
        },

        {
            "SummaryNewExtensionCreate",
            "Create new CMDTask file:"
        },

        {
            "SummaryNewExtensionModified",
            "Modify existing CMDTask file:"
        },

        {
            "SummaryCommandMessage",
            "Command:"
        },

        {
            "SummarySpecificServerCommandMessage",
            "The following noninteractive server task will be run on the specified operating systems supported by {0}."
        },

        {
            "SummaryGenericServerCommandMessage",
            "The following noninteractive server task will be run on all operating systems supported by {0}."
        },

        {
            "SummarySpecificConsoleCommandMessage",
            "The following interactive console task will be run on the specified operating systems supported by {0}."
        },

        {
            "SummaryGenericConsoleCommandMessage",
            "The following interactive console task will be run on all operating systems supported by {0}."
        },

        {
            "SummarySpecificCommandMessage",
            "The following will be run on the specified operating systems supported by {0}."
        },

        {
            "SummaryGenericCommandMessage",
            "The following will be run on all operating systems supported by {0}."
        },

        {
            "SummaryWinCommandMessage",
            "Command:"
        },

        {
            "SummaryWinCwdMessage",
            "Current Working Directory:"
        },

        {
            "SummaryWindowsPlatformMessage",
            "Windows Operating System"
        },

        {
            "SummaryUnixCommandMessage",
            "Command:"
        },

        {
            "SummaryUnixCwdMessage",
            "Current Working Directory:"
        },

        {
            "SummaryUnixPlatformMessage",
            "UNIX Operating System"
        },

        {
            "SummaryTargetInfoMessage",
            "This task is bound to the following target types:"
        },

        {
            "SummarySpecificShellServerCommandMessage",
            "The following noninteractive server task will be run in a separate shell on the specified operating systems supported by {0}."
        },

        {
            "SummaryGenericShellServerCommandMessage",
            "The following noninteractive server task will be run in a separate shell on all operating systems supported by {0}."
        },

        {
            "SummarySpecificShellConsoleCommandMessage",
            "The following interactive console task will be run in a separate shell on the specified operating systems supported by {0}."
        },

        {
            "SummaryGenericShellConsoleCommandMessage",
            "The following interactive console task will be run in a separate shell on all operating systems supported by {0}."
        },

        {
            "SummarySpecificShellCommandMessage",
            "The following will be run in a separate shell on the specified operating systems supported by {0}."
        },

        {
            "SummaryGenericShellCommandMessage",
            "The following will be run in a separate shell on all operating systems supported by {0}."
        },

        {
            "SummaryFinishSuccessMessage",
            "The requested actions have completed successfully.\n\nUse the External Application Launch task's Refresh function on the console or restart your server before proceeding with additional Extended Application Launch configurations."
        },

        {
            "SummaryFinishAndRerunSuccessMessage",
            "The requested actions have completed successfully.\n\nConfigure another?"
        },

        {
            "SummaryFinishCannotRerunSuccessMessage",
            "The requested actions have completed successfully; however, the External Application Launch Wizard was unable to refresh the server.\n\nUse the External Application Launch task's Refresh function on the console or restart your server before proceeding with additional Extended Application Launch configurations."
        },

        {
            "SummaryNoCommandMessage",
            "A command was not provided."
        },

        {
            "SummaryCwdMessage",
            "Current Working Directory:"
        },

        {
            "SummaryFileExistsConstraintsIgnoredMsg",
            "Note:  File-existence constraints were detected and will not be used. File-existence constraints are not supported in this version of {0}."
        },

        {
            "SummaryPanelNoChangesMadeMessage",
            "No modifications have been made to: {0}."
        },

        {
            "SummaryPanelNoChangesMadeMessageSaveAnyway",
            "No modifications have been made to: {0}\n\nDo you want to save {0} anyway?"
        },

        {
            "SummaryTaskUsedForGroupingWillNotLaunch",
            "has no specified command and can not be activated by the user"
        },

        {
            "SummaryUntargetedNoTargetsBoundMessage",
            "This task is not bound to any targets."
        },

        {
            "SummaryPanelPrompt",
            "The following summary includes the information collected and how it will be used. Review this information and click Finish to proceed, Back to make corrections, or Cancel to exit without taking any action."
        },

        {
            "ShellCBLabel",
            "Use a shell to run these commands."
        },

        {
            "ShellCBLabelAccessibleDesc",
            "Select this check box if these commands should be run in a shell."
        },

        {
            "TaskLaunchTimeoutAccessibleDesc",
            "Select the number of seconds (0-60) to wait for this task to launch."
        },

        {
            "TaskComboBoxAccessibleDesc",
            "Select the task type."
        },

        {
            "TaskPanelMissingFileNameError",
            "Type one or more file names or deselect the File must exist check box."
        },

        {
            "ApplicationVersion",
            "Version"
        },

        {
            "LtIntegCmdLineUsage",
            "Usage: {0} [-version] [[-mofinfo] [-taskinfo]]"
        },

        {
            "CommandPanelSysAttrsAddDlgMessage",
            "Some system attributes are not available for every managed object of a selected type. If the name of a specialized system attribute is known, it can be added to the Selected List manually. To be sure that a value is successfully located at run time, pay special attention to spelling and case-sensitivity when you enter a new system attribute.\n\nEnter a System Attribute that the command will require at run time."
        },

        {
            "CommandPanelSysAttrsAddDlgMessageAccessibleDesc",
            "This message specifies concerns for a user who is adding system attributes."
        },

        {
            "CommandPanelSysAttrsLabelAccessibleDesc",
            "The System Attributes to be used."
        },

        {
            "IntroPanelPrompt",
            "Click a CMDTask file to edit, or clicki New and provide a name to create a new CMDTask file."
        },

        {
            "IntroPanelParentInformationMessage",
            "Parent Task ID: {0}\nParent Title: {1}"
        },

        {
            "IntroPanelEALParentInformationMessage",
            "Parent File: {0}\nParent Task ID: {1}\nParent Title: {2}"
        },

        {
            "NewCMDExt",
            "New"
        },

        {
            "TitlePanelInvalidUnicodeSequencesFoundError",
            "The following errors were identified:"
        },

        {
            "BundleClassLabelAccessibleDesc",
            "The class name of the default resource bundle."
        },

        {
            "ExistingBundleDiscardedWarning",
            "This External Application Launch task was previously associated with a user-provided resource bundle. The External Application Launch Wizard is unable to modify user-provided resource bundles. If you proceed, this External Application Launch task will be modified to use a new resource bundle created by the Wizard.\n\nDo you want to continue?"
        },

        {
            "IconPanelBrowseButton",
            "Browse"
        },

        {
            "PanelPromptAccessibleDesc",
            "This message explains what is required by this panel."
        },

        {
            "NavigationPanelAccessibleName",
            "Navigation Panel."
        },

        {
            "NavigationPanelAccessibleDesc",
            "Use this panel to view your progress."
        },

        {
            "BackButton",
            "Back"
        },

        {
            "BackButtonAccessibleDesc",
            "Click Back to return to the previous panel."
        },

        {
            "NextButton",
            "Next"
        },

        {
            "NextButtonAccessibleDesc",
            "Click Next to continue."
        },

        {
            "FinishButton",
            "Finish"
        },

        {
            "FinishButtonAccessibleDesc",
            "Click Finish to proceed with these actions."
        },

        {
            "DefaultsButton",
            "Defaults"
        },

        {
            "DefaultsButtonAccessibleDesc",
            "Click Defaults to restore the default settings."
        },

        {
            "ExportButton",
            "Export"
        },

        {
            "ExportButtonAccessibleDesc",
            "Click Export to export this information to an HTML file."
        },

        {
            "RCSuccess",
            "Action has completed successfully."
        },

        {
            "RCFailure",
            "Action failed."
        },

        {
            "RCUnknownError",
            "Unknown Error."
        },

        {
            "RCServerCommunicationFailure",
            "Communication with the {0} server failed."
        },

        {
            "RCInvalidServerVersionForEAL",
            "The External Application Launch Wizard requires {0} Server version 5.10 or later to run."
        },

        {
            "NoneType",
            "Unspecified"
        },

        {
            "UnknownType",
            "Unavailable"
        },

        {
            "BooleanType",
            "Boolean"
        },

        {
            "BooleanArrayType",
            "Boolean Array"
        },

        {
            "ByteType",
            "Byte"
        },

        {
            "ByteArrayType",
            "Byte Array"
        },

        {
            "ShortType",
            "Short Integer"
        },

        {
            "ShortArrayType",
            "Short Integer Array"
        },

        {
            "IntegerType",
            "Integer"
        },

        {
            "IntegerArrayType",
            "Integer Array"
        },

        {
            "LongType",
            "Long Integer"
        },

        {
            "LongArrayType",
            "Long Integer Array"
        },

        {
            "FloatType",
            "Float"
        },

        {
            "FloatArrayType",
            "Float Array"
        },

        {
            "DoubleType",
            "Double"
        },

        {
            "DoubleArrayType",
            "Double Array"
        },

        {
            "StringType",
            "String"
        },

        {
            "StringArrayType",
            "String Array"
        },

        {
            "DateType",
            "Date"
        },

        {
            "FormattedStringType",
            "Formatted String"
        },

        {
            "NLSStringType",
            "NLS String"
        },

        {
            "LocaleSpecificStringType",
            "Locale Specific String"
        },

    };
}
