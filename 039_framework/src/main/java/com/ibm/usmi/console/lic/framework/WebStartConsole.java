package com.ibm.usmi.console.lic.framework;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.channels.Channels;
import java.nio.channels.ReadableByteChannel;
import java.text.MessageFormat;
import java.util.logging.Level;

import javax.jnlp.BasicService;
import javax.jnlp.ServiceManager;
import javax.jnlp.UnavailableServiceException;

/**
 * Base for consoles started through Java Web Start. Subclasses name the JNLP template and supply
 * its substitution values. prepareToLaunch writes a per-server copy that getLaunchDirective then
 * hands to javaws.
 */
public abstract class WebStartConsole extends ClientConsole { // start web start console
    
    private static final String LOG_CLS = WebStartConsole.class.getName();
    /**
     * Set only by prepareToLaunch and read by getLaunchDirective, so prepareToLaunch has to run
     * first.
     */
    private String m_jnlpFileName = null;

    /* 
     * constructor 
     */
    public WebStartConsole(ExternalTaskCommand taskCommand) { // constructor
        super(taskCommand);
    }
    
    /*
     * What is the base name of the main JNLP file for the WebStart console? 
     */
    abstract public String getMainJnlpName(); // getMainJnlpName

    /*
     * Return values for JNLP file format tags 
     */
    abstract public Object[] getJnlpFormatObjects() throws ClientConsoleException; // getJnlpFormatObjects
    

    /*
     * Get the code base for this WebStart console: the JNLP code base
     * with /lib appended.
     */ 
    public String getCodebase() { // codebase
        if (LicLogger.licLogger.isLoggable(Level.FINER)) { // isFinerLoggable
            LicLogger.licLogger.entering( LOG_CLS, "getCodebase" );
        } // isFinerLoggable
        
        // Stays null when BasicService is unavailable, and null is what the caller gets back.
        String codebase = null;
        try { // try
            BasicService service = (BasicService)ServiceManager.lookup("javax.jnlp.BasicService");
            codebase = ( service.getCodeBase() ).toString();
            
            // Append "lib" to the base server URL
            codebase += "/lib";
        } // try
        catch( UnavailableServiceException use ) { // UnavailableServiceException
            if( LicLogger.licLogger.isLoggable(Level.SEVERE) )  { // isSevereLoggable
                LicLogger.licLogger.logp( Level.SEVERE, LOG_CLS, "getCodebase", "UnavailableServiceException caught in Utilities.getService: " + use );
            } // isSevereLoggable
        } // UnavailableServiceException
        
        if (LicLogger.licLogger.isLoggable(Level.FINER)) { // isFinerLoggable
            LicLogger.licLogger.exiting( LOG_CLS, "getCodebase", this );
        } // isFinerLoggable
        
        return codebase;
    }

    /*
     * prepareToLaunch 
     */
    @Override
    protected void prepareToLaunch() throws ClientConsoleException { //prepareToLaunch

        if (LicLogger.licLogger.isLoggable(Level.FINER)) { // isFinerLoggable
            LicLogger.licLogger.entering( LOG_CLS, "prepareToLaunch" );
        } // isFinerLoggable
        
        // The temp dir is concatenated directly, so it must end with a separator. For example,
        // "/tmp/" + "console" + "_" + "srv1" + ".jnlp" gives "/tmp/console_srv1.jnlp". There is
        // one file per template and server, so a later launch for the same server overwrites it.
        m_jnlpFileName = LicUtils.getTmpDir() + getMainJnlpName() + "_" + taskCommand.getPropertyIfExists("serverName") + ".jnlp";
       
        // Write our own JNLP file from the template.
        formatJnlpFile( getMainJnlpName(), m_jnlpFileName );

       
       if (LicLogger.licLogger.isLoggable(Level.FINER)) { // isFinerLoggable
            LicLogger.licLogger.exiting( LOG_CLS, "prepareToLaunch", this );
        } // isFinerLoggable
    } // prepareToLaunch
   
    /*
     * formatJnlpFile 
     */
    protected void formatJnlpFile(String jnlpFileName, String outJnlpFilePath) throws ClientConsoleException {
        
        if (LicLogger.licLogger.isLoggable(Level.FINER)) { // isFinerLoggable
            LicLogger.licLogger.entering( LOG_CLS, "formatJnlpFile" );
        } // isFinerLoggable
        
        // Placeholders {0}, {1}, … are filled from getJnlpFormatObjects() in array order. Single
        // quotes in the template are MessageFormat quoting, so a literal apostrophe must be
        // written as ''.
        String jnlpText = MessageFormat.format( getJnlpContents( jnlpFileName ), getJnlpFormatObjects() );
        
        // Write out the JNLP file with all substitutions made.
        try { // try
            // A write failure is only logged, not thrown, so the launch continues even if the JNLP
            // file was not written.
            FileWriter fw = new FileWriter( outJnlpFilePath );
            try {
                fw.write( jnlpText );
            } finally {
                fw.close();
            }
        } // try
        catch (IOException ioe ) { // IOException
            if( LicLogger.licLogger.isLoggable(Level.SEVERE) )  { // isSevereLoggable
                LicLogger.licLogger.logp( Level.SEVERE, LOG_CLS, "formatJnlpFile", "IOException writing file: " + ioe.getMessage(), ioe );
            } // isSevereLoggable
        } // IOException
        
        if (LicLogger.licLogger.isLoggable(Level.FINER)) { // isFinerLoggable
            LicLogger.licLogger.exiting( LOG_CLS, "formatJnlpFile", this );
        } // isFinerLoggable
    }    // formatJnlpFile   
    
    /*
     * getJnlpContents 
     */
    protected String getJnlpContents(String jnlpName) throws ClientConsoleException { // getJnlpContents
   
        if (LicLogger.licLogger.isLoggable(Level.FINER)) { // isFinerLoggable
            LicLogger.licLogger.entering( LOG_CLS, "getJnlpContents" );
        } // isFinerLoggable
        
        // Make sure the JNLP name ends in .jnlp.
        String jnlpIn = jnlpName.endsWith( ".jnlp" ) ? jnlpName : (jnlpName + ".jnlp");
    
        // Find the JNLP template.
        InputStream is = ( Thread.currentThread().getContextClassLoader() ).getResourceAsStream( jnlpIn );
        // The template is a class-loader resource, not a file path, and its name gets ".jnlp"
        // appended if missing, e.g. "console" becomes "console.jnlp".
        ReadableByteChannel channel = Channels.newChannel( is );
    
        // Read in the contents.
        StringBuffer contents = new StringBuffer();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try { // try
            try {
                int bytesRead = 0;
                // The buffer is reused for every read, and clear() resets its position to 0. That
                // matters because each chunk is copied from index 0 up to bytesRead.
                ByteBuffer buf = ByteBuffer.allocate( 1024 );
                // -1 marks end of stream. A read of 0 bytes appends nothing and loops again.
                while ((bytesRead = channel.read(buf)) != -1)
                {
                    // Read from byteBuffer.
                    bytes.write(buf.array(), 0, bytesRead);
                    // Clear byteBuffer for reuse.
                    buf.clear();
                } // while ((bytesRead = channel.read(buf)) != -1)
                contents.append(new String(bytes.toByteArray()));
            } finally {
                channel.close();
            }
        } // try
        catch (IOException e) // IOException
        { // IOException
            // Read errors are thrown, unlike write errors in formatJnlpFile, which are only
            // logged.
            throw new ClientConsoleException(e);
        } // IOException
        
        if (LicLogger.licLogger.isLoggable(Level.FINER)) { // isFinerLoggable
            LicLogger.licLogger.exiting( LOG_CLS, "getJnlpContents", this );
        } // isFinerLoggable
    
        return contents.toString();
    }  // getJnlpContents  
  
    /*
     * overidden getLaunchDirective
     *  
     * @see com.ibm.usmi.console.lic.framework.ClientConsole#getLaunchDirective()
     */
    @Override
    public String getLaunchDirective() { // getLaunchDirective
        
        if (LicLogger.licLogger.isLoggable(Level.FINER)) { // isFinerLoggable
            LicLogger.licLogger.entering( LOG_CLS, "getLaunchDirective" );
        } // isFinerLoggable
        
        String directive = getJnlpDirective();
        if( directive == null ) { // javaws not found
            if( LicLogger.licLogger.isLoggable(Level.SEVERE) ) { // isSevereLoggable
                LicLogger.licLogger.logp( Level.SEVERE, LOG_CLS, "getLaunchDirective", "javaws not found under java.home" );
            } // isSevereLoggable
            return null;
        } // javaws not found
        
        // "%1" in the directive marks where the JNLP path goes, and every occurrence is replaced.
        // Without it the path is appended after a space, e.g. "\"C:\\jre\\bin\\javaws.exe\"
        // C:\\tmp\\console_srv1.jnlp".
        if( directive.indexOf( "%1" ) < 0 )  { // %1 not found appending to end
            if( LicLogger.licLogger.isLoggable(Level.INFO) ) { // isInfoLoggable
                LicLogger.licLogger.logp( Level.INFO, LOG_CLS, "getLaunchDirective", "no %1 found in registry string" );
            } // isInfoLoggable
            directive += " " + m_jnlpFileName;
        } // %1 not found
        else { // %1 found
            directive = directive.replaceAll( "%1", m_jnlpFileName );
        } // %1 found
 
        if (LicLogger.licLogger.isLoggable(Level.FINER)) { // isFinerLoggable
            LicLogger.licLogger.exiting( LOG_CLS, "getLaunchDirective", this );
        } // isFinerLoggable
        
        return directive;
    }  // getLaunchDirective 
    
    /*
     * getJnlpDirective  
     */
    private String getJnlpDirective() { // getJnlpDirective
        
        if (LicLogger.licLogger.isLoggable(Level.FINER)) { // isFinerLoggable
            LicLogger.licLogger.entering( LOG_CLS, "getJnlpDirective" );
        } // isFinerLoggable
        
        // Uses the javaws that belongs to the JVM running this code.
        String javahome = System.getProperty("java.home");
        String [] jwsSubDirs = { "javaws", "bin" }; // jwsSubDirs
        String jwsDirective = null;
        
        // get the javaws command (OS type 1 is Windows)
        String jwsExeName = (LicUtils.getOSType() == LicUtils.WINDOWS_OS) ? "javaws.exe" : "javaws";
        
        // Make sure java.home ends with a separator.
        if( !javahome.endsWith( File.separator ) )  { // !endsWith
            // Without a trailing separator, the concatenations below would fuse the directory
            // names.
            javahome += File.separator;
        } // !endsWith
        
        // Look for javaws in each of the subdirs. -- loop through jwsSubDirs
        for( int i = 0; i < jwsSubDirs.length; i++ ) { // loop through jwsSubDirs
            // Candidates are tried in order: java.home/javaws/ and then java.home/bin/. The first
            // one that exists wins, e.g. "/opt/jre/javaws/javaws" before "/opt/jre/bin/javaws".
            File jwsExe = new File( javahome + jwsSubDirs[ i ] + File.separator + jwsExeName );
            if( jwsExe.exists() )  { // jwsExe.exists()
                jwsDirective = jwsExe.getAbsolutePath();
                // Make sure to enclose the exe in quotes on 
                // Windows in case there are spaces in the path.
                if( LicUtils.getOSType() == LicUtils.WINDOWS_OS ) { // isWindows
                    // Quoting happens only on OS type 1 and keeps a path with spaces as a single
                    // command token.
                    jwsDirective = "\"" + jwsDirective + "\"";
                } // isWindows
                break;
            } // jwsExe.exists()
        } // loop through jwsSubDirs
        
        if (LicLogger.licLogger.isLoggable(Level.FINER)) { // isFinerLoggable
            LicLogger.licLogger.exiting( LOG_CLS, "getJnlpDirective", this );
        } // isFinerLoggable
        
        // Null when javaws exists in neither subdirectory.
        return jwsDirective;
    }  //getJnlpDirective 
    
    /* (non-Javadoc)
     * @see com.ibm.usmi.console.lic.framework.ClientConsole#isIndirectLaunch()
     */
    @Override
    public boolean isIndirectLaunch() { // isIndirectLaunch
        //JWS is always an indirect launch 
        return true;
    }   // isIndirectLaunch
    
    /*
     * overidden getConnectionFileName  
     */
    @Override
    public String getConnectionFileName() { // getConnectionFileName
        
        if (LicLogger.licLogger.isLoggable(Level.FINER)) { // isFinerLoggable
            LicLogger.licLogger.entering( LOG_CLS, "getConnectionFileName" );
        } // isFinerLoggable
        
        // Named like the JNLP file but placed in the home dir with ".etc". The home dir is
        // concatenated directly, so it must end with a separator.
        StringBuffer sb = new StringBuffer( LicUtils.getHomeDir() );
        sb.append( getMainJnlpName() );
        sb.append( "_" );
        sb.append( taskCommand.getPropertyIfExists("serverName") );
        sb.append( ".etc" );

        if (LicLogger.licLogger.isLoggable(Level.FINER)) { // isFinerLoggable
            LicLogger.licLogger.exiting( LOG_CLS, "getConnectionFileName", this );
        } // isFinerLoggable
        
        return sb.toString(); 
        
    }  // getConnectionFileName  

    /* (non-Javadoc)
     * @see com.ibm.usmi.console.lic.framework.ClientConsole#isInstalled()
     */
    @Override
    public boolean isInstalled() {
        //JWS can always run, so there is no need to check if it's installed.
        return true;
    } // isInstalled
    
} // end web startConsole
