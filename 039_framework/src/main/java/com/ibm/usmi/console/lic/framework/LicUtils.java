package com.ibm.usmi.console.lic.framework;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.nio.channels.FileChannel;
import java.text.CharacterIterator;
import java.text.DecimalFormat;
import java.text.MessageFormat;
import java.text.StringCharacterIterator;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.LogManager;
import java.util.logging.Logger;

/**
 * The <code>LicUtils</code> class is a static utility class for the launch in context client: localized strings,
 * locales, connection ports, logging setup, client OS and architecture detection and the server URL.
 */
public class LicUtils {
    /** Denotes build stream handshake */
    public static final short          RECEIVER_HANDSHAKE     = 0;

    /** Denotes JRE install stream handshake */
    public static final short          JREINST_HANDSHAKE      = 1;

    /** Specifies filename of the LIC connection property file */
    public static final String         CONNECTION_FILE        = "ConnectionFile";

    /** Specifies JRE Vendor for launch in context capability */
    public static final String         JRE_VENDOR_FOR_LIC     = "JwsVendorForLic";

    /** Specifies JRE Version for launch in context capability */
    public static final String         JRE_VERSION_FOR_LIC    = "JwsVersionForLic";

    /** Specifies the name of the properties file */
    public static final String        LIC_PROPERTIES      = "lic";

    /** Specifies the name of the port properties file */
    public static final String         PORT_LOCATION          = "portLocation";

    /**Specifies the name of the server ip address */
    public static final String		   SERVER_IP_ADDRESS	  = "serverIPAddress";
    
    /**Specifies an unsupported client operating system */
    public static final int            UNKNOWN_OS             = 0;

    /** Specifies Windows as the client operating system */
    public static final int            WINDOWS_OS             = 1;

    /** Specifies Linux as the client operating system */
    public static final int            LINUX_OS               = 2;

    /** Specifies AIX as the client operating system */
    public static final int            AIX_OS                 = 3;

    /** Specifies Solaris as the client operating system.  
     *  Also specifies other (generic) UNIX as the client operating system. */
    public static final int            UNIX_OS                = 4;

    /** m_clientOS caches the client operating system **/
    private static int                 m_clientOS             = -1;

    /** m_clientArch caches the client architecture **/
    private static int                 m_clientArch           = -1;

    /**Specifies an unknown architecture **/
    public static final int            UNKNOWN_ARCH           = 0;

    /** Specifies 64-bit, AMD architecture **/
    public static final int            X86_64_ARCH            = 1;

    /** Specifies 32-bit architecture **/
    public static final int            X86_ARCH               = 2;
    
    /** Specifies 64-bit PowerPC architecture **/    
    public static final int            PPC_64_ARCH            = 3;

    /** Specifies 32-bit PowerPC architecture **/
    public static final int            PPC_ARCH               = 4;

    /** Specifies 31-bit System 360/370 architecture **/
    public static final int            S390_ARCH              = 5;

    /**Specifies the 64-bit x86 architecture string **/
    public static final String         X86_64_ARCH_STRING     = "X86_64 AMD64";

    /**Specifies the 32-bit x86 architecture string **/
    public static final String         X86_ARCH_STRING        = "X86 I386";

    /** Specified the 64-bit PowerPC architecture string**/
    public static final String         PPC_64_ARCH_STRING     = "PPC64";

    /** Specified the 32-bit PowerPC architecture string**/
    public static final String         PPC_ARCH_STRING        = "POWERPC PPC";

    /** Specified the 32-bit S/390 System (z/OS) architecture string**/
    public static final String         S390_ARCH_STRING       = "S390";

    /** resource bundle name **/
    protected static final String      BUNDLE                 = "com.ibm.usmi.console.lic.mri.LicResources";

    /** Copyright string */
    public static final String         COPYRIGHT              = "(C) Copyright Example Corp. 2007";
    /** Default m_bundle **/
    private static ResourceBundle      m_bundle               = null;

    /** Logs directory, retrieved from the logging configuration file **/
    private static String              m_logsDirectory;

    /** m_browserLocale is the Locale based on the client's settings  (could be argued that it's JVM-level...) **/
    private static Locale              m_browserLocale        = Locale.getDefault();

    /** Supported locales **/
    private static final String[]      m_supportedLocales     = {"de", "en", "es", "fr", "it", "ja", "ko", "pt_BR",
        "zh_CN", "zh_TW"		};                                                                                   

    /** Class Name for logging **/
    private static final String        LOG_CLS                = LicUtils.class.getName();

    /**
     * Private default LicUtils constructor.
     */
    private LicUtils() {
        // Throwing here also blocks construction through reflection.
        throw new UnsupportedOperationException("LicUtils cannot be constructed.");

    }

    /**
     * This method obtains a localized string by calling the <code>getString()</code> method of the <code>java.util.ResourceBundle</code> class.
     * 
     * @param key The identifier of the resource to be used to get a localized
     *        string.
     * @return A localized string from a resource property bundle.
     */
    public static String getString(String key) {
        if (m_bundle == null) {
            // The bundle is loaded once, with the locale in effect at the first call. A later
            // setBrowserLocale does not reload it.
            m_bundle = ResourceBundle.getBundle(BUNDLE, m_browserLocale);
        }
        // An unknown key throws MissingResourceException.
        return m_bundle.getString(key);
    }

    /**
     * This method returns a localized string according to the locale.
     * 
     * @param key       The identifier of the resource to be used to get a localized
     *                  string.
     * @param locale    The locale.
     * @return A localized string from a resource property bundle according to the
     *         locale.
     */
    public static String getString(String key, Locale locale) {
        // This always loads the bundle for the given locale and never uses or changes the cached
        // default bundle.
        ResourceBundle resBundle = ResourceBundle.getBundle(BUNDLE, locale);
        return resBundle.getString(key);
    }

    /**
     * This method obtains the LIC Context Locale Object.
     * 
     * @return The Locale Object associated with the LIC Context.
     */
    public static Locale getBrowserLocale() {
        return m_browserLocale;
    }

    /**
     * This method sets the LIC Context Locale Object.
     * 
     * @param strLocale The locale string.
     */
    public static void setBrowserLocale(String strLocale) {
        // This changes the cached bundle only if getString(key) has not yet been called.
        m_browserLocale = LicUtils.convertStringToLocale(strLocale);
    }

    /**
     * This method converts a <code>String</code> representation of locale (convention is <x>[_<Y>[_<Z>]] (where <x> is a two lower-case letter ISO 639 abbreviation for the language (e.g. "en", "de", etc.), an optional <Y> that is the two upper-case letter ISO 3166
     * abbreviation for a country (e.g. "US"), and an optional <Z> that is implementation-dependent (e.g. "WIN") to a Java <code>Locale</code> object. If the string is null or shorter than two characters, the system default locale is returned.
     * 
     * @param strLocale The <code>String</code> representation of locale.
     * @return The <code>java.util.Locale</code> representation of the
     *         <code>String</code> or the system default locale.
     */
    public static Locale convertStringToLocale(String strLocale) {
        Locale locale = null;
        // A null string, or one shorter than two characters, yields the JVM default locale.
        // Everything after the second '_' becomes the variant.
        if (strLocale != null && strLocale.length() >= 2) {
            String language = "";
            String country = "";
            String variant = "";

            int index = strLocale.indexOf('_');
            if (index == -1) {
                // For example, "en" gives language en with no country or variant. "pt_BR" gives pt
                // and BR, and "en_US_WIN" gives en, US and WIN.
                language = strLocale;
            } else {
                if (index == 0) {
                    // A leading '_' means there is no language. For example, "_US" gives country
                    // US and an empty language.
                    strLocale = strLocale.substring(1);
                    index = strLocale.indexOf('_');
                    if (index == -1) {
                        country = strLocale;
                    } else {
                        country = strLocale.substring(0, index);
                        variant = strLocale.substring(index + 1);
                    }
                } else {
                    language = strLocale.substring(0, index);
                    strLocale = strLocale.substring(index + 1);
                    index = strLocale.indexOf('_');
                    if (index == -1) {
                        country = strLocale;
                    } else {
                        country = strLocale.substring(0, index);
                        variant = strLocale.substring(index + 1);
                    }
                }
            }

            locale = new Locale(language, country, variant);
        } else {
            locale = Locale.getDefault();
        }

        return locale;
    }

    /**
     * This method obtains supported locales.
     * 
     * @return An array of strings that contains supported locales.
     */
    public static String[] getSupportedLocales() {
        // The internal array itself is returned, so callers must not modify it.
        return m_supportedLocales;
    }

    /**
     * Derives the key used in the connection properties file for the given port type.
     * @param portType Either 1 for agent port, 2 for receiver port
     * @return agent_port or receiver_port
     * @throws IllegalArgumentException if portType is not 1 or 2
     */
    private static String getPortKey(int portType) {
        if (LicLogger.licLogger.isLoggable(Level.FINER)) {
            LicLogger.licLogger.entering(LOG_CLS, "getPortKey");
        }
        String portKey;
        switch (portType) {
            case ConsoleConstants.AGENT_PORT_TYPE:
                portKey = "agent_port";
                break;
            case ConsoleConstants.RECEIVER_PORT_TYPE:
                portKey = "receiver_port";
                break;
            default:
                // An unsupported type throws before readPort or writePort touch the file, and the
                // exception reaches the caller.
                throw new IllegalArgumentException("Unsupported portType argument: " + portType);
        }
        if (LicLogger.licLogger.isLoggable(Level.FINER)) {
            LicLogger.licLogger.exiting(LOG_CLS, "getPortKey");
        }
        return portKey;
    }

    /**
     * Reads the port of the given type from the connection file.
     * @param connectionFile the file containing the connection properties   
     * @param portType Either 1 for agent port, 2 for receiver port
     * @return The retrieved port, or -1 if not found
     */

    public static synchronized int readPort(String connectionFile, int portType) {
        // Both port methods are static synchronized, so within this JVM a read never overlaps a
        // write.
        if (LicLogger.licLogger.isLoggable(Level.FINER)) {
            LicLogger.licLogger.entering(LOG_CLS, "readPort");
        }
        String portKey = getPortKey(portType);
        int port = -1;
        try {
            Properties props = new Properties();
            FileInputStream fis = new FileInputStream(connectionFile);
            props.load(fis);
            fis.close();
            String strPort = props.getProperty(portKey);
            if (strPort != null) {
                // A missing file or read error leaves -1. A value that is not numeric throws
                // NumberFormatException, which is not an IOException and so is not caught.
                port = Integer.parseInt(strPort);
            }
        } catch (IOException e) {
        }
        if (LicLogger.licLogger.isLoggable(Level.FINER)) {
            LicLogger.licLogger.exiting(LOG_CLS, "readPort");
        }
        return port;
    }

    /**
     * Writes one port entry to the connection file, creating the parent directories and the file
     * when they are absent.
     */
    protected static synchronized void writePort(String connectionFile, int portType, int port) throws IOException {

        if (LicLogger.licLogger.isLoggable(Level.FINER)) {
            LicLogger.licLogger.entering(LOG_CLS, "writePort");
        }
        String portKey = getPortKey(portType);
        Properties props = new Properties();
        File fConnection = new File(connectionFile);       

        // If the parent directory is missing, the file cannot exist, so it is created empty and
        // nothing is loaded.
        if (!fConnection.getParentFile().exists()) {
        	fConnection.getParentFile().mkdirs();
        	fConnection.createNewFile();
        }
        else if (!fConnection.exists()) {
            fConnection.createNewFile();
        } else {
            // Existing entries are loaded first, so writing one port keeps the other port's key.
            FileInputStream fis = new FileInputStream(connectionFile);
            props.load(fis);
            fis.close();
        }
        props.setProperty(portKey, String.valueOf(port));

        // The whole file is truncated and rewritten, with the header comment and a timestamp line
        // added by Properties.store.
        FileOutputStream fos = new FileOutputStream(connectionFile);
        props.store(fos, "Launch in Context Connection File");
        fos.close();

        if (LicLogger.licLogger.isLoggable(Level.FINER)) {
            LicLogger.licLogger.exiting(LOG_CLS, "writePort");
        }

    }

    /**
     * Returns a String that contains the storage unit for the specified file
     * size.
     * 
     * @param byteSize    file size in bytes
     * @return String that contains the storage unit for the specified file
     *         size.
     */
    public static String getStorageUnit(long byteSize) {
        if (LicLogger.licLogger.isLoggable(Level.FINER)) {
            LicLogger.licLogger.entering(LOG_CLS, "getStorageUnit");
        }
        int K_BYTE = 1024;
        DecimalFormat df = new DecimalFormat("0.00");
        String storageUnit;
        double unitSize;
        // 1024 cubed is 2^30, which still fits in an int. Examples: 1536 bytes gives 1.50 with
        // VALUE_KB, and 3221225472 gives 3.00 with VALUE_GB.
        if ((unitSize = (double) byteSize / (K_BYTE * K_BYTE * K_BYTE)) >= 1) {
            storageUnit = MessageFormat.format(getString("VALUE_GB"), df.format(unitSize));
        } else if ((unitSize = (double) byteSize / (K_BYTE * K_BYTE)) >= 1) {
            storageUnit = MessageFormat.format(getString("VALUE_MB"), df.format(unitSize));
        } else if ((unitSize = (double) byteSize / K_BYTE) >= 1) {
            storageUnit = MessageFormat.format(getString("VALUE_KB"), df.format(unitSize));
        } else {
            // Values under 1024, including zero and negative values, use VALUE_BYTES. For example,
            // 512 is formatted as 512.00.
            storageUnit = MessageFormat.format(getString("VALUE_BYTES"), df.format(byteSize));
        }
        if (LicLogger.licLogger.isLoggable(Level.FINER)) {
            LicLogger.licLogger.exiting(LOG_CLS, "getStorageUnit");
        }
        return storageUnit;

    }

    /**
     * This method uses the specified inputstream to load the log manager properties and sets up the logs directory.
     * 
     * @param in    inputstream containing the logging properties
     */
    public static void initLogging(InputStream in) {
        if (LicLogger.licLogger.isLoggable(Level.FINER)) {
            LicLogger.licLogger.entering(LOG_CLS, "initLogging");
        }
        try {
            if (in == null) {
                if (LicLogger.licLogger.isLoggable(Level.FINER)) {
                    LicLogger.licLogger.exiting(LOG_CLS, "initLogging");
                }
                return;
            }
            // This replaces the process-wide logging configuration, so it affects every logger,
            // not only the ones used by this class.
            LogManager.getLogManager().readConfiguration(in);
            String filePattern = LogManager.getLogManager().getProperty("java.util.logging.FileHandler.pattern");
            if (filePattern == null) {
                if (LicLogger.licLogger.isLoggable(Level.WARNING)) {
                    LicLogger.licLogger.logp(Level.WARNING, LOG_CLS, "initLogging", "No logging dir set for the ...FileHandler.pattern key in the logging config file.");
                }
                if (LicLogger.licLogger.isLoggable(Level.FINER)) {
                    LicLogger.licLogger.exiting(LOG_CLS, "initLogging");
                }
                return;
            }
            //for this case we're going with specification %h... e.g. %h/lic/log/LICLnch%u_1.log
            String logDir = filePattern.substring(0, filePattern.lastIndexOf("/")); 
            // This is the part of logDir from its first '/' onward. For example, %h/lic/log gives
            // /lic/log. Only the dollar branch uses it.
            String speclogDir = logDir.indexOf("/") < 0 ? "" : logDir.substring(logDir.indexOf("/"));
            String userHomeDir = System.getProperty("user.home");
            // String.replaceAll treats '$' and '\' in its replacement text as special. Backslashes
            // in the home directory can be turned into '/' first, but '$' cannot, so a home
            // directory containing '$' is joined by plain concatenation in the else branch
            // instead.
            int numDollarSigns = checkforDollarSign(userHomeDir);
            if (numDollarSigns == 0){            
            // Replace standard elements in the logs directory if necessary (%h for the user's
            // home directory, %t for the system's temporary directory).  We're currently ignoring %g and it's variants as they're also ignored for the filePattern key.
            	logDir = logDir.replaceAll("%h", System.getProperty("user.home").replaceAll("\\\\", "/"));
            	// %t expands to getTmpDir(), which is the .ibm/lic folder under java.io.tmpdir,
            	// not the bare temporary directory. Calling it also creates that folder.
            	logDir = logDir.replaceAll("%t", getTmpDir().replaceAll("\\\\", "/"));
            }
            else {
            	// This branch assumes the pattern begins with %h. Whatever comes before the first
            	// '/' is replaced by the home directory, and %t is not expanded here. Example:
            	// home C:\Users\a$b with pattern %h/lic/log/LICLnch%u_1.log gives
            	// C:\Users\a$b/lic/log.
            	logDir = dollarReplace(userHomeDir);
            	logDir = logDir + speclogDir;
            }
            // The value is recorded before the directory is created, so it is set even if creation
            // fails. On success, the File's normalised path overwrites it below.
            LicUtils.setLogsDirectory(logDir);
            File fLogsDirectory = new File(logDir);
            if (!fLogsDirectory.exists() && !fLogsDirectory.mkdirs()) {
                Logger logger = LogManager.getLogManager().getLogger(LicUtils.class.getName());
                if (LicLogger.licLogger.isLoggable(Level.SEVERE)) {
                    //trace the failure using LogManager's logger
                    logger.logp(Level.SEVERE, LOG_CLS, "initLogging", "Unable to create logging directory: " + logDir);
                }
            } else {
                LicUtils.setLogsDirectory(fLogsDirectory.getPath());
            }
        } catch (SecurityException se) {
            // Failures are printed and not rethrown. If one occurs before the directory is set,
            // the logs directory keeps its previous value, which may be null.
            se.printStackTrace();
        } catch (IOException ioe) {
            ioe.printStackTrace();
        }
        if (LicLogger.licLogger.isLoggable(Level.FINER)) {
            LicLogger.licLogger.exiting(LOG_CLS, "initLogging");
        }
    }

    /**
     * Sets the logs directory.    
     * @param dir the directory       
     */
    protected static void setLogsDirectory(String dir) {
        m_logsDirectory = dir;
    }

    /**
     * Gets the logs directory    
     * @return the logs directory       
     */
    protected static String getLogsDirectory() {
        return m_logsDirectory;
    }

    /**
     * Returns the lic directory under the system's temporary directory, creating it if needed.
     * @return String of the temporary directory
     */
    public static String getTmpDir() {
        if (LicLogger.licLogger.isLoggable(Level.FINER)) {
            LicLogger.licLogger.entering(LOG_CLS, "getTmpDir");
        }
        String tmpDir = System.getProperty("java.io.tmpdir");
        // The separator is appended only when missing, so /tmp and /tmp/ both give /tmp/.ibm/lic/.
        // The returned path always ends in a separator.
        if (!tmpDir.endsWith(File.separator)) {
            tmpDir += File.separator;
        }
        tmpDir += ".ibm"+File.separator+"lic"+File.separator;
        File f = new File(tmpDir);
        if (!f.exists()) {
            // The result of mkdirs is not checked. The path is returned whether or not the
            // directory exists.
            f.mkdirs();
        }
        if (LicLogger.licLogger.isLoggable(Level.FINER)) {
            LicLogger.licLogger.exiting(LOG_CLS, "getTmpDir");
        }
        return tmpDir;
    }

    /**
     * Returns the lic directory under the user's home directory, creating it if needed.
     * @return String of the home lic directory
     */
    public static String getHomeDir() {
        if (LicLogger.licLogger.isLoggable(Level.FINER)) {
            LicLogger.licLogger.entering(LOG_CLS, "getHomeDir");
        }

        String homeDir = System.getProperty("user.home");
        // As in getTmpDir, a home directory of /home/u gives /home/u/.ibm/lic/.
        if (!homeDir.endsWith(File.separator)) {
            homeDir += File.separator;
        }
        homeDir += ".ibm"+File.separator+"lic"+File.separator;
        File f = new File(homeDir);
        if (!f.exists()) {
            f.mkdirs();
        }

        if (LicLogger.licLogger.isLoggable(Level.FINER)) {
            LicLogger.licLogger.exiting(LOG_CLS, "getHomeDir");
        }
        return homeDir;
    }

    /**
     * Displays an error message.
     * @param cce the ClientConsoleException
     */
    protected static void displayError(ClientConsoleException cce) {
        if (LicLogger.licLogger.isLoggable(Level.FINER)) {
            LicLogger.licLogger.entering(LOG_CLS, "displayError");
        }
        String errorId;
        String message;
        // An ExternalTaskException cause takes precedence, and its id and message are shown
        // instead of the wrapper's.
        if (cce.getCause() instanceof ExternalTaskException) {
            ExternalTaskException ete = (ExternalTaskException) cce.getCause();
            errorId = ete.getErrorId();
            message = ete.getMessage();
        } else {
            errorId = cce.getErrorId();
            message = cce.getMessage();
        }

        // A non-empty id is prefixed with one space, as in "ID text". A null or empty id shows the
        // message alone.
        if (errorId != null && !errorId.equals("")) {
            NarrowOptionPane.showErrorDialog(errorId + " " + message, getString("IBM_LAUNCH_IN_CONTEXT"));
        } else {
            NarrowOptionPane.showErrorDialog(message, getString("IBM_LAUNCH_IN_CONTEXT"));
        }
        if (LicLogger.licLogger.isLoggable(Level.FINER)) {
            LicLogger.licLogger.exiting(LOG_CLS, "displayError");
        }
    }

    /**
     * Copy src file to dest file
     * @param src source file name
     * @param dest destination file name
     * @return true if copy operation is success
     */
    public static boolean copyFile(String src, String dest) {
        if (LicLogger.licLogger.isLoggable(Level.FINER)) {
            LicLogger.licLogger.entering(LOG_CLS, "copyFile");
        }
        FileChannel srcChannel = null;
        FileChannel dstChannel = null;
        boolean result = true;
        try {
            // The source is opened first, so a missing source leaves the destination untouched.
            // Opening the destination truncates it.
            srcChannel = new FileInputStream(src).getChannel();
            dstChannel = new FileOutputStream(dest).getChannel();
            dstChannel.transferFrom(srcChannel, 0, srcChannel.size());

            // The channels are closed again in finally. Closing an already closed channel has no
            // effect.
            srcChannel.close();
            dstChannel.close();
        } catch (IOException ioe) {
            ioe.printStackTrace();
            // Any failure returns false, and a partly written destination may remain.
            result = false;
        } finally {
            try {
                if (srcChannel != null) {
                    srcChannel.close();
                }
            } catch (IOException ioe2) {
            }
            try {
                if (dstChannel != null) {
                    dstChannel.close();
                }
            } catch (IOException ioe2) {
            }
        }
        if (LicLogger.licLogger.isLoggable(Level.FINER)) {
            LicLogger.licLogger.exiting(LOG_CLS, "copyFile");
        }
        return result;
    }

    /**
     * Returns the client OS type.
     * @return client OS type
     */
    public static int getOSType() {
        if (LicLogger.licLogger.isLoggable(Level.FINER)) {
            LicLogger.licLogger.entering(LOG_CLS, "getOSType");
        }
        // -1 means not yet determined. The first call computes the value and caches it.
        if (m_clientOS == -1) {
            String osName = System.getProperty("os.name").toUpperCase(Locale.ROOT);
            // Tests run in order: the prefixes WIN, LINUX and AIX, then UNIX or SOLARIS found
            // after the first character. Anything else is UNKNOWN_OS.
            if (osName.startsWith("WIN")) {
                m_clientOS = WINDOWS_OS;
            } else if (osName.startsWith("LINUX")) {
                m_clientOS = LINUX_OS;
            } else if (osName.startsWith("AIX")) {
                m_clientOS = AIX_OS;
            } else if (osName.indexOf("UNIX") > 0 || osName.indexOf("SOLARIS") > 0) {
                m_clientOS = UNIX_OS;
            } else {
                m_clientOS = UNKNOWN_OS;
            }
        }
        if (LicLogger.licLogger.isLoggable(Level.FINER)) {
            LicLogger.licLogger.exiting(LOG_CLS, "getOSType");
        }
        return m_clientOS;
    }

    /**
     * This method returns the client architecture, determined from the os.arch system property.
     * 
     * @return The client architecture as one of the above defined values
     */
    public static int getClientArch() {
        if (LicLogger.licLogger.isLoggable(Level.FINER)) {
            LicLogger.licLogger.entering(LOG_CLS, "getClientArch");
        }
        if (m_clientArch == -1) {
            // an invocation of this method only determines the client architecture once -- cache the client architecture, and
            // avoid repeating this calculation
            String osArch = System.getProperty("os.arch").toUpperCase();
            if (LicLogger.licLogger.isLoggable(Level.INFO))
                LicLogger.licLogger.logp(Level.INFO, LOG_CLS, "getClientArch",
                    "System property os.arch: " + osArch);

            // The test is reversed: it asks whether the constant string contains os.arch. For
            // example, AMD64 is found in "X86_64 AMD64", and I386 is found in "X86 I386". Because
            // a substring can match more than one constant, the order of these tests decides the
            // result. PPC is contained in both PPC constants, and it maps to PPC_ARCH because that
            // constant is checked first.
            if (X86_ARCH_STRING.indexOf(osArch) != -1) {
                m_clientArch = X86_ARCH;
            } 
            else if (X86_64_ARCH_STRING.indexOf(osArch) != -1) {
                m_clientArch = X86_64_ARCH;
            } 
            else if (PPC_ARCH_STRING.indexOf(osArch) != -1) {
                m_clientArch = PPC_ARCH;
            } 
            else if (PPC_64_ARCH_STRING.indexOf(osArch) != -1) {
                m_clientArch = PPC_64_ARCH;
            } 
            else if (S390_ARCH_STRING.indexOf(osArch) != -1) {
                m_clientArch = S390_ARCH;
            } 
            else {
                m_clientArch = UNKNOWN_ARCH;
            }
        }
        // This is logged on every call, including calls that return the cached value.
        if (LicLogger.licLogger.isLoggable(Level.INFO))
            LicLogger.licLogger.logp(Level.INFO, LOG_CLS, "getClientArch",
                "Returned client architecture: " + m_clientArch);

        if (LicLogger.licLogger.isLoggable(Level.FINER)) {
            LicLogger.licLogger.exiting(LOG_CLS, "getClientArch");
        }
        return m_clientArch;
    }

    /**
     * Returns the java.library.path component that includes the specified substring.
     * @param searchStr substring to be searched
     * @return path component that includes the specified substring,
     *         otherwise null if none is found.
     */
    public static String getPathEntry(String searchStr) {
        if (LicLogger.licLogger.isLoggable(Level.FINER)) {
            LicLogger.licLogger.entering(LOG_CLS, "getPathEntry");
        }
        String path = System.getProperty("java.library.path");
        int entryIndex = path.indexOf(searchStr);
        if (entryIndex < 0) {
            if (LicLogger.licLogger.isLoggable(Level.FINER)) {
                LicLogger.licLogger.exiting(LOG_CLS, "getPathEntry");
            }
            return null;
        }
        // find trailing separator
        int trailSeparator = path.indexOf(File.pathSeparator, entryIndex);
        // if trail seperator found, path up to separator
        if (trailSeparator > entryIndex) {
            path = path.substring(0, trailSeparator);
        }
        // If there is no earlier separator, lastIndexOf returns -1, so the entry starts at 0. If
        // there was no trailing separator, the entry runs to the end of the path.
        int leadingSeparator = path.lastIndexOf(File.pathSeparator) + 1;
        // reduce path to entry
        path = path.substring(leadingSeparator);
        if (LicLogger.licLogger.isLoggable(Level.FINER)) {
            LicLogger.licLogger.exiting(LOG_CLS, "getPathEntry");
        }
        return path;
    }

    /**
     * Converts lone (unpaired) backslashes into paired backslashes, leaving
     * already paired backslashes as they are.
     * @param original the string to convert
     * @return path with lone backslashes converted to paired backslashes 
     */
    public static String escapeLoneBackslashes(String original) {
        if (LicLogger.licLogger.isLoggable(Level.FINER)) {
            LicLogger.licLogger.entering(LOG_CLS, "escapeLoneBackslashes");
        }
        String convert = new String("");
        int index;
        do {
            // Each pass consumes the text up to and including the handled backslash, plus its
            // partner when the two form a pair. Pairs are taken left to right. So a\b becomes
            // a\\b, a\\b stays the same, a trailing a\ becomes a\\, and three backslashes in a row
            // become four. An empty input returns an empty string.
            index = original.indexOf('\\');
            if (index != -1) {
                // found \ in original
                if (index == (original.length() - 1)) {
                    // last char in String
                    convert = convert + original.substring(0, (index + 1)) + '\\';
                } else {
                    // not last char

                    if (original.charAt(index + 1) == '\\') {
                        // \ already escaped
                        convert += original.substring(0, ++index + 1);
                    } else {
                        // \ not escaped
                        convert += original.substring(0, index + 1) + '\\';
                    }

                }
                // In the paired case, index already points at the second backslash, so this skips
                // past both of them. In the last-character case it leaves original empty, which
                // ends the loop.
                original = original.substring(++index);
            } else {
                // reached end of original, append rest of original
                if (original.length() != 0) {
                    convert = convert + original;
                }
            }

        } while (index != -1);
        if (LicLogger.licLogger.isLoggable(Level.FINER)) {
            LicLogger.licLogger.exiting(LOG_CLS, "escapeLoneBackslashes");
        }
		return convert;
	}
	
	
	/**
	 * Used to verify if the specified package already exists
	 * on the client.
	 * 
	 * @param packageName    name of package
	 * @return String  result of the query.
	 */	
    public static String queryForSoftwarePackage(String packageName) {
        Process proc = null;
        InputStream is = null;
        InputStreamReader isr = null;
        BufferedReader br = null;
        String queryCommand;
        Runtime runtime = Runtime.getRuntime();
        String queryResult = "";
        queryCommand = null;
        // Only Linux and AIX have a query command. On any other OS no process starts and "" is
        // returned.
        switch (getOSType()) {
            case LINUX_OS:
                queryCommand = "/bin/rpm -q " + packageName;
                break;
            case AIX_OS:
                queryCommand = "/usr/bin/lslpp -icq " + packageName;
                break;
        }
        try {
            if (queryCommand != null) {
                // exec(String) splits the command on whitespace, so a package name containing
                // spaces becomes several arguments.
                proc = runtime.exec(queryCommand);
            }
        } catch (IOException e) {
            if (LicLogger.licLogger.isLoggable(Level.SEVERE)) {
                LicLogger.licLogger.severe("Could not exec query: " + queryCommand);
            }
        }
        if (proc != null) {
            is = proc.getInputStream();
            isr = new InputStreamReader(is);
            br = new BufferedReader(isr);
            try {
                // Only the first line of output is read. If standard output is empty, this is
                // null.
                queryResult = br.readLine();

                if (LicLogger.licLogger.isLoggable(Level.INFO)) {
                    LicLogger.licLogger.info("Output (stdout) of " + queryCommand + " = " + queryResult);
                }
                // The stderr fallback also returns only the first line, and that line may be null.
                if (queryResult == null && getOSType() == AIX_OS) {
                    // On AIX, fall back to the error stream when stdout gave nothing
                    is = proc.getErrorStream();
                    isr = new InputStreamReader(is);
                    br = new BufferedReader(isr);
                    queryResult = br.readLine();
                    if (LicLogger.licLogger.isLoggable(Level.INFO)) {
                        LicLogger.licLogger.info("Output (stderr) of " + queryCommand + " = " + queryResult);
                    }
                }
            } catch (IOException e) {
                if (LicLogger.licLogger.isLoggable(Level.SEVERE)) {
                    LicLogger.licLogger.severe("Could not read result of " + queryCommand);
                }
            } finally {
                try {
                    proc.getInputStream().close();
                    proc.getErrorStream().close();
                    proc.getOutputStream().close();
                } catch (IOException e) {
                }
                proc.destroy();
            }
        }
        return queryResult;
    }
    /**
     * The <code>getServerURL</code> method returns a string for the server URL.
     * The code computes the IP address for the box and also the port.
     * It will then construct a string in the following format:
     * http://<IP address>[:<port>]
     * <p>
     * The port is omitted when it is the default (80 for unsecured connections,
     * 443 for secured connections).
     * <p>
     * The server IP address can be set with the serverIPAddress key of the
     * lic properties bundle; otherwise it is taken from the local host.
     * 
		 * @return A string representing the server's URL.
     */
    public static String getServerURL() {
        //hostAddress/hostName -- learned from the local host unless set in lic.properties
        //
        //instPath -- installation directory
        //
        //portLocation -- built from instPath and the relative path of the properties file holding the port

        if (LicLogger.licLogger.isLoggable(Level.FINER)) {
            LicLogger.licLogger.entering(LOG_CLS, "getServerURL");
        }
        
        //determine hostName and hostAddress
        String hostAddress = "";
        String hostName = "";

        //step one:  check properties file
        try {
        	// MissingResourceException is thrown when the bundle or the key is absent, which is
        	// the usual case.
        	ResourceBundle licProps = ResourceBundle.getBundle(LIC_PROPERTIES);
        	String relServerIPAddress = licProps.getString(SERVER_IP_ADDRESS);
        	// The value is used as-is for the host part of the URL.
        	hostAddress = relServerIPAddress;
        	if (LicLogger.licLogger.isLoggable(Level.WARNING)) {
                LicLogger.licLogger.logp(Level.WARNING,
                    LOG_CLS, "getServerURL",
                    "Retrieved server IP address from file: lic.properties.  "
                            + "The value retrieved was:  " + hostAddress);
            }
        } catch (MissingResourceException mre) {
            if (LicLogger.licLogger.isLoggable(Level.INFO)) {
                LicLogger.licLogger.logp(Level.INFO,
                    LOG_CLS, "getServerURL",
                    "Unable to retrieve server IP address from file: lic.properties....this is the typical code path...try INetAddress...");
            }
        } 

        //step two:  try to retrieve the hostname and IP address via the java.net classes.
        if (hostAddress == null || hostAddress.length() == 0) {
            // This branch is also reached when serverIPAddress is present but empty.
            try {
                InetAddress localHost = InetAddress.getLocalHost();
                hostAddress = localHost.getHostAddress();
                if (LicLogger.licLogger.isLoggable(Level.INFO)) {
                    LicLogger.licLogger.logp(Level.INFO,
                            LOG_CLS, "getServerURL",
                            "IP address from local host: " + hostAddress);
                }
                hostName = localHost.getCanonicalHostName();
                if (LicLogger.licLogger.isLoggable(Level.INFO)) {
                    LicLogger.licLogger.logp(Level.INFO,
                            LOG_CLS, "getServerURL",
                            "Hostname from local host: " + hostName);
                }
                if (localHost.isLoopbackAddress()) {
                    if (LicLogger.licLogger.isLoggable(Level.INFO)) {
                        LicLogger.licLogger.logp(Level.INFO,
                                LOG_CLS, "getServerURL",
                                "Local host is a loopback address.");
                    }
                    // For a loopback local host, the first non-loopback address in the result is
                    // used. Any later addresses are only logged.
                    InetAddress[] addrs = InetAddress.getAllByName(localHost.getHostName());
                    if (addrs != null && addrs.length > 0) {
                        boolean found = false;
                        for (int loop = 0; loop < addrs.length; loop++) {
                            if (LicLogger.licLogger.isLoggable(Level.INFO)) {
                                LicLogger.licLogger.logp(Level.INFO,
                                        LOG_CLS, "getServerURL",
                                        "Address[{0}]: {1}",
                                        new Object[] {new Integer(loop), addrs[loop]});
                            }
                            if (!found && !addrs[loop].isLoopbackAddress()) {
                                hostAddress = addrs[loop].getHostAddress();
                                if (LicLogger.licLogger.isLoggable(Level.INFO)) {
                                	LicLogger.licLogger.logp(Level.INFO,
                                            LOG_CLS, "getServerURL",
                                            "Use this IP address instead: " + hostAddress);
                                }
                                hostName = addrs[loop].getCanonicalHostName();
                                if (LicLogger.licLogger.isLoggable(Level.INFO)) {
                                	LicLogger.licLogger.logp(Level.INFO,
                                            LOG_CLS, "getServerURL",
                                            "Use this hostname instead: " + hostName);
                                }
                                found = true;
                            }
                        }
                    } else {
                        if (LicLogger.licLogger.isLoggable(Level.INFO)) {
                            LicLogger.licLogger.logp(Level.INFO,
                                LOG_CLS, "getServerURL",
                                "No addresses were returned!");
                        }
                    }
                }
            } catch (UnknownHostException uhe) {
                // If the local host cannot be resolved, the URL host becomes localhost.
                hostName = "localhost";
                hostAddress = "localhost";
            }
        }

        //locate (port location) the properties file as follows:
        //      1.  retrieve install path from system property
        //      2.  append the relative path 'portLocation' from lic.properties,
        //          or /conf/overrides/USMi.properties if that is unavailable
        String instPath = System.getProperty("com.ibm.lwi.installArea");
        String portLocation = instPath;
        try {
            ResourceBundle licProps = ResourceBundle.getBundle(LIC_PROPERTIES);
            String relPortLocation = licProps.getString(PORT_LOCATION);
            // No separator is added, so portLocation must begin with one, as the default path
            // does.
            portLocation += relPortLocation;
        } catch (MissingResourceException mre) {
            //present info
            if (LicLogger.licLogger.isLoggable(Level.SEVERE)) {
                LicLogger.licLogger.logp(Level.SEVERE,
                    LOG_CLS, "getServerURL",
                    "Unable to retrieve properties from " + "file: lic.properties");
            }
            //adjust portLocation to 'default' (hard-coded)
            portLocation += "/conf/overrides/USMi.properties";
        }

        if (LicLogger.licLogger.isLoggable(Level.INFO)) {
            LicLogger.licLogger.logp(Level.INFO,
                LOG_CLS, "getServerURL",
                "Path to properties file containing port number: " + portLocation);
        }


        //retrieve port (http or https based)
        boolean isSSLEnabled = false;
        String port = null;
        // FileNotFoundException is caught before IOException, its superclass. Either failure
        // leaves the port null, so the URL has no port.
        try {
            FileInputStream fis = new FileInputStream(portLocation);
            Properties props = new Properties();
            props.load(fis);
            fis.close();
            port = props.getProperty(isSSLEnabled ? "com.ibm.pvc.webcontainer.port.secure" : "com.ibm.pvc.webcontainer.port");
            //when using non-SSL, we know the port value of 80 is the default...
            //when using SSL, we know the port value of 443 is the default...
            //either value means the port value can be ignored/not used at all...
            if ( (!isSSLEnabled && "80".equals(port)) || (isSSLEnabled && "443".equals(port))) {
                // The port is compared as text, so only exactly "80" (or "443" when SSL is
                // enabled) is dropped.
                port = null;
            }
        } catch (FileNotFoundException fne) {
            // going with null for the port...                
            if (LicLogger.licLogger.isLoggable(Level.SEVERE)) {
                LicLogger.licLogger.logp(Level.SEVERE, LOG_CLS, "getServerURL",
                    "Caught FileNotFoundException: {0}", fne.getMessage());
            }
        } catch (IOException ioe) {
            // going with null for the port...                
            if (LicLogger.licLogger.isLoggable(Level.SEVERE)) {
                LicLogger.licLogger.logp(Level.SEVERE, LOG_CLS, "getServerURL",
                    "Caught IOException: {0}", ioe.getMessage());
            }
        }

        String systemURL = isSSLEnabled ? "https://" : "http://";
        systemURL += hostAddress;
        if (port != null) {
            systemURL += ":" + port;
        }

        //log and return string for system URL
        if (LicLogger.licLogger.isLoggable(Level.FINER)) {
            LicLogger.licLogger.exiting(LOG_CLS, "getServerURL");
        }
        return systemURL;
    }
    
	/**
	 * Counts the '$' characters in text. For example, a$b$c gives 2 and an empty string gives 0.
	 * initLogging only checks whether the count is zero.
	 */
	public static int checkforDollarSign(String text) {

		final String FIND_TEXT = "$";
		int lastIndex = 0;
		int checkedIndex = 0;
		int count = 0;
		int str_length = text.length();

		// The loop stops once no further '$' is found or the scan has passed the end of the text.
		while (lastIndex != -1 && checkedIndex < str_length) {

			lastIndex = text.indexOf(FIND_TEXT, checkedIndex);

			if (lastIndex != -1) {
				checkedIndex = lastIndex + 1;
				++count;
			}
		}
		return count;
	}

	/**
	 * Each '$' is appended as '$', so the returned string equals the input character for
	 * character.
	 */
	public static String dollarReplace(String userHomeDir) {
		StringBuilder result = new StringBuilder();
		StringCharacterIterator iterator = new StringCharacterIterator(userHomeDir);
		char character = iterator.current();
		while (character != CharacterIterator.DONE) {
			if (character == '$') {
				result.append("$");
			} else {
				result.append(character);
			}
			character = iterator.next();
		}
		return result.toString();
	}
}
