package com.ibm.usmi.console.lic.framework;

import static com.ibm.usmi.console.lic.framework.LicLogger.licLogger;

import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.text.MessageFormat;
import java.util.Vector;
import java.util.logging.Level;

import javax.swing.JOptionPane;

/**
 * The InstallableConsole class is the base class for the software entities 
 * of the Launch in Context framework which can be installed via the LIC installer.
 * An instance of this class can: <br/>
 * <ul>
 *    <li>Indicate if it is installed.</li>
 *    <li>Indicate if its version is supported.</li>
 *    <li>Get its install image information and size.</li>
 *    <li>Ask the user for approval and run the download, extract and install steps.</li>
 * </ul>
 */
public abstract class InstallableConsole
	extends ClientConsole
	implements Installable
{
	
	/////////////////////////////////////////////////////////////////////////////////////////
	private static final String LOG_CLS = InstallableConsole.class.getName();
    /////////////////////////////////////////////////////////////////////////////////////////

	/**
	 * Flag indicating if a reboot is required after the plug-ins are installed.
	 */
	private boolean m_isRebootAfterPluginsInstall = false;
	
    /////////////////////////////////////////////////////////////////////////////////////////

    /**
     * Vector of InstallImageInfo objects.
     */
    private Vector m_imageVector = null;
    
    /////////////////////////////////////////////////////////////////////////////////////////

    /**
     * Default LIC constructor, which is responsible for setting the 
     * basic meta-data for this executable/installable entity. 
     *  
     * @param taskCommand the task command object for this entity
     */
    public InstallableConsole( ExternalTaskCommand taskCommand )
    {
        super( taskCommand );
    }

    /////////////////////////////////////////////////////////////////////////////////////////

    /**
     * Gets the total size (in bytes) of the install jar found at the download source
     * of the task command. Local files are measured directly, other resources
     * by their reported content length.
     * 
     * @param jarName      the name of the jar
     * @return             the total size in bytes, or 0 or less if it cannot be determined
     */
    public long getInstallJarSize( String jarName )
    {
        if( licLogger.isLoggable( Level.FINER ) )
        {
            licLogger.entering( LOG_CLS, "getInstallJarSize" );
        }

        long installJarSize = 0;

        try
        {
            // get the download source from the task command
            String downloadSource = 
                taskCommand.getProperty( "downloadSource" );
                
            downloadSource +=
                ( downloadSource.endsWith( "/" ) 
                ? jarName 
                : "/" + jarName );
    
            // see if download source is on the local system
            URL url = new URL( downloadSource );
            
            // get file size directly if on local system
            if( url.getProtocol().equals( "file" ) )
            {
                File downloadFile = new File( url.getFile() );
    
                installJarSize = downloadFile.length();
            }
            // get the file size from internet resource
            else
            {
                URLConnection connection = url.openConnection();
                
                if( connection instanceof HttpURLConnection )
                {
                	// make this a head request to avoid downloading the whole file
                	((HttpURLConnection)connection).setRequestMethod( "HEAD" );
                }
                
                installJarSize = connection.getContentLength();
                
                if( installJarSize > 0 && installJarSize < 2048 )
                {
					if( licLogger.isLoggable( Level.INFO ) )
					{
						licLogger.logp( Level.INFO, LOG_CLS, "getInstallJarSize",
							"Trying again to get an accurate content length!" );
					}
					
                	connection = url.openConnection();
                	
                	if( connection instanceof HttpURLConnection )
                	{
                		// make this a head request to avoid downloading the whole file
                		((HttpURLConnection)connection).setRequestMethod( "HEAD" );
                	}
                	
                	installJarSize = connection.getContentLength();
                }
            }
        }
        catch ( MalformedURLException mue )
        {
            if( licLogger.isLoggable( Level.SEVERE ) )
            {
                licLogger.logp( Level.SEVERE, LOG_CLS, "getInstallJarSize",
                    "MalformedURLException in getInstallJarSize", mue );
            }
        }
        catch ( IOException ioe )
        {
            if( licLogger.isLoggable( Level.SEVERE ) )
            {
                licLogger.logp( Level.SEVERE, LOG_CLS, "getInstallJarSize",
                    "IOException in getInstallJarSize", ioe );
            }
        }

		if( licLogger.isLoggable( Level.INFO ) )
		{
			licLogger.logp( Level.INFO, LOG_CLS, "getInstallJarSize",
				"Install jar size: " + installJarSize );
		}

        if( licLogger.isLoggable( Level.FINER ) )
        {
            licLogger.exiting( LOG_CLS, "getInstallJarSize", this );
        }

        return installJarSize;
    }

    /////////////////////////////////////////////////////////////////////////////////////////

    /**
     * Download, extract and install every image in the image vector. If an exception
     * is thrown, then the install failed and the first catching call-stack frame
     * should handle it.
     * <p/>
     * Common implementation for all installers which are installed from a jar file.
     * Override the 'getInstallImageInfo' method to modify the return value
     * from 'iii.getInstallStep()'.
     *
     * @param isConsole   if this is a console or plug-in installation
     * @return            true if successful, false otherwise.
     * @throws ClientConsoleException    if there is a problem
     */
    public boolean install( boolean isConsole )
        throws ClientConsoleException
    {
        if( licLogger.isLoggable( Level.FINER ) )
        {
            licLogger.entering( LOG_CLS, "install" );
        }

		if( licLogger.isLoggable( Level.INFO ) )
		{
			licLogger.logp( Level.INFO, LOG_CLS, "install", "Installing: " + this );
		}

        // assume successful return value
        boolean retVal = true;

        // iterate over the entire image arg vector to do the installs...
        for( int index = 0; index < m_imageVector.size(); index++ )
        {
            InstallImageInfo iii =
                (InstallImageInfo)m_imageVector.elementAt( index );
                
            // setup downloader step object
            DownloadImageStep dlStep =
                new DownloadImageStep( 
                    taskCommand.getProperty( "downloadSource" ),
                    iii.getJarName(),
                    iii.getJarSize() );

            // setup unzip step object...
            ExtractFilesStep extractStep = 
                new ExtractFilesStep( iii.getJarName() );
            
            // setup installer step object
            InstallExecStep installStep = iii.getInstallStep();
            
            // assemble array of steps for father container dialog
            Step[] tasks = { dlStep, extractStep, installStep };

            // create the father dialog which runs the steps
            StepFatherDialog dlg = new StepFatherDialog(
                tasks,
                getTaskCommand().getPropertyIfExists( "taskName" ),
                
                isConsole
                ? "CONSOLE_INSTALLED"
                : "PLUGIN_INSTALLED",
                
                iii.getImageName() );

            dlg.display();

            // stop now if the image is required
            // and it has failed install or its version is not supported
            if( iii.isInstallRequired() &&
                ( !isImageInstalled( iii.getImageNumber() ) ||
                  !isImageVersionSupported( iii.getImageNumber() ) ) )
            {
                // log the fact that the install was not successful
                if( licLogger.isLoggable( Level.SEVERE ) )
                {
                    licLogger.logp( Level.SEVERE, LOG_CLS, "install",
                        "Required image was not installed: " +
                        iii.getImageName() );
                }

                // setup the return value to indicate a problem
                retVal = false;

                // leave the FOR loop and return
                break;
            }
        }

        if( licLogger.isLoggable( Level.FINER ) )
        {
            licLogger.exiting( LOG_CLS, "install", this );
        }

        return retVal;
    }

    /////////////////////////////////////////////////////////////////////////////////////////

    /**
     * Asks the user if they want to install the console or not. This method
     * will call getInstallImageInfo to fill in the image vector
     * used by the install method. If an exception is thrown,
     * then the install failed
     * and the first catching call-stack frame should handle it.
     *
     * @param isUpgrade   if the console is being upgraded.
     * @return            true if ok to install, false otherwise.
     * @throws ClientConsoleException    if there is a problem
     */
    public boolean askInstallConsole( boolean isUpgrade )
        throws ClientConsoleException
    {
        if( licLogger.isLoggable( Level.FINER ) )
        {
            licLogger.entering( LOG_CLS, "askInstallConsole" );
        }

        // get the vector which includes the image info and estimates...
        m_imageVector = getInstallImageInfo( true );

        InstallImageInfo iii =
            (InstallImageInfo)m_imageVector.elementAt( 0 );

        // set the install jar size in the installable image...
        iii.setJarSize(
            getInstallJarSize( iii.getJarName() ) );

        // abort the install if cannot find the jar
        if( iii.getJarSize() <= 0 )
        {
            // log the fact that the jar could not be found
            Object[] logArgs =
            {
                iii.getJarName(),
                getTaskCommand().getProperty( "downloadSource" )
            };
            
            if( licLogger.isLoggable( Level.SEVERE ) )
            {
                licLogger.logp( Level.SEVERE, LOG_CLS, "askInstallConsole",
                    "Unable to find console installation image: {0} at source: {1}", 
                      logArgs );
            }

			String helpURL = null;

			if( getTaskCommand().isPropertyExists( "consoleInstallHelp" ) )
			{
				helpURL = getTaskCommand().getProperty( "consoleInstallHelp" ); 
			}

            HyperLinkDialog.displayErrorMsg(
                MessageFormat.format(
                    LicUtils.getString( "CONSOLE_IMAGE_NOT_FOUND" ), getConsoleName() ),
                LicUtils.getString( "IBM_LAUNCH_IN_CONTEXT" ), helpURL );

            // abort the install since no source image was found
            throw new ClientConsoleException(
				MessageFormat.format(
					LicUtils.getString( "CONSOLE_IMAGE_NOT_FOUND" ), getConsoleName() ), 
					true );
        }

        // get approval from the user to continue
        String messageKey = isUpgrade
            ? "ASK_CONSOLE_UPGRADE_MSG"
            : "ASK_CONSOLE_INSTALL_MSG" ;

        String message =
            MessageFormat.format(
                LicUtils.getString( messageKey ),
                iii.getImageName(),
                LicUtils.getStorageUnit( iii.getJarSize() ),
                String.valueOf( iii.getInstallMinutes() ),
                iii.isRebootRequired()
                    ? LicUtils.getString( "YES" )
                    : LicUtils.getString( "NO" ) );

	    String title = 
		    MessageFormat.format( LicUtils.getString( "IBM_LAUNCH_IN_CONTEXT" ), getConsoleName() );
		    
	    int response = NarrowOptionPane.showQuestionDialog( message, title );

        return ( response == JOptionPane.YES_OPTION );
    }
    
    /////////////////////////////////////////////////////////////////////////////////////////

    /**
     * Asks the user if they want to install the vector of plugins they have chosen or not.
     * This method will call getInstallImageInfo to fill in the image vector
     * used by the install method. If an exception is thrown, then the install failed and
     * the first catching call-stack frame should handle it. 
     *
     * @return       2 if there are no plug-ins to install
     *               1 to install
     *               0 to continue and not install plugins
     * @throws ClientConsoleException    if there is a problem
     */
    public int askInstallPlugins()
        throws ClientConsoleException
    {
    	if( licLogger.isLoggable( Level.FINER ) )
    	{
    		licLogger.entering( LOG_CLS, "askInstallPlugins" );
    	}
    	
    	StringBuffer imageNames = null;
    	StringBuffer outcastNames = null;
    	
    	long installJarSize = 0;
    	int  installMinutes = 0;
    	
    	boolean stillCare = true;
    	boolean jarMissing = false;
    	    	

    	m_isRebootAfterPluginsInstall = false;
    	
    	// call the common method to get the images to install
    	m_imageVector = getInstallImageInfo( false );
    	
    	// nothing to install
    	if(m_imageVector.size()==0){
    	    if( licLogger.isLoggable( Level.FINER ) )
    	    {
    	        licLogger.exiting( LOG_CLS, "askInstallPlugins", this );
    	    }            	
    	    return 2;
    	} 
    	
    	
    	for( int index = 0; index < m_imageVector.size(); index++ )
    	{
    		InstallImageInfo iii = 
    			(InstallImageInfo)m_imageVector.elementAt( index );
    		
    		// check to see if the image was already installed
    		if( iii.isInstalled() &&
    			
    			// and its installed version cannot be upgraded
    			!iii.isVersionUpgradable() )
    		{
    			if( outcastNames == null )
    			{
    				outcastNames = new StringBuffer();
    			}
    			
    			outcastNames.append( iii.getImageName() );
				outcastNames.append( "\n" );
    			
    			// stop collecting the images to install
    			stillCare = false;
    		}
    		else if( stillCare )
    		{
    			if( imageNames == null )
    			{
    				imageNames = new StringBuffer();
    			}
    		
    			imageNames.append( iii.getImageName() );
    			imageNames.append( "\n" );
    			
    			iii.setJarSize(
    				getInstallJarSize( iii.getJarName() ) );
    				
    			if( iii.getJarSize() <= 0 )
    			{
    				jarMissing = true;
    			}
    				
    			installJarSize += iii.getJarSize();
    			installMinutes += iii.getInstallMinutes();
    			
    			if( iii.isRebootRequired() )
    			{
    				m_isRebootAfterPluginsInstall = true;
    			}    			
    		}
    	}
    	
    	if( outcastNames != null )
    	{
			if( licLogger.isLoggable( Level.INFO ) )
			{
				licLogger.logp( Level.INFO, LOG_CLS, "askInstallPlugins", 
					"One or more plug-ins are not upgradable: " + outcastNames );
			}
			
    		HyperLinkDialog.displayWarningMsg(
    				MessageFormat.format(
    						LicUtils.getString( "PLUGINS_NOT_UPGRADED" ), 
    						getConsoleName(),
    						outcastNames ),
    				LicUtils.getString( "IBM_LAUNCH_IN_CONTEXT" ), null );
    		
  			// abort the install since some plug-ins cannot be upgraded
  			throw new ClientConsoleException(
  					MessageFormat.format(
  						LicUtils.getString( "PLUGINS_NOT_UPGRADED" ), 
  						getConsoleName(),
  						outcastNames ),
						true );
    	}

    	if( installJarSize <= 0 || jarMissing )
    	{
    		if( licLogger.isLoggable( Level.SEVERE ) )
    		{
     		    licLogger.logp( Level.SEVERE, LOG_CLS, "askInstallPlugins",
    				"Unable to find console plug-in installation images at source: " + 
    				getTaskCommand().getProperty( "downloadSource" ) );
    		}
    		
			String helpURL = null;

			if( getTaskCommand().isPropertyExists( "consoleInstallHelp" ) )
			{
				helpURL = getTaskCommand().getProperty( "consoleInstallHelp" ); 
			}    		
    		
			HyperLinkDialog.displayErrorMsg(
					MessageFormat.format(
							LicUtils.getString( "PLUGIN_IMAGES_NOT_FOUND" ), getConsoleName() ),
					LicUtils.getString( "IBM_LAUNCH_IN_CONTEXT" ), helpURL ); 		

  			// abort the install since no source image was found
  			throw new ClientConsoleException(
  					MessageFormat.format(
  						LicUtils.getString( "PLUGIN_IMAGES_NOT_FOUND" ), 
  						getConsoleName() ),
						true );  	   				
    	}
    	    	
		// get approval from the user to continue
		String message =
			MessageFormat.format(
					LicUtils.getString( "ASK_PLUGIN_INSTALL_MSG" ),
					getConsoleName(),
					imageNames,
					LicUtils.getStorageUnit( installJarSize ),
					String.valueOf( installMinutes ),
					m_isRebootAfterPluginsInstall 
               		? LicUtils.getString( "YES" )
					: LicUtils.getString( "NO" ) );

		String title = 
			MessageFormat.format( LicUtils.getString( "IBM_LAUNCH_IN_CONTEXT" ), getConsoleName() );
	   
		int response = NarrowOptionPane.showQuestionDialog( message, title );

		return ( response == JOptionPane.YES_OPTION
			? 1 : 0 );
    }
    
    /////////////////////////////////////////////////////////////////////////////////////////

    /**
     * Returns a Vector of InstallImageInfo objects based on the argument which specifies
     * if the argument is a console install. This classes default behaviour is to return a
     * vector with one image in it. If there are plug-ins optionally provided by the console,
     * then the isConsole flag can be used to determine if this is for the initial
     * console install or for the plugins install. <br/>
     * <br/>
     * If this logic is ever changed, be sure to change the "loop iteration" in all install
     * methods referencing the image vector.
     * 
     * @param  isConsole  if this is a console install.
     * @return            the vector of InstallImageInfo objects.
     */   
    public Vector getInstallImageInfo( boolean isConsole )
    {
        if( licLogger.isLoggable( Level.FINER ) )
        {
            licLogger.entering( LOG_CLS, "getInstallImageInfo" );
        }

		InstallImageInfo iii =
			new InstallImageInfo();

		iii.setImageNumber( 0 );       
		iii.setImageName( getConsoleName() );            
		iii.setJarName( getInstallJarName() );
		iii.setInstallDirective( getInstallDirective() );            
		iii.setInstallMinutes( getInstallMinutes() );
		iii.setRebootRequired( isRebootAfterInstall() );
		iii.setInstalled( isInstalled() );
		iii.setVersionSupported( isVersionSupported() );
        	
		// set the flag for indicating upgradability
		iii.setVersionUpgradable( isVersionUpgradable() );

		// the default image is not marked as required
		iii.setInstallRequired( false );
			
		// add the new info object to the outbound vector                
		Vector<InstallImageInfo> imageVector =
			new Vector<InstallImageInfo>();
                
		imageVector.add( iii );

        if( licLogger.isLoggable( Level.FINER ) )
        {
            licLogger.exiting( LOG_CLS, "getInstallImageInfo", this );
        }
	
        return imageVector;
    }
    
    /////////////////////////////////////////////////////////////////////////////////////////
    
    /////////////////////////////////////////////////////////////////////////////////////////
    // Installer-specific methods...
    /////////////////////////////////////////////////////////////////////////////////////////

	/**
	 * Indicate if image is installed.
	 * 
	 * @param  imageNumber    the image id of the image: default is "0"
	 * @return                true if installed, false otherwise
	 * @see getInstallImageInfo
	 */	    
    public boolean isImageInstalled( int imageNumber )
    {
    	return isInstalled();
    }
    
	/**
	 * Indicate if image version is supported.
	 * 
	 * @param  imageNumber    the image id of the image: default is "0"
	 * @return                true if version is supported, false otherwise
	 * @see getInstallImageInfo
	 */	    
    public boolean isImageVersionSupported( int imageNumber )
    {
    	return isVersionSupported();
    }

    /////////////////////////////////////////////////////////////////////////////////////////
    
	/**
	 * Indicate if a reboot is required after all plug-ins are installed or not.
	 * 
	 * @return   true if a reboot is required, false if not required. 
	 */	    
	public boolean isRebootAfterPluginsInstall()
    {
    	return m_isRebootAfterPluginsInstall;
    }

    /////////////////////////////////////////////////////////////////////////////////////////
    // Protected data...
    /////////////////////////////////////////////////////////////////////////////////////////
    private static final String PROTECTED_BY_COPYRIGHT = "(C) Copyright IBM Corp. 2007";
    /////////////////////////////////////////////////////////////////////////////////////////
}
