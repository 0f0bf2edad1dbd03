/*
 * Gathers the property keys, fixed values, default icon resource paths, file names and launch
 * timeout bounds used by command-task code. Since this is an interface, each field is implicitly
 * public, static and final, so an implementing class such as the utilities class can use the names
 * unqualified.
 */
package com.ibm.sysmgt.cmdtaskcommon;

public interface CMDTaskCommonConstants {
    static final String CMDTASK_COMMON_PRETTY_VERSION_PROP_KEY 					= "CMDTaskVersion";
    static final String CMDTASK_COMMON_VERSION_PROP_KEY 						= "CMDTaskNumericVersion";
	static final String CMDTASK_COMMON_RB_PROP_KEY								= "ResourceBundle";
    static final String CMDTASK_COMMON_TITLE_PROP_KEY                           = "Title";
    static final String CMDTASK_COMMON_TITLE_DEFAULT_BUNDLE_KEY                = "TitleKey";
    static final String CMDTASK_COMMON_TASK_ID_KEY                              = "TaskID";
    static final String CMDTASK_COMMON_PARENT_TITLE_PROP_KEY                   = "ParentTaskTitle";
    /**
     * Holds the same key string as the parent title constant above, so both names read one
     * property.
     */
    static final String CMDTASK_COMMON_CMDTASK_TITLE_PROP_KEY                  = "ParentTaskTitle";
    static final String CMDTASK_COMMON_PARENT_FILENAME_PROP_KEY				  = "ParentTaskFilename";
    static final String CMDTASK_COMMON_PARENT_TASK_KEY                          = "ParentTaskID";
    static final String CMDTASK_COMMON_PARENT_TASK_DEFAULT_VALUE                = "CmdTask";
    
    /**
     * Icon keys come as a base key plus a .Selected or .Rollover variant, and each has a matching
     * default resource path further down.
     */
    static final String CMDTASK_COMMON_ICON_LARGE_PROP_KEY						= "Icon.Large";
    static final String CMDTASK_COMMON_ICON_LARGE_SELECTED_PROP_KEY             = "Icon.Large.Selected";
    static final String CMDTASK_COMMON_ICON_SMALL_PROP_KEY                      = "Icon.Small";
    static final String CMDTASK_COMMON_ICON_SMALL_SELECTED_PROP_KEY             = "Icon.Small.Selected";
    static final String CMDTASK_COMMON_ICON_TOOLBAR_PROP_KEY                    = "Icon.Toolbar";
    static final String CMDTASK_COMMON_ICON_TOOLBAR_ROLLOVER_PROP_KEY           = "Icon.Toolbar.Rollover";
    /**
     * Carries a {0} placeholder instead of a fixed name, so one constant stands for a family of
     * keys, one per system attribute; the Client key below works the same way.
     */
    static final String CMDTASK_COMMON_SYSTEM_ATTRIBUTE_PROP_KEY                = "System.Attribute.{0}";
    
    static final String CMDTASK_COMMON_TARGET_PROP_KEY							= "Client.{0}.Class";
    /**
     * Shell, command and working-directory keys come as a base key plus a .Server variant, and the
     * command and directory keys also have .Windows and .Unix forms.
     */
    static final String CMDTASK_COMMON_USE_SHELL_PROP_KEY                       = "ShellRequired";
    static final String CMDTASK_COMMON_SERVER_USE_SHELL_PROP_KEY               = "ShellRequired.Server";

    static final String CMDTASK_COMMON_COMMAND_PROP_KEY							= "CommandString";
    static final String CMDTASK_COMMON_SERVER_COMMAND_PROP_KEY                 = "CommandString.Server";
    static final String CMDTASK_COMMON_CWD_PROP_KEY                             = "Cwd";
    static final String CMDTASK_COMMON_SERVER_CWD_PROP_KEY                      = "Cwd.Server";

    static final String CMDTASK_COMMON_WIN_COMMAND_PROP_KEY					    = "CommandString.Windows";
    static final String CMDTASK_COMMON_WIN_SERVER_COMMAND_PROP_KEY             = "CommandString.Server.Windows";
    static final String CMDTASK_COMMON_UNIX_COMMAND_PROP_KEY                    = "CommandString.Unix";
    static final String CMDTASK_COMMON_UNIX_SERVER_COMMAND_PROP_KEY                 = "CommandString.Server.Unix";

    static final String CMDTASK_COMMON_WIN_CWD_PROP_KEY                         = "Cwd.Windows";
    static final String CMDTASK_COMMON_WIN_SERVER_CWD_PROP_KEY                  = "Cwd.Server.Windows";
    static final String CMDTASK_COMMON_UNIX_CWD_PROP_KEY                        = "Cwd.Unix";
    static final String CMDTASK_COMMON_UNIX_SERVER_CWD_PROP_KEY                 = "Cwd.Server.Unix";

    /**
     * File-existence keys exist only in Windows and Unix forms, with no base or server variant.
     */
    static final String CMDTASK_COMMON_WIN_FILE_EXISTS_PROP_KEY                 = "FileExists.Windows";
    static final String CMDTASK_COMMON_UNIX_FILE_EXISTS_PROP_KEY                = "FileExists.Unix";
    static final String CMDTASK_COMMON_WIN_CHECK_FILE_EXISTS_NOW_PROP_KEY       = "CheckFileExistsNow.Windows";
    static final String CMDTASK_COMMON_UNIX_CHECK_FILE_EXISTS_NOW_PROP_KEY      = "CheckFileExistsNow.Unix";

   /**
    * Allowed Targeted values are none, one and multi, plus the combined literals none|one and
    * none|multi, each held in a single string.
    */
   static final String CMDTASK_COMMON_TARGETED_PROP_KEY                        = "Targeted";
   static final String CMDTASK_COMMON_UNTARGETED_PROP_VALUE                    = "none";
   static final String CMDTASK_COMMON_SINGLETARGET_PROP_VALUE                  = "one";
   static final String CMDTASK_COMMON_UNTARGETED_SINGLETARGET_PROP_VALUE       = "none|one";
   static final String CMDTASK_COMMON_MULTIPLETARGET_PROP_VALUE                = "multi";
   static final String CMDTASK_COMMON_UNTARGETED_MULTIPLETARGET_PROP_VALUE     = "none|multi";

   static final String CMDTASK_COMMON_TIMEOUT_PROP_KEY                            = "Timeout";
    
    /**
     * Each default icon path begins with a slash, making it absolute within the class path; they
     * sit under the cmdtask package, not this one.
     */
    static final String CMDTASK_COMMON_SMALL_DEFAULT_ICON							= "/com/ibm/sysmgt/cmdtask/images/cmdtask16.gif";
    static final String CMDTASK_COMMON_SMALL_SELECTED_DEFAULT_ICON					= "/com/ibm/sysmgt/cmdtask/images/cmdtask16s.gif";
    static final String CMDTASK_COMMON_LARGE_DEFAULT_ICON							= "/com/ibm/sysmgt/cmdtask/images/cmdtask32.gif";
    static final String CMDTASK_COMMON_LARGE_SELECTED_DEFAULT_ICON					= "/com/ibm/sysmgt/cmdtask/images/cmdtask32s.gif";
    static final String CMDTASK_COMMON_TOOLBAR_DEFAULT_ICON                         = "/com/ibm/sysmgt/cmdtask/images/cmdtask24.gif";
    static final String CMDTASK_COMMON_TOOLBAR_ROLLOVER_DEFAULT_ICON                = "/com/ibm/sysmgt/cmdtask/images/cmdtask24r.gif";
    
    static final String CMDTASK_COMMON_CMDTASK_EXTENSION_NAME					= "CmdTask.TWGExt";
    static final String CMDTASK_COMMON_CMDTASK_DATA_PROPERTIES_NAME             = "CmdTask.properties";    
    static final String CMDTASK_COMMON_CMDEXT_DIRECTORY_PROP_KEY                = "cmdtask.cmdextfiledirectories";    
    static final String CMDTASK_COMMON_CMDEXT_FILE_EXTENSION                    = "CMDExt";
    /**
     * Prefix that the utilities class puts before every environment variable name it builds from a
     * system attribute.
     */
    static final String CMDTASK_COMMON_SYSTEM_ATTRIBUTE_ENVIRONMENT_PREFIX      = "CMDTASK_";
    
    /**
     * The default of 5 lies inside the 0 to 60 range, while -1 lies outside it, so it cannot be
     * mistaken for a legal timeout.
     */
    static final int    CMDTASK_COMMON_LAUNCH_TIMEOUT_MIN                       = 0;
    static final int    CMDTASK_COMMON_LAUNCH_TIMEOUT_MAX                       = 60;
    static final int    CMDTASK_COMMON_LAUNCH_TIMEOUT_DEFAULT                   = 5;
    static final int    CMDTASK_COMMON_LAUNCH_TIMEOUT_NOT_EXIST                 = -1;

   static final String  CMDTASK_COMMON_RESOURCE_BUNDLE_NAME                        = "com.ibm.sysmgt.cmdtask.CmdTaskResources";
}
