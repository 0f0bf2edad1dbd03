/*
 * Launches a client console from key=value arguments and, when a serverName is given, hands it a
 * task command over a local socket. main sets the browser locale, calls launchTask, and deletes
 * the temporary launch.jnlp file after both success and a ClientConsoleException before exiting.
 * launchTask builds the console by reflection in setUpConsole and validates it.
 * ensureConsoleInstalled may then install or upgrade the console and its plug-ins, and it stops
 * the run with a ClientConsoleException when the user declines or a restart is needed. sendCommand
 * connects through connectToConsole, which launches the console and retries when no port is known,
 * then does an optional key exchange and writes the command. The fields m_console, m_isInstallOnly
 * and m_wasInstallAttempted are set along this path, so setUpConsole must run before any other
 * instance method.
 */
package com.ibm.usmi.console.lic.framework;

import java.io.File;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.ConnectException;
import java.net.InetAddress;
import java.net.Socket;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.text.MessageFormat;
import java.util.Arrays;
import java.util.List;
import java.util.logging.Level;

public class ExternalTaskSender
{

	/**
	 * Console built by setUpConsole from the consoleClass argument. Every other instance method
	 * dereferences it, so it must be set first.
	 */
	private ClientConsole m_console = null;
	private static final String LOG_CLS = ExternalTaskSender.class.getName();
	/**
	 * Set once an install of the console or its plug-ins has begun after the user agreed. It lets
	 * the install-only dialog in launchTask choose between the install-successful and
	 * already-installed messages.
	 */
	private boolean m_wasInstallAttempted = false;
	/**
	 * True when the command carries installOnly. The install helpers read it to choose between the
	 * install-unsuccessful and not-launched messages.
	 */
	private boolean m_isInstallOnly = false;
	
	private static final String PROTECTED_BY_COPYRIGHT = 
		"(C) Copyright IBM Corp. 2007";

    /**
     * Keys in the command key-value pairs which specify the file path
     * of the client console on Unix and on Windows
     */
	public static final String UNIX_FILE_LOCATION_KEY = "unixFilePath";
	public static final String WINDOWS_FILE_LOCATION_KEY = "windowsFilePath";
	
	static
	{
		// Logging is configured from the logging.properties resource on the context class loader
		// when the class loads, before main logs anything.
		LicUtils.initLogging(
			Thread.currentThread().getContextClassLoader().
				getResourceAsStream("logging.properties"));
	}
	
	public static void main(String[] args)
	{
		if (LicLogger.licLogger.isLoggable(Level.FINER))
		{
			LicLogger.licLogger.entering(LOG_CLS, "main");
		}
		String jreInfo = "JRE: " + System.getProperty("java.vendor") + ", " +
			System.getProperty("java.version");
		if (LicLogger.licLogger.isLoggable(Level.INFO))
		{
		    LicLogger.licLogger.logp(Level.INFO, LOG_CLS, "main",
		        jreInfo);
		    LicLogger.licLogger.logp(Level.INFO, LOG_CLS, "main",
		        "Platform version: " + System.getProperty("java.specification.version"));
		}
		ExternalTaskSender sender = new ExternalTaskSender();
		try
		{			
		    // Only the first argument starting with browserLocale is used, and the text after its
		    // first '=' becomes the locale: browserLocale=fr gives fr. With no '=', indexOf
		    // returns -1, so substring(0) keeps the whole argument.
		    for (int index = 0; index < args.length; index++) {
                if (args[index].startsWith("browserLocale")) {
                    LicUtils.setBrowserLocale(args[index].substring
                        (args[index].indexOf('=') + 1));
                    break;
                }
            }
			// Cleanup runs on both the normal path and the ClientConsoleException path, so the
			// temporary launch file is removed either way.
			sender.launchTask(args);
			cleanUpJnlpDocuments();
		}
		catch(ClientConsoleException cce)
		{
			cleanUpJnlpDocuments();
			if (LicLogger.licLogger.isLoggable(Level.SEVERE))
			{
				LicLogger.licLogger.logp(Level.SEVERE, LOG_CLS, "main",
					"Caught ClientConsoleException: " + cce.getMessage(), cce);
			}
			// In this class, quiet exceptions follow a dialog already shown or a user's refusal,
			// so only the others get the generic error display.
			if (!cce.isQuietExit())
			{
				LicUtils.displayError(cce);
			}
		}
		if (LicLogger.licLogger.isLoggable(Level.FINER))
		{
			LicLogger.licLogger.exiting(LOG_CLS, "main");
		}
		// Exits with status 0 after either outcome above, which also ends any threads still
		// running.
		System.exit(0);
	}
	
	// This launches a ClientConsole.
	public void launchTask(String [] args)
		throws ClientConsoleException
	{
		if (LicLogger.licLogger.isLoggable(Level.FINER))
		{
			LicLogger.licLogger.entering(LOG_CLS, "launchTask");
		}
		if (LicLogger.licLogger.isLoggable(Level.INFO))
		{
			// The clone leaves the caller's array untouched for setUpConsole. Arrays.asList gives
			// a fixed-size view, so set works but add would not.
			String [] tmpArgs = args.clone();
			List<String> argsList = Arrays.asList(tmpArgs);
			
			// Replace the password with '?';
			for (int index = 0; index < argsList.size(); index++)
			{
				String value = argsList.get(index);
				if (value.startsWith("password"))
				{
					argsList.set(index, 
						value.substring(0, value.indexOf((int)'=') + 1) + "?");
					break;
				}
			}
		    LicLogger.licLogger.logp(Level.INFO, LOG_CLS, 
		    	"launchTask", "Launching task with args: " + 
		    	argsList.toString());
		}
		// Order matters here. setUpConsole creates m_console, validateCommand checks it, and
		// ensureConsoleInstalled must pass before the install-only dialog or any launch, because
		// it throws to stop the run.
		setUpConsole(args);
		m_console.validateCommand();

        ensureConsoleInstalled();
        
        m_isInstallOnly = m_console.getTaskCommand().
        	isPropertyExists("installOnly");
        // m_wasInstallAttempted picks the wording: CONSOLE_INSTALL_SUCCESSFUL if this run
        // installed something, CONSOLE_ALREADY_INSTALLED otherwise.
        if (m_isInstallOnly) // The install command was performed.
		{
        	// Everything is installed here, so display a simple OK popup.
			String message = MessageFormat.format(
				LicUtils.getString((m_wasInstallAttempted) ?
				"CONSOLE_INSTALL_SUCCESSFUL" : "CONSOLE_ALREADY_INSTALLED"),
				m_console.getConsoleName());
    		String title = LicUtils.getString(
    			"IBM_LAUNCH_IN_CONTEXT");
    		Object [] options = { LicUtils.getString("OK")  };
		
    		NarrowOptionPane.showOptionDialog(
    				message, title, 1, options);
    		if (LicLogger.licLogger.isLoggable(Level.FINER))
			{
				LicLogger.licLogger.exiting(LOG_CLS, "launchTask", this);
			}
    		return;
		}
        if (!m_console.getTaskCommand().isPropertyExists("serverName"))
        {
            // No server information, so no need to connect to client console.
            // Just let the client console launch itself.
            
            m_console.tryToLaunch();
            if (LicLogger.licLogger.isLoggable(Level.FINER))
            {
                LicLogger.licLogger.exiting(LOG_CLS, "launchTask", this);
            }
            return;
        }
		// An error response is logged together with the full command and rethrown as a
		// ClientConsoleException built from its error, which main displays unless it is quiet.
		ExternalTaskResponse response = sendCommand();
		if (response.isError())
		{
			if (LicLogger.licLogger.isLoggable(Level.SEVERE))
			{
				LicLogger.licLogger.logp(Level.SEVERE, LOG_CLS, 
					"launchTask", response.getMessage() + 
					"\n ExternalTaskCommand: " + m_console.getTaskCommand());
			}
			throw new ClientConsoleException(response.getError());
		}
		if (LicLogger.licLogger.isLoggable(Level.INFO))
		{
			LicLogger.licLogger.logp(Level.INFO, LOG_CLS, "launchTask",
				"Command was accepted.");
		}
		if (LicLogger.licLogger.isLoggable(Level.FINER))
        {
            LicLogger.licLogger.exiting(LOG_CLS, "launchTask", this);
        }
	}

    /**
     * Builds the path to launch.jnlp in java.io.tmpdir, adding a separator only when one is
     * missing: /tmp becomes /tmp/launch.jnlp. The file is deleted if present, and every outcome is
     * logged at INFO. A failed delete is not treated as an error.
     */
    public static void cleanUpJnlpDocuments()
    {
    	if (LicLogger.licLogger.isLoggable(Level.FINER))
		{
    		LicLogger.licLogger.entering(LOG_CLS, "cleanUpJnlpDocuments");
		}
    	String path = System.getProperty("java.io.tmpdir");
		if (!path.endsWith(File.separator))
		{
			path += File.separator;
		}
		path += "launch.jnlp";
    	File jnlpFile = new File(path);
		if (jnlpFile.exists())
		{
	    	if (jnlpFile.delete())
	    	{
	    		LicLogger.licLogger.logp(Level.INFO, LOG_CLS,
	    			"cleanUpJnlpDocuments",
	    			"Successfully cleaned up (deleted) the jnlp file: " +
	    			jnlpFile.getName() + ".");
	    	} 
	    	else
	    	{
	    		LicLogger.licLogger.logp(Level.INFO, LOG_CLS,
	    			"cleanUpJnlpDocuments", "Clean up of jnlp file: " +
	    			jnlpFile.getName() + " failed!  JNLP file may still exist.");
	    	}
		}
		else 
		{
			LicLogger.licLogger.logp(Level.INFO, LOG_CLS,
				"cleanUpJnlpDocuments", "The jnlp file: " +
				jnlpFile.getName() + " did not exist -- so could not be deleted.");
		}
		if (LicLogger.licLogger.isLoggable(Level.FINER))
		{
			LicLogger.licLogger.exiting(LOG_CLS, "cleanUpJnlpDocuments");
		}
    	
    }
    
	/**
	 * Parses the arguments into an ExternalTaskCommand, then instantiates the class named by
	 * consoleClass through its public constructor that takes that command. Any failure inside the
	 * try, including the missing-key exception thrown there, is wrapped again in a new
	 * ClientConsoleException.
	 */
	public void setUpConsole(String [] keyValuePairs)
		throws ClientConsoleException
	{
		if (LicLogger.licLogger.isLoggable(Level.FINER))
		{
			LicLogger.licLogger.entering(LOG_CLS, "setUpConsole");
		}
		try 
		{
			ExternalTaskCommand taskCommand = null;
			taskCommand = new ExternalTaskCommand(keyValuePairs);

			// Now create the ClientConsole based on the consoleClass
			String consoleClass = taskCommand.getProperty("consoleClass");
			if (consoleClass == null)
			{
				throw new ClientConsoleException(MessageFormat.format(LicUtils
						.getString("MISSING_KEY_MESSAGE"), "consoleClass"));
			}

			// A class that is not a ClientConsole raises ClassCastException, which the catch below
			// also wraps.
			m_console = (ClientConsole) Class.forName(consoleClass)
									.getConstructor(ExternalTaskCommand.class)
									.newInstance(taskCommand);
		} 
		catch (Exception e) 
		{
			throw new ClientConsoleException(e);
		}
		if (LicLogger.licLogger.isLoggable(Level.FINER))
		{
			LicLogger.licLogger.exiting(LOG_CLS, "setUpConsole", this);
		}
	}


	/**
	 * Decision order: if the console is not installed, install it when it is Installable and
	 * allowed, otherwise warn and throw quietly. If it is installed but its version is
	 * unsupported, upgrade it when it is Installable, upgradable and allowed, otherwise warn and
	 * throw. Last, plug-ins are checked for Installable consoles that support them. Returning
	 * normally means every check passed.
	 */
	public void ensureConsoleInstalled()
		throws ClientConsoleException
	{
		if (LicLogger.licLogger.isLoggable(Level.FINER))
		{
			LicLogger.licLogger.entering(LOG_CLS, "ensureConsoleInstalled");
		}
		if (LicLogger.licLogger.isLoggable(Level.INFO))
        {
            LicLogger.licLogger.logp(Level.INFO, LOG_CLS, "ensureConsoleInstalled",
                "Ensuring console is installed: " + m_console);
        }
        if (!m_console.isInstalled())
        {
			if ((m_console instanceof Installable) && 
            	m_console.isInstallAllowed())
            {
            	attemptConsoleInstall(false);
            }
            else
            {
                if (LicLogger.licLogger.isLoggable(Level.INFO))
                {
                    LicLogger.licLogger.logp(Level.INFO, LOG_CLS, "ensureConsoleInstalled",
                        "Console is not installed.");
                }
				String fileValue;
				// Chooses the file-path key by OS type: the Windows key on Windows, the Unix key
				// for any other OS type.
				switch(LicUtils.getOSType())
				{
					case LicUtils.WINDOWS_OS: // Windows
						LicLogger.licLogger.logp
  							(Level.INFO,
   							ClientConsole.class.getName(),
   							"ensureConsoleInstalled",
   							"Determined our OS type is Windows...try to "+
   							"retrieve file location based on 'Windows' key....");
						fileValue = m_console.getTaskCommand().getPropertyIfExists
							(WINDOWS_FILE_LOCATION_KEY);
						break;					
					default:
						LicLogger.licLogger.logp
							(Level.INFO,
					      	ClientConsole.class.getName(),
					      	"ensureConsoleInstalled",
					      	"Determined our OS type is not Windows...try to "+
							"retrieve file location based on 'Windows' key....");
						fileValue = m_console.getTaskCommand().getPropertyIfExists
							(UNIX_FILE_LOCATION_KEY);
				}
				
		  	   	// A non-empty path means the command named a file location for this OS, yet the
		  	   	// console is not installed. That case gets an error dialog instead of the help
		  	   	// warning below, and both end with a quiet exception because the user has already
		  	   	// seen a dialog.
		  	   	if (fileValue.length() > 0)
				{
					if (LicLogger.licLogger.isLoggable(Level.INFO))
			        {
			            LicLogger.licLogger.logp(Level.INFO, LOG_CLS, "ensureConsoleInstalled",
			            	"We were EAL -- but the application was not found.");
			        }
					String helpURL = null;
					HyperLinkDialog.displayErrorMsg(MessageFormat.format(LicUtils
							.getString("EAL_CHECK_FILE_NOT_FOUND"), fileValue),
							LicUtils.getString("IBM_LAUNCH_IN_CONTEXT"), helpURL);

					throw new ClientConsoleException(MessageFormat.format(LicUtils
							.getString("EXEC_STEP_FAILED"), m_console
							.getConsoleName()), true);
				}
			    
	            // Either console deployments does not allow us to install,
	            // or we cannot install because the console is installed by an
	            // outside process.

		 	   	String helpURL = null;
		 	   	// The help link comes from consoleInstallHelp only when that key is present;
		 	   	// otherwise the warning gets null.
		 	   	if (m_console.getTaskCommand().isPropertyExists("consoleInstallHelp"))
		 	   	{
		 	   		helpURL = m_console.getTaskCommand().getProperty("consoleInstallHelp");
		 	   	}

		 	   	// CONSOLE_NOT_INSTALLED is shown when installing is allowed, which here means the
		 	   	// console is not Installable; CONSOLE_INSTALL_NOT_ALLOWED is shown otherwise.
		 	   	HyperLinkDialog.displayWarningMsg(MessageFormat.format(LicUtils
	                    .getString((m_console.isInstallAllowed()) ?  
	                            "CONSOLE_NOT_INSTALLED" :
	                            "CONSOLE_INSTALL_NOT_ALLOWED"),
	                    m_console.getConsoleName()), 
	                    LicUtils.getString("IBM_LAUNCH_IN_CONTEXT"), helpURL);

	            throw new ClientConsoleException(MessageFormat.format(LicUtils
	                    .getString("CONSOLE_NOT_INSTALLED"), m_console
	                    .getConsoleName()), true);
            }
        }
        else  // The console is installed, but we might need to upgrade it.
        {
            // An installed console with a supported version skips straight to the plug-in check.
            // An unsupported one is upgraded only when all three conditions below hold.
            if (!m_console.isVersionSupported())
            {
                if ((m_console instanceof Installable) &&
                	m_console.isVersionUpgradable() &&
                	m_console.isInstallAllowed())
                {
                	attemptConsoleInstall(true);
                }
                else
                {
                    // Either console deployments does not allow us to install,
                    // or the console is of a newer version.

                	String helpURL = null;
                	// A help link is offered only for an older, unsupported version; a newer
                	// installed version gets none.
                	if (!m_console.isVersionNewer())
                	{
	        	   	    if (m_console.getTaskCommand().isPropertyExists("consoleInstallHelp"))
	        	   	    {
	        	   	    	helpURL = m_console.getTaskCommand().getProperty("consoleInstallHelp");
	        	   	    }
                	}
                	// Message choice: install not allowed gives CONSOLE_INSTALL_NOT_ALLOWED;
                	// allowed and newer gives NEWER_CONSOLE_INSTALLED; allowed and not newer (so
                	// not Installable or not upgradable) gives CONSOLE_NOT_SUPPORTED.
                	HyperLinkDialog.displayWarningMsg(MessageFormat.format(LicUtils
	                    	.getString((m_console.isInstallAllowed()) ?  
	                            (m_console.isVersionNewer() ?
	                            "NEWER_CONSOLE_INSTALLED" :
	                            "CONSOLE_NOT_SUPPORTED") :
	                            "CONSOLE_INSTALL_NOT_ALLOWED"),
	                    	m_console.getConsoleName()), 
	                    	LicUtils.getString("IBM_LAUNCH_IN_CONTEXT"), helpURL);

	            	throw new ClientConsoleException(MessageFormat.format(LicUtils
	                    	.getString("CONSOLE_NOT_INSTALLED"), m_console
	                    	.getConsoleName()), true);
                }
            }
        }

        // Plug-ins are checked right after a console install or upgrade, and also when the console
        // was already current.
        if ((m_console instanceof Installable) &&
           	m_console.arePluginsSupported()) //Console plugins supported
        {
            attemptPluginInstall();
        }
        if (LicLogger.licLogger.isLoggable(Level.FINER))
		{
			LicLogger.licLogger.exiting(LOG_CLS, "ensureConsoleInstalled",
					this);
		}
    }

    
    /**
     * Asks the user, passing isUpgrade to askInstallConsole, then runs install(true), then stops
     * the run if a reboot is needed. A refusal is quiet; a failed install is not quiet, so main
     * shows its message.
     */
    private void attemptConsoleInstall(boolean isUpgrade)
    	throws ClientConsoleException
    {
    	if (LicLogger.licLogger.isLoggable(Level.FINER))
		{
			LicLogger.licLogger.entering(LOG_CLS, "attemptConsoleInstall");
		}
    	if (!((Installable)m_console).askInstallConsole(isUpgrade))
        {
    		throw new ClientConsoleException("User chose not to install " +
    			"console.", true);
        }
        // Set before installing, so a failed install still counts as attempted.
        m_wasInstallAttempted = true;
        if (!((Installable)m_console).install(true))
        {
    			String message = MessageFormat.format(LicUtils
							.getString((m_isInstallOnly) ? "CONSOLE_INSTALL_UNSUCCESSFUL"
									: "CONSOLE_NOT_LAUNCHED"), m_console
							.getConsoleName());
			throw new ClientConsoleException(message, false);
        }
        // A needed reboot ends the run even after a successful install. The warning is shown here,
        // and the exception is quiet so main does not show it a second time.
        if (((Installable)m_console).isRebootAfterInstall())
        {
            HyperLinkDialog.displayWarningMsg(LicUtils
	                    .getString("RESTART_REQUIRED"), 
	                    LicUtils.getString("IBM_LAUNCH_IN_CONTEXT"), null);
            throw new ClientConsoleException(
            	LicUtils.getString("RESTART_REQUIRED"), true);
        }
        if (LicLogger.licLogger.isLoggable(Level.FINER))
		{
			LicLogger.licLogger.exiting(LOG_CLS, "attemptConsoleInstall", this);
		}
    	
    }

    /**
     * Branches on askInstallPlugins. 2 means nothing to do, 0 means the user declined and ends the
     * run quietly, and any other value installs the plug-ins through install(false) with the same
     * failure and restart handling as attemptConsoleInstall.
     */
    private void attemptPluginInstall()
        throws ClientConsoleException
    {
        if (LicLogger.licLogger.isLoggable(Level.FINER))
        {
            LicLogger.licLogger.entering(LOG_CLS, "attemptPluginInstall");
        }
    	switch(((Installable)m_console).askInstallPlugins())
        {
            case 2: // all plug-ins installed and supported
                if (LicLogger.licLogger.isLoggable(Level.INFO))
                {
                    LicLogger.licLogger.logp(Level.INFO, LOG_CLS, 
                        "attemptPluginInstall",
                            "All console plug-ins are installed and supported.");
                }
                if (LicLogger.licLogger.isLoggable(Level.FINER))
                {
                    LicLogger.licLogger.exiting(LOG_CLS, "attemptPluginInstall", this);
                }
                return;
            case 0: // user declined
                throw new ClientConsoleException("User chose not to " +
                    "install console plugins.", true);
            default:
                // Set before installing the plug-ins, so the install-only dialog reports an
                // install even when only plug-ins were added.
                m_wasInstallAttempted = true;
                if( !((Installable)m_console).install(false))
                {
	       			String message = MessageFormat.format(LicUtils
								.getString((m_isInstallOnly) ? "CONSOLE_INSTALL_UNSUCCESSFUL"
										: "CONSOLE_NOT_LAUNCHED"), m_console
								.getConsoleName());
    				throw new ClientConsoleException(message, false);
                }
                if (((Installable)m_console).isRebootAfterPluginsInstall())
                {
                    HyperLinkDialog.displayWarningMsg(LicUtils
                            .getString("RESTART_REQUIRED"), 
                            LicUtils.getString("IBM_LAUNCH_IN_CONTEXT"), null);
                    throw new ClientConsoleException(
                        LicUtils.getString("RESTART_REQUIRED"), true);
                }
                if (LicLogger.licLogger.isLoggable(Level.FINER))
                {
                    LicLogger.licLogger.exiting(LOG_CLS,"attemptPluginInstall", this);
                }
                return;
        }
    }

	// This sends the commands to the ClientConsole
	public ExternalTaskResponse sendCommand() throws ClientConsoleException {
		if (LicLogger.licLogger.isLoggable(Level.FINER)) {
			LicLogger.licLogger.entering(LOG_CLS, "sendCommand");
		}
		
		// Uses one socket for the whole exchange: an optional key exchange (write the key command,
		// read the reply), then the task command is written and one ExternalTaskResponse is read.
		// The finally block closes the socket on every path where it was created.
		Socket commandClientSocket = null;

		ObjectOutputStream oos = null;
		ObjectInputStream ois = null;
		try 
		{
			commandClientSocket = connectToConsole();
			if (commandClientSocket == null) 
			{
				throw new ClientConsoleException(MessageFormat.format(LicUtils
						.getString("UNABLE_TO_CONNECT"), m_console
						.getConsoleName()));
			}

			// The output stream is created first because the ObjectInputStream constructor blocks
			// until it reads the peer's stream header. If both ends built the input side first,
			// neither would ever send a header.
			oos = new ObjectOutputStream(commandClientSocket.getOutputStream());

			ois = new ObjectInputStream(commandClientSocket.getInputStream());

			if (m_console.isKeyEncryptionRequired()) 
			{
				// The key agreement has to be done before the command is sent.
				if (LicLogger.licLogger.isLoggable(Level.INFO)) 
				{
					LicLogger.licLogger.logp(Level.INFO, LOG_CLS, "sendCommand",
							"Sending Key Agreement command: "
									+ m_console.getKeyCommand());
				}
				oos.writeObject(m_console.getKeyCommand());
				if (LicLogger.licLogger.isLoggable(Level.INFO)) 
				{
					LicLogger.licLogger.logp(Level.INFO, LOG_CLS, "sendCommand",
							"Waiting for response...");
				}
				// The reply is either an error ExternalTaskResponse, returned as is so launchTask
				// reports it, or an ExternalTaskCommand holding publicDHKey, used to encrypt the
				// task command before it is sent. Any other type fails the cast and ends in
				// INTERNAL_ERROR.
				Object keyResponse = ois.readObject();

				// encountered a problem...
				if (keyResponse instanceof ExternalTaskResponse) 
				{
					if (LicLogger.licLogger.isLoggable(Level.FINER)) 
					{
						LicLogger.licLogger.exiting(LOG_CLS, "sendCommand",
								this);
					}
					return (ExternalTaskResponse) keyResponse;
				}

				ExternalTaskCommand command = (ExternalTaskCommand) keyResponse;

				if (LicLogger.licLogger.isLoggable(Level.INFO)) 
				{
					LicLogger.licLogger
							.logp(Level.INFO, LOG_CLS, "sendCommand",
									"Received public key information back from console...");
				}
				String publicKeyString = command
						.getProperty("publicDHKey");
				m_console.encryptTaskCommand(publicKeyString);
			}

			if (LicLogger.licLogger.isLoggable(Level.INFO)) 
			{
				String theCommand = m_console.getTaskCommand().toString();
				// Replace the password with '?';
				int passwordIndex = theCommand.indexOf("password=");
				// For a command containing password=abc user=x, pwdStart is passwordIndex + 9 (the
				// length of password=), pwd is abc, and every occurrence of abc is replaced by ?
				// and a newline. With no space after the password, the log keeps the text up to
				// password= and appends ?, dropping the rest.
				if (passwordIndex != -1) 
				{
					int passwordEnd = theCommand.indexOf(" ", passwordIndex);
					int pwdStart = passwordIndex + 9;
					if (passwordEnd != -1) 
					{
						String pwd = theCommand
								.substring(pwdStart, passwordEnd);
						String newString = theCommand.replace(pwd, "?\n");
						LicLogger.licLogger.logp(Level.INFO, LOG_CLS,
								"sendCommand", "Sending command: " + newString);
					} 
					else 
					{
						// The password runs to the end of the command.
						LicLogger.licLogger.logp(Level.INFO, LOG_CLS,
								"sendCommand", "Sending command: " +
								theCommand.substring(0, pwdStart) + "?");
					}
				} 
				else 
				{
					LicLogger.licLogger.logp(Level.INFO, LOG_CLS, "sendCommand",
							"Sending command: " + theCommand);
				}
			}

			// Sent after any encryption above. The reply must be an ExternalTaskResponse, or the
			// cast fails into the INTERNAL_ERROR path.
			oos.writeObject(m_console.getTaskCommand());
			if (LicLogger.licLogger.isLoggable(Level.INFO)) 
			{
				LicLogger.licLogger.logp(Level.INFO, LOG_CLS, "sendCommand",
						"Waiting for response...");
			}

			ExternalTaskResponse cmdResponse = (ExternalTaskResponse) ois
					.readObject();
			
			if (LicLogger.licLogger.isLoggable(Level.INFO)) 
			{
				LicLogger.licLogger.logp(Level.INFO, LOG_CLS, "sendCommand",
						"Received response...");
			}
			if (LicLogger.licLogger.isLoggable(Level.FINER)) 
			{
				LicLogger.licLogger.exiting(LOG_CLS, "sendCommand", this);
			}

			return cmdResponse;
		} 
		catch (SocketException se) 
		{
			// A socket error after connecting is reported as the console having terminated.
			if (LicLogger.licLogger.isLoggable(Level.SEVERE)) 
			{
				LicLogger.licLogger.logp(Level.SEVERE, LOG_CLS, "sendCommand",
						se.toString());
			}
			throw new ClientConsoleException(
					MessageFormat.format(LicUtils.getString(
						"EXEC_CONSOLE_TERMINATED"), m_console.getConsoleName()));
		} 
		catch (ClientConsoleException cce) 
		{
			// Rethrown unchanged (for example UNABLE_TO_CONNECT) so the general catch below does
			// not replace its message.
			if (LicLogger.licLogger.isLoggable(Level.SEVERE)) 
			{
				LicLogger.licLogger.logp(Level.SEVERE, LOG_CLS, "sendCommand",
						cce.toString());
			}
			throw cce;
		} 
		catch (Exception e) 
		{
			// Stream errors, unknown classes and failed casts all become INTERNAL_ERROR, which
			// points the user at the logs directory.
			if (LicLogger.licLogger.isLoggable(Level.SEVERE)) 
			{
				LicLogger.licLogger.logp(Level.SEVERE, LOG_CLS, "sendCommand",
						e.toString());
			}
			throw new ClientConsoleException(MessageFormat.format(LicUtils
					.getString("INTERNAL_ERROR"), LicUtils.getLogsDirectory()));
		} 
		finally 
		{
			if (commandClientSocket != null) 
			{
				// Closing the socket also closes both object streams.
				if (commandClientSocket.isConnected()) 
				{
					try 
					{
						commandClientSocket.close();
					} 
					catch (IOException ioe) 
					{
						if (LicLogger.licLogger.isLoggable(Level.WARNING)) 
						{
							LicLogger.licLogger
									.logp(Level.WARNING, LOG_CLS,
											"sendCommand",
											"Unable to close client socket connection: " + ioe);
						}
					}
				}
			}
		}
	}

	/**
	 * Makes at most two attempts: read the port and connect, and if that gives null, ask the
	 * console to launch and read again. A null result becomes UNABLE_TO_CONNECT in sendCommand.
	 */
	private Socket connectToConsole() throws IOException, ClientConsoleException 
	{		
		if (LicLogger.licLogger.isLoggable(Level.FINER)) 
		{
			LicLogger.licLogger.entering(LOG_CLS, "connectToConsole");
		}
		// First try to connect to the console.
		Socket commandSocket = getCommandSocket();
		// If the above call did not succeed, meaning we don't know where the
		// command socket is, then tell the console to launch and try again.
		if (commandSocket == null) 
		{
			m_console.tryToLaunch();
			commandSocket = getCommandSocket();
		}
		if (LicLogger.licLogger.isLoggable(Level.FINER)) 
		{
			LicLogger.licLogger.exiting(LOG_CLS, "connectToConsole", this);
		}
		return commandSocket;
	}


	private Socket getCommandSocket() throws IOException, UnknownHostException 
	{
		if (LicLogger.licLogger.isLoggable(Level.FINER)) 
		{
			LicLogger.licLogger.entering(LOG_CLS, "getCommandSocket");
		}
		Socket commandSocket = null;
		try 
		{
			int port;
			// readPort returning -1 means no port was found in the console's connection file,
			// which leaves the socket null. getByName(null) gives the loopback address, so only a
			// console on this machine is reached.
			if ((port = LicUtils.readPort(m_console.getConnectionFileName(), ConsoleConstants.RECEIVER_PORT_TYPE)) != -1) 
			{
				commandSocket = new Socket(InetAddress.getByName(null), port);
			}
		} 
		catch (ConnectException ce) 
		{
			// A refused connection is not an error here: the socket stays null, which tells
			// connectToConsole to launch the console and retry.
			if (LicLogger.licLogger.isLoggable(Level.INFO)) 
			{
				LicLogger.licLogger.logp(Level.INFO, LOG_CLS, "getCommandSocket",
						"ConnectException: need to launch the console");
			}
		}
		if (LicLogger.licLogger.isLoggable(Level.FINER)) 
		{
			LicLogger.licLogger.exiting(LOG_CLS, "getCommandSocket", this);
		}
		return commandSocket;
	}

}
