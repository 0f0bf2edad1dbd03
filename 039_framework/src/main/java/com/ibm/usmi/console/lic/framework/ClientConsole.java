/*
 * Base class for launching a client console from a task command, with optional encryption of the
 * command's credentials. The constructor checks whether any key from getKeysToEncrypt is present
 * in the command. If so, getKeyCommand builds a key-agreement command carrying the shared crypto
 * manager's public key, and encryptTaskCommand later uses the peer's public key to replace those
 * values with encrypted ones. tryToLaunch runs prepareToLaunch, launch and launchCompleted in that
 * order, then deletes any JNLP files left behind. launch builds the environment and shows a dialog
 * that runs a single LaunchExecStep.
 */
package com.ibm.usmi.console.lic.framework;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;
import java.text.MessageFormat;
import java.util.Properties;
import java.util.Vector;
import java.util.logging.Level;

public abstract class ClientConsole {
    
    protected final String[] KEYS_TO_ENCRYPT = {ConsoleConstants.USER_ID_KEY, 
                                                ConsoleConstants.PASSWORD_KEY
                                               };
 
    /**
     * Shared singleton: getKeyCommand calls init on it, and encryptTaskCommand later derives the
     * secret key on it and encrypts with it.
     */
    private DHCryptoManager m_cryptoManager = DHCryptoManager.getInstance();
    /**
     * Set only in the constructor, and true only if at least one key from getKeysToEncrypt exists
     * in the task command at that moment.
     */
    private boolean m_encryptionRequired = false;
    private static final String LOG_CLS = ClientConsole.class.getName();
    private static final String PROTECTED_BY_COPYRIGHT = "(C) Copyright Example Corp. 2007";
    
    /**
     * Replaced by encryptTaskCommand with a command built from the encrypted properties, so later
     * readers such as launch and launchCompleted see the replacement.
     */
    protected ExternalTaskCommand taskCommand; 
    /**
     * Built lazily by getKeyCommand and then reused; it stays null when no encryption is required.
     */
    protected ExternalTaskCommand keyCommand;
    
    // For JWS-only situations
    private String jnlpFileName = null;

    public abstract String getConsoleName();
    public abstract String getLaunchDirective();
    /**
     * Passed as the last argument of LaunchExecStep in launch.
     */
    public boolean isIndirectLaunch(){ return false; }
    public abstract boolean isInstalled();
    /**
     * Used twice: as the ConnectionFile environment entry and as a LaunchExecStep argument.
     */
    public abstract String getConnectionFileName();
    
    /**
     * The base getKeysToEncrypt returns an empty array, so encryption stays off unless a subclass
     * overrides it. The override runs here, before any subclass fields are initialized, so it must
     * not depend on them.
     */
    public ClientConsole(ExternalTaskCommand taskCommand) {
        
        if ( LicLogger.licLogger.isLoggable(Level.FINER)) {
            LicLogger.licLogger.entering(LOG_CLS, "CTOR");
        }
       
        this.taskCommand = taskCommand;
        // initialize.(ie, check if any keys are to be encrypted ...)
        String[] keyNames = getKeysToEncrypt();
        if ( keyNames != null && getKeysToEncrypt().length > 0) {
            for (int i = 0; i < keyNames.length; i ++) {
                if (taskCommand.isPropertyExists(keyNames[i])) {
                    m_encryptionRequired = true;
                    break;
                }
            }
        }
        
        if (LicLogger.licLogger.isLoggable(Level.FINER)) {
            LicLogger.licLogger.exiting(LOG_CLS, "CTOR", this);
        }
    }
    
    public ExternalTaskCommand getTaskCommand() {
        return taskCommand;            
    }
      
    /**
     * Subclasses override this to name the properties to encrypt. The result must not be null,
     * because encryptTaskCommand reads its length without a check.
     */
    public String[] getKeysToEncrypt()    {
        return new String[0];
    }
     
    /**
     * Returns null when encryption is not required. On the first call that needs it, the crypto
     * manager is initialized and a KEY_AGREEMENT_TYPE command holding only the public key is
     * cached; later calls return that same object without re-initializing. Security failures are
     * wrapped in ClientConsoleException.
     */
    public ExternalTaskCommand getKeyCommand() throws ClientConsoleException {
        if (LicLogger.licLogger.isLoggable(Level.FINER)) {
            LicLogger.licLogger.entering(LOG_CLS, "getKeyCommand");
        }
        
        if (keyCommand == null && isKeyEncryptionRequired()) {
            try {
                m_cryptoManager.init();
                Properties props = new Properties();
                // create an ExternalTaskCommand with only the DH Public Key as
                // a property.
                props.setProperty(ConsoleConstants.PUBLIC_DH_KEY, m_cryptoManager.getPublicKeyString());
                keyCommand = new ExternalTaskCommand(props, ExternalTaskCommand.KEY_AGREEMENT_TYPE);
            } catch ( GeneralSecurityException gse) {
                throw new ClientConsoleException(gse);
            }            
        }
        
        if (LicLogger.licLogger.isLoggable(Level.FINER)) {
            LicLogger.licLogger.exiting(LOG_CLS, "getKeyCommand", this);
        }
        return keyCommand;            
    }

    
    protected boolean isKeyEncryptionRequired() {
        return m_encryptionRequired;
    }
    
    /**
     * Derives the secret key from the peer's public key string first, because the encryption below
     * needs it. If getKeysToEncrypt is empty, the secret is still generated but the task command
     * is left unchanged.
     */
    protected void encryptTaskCommand(String publicKeyString) throws ClientConsoleException {
        if (LicLogger.licLogger.isLoggable(Level.FINER)) {
            LicLogger.licLogger.entering(LOG_CLS, "encryptTaskCommand");
        }
        
        try {
            m_cryptoManager.generateSecretKey(publicKeyString);
                   
            // 
            // encrypt all key fields present
            //
            String[] keys = getKeysToEncrypt();
            // The length check also keeps keys[keys.length - 1] below from indexing -1.
            if (keys.length > 0) {
                    
                Properties props = taskCommand.toProperties();
                for (int i = 0; i < keys.length; i++) {
                    if (taskCommand.isPropertyExists(keys[i])) {
                        // Only keys present in the command are encrypted; absent keys are skipped,
                        // not added.
                        props.setProperty(keys[i], m_cryptoManager.encrypt(props.getProperty(keys[i])));
                    }        
                }
            
                // finally add "list" of keys that have been encrypted
                String delimitedKeyList = ""; 
                // The list names every key from getKeysToEncrypt, including ones that were absent
                // and not encrypted. For example, {userId, password} gives "userId,password", and
                // a single key gives just that key with no comma.
                for (int i = 0; i < keys.length - 1; i ++) {
                    delimitedKeyList += keys[i] + ",";
                }
                delimitedKeyList += keys[keys.length - 1];
            
                props.setProperty(ConsoleConstants.ENCRYPTED_FIELDS_KEY, delimitedKeyList);
            
                // recreate taskcommand with encrypted information
                taskCommand = new ExternalTaskCommand(props);
            }
        } catch ( GeneralSecurityException gse) {
            throw new ClientConsoleException(gse);
        } catch (UnsupportedEncodingException uee) {
            throw new ClientConsoleException(uee);
        }
        
        if (LicLogger.licLogger.isLoggable(Level.FINER)) {
            LicLogger.licLogger.exiting(LOG_CLS, "encryptTaskCommand", this);
        }
    }
    
    
    public void validateCommand() throws ClientConsoleException {
        //Do nothing at this level
    }
    
	/**
	 * Cleanup runs after a successful launch and before rethrowing a ClientConsoleException.
	 * Unchecked exceptions pass through without it.
	 */
	public void tryToLaunch() throws ClientConsoleException {
	    if (LicLogger.licLogger.isLoggable(Level.FINER)) {
	        LicLogger.licLogger.entering(LOG_CLS, "tryToLaunch");
	    }
	    
		try {
			prepareToLaunch();
			launch();
			launchCompleted();
		} catch ( ClientConsoleException e ) {
		    // Clean up any JNLP docs that may be left around.
		    cleanUpJnlpDocuments();
		    
			throw e;
		}
		
		// Clean up any JNLP docs that may be left around.
		cleanUpJnlpDocuments();
		
		if ( LicLogger.licLogger.isLoggable(Level.FINER)) {
		    LicLogger.licLogger.exiting( LOG_CLS, "tryToLaunch", this);
		}
	}
    
	/**
	 * Hook for subclasses; the base does nothing before launch.
	 */
	protected void prepareToLaunch() throws ClientConsoleException {
	    // Do nothing
	}
	
	/**
	 * A null launch directive aborts with a localized message naming the console. Otherwise the
	 * JNLP file name is recorded for cleanup, and a dialog runs the launch step.
	 */
	protected void launch() throws ClientConsoleException {
	    if (LicLogger.licLogger.isLoggable(Level.FINER)) {
	        LicLogger.licLogger.entering(LOG_CLS, "launch");
        }
	    
		String launchDirective = getLaunchDirective();
		if (launchDirective == null) {
			throw new ClientConsoleException(MessageFormat.format(LicUtils.getString("CONSOLE_NOT_LAUNCHED"), getConsoleName()));
		}
		if (LicLogger.licLogger.isLoggable(Level.INFO)) {
            LicLogger.licLogger.logp(Level.INFO, LOG_CLS, "launch", 
            		"Launching console: "+this + "   ...launch directive: " + launchDirective);
        }
		
		//Check the launch directive for a JNLP file passed to javaws.  If one is found,
		//remember its name so that it can be cleaned up (deleted) after the launch.
		int indexOfJavaws = launchDirective.indexOf("javaws", 1);
		// The search starts at index 1, so "javaws" at position 0 is not found. For
		// "\"/jre/bin/javaws\" /tmp/a.jnlp", the first space after "javaws" precedes
		// "/tmp/a.jnlp", which is taken as the file name.
		if (indexOfJavaws != -1) {
			//The jnlp file name follows the first space after "javaws"
			int index = launchDirective.indexOf(" ", indexOfJavaws);
			if (index != -1) {
				// Everything after that space becomes the name, including any further arguments.
				jnlpFileName = launchDirective.substring(index + 1);
				LicLogger.licLogger.logp(Level.INFO, LOG_CLS, "launch", "The launch directive is: " + launchDirective );
				LicLogger.licLogger.logp(Level.INFO, LOG_CLS, "launch", "The index of the jnlp file name is: " + index );
				LicLogger.licLogger.logp(Level.INFO, LOG_CLS, "launch", "The index of javaws is: " + indexOfJavaws );
				LicLogger.licLogger.logp(Level.INFO, LOG_CLS, "launch", "The jnlpFileName we retrieved was: " + jnlpFileName );
			} else {
				LicLogger.licLogger.logp(Level.INFO, LOG_CLS, "launch", 
						"The index of the jnlp file name was -1 -- couldn't find the jnlp file in the directive " +
						"--" +
						"The launch directive may not contain a jnlp file name.");
			}
		} else {
			LicLogger.licLogger.logp(Level.INFO, LOG_CLS, "launch", 
				"The index of the jnlp file name was -1 -- couldn't find the jnlp file in the directive " +
				"--" +
				"The launch directive may not contain a jnlp file name.");
			
		}
		
		// The boolean argument is true when the task command has a serverName value.
		LaunchExecStep launchStep = new LaunchExecStep(
				getConsoleName(), launchDirective, getEnvironmentVariables(), getWorkingDirectory(), 
				getConnectionFileName(), 
				taskCommand.getProperty(ConsoleConstants.SERVER_NAME_KEY) != null, 
				isIndirectLaunch() );
		
        // The dialog is titled from the optional task name and runs the single launch step;
        // CONSOLE_LAUNCHED and the console name are passed along for its message.
        StepFatherDialog dlg = new StepFatherDialog(
        		new Step[] {launchStep},
        		getTaskCommand().getPropertyIfExists(ConsoleConstants.TASK_NAME_KEY),
        		"CONSOLE_LAUNCHED",
        		getConsoleName());
        dlg.display();
        
        if (LicLogger.licLogger.isLoggable(Level.FINER)) {
            LicLogger.licLogger.exiting(LOG_CLS, "launch", this);
        }
        
	}
	
	public void launchCompleted() {
	    if (LicLogger.licLogger.isLoggable(Level.FINER)) {
	        LicLogger.licLogger.entering(LOG_CLS, "launchCompleted");
	    }
	    
	    // Marks the current taskCommand, which may be the encrypted replacement.
	    taskCommand.setLaunchedForTask( true );
	    
	    if (LicLogger.licLogger.isLoggable(Level.FINER)) {
	        LicLogger.licLogger.exiting(LOG_CLS, "launchCompleted", this);
	    }
	}
	
	/**
	 * Deletes the JNLP file recorded by launch, then a fixed launch.jnlp in the temp directory.
	 * Missing files and failed deletes are only logged, never thrown. jnlpFileName is not cleared,
	 * so a second call tries the same file again.
	 */
	public void cleanUpJnlpDocuments() {
		if (LicLogger.licLogger.isLoggable(Level.FINER)) {
        	LicLogger.licLogger.entering(LOG_CLS, "cleanUpJnlpDocuments");
		}
		if (jnlpFileName!=null) {   
			File jnlpFile = new File(jnlpFileName);
			if (jnlpFile.exists()) {
				if(jnlpFile.delete()) {
		            LicLogger.licLogger.logp( Level.INFO, LOG_CLS, "cleanUpJnlpDocuments", 
		            		"Successfully cleaned up (deleted) the jnlp file: " + jnlpFile.getName() + "." );
				} else {
		            LicLogger.licLogger.logp( Level.INFO, LOG_CLS, "cleanUpJnlpDocuments", 
		            		"Clean up of file: " + jnlpFile.getName() + " failed!  JNLP file may still exist." );
				}
			} else {
	            LicLogger.licLogger.logp( Level.INFO, LOG_CLS, "cleanUpJnlpDocuments", 
	            		"The jnlp file: " + jnlpFile.getName() + " did not exist -- so could not be deleted." );
			}
		} 
		// A separator is appended when missing, so "/tmp" becomes "/tmp/launch.jnlp" and "/tmp/"
		// does not gain a second slash.
		String path = System.getProperty("java.io.tmpdir");
		//If it didn't end with a slash, then we'll add one
		if (!path.endsWith(File.separator)) {
			path += File.separator;
		}
		path += "launch.jnlp";
		LicLogger.licLogger.logp( Level.INFO, LOG_CLS, "cleanUpJnlpDocuments", "The file to clean up is: " + path );
		
		File launchFile = new File(path);
		if (launchFile.exists()) {
			if (launchFile.delete()) {
	            LicLogger.licLogger.logp( Level.INFO, LOG_CLS, "cleanUpJnlpDocuments", 
	            		"Successfully cleaned up (deleted) jnlp file: " + launchFile.getName() + "." );
			} else {
	            LicLogger.licLogger.logp( Level.INFO, LOG_CLS, "cleanUpJnlpDocuments", 
	            		"Clean up of file: " + launchFile.getName() + " failed!  JNLP file may still exist." );
			}
		} else {
            LicLogger.licLogger.logp( Level.INFO, LOG_CLS, "cleanUpJnlpDocuments", 
            		"The jnlp file: " + launchFile.getName() + " did not exist -- so could not be deleted." );
		}
		
		if (LicLogger.licLogger.isLoggable(Level.FINER)) {
        	LicLogger.licLogger.exiting(LOG_CLS, "cleanUpJnlpDocuments");
		}
	}
	
	/** 
	 * Whether the version of the console found on the client side is supported.
	 * 
	 * The default implementation is to return true.
	 */
	public boolean isVersionSupported() {
		return true;
	}
	
	/**
	 * Whether the installed console must be upgraded for this console launch.
	 * 
	 * The default implementation is to return false.
	 */
	public boolean isVersionUpgradable() {
		return false;
	}
	
	/**
	 * For compound consoles, this determines if a particular
	 * component is newer.
	 * 
	 * The default implementation is to return false.
	 */
	public boolean isVersionNewer() {
		return false;
	}
	
	/**
	 * For compound consoles, this determines if a particular
	 * component supports plugins.
	 * 
	 * The default implementation is to return false.
	 */
	public boolean arePluginsSupported()
	{
		return false;
	}
	
	/**
	 * Defaults to allowing install; subclasses may override.
	 */
	public boolean isInstallAllowed()
	{
		return true;
	}
	
    @Override
    public String toString() {
        // The console name is what appears wherever this object is logged with "+this".
        return getConsoleName();
    }
    
    /**
     * Always starts with three entries: ConnectionFile, JwsVendorForLic and JwsVersionForLic.
     * Entries from the environmentVariables property follow, in order.
     */
    private String[] getEnvironmentVariables() {
		Vector<String> v = new Vector<String>();
		
    	v.add("ConnectionFile="+getConnectionFileName());
    	
        // pass the Java vendor and the Java version for launching the console
        v.add("JwsVendorForLic="+System.getProperty("java.vendor"));
        v.add("JwsVersionForLic="+System.getProperty("java.specification.version"));
    	
    	if (taskCommand.isPropertyExists(ConsoleConstants.ENVIRONMENT_VARIABLES_KEY)) {
            String value = taskCommand.getProperty(ConsoleConstants.ENVIRONMENT_VARIABLES_KEY);
            
            // '|'-separated list of KEY=VALUE pairs
            int index;
            // Splits on '|' one segment at a time. The final segment is handled when indexOf
            // returns -1, and that same -1 ends the loop.
            do {
            	String keyValPair;
            	index = value.indexOf('|');
            	if (index != -1) {
            		keyValPair = value.substring(0, index);
            		value = value.substring(index+1);
            	} else {
            		keyValPair = value;
            	}
            	
            	// Segments without '=' are dropped, so "A=1|junk||B=2" adds only "A=1" and "B=2".
            	if (keyValPair.indexOf('=') != -1) {
            		v.add(keyValPair);
            	}
            } while (index != -1);
        }
    	
    	String[] envVars = null;
    	int size = v.size();
   		envVars = new String[size];
    	
    	for ( int index = 0; index < size; index++ ) {
    		envVars[index] = v.elementAt(index);
    	}
    	
        return envVars;
    }

    /**
     * Defaults to the temp directory from LicUtils; passed to LaunchExecStep in launch.
     */
    public String getWorkingDirectory() {
    	return LicUtils.getTmpDir();
    }
}
