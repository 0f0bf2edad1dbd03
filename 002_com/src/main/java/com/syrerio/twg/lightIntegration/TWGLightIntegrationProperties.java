/*
 * Builds a commented properties file that describes a command task. Each put method writes one
 * group of keys through the inherited put and hands a fixed block of '#' lines, tied to the lead
 * key of that group, to addKeyComment. The copy constructor reads the same keys from another
 * CommentedProperties and replays them through the put methods in a fixed order. All methods share
 * one flag, headerAdded, so the first block requested in the object's lifetime gets the general
 * header text prefixed and no later block does. Every put method returns 0, so the rc checks that
 * chain helper calls always let the next step run.
 */
package com.syrerio.twg.lightIntegration;

import com.syrerio.twg.libs.CommentedProperties;

import java.text.MessageFormat;
import java.util.ArrayList;

/**
 * Keeps the key names and their explanatory comment blocks side by side, so a task definition
 * written from this object documents each key group it contains. It implements
 * TWGLightIntegrationConstants, whose launch timeout bounds putLaunchTimeout(int) reads.
 */
public class TWGLightIntegrationProperties extends CommentedProperties
                                           implements TWGLightIntegrationConstants {
    
    /**
     * Set by buildComment on its first call and never cleared, so within one instance only the
     * first comment block handed out carries headerComment. Getting the header again needs a new
     * instance.
     */
    private boolean headerAdded = false;
    
    /**
     * General header that buildComment prefixes once, to whichever key comment is requested first.
     * It ends with '#' plus a newline, and every block below starts with '#' plus a newline, so
     * header and block join as separate comment lines.
     */
    private static final String headerComment =
      "#\n" + //$NON-NLS-1$
      "# Properties file for command tasks                            \n" + //$NON-NLS-1$
      "#--------------------------------------------------------------\n" + //$NON-NLS-1$
      "# This is a Java properties file. Any backslash characters     \n" + //$NON-NLS-1$
      "# must be coded as a double backslash (i.e. \"\\\") for proper   \n" + //$NON-NLS-1$
      "# decoding                                                     \n" + //$NON-NLS-1$
      "#                                                              \n" + //$NON-NLS-1$
      "# Cmd extension files must end with .cmdext (case-insenstive)  \n" + //$NON-NLS-1$
      "#                                                              \n" + //$NON-NLS-1$
      "# Files are read at startup or during refresh only             \n" + //$NON-NLS-1$
      "#                                                              \n" + //$NON-NLS-1$
      "# Unusual characters for arguments and so on are not supported \n" + //$NON-NLS-1$
      "#                                                              \n" + //$NON-NLS-1$
      "#                                                              \n" + //$NON-NLS-1$
      "# Attributes surfaced as environment variables by default      \n" + //$NON-NLS-1$
      "# include:                                                     \n" + //$NON-NLS-1$
      "#                                                              \n" + //$NON-NLS-1$
      "# CMDTASK_COMPUTERNAME                                         \n" + //$NON-NLS-1$
      "# CMDTASK_IP_ADDRESS<i>                                        \n" + //$NON-NLS-1$
      "# CMDTASK_MAC_ADDRESS<i>                                       \n" + //$NON-NLS-1$
      "#--------------------------------------------------------------\n" + //$NON-NLS-1$
      "#\n"; //$NON-NLS-1$

    /**
     * Block that putVersion attaches to CMDTaskVersion; it carries the header only when putVersion
     * is the first writer in this instance.
     */
    private static final String readableVersionComment =
      "#\n" + //$NON-NLS-1$
      "#--------------------------------------------------------------\n" + //$NON-NLS-1$
      "#                                                              \n" + //$NON-NLS-1$
      "# Human readable version                                       \n" + //$NON-NLS-1$
      "#                                                              \n" + //$NON-NLS-1$
      "#--------------------------------------------------------------\n" + //$NON-NLS-1$
      "#"; //$NON-NLS-1$

    /**
     * Block that putVersion attaches to CMDTaskNumericVersion, requested right after the
     * readable-version block.
     */
    private static final String numericVersionComment =
      "#\n" + //$NON-NLS-1$
      "#--------------------------------------------------------------\n" + //$NON-NLS-1$
      "#                                                              \n" + //$NON-NLS-1$
      "# Numeric version                                              \n" + //$NON-NLS-1$
      "#                                                              \n" + //$NON-NLS-1$
      "#--------------------------------------------------------------\n" + //$NON-NLS-1$
      "#"; //$NON-NLS-1$

    /**
     * Block that putResourceBundle attaches to the ResourceBundle key when the bundle name passes
     * hasText.
     */
    private static final String resourceBundleComment =
      "#\n" + //$NON-NLS-1$
      "#--------------------------------------------------------------\n" + //$NON-NLS-1$
      "# Java ResourceBundle for this task                            \n" + //$NON-NLS-1$
      "#                                                              \n" + //$NON-NLS-1$
      "# Specify the Java classname of the ResourceBundle relative to \n" +                         //$NON-NLS-1$
      "# the classes directory under the IBM Director install root    \n" + //$NON-NLS-1$
      "# directory.                                                   \n" + //$NON-NLS-1$
      "#                                                              \n" + //$NON-NLS-1$
      "#     Default: com.ibm.sysmgt.cmdtask.CmdTaskResources         \n" + //$NON-NLS-1$
      "#     ResourceBundle=MyResourceBundle                          \n" + //$NON-NLS-1$
      "#                                                              \n" + //$NON-NLS-1$
      "#--------------------------------------------------------------\n" + //$NON-NLS-1$
      "#"; //$NON-NLS-1$
    
    /**
     * Block for the Timeout key; both putLaunchTimeout overloads end in the String form, which
     * attaches it.
     */
    private static final String launchTimeoutComment =
      "#\n" + //$NON-NLS-1$
      "#--------------------------------------------------------------\n" + //$NON-NLS-1$
      "# Command Launch Timeout - the number of seconds required for  \n" + //$NON-NLS-1$
      "#                          the specified command to launch.    \n" +                         //$NON-NLS-1$
      "#                                                              \n" + //$NON-NLS-1$
      "# Default: 5 seconds                                           \n" + //$NON-NLS-1$
      "#                                                              \n" + //$NON-NLS-1$
      "# Integer value between 0 and 60.  For future use - currently  \n" + //$NON-NLS-1$
      "#                                  not used.                   \n" + //$NON-NLS-1$
      "#                                                              \n" + //$NON-NLS-1$
      "#     Timeout=5                                                \n" + //$NON-NLS-1$
      "#                                                              \n" + //$NON-NLS-1$
      "#--------------------------------------------------------------\n" + //$NON-NLS-1$
      "#"; //$NON-NLS-1$

    /**
     * Block that putTitle attaches to the Title key.
     */
    private static final String titleComment =
      "#\n" + //$NON-NLS-1$
      "#--------------------------------------------------------------\n" + //$NON-NLS-1$
      "# Task title which will appear on the console.  The value      \n" + //$NON-NLS-1$
      "# provided will be interpreted as an NLS string key if the     \n" + //$NON-NLS-1$
      "# ResourceBundle has been set and a value for the Title key    \n" + //$NON-NLS-1$
      "# exists in the specified ResourceBundle. Otherwise, it will   \n" + //$NON-NLS-1$
      "# be used as the title for all Locales.  If Title has no       \n" + //$NON-NLS-1$
      "# value, the base CMDExt file name will be used as the title.  \n" + //$NON-NLS-1$
      "#                                                              \n" + //$NON-NLS-1$
      "# Default: base file name with extension stripped              \n" + //$NON-NLS-1$
      "#                                                              \n" + //$NON-NLS-1$
      "#     Title=TitleKey                                           \n" + //$NON-NLS-1$
      "#--------------------------------------------------------------\n" + //$NON-NLS-1$
      "#"; //$NON-NLS-1$

    /**
     * Block that putTaskID attaches to TaskID, whose stored value has spaces replaced by
     * underscores.
     */
    private static final String taskIDComment =
      "#\n" + //$NON-NLS-1$
      "#--------------------------------------------------------------\n" + //$NON-NLS-1$
      "# Internal task ID String of this task                         \n" + //$NON-NLS-1$
      "#                                                              \n" + //$NON-NLS-1$
      "# Default: base file name with extension stripped              \n" + //$NON-NLS-1$
      "#                                                              \n" + //$NON-NLS-1$
      "# Not NLS translated                                           \n" + //$NON-NLS-1$
      "#                                                              \n" + //$NON-NLS-1$
      "# Value currently set internally by IBM Director.  This        \n" + //$NON-NLS-1$
      "# value may used in the future, however current modification   \n" + //$NON-NLS-1$
      "# of this value will not affect the actual task ID.            \n" + //$NON-NLS-1$
      "#                                                              \n" + //$NON-NLS-1$
      "#     TaskID=MyID                                              \n" + //$NON-NLS-1$
      "#--------------------------------------------------------------\n" + //$NON-NLS-1$
      "#"; //$NON-NLS-1$
    
    /**
     * Block that putParentTaskID attaches to ParentTaskID, whose value is stored unchanged.
     */
    private static final String parentTaskIDComment =
      "#\n" + //$NON-NLS-1$
      "#--------------------------------------------------------------\n" + //$NON-NLS-1$
      "# Internal ID String of parent task under which this task      \n" + //$NON-NLS-1$
      "# should appear on the console.  Meaningful values can only be \n" + //$NON-NLS-1$
      "# obtained by using IBM Director tools such as the External    \n" + //$NON-NLS-1$
      "# Application Launch Wizard, or knowledge internal to IBM      \n" + //$NON-NLS-1$
      "# Director development efforts.                                \n" + //$NON-NLS-1$
      "#                                                              \n" + //$NON-NLS-1$
      "#     ParentTaskID=CmdTask|MyParent                            \n" + //$NON-NLS-1$
      "#--------------------------------------------------------------\n" + //$NON-NLS-1$
      "#"; //$NON-NLS-1$
    
    /**
     * Shared by Icon.Small and Icon.Small.Selected; putIcons attaches it once, to whichever of the
     * two keys it picks as the lead key.
     */
    private static final String smallIconsComment = 
      "#\n" + //$NON-NLS-1$
      "#--------------------------------------------------------------\n" + //$NON-NLS-1$
      "# Small (16 point gif) icons for console                       \n" + //$NON-NLS-1$
      "#                                                              \n" + //$NON-NLS-1$
      "# Default: CmdTask16 and CmdTask16s icons                      \n" + //$NON-NLS-1$
      "#                                                              \n" + //$NON-NLS-1$
      "# An incorrectly specified value will result in a question     \n" + //$NON-NLS-1$
      "# mark in the main console's tasks pane                        \n" + //$NON-NLS-1$
      "#                                                              \n" + //$NON-NLS-1$
      "#     Icon.Small=MySmallIcon                                   \n" + //$NON-NLS-1$
      "#     Icon.Small.Selected=MySmallIcon                          \n" + //$NON-NLS-1$
      "#--------------------------------------------------------------\n" + //$NON-NLS-1$
      "#"; //$NON-NLS-1$
    
    /**
     * Shared by Icon.Large and Icon.Large.Selected, attached once by putIcons in the same way as
     * the small-icon block.
     */
    private static final String largeIconsComment =
      "#\n" + //$NON-NLS-1$
      "#--------------------------------------------------------------\n" + //$NON-NLS-1$
      "# Large (32 point gif) icons for console                       \n" + //$NON-NLS-1$
      "#                                                              \n" + //$NON-NLS-1$
      "# Default: CmdTask32 and CmdTask32s icons                      \n" + //$NON-NLS-1$
      "#                                                              \n" + //$NON-NLS-1$
      "# An incorrectly specified value will result in a question     \n" + //$NON-NLS-1$
      "# mark in the main console's tasks pane                        \n" + //$NON-NLS-1$
      "#                                                              \n" + //$NON-NLS-1$
      "#     Icon.Large=MyLargeIcon                                   \n" + //$NON-NLS-1$
      "#     Icon.Large.Selected=MyLargeIcon                          \n" + //$NON-NLS-1$
      "#--------------------------------------------------------------\n" + //$NON-NLS-1$
      "#"; //$NON-NLS-1$

    /**
     * Attached once by putFileExistsFileNames, to FileExists.Windows, or to FileExists.Unix when
     * no Windows name passed hasText.
     */
    private static final String fileExistsComment =
      "#\n" + //$NON-NLS-1$
      "#--------------------------------------------------------------\n" + //$NON-NLS-1$
      "# File Exists - the name of a file which must exist if the     \n" + //$NON-NLS-1$
      "#               EAL task will be launchable.                   \n" + //$NON-NLS-1$
      "#                                                              \n" + //$NON-NLS-1$
      "#     FileExists.Windows=c:\\WINDOWS\\System32\\freecell.exe      \n" +                        //$NON-NLS-1$
      "#     FileExists.Unix=/opt/ibm/director/bin/Genevent           \n" + //$NON-NLS-1$
      "#                                                              \n" + //$NON-NLS-1$
      "#--------------------------------------------------------------\n" + //$NON-NLS-1$
      "#"; //$NON-NLS-1$

    /**
     * Attached once by putCheckFileExistsNow, to CheckFileExistsNow.Windows, or to
     * CheckFileExistsNow.Unix when no Windows flag was written.
     */
    private static final String fileExistsNowComment =
      "#\n" + //$NON-NLS-1$
      "#--------------------------------------------------------------\n" + //$NON-NLS-1$
      "# Check File Exists Now - the name of a file which must exist  \n" + //$NON-NLS-1$
      "#                         if the EAL task will be visible on   \n" + //$NON-NLS-1$
      "#                         the IBM Director console.            \n" + //$NON-NLS-1$
      "#                                                              \n" + //$NON-NLS-1$
      "# Default: false                                               \n" + //$NON-NLS-1$
      "#                                                              \n" + //$NON-NLS-1$
      "#     CheckFileExistsNow.Windows=false                         \n" + //$NON-NLS-1$
      "#     CheckFileExistsNow.Unix=false                            \n" + //$NON-NLS-1$
      "#                                                              \n" + //$NON-NLS-1$
      "#--------------------------------------------------------------\n" + //$NON-NLS-1$
      "#"; //$NON-NLS-1$

	
	/**
	 * Block for ShellRequired, attached by putConsoleShellRequired every time it is called, since
	 * that method has no text test.
	 */
	private static final String consoleShellComment =
	  "#\n" + //$NON-NLS-1$
      "#--------------------------------------------------------------\n" + //$NON-NLS-1$
      "# Persistent shell required for interactive console task       \n" +                         //$NON-NLS-1$
      "#                                                              \n" + //$NON-NLS-1$
      "# Default: false                                               \n" + //$NON-NLS-1$
      "#                                                              \n" + //$NON-NLS-1$
      "# Boolean (true or false) value, where true causes a shell to  \n" +                         //$NON-NLS-1$
      "# be used to run the specified interactive console task command\n" +                         //$NON-NLS-1$
      "#                                                              \n" + //$NON-NLS-1$
      "#     ShellRequired=true                                       \n" +                         //$NON-NLS-1$
      "#                                                              \n" + //$NON-NLS-1$
      "#--------------------------------------------------------------\n" + //$NON-NLS-1$
	  "#"; //$NON-NLS-1$

    /**
     * Used for both the generic CommandString key and the OS-specific pair. A file with both a
     * generic and an OS-specific console command therefore carries this block twice.
     */
    private static final String consoleCommandComment =
      "#\n" + //$NON-NLS-1$
      "#--------------------------------------------------------------\n" + //$NON-NLS-1$
      "# ********************* CONSOLE COMMAND ********************** \n" + //$NON-NLS-1$
      "#--------------------------------------------------------------\n" + //$NON-NLS-1$
      "# Note: only one non-interactive command string per OS or one  \n" + //$NON-NLS-1$
      "# generic command is supported; the last such value is used if \n" + //$NON-NLS-1$
      "# multiple are specified.                                      \n" + //$NON-NLS-1$
      "#--------------------------------------------------------------\n" + //$NON-NLS-1$
      "# Console command string to execute                            \n" +                         //$NON-NLS-1$
      "#                                                              \n" + //$NON-NLS-1$
      "# CommandString contains command that will run on any OS       \n" + //$NON-NLS-1$
      "# CommandString.[os] contains command that targets specific OS \n" + //$NON-NLS-1$
      "#                                                              \n" + //$NON-NLS-1$
      "#    os = Windows or Unix                                      \n" + //$NON-NLS-1$
      "#                                                              \n" + //$NON-NLS-1$
      "# Standard Java runtime.exec limitations apply                 \n" + //$NON-NLS-1$
      "#                                                              \n" + //$NON-NLS-1$
      "#     CommandString=MyCommandAny                               \n" + //$NON-NLS-1$
      "#     CommandString.Windows=telnet %CMDTASK_IP_ADDRESS0%       \n" + //$NON-NLS-1$
      "#     CommandString.Unix=telnet $CMDTASK_IP_ADDRESS0           \n" + //$NON-NLS-1$
      "#                                                              \n" + //$NON-NLS-1$
      "#--------------------------------------------------------------\n" + //$NON-NLS-1$
      "#"; //$NON-NLS-1$

    /**
     * Used for both the generic Cwd key and the Cwd.Windows/Cwd.Unix pair, so it can appear twice,
     * like the console command block.
     */
    private static final String consoleCWDComment =
      "#\n" + //$NON-NLS-1$
      "#--------------------------------------------------------------\n" + //$NON-NLS-1$
      "# Console command current working directory                    \n" +                         //$NON-NLS-1$
      "#                                                              \n" + //$NON-NLS-1$
      "#     Cwd=MyCwd                                                \n" + //$NON-NLS-1$
      "#     Cwd.Windows=MyCwdWindows                                 \n" + //$NON-NLS-1$
      "#     Cwd.Unix=MyCwdUnix                                       \n" + //$NON-NLS-1$
      "#                                                              \n" + //$NON-NLS-1$
      "#--------------------------------------------------------------\n" + //$NON-NLS-1$
      "#"; //$NON-NLS-1$

	
	/**
	 * Block for ShellRequired.Server, attached by putServerShellRequired on every call.
	 */
	private static final String serverShellComment =
	  "#\n" + //$NON-NLS-1$
      "#--------------------------------------------------------------\n" + //$NON-NLS-1$
      "# Persistent shell required for non-interactive server task    \n" +                       //$NON-NLS-1$
      "#                                                              \n" + //$NON-NLS-1$
      "# Default: false                                               \n" + //$NON-NLS-1$
      "#                                                              \n" + //$NON-NLS-1$
      "# Boolean (true or false) value, where true causes a shell to  \n" +                         //$NON-NLS-1$
      "# be used to run the specified non-interactive server task     \n" + //$NON-NLS-1$
      "# command                                                      \n" +                         //$NON-NLS-1$
      "#                                                              \n" + //$NON-NLS-1$
      "#     ShellRequired.Server=true                                \n" +                         //$NON-NLS-1$
      "#                                                              \n" + //$NON-NLS-1$
      "#--------------------------------------------------------------\n" + //$NON-NLS-1$
	  "#"; //$NON-NLS-1$

    /**
     * Used for both CommandString.Server and the OS-specific server command pair, so it can appear
     * twice.
     */
    private static final String serverCommandComment =
      "#\n" + //$NON-NLS-1$
      "#--------------------------------------------------------------\n" + //$NON-NLS-1$
      "# ********************* SERVER COMMAND **********************  \n" +                           //$NON-NLS-1$
      "#--------------------------------------------------------------\n" + //$NON-NLS-1$
      "# Note: only one non-interactive command string per OS or one  \n" + //$NON-NLS-1$
      "# generic command is supported; the last such value is used if \n" + //$NON-NLS-1$
      "# multiple are specified.                                      \n" + //$NON-NLS-1$
      "# A non-interactive command does not display a GUI and as such \n" + //$NON-NLS-1$
      "# may be run by the Scheduler. It is the user's responsibility \n" + //$NON-NLS-1$
      "# to ensure that values entered are non-interactive commands.  \n" + //$NON-NLS-1$
      "#--------------------------------------------------------------\n" + //$NON-NLS-1$
      "# Server command string to execute                             \n" +                         //$NON-NLS-1$
      "#                                                              \n" + //$NON-NLS-1$
      "# CommandString.Server contains a command that will run on any \n" + //$NON-NLS-1$
      "# OS.                                                          \n" + //$NON-NLS-1$
      "# CommandString.Server.[os] contains command that targets      \n" + //$NON-NLS-1$
      "# specific OS.                                                 \n" + //$NON-NLS-1$
      "#                                                              \n" + //$NON-NLS-1$
      "#    os = Windows or Unix                                      \n" + //$NON-NLS-1$
      "#                                                              \n" + //$NON-NLS-1$
      "#   Standard Java runtime.exec limitations apply               \n" + //$NON-NLS-1$
      "#                                                              \n" + //$NON-NLS-1$
      "#     CommandString.Server=genevent /TYPE:\"Director.Topology.Offline\" /TEXT:\"Director event\"\n" +                                          //$NON-NLS-1$
      "#     CommandString.Server.Windows=MyWindowsCommand            \n" + //$NON-NLS-1$
      "#     CommandString.Server.Unix=MyUnixCommand                  \n" + //$NON-NLS-1$
      "#                                                              \n" + //$NON-NLS-1$
      "#--------------------------------------------------------------\n" + //$NON-NLS-1$
	  "#"; //$NON-NLS-1$

    /**
     * Used for both Cwd.Server and the OS-specific server working directory pair.
     */
    private static final String serverCWDComment =
      "#\n" + //$NON-NLS-1$
      "#--------------------------------------------------------------\n" + //$NON-NLS-1$
      "# Server command current working directory                     \n" + //$NON-NLS-1$
      "#                                                              \n" + //$NON-NLS-1$
      "#     Cwd.Server=MyCwd                                         \n" +                            //$NON-NLS-1$
      "#     Cwd.Server.Windows=MyCwdWindows                          \n" +                            //$NON-NLS-1$
      "#     Cwd.Server.Unix=MyCwdUnix                                \n" +                            //$NON-NLS-1$
      "#                                                              \n" + //$NON-NLS-1$
      "#--------------------------------------------------------------\n" + //$NON-NLS-1$
      "#"; //$NON-NLS-1$

    /**
     * Block that putTargetedType attaches to Targeted. The value is stored as given; nothing in
     * this class checks it against the listed choices.
     */
    private static final String targetedTypeComment =
      "#\n" + //$NON-NLS-1$
      "#--------------------------------------------------------------\n" + //$NON-NLS-1$
      "# Targeted launch capabilities                                 \n" + //$NON-NLS-1$
      "#                                                              \n" + //$NON-NLS-1$
      "# Default: one                                                 \n" + //$NON-NLS-1$
      "#                                                              \n" + //$NON-NLS-1$
      "# Possible values:                                             \n" + //$NON-NLS-1$
      "#   none        Double-click and Menu->Open.. untargeted launch\n" + //$NON-NLS-1$
      "#   one         Single-target drag-and-drop launch             \n" + //$NON-NLS-1$
      "#   none|one    Both none and one listed above                 \n" + //$NON-NLS-1$
      "#   multi       Multiple-target drag-and-drop launch           \n" + //$NON-NLS-1$
      "#   none|multi  Both multi and none listed above               \n" + //$NON-NLS-1$
      "#                                                              \n" + //$NON-NLS-1$
      "# The default is used if values are incorrectly specified      \n" + //$NON-NLS-1$
      "#                                                              \n" + //$NON-NLS-1$
      "#     Targeted=none|one                                                                                                      \n" + //$NON-NLS-1$
      "#--------------------------------------------------------------\n" + //$NON-NLS-1$
      "#"; //$NON-NLS-1$

    /**
     * Attached only to Client.0.Class, the first key of the renumbered target class run.
     */
    private static final String targetClassesComment = 
      "#\n" + //$NON-NLS-1$
      "#--------------------------------------------------------------\n" + //$NON-NLS-1$
      "# Specific classes to target for this task                     \n" +                           //$NON-NLS-1$
      "#                                                              \n" + //$NON-NLS-1$
      "# Default: Any TWGManagedObject                                \n" + //$NON-NLS-1$
      "#                                                              \n" + //$NON-NLS-1$
      "# Additional values may be provided.  These will have property \n" + //$NON-NLS-1$
      "# keys which follow the format:  Client.x.Class where x is an  \n" + //$NON-NLS-1$
      "#   integer number.                                            \n" +                          //$NON-NLS-1$
      "#                                                              \n" +                          //$NON-NLS-1$
      "#     Client.0.Class=MyFirstTargetMO                           \n" +                          //$NON-NLS-1$
      "#     Client.1.Class=MySecondTargetMO                          \n" +                          //$NON-NLS-1$
      "#        .                                                     \n" +                          //$NON-NLS-1$
      "#        .                                                     \n" +                          //$NON-NLS-1$
      "#     Client.x.Class=MyXthTargetMO                             \n" +                          //$NON-NLS-1$
      "#                                                              \n" +                          //$NON-NLS-1$
      "#--------------------------------------------------------------\n" + //$NON-NLS-1$
      "#"; //$NON-NLS-1$

    /**
     * Attached only to System.Attribute.0, the first key of the renumbered attribute run.
     */
    private static final String systemAttributesComment = 
      "#\n" + //$NON-NLS-1$
      "#--------------------------------------------------------------\n" + //$NON-NLS-1$
      "# System Attributes to use with this task                      \n" +                          //$NON-NLS-1$
      "#                                                              \n" + //$NON-NLS-1$
      "# Default: There is no default.                                \n" +                          //$NON-NLS-1$
      "#                                                              \n" +                          //$NON-NLS-1$
      "#     System.Attribute.0=MyFirstSystemAttribute                \n" +                          //$NON-NLS-1$
      "#     System.Attribute.1=MySecondSystemAttribute               \n" +                          //$NON-NLS-1$
      "#        .                                                     \n" +                          //$NON-NLS-1$
      "#        .                                                     \n" +                          //$NON-NLS-1$
      "#     System.Attribute.x=MyXthSystemAttribute                  \n" + //$NON-NLS-1$
      "#                                                              \n" + //$NON-NLS-1$
      "#--------------------------------------------------------------\n" + //$NON-NLS-1$
      "#"; //$NON-NLS-1$

    /**
     * Attached to the first key of the key/value list given to putAdditionalProperties.
     */
    private static final String additionalPropertiesComment = 
      "#\n" + //$NON-NLS-1$
      "#--------------------------------------------------------------\n" + //$NON-NLS-1$
      "#                                                              \n" + //$NON-NLS-1$
      "#  Any additional items will be appended here                  \n" + //$NON-NLS-1$
      "#                                                              \n" + //$NON-NLS-1$
      "#--------------------------------------------------------------\n" + //$NON-NLS-1$
      "#"; //$NON-NLS-1$


    /**
     * Constructor for TWGLightIntegrationProperties
     */
    public TWGLightIntegrationProperties() {
        // Starts with no entries and headerAdded false; nothing is written until a put method is
        // called.
        super();
    }

    /**
     * Constructor for TWGLightIntegrationProperties
     */
    public TWGLightIntegrationProperties(CommentedProperties defaults) {
        // Delegating to this() runs the same base setup as the no-arg form. The steps below run in
        // a fixed order. Because buildComment prefixes the header only once, the first step that
        // actually writes a key receives the header: the version pair when both parts have text,
        // otherwise a later step.
        this();
        // A null defaults leaves this object empty. For a non-null one, each get result is cast to
        // String, so a non-String value stored under any of these keys throws ClassCastException.
        // Absent keys give null, which most steps skip through hasText. The ShellRequired,
        // ShellRequired.Server and Timeout steps pass the value on without that check.
        if (defaults != null) {
            // Add the version string
            putVersion((String) defaults.get("CMDTaskVersion"),
                       (String) defaults.get("CMDTaskNumericVersion"));

            // Add the ResourceBundle name
            putResourceBundle((String) defaults.get("ResourceBundle"));

            // Add the Title value
            putTitle((String) defaults.get("Title"));

            // Add the Task ID value
            putTaskID((String) defaults.get("TaskID"));

            // Add the ParentTaskID value
            putParentTaskID((String) defaults.get("ParentTaskID"));

            // Add the small icons (normal and selected)
            putSmallIcons((String) defaults.get("Icon.Small"),
                          (String) defaults.get("Icon.Small.Selected"));

            // Add the large icons (normal and selected)
            putLargeIcons((String) defaults.get("Icon.Large"),
                          (String) defaults.get("Icon.Large.Selected"));
          
            // Add the FileExists and CheckFileExistsNow info (Windows and Unix)
            putFileExistsInfo((String) defaults.get("FileExists.Windows"),
                              (String) defaults.get("CheckFileExistsNow.Windows"),
                              (String) defaults.get("FileExists.Unix"),
                              (String) defaults.get("CheckFileExistsNow.Unix"));
          
            // Add the CommandShellRequired info
			putConsoleShellRequired((String) defaults.get("ShellRequired"));

            // Add the CommandString and Cwd info (generic)
            putGenericConsoleCommandInfo((String) defaults.get("CommandString"),
                                         (String) defaults.get("Cwd"));

            // Add the CommandString and Cwd info (Windows)
            // Add the CommandString and Cwd info (Unix)
            putOSSpecificConsoleCommandInfo((String) defaults.get("CommandString.Windows"),
                                            (String) defaults.get("Cwd.Windows"),
                                            (String) defaults.get("CommandString.Unix"),
                                            (String) defaults.get("Cwd.Unix"));

            // Add the ServerShellRequired info
			putServerShellRequired((String) defaults.get("ShellRequired.Server"));

            // Add the Server Command String and Cwd info (generic)
            putGenericServerCommandInfo((String) defaults.get("CommandString.Server"),
                                        (String) defaults.get("Cwd.Server"));

            // Add the Server Command String and Cwd info (Windows)
            // Add the Server Command String and Cwd info (Unix)
            putOSSpecificServerCommandInfo((String) defaults.get("CommandString.Server.Windows"),
                                           (String) defaults.get("Cwd.Server.Windows"),
                                           (String) defaults.get("CommandString.Server.Unix"),
                                           (String) defaults.get("Cwd.Server.Unix"));
            
            // Add the launchable Targeted type
            putTargetedType((String) defaults.get("Targeted"));
         
            // Add the targeted class names
            putTargetClassNames(defaults);

            // Add any System Attributes
            putSystemAttributes(defaults);

            // Add any LaunchTimeout value
            putLaunchTimeout((String) defaults.get("Timeout"));

            // Add any additional information that is present
            putAdditionalProperties(defaults);
        }
    }
  
    /**
     * Delegates to the shared utility so every text test in this class follows one rule. Most put
     * methods write a value only when this accepts it.
     */
    private boolean hasText(String str) {
        return TWGLightIntegrationUtilities.hasText(str);
    }

    /**
     * Returns the text to attach to a key. On the first call in this instance it prefixes
     * headerComment and sets headerAdded, so the header appears exactly once, at whichever key is
     * commented first. Later calls return the given block unchanged. Every caller passes the
     * result straight to addKeyComment.
     */
    private String buildComment(String comment) {
        String str = comment;
        if (!headerAdded) {
            str = headerComment + comment;
            headerAdded = true;
        }
        return str;
    }

    /**
     * Add the task version information to this properties file
     *
     * @param readableVersion the human readable version string
     * @param numericVersion the numeric version string
     *
     * @return int 0 on success
     */
    public int putVersion(String readableVersion, String numericVersion) {
        // rc is never changed here, so callers get 0 whether or not anything was written.
        int rc = 0;

        // Both strings must pass hasText. If either fails, neither key is written, so the output
        // never carries one version form without the other.
        if (hasText(readableVersion) && hasText(numericVersion)) {
            String key = "CMDTaskVersion";
            put(key, readableVersion);
            // buildComment is called once per key, and only the first of these two calls can pick
            // up the header. When putVersion is the first writer, the header therefore lands on
            // CMDTaskVersion, not on the numeric key.
            addKeyComment(key, buildComment(readableVersionComment));

            key = "CMDTaskNumericVersion";
            put(key, numericVersion);
            addKeyComment(key, buildComment(numericVersionComment));
        }
        return(rc);
    }

    /**
     * Add the task ResourceBundle information to this properties file
     *
     * @param resourceBundleName the ResourceBundle String value from the command
     *
     * @return int 0 on success
     */
    public int putResourceBundle(String resourceBundleName) {
        // Always returns 0; the value is not checked beyond hasText.
        int rc = 0;

        // When the name fails hasText nothing is written and no block is requested, so the header
        // stays available for a later key.
        if (hasText(resourceBundleName)) {
            String key = "ResourceBundle";
            put(key, resourceBundleName);
            addKeyComment(key, buildComment(resourceBundleComment));
        }
        return(rc);
    }

    /**
     * Add the task Title information to this properties file
     *
     * @param titleValue the Title value from the command
     * @return int 0 on success
     */
    public int putTitle(String titleValue) {
        // Same pattern as the other single-key writers: write the value and its block only when
        // the value passes hasText.
        int rc = 0;
        if (hasText(titleValue)) {
            String key = "Title";
            put(key, titleValue);
            addKeyComment(key, buildComment(titleComment));
        }
        return(rc);
    }

    /**
     * Add the task ID information to this properties file
     *
     * @param taskID the TaskID String value from the command
     * @return int 0 on success
     */
    public int putTaskID(String taskID) {
        int rc = 0;

        // TaskID is skipped entirely, key and comment alike, when the id fails hasText.
        if (hasText(taskID)) {
            String key = "TaskID";
            // Only the space character is replaced. For example "My Task ID" is stored as
            // "My_Task_ID", while tabs or other whitespace are kept as they are.
            put(key, taskID.replace(' ', '_'));
            addKeyComment(key, buildComment(taskIDComment));
        }
        return(rc);
    }

    /**
     * Add the task ParentTaskID information to this properties file
     *
     * @param parentTaskID the ParentTaskID String value from the command
     * @return int 0 on success
     */
    public int putParentTaskID(String parentTaskID) {
        int rc = 0;

        // ParentTaskID is written unchanged, including any '|' separators in the value.
        if (hasText(parentTaskID)) {
            String key = "ParentTaskID";
            put(key, parentTaskID);
            addKeyComment(key, buildComment(parentTaskIDComment));
        }
        return(rc);
    }

    /**
     * Writes a normal and a selected icon key under one comment block. The pair is handled only
     * when at least one name passes hasText. The lead key is iconKey whenever iconName is
     * non-null, else selectedIconKey. Each key is written whenever its name is non-null,
     * independent of which name passed hasText.
     */
    private int putIcons(String iconKey, String iconName,
                         String selectedIconKey, String selectedIconName,
                         String comment) {
        int rc = 0;

        if (hasText(iconName) || hasText(selectedIconName)) {
            String commentPrependKey = null;

            // Example: iconName null and selectedIconName "MySel" make Icon.Small.Selected the
            // lead key, and only that key is written.
            if (iconName != null)
                commentPrependKey = iconKey;
            else
                commentPrependKey = selectedIconKey;

            if (iconName != null)
                put(iconKey, iconName);
            if (selectedIconName != null)
                put(selectedIconKey, selectedIconName);
            // One addKeyComment call for the pair, so the two icon keys share a single block.
            addKeyComment(commentPrependKey, buildComment(comment));
        }
        return(rc);
    }

    /**
     * Fills in the Icon.Small key names and smallIconsComment, then returns putIcons' 0.
     */
    public int putSmallIcons(String smallIconName,
                             String smallSelectedIconName) {
        return putIcons("Icon.Small",                   smallIconName,
                        "Icon.Small.Selected",          smallSelectedIconName,
                        smallIconsComment);
    }

    /**
     * Fills in the Icon.Large key names and largeIconsComment, then returns putIcons' 0.
     */
    public int putLargeIcons(String largeIconName,
                             String largeSelectedIconName) {
        return putIcons("Icon.Large",                   largeIconName,
                        "Icon.Large.Selected",          largeSelectedIconName,
                        largeIconsComment);
    }

    /**
     * Boolean form. It converts each flag to "true" or "false", but only for a platform whose file
     * name passes hasText; otherwise the flag stays null and the String form drops it. Example: a
     * Windows name failing hasText with winCheckNow true writes neither Windows key.
     */
    public int putFileExistsInfo(String winFileExistsName,
								 boolean winCheckNow,
								 String unixFileExistsName,
								 boolean unixCheckNow) {
        String winCheckNowStr = null;          
        String unixCheckNowStr = null;

        // The Windows flag is converted only when there is a Windows file name to go with it.
        if (hasText(winFileExistsName)) {
            if (winCheckNow)
				winCheckNowStr = "true";
			else
				winCheckNowStr = "false";
        }

        // The Unix flag follows the same rule as the Windows flag, on its own file name.
        if (hasText(unixFileExistsName)) {
            if (unixCheckNow)
				unixCheckNowStr = "true";
			else
				unixCheckNowStr = "false";
        }

        // The strings built above are exactly "true", "false" or null, all of which the String
        // overload handles without change.
        return putFileExistsInfo(winFileExistsName, winCheckNowStr, 
			unixFileExistsName, unixCheckNowStr);
    }

    /**
     * String form, which the constructor also uses. A flag is kept only when its platform's file
     * name and the flag both pass hasText, and the flag, lower-cased and trimmed, equals "true" or
     * "false". Example: " TRUE " becomes "true". A flag of "yes" becomes null, so that platform
     * gets no CheckFileExistsNow key, while its file name is still written.
     */
    public int putFileExistsInfo(String winFileExistsName,
								 String winCheckNow,
								 String unixFileExistsName,
								 String unixCheckNow) {
        int rc = 0;
        String winCheckNowStr = null;          
        String unixCheckNowStr = null;

        // Any text other than true or false leaves winCheckNowStr null, so the flag is dropped
        // rather than stored as given.
        if (hasText(winFileExistsName) && hasText(winCheckNow)) {
            if (winCheckNow.toLowerCase().trim().equals("true"))
				winCheckNowStr = "true";
			else
			if (winCheckNow.toLowerCase().trim().equals("false"))
				winCheckNowStr = "false";
        }

        // Same normalisation for the Unix flag, on its own file name.
        if (hasText(unixFileExistsName) && hasText(unixCheckNow)) {
            if (unixCheckNow.toLowerCase().trim().equals("true"))
				unixCheckNowStr = "true";
			else
			if (unixCheckNow.toLowerCase().trim().equals("false"))
				unixCheckNowStr = "false";
        }

		// File names are written before the flags, so the FileExists block is requested from
		// buildComment first and takes the header if nothing was commented earlier.
		rc = putFileExistsFileNames(winFileExistsName, unixFileExistsName);
		if (rc == 0) 
			rc = putCheckFileExistsNow(winCheckNowStr, unixCheckNowStr);

        return(rc);
    }

  /**
   * Writes FileExists.Windows and/or FileExists.Unix for each name that passes hasText, then one
   * shared block. The block goes on the Windows key if that key was written, else on the Unix key.
   */
  private int putFileExistsFileNames(String winFileName, String unixFileName) {
        int rc = 0;
        String commentPrependKey = null;
        String key = null;

        if (hasText(winFileName)) {
            key = "FileExists.Windows";
            put(key, winFileName);
            commentPrependKey = key;
        }

        if (hasText(unixFileName)) {
            key = "FileExists.Unix";
            put(key, unixFileName);
            if (commentPrependKey == null)
                commentPrependKey = key;
        }

        // With neither name written, no block is requested, so the header is not used up.
        if (commentPrependKey != null)
            addKeyComment(commentPrependKey, buildComment(fileExistsComment));

        return(rc);
    }
   
  /**
   * Values arrive from putFileExistsInfo already normalised to "true", "false" or null. The
   * lead-key rule matches putFileExistsFileNames: the Windows key when present, else the Unix key.
   */
  private int putCheckFileExistsNow(String winFileExistsNow, 
    String unixFileExistsNow) {
    int rc = 0;
    String commentPrependKey = null;
    String key = null;

    if (hasText(winFileExistsNow)) {
	  key = "CheckFileExistsNow.Windows";
	  put(key, winFileExistsNow);
	  commentPrependKey = key;
    }

    if (hasText(unixFileExistsNow)) {
	  key = "CheckFileExistsNow.Unix";
	  put(key, unixFileExistsNow);
	  if (commentPrependKey == null)
	    commentPrependKey = key;
    }

    // No block is requested when neither flag was written.
    if (commentPrependKey != null)
      addKeyComment(commentPrependKey, buildComment(fileExistsNowComment));

    return(rc);
  }

  /**
   * Writes ShellRequired with the given value and no hasText test. Unlike most put methods, each
   * call stores the key and requests a comment block, so it can take the header.
   */
  public int putConsoleShellRequired(String shellRequired) {
      int rc = 0;
      String key = "ShellRequired";
      put(key, shellRequired);
      addKeyComment(key, buildComment(consoleShellComment));
      return(rc);
  }

  /**
   * Boolean form: maps true to "true" and false to "false", then uses the String form. It returns
   * its own 0 and does not use the result of that call.
   */
  public int putConsoleShellRequired(boolean shellRequired) {
		int rc = 0;
		String shellRequiredStr = "false";
		if (shellRequired)
			shellRequiredStr = "true";

		putConsoleShellRequired(shellRequiredStr);

		return rc;
  }

  /**
   * Writes the generic console command and its working directory. The Cwd is considered only when
   * the command passes hasText, so a genericCwd given with a command that fails hasText is not
   * written.
   */
  public int putGenericConsoleCommandInfo(String genericCommand, String genericCwd) {
      int rc = 0;

      if (hasText(genericCommand)) {
          rc = putGenericConsoleCommand(genericCommand);
          // The command is written before the Cwd, so the command block is requested first.
          if (rc == 0)
              rc = putGenericConsoleCwd(genericCwd);
      }
      return(rc);  
  }

  /**
   * Writes the OS-specific console commands and working directories. Each platform's Cwd is
   * forwarded only if that platform's command passes hasText; otherwise it becomes null and is
   * dropped. Example: winCommand failing hasText, winCwd "C:\\work", unixCommand "ls" and unixCwd
   * "/tmp" write only CommandString.Unix and Cwd.Unix.
   */
  public int putOSSpecificConsoleCommandInfo(String winCommand, String winCwd,
                                             String unixCommand, String unixCwd) {
      int rc = 0;
      String winCwdStr = null;
      String unixCwdStr = null;

      if (hasText(winCommand))
		winCwdStr = winCwd;
      if (hasText(unixCommand))
		unixCwdStr = unixCwd;

      // Commands are written before Cwds, so the command block is requested from buildComment
      // first.
      rc = putOSSpecificConsoleCommands(winCommand, unixCommand);
	  if (rc==0)
	    rc = putOSSpecificConsoleCwds(winCwdStr, unixCwdStr);

      return(rc);  
  }

  /**
   * Stores CommandString with consoleCommandComment. It repeats the caller's hasText test, so it
   * writes nothing when called with a command that fails it.
   */
  private int putGenericConsoleCommand(String genericCommand) {
      int rc = 0;
    
      if (hasText(genericCommand)) {
          String key = "CommandString";
          put(key, genericCommand);
          addKeyComment(key, buildComment(consoleCommandComment));
      }
      return(rc);
  }
  /**
   * Writes CommandString.Windows and/or CommandString.Unix. The outer test ensures at least one
   * inner branch runs, so commentPrependKey is non-null when addKeyComment is reached. The shared
   * block goes on the Windows key when present, otherwise on the Unix key.
   */
  private int putOSSpecificConsoleCommands(String winCommand, String unixCommand) {
      int rc = 0;
      String commentPrependKey = null;

      if (hasText(winCommand) || hasText(unixCommand)) {
          String key = null;

          if (hasText(winCommand)) {
             key = "CommandString.Windows";
             commentPrependKey = key;
             put(key, winCommand);
          }

          if (hasText(unixCommand)) {
             key = "CommandString.Unix";
             if (commentPrependKey==null) 
				commentPrependKey = key;
             put(key, unixCommand);
          }

          addKeyComment(commentPrependKey, buildComment(consoleCommandComment));
      }
      return(rc);
  }

  /**
   * Stores Cwd with consoleCWDComment only when the directory passes hasText.
   */
  private int putGenericConsoleCwd(String genericCwd) {
      int rc = 0;

      if (hasText(genericCwd)) {
          String key = "Cwd";
          put(key, genericCwd);
          addKeyComment(key, buildComment(consoleCWDComment));
      }
      return(rc);
  }

  /**
   * Writes Cwd.Windows and/or Cwd.Unix under one block. The lead-key rule and the non-null
   * guarantee are the same as for the OS-specific commands.
   */
  private int putOSSpecificConsoleCwds(String winCwd, String unixCwd) {
      int rc = 0;
      String commentPrependKey = null;

      if (hasText(winCwd) || hasText(unixCwd)) {
          String key = null;

          if (hasText(winCwd)) {
             key = "Cwd.Windows";
             commentPrependKey = key;
             put(key, winCwd);
          }

          if (hasText(unixCwd)) {
             key = "Cwd.Unix";
             if (commentPrependKey==null) 
				commentPrependKey = key;
             put(key, unixCwd);
          }

          addKeyComment(commentPrependKey, buildComment(consoleCWDComment));
      }

      return(rc);
  }

  /**
   * Writes ShellRequired.Server with the given value and no hasText test, so each call stores the
   * key and requests a comment block.
   */
  public int putServerShellRequired(String shellRequired) {
      int rc = 0;
      String key = "ShellRequired.Server";
      put(key, shellRequired);
      addKeyComment(key, buildComment(serverShellComment));
      return(rc);
  }

  /**
   * Boolean form: maps the flag to "true" or "false", then uses the String form, returning 0.
   */
  public int putServerShellRequired(boolean shellRequired) {
		int rc = 0;
		String shellRequiredStr = "false";
		if (shellRequired)
			shellRequiredStr = "true";

		putServerShellRequired(shellRequiredStr);

		return rc;
  }

  /**
   * Server counterpart of putGenericConsoleCommandInfo: Cwd.Server is written only when
   * CommandString.Server passes hasText.
   */
  public int putGenericServerCommandInfo(String genericCommand, String genericCwd) {
      int rc = 0;

      if (hasText(genericCommand)) {
          rc = putGenericServerCommand(genericCommand);
          if (rc == 0)
              rc = putGenericServerCwd(genericCwd);
      }
      return(rc);  
  }
  

  /**
   * Server counterpart of putOSSpecificConsoleCommandInfo. Each platform's server Cwd is kept only
   * when that platform's server command passes hasText.
   */
  public int putOSSpecificServerCommandInfo(String winCommand, String winCwd,
                                             String unixCommand, String unixCwd) {
      int rc = 0;
      String winCwdStr = null;
      String unixCwdStr = null;

      if (hasText(winCommand))
		winCwdStr = winCwd;
      if (hasText(unixCommand))
		unixCwdStr = unixCwd;

      // Commands are written before Cwds, so serverCommandComment is requested before
      // serverCWDComment.
      rc = putOSSpecificServerCommands(winCommand, unixCommand);
	  if (rc==0)
	    rc = putOSSpecificServerCwds(winCwdStr, unixCwdStr);

      return(rc);  
  }

  /**
   * Stores CommandString.Server with serverCommandComment only when the command passes hasText.
   */
  private int putGenericServerCommand(String genericCommand) {
      int rc = 0;
    
      if (hasText(genericCommand)) {
          String key = "CommandString.Server";
          put(key, genericCommand);
          addKeyComment(key, buildComment(serverCommandComment));
      }
      return(rc);
  }


  /**
   * Writes CommandString.Server.Windows and/or CommandString.Server.Unix. At least one is written
   * inside the outer test. The block goes on the Windows key when present, else on the Unix key.
   */
  private int putOSSpecificServerCommands(String winCommand, String unixCommand) {
      int rc = 0;
      String commentPrependKey = null;

      if (hasText(winCommand) || hasText(unixCommand)) {
          String key = null;

          if (hasText(winCommand)) {
             key = "CommandString.Server.Windows";
             commentPrependKey = key;
             put(key, winCommand);
          }
          if (hasText(unixCommand)) {
             key = "CommandString.Server.Unix";
             if (commentPrependKey==null) 
				commentPrependKey = key;
             put(key, unixCommand);
          }
          addKeyComment(commentPrependKey, buildComment(serverCommandComment));
      }
      return(rc);
  }

 /**
  * Stores Cwd.Server with serverCWDComment only when the directory passes hasText.
  */
 private int putGenericServerCwd(String genericCwd) {
      int rc = 0;

      if (hasText(genericCwd)) {
          String key = "Cwd.Server";
          put(key, genericCwd);
          addKeyComment(key, buildComment(serverCWDComment));
      }
      return(rc);
  }


  /**
   * Writes Cwd.Server.Windows and/or Cwd.Server.Unix under one block, using the same lead-key rule
   * as the server commands.
   */
  private int putOSSpecificServerCwds(String winCwd, String unixCwd) {
      int rc = 0;
      String commentPrependKey = null;

      if (hasText(winCwd) || hasText(unixCwd)) {

          String key = null;

          if (hasText(winCwd)) {
             key = "Cwd.Server.Windows";
             commentPrependKey = key;
             put(key, winCwd);
          }

          if (hasText(unixCwd)) {
             key = "Cwd.Server.Unix";
             if (commentPrependKey==null) 
				commentPrependKey = key;
             put(key, unixCwd);
          }

          addKeyComment(commentPrependKey, buildComment(serverCWDComment));
      }
      return(rc);
  }

    /**
     * Stores the Targeted value as given when it passes hasText; an unknown combination is not
     * rejected here.
     */
    public int putTargetedType(String targeted) {
        int rc = 0;

        if (hasText(targeted)) {
            String key = "Targeted";
            put(key, targeted);
            addKeyComment(key, buildComment(targetedTypeComment));
        }
        return(rc);
    }


    /**
     * Collects Client.<n>.Class values from defaults, starting at n = 0. The scan stops at the
     * first index whose get returns null, so entries after a missing index are never read. An
     * index whose value fails hasText is skipped without ending the scan. Example: Client.0=A,
     * Client.1 blank, Client.2=B and no Client.3 give [A, B].
     */
    public int putTargetClassNames(CommentedProperties defaults) {
        int rc = 0;
        ArrayList list = new ArrayList();
        int count = 0;
        // The index is passed to MessageFormat as a String, not an Integer, so it is inserted as
        // plain digits. An Integer would be formatted with locale grouping, for example 1000 as
        // "1,000" in many locales, and the key would not match.
        String[] tmparray = new String[1];
        String key = null;
        String value = null;

        // The do-while runs at least once, so Client.0.Class is always looked up. count is
        // incremented after use, giving indexes 0, 1, 2 and so on.
        do {
            tmparray[0] = Integer.toString(count++);
            value = (String) defaults.get(
                            MessageFormat.format("Client.{0}.Class", 
                                                 tmparray));
            if (hasText(value))
                list.add(value);
        } while (value != null);

        // With no usable values nothing is written and the method returns 0.
        if (list.size()>0) {
            String[] targetClassNames = new String[list.size()];
            for (int i=0; i<list.size(); i++) 
                targetClassNames[i] = (String) list.get(i);
            // The array form renumbers from 0, so in the example above B is written back as
            // Client.1.Class, not Client.2.Class.
            rc = putTargetClassNames(targetClassNames);
        }
        return rc;
    }

    /**
     * Writes the names as Client.0.Class, Client.1.Class and so on in array order, numbering by
     * array position, so any earlier numbering is not kept. A null or empty array writes nothing
     * and returns 0.
     */
    public int putTargetClassNames(String[] targetClassNames) {
        int rc = 0;
        
        if (targetClassNames == null || targetClassNames.length <= 0)
            return (rc);
        String commentPrependKey = null;
        String key = null, previousvalue = null;
        String[] tmparray = new String[1];
        
        if (targetClassNames != null && targetClassNames.length > 0) {
            for (int i=0; i<targetClassNames.length; i++) {
                tmparray[0] = Integer.toString(i);
                // previousvalue holds the key written on the prior pass, not a value. It is passed
                // to insertAfter as the key the new entry should follow.
                if (i>0) 
                    previousvalue = key;
                // The same String-index formatting as in the defaults scan keeps the key digits
                // ungrouped.
                key = MessageFormat.format("Client.{0}.Class", tmparray);
                // Only index 0 uses plain put and becomes the comment key. Later indexes go
                // through insertAfter with the preceding key, and the block sits on
                // Client.0.Class.
                if (i == 0) {
                    put(key, targetClassNames[i]);
                    commentPrependKey = key;
                } else {
                    insertAfter(key, targetClassNames[i], previousvalue);
                }
            }
        }

        // commentPrependKey is set whenever the array is non-empty, so one block is attached per
        // call.
        if (commentPrependKey != null) 
            addKeyComment(commentPrependKey, buildComment(targetClassesComment));
        return rc;
    }


    /**
     * Same scan as the target-class version, over System.Attribute.<n>: it stops at the first
     * null, skips values failing hasText, and stops at any gap in the indexes.
     */
    public int putSystemAttributes(CommentedProperties defaults) {
        int rc = 0;
        ArrayList list = new ArrayList();
        int count = 0;
        String[] tmparray = new String[1];
        String key = null;
        String value = null;

        do {
            tmparray[0] = Integer.toString(count++);
            value = (String) defaults.get(
                            MessageFormat.format("System.Attribute.{0}",
                                                 tmparray));
            if (hasText(value))
                list.add(value);
        } while (value != null);

        if (list.size()>0) {
            // Each collected string goes to the SysAttrInfo constructor. The array form then
            // writes each object's attributeID field.
            SysAttrInfo[] sysAttrs = new SysAttrInfo[list.size()];
            for (int i=0; i<list.size(); i++) 
                sysAttrs[i] = new SysAttrInfo((String) list.get(i));
            // Delegating renumbers the collected attributes from 0 in scan order.
            rc = putSystemAttributes(sysAttrs);
        }
        return rc;
    }

    /**
     * Writes System.Attribute.0, System.Attribute.1 and so on by array position. A null or empty
     * array writes nothing and returns 0.
     */
    public int putSystemAttributes(SysAttrInfo[] sysAttrs) {
        int rc = 0;
        String commentPrependKey = null;
        String key = null, previousvalue = null;
        String[] tmparray = new String[1];

        if (sysAttrs == null || sysAttrs.length <= 0) 
            return (rc);
        
        if (sysAttrs != null && sysAttrs.length > 0) {
            for (int i=0; i<sysAttrs.length; i++) {
                tmparray[0] = Integer.toString(i);
                if (i>0) 
                    previousvalue = key;
                // The index is formatted from a String, so large positions appear as plain digits
                // in the key.
                key = MessageFormat.format("System.Attribute.{0}", tmparray);
                if (i == 0) {
                    // Index 0 is written with put and carries the block; each later index is
                    // inserted after the previous attribute key.
                    put(key, sysAttrs[i].attributeID);
                    commentPrependKey = key;
                } else {
                    insertAfter(key, sysAttrs[i].attributeID, previousvalue);
                }
            }
        }
        if (commentPrependKey != null) 
            addKeyComment(commentPrependKey, buildComment(systemAttributesComment));
        return rc;
    }
    
    /**
     * Writes Timeout only when seconds lies within LIGHT_INTEG_LAUNCH_TIMEOUT_MIN to
     * LIGHT_INTEG_LAUNCH_TIMEOUT_MAX inclusive. An out-of-range value is ignored, and the method
     * still returns 0.
     */
    public int putLaunchTimeout(int seconds) {
        int rc = 0;
        if (seconds>=TWGLightIntegrationConstants.LIGHT_INTEG_LAUNCH_TIMEOUT_MIN && seconds<=TWGLightIntegrationConstants.LIGHT_INTEG_LAUNCH_TIMEOUT_MAX) 
            rc=putLaunchTimeout(Integer.toString(seconds));
        return(rc);
    }


    /**
     * Writes Timeout with the string as given, with no range or text check. The constructor passes
     * the raw Timeout entry here, not through the int form, so its range test does not apply
     * there.
     */
    public int putLaunchTimeout(String secondStr)
    {
        int rc = 0;
        String key = "Timeout";
        // No hasText test here, so this call always requests launchTimeoutComment from
        // buildComment.
        put(key, secondStr);
        addKeyComment(key, buildComment(launchTimeoutComment));

        return(rc);
    }
    
    /**
     * Gets the remaining key/value pairs from cprops through the shared utility and writes them
     * with the list form.
     */
    public int putAdditionalProperties(CommentedProperties cprops)
    {
        // The utility's result goes straight to the list overload, which handles a null result by
        // writing nothing.
        return putAdditionalProperties(
                TWGLightIntegrationUtilities.getAnyAdditionalProperties(cprops));       
    }
    
    /**
     * The list holds keys at even indexes, each followed by its value. Example: [a, 1, b, 2]
     * writes a=1 and b=2 with the block on a. [a, 1, b] writes only a=1, because the trailing b
     * has no value after it.
     */
    public int putAdditionalProperties(ArrayList list)
    {
        int rc = 0;        
        String commentPrependKey = null;
        
        // A null list writes nothing and requests no block, so the header is not used up.
        if (list != null)  {
            // the list holds alternating key and value entries
            for (int i=0; i<list.size(); i+=2) {
                // The comment key is the element at index 0, taken before the length guard below
                // is checked.
                if (i == 0) 
                    commentPrependKey = (String) list.get(i);
                // The guard stops an odd-length list from reading past its end when taking the
                // value.
                if (i+1<list.size()) {
                    put((String) list.get(i), (String) list.get(i+1)); 
                }
            }
            // An empty list leaves commentPrependKey null, so no block is attached.
            if (commentPrependKey != null) {
                addKeyComment(commentPrependKey, 
                            buildComment(additionalPropertiesComment));
            }
        }                   
        return(rc);
    }
                       
}
