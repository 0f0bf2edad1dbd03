package com.ibm.usmi.console.lic.framework;

/**
 * Names of the ExternalTaskCommand properties and related values shared by consoles.
 */
public class ConsoleConstants
{
	/**
	 * Any subclass constructor must call this and will throw, so neither this class nor its
	 * subclasses can be instantiated. Use the fields statically.
	 */
	public ConsoleConstants()
	{
		//This is only used for constants.  Don't construct this...
		throw new UnsupportedOperationException( "ConsoleConstants and it subclasses are only used for constants.  " + 
				"They should never be constructed.");
	}
	
    private static final String PROTECTED_BY_COPYRIGHT = "(C) Copyright Example Corp. 2007";
    
    /**
     * The keys in the ExternalTaskCommand that should be part of the common API.
     */
    public static final String CONSOLE_CLASS_KEY = "consoleClass";
    public static final String SERVER_NAME_KEY = "serverName";
    public static final String SERVER_VERSION_KEY = "serverVersion";
    public static final String SERVICE_ACCESS_POINT_KEY = "serviceAccessPoint";
    public static final String SOURCE_IDENTITY = "sourceIdentity";
    public static final String OPERATIONAL_CONTEXT_KEY = "operationalContext";
    public static final String BROWSER_LOCALE_KEY = "browserLocale";
    /**
     * ClientConsole lists these two in KEYS_TO_ENCRYPT. Their values are the property names
     * written into the encrypted-fields list.
     */
    public static final String USER_ID_KEY = "userId";
    public static final String PASSWORD_KEY = "password";
    public static final String DOWNLOAD_SOURCE_KEY = "downloadSource";
    public static final String CONSOLE_INSTALL_HELP_KEY = "consoleInstallHelp";
    public static final String INSTALL_ONLY_KEY = "installOnly";
    public static final String ENVIRONMENT_VARIABLES_KEY = "environmentVariables";
    public static final String LAUNCHED_FOR_TASK_KEY = "launchedForTask"; 
    public static final String TASK_NAME_KEY = "taskName";
    
    public static final String USER_KEY_0 = "userData0";
    public static final String USER_KEY_1 = "userData1";
    
    
    public static final String CONNECTION_FILE_EXTENSION = ".etc";
    public static final int AGENT_PORT_TYPE = 1;
    protected static final String AGENT_PORT = "agent_port";
    public static final int RECEIVER_PORT_TYPE = 2;
    protected static final String RECEIVER_PORT = "receiver_port";
    
    /**
	 * The following section is protected string only needed by Console developers.
	 * Console users should try to use their ClientConsole implementation to handle
	 * these items.
	 */
    protected static final String ENCRYPTED_FIELDS_KEY = "encryptedFields"; 
    /**
     * The key command carries only this property. The encrypted-fields value is the
     * comma-separated key list from encryptTaskCommand.
     */
    protected static final String PUBLIC_DH_KEY = "publicDHKey"; 
}
