/*
 * Reads the command line and then does one of three things: prints the tool version, prints server
 * inventory to stdout, or opens a Swing frame while a background thread queries the server. For
 * most settings the class keeps a pair of values. One is an "orig" snapshot loaded through a
 * setOriginal* method, which also sets the current value. The other is the current value, changed
 * through plain setters. Each evaluate*Settings method compares its group of pairs and caches a
 * changed flag, and anySettingsChanged combines those flags. getServerInfo fills the mofInfo and
 * taskInfo arrays over a ServiceNode connection, and the frame reads them through getters.
 */
package com.syrerio.twg.lightIntegration;

import com.ibm.sysmgt.cmdtaskcommon.CMDTaskCommonConstants;
import com.syrerio.twg.engine.BaseOEMProductInfo;
import com.syrerio.twg.engine.TWGConfigProperties;
import com.syrerio.twg.engine.TWGGetAllAttributesCommand;
import com.syrerio.twg.engine.TWGObjectEnumCommand;
import com.syrerio.twg.guilibs.TWGOptionPane;
import com.syrerio.twg.guilibs.UIDirectorLookAndFeel;
import com.syrerio.twg.libs.BadServiceNodeImplException;
import com.syrerio.twg.libs.CommentedProperties;
import com.syrerio.twg.libs.LongValueSet;
import com.syrerio.twg.libs.NullPrintStream;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeClosedException;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.libs.ServiceNodeLocalImplFactory;
import com.syrerio.twg.libs.TWGBoolean;
import com.syrerio.twg.libs.TWGByteArray;
import com.syrerio.twg.libs.TWGEnvironment;
import com.syrerio.twg.libs.TWGInteger;
import com.syrerio.twg.libs.TWGLong;
import com.syrerio.twg.libs.TWGString;
import com.syrerio.twg.libs.TWGStringArray;
import com.syrerio.twg.log.TWGRas;
import com.syrerio.uif.core.UFImageLoader;

import java.awt.Image;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintStream;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.UIManager;

/**
 * Implements the two constant interfaces so that the LIGHT_INTEG_* return codes and the
 * launch-timeout sentinel can be used without qualification. One instance holds both the startup
 * logic and the editable model that the frame reads and writes.
 */
public class TWGLightIntegration implements CMDTaskCommonConstants,
        TWGLightIntegrationConstants {
    private String  callingPgm  = null;
    private String[] usageStrParms = null;
    private String  ealBuildInfo = null;
    /**
     * Maps environment variable names to values. collectEnvironmentInfo replaces this table on
     * every call, and only the background thread calls it, so the table is null until that thread
     * has run.
     */
    private Hashtable envInfo = null;
    /**
     * Both arrays stay null until getServerInfo gets a zero return code from the matching
     * enumeration command, and they are replaced whole on each successful query.
     */
    private MOFInfo[] mofInfo = null;
    private TaskInfo[] taskInfo = null;
    /**
     * Set only through setCMDExtInfo. Nothing in this class reads it except its getter.
     */
    private CMDExtInfo[] cmdextInfo = null;
    private int getServerInfoRC = 0;  // RC for getServerInfo
    private int getEnvInfoRC    = 0;  // RC for collectEnvironmentInfo
    /**
     * The three directory fields are set only in the GUI branch of the constructor. The resources
     * directory is a fragment that starts with File.separator, and getDefaultBundleClasspath
     * depends on that when it drops the first character.
     */
    private String cmdEXTExtensionsDir = null;
    private String cmdEXTParentDir = null;
    private String cmdEXTResourcesDir = null;
    private boolean assumptionsMade = false; // Did EAL have to make assumptions for this task.
    // Info for existing cmdext file
    private boolean newCMDExtFile = true;  // Create a new cmdext
    /**
     * File name of the extension definition. getCMDExtRoot cuts it at ".CMDExt" to name the
     * per-extension resource folder, so it must be set before any path helper that calls
     * getCMDExtRoot.
     */
    private String CMDExtFileName = null;
    private String CMDExtFileDisplayVersion = null;
    private String CMDExtFileVersion = null;
    // Icon info for the task
    private boolean  iconSettingsChanged = false;
    private File     origLargeIconFile = null;
    private File     largeIconFile = null;
    private File     origLargeSelectedIconFile = null;
    private File     largeSelectedIconFile = null;
    private File     origSmallIconFile = null;
    private File     smallIconFile = null;
    private File     origSmallSelectedIconFile = null;
    private File     smallSelectedIconFile = null;
    private File     origToolbarIconFile = null;
    private File     toolbarIconFile = null;
    private File     origToolbarRolloverIconFile = null;
    private File     toolbarRolloverIconFile = null;
    private String   origLargeIconName = null;
    private String   largeIconName = null;
    private String   origLargeSelectedIconName = null;
    private String   largeSelectedIconName = null;
    private String   origSmallIconName = null;
    private String   smallIconName = null;
    private String   origSmallSelectedIconName = null;
    private String   smallSelectedIconName = null;
    private String   origToolbarIconName = null;
    private String   toolbarIconName = null;
    private String   origToolbarRolloverIconName = null;
    private String   toolbarRolloverIconName = null;
    private ImageIcon largeIcon = null;
    private ImageIcon largeSelectedIcon = null;
    private ImageIcon smallIcon = null;
    private ImageIcon smallSelectedIcon = null;
    private ImageIcon toolbarIcon = null;
    private ImageIcon toolbarRolloverIcon = null;
    // Title info for the task
    private boolean  titleSettingsChanged = false;
    private boolean  newBundle = false;
    private boolean  modifyBundle = false;
    private boolean  bundleProvided = false;
    private String   origBundleName = null;
    private String   bundleName = null;
    private String   origBundlePath = null;
    private String   bundlePath = null;
    private String   titleBundleKey = null;
    private String   parentTitleBundleKey = null;
    /**
     * Starts as "UseDefault", and initializeBundleDefaults resets it to the same value.
     */
    private String   titleOptions = "UseDefault";
    private String   origEnTitle = null;
    private String   enTitle = null;
    private String   origFrTitle = null;
    private String   frTitle = null;
    private String   origDeTitle = null;
    private String   deTitle = null;
    private String   origEsTitle = null;
    private String   esTitle = null;
    private String   origKoTitle = null;
    private String   koTitle = null;
    private String   origJaTitle = null;
    private String   jaTitle = null;
    private String   origZh_CNTitle = null;
    private String   zh_CNTitle = null;
    private String   origZh_TWTitle = null;
    private String   zh_TWTitle = null;
    /**
     * The parent titles have no original counterpart and are not part of evaluateTitleSettings, so
     * changing them never sets titleSettingsChanged.
     */
    private String   enParentTitle = null;
    private String   frParentTitle = null;
    private String   deParentTitle = null;
    private String   esParentTitle = null;
    private String   koParentTitle = null;
    private String   jaParentTitle = null;
    private String   zh_CNParentTitle = null;
    private String   zh_TWParentTitle = null;
    // Task info
    private boolean  taskSettingsChanged = false;
    private String   origTaskType = null;
    private String   taskType = null;
    /**
     * Both fields start at the "not exist" sentinel. evaluateTaskSettings compares them as plain
     * ints.
     */
    private int      origLaunchTimeout = LIGHT_INTEG_LAUNCH_TIMEOUT_NOT_EXIST;
    private int      launchTimeout = LIGHT_INTEG_LAUNCH_TIMEOUT_NOT_EXIST;
    /**
     * checkFileExists and haveExistsFileParms are not compared by evaluateTaskSettings. Only the
     * file names and the two check-now flags affect the task flag.
     */
    private boolean  origCheckFileExists = false;
    private boolean  checkFileExists = false;
    private String   origWinFileName = null;
    private String   winFileName = null;
    private String   origUnixFileName = null;
    private String   unixFileName = null;
    private boolean  origCheckWinFileExistsNow = false;
    private boolean  checkWinFileExistsNow = false;
    private boolean  origCheckUnixFileExistsNow = false;
    private boolean  checkUnixFileExistsNow = false;
    private boolean  haveExistsFileParms = false;
    // Parent Task
    private boolean  parentTaskSettingsChanged = false;
    private String   origParentTaskID = null;
    private String   parentTaskID = null;
    private String   parentTaskTitle = null;
    // Command
    private boolean  commandSettingsChanged = false;
    /**
     * Initial command flags: generic commands on, shell off. initializeCommandDefaults restores
     * these same values through the setOriginal* setters.
     */
    private boolean  origUseConsoleGenericCommand = true;
    private boolean  useConsoleGenericCommand = true;
    private boolean  origUseServerGenericCommand = true;
    private boolean  useServerGenericCommand = true;
    private boolean  origUseConsoleShell = false;
    private boolean  useConsoleShell = false;
    private boolean  origUseServerShell = false;
    private boolean  useServerShell = false;
    private String   origConsoleCommand = null;
    private String   consoleCommand = null;
    private String   origConsoleCwd = null;
    private String   consoleCwd = null;
    private String   origServerCommand = null;
    private String   serverCommand = null;
    private String   origServerCwd = null;
    private String   serverCwd = null;
    private String   origWinConsoleCommand = null;
    private String   winConsoleCommand = null;
    private String   origWinConsoleCwd = null;
    private String   winConsoleCwd = null;
    private String   origWinServerCommand = null;
    private String   winServerCommand = null;
    private String   origWinServerCwd = null;
    private String   winServerCwd = null;
    private String   origUnixConsoleCommand = null;
    private String   unixConsoleCommand = null;
    private String   origUnixConsoleCwd = null;
    private String   unixConsoleCwd = null;
    private String   origUnixServerCommand = null;
    private String   unixServerCommand = null;
    private String   origUnixServerCwd = null;
    private String   unixServerCwd = null;
    /**
     * The original attribute array holds SysAttrInfo objects newly constructed from the caller's
     * elements. The current array is whatever the last setter stored.
     */
    private SysAttrInfo[] origSystemAttributes = null;
    private SysAttrInfo[] systemAttributes = null;
    // Target
    private boolean  targetSettingsChanged = false;
    private String   origTargetType = null;
    private String   targetType = null;
    /**
     * Target names have no original counterpart, and evaluateTargetSettings does not read them.
     */
    private String[] targetNames = null;
    private String[] origTargetClassNames = null;
    private String[] targetClassNames = null;
    // Additional Properties
    private ArrayList additionalProperties = null;
    private GetServerInfoThread serverInfoThread = null;  // Thread that retrieves all of the server information
    private static PrintStream printStream = null;        // PrintStream used to redirect stdout and stderr to a file
    private static NullPrintStream disabledPrintStream = null;    // PrintStream used to disable logging
    private static final String ealversion = "1.0";
    /**
     * Static so that main and the static displayErrorMessage can reach it. It stays null when the
     * constructor returns early for a version or info request, rejects its arguments, or throws.
     */
    private static TWGLightIntegrationFrame ltIntegrationFrame = null;
    /**
     * Set by scanInputParms. main reads them through isVersionRequest and the related methods to
     * decide whether to show the frame or exit.
     */
    private boolean showVersion = false;
    private boolean showMOFInfo = false;
    private boolean showTaskInfo = false;
    /**
     * Static and never assigned in this class, so showTimeout() returns false unless something
     * else sets it.
     */
    private static boolean showTimeout = false;

    /**
     * Constructor
     *
     * @param args  The command-line arguments that are passed into the main
     *              method
     *
     * @exception MissingResourceException
     *              Thrown if one of the resource bundles is missing 
     */
    public TWGLightIntegration(String[] args) throws MissingResourceException {
        // Ensure that the required resource bundles are present
        int rc = TWGLightIntegrationUtilities.resourceBundlesLoaded();
        // rc 2 means this package's resource bundle is absent and rc 3 means the general one is.
        // For rc 3 bundleString is still empty at the separator check, so no comma is added. Any
        // other nonzero rc throws with an empty key string.
        if ( rc != 0 ) {
            String bundleString = "";          
            if ( rc == 2 ) {
                bundleString += "com.syrerio.twg.lightIntegration.TWGLightIntegrationResources";
            }
            if ( rc == 3 ) {
                if ( hasText(bundleString) ) bundleString += ", ";
                bundleString += "com.syrerio.twg.guilibs.GeneralResources";
            }
            // Thrown before any argument parsing. main catches it, shows the stack trace in a
            // dialog with no title, and exits with the failure code.
            throw new MissingResourceException("Bundle == null", this.getClass().getName(), bundleString);
        }
        
        // A nonzero result means the usage or error text has already been printed. The constructor
        // then does nothing else, and ltIntegrationFrame stays null, which makes main exit.
        int methodRc = scanInputParms(args);
        if ( methodRc == 0 ){
            if (showVersion) System.out.println(ealversion);
            else if (showMOFInfo || showTaskInfo) {
                // Info mode passes the parsed flags through, so getServerInfo prints the requested
                // arrays itself. Only a nonzero return adds the "server must be started" line.
                if ( getServerInfo(showMOFInfo, showTaskInfo) != 0 ) {
                    System.out.println(getBundleString("ServerMustBeStartedMsg"));                
                }
            }
            else {
                // The directories are set before the frame is built, and the look and feel is
                // installed before any Swing component is created, because UIManager applies a
                // look and feel only to components made after the call. The thread starts last
                // because it calls back into the frame it is given.
                setCMDExtExtensionsDir(TWGEnvironment.getExtensionsDirectory());
                setCMDExtParentDir(TWGEnvironment.getClassesDirectory());
                // Resources directory fragment, for example "\CmdTask" on Windows. The leading
                // separator is relied on by getDefaultBundleClasspath.
                setCMDExtResourcesDir(File.separator + "CmdTask");
                loadDirectorLookAndFeel();
                ltIntegrationFrame = new TWGLightIntegrationFrame(this);
                serverInfoThread = new GetServerInfoThread(ltIntegrationFrame);
                serverInfoThread.start();
            }
        }
    }

    /**
     * Formats the bundle's "EALVersionInfo" pattern with ealversion as argument {0}. main writes
     * the result to the log once output has been redirected.
     */
    String getEALVersionInfo(){
        String[] tmparray = new String[1];
        tmparray[0] = ealversion;
        return MessageFormat.format(TWGLightIntegrationUtilities.getBundleString("EALVersionInfo"), tmparray);
    }
    
    /**
     * Computed once and cached. ealBuildInfo is set to "" before loading, so an absent properties
     * file or an absent version or level key caches an empty string and later calls do not reload.
     * Both keys must be present for the "EALBuildInfo" pattern to be formatted, with {0} as the
     * build version and {1} as the level.
     */
    String getEALBuildInfo(){
        if (ealBuildInfo == null){
            CommentedProperties buildinfoprops = TWGLightIntegrationUtilities.loadEALBuildInfoProperties();
            String tmparray[] = new String[2];
            tmparray[0] = "";
            tmparray[1] = "";
            ealBuildInfo = "";
            if (buildinfoprops != null){
                tmparray[0] = ((String)buildinfoprops.get("EALWizardBuildVersion"));
                tmparray[1] = ((String)buildinfoprops.get("EALWizardBuildLevel"));
                if (tmparray[0] != null && tmparray[1] != null){
                    ealBuildInfo = MessageFormat.format(TWGLightIntegrationUtilities.getBundleString("EALBuildInfo"), tmparray);
                }
            }
        }
        return ealBuildInfo;
    }
    
    /**
     * Points the accessibility settings bean at a file under the temp data directory, then
     * installs the custom look and feel. Any exception is swallowed, which leaves Swing's current
     * look and feel in place.
     */
    private void loadDirectorLookAndFeel() {
        try {
            UIDirectorLookAndFeel.setAccessibilitySettingsBeanPath( TWGEnvironment.getTempDataDirectory()
                                                                    + "/console/AccessibilitySettingsBean.ser" );
            UIManager.setLookAndFeel("com.syrerio.twg.guilibs.UIDirectorLookAndFeel");
        } catch (Exception e) { }
    }
    
    /**
     * Matches only the three request keywords, after trimming and ignoring case. "-exename" is not
     * in the list, so "-exename -exename" takes the second token as the program name.
     */
    static boolean isKeyword(String str) {
        boolean bv = false;

        if (str != null && str.length() > 0) {
            if (str.toLowerCase().trim().equals("-version"))
                bv = true;
            else if (str.toLowerCase().trim().equals("-mofinfo"))
                bv = true;
            else if (str.toLowerCase().trim().equals("-taskinfo"))
                bv = true;
        }

        return bv;
    }

    boolean isVersionRequest() { return showVersion; }
    boolean isMOFInfoRequest() { return showMOFInfo; }
    boolean isTaskInfoRequest() { return showTaskInfo; }

    private String getBundleString(String key){
        return TWGLightIntegrationUtilities.getBundleString(key);
    }

    /**
     * Walks the arguments with a variable step, records flags, and collects bad items. It returns
     * 0 or LIGHT_INTEG_RETURN_CODE_FAILED, after printing a message. Example:
     * {"-exename","foo","-mofinfo"}. At i=0 "foo" becomes the program name and the step is 2. At
     * i=2 showMOFInfo is set. The later count check then fails because three raw arguments exceed
     * the one allowed with -mofinfo alone.
     */
    private int scanInputParms(String[] args) {
        String pgmKeywordValue;
        String usageStr;
        Vector invalidKeywordVect = null;
        Vector invalidValueVect = null;
        Vector novalueVect = null;
        String tmpStr;
        int methodRc;
        int i;

        pgmKeywordValue = null;
        // Usage pattern whose {0} is filled from usageStrParms, so every message printed below
        // shows the program name.
        usageStr = getBundleString("LtIntegCmdLineUsage");
        tmpStr = null;
        methodRc = 0;

        // Set the command-line usage info programmatically
        usageStrParms = new String[1];
        // Default program name, replaced below when -exename has a value that is not a keyword.
        usageStrParms[0] = "TWGLightIntegration";


        // i is advanced at the bottom of the loop by inc, which is 2 only when -exename consumes
        // the next token.
        for (i=0; i<args.length; ) {
            String keyWord = args[i];
            String pgmKeyword = "-exename";
            int inc = 1;

            // The keyword is matched ignoring case, but the value is stored exactly as typed.
            if (keyWord.toLowerCase().equals(pgmKeyword)) {         // pgm keyword
                if ((i+1) < args.length) {              // has a value
                    // When the next token is a keyword, -exename is recorded as having no value.
                    // inc stays 1, so the next pass still handles that keyword normally.
                    if (!isKeyword(args[i+1])) {        // value not a keyword string
                        callingPgm = args[i+1];
                        usageStrParms[0] = callingPgm;
                        inc = 2;                        // skip over value
                    }
                    else {                              // value is a keyword so pgm keyword has no value
                        if (novalueVect == null) {
                            novalueVect = new Vector();
                        }
                        novalueVect.addElement(args[i]);
                    }
                }
                else {                                  // keyword has no value
                    if (novalueVect == null) {
                        novalueVect = new Vector();
                    }
                    novalueVect.addElement(args[i]);
                }
            }
            else if (keyWord.toLowerCase().equals("-version")) {
                // -version must be the only argument. Any other token, even "-exename x", prints
                // the format error at once. The loop keeps going but the result is already failed.
                if (args.length > 1) {
                    System.out.println(getBundleString("InvalidVersionFormat") + "\n" + MessageFormat.format(usageStr, usageStrParms));
                    methodRc = LIGHT_INTEG_RETURN_CODE_FAILED;
                }
                else {
                    showVersion = true;
                }
            }
            else if (keyWord.toLowerCase().equals("-mofinfo")) {
                showMOFInfo = true;
            }
            else if (keyWord.toLowerCase().equals("-taskinfo")) {
                showTaskInfo = true;
            }
            else {                               // invalid keyword/parm
                if (invalidKeywordVect == null) {
                    invalidKeywordVect = new Vector();
                }
                invalidKeywordVect.addElement(args[i]);
            }
            i = i + inc;
        }

        // Server info requests must not be combined with other parameters
        if (methodRc == 0) {
            // The limits count raw arguments: two when both info flags are set, one when either is
            // set alone. A repeated keyword such as "-mofinfo -mofinfo" also fails, because the
            // length is 2 with only one flag set.
            if (showTaskInfo && showMOFInfo && args.length > 2) {
                System.out.println(getBundleString("InvalidServerInfoFormat") + "\n" +
                                      MessageFormat.format(usageStr, usageStrParms));
                methodRc = LIGHT_INTEG_RETURN_CODE_FAILED;
            }
            else if (showTaskInfo && !showMOFInfo && args.length > 1) {
                System.out.println(getBundleString("InvalidServerInfoFormat") + "\n" +
                                      MessageFormat.format(usageStr, usageStrParms));
                methodRc = LIGHT_INTEG_RETURN_CODE_FAILED;
            }
            else if (!showTaskInfo && showMOFInfo && args.length > 1) {
                System.out.println(getBundleString("InvalidServerInfoFormat") + "\n" +
                                      MessageFormat.format(usageStr, usageStrParms));
                methodRc = LIGHT_INTEG_RETURN_CODE_FAILED;
            }
        }

        // Format an error message that contains all of the invalid items
        if (invalidKeywordVect != null) {
            tmpStr = "";
            for (i=0; i<invalidKeywordVect.size(); i++) {
                if (i == 0) {
                    tmpStr = (String)invalidKeywordVect.elementAt(i);
                }
                else {
                    tmpStr += "\n" + (String)invalidKeywordVect.elementAt(i);
                }
            }
            System.out.println(getBundleString("InvalidKeywordValue") + "\n" +
                                  tmpStr.toLowerCase() + "\n" +
                                  MessageFormat.format(usageStr, usageStrParms));
            methodRc = LIGHT_INTEG_RETURN_CODE_FAILED;
        }
        else if (invalidValueVect != null) {
            tmpStr = "";
            for (i=0; i<invalidValueVect.size(); i++) {
                if (i == 0) {
                    tmpStr = (String)invalidValueVect.elementAt(i);
                }
                else {
                    tmpStr += "\n" + (String)invalidValueVect.elementAt(i);
                }
            }
            System.out.println(getBundleString("InvalidKeywordValue") + "\n" +
                                  tmpStr.toLowerCase() + "\n" +
                                  MessageFormat.format(usageStr, usageStrParms));
            methodRc = LIGHT_INTEG_RETURN_CODE_FAILED;
        }
        else if (novalueVect != null) {
            tmpStr = "";
            for (i=0; i<novalueVect.size(); i++) {
                if (i == 0) {
                    tmpStr = (String)novalueVect.elementAt(i);
                }
                else {
                    tmpStr += "\n" + (String)novalueVect.elementAt(i);
                }
            }
            // Unlike the other two messages, the "no value" text is joined to the item list
            // without a newline.
            System.out.println(getBundleString("KeywordHasNoValue") +
                                  tmpStr.toLowerCase() + "\n" +
                                  MessageFormat.format(usageStr, usageStrParms));
            methodRc = LIGHT_INTEG_RETURN_CODE_FAILED;
        }

        // Clears and drops the temporary vectors. Only methodRc and the flags set during the loop
        // outlive the method.
        if (invalidKeywordVect != null) {
            invalidKeywordVect.removeAllElements();
            invalidKeywordVect = null;
        }
        if (invalidValueVect != null) {
            invalidValueVect.removeAllElements();
            invalidValueVect = null;
        }
        if (novalueVect != null) {
            novalueVect.removeAllElements();
            novalueVect = null;
        }
        return methodRc;
    }


    /**
     * Shows a modal yes/no dialog parented to the static frame and titled by the frame for the
     * question type. Only YES gives true. Closing the dialog or any other result gives false. The
     * echo to stdout goes to the log file once routeOutputToLogFile has run.
     */
    boolean displayYesNoMessage(String message) {
        boolean answer = false;
        int result = TWGOptionPane.showConfirmDialog(ltIntegrationFrame,
                                                     message,
                                                     ltIntegrationFrame.getMessageTitle(JOptionPane.QUESTION_MESSAGE),
                                                     JOptionPane.YES_NO_OPTION,
                                                     JOptionPane.QUESTION_MESSAGE,
                                                     null,
                                                     null,
                                                     true);

        switch ( result ) {
            case JOptionPane.CLOSED_OPTION:
                answer = false;
            break;
            case JOptionPane.YES_OPTION:
                answer = true;
                break;
            case JOptionPane.NO_OPTION:
                answer = false;
                break;
            default:
                answer = false;
                break;
        }

        // Debug
        System.out.println("Message:" + message + " Answer: " + answer);
        // debug

        return answer;
    }

    /**
     * Looks the message up in the tool's resource bundle by key, then asks as above.
     */
    boolean displayYesNoMessageFromKey(String msgkey){
        return displayYesNoMessage(getBundleString(msgkey));
    }

    /**
     * Uses the frame's title for the information type. Needs a non-null frame, so it is only
     * usable in GUI mode.
     */
    void displayInformationMessage(String message) {
        displayInformationMessage(message, ltIntegrationFrame.getMessageTitle(JOptionPane.INFORMATION_MESSAGE));
    }

    void displayInformationMessage(String message, String title) {
        TWGOptionPane.showMessageDialog(ltIntegrationFrame,
                                        message,
                                        title,
                                        JOptionPane.INFORMATION_MESSAGE,
                                        null,
                                        null,
                                        true);

        // Debug
        System.out.println("Message:" + message);
        // debug
    }

    /**
     * Same pattern for warnings, titled by the frame for the warning type.
     */
    void displayWarningMessage(String message) {
        TWGOptionPane.showMessageDialog(ltIntegrationFrame,
                                        message,
                                        ltIntegrationFrame.getMessageTitle(JOptionPane.WARNING_MESSAGE),
                                        JOptionPane.WARNING_MESSAGE,
                                        null,
                                        null,
                                        true);
        // Debug
        System.out.println("Message:" + message);
        // debug
    }

    /**
     * The instance error dialog needs the frame for its title, unlike the static overload below,
     * which takes the title as an argument.
     */
    void displayErrorMessage(String message) {
        TWGOptionPane.showMessageDialog(ltIntegrationFrame,
                                        message,
                                        ltIntegrationFrame.getMessageTitle(JOptionPane.ERROR_MESSAGE),
                                        JOptionPane.ERROR_MESSAGE,
                                        null,
                                        null,
                                        true);

        // Debug
        System.out.println("Message:" + message);
        // debug
    }

    /**
     * Static so main can report a constructor failure before any instance exists. In that case
     * ltIntegrationFrame is still null and main passes an empty title.
     */
    static void displayErrorMessage(String title, String message) {
        TWGOptionPane.showMessageDialog(ltIntegrationFrame,
                                        message,
                                        title,
                                        JOptionPane.ERROR_MESSAGE,
                                        null,
                                        null,
                                        true);

        // Debug
        System.out.println("Message:" + message);
        // debug
    }

    /**
     * Same result mapping as displayYesNoMessage. CANCEL is listed separately but, like CLOSED and
     * any other value, gives false.
     */
    boolean displayConfirmationMessage(String message) {
        boolean answer = false;
        int result = TWGOptionPane.showConfirmDialog(ltIntegrationFrame,
                                                     message,
                                                     ltIntegrationFrame.getMessageTitle(JOptionPane.QUESTION_MESSAGE),
                                                     JOptionPane.YES_NO_OPTION,
                                                     JOptionPane.QUESTION_MESSAGE,
                                                     null,
                                                     null,
                                                     true);

        switch ( result ) {
            case JOptionPane.CLOSED_OPTION:
                answer = false;
            break;
            case JOptionPane.YES_OPTION:
                answer = true;
                break;
            case JOptionPane.NO_OPTION:
                answer = false;
                break;
            case JOptionPane.CANCEL_OPTION:
                answer = false;
                break;
            default:
                answer = false;
                break;
        }

        // Debug
        System.out.println("Message:" + message + " Answer: " + answer);
        // debug

        return answer;
    }
    
    /**
     * Sends stdout and stderr to the same lazily created stream, so messages and stack traces end
     * up together in one file. main calls this before showing the frame.
     */
    private static void routeOutputToLogFile(){
        System.setOut( getPrintStream() );
        System.setErr( getPrintStream() );
    }

    private static void disableLogOutput(){
        System.setOut( getDisabledPrintStream() );
        System.setErr( getDisabledPrintStream() );
    }

    private static PrintStream getDisabledPrintStream(){
        PrintStream ps = disabledPrintStream;
        if ( disabledPrintStream == null ) ps = new NullPrintStream();
        return ps;
    }

    /**
     * Created on first use and then reused. If the log file cannot be opened, the fallback is the
     * System.out of that moment. On the first call from routeOutputToLogFile that is still the
     * console, because setOut has not yet run.
     */
    private static PrintStream getPrintStream(){
        if ( printStream == null ){
            try{
                printStream = new PrintStream( new ProcessFileOutputStream() );
            }catch ( IOException e ){
                System.out.println("IOException " + e);
                printStream = System.out;
            }
        }
        return printStream;
    }

    /**
     * Passes every write, flush and close straight to a FileOutputStream on
     * "TWGLightIntegration.output" in the log directory. Opening a FileOutputStream by name
     * truncates an existing file, so each GUI run starts a new log.
     */
    private static class ProcessFileOutputStream extends OutputStream {
        FileOutputStream file;

        public ProcessFileOutputStream() throws IOException {
            String filename = TWGEnvironment.getLogDirectory() + File.separator + "TWGLightIntegration.output";
            file = new FileOutputStream( filename );
        }

        public void close() throws IOException{
            file.close();
        }

        public void flush() throws IOException{
            file.flush();
        }

        public void write( int b ) throws IOException{
            file.write( b );
        }

        /**
         * Overridden so whole buffers go to the file in one call instead of through OutputStream's
         * byte-by-byte default.
         */
        public void write( byte[] buf ) throws IOException{
            file.write( buf );
        }

        public void write( byte[] buf, int offset, int len ) throws IOException{
            file.write( buf, offset, len );
        }
    }

    boolean showTimeout() { return showTimeout; }

    Hashtable getEnvInfo()     { return envInfo;     }
    MOFInfo[] getMOFInfo()     { return mofInfo;     }
    TaskInfo[] getTaskInfo()   { return taskInfo;    }
    CMDExtInfo[] getCMDExtInfo(){ return cmdextInfo; }
    void setCMDExtInfo(CMDExtInfo[] cinfo) { cmdextInfo = cinfo; }
    void setServerInfoRC(int rc) { getServerInfoRC = rc; }
    void setEnvInfoRC(int rc) { getEnvInfoRC = rc; }
    private boolean hasText(String str)   { return TWGLightIntegrationUtilities.hasText(str); }

    void setNewCMDExtFile(boolean newFile) {newCMDExtFile = newFile;}
    boolean isNewCMDExtFile() { return newCMDExtFile; }

    void setCMDExtFileName(String fname) { CMDExtFileName = fname; }
    String getCMDExtFileName() { return CMDExtFileName; }
    /**
     * Returns the file name up to the first ".CMDExt", matched with case: "MyTask.CMDExt" gives
     * "MyTask". A name without that suffix is returned whole. A null file name fails here, and so
     * do all the path helpers built on this method.
     */
    String getCMDExtRoot() {
        String objectsDir = CMDExtFileName;
         int index = CMDExtFileName.indexOf(".CMDExt");
         if (index != -1) {
             objectsDir = CMDExtFileName.substring(0, index);
         }
         return objectsDir;
    }

    void setCMDExtExtensionsDir(String cmdextdir){ cmdEXTExtensionsDir = cmdextdir; }
    String getCMDExtExtensionsDir() { return cmdEXTExtensionsDir; }

    void setCMDExtParentDir(String dir){ cmdEXTParentDir = dir; }
    String getCMDExtParentDir() { return cmdEXTParentDir; }

    void setCMDExtResourcesDir(String cmdextdir){ cmdEXTResourcesDir = cmdextdir; }
    String getCMDExtResourcesDir() { return cmdEXTResourcesDir; }

    void setCMDExtFileDisplayVersion(String version) { CMDExtFileDisplayVersion = version; }
    String getCMDExtFileDisplayVersion() { return CMDExtFileDisplayVersion; }

    void setCMDExtFileVersion(String version) { CMDExtFileVersion = version; }
    String getCMDExtFileVersion() { return CMDExtFileVersion; }

    boolean getAssumptionsMade() {return assumptionsMade;};
    void setAssumptionsMade(boolean bv) { assumptionsMade = bv;};

    /**
     * The stock icon paths are treated as no name at all, so choosing the built-in image is not a
     * change. For example, an original null and a current
     * "/com/ibm/sysmgt/cmdtask/images/cmdtask32.gif" both become null, and nameSettingsChanged
     * reports no change. The result is cached in iconSettingsChanged for anySettingsChanged.
     */
    void evaluateIconSettings() {
        String origLargeIconNameTmpStr = origLargeIconName;
        String largeIconNameTmpStr = largeIconName;

        if (largeIconNameTmpStr != null && (largeIconNameTmpStr.equals("/com/ibm/sysmgt/cmdtask/images/cmdtask32.gif")))
            largeIconNameTmpStr = null;
        if (origLargeIconNameTmpStr != null && (origLargeIconNameTmpStr.equals("/com/ibm/sysmgt/cmdtask/images/cmdtask32.gif")))
            origLargeIconNameTmpStr = null;

        String origLargeSelectedIconNameTmpStr = origLargeSelectedIconName;
        String largeSelectedIconNameTmpStr = largeSelectedIconName;
        if (largeSelectedIconNameTmpStr != null && (largeSelectedIconNameTmpStr.equals("/com/ibm/sysmgt/cmdtask/images/cmdtask32s.gif")))
            largeSelectedIconNameTmpStr = null;
        if (origLargeSelectedIconNameTmpStr != null && (origLargeSelectedIconNameTmpStr.equals("/com/ibm/sysmgt/cmdtask/images/cmdtask32s.gif")))
            origLargeSelectedIconNameTmpStr = null;

        String origSmallIconNameTmpStr = origSmallIconName;
        String smallIconNameTmpStr = smallIconName;
        if (smallIconNameTmpStr != null && (smallIconNameTmpStr.equals("/com/ibm/sysmgt/cmdtask/images/cmdtask16.gif")))
            smallIconNameTmpStr = null;
        if (origSmallIconNameTmpStr != null && (origSmallIconNameTmpStr.equals("/com/ibm/sysmgt/cmdtask/images/cmdtask16.gif")))
            origSmallIconNameTmpStr = null;

        String origSmallSelectedIconNameTmpStr = origSmallSelectedIconName;
        String smallSelectedIconNameTmpStr = smallSelectedIconName;
        if (smallSelectedIconNameTmpStr != null && (smallSelectedIconNameTmpStr.equals("/com/ibm/sysmgt/cmdtask/images/cmdtask16s.gif")))
            smallSelectedIconNameTmpStr = null;
        if (origSmallSelectedIconNameTmpStr != null && (origSmallSelectedIconNameTmpStr.equals("/com/ibm/sysmgt/cmdtask/images/cmdtask16s.gif")))
            origSmallSelectedIconNameTmpStr = null;

        // The || chain stops at the first difference. File pairs and name pairs are checked
        // alternately for each of the four compared slots.
        iconSettingsChanged = iconFileSettingsChanged(origLargeIconFile, largeIconFile) ||
                              nameSettingsChanged(origLargeIconNameTmpStr, largeIconNameTmpStr) ||
                              iconFileSettingsChanged(origLargeSelectedIconFile, largeSelectedIconFile) ||
                              nameSettingsChanged(origLargeSelectedIconNameTmpStr, largeSelectedIconNameTmpStr) ||
                              iconFileSettingsChanged(origSmallIconFile, smallIconFile) ||
                              nameSettingsChanged(origSmallIconNameTmpStr, smallIconNameTmpStr) ||
                              iconFileSettingsChanged(origSmallSelectedIconFile, smallSelectedIconFile) ||
                              nameSettingsChanged(origSmallSelectedIconNameTmpStr, smallSelectedIconNameTmpStr);
    }

    boolean iconSettingsChanged() { return iconSettingsChanged; }

    /**
     * The same reference, including both null, means unchanged. Two non-null Files are compared
     * with File.equals, which compares abstract pathnames, not file contents. Exactly one null
     * means changed.
     */
    private boolean iconFileSettingsChanged(File origFile, File file) {
        boolean bv = false;
        if (origFile != file) {
            if (origFile != null && file != null) {
                bv = !origFile.equals(file);
            }
            else {
                bv = true;
            }
        }
        return bv;
    }

    /**
     * Values that hasText rejects all count as equal, so two such values never register a change.
     * Two texts are compared with equals, and when only one side has text the pair has changed.
     * Example: "a" against a different String object "a" gives false.
     */
    private boolean nameSettingsChanged(String origName, String name) {
        boolean bv = false;
        if (origName != name) {
            if (hasText(origName) && hasText(name))
                bv = !origName.equals(name);
            else if (hasText(origName) || hasText(name))
                bv = true;
        }
        return bv;
    }

    void setLargeIcon(ImageIcon icon) { largeIcon = icon; }
    ImageIcon getLargeIcon() { return largeIcon; }

    void setLargeSelectedIcon(ImageIcon icon) { largeSelectedIcon = icon; }
    ImageIcon getLargeSelectedIcon() { return largeSelectedIcon; }

    void setSmallIcon(ImageIcon icon) { smallIcon = icon; }
    ImageIcon getSmallIcon() { return smallIcon; }

    void setSmallSelectedIcon(ImageIcon icon) { smallSelectedIcon = icon; }
    ImageIcon getSmallSelectedIcon() { return smallSelectedIcon; }

    void setToolbarIcon(ImageIcon icon) { toolbarIcon = icon; }
    ImageIcon getToolbarIcon() { return toolbarIcon; }

    void setToolbarRolloverIcon(ImageIcon icon) { toolbarRolloverIcon = icon; }
    ImageIcon getToolbarRolloverIcon() { return toolbarRolloverIcon; }

    /**
     * Every setOriginal* setter writes the snapshot and the current value together, so the pair
     * compares equal until the frame calls the plain setter.
     */
    void setOriginalLargeIconFile(File file) { origLargeIconFile = file; largeIconFile = file; }
    File getOriginalLargeIconFile() { return origLargeIconFile; }

    void setLargeIconFile(File file) { largeIconFile = file; }
    File getLargeIconFile() { return largeIconFile; }

    void setOriginalLargeSelectedIconFile(File file) { origLargeSelectedIconFile = file; largeSelectedIconFile = file; }
    File getOriginalLargeSelectedIconFile() { return origLargeSelectedIconFile; }

    void setLargeSelectedIconFile(File file) { largeSelectedIconFile = file; }
    File getLargeSelectedIconFile() { return largeSelectedIconFile; }

    void setOriginalSmallIconFile(File file) { origSmallIconFile = file; smallIconFile = file; }
    File getOriginalSmallIconFile() { return origSmallIconFile; }

    void setSmallIconFile(File file) { smallIconFile = file; }
    File getSmallIconFile() { return smallIconFile; }

    void setOriginalSmallSelectedIconFile(File file) { origSmallSelectedIconFile = file; smallSelectedIconFile = file; }
    File getOriginalSmallSelectedIconFile() { return origSmallSelectedIconFile; }

    void setSmallSelectedIconFile(File file) { smallSelectedIconFile = file; }
    File getSmallSelectedIconFile() { return smallSelectedIconFile; }

    void setOriginalToolbarIconFile(File file) { origToolbarIconFile = file; toolbarIconFile = file; }
    File getOriginalToolbarIconFile() { return origToolbarIconFile; }

    void setToolbarIconFile(File file) { toolbarIconFile = file; }
    File getToolbarIconFile() { return toolbarIconFile; }

    void setOriginalToolbarRolloverIconFile(File file) { origToolbarRolloverIconFile = file; toolbarRolloverIconFile = file; }
    File getOriginalToolbarRolloverIconFile() { return origToolbarRolloverIconFile; }

    void setToolbarRolloverIconFile(File file) { toolbarRolloverIconFile = file; }
    File getToolbarRolloverIconFile() { return toolbarRolloverIconFile; }

    void setOriginalLargeIconName(String name) { origLargeIconName = name; largeIconName = name; }
    String getOriginalLargeIconName() { return origLargeIconName; }

    void setLargeIconName(String name) { largeIconName = name; }
    String getLargeIconName() { return largeIconName; }

    void setOriginalLargeSelectedIconName(String name) { origLargeSelectedIconName = name; largeSelectedIconName = name; }
    String getOriginalLargeSelectedIconName() { return origLargeSelectedIconName; }

    void setLargeSelectedIconName(String name) { largeSelectedIconName = name; }
    String getLargeSelectedIconName() { return largeSelectedIconName; }

    void setOriginalSmallIconName(String name) { origSmallIconName = name; smallIconName = name; }
    String getOriginalSmallIconName() { return origSmallIconName; }

    void setSmallIconName(String name) { smallIconName = name; }
    String getSmallIconName() { return smallIconName; }

    void setOriginalSmallSelectedIconName(String name) { origSmallSelectedIconName = name; smallSelectedIconName = name; }
    String getOriginalSmallSelectedIconName() { return origSmallSelectedIconName; }

    void setSmallSelectedIconName(String name) { smallSelectedIconName = name; }
    String getSmallSelectedIconName() { return smallSelectedIconName; }

    void setOriginalToolbarIconName(String name) { origToolbarIconName = name; toolbarIconName = name; }
    String getOriginalToolbarIconName() { return origToolbarIconName; }

    void setToolbarIconName(String name) { toolbarIconName = name; }
    String getToolbarIconName() { return toolbarIconName; }

    void setOriginalToolbarRolloverIconName(String name) { origToolbarRolloverIconName = name; toolbarRolloverIconName = name; }
    String getOriginalToolbarRolloverIconName() { return origToolbarRolloverIconName; }

    void setToolbarRolloverIconName(String name) { toolbarRolloverIconName = name; }
    String getToolbarRolloverIconName() { return toolbarRolloverIconName; }

    /**
     * A chosen file takes precedence over a resource name. Only the file's name is kept, placed
     * under getRelativeImagePath. Example: resources "\CmdTask", root "MyTask" and file
     * "C:\x\big.gif" give "/CmdTask/MyTask/images/big.gif". The result is null when neither the
     * file nor the name is set.
     */
    String getLargeIconRelativePath() {
        String path = null;
        if (largeIconFile != null)
            path = getRelativeImagePath() + "/" + largeIconFile.getName();
        else if (largeIconName != null)
            path = largeIconName;
        return path;
    }

    /**
     * Same file-then-name order as the large icon, for the large selected slot.
     */
    String getLargeSelectedIconRelativePath() {
        String path = null;
        if (largeSelectedIconFile != null)
            path = getRelativeImagePath() + "/" + largeSelectedIconFile.getName();
        else if (largeSelectedIconName != null)
            path = largeSelectedIconName;
        return path;
    }

    /**
     * Same file-then-name order, for the small slot.
     */
    String getSmallIconRelativePath() {
        String path = null;
        if ( smallIconFile != null)
            path = getRelativeImagePath() + "/" + smallIconFile.getName();
        else if (smallIconName != null)
            path = smallIconName;
        return path;
    }

    /**
     * Same file-then-name order, for the small selected slot.
     */
    String getSmallSelectedIconRelativePath() {
        String path = null;
        if (smallSelectedIconFile != null)
            path = getRelativeImagePath() + "/" + smallSelectedIconFile.getName();
        else if (smallSelectedIconName != null)
            path = smallSelectedIconName;
        return path;
    }

    /**
     * Same rule for the toolbar slot. The result is null when neither the toolbar file nor the
     * toolbar name is set.
     */
    String getToolbarIconRelativePath() {
        String path = null;
        if (toolbarIconFile != null)
            path = getRelativeImagePath() + "/" + toolbarIconFile.getName();
        else if (toolbarIconName != null)
            path = toolbarIconName;
        return path;
    }

    /**
     * Covers the bundle path, the bundle name and the eight localized titles. The bundle keys, the
     * parent titles and titleOptions are not compared.
     */
    void evaluateTitleSettings() {
        titleSettingsChanged = nameSettingsChanged(origBundlePath,bundlePath) ||
                               nameSettingsChanged(origBundleName,bundleName) ||
                               nameSettingsChanged(origDeTitle, deTitle) ||
                               nameSettingsChanged(origEnTitle, enTitle) ||
                               nameSettingsChanged(origEsTitle, esTitle) ||
                               nameSettingsChanged(origFrTitle, frTitle) ||
                               nameSettingsChanged(origJaTitle, jaTitle) ||
                               nameSettingsChanged(origKoTitle, koTitle) ||
                               nameSettingsChanged(origZh_CNTitle, zh_CNTitle) ||
                               nameSettingsChanged(origZh_TWTitle, zh_TWTitle);
    }

    boolean titleSettingsChanged() { return titleSettingsChanged; }

    void setNewBundle(boolean nb) { newBundle = nb; }
    boolean newBundle() { return newBundle; }

    void setModifyBundle(boolean mb) { modifyBundle = mb; }
    boolean modifyBundle() { return modifyBundle; }

    void setTitleBundleKey(String bkey) { titleBundleKey = bkey; }
    String getTitleBundleKey() { return titleBundleKey; }

    void setParentTitleBundleKey(String bkey) { parentTitleBundleKey = bkey; }
    String getParentTitleBundleKey() { return parentTitleBundleKey; }

    void setBundleName(String bname) { bundleName = bname; }
    String getBundleName() { return bundleName; }

    void setOriginalBundleName(String bname) { origBundleName = bname; bundleName = bname; }
    String getOriginalBundleName() { return origBundleName; }

    void setBundlePath(String bpath) { bundlePath = bpath; }
    String getBundlePath() { return bundlePath; }

    void setOriginalBundlePath(String bpath) { origBundlePath = bpath; bundlePath = bpath; }
    String getOriginalBundlePath() { return origBundlePath; }

    // Directory of the bundle, derived from the dotted bundle path
    String getBundleFilePath(){ 
        // Turns the dotted bundle path into directories under the parent dir. With parent
        // "C:\classes" and bundlePath "my.task.res" the result is "C:\classes\my\task\res".
        // bundlePath must be non-null.
        return getCMDExtParentDir() + File.separator + bundlePath.replace('.',File.separator.charAt(0)); 
    }

    /**
     * Absolute folder for this extension's resources. With parent "C:\classes", resources
     * "\CmdTask" and root "MyTask" the result is "C:\classes\CmdTask\MyTask".
     */
    String getCMDExtResourcesRootPath(){ return getCMDExtParentDir() + getCMDExtResourcesDir() + File.separator + getCMDExtRoot(); }

    String getCMDExtResourcesRelativePath(){ return getCMDExtResourcesDir() + File.separator + getCMDExtRoot(); }

    /**
     * Same directory as getBundleFilePath with the bundle name appended. No file extension is
     * added.
     */
    String getBundleFileName() {
        return getCMDExtParentDir() + File.separator +
               getBundlePath().replace('.', File.separator.charAt(0)) +
               File.separator + getBundleName();
    }

    /**
     * Compares the original and current path and name with equals. The original path and name must
     * be non-null, which is not the case right after initializeBundleDefaults.
     */
    boolean bundleChanged() {
        return (!getOriginalBundlePath().equals(getBundlePath()) ||
                !getOriginalBundleName().equals(getBundleName()));
    }

    /**
     * Drops the leading separator, turns backslashes into slashes and then slashes into dots, so
     * both platform forms give the same result. Example: "\CmdTask" with root "MyTask" gives
     * "CmdTask.MyTask".
     */
    String getDefaultBundleClasspath() {
        String classpath = getCMDExtResourcesDir();
        classpath = classpath.substring(1);
        classpath = classpath.replace('\\', '/');
        classpath = classpath.replace('/', '.');
        classpath = classpath + "." + getCMDExtRoot();
        return classpath;
    }

    /**
     * Fully qualified bundle name. An empty path gives the bare name, and path "my.res" with name
     * "Titles" gives "my.res.Titles". bundlePath must be non-null.
     */
    String getBundleClasspath() {
        String classpath = getBundlePath();
        if (classpath.length() == 0) {
            classpath = getBundleName();
        }
        else {
            classpath = classpath + "." + getBundleName();
        }
        return classpath;
    }

    /**
     * Always uses "/" separators, because the result is stored as an icon resource path.
     * getImagePath below keeps platform separators for file access.
     */
    String getRelativeImagePath() {
        return getCMDExtResourcesRelativePath().replace('\\','/') + "/" + "images";
    }

    String getImagePath() {
        return getCMDExtResourcesRootPath() + File.separator + "images";
    }

    String getTitleOptions() { return titleOptions; }
    void setTitleOptions(String options) { titleOptions = options; }

    boolean bundleProvided() { return bundleProvided; }
    void setBundleProvided(boolean bv) { bundleProvided = bv; }

    String getOriginalEnglishTitle() { return origEnTitle; }
    void setOriginalEnglishTitle(String title) { origEnTitle = title; enTitle = title; }
    String getEnglishTitle() { return enTitle; }
    void setEnglishTitle(String t) { enTitle = t; }

    void setOriginalSpanishTitle(String title) { origEsTitle = title; esTitle = title; }
    String getOriginalSpanishTitle() { return origEsTitle; }
    String getSpanishTitle() { return esTitle; }
    void setSpanishTitle(String t) { esTitle = t; }

    String getOriginalFrenchTitle() { return origFrTitle; }
    void setOriginalFrenchTitle(String title) { origFrTitle = title; frTitle = title; }
    String getFrenchTitle() { return frTitle; }
    void setFrenchTitle(String t) { frTitle = t; }

    String getOriginalGermanTitle() { return origDeTitle; }
    void setOriginalGermanTitle(String title) { origDeTitle = title; deTitle = title; }
    String getGermanTitle() { return deTitle; }
    void setGermanTitle(String t) { deTitle = t; }

    String getOriginalJapaneseTitle() { return origJaTitle; }
    void setOriginalJapaneseTitle(String title) { origJaTitle = title; jaTitle = title; }
    String getJapaneseTitle() { return jaTitle; }
    void setJapaneseTitle(String t) { jaTitle = t; }

    String getOriginalJKoreanTitle() { return origKoTitle; }
    void setOriginalKoreanTitle(String title) { origKoTitle = title; koTitle = title; }
    String getKoreanTitle() { return koTitle; }
    void setKoreanTitle(String t) { koTitle = t; }

    String getOriginalJSimplifiedChineseTitle() { return origZh_CNTitle; }
    void setOriginalSimplifiedChineseTitle(String title) { origZh_CNTitle = title; zh_CNTitle = title; }
    String getSimplifiedChineseTitle() { return zh_CNTitle; }
    void setSimplifiedChineseTitle(String t) { zh_CNTitle = t; }

    String getOriginalJSTraditionalChineseTitle() { return origZh_TWTitle; }
    void setOriginalTraditionalChineseTitle(String title) { origZh_TWTitle = title; zh_TWTitle = title; }
    String getTraditionalChineseTitle() { return zh_TWTitle; }
    void setTraditionalChineseTitle(String t) { zh_TWTitle = t; }

    String getEnglishParentTitle() { return enParentTitle; }
    void setEnglishParentTitle(String t) { enParentTitle = t; }

    String getSpanishParentTitle() { return esParentTitle; }
    void setSpanishParentTitle(String t) { esParentTitle = t; }

    String getFrenchParentTitle() { return frParentTitle; }
    void setFrenchParentTitle(String t) { frParentTitle = t; }

    String getGermanParentTitle() { return deParentTitle; }
    void setGermanParentTitle(String t) { deParentTitle = t; }

    String getJapaneseParentTitle() { return jaParentTitle; }
    void setJapaneseParentTitle(String t) { jaParentTitle = t; }

    String getKoreanParentTitle() { return koParentTitle; }
    void setKoreanParentTitle(String t) { koParentTitle = t; }

    String getSimplifiedChineseParentTitle() { return zh_CNParentTitle; }
    void setSimplifiedChineseParentTitle(String t) { zh_CNParentTitle = t; }

    String getTraditionalChineseParentTitle() { return zh_TWParentTitle; }
    void setTraditionalChineseParentTitle(String t) { zh_TWParentTitle = t; }

    /**
     * Sets the current and original timeout together, as the other setOriginal* setters do.
     */
    int getOriginalLaunchTimeout() { return origLaunchTimeout; }
    void setOriginalLaunchTimeout(int timeout) {launchTimeout=timeout; origLaunchTimeout = timeout; }
    int getLaunchTimeout() { return launchTimeout; }
    void setLaunchTimeout(int timeout) { launchTimeout = timeout; }

    boolean getOriginalCheckFileExists() { return origCheckFileExists; }
    void setOriginalCheckFileExists(boolean bv) {checkFileExists = bv; origCheckFileExists = bv; }
    boolean getCheckFileExists() { return checkFileExists; }
    void setCheckFileExists(boolean bv) { checkFileExists = bv; }

    String getOriginalWinFileExistsFileName() { return origWinFileName; }
    void setOriginalWinFileExistsFileName(String fname) { origWinFileName = fname; winFileName = fname; }
    String getWinFileExistsFileName() { return winFileName; }
    void setWinFileExistsFileName(String fname) { winFileName = fname; }

    String getOriginalUnixFileExistsFileName() { return origUnixFileName; }
    void setOriginalUnixFileExistsFileName(String fname) { origUnixFileName = fname; unixFileName = fname; }
    String getUnixFileExistsFileName() { return unixFileName; }
    void setUnixFileExistsFileName(String fname) { unixFileName = fname; }

    boolean getOriginalCheckWinFileExistsNow() { return origCheckWinFileExistsNow; }
    void setOriginalCheckWinFileExistsNow(boolean bv) {checkWinFileExistsNow = bv; origCheckWinFileExistsNow = bv; }
    boolean getCheckWinFileExistsNow() { return checkWinFileExistsNow; }
    void setCheckWinFileExistsNow(boolean bv) { checkWinFileExistsNow = bv; }

    boolean getOriginalCheckUnixFileExistsNow() { return origCheckUnixFileExistsNow; }
    void setOriginalCheckUnixFileExistsNow(boolean bv) {checkUnixFileExistsNow = bv; origCheckUnixFileExistsNow = bv; }
    boolean getCheckUnixFileExistsNow() { return checkUnixFileExistsNow; }
    void setCheckUnixFileExistsNow(boolean bv) { checkUnixFileExistsNow = bv; }

    String getOriginalTaskType() { return origTaskType; }
    void setOriginalTaskType(String type) {taskType = type; origTaskType = type; }
    String getTaskType() { return taskType; }
    void setTaskType(String type) { taskType = type; }

    boolean haveFileExistsParms() { return haveExistsFileParms; }
    void setHaveFileExistsParms(boolean bv) { haveExistsFileParms = bv; }

    /**
     * Cached for anySettingsChanged, which ignores this flag when the server-version check reports
     * an older server. The check-now flags are compared directly, and the file names go through
     * nameSettingsChanged.
     */
    void evaluateTaskSettings() {
        taskSettingsChanged = (origLaunchTimeout != launchTimeout) ||
                              nameSettingsChanged(origTaskType, taskType) ||
                              nameSettingsChanged(origWinFileName, winFileName) ||
                              nameSettingsChanged(origUnixFileName, unixFileName) ||
                              (origCheckWinFileExistsNow != checkWinFileExistsNow) ||
                              (origCheckUnixFileExistsNow != checkUnixFileExistsNow);
    }

    boolean taskSettingsChanged() { return taskSettingsChanged; }

    String getOriginalParentTaskID() { return origParentTaskID; }
    void setOriginalParentTaskID(String taskID) { origParentTaskID = taskID; parentTaskID = taskID; }
    String getParentTaskID() { return parentTaskID; }
    void setParentTaskID(String taskID) { parentTaskID = taskID; }

    String getParentTaskTitle() { return parentTaskTitle; }
    void setParentTaskTitle(String taskTitle) { parentTaskTitle = taskTitle; }

    /**
     * Only the parent ID is compared. The parent title has no snapshot.
     */
    void evaluateParentTaskSettings() {
        parentTaskSettingsChanged = nameSettingsChanged(origParentTaskID,parentTaskID);
    }

    boolean parentTaskSettingsChanged() { return parentTaskSettingsChanged; }

    boolean originalUseConsoleGenericCommand() { return origUseConsoleGenericCommand; }
    void setOriginalUseConsoleGenericCommand(boolean bv) { origUseConsoleGenericCommand = bv; useConsoleGenericCommand = bv; }
    boolean useConsoleGenericCommand() { return useConsoleGenericCommand; }
    void setUseConsoleGenericCommand(boolean bv) { useConsoleGenericCommand = bv; }

    boolean originalUseServerGenericCommand() { return origUseServerGenericCommand; }
    void setOriginalUseServerGenericCommand(boolean bv) { origUseServerGenericCommand = bv; useServerGenericCommand = bv; }
    boolean useServerGenericCommand() { return useServerGenericCommand; }
    void setUseServerGenericCommand(boolean bv) { useServerGenericCommand = bv; }

    boolean originalUseConsoleShell() { return origUseConsoleShell; }
    void setOriginalUseConsoleShell(boolean bv) { origUseConsoleShell = bv; useConsoleShell = bv; }
    boolean useConsoleShell() { return useConsoleShell; }
    void setUseConsoleShell(boolean bv) { useConsoleShell = bv; }

    boolean originalUseServerShell() { return origUseServerShell; }
    void setOriginalUseServerShell(boolean bv) { origUseServerShell = bv; useServerShell = bv; }
    boolean useServerShell() { return useServerShell; }
    void setUseServerShell(boolean bv) { useServerShell = bv; }

    String getOriginalConsoleCommand() { return origConsoleCommand; }
    void setOriginalConsoleCommand(String cmd) { origConsoleCommand = cmd; consoleCommand = cmd; }
    String getConsoleCommand() { return consoleCommand; }
    void setConsoleCommand(String cmd) { consoleCommand = cmd; }

    String getOriginalConsoleCwd() { return origConsoleCwd; }
    void setOriginalConsoleCwd(String wd) { origConsoleCwd = wd; consoleCwd = wd; }
    String getConsoleCwd() { return consoleCwd; }
    void setConsoleCwd(String wd) { consoleCwd = wd; }

    String getOriginalServerCommand() { return origServerCommand; }
    void setOriginalServerCommand(String cmd) { origServerCommand = cmd; serverCommand = cmd; }
    String getServerCommand() { return serverCommand; }
    void setServerCommand(String cmd) { serverCommand = cmd; }

    String getOriginalServerCwd() { return origServerCwd; }
    void setOriginalServerCwd(String wd) { origServerCwd = wd; serverCwd = wd; }
    String getServerCwd() { return serverCwd; }
    void setServerCwd(String wd) { serverCwd = wd; }

    String getOriginalWinConsoleCommand() { return origWinConsoleCommand; }
    void setOriginalWinConsoleCommand(String wcmd) { origWinConsoleCommand = wcmd; winConsoleCommand = wcmd; }
    String getWinConsoleCommand() { return winConsoleCommand; }
    void setWinConsoleCommand(String wcmd) { winConsoleCommand = wcmd; }

    String getOriginalWinConsoleCwd() { return origWinConsoleCwd; }
    void setOriginalWinConsoleCwd(String wcwd) { origWinConsoleCwd = wcwd; winConsoleCwd = wcwd; }
    String getWinConsoleCwd() { return winConsoleCwd; }
    void setWinConsoleCwd(String wcwd) { winConsoleCwd = wcwd; }

    String getOriginalWinServerCommand() { return origWinServerCommand; }
    void setOriginalWinServerCommand(String wcmd) { origWinServerCommand = wcmd; winServerCommand = wcmd; }
    String getWinServerCommand() { return winServerCommand; }
    void setWinServerCommand(String wcmd) { winServerCommand = wcmd; }

    String getOriginalWinServerCwd() { return origWinServerCwd; }
    void setOriginalWinServerCwd(String wcwd) { origWinServerCwd = wcwd; winServerCwd = wcwd; }
    String getWinServerCwd() { return winServerCwd; }
    void setWinServerCwd(String wcwd) { winServerCwd = wcwd; }

    String getOriginalUnixConsoleCommand() { return origUnixConsoleCommand; }
    void setOriginalUnixConsoleCommand(String ucmd) { origUnixConsoleCommand = ucmd; unixConsoleCommand = ucmd; }
    String getUnixConsoleCommand() { return unixConsoleCommand; }
    void setUnixConsoleCommand(String ucmd) { unixConsoleCommand = ucmd; }

    String getOriginalUnixConsoleCwd() { return origUnixConsoleCwd; }
    void setOriginalUnixConsoleCwd(String ucwd) { origUnixConsoleCwd = ucwd; unixConsoleCwd = ucwd; }
    String getUnixConsoleCwd() { return unixConsoleCwd; }
    void setUnixConsoleCwd(String ucwd) { unixConsoleCwd = ucwd; }

    String getOriginalUnixServerCommand() { return origUnixServerCommand; }
    void setOriginalUnixServerCommand(String ucmd) { origUnixServerCommand = ucmd; unixServerCommand = ucmd; }
    String getUnixServerCommand() { return unixServerCommand; }
    void setUnixServerCommand(String ucmd) { unixServerCommand = ucmd; }

    String getOriginalUnixServerCwd() { return origUnixServerCwd; }
    void setOriginalUnixServerCwd(String ucwd) { origUnixServerCwd = ucwd; unixServerCwd = ucwd; }
    String getUnixServerCwd() { return unixServerCwd; }
    void setUnixServerCwd(String ucwd) { unixServerCwd = ucwd; }

    SysAttrInfo[] getOriginalSystemAttributes() { return origSystemAttributes; }
    /**
     * The snapshot gets a new SysAttrInfo for each element, while the current value keeps the
     * caller's array itself. Edits made later through that array therefore change only the current
     * side.
     */
    void setOriginalSystemAttributes(SysAttrInfo[] sysAttrs) {
        if (sysAttrs == null) {
            origSystemAttributes = null;
        }
        else {
            origSystemAttributes = new SysAttrInfo[sysAttrs.length];
            for (int i=0; i<sysAttrs.length; i++)
                origSystemAttributes[i] = new SysAttrInfo(sysAttrs[i]);
        }
        systemAttributes = sysAttrs;
    }
    SysAttrInfo[] getSystemAttributes() { return systemAttributes; }
    /**
     * Unlike the original setter, this one builds new elements for the current array, so the
     * caller's array is not kept.
     */
    void setSystemAttributes(SysAttrInfo[] sysAttrs) {
        if (sysAttrs != null) {
            systemAttributes = new SysAttrInfo[sysAttrs.length];
            for (int i=0; i<sysAttrs.length; i++)
                systemAttributes[i] = new SysAttrInfo(sysAttrs[i]);
        }
        else {
            systemAttributes = null;
        }
    }

    /**
     * When the server-version check reports an older server, only the three console commands are
     * checked. Otherwise the task type picks the trio: "NoninteractiveServer" checks the server
     * commands and any other type checks the console ones. Example: type "Grouping" with all
     * console commands empty gives true. taskType must be non-null on that path.
     */
    boolean taskHasNoCommand() {
        boolean bv = false;

        if ( TWGLightIntegrationUtilities.directorVersionLessThan5_10_3() ){
            if(!hasText(getConsoleCommand()) && !hasText(getWinConsoleCommand()) && !hasText(getUnixConsoleCommand())) {
                bv = true;
            }
        }else{
            if(getTaskType().equals("NoninteractiveServer")) {
                if(!hasText(getServerCommand()) && !hasText(getWinServerCommand()) && !hasText(getUnixServerCommand())) {
                    bv = true;
                }
            }
            else {
                if(!hasText(getConsoleCommand()) && !hasText(getWinConsoleCommand()) && !hasText(getUnixConsoleCommand())) {
                    bv = true;
                }
            }
        }

        return bv;
    }

    /**
     * Shell flags and task type are compared first. If they match, only the command fields for the
     * current type are compared. "Grouping" and other types outside the two named ones compare no
     * command fields. taskType must be non-null when the first three tests find nothing.
     */
    void evaluateCommandSettings() {
        boolean bv = (origUseConsoleShell != useConsoleShell) ||
                     (origUseServerShell != useServerShell) ||
                     (origTaskType != taskType);
        if (!bv) {
            if (taskType.equals("InteractiveConsole")) {
                bv = (origUseConsoleGenericCommand != useConsoleGenericCommand) ||
                     nameSettingsChanged(origConsoleCommand, consoleCommand) ||
                     nameSettingsChanged(origConsoleCwd, consoleCwd) ||
                     nameSettingsChanged(origWinConsoleCommand, winConsoleCommand) ||
                     nameSettingsChanged(origWinConsoleCwd, winConsoleCwd) ||
                     nameSettingsChanged(origUnixConsoleCommand, unixConsoleCommand) ||
                     nameSettingsChanged(origUnixConsoleCwd, unixConsoleCwd);
            }
            else if (taskType.equals("NoninteractiveServer")) {
                bv = (origUseServerGenericCommand != useServerGenericCommand) ||
                     nameSettingsChanged(origServerCommand, serverCommand) ||
                     nameSettingsChanged(origServerCwd, serverCwd) ||
                     nameSettingsChanged(origWinServerCommand, winServerCommand) ||
                     nameSettingsChanged(origWinServerCwd, winServerCwd) ||
                     nameSettingsChanged(origUnixServerCommand, unixServerCommand) ||
                     nameSettingsChanged(origUnixServerCwd, unixServerCwd);
            }
        }
        // System attributes are compared only when nothing above has changed. Order does not
        // matter: original [A,B] against current [B,A] is unchanged, while [A,B] against [A,C] is
        // changed.
        SysAttrInfo[] sysAttrs = systemAttributes;
        SysAttrInfo[] origSysAttrs = origSystemAttributes;
        if (!bv) {
            if (sysAttrs != null && origSysAttrs != null) {
                if (origSysAttrs.length != sysAttrs.length) {
                    bv = true;
                }
                else {
                    // Each original attributeID is searched for in the current array, and the loop
                    // stops at the first one not found. Only that direction is checked, so with
                    // equal lengths [A,A] against [A,B] counts as unchanged.
                    for (int i=0; i<origSysAttrs.length && !bv; i++) {
                        boolean found = false;
                        for (int j=0; j<sysAttrs.length && !found; j++) {
                            found = sysAttrs[j].attributeID.equals(origSysAttrs[i].attributeID);
                        }
                        if (!found) bv = true;
                    }
                }
            }
            else if (origSysAttrs != sysAttrs) {
                bv = true;
            }
        }
        commandSettingsChanged = bv;
    }

    boolean commandSettingsChanged() { return commandSettingsChanged; }

    String getOriginalTargetType() { return origTargetType; }
    void setOriginalTargetType(String ttype) { origTargetType = ttype; targetType = ttype;}
    String getTargetType() { return targetType; }
    void setTargetType(String ttype) { targetType = ttype;}

    String[] getTargetNames() { return targetNames; }
    void setTargetNames(String[] tnames) {
        targetNames = tnames;
    }

    String[] getOriginalTargetClassNames() { return origTargetClassNames; }
    void setOriginalTargetClassNames(String[] tcnames) {
        if (tcnames == null) {
            origTargetClassNames = null;
        }
        else {
            origTargetClassNames = new String[tcnames.length];
            for (int i=0; i<tcnames.length; i++)
                origTargetClassNames[i] = new String(tcnames[i]);
        }
        targetClassNames = tcnames;
    }
    String[] getTargetClassNames() { return targetClassNames; }
    void setTargetClassNames(String[] tcnames) {
        targetClassNames = tcnames;
    }

    /**
     * The type is compared first. Class names are compared only for a non-null type other than
     * "Untargeted", and only when both arrays exist. If either array is null no change is
     * recorded. Otherwise the lengths must match and every current name must appear among the
     * originals.
     */
    void evaluateTargetSettings() {

        String   type =       targetType;
        String   origType =   origTargetType;
        String[] classNames = targetClassNames;
        String[] origClassNames = origTargetClassNames;

        boolean bv = nameSettingsChanged(type, origType);
        if (!bv) {
            if (type != null && !type.equals("Untargeted")) {
                if (classNames != null && origClassNames != null) {
                   if (classNames.length != origClassNames.length) {
                        bv = true;
                    }
                    else {
                        for (int i=0; i<classNames.length && !bv; i++) {
                            boolean found = false;
                            for (int j=0; j<origClassNames.length && !found; j++) {
                                found = classNames[i].equals(origClassNames[j]);
                            }
                            if (!found) bv = true;
                        }
                    }
                }
            }
        }
        targetSettingsChanged = bv;
    }

    boolean targetSettingsChanged() { return targetSettingsChanged; }


    /**
     * Reads only the cached flags, so each evaluate*Settings method must run after the last edit.
     * When the version check reports an older server the task flag is left out. assumptionsMade
     * alone is enough to report a change.
     */
    boolean anySettingsChanged() {
        boolean bv = false;
        if ( TWGLightIntegrationUtilities.directorVersionLessThan5_10_3() ){
            bv = iconSettingsChanged()          || 
                 titleSettingsChanged()         || 
                 parentTaskSettingsChanged()    ||
                 commandSettingsChanged()       || 
                 targetSettingsChanged();

        }else{
            bv = iconSettingsChanged()          || 
                 titleSettingsChanged()         || 
                 taskSettingsChanged()          || 
                 parentTaskSettingsChanged()    ||
                 commandSettingsChanged()       || 
                 targetSettingsChanged();
        }

        
        if (!bv) bv = getAssumptionsMade();

        return bv;
    }

    ArrayList getAdditionalProperties() { return additionalProperties; }
    void setAdditionalProperties(ArrayList addlProps) { additionalProperties = addlProps; }
    
    /**
     * Clears assumptionsMade, then resets each group. Each helper ends by calling its own evaluate
     * method, so every cached flag matches the freshly loaded defaults.
     */
    void initializeDefaultSettings() {
        setAssumptionsMade(false);
        initializeIconDefaults();
        initializeBundleDefaults();
        initializeTaskDefaults();
        initializeParentTaskDefaults();
        initializeCommandDefaults();
        initializeTargetDefaults();
    }

    /**
     * Loads the stock images for display while leaving the name pair null, which matches how
     * evaluateIconSettings treats stock paths. If UFImageLoader returns null, that slot's name
     * pair and displayed icon keep their previous values. The file pair is always cleared.
     */
    private void initializeIconDefaults() {
        ImageIcon tmpIcon = null;
        Image image = null;
        String iconStr = "/com/ibm/sysmgt/cmdtask/images/cmdtask32.gif";
        setOriginalLargeIconFile(null);
        image = UFImageLoader.getImage(iconStr, false);
        if (image != null) {
            tmpIcon = new ImageIcon(image);
            setOriginalLargeIconName(null);
            setLargeIcon(tmpIcon);;
        }
        // Selected-state icons are loaded only when the version check allows them. Otherwise those
        // slots are cleared completely.
        if ( TWGLightIntegrationUtilities.directorVersionGreaterOrEqualTo5_10_3() ){
            iconStr = "/com/ibm/sysmgt/cmdtask/images/cmdtask32s.gif";
            setOriginalLargeSelectedIconFile(null);
            image = UFImageLoader.getImage(iconStr, false);
            if (image != null) {
                tmpIcon = new ImageIcon(image);
                setOriginalLargeSelectedIconName(null);
                setLargeSelectedIcon(tmpIcon);;
            }
        }else{
            setOriginalLargeSelectedIconFile(null);
            setOriginalLargeSelectedIconName(null);
            setLargeSelectedIcon(null);
        }
        iconStr = "/com/ibm/sysmgt/cmdtask/images/cmdtask16.gif";
        setOriginalSmallIconFile(null);
        image = UFImageLoader.getImage(iconStr, false);
        if (image != null) {
            tmpIcon = new ImageIcon(image);
            setOriginalSmallIconName(null);
            setSmallIcon(tmpIcon);;
        }
        if ( TWGLightIntegrationUtilities.directorVersionGreaterOrEqualTo5_10_3() ){
            iconStr = "/com/ibm/sysmgt/cmdtask/images/cmdtask16s.gif";
            setOriginalSmallSelectedIconFile(null);
            image = UFImageLoader.getImage(iconStr, false);
            if (image != null) {
                tmpIcon = new ImageIcon(image);
                setOriginalSmallSelectedIconName(null);
                setSmallSelectedIcon(tmpIcon);;
            }
        }else{
            setOriginalSmallSelectedIconFile(null);
            setOriginalSmallSelectedIconName(null);
            setSmallSelectedIcon(null);
        }

        // Toolbar slots always start empty, regardless of server version.
        setOriginalToolbarIconFile(null);
        setOriginalToolbarIconName(null);
        setToolbarIcon(null);
        setOriginalToolbarRolloverIconFile(null);
        setOriginalToolbarRolloverIconName(null);
        setToolbarRolloverIcon(null);
        evaluateIconSettings();
    }

    /**
     * Sets the default bundle keys, marks the bundle as new and not user-provided, and clears the
     * bundle path, name and all eight titles. The parent titles are looked up locale by locale
     * under the "ParentTaskTitle" key of the same resource bundle.
     */
    private void initializeBundleDefaults() {
        setTitleOptions("UseDefault");
        setTitleBundleKey("TitleKey");
        setParentTitleBundleKey("ParentTaskTitle");
        setOriginalBundleName(null);
        setOriginalBundlePath(null);
        setBundleProvided(false);
        setNewBundle(true);
        setOriginalEnglishTitle(null);
        setOriginalFrenchTitle(null);
        setOriginalGermanTitle(null);
        setOriginalSpanishTitle(null);
        setOriginalJapaneseTitle(null);
        setOriginalKoreanTitle(null);
        setOriginalSimplifiedChineseTitle(null);
        setOriginalTraditionalChineseTitle(null);
        String tmpParentTitle = TWGLightIntegrationUtilities.getEnglishNLSString("com.ibm.sysmgt.cmdtask.CmdTaskResources", "ParentTaskTitle");
        setEnglishParentTitle(tmpParentTitle);
        tmpParentTitle = TWGLightIntegrationUtilities.getSpanishNLSString("com.ibm.sysmgt.cmdtask.CmdTaskResources", "ParentTaskTitle");
        setSpanishParentTitle(tmpParentTitle);
        tmpParentTitle = TWGLightIntegrationUtilities.getFrenchNLSString("com.ibm.sysmgt.cmdtask.CmdTaskResources", "ParentTaskTitle");
        setFrenchParentTitle(tmpParentTitle);
        tmpParentTitle = TWGLightIntegrationUtilities.getGermanNLSString("com.ibm.sysmgt.cmdtask.CmdTaskResources", "ParentTaskTitle");
        setGermanParentTitle(tmpParentTitle);
        tmpParentTitle = TWGLightIntegrationUtilities.getJapaneseNLSString("com.ibm.sysmgt.cmdtask.CmdTaskResources", "ParentTaskTitle");
        setJapaneseParentTitle(tmpParentTitle);
        tmpParentTitle = TWGLightIntegrationUtilities.getKoreanNLSString("com.ibm.sysmgt.cmdtask.CmdTaskResources", "ParentTaskTitle");
        setKoreanParentTitle(tmpParentTitle);
        tmpParentTitle = TWGLightIntegrationUtilities.getSimplifiedChineseNLSString("com.ibm.sysmgt.cmdtask.CmdTaskResources", "ParentTaskTitle");
        setSimplifiedChineseParentTitle(tmpParentTitle);
        tmpParentTitle = TWGLightIntegrationUtilities.getTraditionalChineseNLSString("com.ibm.sysmgt.cmdtask.CmdTaskResources", "ParentTaskTitle");
        setTraditionalChineseParentTitle(tmpParentTitle);
        evaluateTitleSettings();
    }

    /**
     * The default type "Grouping" means evaluateCommandSettings compares no command fields and
     * taskHasNoCommand checks the console commands on newer servers.
     */
    private void initializeTaskDefaults() {
        setOriginalLaunchTimeout(LIGHT_INTEG_LAUNCH_TIMEOUT_NOT_EXIST);
        setOriginalTaskType("Grouping");
        setOriginalCheckFileExists(false);
        setOriginalWinFileExistsFileName(null);
        setOriginalCheckWinFileExistsNow(false);
        setOriginalUnixFileExistsFileName(null);
        setOriginalCheckUnixFileExistsNow(false);
        evaluateTaskSettings();
    }

    /**
     * The default parent ID is "CmdTask". The title is left null.
     */
    private void initializeParentTaskDefaults() {
        setOriginalParentTaskID("CmdTask");
        setParentTaskTitle(null);
        evaluateParentTaskSettings();
    }

    /**
     * Restores the same values the fields start with. The attribute snapshot and the current array
     * both become null, which compares as unchanged.
     */
    private void initializeCommandDefaults() {
        setOriginalUseConsoleGenericCommand(true);
        setOriginalUseServerGenericCommand(true);
        setOriginalUseConsoleShell(false);
        setOriginalUseServerShell(false);
        setOriginalConsoleCommand(null);
        setOriginalConsoleCwd(null);
        setOriginalServerCommand(null);
        setOriginalServerCwd(null);
        setOriginalWinConsoleCommand(null);
        setOriginalWinConsoleCwd(null);
        setOriginalWinServerCommand(null);
        setOriginalWinServerCwd(null);
        setOriginalUnixConsoleCommand(null);
        setOriginalUnixConsoleCwd(null);
        setOriginalUnixServerCommand(null);
        setOriginalUnixServerCwd(null);
        setOriginalSystemAttributes(null);
        evaluateCommandSettings();
    }

    /**
     * Clears the type and both name lists. A null type makes evaluateTargetSettings report no
     * change.
     */
    private void initializeTargetDefaults() {
       setOriginalTargetType(null);
       setTargetNames(null);
       setOriginalTargetClassNames(null);
       evaluateTargetSettings();
    }

    /**
     * Reads the configuration first, then builds the instance, which parses the arguments and may
     * start the GUI. If construction throws, methodRc is nonzero, and every later condition tests
     * methodRc before touching ltIntegration, so the null instance is never used.
     */
    public static void main(String args[]) {
        int methodRc = 0;
        TWGLightIntegration ltIntegration = null;

        TWGConfigProperties.initialize();

        try {
            ltIntegration = new TWGLightIntegration(args);
        }
        catch (MissingResourceException mrx) {
            methodRc = LIGHT_INTEG_RETURN_CODE_FAILED;
            String javaStackTraceStr = TWGLightIntegrationUtilities.processGenericException(mrx);
            displayErrorMessage("", javaStackTraceStr);
        }

        // The GUI path runs only with a built frame and no version or info request. Output is
        // redirected before show(), so the version and build lines go into the log file rather
        // than the console.
        if ((methodRc == 0) && (ltIntegrationFrame != null) && !ltIntegration.isVersionRequest() && !ltIntegration.isMOFInfoRequest() &&
            !ltIntegration.isTaskInfoRequest()) {

            try{
                routeOutputToLogFile(); 
                ltIntegrationFrame.show();
                System.out.println(ltIntegration.getEALVersionInfo());
                System.out.println(ltIntegration.getEALBuildInfo());
            }
            catch(Exception e){
                String javaStackTraceStr = TWGLightIntegrationUtilities.processGenericException(e);
                ltIntegration.displayErrorMessage(ltIntegration.getBundleString("JavaStackTrace") + javaStackTraceStr);
                ltIntegration.displayErrorMessage(ltIntegration.getBundleString("UnknownJavaError") + e);
                ltIntegration.displayErrorMessage(ltIntegration.getBundleString("LtIntegrationIncomplete"));
                methodRc = LIGHT_INTEG_RETURN_CODE_UNKNOWN_ERROR;
            }
        }

        // In the normal GUI case main returns without exiting, and the open frame keeps the
        // process running.
        if ((methodRc != 0) || (ltIntegrationFrame == null) || ltIntegration.isMOFInfoRequest() || ltIntegration.isTaskInfoRequest() ||
            ltIntegration.isVersionRequest())
        {
            // Exits with methodRc: 0 after a version or info request or rejected arguments, otherwise the failure code.
            System.exit(methodRc);
        }
    }

    /**
     * Runs "cmd /c set" on Windows and "env" elsewhere, and splits each output line at its first
     * '='. Lines without '=' or starting with it are skipped, and a repeated name keeps its last
     * value. Only standard output is read, and the process is not waited on. The result is 0 or
     * the environment failure code, and a failure can leave envInfo partly filled.
     */
    private int collectEnvironmentInfo(){

        int rc = 0;
        envInfo = new Hashtable();

        try{

            String cmdString = "";
            if(TWGEnvironment.isWindows()){
                cmdString = "cmd /c set";
            }else{
                // Other than windows based platforms
                cmdString = "env";
            }

            Process p = Runtime.getRuntime().exec(cmdString);
            BufferedReader in = new BufferedReader(new InputStreamReader(p.getInputStream()));
            String line = null;

            while((line = in.readLine()) != null){
                if(line.indexOf('=') > 0 ){
                    // Example: "PATH=/bin:/usr/bin" stores key "PATH" with value "/bin:/usr/bin".
                    // Any later '=' stays in the value.
                    envInfo.put(line.substring(0,line.indexOf('=')),line.substring(line.indexOf('=')+1));
                }
            }

            in.close();
            in = null;
            p = null;

        }catch(SecurityException sx){

            System.out.println("SecurityException : " + sx.getMessage());
            rc = LIGHT_INTEG_RETURN_CODE_GET_ENVIRONMENT_FAILED;

        }catch(IOException iox){

            System.out.println("IOException : " + iox.getMessage());
            rc = LIGHT_INTEG_RETURN_CODE_GET_ENVIRONMENT_FAILED;
        }

        return rc;
    }
    /**
     * Initiates the thread that retrieves all server info (mof info and task info)
     * in the background.
     */
    private class GetServerInfoThread extends Thread {
        /**
         * The frame passed in by the constructor. run() does nothing if it is null.
         */
        private TWGLightIntegrationFrame frame = null;

        public GetServerInfoThread(TWGLightIntegrationFrame f) { frame = f; }
            /**
             * The version check comes first, and on failure the frame is cancelled without
             * contacting the server. Otherwise the server is queried and then the environment is
             * collected, and both codes are stored in the outer fields. Only the server code
             * decides between cancelling and initializing the frame. Frame methods are called
             * directly from this thread.
             */
            public void run() {
                if ( frame != null ){
                    // First Collect Server information. One of the prereqs is the Director version be compatible with the EAL version
                    if ( !TWGLightIntegrationUtilities.isValidEALVersion() ){
                        // out of compatibility warning
                        displayErrorMessage(frame.getTitle(), 
                                             BaseOEMProductInfo.formatMessage(Locale.getDefault(), getBundleString("InvalidServerVersionForEALMsg"), 3)); 
                        frame.cancelFrame();
                    }else{
                        // start status indicator
                        frame.startStatusIndicator( BaseOEMProductInfo.formatMessage(Locale.getDefault(), getBundleString("RequestingServerInfoStatusMsg"), 2));
                        frame.setBusy(true);
                        // Collect relevant Director server information
                        TWGLightIntegration.this.getServerInfoRC = getServerInfo();
                        TWGLightIntegration.this.getEnvInfoRC = collectEnvironmentInfo();
                        if ( TWGLightIntegration.this.getServerInfoRC != 0 ){
                            displayErrorMessage( frame.getTitle(), BaseOEMProductInfo.formatMessage(Locale.getDefault(), getBundleString("ServerMustBeStartedMsg"), 3));
                            frame.setBusy(false);
                            frame.stopStatusIndicator();
                            frame.cancelFrame();
                        }else {
                            // If the user closed the frame while the query ran, the busy state and
                            // status indicator are not reset and initialize is skipped.
                            if ( frame.isShowing() ) {
                                // done with invoking the server. stop status indicator
                                frame.setBusy(false);
                                frame.stopStatusIndicator();
                                frame.initialize();
                            }
                        }
                    } // if isValidEALVersion()
                } // if frame != null
            } // run()
    } // private class GetServerInfoThread

    /**
     * Used by the background thread. Both print flags are false, so the arrays are filled but
     * nothing is printed.
     */
    int getServerInfo(){
        return getServerInfo(false, false);
    }

    /**
     * The parameters shadow the fields of the same names, and the constructor passes the fields
     * in. A local service node factory is installed on every call before the connection check. An
     * inactive "TWGServer" connection returns SERVER_NOT_RUNNING and leaves both arrays unchanged.
     */
    private int getServerInfo(boolean showMOFInfo, boolean showTaskInfo){

        int rc = 0;
        ServiceNode sn = null;
        Exception except = null;

        ServiceNodeLocalImplFactory snlif = new ServiceNodeLocalImplFactory();
        ServiceNode.SetServiceNodeFactory(snlif);

        try{

            if(!ServiceNode.ConnectionActive("TWGServer")){
                rc = LIGHT_INTEG_RETURN_CODE_SERVER_NOT_RUNNING;
            }else{

                sn = new ServiceNode();
                TWGRas.initialize();
                
                try{
                    // Managed object factories are enumerated first, because the image set and
                    // abstract-class passes below work on the filled mofInfo array.
                    TWGObjectEnumCommand cmd = new TWGObjectEnumCommand("com.syrerio.twg.engine.TWGManagedObjectFactory");

                    sn.SendCommand(cmd);

                    if(cmd.ReturnCode() == 0){

                        ArrayList abstractClasses = new ArrayList();
                        LongValueSet lvs = cmd.getObjectIDs();
                        // One entry per enumerated ID. An entry whose attribute fetch fails keeps
                        // only its ID, with the other fields at their defaults.
                        mofInfo = new MOFInfo[lvs.Length()];

                        for(int i = 0; i < lvs.Length(); i++){

                            mofInfo[i] = new MOFInfo();
                            mofInfo[i].ID = lvs.GetValue(i);
                            TWGGetAllAttributesCommand acmd = new TWGGetAllAttributesCommand(lvs.GetValue(i), Locale.getDefault());

                            sn.SendCommand(acmd);

                            if(acmd.ReturnCode() == 0){

                                for(int j = 0; j < acmd.getNumAttribsReturned(); j++){

                                    if(acmd.getAttributeID(j).equals("MOF.name")){

                                        mofInfo[i].mofName =  acmd.getAttributeValue(j).toNLSString(Locale.getDefault());

                                    }else if (acmd.getAttributeID(j).equals("MOF.parentMofId")){

                                        mofInfo[i].parentID = ((TWGLong)acmd.getAttributeValue(j)).getValue();

                                    }else if (acmd.getAttributeID(j).equals("MOF.moClassname")){

                                        mofInfo[i].className =  acmd.getAttributeValue(j).toNLSString(Locale.getDefault());

                                        // A getClassObject result of 5 sends the entry to
                                        // abstractClasses for the later pass. For other entries,
                                        // attribute IDs are loaded only when MOF info is to be
                                        // printed.
                                        if(mofInfo[i].getClassObject(new Vector()) == 5){
                                            abstractClasses.add(mofInfo[i]);

                                        }else if(showMOFInfo){
                                            mofInfo[i].getAttributeIDs();
                                        }

                                    }else if (acmd.getAttributeID(j).equals("MOF.imageset")){

                                        mofInfo[i].imageSetID = ((TWGInteger)(acmd.getAttributeValue(j))).getValue();
                                    }
                                }
                            }
                        }

                        // Now handle any abstract mofs where we cannot directly get all of its
                        // attributes via the classname and instead the classname must be the parent
                        // class name.
                        for(int i = 0; i < abstractClasses.size(); i++){

                            ((MOFInfo)abstractClasses.get(i)).getAttributeIDsForAbstractClass(getMOFInfo());
                        }
                    }

                    // Image sets are enumerated once. icmd is reused for the task pass below, so
                    // the task pass is skipped when this enumeration fails.
                    TWGObjectEnumCommand icmd = new TWGObjectEnumCommand("com.syrerio.twg.engine.TWGImageSet");

                    sn.SendCommand(icmd);

                    if(icmd.ReturnCode() == 0 && mofInfo != null){

                        LongValueSet lvs = icmd.getObjectIDs();

                        for(int i = 0; i < lvs.Length(); i++){
                            for(int j = 0; j < mofInfo.length; j++){
                                // Each image set ID is narrowed to int and compared against every
                                // entry. A shared image set is therefore fetched again for every
                                // matching entry.
                                if((int)(lvs.GetValue(i)) == mofInfo[j].imageSetID){
                                    TWGGetAllAttributesCommand iacmd = new TWGGetAllAttributesCommand(lvs.GetValue(i), Locale.getDefault());
                                    sn.SendCommand(iacmd);
                                    if(iacmd.ReturnCode() == 0){
                                        for(int k = 0; k < iacmd.getNumAttribsReturned(); k++){
                                            if(iacmd.getAttributeID(k).equals("IMGSET.imagenames")){
                                                mofInfo[j].imageNames = ((TWGStringArray)(iacmd.getAttributeValue(k))).getValue();
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }

                    // Reuses cmd for the task enumeration. This runs even if the factory
                    // enumeration failed and mofInfo was left as it was.
                    cmd = new TWGObjectEnumCommand("com.syrerio.twg.engine.TWGTask");

                    sn.SendCommand(cmd);

                    if(cmd.ReturnCode() == 0){

                        LongValueSet lvs = cmd.getObjectIDs();
                        // One TaskInfo per task ID. Each task's attribute fetch fills only the
                        // attributes the server returned, and failed fetches leave the entry with
                        // just its ID.
                        taskInfo = new TaskInfo[lvs.Length()];

                        for(int i = 0; i < lvs.Length(); i++){

                            taskInfo[i] = new TaskInfo();
                            taskInfo[i].ID = lvs.GetValue(i);
                            TWGGetAllAttributesCommand acmd = new TWGGetAllAttributesCommand(lvs.GetValue(i), Locale.getDefault());

                            sn.SendCommand(acmd);

                            if(acmd.ReturnCode() == 0){

                                for(int j = 0; j < acmd.getNumAttribsReturned(); j++){

                                    if(acmd.getAttributeID(j).equals("task.taskID")){

                                        taskInfo[i].taskID =  acmd.getAttributeValue(j).toNLSString(Locale.getDefault());

                                    }else if(acmd.getAttributeID(j).equals("task.title")){

                                        taskInfo[i].taskTitle =  ((TWGString)acmd.getAttributeValue(j)).getValue();

                                    }else if(acmd.getAttributeID(j).equals("task.titleKey")){

                                        taskInfo[i].taskTitleKey =  ((TWGString)acmd.getAttributeValue(j)).getValue();

                                    }else if(acmd.getAttributeID(j).equals("task.resourceBundle")){

                                        taskInfo[i].taskBundle =  ((TWGString)acmd.getAttributeValue(j)).getValue();

                                    }else if(acmd.getAttributeID(j).equals("task.propFile")){

                                        taskInfo[i].taskProperties =  ((TWGString)acmd.getAttributeValue(j)).getValue();

                                    }else if(acmd.getAttributeID(j).equals("task.taskData")){

                                        taskInfo[i].taskData =  ((TWGByteArray)acmd.getAttributeValue(j)).getValue();

                                    }else if(acmd.getAttributeID(j).equals("task.parentID")){

                                        taskInfo[i].taskParentID =  ((TWGLong)acmd.getAttributeValue(j)).getValue();

                                    }else if(acmd.getAttributeID(j).equals("task.taskIconHidden")){

                                        taskInfo[i].taskHidden =  ((TWGBoolean)acmd.getAttributeValue(j)).getValue();

                                    }else if (acmd.getAttributeID(j).equals("task.taskImageSet")){

                                        taskInfo[i].imageSetID = ((TWGInteger)acmd.getAttributeValue(j)).getValue();

                                    }
                                }
                            }
                        }
                    }

                    // Matches tasks against the image set IDs enumerated earlier, the same way as
                    // for factories, without a second enumeration.
                    if(icmd.ReturnCode() == 0 && taskInfo != null){

                        LongValueSet lvs = icmd.getObjectIDs();

                        for(int i = 0; i < lvs.Length(); i++){
                            for(int j = 0; j < taskInfo.length; j++){
                                if((int)(lvs.GetValue(i)) == taskInfo[j].imageSetID){
                                    TWGGetAllAttributesCommand iacmd = new TWGGetAllAttributesCommand(lvs.GetValue(i), Locale.getDefault());
                                    sn.SendCommand(iacmd);
                                    if(iacmd.ReturnCode() == 0){
                                        for(int k = 0; k < iacmd.getNumAttribsReturned(); k++){
                                            if(iacmd.getAttributeID(k).equals("IMGSET.imagenames")){
                                                taskInfo[j].imageNames = ((TWGStringArray)(iacmd.getAttributeValue(k))).getValue();
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }catch(InterruptedException ix){

                    // An interruption mid-query leaves the arrays partly filled but reports a
                    // communication failure.
                    rc = LIGHT_INTEG_RETURN_CODE_SERVER_COMMUNICATION_FAILED;

                }finally{

                    // Reached after a normal query, an interruption and a service node failure alike.
                    sn.Close();
                }
            }

        }catch(BadServiceNodeImplException snix){

            // ServiceNode exceptions from creating the node, sending commands or closing it land
            // in these outer catches. They are recorded so they can be reported once below.
            except = snix;

        }catch(ServiceNodeClosedException sncx){

            except = sncx;

        }catch(ServiceNodeException snx){

            except = snx;
        }

        if(except != null){

            // Any recorded exception overrides rc with the communication failure code and prints
            // its stack trace, which goes to the log once output has been redirected.
            rc = LIGHT_INTEG_RETURN_CODE_SERVER_COMMUNICATION_FAILED;
            System.out.println("Exception encountered while creating service node");
            except.printStackTrace();
        }

        // Printing uses each entry's toString, and only runs when the matching array was filled. A
        // failed query therefore prints only the error.
        if(showMOFInfo && mofInfo != null){

            for(int i = 0; i < mofInfo.length; i++){

                System.out.println("\n\nMOFInfo[" + i + "] is " + mofInfo[i]);
            }
        }

        if(showTaskInfo && taskInfo != null){

            for(int i = 0; i < taskInfo.length; i++){

                System.out.println("\n\nTaskInfo[" + i + "] is " + taskInfo[i]);
            }
        }

        return rc;
    }

    TWGLightIntegrationFrame getFrame() { return ltIntegrationFrame; }
}
