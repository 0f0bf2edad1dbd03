package com.syrerio.twg.lightIntegration;

import java.util.Locale;

/**
 * This interface contains the constants needed by the TWGLightIntegration installer.
 *
 */
public interface TWGLightIntegrationConstants {
	
	// Return codes of the TWGLightIntegration code

	/** Execution in the TWGLightIntegration code was successful. */
	public static final int LIGHT_INTEG_RETURN_CODE_SUCCESS = 0;
	/** General Failure within the TWGLightIntegration code. No more information is there. */
	public static final int LIGHT_INTEG_RETURN_CODE_FAILED = -1;
	/** Failure loading the default bundle from the .mif file. */
	public static final int LIGHT_INTEG_RETURN_CODE_DEFAULT_BUNDLE_LOAD_FAILED = -2;
    /** Failure because the bundle is missing the Title Key. */
    public static final int LIGHT_INTEG_RETURN_CODE_BUNDLE_MISSING_TITLE = -3;
    /** Failure because the bundle is missing the Parent Title Key. */
    public static final int LIGHT_INTEG_RETURN_CODE_BUNDLE_MISSING_PARENT_TITLE = -4;
    /** The default bundle could not be loaded. */
    public static final int LIGHT_INTEG_RETURN_CODE_BUNDLE_FAILED = -5;
	/** The German bundle could not be loaded. */
	public static final int LIGHT_INTEG_RETURN_CODE_DE_BUNDLE_FAILED = -6;
	/** The English bundle could not be loaded. */
	public static final int LIGHT_INTEG_RETURN_CODE_EN_BUNDLE_FAILED = -7;
	/** The Spanish bundle could not be loaded. */
	public static final int LIGHT_INTEG_RETURN_CODE_ES_BUNDLE_FAILED = -8;
	/** The French bundle could not be loaded. */
	public static final int LIGHT_INTEG_RETURN_CODE_FR_BUNDLE_FAILED = -9;
	/** The Japanese bundle could not be loaded. */
	public static final int LIGHT_INTEG_RETURN_CODE_JA_BUNDLE_FAILED = -10;
	/** The Korean bundle could not be loaded. */
	public static final int LIGHT_INTEG_RETURN_CODE_KO_BUNDLE_FAILED = -11;
	/** The Simplified Chinese bundle could not be loaded. */
	public static final int LIGHT_INTEG_RETURN_CODE_ZHCN_BUNDLE_FAILED = -12;
	/** The Traditional Chinese bundle could not be loaded. */
	public static final int LIGHT_INTEG_RETURN_CODE_ZHTW_BUNDLE_FAILED = -13;
    /** Bundle could not be compiled from the Simplified Chinese source. */
    public static final int LIGHT_INTEG_RETURN_CODE_ZHCN_COMPILE_FAILED = -14;
    /** Bundle could not be compiled from the Traditional Chinese source. */
    public static final int LIGHT_INTEG_RETURN_CODE_ZHTW_COMPILE_FAILED = -15;
    /** The Tivoli Management Server is not running. */
    public static final int LIGHT_INTEG_RETURN_CODE_SERVER_NOT_RUNNING = -16;
    /** Error occurred communicating with the server about a change. */
    public static final int LIGHT_INTEG_RETURN_CODE_SERVER_COMMUNICATION_FAILED = -17;
    /** Error occurred getting the install or integrate environment. */
    public static final int LIGHT_INTEG_RETURN_CODE_GET_ENVIRONMENT_FAILED = -18;
    /** Failure loading the command template. */
    public static final int LIGHT_INTEG_RETURN_CODE_LOAD_TEMPLATE_FAILED = -19;
    /** Failure loading a CMDExt file. */
    public static final int LIGHT_INTEG_RETURN_CODE_LOAD_CMDEXT_FAILED = -20;
    /** Failure writing CMDExt data to the file. */
    public static final int LIGHT_INTEG_RETURN_CODE_SAVE_CMDEXT_FAILED = -21;
    /** Failure creating the CMDExt directory. */
    public static final int LIGHT_INTEG_RETURN_CODE_CREATE_CMDEXT_DIR_FAILED = -22;
    /** Failure copying the icon files to the appropriate moved CMDExt directory. */
    public static final int LIGHT_INTEG_RETURN_CODE_COPY_ICON_FAILED = -23;
    /** Missing required targets on the command line. */
    public static final int LIGHT_INTEG_RETURN_CODE_MISSING_TARGETS = -24;
    /** Failure moving a directory. */
    public static final int LIGHT_INTEG_RETURN_CODE_MOVE_DIRECTORY = -25;
    /** Failure removing a directory. */
    public static final int LIGHT_INTEG_RETURN_CODE_REMOVE_DIRECTORY = -26;
    /** Failure refreshing CMDExt file data from the ICIM Server. */
    public static final int LIGHT_INTEG_RETURN_CODE_REFRESH_FAILED = -27;
    /** Failure deleting CMDExt data from the ICIM Server. */
    public static final int LIGHT_INTEG_RETURN_CODE_DELETE_CMDEXT_FAILED = -28;
    /** Failure renaming CMDExt data. */
    public static final int LIGHT_INTEG_RETURN_CODE_RENAME_CMDEXT_FAILED = -29;
    /** The server version is not valid for EAL. */
    public static final int LIGHT_INTEG_RETURN_CODE_INVALID_SERVER_VERSION = -30;
    /** The Tivoli Management Server sent an unknown error. */
    public static final int LIGHT_INTEG_RETURN_CODE_UNKNOWN_ERROR = -31;

	// Translation keys of the return codes

	/** Execution in the TWGLightIntegration code was successful key. */
	public static final String LIGHT_INTEG_RETURN_CODE_SUCCESS_KEY = "RCSuccess";
	/** General Failure within the TWGLightIntegration code. No more information is there key. */
	public static final String LIGHT_INTEG_RETURN_CODE_FAILED_KEY = "RCFailure";
	/** Failure loading the default bundle from the .mif file key. */
	public static final String LIGHT_INTEG_RETURN_CODE_DEFAULT_BUNDLE_LOAD_FAILED_KEY = "RCLoadDefaultBundleFailure";
    /** Failure because the bundle is missing the Title Key. */
    public static final String LIGHT_INTEG_RETURN_CODE_BUNDLE_MISSING_TITLE_KEY = "RCBundleMissingTitleKeyFailure";
    /** Failure because the bundle is missing the Parent Title Key. */
    public static final String LIGHT_INTEG_RETURN_CODE_BUNDLE_MISSING_PARENT_TITLE_KEY = "RCBundleMissingParentTitleKeyFailure";
	/** The default bundle could not be loaded. */
    public static final String LIGHT_INTEG_RETURN_CODE_BUNDLE_FAILED_KEY = "RCDefaultBundleFailure";
	/** The German bundle could not be loaded. */
	public static final String LIGHT_INTEG_RETURN_CODE_DE_BUNDLE_FAILED_KEY = "RCDEBundleFailure";
	/** The English bundle could not be loaded. */
	public static final String LIGHT_INTEG_RETURN_CODE_EN_BUNDLE_FAILED_KEY = "RCENBundleFailure";
	/** The Spanish bundle could not be loaded. */
	public static final String LIGHT_INTEG_RETURN_CODE_ES_BUNDLE_FAILED_KEY = "RCESBundleFailure";
	/** The French bundle could not be loaded. */
	public static final String LIGHT_INTEG_RETURN_CODE_FR_BUNDLE_FAILED_KEY = "RCFRBundleFailure";
	/** The Japanese bundle could not be loaded. */
	public static final String LIGHT_INTEG_RETURN_CODE_JA_BUNDLE_FAILED_KEY = "RCJABundleFailure";
	/** The Korean bundle could not be loaded. */
	public static final String LIGHT_INTEG_RETURN_CODE_KO_BUNDLE_FAILED_KEY = "RCKOBundleFailure";
	/** The Simplified Chinese bundle could not be loaded. */
	public static final String LIGHT_INTEG_RETURN_CODE_ZHCN_BUNDLE_FAILED_KEY = "RCZHCNBundleFailure";
	/** The Traditional Chinese bundle could not be loaded. */
	public static final String LIGHT_INTEG_RETURN_CODE_ZHTW_BUNDLE_FAILED_KEY = "RCZHTWBundleFailure";
    /** The Tivoli Management Server is not running key. */
    public static final String LIGHT_INTEG_RETURN_CODE_SERVER_NOT_RUNNING_KEY = "RCServerNotRunning";
    /** Error occurred communicating with the server about a change key. */
    public static final String LIGHT_INTEG_RETURN_CODE_SERVER_COMMUNICATION_FAILED_KEY = "RCServerCommunicationFailure";
    /** Error occurred getting the install or integrate environment key. */
    public static final String LIGHT_INTEG_RETURN_CODE_GET_ENVIRONMENT_FAILED_KEY = "RCGetEnvironmentFailure";
    /** Failure loading the command template key. */
    public static final String LIGHT_INTEG_RETURN_CODE_LOAD_TEMPLATE_FAILED_KEY = "RCLoadTemplateFailure";
    /** Failure loading a CMDExt file key. */
    public static final String LIGHT_INTEG_RETURN_CODE_LOAD_CMDEXT_FAILED_KEY = "RCLoadCMDExtFailure";
    /** Failure writing CMDExt data to the file key. */
    public static final String LIGHT_INTEG_RETURN_CODE_SAVE_CMDEXT_FAILED_KEY = "RCSaveCMDExtFailure";
    /** Failure creating the CMDExt directory key. */
    public static final String LIGHT_INTEG_RETURN_CODE_CREATE_CMDEXT_DIR_FAILED_KEY = "RCCreateCMDExtDirFailure";
    /** Failure copying the icon files to the appropriate moved CMDExt directory key. */
    public static final String LIGHT_INTEG_RETURN_CODE_COPY_ICON_FAILED_KEY = "RCCopyIconFailure";
    /** Missing required targets on the command line key. */
    public static final String LIGHT_INTEG_RETURN_CODE_MISSING_TARGETS_KEY = "RCMissingTargets";
    /** Failure moving a directory key. */
    public static final String LIGHT_INTEG_RETURN_CODE_MOVE_DIRECTORY_KEY = "RCMoveDirectoryFailure";
    /** Failure removing a directory key. */
    public static final String LIGHT_INTEG_RETURN_CODE_REMOVE_DIRECTORY_KEY = "RCRemoveDirectoryFailure";
    /** Failure refreshing CMDExt file data from the ICIM Server key. */
    public static final String LIGHT_INTEG_RETURN_CODE_REFRESH_FAILED_KEY = "RCRefreshFailed";
    /** Failure deleting CMDExt data from the ICIM Server key. */
    public static final String LIGHT_INTEG_RETURN_CODE_DELETE_CMDEXT_FAILED_KEY = "RCDeleteCmdExtFailed";
    /** Failure renaming CMDExt data key. */
    public static final String LIGHT_INTEG_RETURN_CODE_RENAME_CMDEXT_FAILED_KEY = "RCRenameCmdExtFailed";
    /** The server version is not valid for EAL key. */
    public static final String LIGHT_INTEG_RETURN_CODE_INVALID_SERVER_VERSION_KEY = "RCInvalidServerVersionForEAL";
    /** The Tivoli Management Server sent an unknown error key. */
    public static final String LIGHT_INTEG_RETURN_CODE_UNKNOWN_ERROR_KEY = "RCUnknownError";

	// IDs of the panels used by the TWGLightIntegration installer

	/** ID used to identify the intro panel. */
	public static final int LIGHT_INTEG_INTRO_PANEL = 0;
	/** ID used to identify the icon panel. */
	public static final int LIGHT_INTEG_ICON_PANEL = 1;
	/** ID used to identify the title panel. */
	public static final int LIGHT_INTEG_TITLE_PANEL = 2;
	/** ID used to identify the task panel. */
	public static final int LIGHT_INTEG_TASK_PANEL = 3;
	/** ID used to identify the parent title panel. */
	public static final int LIGHT_INTEG_PARENT_TITLE_PANEL = 4;
	/** ID used to identify the targets panel. */
	public static final int LIGHT_INTEG_TARGETS_PANEL = 5;
	/** ID used to identify the command panel. */
	public static final int LIGHT_INTEG_COMMAND_PANEL = 6;
	/** ID used to identify the summary panel. */
	public static final int LIGHT_INTEG_SUMMARY_PANEL = 7;
	/** ID used to identify that there are no more panels to navigate to. */
	public static final int LIGHT_INTEG_FINISH_STATE = 8;

	// The names of the panels used by the TWGLightIntegration installer.

	/** Name of the intro panel. */
	public static final String LIGHT_INTEG_INTRO_PANEL_NAME = "IntroPanel";
	/** Name of the icon panel. */
	public static final String LIGHT_INTEG_ICON_PANEL_NAME = "IconPanel";
	/** Name of the title panel. */
	public static final String LIGHT_INTEG_TITLE_PANEL_NAME = "TitlePanel";
	/** Name of the task panel. */
	public static final String LIGHT_INTEG_TASK_PANEL_NAME = "TaskPanel";
	/** Name of the parent title panel. */
	public static final String LIGHT_INTEG_PARENT_TITLE_PANEL_NAME = "ParentTitlePanel";
	/** Name of the command panel. */
	public static final String LIGHT_INTEG_COMMAND_PANEL_NAME = "CommandPanel";
	/** Name of the targets panel. */
	public static final String LIGHT_INTEG_TARGETS_PANEL_NAME = "TargetsPanel";
	/** Name of the summary panel. */
	public static final String LIGHT_INTEG_SUMMARY_PANEL_NAME = "SummaryPanel";

	// Panel navigation directions

	/** Navigation to the next panel. */
	public static final int LIGHT_INTEG_NEXT_PANEL = 0;
	/** Navigation to the previous panel. */
	public static final int LIGHT_INTEG_PREV_PANEL = 1;

	// task grouping
	/** Task Grouping representing default grouping of task with its parent task.*/
	public static final String LIGHT_INTEG_TASK_GROUPING ="Grouping";

	// task type
	/** Interactive Console Task.*/
	public static final String LIGHT_INTEG_TASK_INTERACTIVE_CONSOLE ="InteractiveConsole";
	/** Non-Interactive Task Executed on the ICIM Server.*/
	public static final String LIGHT_INTEG_TASK_NONINTERACTIVE_SERVER ="NoninteractiveServer";

	// task target
	/** Targeted Task.*/
	public static final String LIGHT_INTEG_TARGET_TARGETED ="Targeted";
	/** UnTargeted Task.*/
	public static final String LIGHT_INTEG_TARGET_UNTARGETED ="Untargeted";
	
	// Titles Strings of the different title options

	/** Title Used to indicate that only tasks with custom title names should be created. */
	public static final String LIGHT_INTEG_TITLE_CUSTOM_TITLES = "CustomTitles";
	/** Title Used to indicate that only tasks whose .mif files provide a default bundle should be created. */
	public static final String LIGHT_INTEG_TITLE_PROVIDE_BUNDLE = "ProvideBundle";
	/**
	 * Title Used to indicate that mif's that don't provide a default bundle for their titles
	 *  should fallback to using the default values specified in the installer.
	 */
	public static final String LIGHT_INTEG_TITLE_USE_DEFAULT = "UseDefault";

	// Default icons

	/** Small Default icon.*/
	public static final String LIGHT_INTEG_SMALL_DEFAULT_ICON = "/com/ibm/sysmgt/cmdtask/images/cmdtask16.gif";
	/** Small Default Selected Icon.*/
	public static final String LIGHT_INTEG_SMALL_SELECTED_DEFAULT_ICON = "/com/ibm/sysmgt/cmdtask/images/cmdtask16s.gif";

	/** Large Default icon.*/
	public static final String LIGHT_INTEG_LARGE_DEFAULT_ICON = "/com/ibm/sysmgt/cmdtask/images/cmdtask32.gif";
	/** Large Default selected icon.*/
	public static final String LIGHT_INTEG_LARGE_SELECTED_DEFAULT_ICON = "/com/ibm/sysmgt/cmdtask/images/cmdtask32s.gif";
	/** Toolbar Default Icon.*/
	public static final String LIGHT_INTEG_TOOLBAR_DEFAULT_ICON = "/com/ibm/sysmgt/cmdtask/images/cmdtask24.gif";
	/** Toolbar Rollover Icon.*/
	public static final String LIGHT_INTEG_TOOLBAR_ROLLOVER_DEFAULT_ICON = "/com/ibm/sysmgt/cmdtask/images/cmdtask24r.gif";


	// Properties in the TWG.mif file

	/** Property key for the display form of the CMDTaskVersion specified by the parent TWG package. */
    public static final String LIGHT_INTEG_PRETTY_VERSION_PROP_KEY = "CMDTaskVersion";
    /** Property key for the numeric form of the version number specified by the parent TWG package. */
    public static final String LIGHT_INTEG_VERSION_PROP_KEY = "CMDTaskNumericVersion";
    /** Property key for the ResourceBundle specified by the parent TWG package */
    public static final String LIGHT_INTEG_RB_PROP_KEY = "ResourceBundle";
    /** Property key for the Title of the parent TWG package. */
	public static final String LIGHT_INTEG_TITLE_PROP_KEY = "Title";
	/** Property keystring for Default bundle Title of the parent TWG package. */
	public static final String LIGHT_INTEG_TITLE_DEFAULT_BUNDLE_KEY = "TitleKey";
    /** Property key for the Task File id.  */
    public static final String LIGHT_INTEG_TASK_ID_KEY = "TaskID";
    /** Property key for the Title of the parent TWG package for use in cmdexts. */
    public static final String LIGHT_INTEG_PARENT_TITLE_PROP_KEY = "ParentTaskTitle";
    /** Property key for the Title of the parent TWG package. */
    public static final String LIGHT_INTEG_CMDTASK_TITLE_PROP_KEY = "ParentTaskTitle";
    /** Property key for the filename of the parent TWG package. */
    public static final String LIGHT_INTEG_PARENT_FILENAME_PROP_KEY = "ParentTaskFilename";
    /** Property key for the TaskID of the parent TWG package in default CMDExt files. */
    public static final String LIGHT_INTEG_PARENT_TASK_KEY = "ParentTaskID";
    /** Default value for the <code>TaskID</code> parent of default CMDExt tasks. */
    public static final String LIGHT_INTEG_PARENT_TASK_DEFAULT_VALUE = "CmdTask";
    /** Property key for the large icon file name of the parent TWG package. */
	public static final String LIGHT_INTEG_ICON_LARGE_PROP_KEY = "Icon.Large";
    /** Property key for the large selected icon file name of the parent TWG package. */
	public static final String LIGHT_INTEG_ICON_LARGE_SELECTED_PROP_KEY = "Icon.Large.Selected";
    /** Property key for the small icon file name of the parent TWG package. */
	public static final String LIGHT_INTEG_ICON_SMALL_PROP_KEY = "Icon.Small";
    /** Property key for the small selected icon file name of the parent TWG package. */
	public static final String LIGHT_INTEG_ICON_SMALL_SELECTED_PROP_KEY = "Icon.Small.Selected";
    /** Property key for the toolbar icon file name of the parent TWG package. */
	public static final String LIGHT_INTEG_ICON_TOOLBAR_PROP_KEY = "Icon.Toolbar";
    /** Property key for the toolbar rollover icon file name of the parent TWG package. */
	public static final String LIGHT_INTEG_ICON_TOOLBAR_ROLLOVER_PROP_KEY = "Icon.Toolbar.Rollover";
    /** Property key format string for the system attribute that a target must have to be a target of the TWG package.  The argument is the number of the particular targeting option. */
	public static final String LIGHT_INTEG_SYSTEM_ATTRIBUTE_PROP_KEY = "System.Attribute.{0}";
    /** Property key format string for the client class that must be supported by the TWG package to run on a target.  The argument is the number of the particular targeting option. */
	public static final String LIGHT_INTEG_TARGET_PROP_KEY = "Client.{0}.Class";
    /** Property key that indicates whether or not a shell should be used to execute the TWG package on an interactive client. */
	public static final String LIGHT_INTEG_USE_SHELL_PROP_KEY = "ShellRequired";
    /** Property key that indicates whether or not a shell should be used to execute the TWG package on the ICIM Server */
    public static final String LIGHT_INTEG_SERVER_USE_SHELL_PROP_KEY = "ShellRequired.Server";
    /** Property key for the command that should be executed on an interactive client. */
	public static final String LIGHT_INTEG_COMMAND_PROP_KEY = "CommandString";
    /** Property key for the command that should be executed on the ICIM Server. */
    public static final String LIGHT_INTEG_SERVER_COMMAND_PROP_KEY = "CommandString.Server";
    /** Property key for the working directory for the command that should be executed on an interactive client. */
	public static final String LIGHT_INTEG_CWD_PROP_KEY = "Cwd";
    /** Property key for the working directory for the command that should be executed on the ICIM Server. */
    public static final String LIGHT_INTEG_SERVER_CWD_PROP_KEY = "Cwd.Server";
    /** Property key for the command on a Windows based interactive client. */
    public static final String LIGHT_INTEG_WIN_COMMAND_PROP_KEY = "CommandString.Windows";
    /** Property key for the command on a Windows based ICIM Server. */
    public static final String LIGHT_INTEG_WIN_SERVER_COMMAND_PROP_KEY = "CommandString.Server.Windows";
    /** Property key for the command on a Unix based interactive client. */
    public static final String LIGHT_INTEG_UNIX_COMMAND_PROP_KEY = "CommandString.Unix";
    /** Property key for the command on a Unix based ICIM Server. */
    public static final String LIGHT_INTEG_UNIX_SERVER_COMMAND_PROP_KEY = "CommandString.Server.Unix";
    /** Property key for the working directory for the command on a Windows based interactive client. */
    public static final String LIGHT_INTEG_WIN_CWD_PROP_KEY = "Cwd.Windows";
    /** Property key for the working directory for the command on a Windows based ICIM Server. */
    public static final String LIGHT_INTEG_WIN_SERVER_CWD_PROP_KEY = "Cwd.Server.Windows";
    /** Property key for the working directory for the command on a Unix based interactive client. */
    public static final String LIGHT_INTEG_UNIX_CWD_PROP_KEY = "Cwd.Unix";
    /** Property key for the working directory for the command on a Unix based ICIM Server. */
    public static final String LIGHT_INTEG_UNIX_SERVER_CWD_PROP_KEY = "Cwd.Server.Unix";
    /** Property key for the file the command requires on all Windows based targets. */
	public static final String LIGHT_INTEG_WIN_FILE_EXISTS_PROP_KEY = "FileExists.Windows";
    /** Property key for the file the command requires on all Unix based targets. */
	public static final String LIGHT_INTEG_UNIX_FILE_EXISTS_PROP_KEY = "FileExists.Unix";
    /** Property key for a boolean for whether or not the file existance should be checked when a command is run on a Windows based target. */
	public static final String LIGHT_INTEG_WIN_CHECK_FILE_EXISTS_NOW_PROP_KEY = "CheckFileExistsNow.Windows";
    /** Property key for a boolean for whether or not the file existance should be checked when a command is run on a Unix based target. */
	public static final String LIGHT_INTEG_UNIX_CHECK_FILE_EXISTS_NOW_PROP_KEY = "CheckFileExistsNow.Unix";
    /** Property key that indicates how the TWG package supports targeting. */
    public static final String LIGHT_INTEG_TARGETED_PROP_KEY = "Targeted";
    /** Property key value indicates untargeted tasks. */
    public static final String LIGHT_INTEG_UNTARGETED_PROP_VALUE = "none";
    /** Property key value indicates tasks which can work with only a single target. */
    public static final String LIGHT_INTEG_SINGLETARGET_PROP_VALUE = "one";
    /** Property key value indicates tasks that can be targeted but can execute without any targets. */
    public static final String LIGHT_INTEG_UNTARGETED_SINGLETARGET_PROP_VALUE = "none|one";
	/** Property key value indicates tasks which work with multiple targets. */
	public static final String LIGHT_INTEG_MULTIPLETARGET_PROP_VALUE = "multi";
    /** Property key value indicates tasks that support multi-targeting, but do not require targets to exist when running. */
	public static final String LIGHT_INTEG_UNTARGETED_MULTIPLETARGET_PROP_VALUE = "none|multi";
	/** Property key for the command launch timeout. */
	public static final String LIGHT_INTEG_TIMEOUT_PROP_KEY = "Timeout";

	// Default encoding values for different locales (1-byte or 2-byte encoding as appropriate)

	/** Default English (ISO-8859-1) Encoding used for CMDExt files. */
	public static final String LIGHT_INTEG_ENGLISH_ENCODING = "ISO-8859-1";
	/** Default French (ISO-8859-1) Encoding used for CMDExt files. */
	public static final String LIGHT_INTEG_FRENCH_ENCODING	= "ISO-8859-1";
	/** Default German (ISO-8859-1) Encoding used for CMDExt files. */
	public static final String LIGHT_INTEG_GERMAN_ENCODING	= "ISO-8859-1";
	/** Default Spanish (ISO-8859-1) Encoding used for CMDExt files. */
	public static final String LIGHT_INTEG_SPANISH_ENCODING = "ISO-8859-1";
    /** 2-byte Japanese encoding scheme. */
    public static final String LIGHT_INTEG_JAPANESE_ENCODING = "SJIS";
    /** 2-byte Korean encoding scheme. */
    public static final String LIGHT_INTEG_KOREAN_ENCODING = "EUC_KR";
    /** 2-byte Simplifed Chinese encoding scheme. */
    public static final String LIGHT_INTEG_SIMPCHINESE_ENCODING = "GB2312";
    /** 2-byte Traditional Chinese encoding scheme. */
    public static final String LIGHT_INTEG_TRADCHINESE_ENCODING = "Big5";

	// Small miscellaneous strings

	/** File extension for CMDExt files. */
	public static final String LIGHT_INTEG_CMDEXT_FILE_EXTENSION = "CMDExt";

	/** Minimum command launch timeout. */
	public static final int LIGHT_INTEG_LAUNCH_TIMEOUT_MIN = 0;
	/** Maximum command launch timeout. */
	public static final int LIGHT_INTEG_LAUNCH_TIMEOUT_MAX = 60;
	/** Default command launch timeout. */
	public static final int LIGHT_INTEG_LAUNCH_TIMEOUT_DEFAULT = 5;
	/** Command launch timeout when the timeout does not exist. */
	public static final int LIGHT_INTEG_LAUNCH_TIMEOUT_NOT_EXIST = -1;

	/** Name of the log file. */
	public static final String LIGHT_INTEG_INSTALL_LOG_FILE_NAME = "TWGLightIntegration.output";

	/** Path of the CMDExt template file. */
	public static final String TEMPLATE_FILE_NAME = "com/syrerio/twg/lightIntegration/CMDTask_Template.CMDExt";
	/** Name of the file containing the build version of the EAL Java code. */
	public static final String EALBUILDINFO_FILE_NAME = "com/syrerio/twg/lightIntegration/EALBuildInfo.properties";
	
	/** The CMDTask temp directory */
	public static final String CMDTASK_TEMP_DIR = "$DirTemp";

	// Command line keywords

	/** Command line keyword used for the exename. */
	public static final String LIGHT_INTEG_EXENAME_CMDLINE_KEYWORD = "-exename";
	/** Command line keyword used for the version. */
	public static final String LIGHT_INTEG_VERSION_CMDLINE_KEYWORD = "-version";
	/** Command line keyword used for the Mofinfo. */
	public static final String LIGHT_INTEG_MOFINFO_CMDLINE_KEYWORD = "-mofinfo";
	/** Command line keyword used for the Taskinfo. */
	public static final String LIGHT_INTEG_TASKINFO_CMDLINE_KEYWORD = "-taskinfo";

	/** Version of the TWGLightIntegration installer. */
	public static final String LIGHT_INTEG_VERSION = "1.0";

	/** Static Spanish Locale instance. */
	public static final Locale SPANISH_LOCALE = new Locale("es","","");

}
