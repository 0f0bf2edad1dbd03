/*
 * Acts as the plugin activator for the core agent and holds the OSGi services it depends on. start
 * only saves the bundle context and registers a bundle listener. When this bundle's own STARTED
 * event arrives, bundleChanged rewrites and copies helper scripts, moves the coreagent.dat data
 * file into place, and opens up to six service trackers. Each tracked service reaches
 * addingService, which stores it in a static field and calls initializeIfReady. Once the required
 * set is present, a one-time sequence reads the unique IDs, loads the OS property handlers,
 * initializes CoreAgent, registers services, advertises over SLP, starts a CIM-XML listener and
 * sends a startup event. stop undoes this and resets the one-time flags so the bundle can start
 * again.
 */
package com.ibm.usmi.agent.coreagent.usmiimpl;

import com.ibm.pvcws.osgi.proxy.WebServiceProvider;
import com.ibm.pvcws.proxy.wsj2me.ClassDescriberMarshalFactory;
import com.ibm.pvcws.util.wsdl.WSDLProxyFactory;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.PropertyHintList;
import com.ibm.tivoli.cas.agent.configuration.ConfigurationService;
import com.ibm.tivoli.cas.agent.core.cli.CLIProvider;
import com.ibm.tivoli.cas.agent.core.id.IDException;
import com.ibm.tivoli.cas.agent.core.id.IDService;
import com.ibm.tivoli.cas.agent.credentialmgr.CredentialProvider;
import com.ibm.tivoli.cas.agent.credentialmgr.SocketService;
import com.ibm.tivoli.cas.agent.status.StatusReporter;
import com.ibm.tivoli.cas.client.CommunicationException;
import com.ibm.tivoli.cas.utils.IPAddressUtils;
import com.ibm.usmi.agent.coreagent.ICoreAgent;
import com.ibm.usmi.agent.coreagent.ICoreAgentNativeProperties;
import com.ibm.usmi.agent.coreagent.events.ICoreAgentEvent;
import com.ibm.usmi.agent.coreagent.usmiimpl.events.CimListener;
import com.ibm.usmi.agent.coreagent.usmiimpl.events.CoreAgentEvent;
import com.ibm.usmi.agent.coreagent.usmiimpl.events.CoreAgentEventCLI;
import com.ibm.usmi.agent.coreagent.usmiimpl.reporter.CoreAgentStatusReporter;
import com.ibm.usmi.client.cas.usmiimpl.asynch.marshall.CasClientMarshallFactory;
import com.ibm.usmi.services.slp.service.IServiceAgent;
import com.ibm.usmi.services.slp.service.IUserAgent;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeLocalImplFactory;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.InetAddress;
import java.net.URL;
import java.net.UnknownHostException;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.util.Dictionary;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.net.SocketFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.X509KeyManager;
import javax.net.ssl.X509TrustManager;
import javax.wbem.listener.WBEMListener;
import javax.wbem.listener.WBEMListenerFactory;
import javax.xml.rpc.JAXRPCException;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtension;
import org.eclipse.core.runtime.IExtensionPoint;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Plugin;
import org.osgi.framework.Bundle;
import org.osgi.framework.BundleContext;
import org.osgi.framework.BundleEvent;
import org.osgi.framework.BundleListener;
import org.osgi.framework.ServiceReference;
import org.osgi.framework.ServiceRegistration;
import org.osgi.util.tracker.ServiceTracker;
import org.osgi.util.tracker.ServiceTrackerCustomizer;

/**
 * The main plugin class to be used in the desktop.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2000, 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class CoreAgentPlugin extends Plugin
		implements ServiceTrackerCustomizer, BundleListener {

	/**
	 * The most recently constructed instance, set in the constructor and returned by getInstance
	 * and getDefault; getResourceString reads the resource bundle through it.
	 */
	private static CoreAgentPlugin plugin;

	//Resource bundle.
	private ResourceBundle resourceBundle;

	/**
	 * Set in start and read by the listener, tracker and registration code, and by other plugins
	 * through getBundleContext; it is null until start has run.
	 */
	private static BundleContext bundleContext = null;

	/**
	 * Each tracker is created and opened in bundleChanged with this object as its customizer, so
	 * every tracked service goes through addingService and removedService; stop closes each one
	 * and sets it to null.
	 */
	private ServiceTracker serviceAgentTracker = null;
	private ServiceTracker userAgentTracker = null;
	private ServiceTracker casConfigTracker = null;
	private ServiceTracker socketServiceTracker = null;
	private ServiceTracker idServiceTracker = null;
	private ServiceTracker credentialProviderTracker = null;
	/**
	 * Static so that other plugins and the static helpers can use them; addingService writes them,
	 * removedService clears them, and initializeIfReady decides readiness from which of them are
	 * non-null.
	 */
	private static IServiceAgent serviceAgent = null;
	private static IUserAgent userAgent = null;
	private static ConfigurationService casConfig = null;
	private static SocketService socketService = null;
	private static IDService idService = null;
	private static CredentialProvider credentialProvider = null;

	/**
	 * Set by a compareAndSet in initializeIfReady so the one-time initialization runs once even
	 * when several tracker callbacks arrive at the same time; stop sets it back to false so a
	 * later start can initialize again.
	 */
	private AtomicBoolean initialized = new AtomicBoolean();
	/**
	 * Guards sendStartupEvent in the same way, so at most one startup event is sent per start, and
	 * is reset in stop.
	 */
	private AtomicBoolean startupEventSent = new AtomicBoolean();

	/**
	 * Matched against the symbolic name in bundleChanged to pick out this bundle's own events, and
	 * used to find this bundle's install directory.
	 */
	public final static String BUNDLE_NAME = "com.ibm.usmi.agent.coreagent.usmiimpl"; //$NON-NLS-1$
	private static final String CLASS_NAME =
		"com.ibm.usmi.agent.coreagent.usmiimpl.CoreAgentPlugin";

    // Logger
    static Logger logger = Logger.getLogger( "com.ibm.usmi.agent" );
    
	/**
	 * The same service type must be passed to addService in advertiseService and to removeService
	 * in deregisterslp, or the advertisement would not be withdrawn.
	 */
	private static final String SERVICE_TYPE_USMA =
		"service:management-software.IBM:usma";
	/**
	 * Keys read from the CAS ConfigurationService in advertiseService; MANAGED_AGENT_KEY is also
	 * checked in initializeIfReady.
	 */
	private static final String AGENT_PORT_KEY = "ep.port";
	private static final String AGENT_VERSION_KEY = "agent.version";
	private static final String AGENT_MANAGER_KEY = "CatalogueService.Host";
	private static final String MANAGED_AGENT_KEY = "unmanagedAgent";
	/**
	 * Advertised as the manager value when the manager host is localhost.
	 */
	private static final String UNMANAGED_AGENT_STRING = "unmanaged";

	private static final String propertiesnamespace =
		"com.ibm.usmi.agent.coreagent.usmiimpl";

	/**
	 * Extension point whose extensions supply the OS-specific property handlers that
	 * addPropertyCollectionHandlers loads.
	 */
	private static String EXTENSION_POINT_ID_PROPERTIES= 
    propertiesnamespace + ".coreagentproperties" ;

	/**
	 * Maps an Integer OS type to its ICoreAgentNativeProperties handler; when two extensions
	 * report the same OS type, the one loaded later replaces the earlier one.
	 */
	private HashMap propertyHandlers= new HashMap();

	/**
	 * Filled by setUniqueID from the IDService endpoint id; it stays null if that service is
	 * absent or throws.
	 */
	private static String uniqueID = null;
	/**
	 * Filled by setUniqueID, either from the uid file or from the Windows script output parsed in
	 * UIDRetrievalThreadOutput.
	 */
	private static String legacyUniqueID = null;

	//handles cases for embedded
	private static boolean isEmbedded = false;

	/**
	 * The only value getAgentVersion returns; it is advertised under HINT_VERSION.
	 */
	private static final String DEFAULT_VERSION = "6.2.1";
	
	/**
	 * SLP attribute ids; advertiseService adds each id to one vector and its value at the same
	 * index of a parallel vector.
	 */
	private static final String HINT_IP_ADDRS = "ip-address";
	private static final String HINT_UNIQUEID = "tivguid";
	private static final String HINT_LEGACYUNIQUEID = "uid";
	private static final String HINT_UUID = "uuid";
	private static final String HINT_MAC_ADDR_LIST = "mac-address";
	private static final String HINT_AGENT_TIMEZONE = "timezone-offset";
    private static final String HINT_VENDOR = "vendor";
    private static final String HINT_VERSION = "version";
    private static final String HINT_AGENT_MANAGER = "manager";
    private static final String HINT_PORT = "port";
    private static final String HINT_SYS_ROLES = "system-roles";
	
	/**
	 * Hint list attribute name that advertiseService reads to find the system roles.
	 */
	public static final String PROPID_SYS_ROLES = "SystemRoles";
	public static final int PROPTYPE_SYS_ROLES = 0x14;
	
	/**
	 * The file is looked up in the data folder under this bundle's path; when it or a key is
	 * missing, the defaults below are used.
	 */
	private static final String CIMLISTENER_CONFIG_FILE = "CIMListener.config";
	private static final String CIMLISTENER_PORT_KEY = "port";
	private static final String CIMLISTENER_SECURITY_KEY = "transport";
	private static final int CIMLISTENER_DEFAULT_PORT = 6987;
	private static final String CIMLISTENER_DEFAULT_TRANSPORT_PROTOCOL = "http";

	/**
	 * Overwritten by loadCIMListenerConfig before the listener is added, and keep the defaults
	 * when no config file exists.
	 */
	private int cimlistener_port = CIMLISTENER_DEFAULT_PORT;
	private String cimlistener_transportProtocol = CIMLISTENER_DEFAULT_TRANSPORT_PROTOCOL;

	/**
	 * Obtained from the WBEM listener factory for the CIM-XML protocol when the instance is
	 * created, before the constructor body runs.
	 */
	private WBEMListener CIMListener = WBEMListenerFactory.getListener("CIM-XML");
	
	/**
	 * Zero means no listener is registered; initializeCIMListener stores the id returned by
	 * addListener, and stop removes the listener and resets this to zero.
	 */
	private int CIMListenerID;
	
	//script commands
	private static final String SCRIPT_EXEC = "cscript //nologo ";
	/**
	 * A relative name, so both createScript and the exec in setUniqueID resolve it against the
	 * process working directory.
	 */
	private static final String SCRIPT_NAME = "uid.vbs";
	/**
	 * Built with File.separator and started directly by IBMiStartupScriptThread.
	 */
	private static final String IBM_i_STARTUP_SCRIPT = File.separator + "QIBM" + File.separator + "ProdData" + 
													 File.separator + "Director" + File.separator + "startup.sh";
	/**
	 * VBScript lines that createScript writes to SCRIPT_NAME; the script reads a registry value
	 * and writes each of its bytes in hex followed by a comma on one line, which
	 * UIDRetrievalThreadOutput then parses.
	 */
	private static final String[] UID_SCRIPT =
		{
			"Set objShell = WScript.CreateObject(\"WScript.Shell\")",
			"arrValues = objShell.RegRead _",
			" (\"HKLM\\System\\CurrentControlSet\\Control\\ComputerName\\ComputerName\\TWGMachineID\")",
			"For Each byteValue in arrValues",
			"WScript.StdOut.Write Hex(byteValue) & \",\"",
			"Next" };

	/**
	 * The constructor.
	 */
	public CoreAgentPlugin() {
	    // first, make sure our JXPA version is initialized
	    initializeServiceNodeImplFactoryIfNotReady();
	    
		// Set only after the service node factory is ready, so getDefault never hands out an
		// instance built before that setup.
		plugin = this;
		// A missing resource bundle is not fatal: the field becomes null and getResourceString
		// then returns each key unchanged.
		try {
			resourceBundle = ResourceBundle.getBundle(
				"com.ibm.usmi.agent.coreagent.usmiimpl.CoreAgentPluginResources");
		} catch (MissingResourceException x) {
			resourceBundle = null;
		}
		// Logs two system properties at SEVERE level; System.getProperty yields null, printed as
		// "null", when they are unset.
		logger.log(Level.SEVERE,"CoreAgentPlugin.WSproperty " + System.getProperty("com.ibm.lwi.ws.admin.security.type"));
		logger.log(Level.SEVERE,"CoreAgentPlugin.WSproperty " + System.getProperty("com.ibm.lwi.ws.featureservices.security.type"));		
	}

	/**
	 * Getter for CoreAgentPlugin
	 * @return plugin
	 */
	protected static CoreAgentPlugin getInstance() { return plugin; }

	

	/**
	 * bundleStart
	 * @param context BundleContext
	 * @throws Exception 
	 */
	public void start(BundleContext context) throws Exception {

		// The Plugin superclass is started first so its own state is ready before this class uses
		// the context.
		super.start(context);

		logger.log( Level.FINE, "CoreAgentPlugin is starting");

		// Kept in a static field because bundleChanged, the trackers and the static getters all
		// need it after start returns.
		bundleContext = context;

		// The heavy work waits for this bundle's STARTED event, which the framework fires only
		// after start returns; bundleChanged then removes the listener again.
		bundleContext.addBundleListener(this);

	}

	/**
	 * Synchronized and static so that the constructor and getLegacySystemName cannot both create a
	 * factory; it returns at once when a factory is already set.
	 */
	private static synchronized void initializeServiceNodeImplFactoryIfNotReady() {
	    
	    // Any exception, including a ClassCastException when the existing factory has another
	    // type, is logged and swallowed; if it happens before SetServiceNodeFactory, the next call
	    // tries again.
	    try {
	        
	        // see if we already have a ServiceNodeImplFactory set
	        ServiceNodeLocalImplFactory snlif = 
	            (ServiceNodeLocalImplFactory)ServiceNode.GetServiceNodeFactory();
	        // A non-null factory means a previous call, or another part of the process, has
	        // already done this setup.
	        if (snlif != null) {
	            logger.log( Level.FINEST, "ServiceNodeLocalImplFactory has been already initialized!");
	            return;
	        }
	        
            logger.fine( "It is an agent.");

            /**************************************************************************/
            // Set system properties.  This must be done before twg methods are called.
            /**************************************************************************/
            System.setProperty("java.rmi.server.hostname","127.0.0.1");
            // These properties must be set before any ServiceNode method runs, because the factory
            // reads them while it is being set up.
            System.setProperty("twg.rmi.create.registry","true");

            // If twg.directory.root is unset, string concatenation puts the text "null" at the
            // start of every path built from it.
            String baseDir = System.getProperty("twg.directory.root");
            
            // Set the ipc root
            String ipcBaseDir = baseDir + File.separator + "runtime" + File.separator +
            	"agent" + File.separator + "subagents" + File.separator +
            	"director" + File.separator + "ipc";

            //create required JPXA directories, if they don't already exist
            File f = new File(ipcBaseDir + File.separator + "tempdata");
            // mkdir creates only the last directory level; if the ipc directory itself is missing,
            // it returns false and no folder is made, with no error raised.
            if (!f.exists()) { //tempdata is the Temp directory            
                f.mkdir();
            }
            f = new File(ipcBaseDir + File.separator + "data");
            if (!f.exists()) { //data folder
                f.mkdir();            
            }
            f = new File(ipcBaseDir + File.separator + "log");
            if (!f.exists()) { //log
                f.mkdir();            
            }
            
            // The trailing separator is part of the value, so code that appends file names to
            // twg.ipc.root gets a well-formed path.
            System.setProperty("twg.ipc.root",ipcBaseDir+File.separator);
            logger.fine( "twg.ipc.root is " + ipcBaseDir);
            
            // Set the ipc sub directories         
            System.setProperty("twg.directory.tempdata",ipcBaseDir+File.separator+"tempdata");
            System.setProperty("twg.directory.data",ipcBaseDir+File.separator+"data");
            System.setProperty("twg.directory.log",ipcBaseDir+File.separator+"log");
            System.setProperty("twg.directory.bin",ipcBaseDir+File.separator+"bin");
            
            logger.finest( "Creating local service node impl factory");
            // The factory is installed with SetServiceNodeFactory before setProperties is called,
            // and the temporary RMI host name property is cleared only after both steps.
            snlif = new ServiceNodeLocalImplFactory();
            ServiceNode.SetServiceNodeFactory( snlif );
            snlif.setProperties();
            //finally, clear temp properties
            System.clearProperty("java.rmi.server.hostname");
            
	    } catch( Exception e ) {
	        logger.log( Level.SEVERE, "failed to initialize ServiceNodeImplFactory", e );
	    }
	}
	
	/**
	 * Makes sure the factory exists and then asks ServiceNode for the local system name; it
	 * returns null if that call throws.
	 */
	public static String getLegacySystemName() {
	    
	    // first, make sure our JXPA version is initialized
	    initializeServiceNodeImplFactoryIfNotReady();

	    String systemName = null;
	    try {
            systemName = ServiceNode.LocalSystemName();
        } catch (Exception e) {
            logger.log(Level.SEVERE, "failed to get legacy system name", e);
        }
	    return systemName;
	}
	
	
	/**
	 * renameTo can fail, for example across file systems; the result is only logged, so on failure
	 * the source file simply stays where it was.
	 */
	private void movefile(File source, File destination)
    {

       logger.log( Level.FINE, "CoreAgentPlugin : movefile : Moving file " + source + " to " + destination);

       boolean b = source.renameTo(destination);
       logger.log( Level.FINE, "CoreAgentPlugin : movefile : return code : " + b);
    }
	
	/**
	 * @return the local path of the bundle, without a leading slash on Windows
	 */
	public static String getBundlePath(String bundleName)
    {
        // Returns an empty string when the bundle is not installed or its root cannot be resolved
        // to a local file URL.
        String location = "";
        Bundle bundle = Platform.getBundle(bundleName);
        if (bundle != null) {
	        try {
	            URL entry = bundle.getEntry("/");
	            // asLocalURL turns the bundle root entry into a file URL, so getPath yields a file
	            // system path.
	            URL url = entry == null ? null : Platform.asLocalURL(entry);
	            if (url != null) location = url.getPath();
	
	        } catch (IOException e) {
	        	logger.log( Level.SEVERE, "Could not read Common Agent port", e);
	        }
        } else {
        	logger.warning("Could not get bundle com.ibm.usmi.client.ipc");
        }
        String path = location.toString();	        
        logger.fine("getbundlepath="+path);	
        // On Windows the URL path looks like "/C:/agent/plugins/x/"; removing the first slash
        // gives "C:/agent/plugins/x/", which File can use.
        if(isWindowsPlatform())
        {
        	if(path.startsWith("/"))
        	{	        		
        		path=path.replaceFirst( "/","");
        	}
        	
        }
        logger.fine("bundle path is "+path);
        return path;
    }

    /**
     * True only when the os.name property starts with "Windows"; a missing property counts as not
     * Windows.
     */
    public static boolean isWindowsPlatform() {
        String os = System.getProperty("os.name");
        if (os != null && os.startsWith("Windows"))
            return true;
        else
            return false;
    }
	
	

	/**
	 * bundleChanged handles the STARTED event of this bundle.
	 * This migrates agent files and opens the service trackers.
	 *
	 */
	public void bundleChanged(BundleEvent event) {

	    // The listener receives events for every bundle, so only events for this bundle's symbolic
	    // name are handled.
	    if (CoreAgentPlugin.BUNDLE_NAME.equals(event.getBundle()
				.getSymbolicName())) {

	            // Only STARTED is handled; removing the listener at this point means the migration
	            // below runs once per start of the bundle.
	            if(event.getType() == BundleEvent.STARTED) {
	            	logger.log( Level.FINE, "CoreAgentPlugin STARTED");
					bundleContext.removeBundleListener(this);
					
					
					// Turned into an absolute path so the script and data file paths built from it
					// do not depend on the working directory.
					String location =
			            getBundlePath(CoreAgentPlugin.BUNDLE_NAME);
					File ttemp = new File(location);
					location = ttemp.getAbsolutePath();
					if (location ==null) {
						logger.logp(Level.WARNING,"CoreAgentPlugin","bundleChanged","Error in get bundle location!");
					}	              							
					// configure.sh under the toolkit bin folder becomes the target of the
					// generated migrateagent.sh wrapper.
					String toolkitlocation = System.getProperty("twg.lwi.root");
					toolkitlocation = toolkitlocation 	+ File.separator + "runtime" + File.separator +
					"agent" + File.separator + "toolkit" + File.separator + "bin";					
					toolkitlocation = toolkitlocation + File.separator + "configure.sh";
					//WindowsFix
					if(isWindowsPlatform()){
						// geneventnew.bat in this bundle's folder is a pending replacement for
						// genevent.bat in the director folder.
						String geneventnewfile = location + File.separator + "geneventnew.bat";
						//Getting directorfile
						String baseDirFile = System.getProperty("twg.directory.root");
						//Get the absolute path
						ttemp = new File(baseDirFile);
		              	baseDirFile = ttemp.getAbsolutePath();
		              	if (baseDirFile ==null) {
							logger.logp(Level.WARNING,"CoreAgentPlugin","bundleChanged","Error in get agent root location!");
		              	}	              							
		              	String directorfile = baseDirFile + File.separator + "runtime" + File.separator +
		              	  "agent" + File.separator + "subagents" + File.separator + "director" + 
		              	   File.separator + "genevent.bat";		              	
		              	// The copy runs only while geneventnew.bat exists; when it is absent, this
		              	// step is skipped.
		              	File tempfile = new File(geneventnewfile);
						if(!tempfile.exists()) {
							logger.log( Level.FINEST,
									"CoreAgentPlugin.bundleChanged : directorfile already generated: " + directorfile);
						} else {
							try {
								String line = null;
								// /Y makes xcopy overwrite the destination without asking for
								// confirmation.
								Process process = new ProcessBuilder("xcopy","/Y",geneventnewfile,directorfile).start();
								logger.log( Level.FINEST,"CoreAgentPlugin.bundleChanged : Executing copy : xcopy " + geneventnewfile + " " + directorfile);
								OutputStream os = process.getOutputStream();
								// Answers xcopy's question whether the destination is a file or a
								// directory; closing the stream afterwards means xcopy cannot wait
								// for further input.
								os.write(0x46); //Character "F"
								os.close();
								// Only the error stream is read; each line is logged at FINEST.
								InputStream is = process.getErrorStream();
								InputStreamReader isr = new InputStreamReader(is);
								BufferedReader br = new BufferedReader(isr);
								while ((line = br.readLine())!=null) {
									logger.log( Level.FINEST, "CoreAgentPlugin.bundleChanged : " + line);
								}
								br.close();
								isr.close();
								is.close();
								
								// Deleting the new file after the copy makes later starts skip
								// this step.
								tempfile.delete();
							} catch (IOException ioe) {
								logger.logp(Level.SEVERE,"CoreAgentPlugin","bundleChanged","Error in copying geneventnew.bat!",ioe);							
							}
						}

					}
					//end WindowsFix
					if(!isWindowsPlatform())
					{
						try {
							// migrateagent.sh is deleted and rebuilt on every start, so it always
							// points at the current toolkit location.
							String migratescript = location + File.separator + "migrateagent.sh";
							File migratescriptfile = new File(migratescript);
							if (migratescriptfile.exists()) {
								migratescriptfile.delete();
							}									
							migratescriptfile.createNewFile();
							FileWriter migratescriptfilewriter = new FileWriter(migratescript);
							migratescriptfilewriter.write("#!/bin/sh\n");
							// With a toolkit path such as
							// /opt/a/runtime/agent/toolkit/bin/configure.sh, this writes "exec
							// /opt/a/runtime/agent/toolkit/bin/configure.sh "$@" &", passing every
							// argument through and running the script in the background.
							migratescriptfilewriter.write("exec "+ toolkitlocation + " \"$@\"" + " &\n");
							migratescriptfilewriter.close();
							//change mode
							String line = null;
							// Makes the generated wrapper executable; the chmod output is only
							// logged.
							Process process = new ProcessBuilder("chmod","+x",migratescript).start();
							logger.log( Level.FINEST,"CoreAgentPlugin.bundleChanged : Executing chmod : chmod +x " + migratescript);
							InputStream is = process.getInputStream();
							InputStreamReader isr = new InputStreamReader(is);
							BufferedReader br = new BufferedReader(isr);
							while ((line = br.readLine())!=null) {
								logger.log( Level.FINEST, "CoreAgentPlugin.bundleChanged : " + line);
							}
							br.close();
							isr.close();
							is.close();
						} catch (IOException ioe) {
							logger.logp(Level.SEVERE,"CoreAgentPlugin","bundleChanged","Error in generating migrateagent.sh!",ioe);
						}

						// genevent.sh lives in this bundle's folder; geneventnew.sh, when present,
						// replaces genevent.sh in the director folder.
						String geneventfile = location + File.separator + "genevent.sh";
						
						String geneventnewfile = location + File.separator + "geneventnew.sh";
						//Getting director file and renaming geneventnew.sh
						String baseDirFile = System.getProperty("twg.directory.root");
		              	String directorfile = baseDirFile + File.separator + "runtime" + File.separator +
		              	  "agent" + File.separator + "subagents" + File.separator + "director" + 
		              	   File.separator + "genevent.sh";		              	
		              	File tempfile = new File(geneventnewfile);
						// As with the Windows batch file, the copy happens only while
						// geneventnew.sh exists, and the source is deleted afterwards.
						if(!tempfile.exists()) {
							logger.log( Level.FINEST,
									"CoreAgentPlugin.bundleChanged : directorfile already generated: " + directorfile);
						} else {
							try {
								String line = null;
								//Remove any existing destination before copying.
								File tempdest = new File(directorfile);
								// Any existing destination is deleted before /bin/cp runs.
								if (tempdest.exists()) {
									tempdest.delete();
								}
								Process process = new ProcessBuilder("/bin/cp",geneventnewfile,directorfile).start();
								logger.log( Level.FINEST,"CoreAgentPlugin.bundleChanged : Executing copy : /bin/cp " + geneventnewfile + " " + directorfile);
								InputStream is = process.getInputStream();
								InputStreamReader isr = new InputStreamReader(is);
								BufferedReader br = new BufferedReader(isr);
								while ((line = br.readLine())!=null) {
									logger.log( Level.FINEST, "CoreAgentPlugin.bundleChanged : " + line);
								}
								br.close();
								isr.close();
								is.close();
								tempfile.delete();
							} catch (IOException ioe) {
								logger.logp(Level.SEVERE,"CoreAgentPlugin","bundleChanged","Error in copying geneventnew.sh!",ioe);							
							}
						}
						
						//Getting worker file
						baseDirFile = baseDirFile + File.separator + "runtime" + File.separator +
		              	  "agent" + File.separator + "subagents" + File.separator + "eclipse" + 
		              	   File.separator + "plugins" + File.separator + "com.ibm.usmi.agent.coreagent.usmiimpl_6.2.0" + File.separator + "genevent.sh";
						tempfile = new File(baseDirFile);
						if(tempfile.exists()) {
							try {
								String line = null;
								//copy it into worker folder.
								Process process = new ProcessBuilder("/bin/cp",geneventfile,baseDirFile).start();
								logger.log( Level.FINEST,"CoreAgentPlugin.bundleChanged : Executing copy : /bin/cp " + geneventfile + " " + baseDirFile);
								InputStream is = process.getInputStream();
								InputStreamReader isr = new InputStreamReader(is);
								BufferedReader br = new BufferedReader(isr);
								while ((line = br.readLine())!=null) {
									logger.log( Level.FINEST, "CoreAgentPlugin.bundleChanged : " + line);
								}
								br.close();
								isr.close();
								is.close();
							} catch (IOException ioe) {
								logger.logp(Level.SEVERE,"CoreAgentPlugin","bundleChanged","Error in copying genevent.sh for upgrading!",ioe);							
							}
						}
											
	
	
						// Each script is converted in three steps: tr with octal 015 strips
						// carriage returns, the result replaces the file through a .temp file and
						// mv, and chmod +x marks it executable. Any IOException, for example a
						// missing director file, skips every later step in this block.
						try {
			            	String line = null;
			            	//Change format: dos2unix
			            	Process process = new ProcessBuilder("/usr/bin/tr","-d","\\015").start();			            	
			            	logger.log( Level.FINEST,"CoreAgentPlugin.bundleChanged : Executing tr : /usr/bin/tr -d \"\\\\015\" < " + geneventfile + " > " + geneventfile + ".temp");
			            	// tr reads standard input, so the file is fed through its stdin one
			            	// character at a time; closing the stream afterwards lets tr reach end
			            	// of input and finish.
			            	FileReader fr = new FileReader(geneventfile);
			              	OutputStream os = process.getOutputStream();
			            	int cha = 0;
				            while((cha=fr.read())!=-1) {
				              os.write(cha);
				            }
				            os.close();
				            fr.close();
				            // Each line tr prints is written to the .temp file with a "\n" ending,
				            // so the result has Unix line endings.
				            FileWriter fw = new FileWriter(geneventfile + ".temp");
			            	InputStream is = process.getInputStream();
			            	InputStreamReader isr = new InputStreamReader(is);
			            	BufferedReader br = new BufferedReader(isr);
			            	while ((line = br.readLine())!=null) {
			            		logger.log( Level.FINEST, "CoreAgentPlugin.bundleChanged : " + line);
			            		fw.write(line+"\n");
			            	}
			            	br.close();
			            	isr.close();
			            	is.close();
			            	fw.close();	
			            	//Remove the old file before moving the temp file over it.
			            	File removablefile = new File(geneventfile);
			            	removablefile.delete();
			            	//Move the temp file to geneventfile
			            	process = new ProcessBuilder("/bin/mv",geneventfile + ".temp", geneventfile).start();		            	
			            	logger.log( Level.FINEST,"CoreAgentPlugin.bundleChanged : Executing mv : /bin/mv " + geneventfile + ".temp " + geneventfile);
			            	is = process.getInputStream();
			            	isr = new InputStreamReader(is);
			            	br = new BufferedReader(isr);
			            	while ((line = br.readLine())!=null) {
			            		logger.log( Level.FINEST, "CoreAgentPlugin.bundleChanged : " + line);
			            	}
			            	br.close();
			            	isr.close();
			            	is.close();
			            	//Chmod files
			            	process = new ProcessBuilder("chmod", "+x",geneventfile).start();		            	
			            	logger.log( Level.FINEST,"CoreAgentPlugin.bundleChanged : Executing chmod : chmod +x " + geneventfile);
			            	is = process.getInputStream();
			            	isr = new InputStreamReader(is);
			            	br = new BufferedReader(isr);
			            	while ((line = br.readLine())!=null) {
			            		logger.log( Level.FINEST, "CoreAgentPlugin.bundleChanged : " + line);
			            	}
			            	br.close();
			            	isr.close();
			            	is.close();
							
							//director file
			            	//Change format: dos2unix
			            	process = new ProcessBuilder("/usr/bin/tr","-d","\\015").start();			            	
			            	logger.log( Level.FINEST,"CoreAgentPlugin.bundleChanged : Executing tr : /usr/bin/tr -d  \"\\\\015\" < " + directorfile + " > " + directorfile + ".temp");
			            	fr = new FileReader(directorfile);
			              	os = process.getOutputStream();
			            	cha = 0;
				            while((cha=fr.read())!=-1) {
				              os.write(cha);
				            }
				            os.close();
				            fr.close();
				            fw = new FileWriter(directorfile + ".temp");
			            	is = process.getInputStream();
			            	isr = new InputStreamReader(is);
			            	br = new BufferedReader(isr);
			            	while ((line = br.readLine())!=null) {
			            		logger.log( Level.FINEST, "CoreAgentPlugin.bundleChanged : " + line);
			            		fw.write(line+"\n");
			            	}
			            	br.close();
			            	isr.close();
			            	is.close();
			            	fw.close();	
			            	//Remove the old file before moving the temp file over it.
			            	removablefile = new File(directorfile);
			            	removablefile.delete();
			            	//Move the temp file to directorfile
			            	process = new ProcessBuilder("/bin/mv",directorfile + ".temp", directorfile).start();		            	
			            	logger.log( Level.FINEST,"CoreAgentPlugin.bundleChanged : Executing mv : /bin/mv " + directorfile + ".temp " + directorfile);
			            	is = process.getInputStream();
			            	isr = new InputStreamReader(is);
			            	br = new BufferedReader(isr);
			            	while ((line = br.readLine())!=null) {
			            		logger.log( Level.FINEST, "CoreAgentPlugin.bundleChanged : " + line);
			            	}
			            	br.close();
			            	isr.close();
			            	is.close();
			            	//Chmod files
			            	process = new ProcessBuilder("chmod", "+x",directorfile).start();		            	
			            	logger.log( Level.FINEST,"CoreAgentPlugin.bundleChanged : Executing chmod : chmod", "+x " + directorfile);
			            	is = process.getInputStream();
			            	isr = new InputStreamReader(is);
			            	br = new BufferedReader(isr);
			            	while ((line = br.readLine())!=null) {
			            		logger.log( Level.FINEST, "CoreAgentPlugin.bundleChanged : " + line);
			            	}
			            	br.close();
			            	isr.close();
			            	is.close();
			            	
			              							
						} catch (IOException ioe) {
							logger.logp(Level.SEVERE,"CoreAgentPlugin","bundleChanged","Error in rename genevent.sh in director folder!",ioe);							
						}
						
						// check if the platform is IBM i (os400) and if it is
						// then start the thread to invoke the CAS agent 
						// startup script for migrated CAS agents
						if (getOSType().equals("os400"))
						{
							IBMiStartupScriptThread thread = 
								new IBMiStartupScriptThread();
							thread.start();
						}
					}
					//coreagent.dat migration
					

					File templocation =
			            new File(location + File.separator + "data" + File.separator
			            		+ "coreagent.dat");
					// If coreagent.dat is already in this bundle's data folder, it has been
					// migrated and nothing is moved.
					if (templocation.exists()) {
						logger.log( Level.FINE, "CoreAgentPlugin coreagent.dat file already migrated");
					}
					else {
						
						//Check if directory exists, if not, create it.						
						File tmpdir = new File(location + File.separator + "data");
						// mkdir has no effect if the folder exists; it is needed so renameTo has a
						// target folder.
						tmpdir.mkdir();
						logger.log( Level.FINE, "CoreAgentPlugin directory created : " + tmpdir);
						logger.log( Level.FINE, "CoreAgentPlugin coreagent.dat file migration in progress");
			            
							            // Go up one folder
			                File profilelocation =
			                    new File(location + File.separator + ".." );	                
			                // Scans the parent folder, where sibling versions of this bundle sit,
			                // for folders whose names contain the bundle name. This bundle's own
			                // folder also matches but has no coreagent.dat at this point, so it is
			                // skipped. The first file found is moved, and listFiles returns
			                // entries in no fixed order.
			                File[] bundles = profilelocation.listFiles();
				            for (int i = 0; i < bundles.length; i++) {
	
				                File f = bundles[i];
				                if(f.isDirectory() &&
			                		f.getName().indexOf("com.ibm.usmi.agent.coreagent.usmiimpl") != -1 ) {
			                        String datfile= f.getAbsolutePath() +
			                            File.separator + "data" +
			                            File.separator  + "coreagent.dat";
			                        File datfilefile = new File(datfile);
			                        if (datfilefile.exists()) {
			                        	movefile(datfilefile,templocation);
			                        	break;
			                        }	                        	
				                }			                        
	
				            }
			            
					}
	            	

	                // the CAS classes are absent when running embedded
	                try{
	                    	// Probes for the CAS classes first; if either is missing, the
	                    	// ClassNotFoundException marks the plugin as embedded and no
	                    	// configuration tracker is opened.
	                    	Class.forName("com.ibm.tivoli.cas.agent.core.cli.CLIProvider");
	                    	Class.forName("com.ibm.tivoli.cas.agent.configuration.ConfigurationService");
	                	    casConfigTracker =
	            	            new ServiceTracker( bundleContext, ConfigurationService.class.getName(),
	            	            this);
	                	    casConfigTracker.open();
	                    
	                    }
	            		catch(ClassNotFoundException e){
	            			logger.log( Level.SEVERE, "CoreAgentPlugin is isEmbedded");
	            			isEmbedded = true;
			
	            	}
	       
		            // The configuration tracker is opened before these, so isEmbedded already has
		            // its final value when addingService checks it. Opening a tracker calls
		            // addingService at once for matching services that are already registered, so
		            // initialization can happen during any of these open calls.
		            idServiceTracker =
			            new ServiceTracker( bundleContext, IDService.class.getName(), this );
		            idServiceTracker.open();
	        	
		            serviceAgentTracker =
		        	    new ServiceTracker( bundleContext,
		        	            IServiceAgent.class.getName(), this);
		            serviceAgentTracker.open();

		            userAgentTracker =
	        	    	new ServiceTracker( bundleContext,
	        	    	        IUserAgent.class.getName(), this);
	        		userAgentTracker.open();
		 
	        		socketServiceTracker =
	            		new ServiceTracker( bundleContext,
	            		        SocketService.class.getName(), this);
	        		socketServiceTracker.open();
	        				    
	        		credentialProviderTracker =
	        	    	new ServiceTracker( bundleContext,
	        	    	        CredentialProvider.class.getName(), this);
	        	    credentialProviderTracker.open();
				    
	            }	       
	    }

	}

	/**
	 * Registers the services this agent exposes: the registry listener, ICoreAgent,
	 * ICoreAgentEvent, the marshal factory, the CLI provider when not embedded, the ping export
	 * and the status reporter. It runs once, from initializeIfReady, after CoreAgent has been
	 * initialized.
	 */
	private void initialize() {

		logger.log( Level.INFO, "Registering CoreAgentRegistryListener");

		//register registry listener
        CoreAgentRegistryListener registryListener = 
        	CoreAgentRegistryListener.instance();
        // The listener is set up before it is added to the extension registry, so it is ready for
        // the first change event it receives.
        registryListener.initialize();

		String extName =
		    "com.ibm.usmi.agent.coreagent.usmiimpl.agentquery";
		// Only registry changes for the agentquery extension point reach this listener.
		Platform.getExtensionRegistry().addRegistryChangeListener(
			registryListener, extName);

		logger.log( Level.INFO, 
				"Successfully registered CoreAgentRegistryListener");
	    
	    // All three registrations share one try block, so an exception skips the rest; the stack
	    // trace is printed and startup goes on.
	    try {
		    // register CoreAgent as a service
		    Properties props = new Properties();
		    
		    // add the required ws properties
		    props.put("service.pid",  ICoreAgent.class.getName() );
		    props.put("com.ibm.pvcws.wsdl", "");
		    
		    // register the services
		    bundleContext.registerService(
		    	      ICoreAgent.class.getName(),
		    	      CoreAgent.instance(),
		    	      (Dictionary) props);
		    logger.log( Level.INFO, "Registered service " + ICoreAgent.class.getName() );
	
		    // register CoreAgentEvent as a service
		    Properties props1 = new Properties();
		    
		    // add the required ws properties
		    props1.put("service.pid",  ICoreAgentEvent.class.getName() );
		    props1.put("com.ibm.pvcws.wsdl", "");
		    
		    // register the services
		    bundleContext.registerService(
		    	      ICoreAgentEvent.class.getName(),
		    	      CoreAgentEvent.instance(),
		    	      (Dictionary) props1);
		    logger.log( Level.INFO, "Registered service " + ICoreAgentEvent.class.getName() );
		    
		    // register the custom marshall factory
		    logger.log( Level.INFO, "Registering custom ICasClient marshall factory" );
		    bundleContext.registerService(
			      ClassDescriberMarshalFactory.class.getName(),
			      new CasClientMarshallFactory(),
			      null);
		    logger.log( Level.INFO, "Registered ICasClient marshall factory" );
		    
		} catch( Exception e ) {
		    e.printStackTrace();
		}

		// register the CLI provider only when we are not embedded
		if( isEmbedded == false ) {
		    
		    // The CLIProvider class comes from the CAS bundles, which is why this registration
		    // runs only when the plugin is not embedded.
		    try {
		        // register CoreAgentCLI as a service
		        Properties props = new Properties();
		        
		        // add the required ws properties
		        props.put("service.pid",  CLIProvider.class.getName() );
		        props.put("com.ibm.pvcws.wsdl", "");
		        
		        // get the alias
		        String alias = CoreAgentEventCLI.getCommandAlias();
		        props.put(
		        	      "com.ibm.tivoli.cas.agent.core.cli.CLIProviderAlias",
		        	      alias);
		
		        logger.log( Level.INFO, "Alias is " + alias );
		        
		        // 	register the service
		        logger.log( Level.INFO, "Registering CLI provider " + alias);
		        bundleContext.registerService(
		        	      CLIProvider.class.getName(),
		        	      CoreAgentEventCLI.getInstance(),
		        	      (Dictionary) props);
		        logger.log( Level.INFO, "Registered CLI provider " + alias);
		
		    } catch( Exception e ) {
		        e.printStackTrace();
		    }
		}
		
	    // expose this properly through OSGIUtils
	    exposeService(bundleContext);

	    // The status reporter is a shared instance registered under the StatusReporter interface
	    // with no properties.
	    CoreAgentStatusReporter reporter = CoreAgentStatusReporter.getInstance();
		ServiceRegistration statusListenerReg = bundleContext.registerService(StatusReporter.class
				.getName(), reporter, null);
		
		if (statusListenerReg != null) {
			logger.log( Level.INFO, "Successfully registered CoreAgentStatusReporter");
		}
		else {
			logger.log( Level.SEVERE, "CoreAgentStatusReporter registration failed");
		}
	    
	}
	
	/**
	 * Reads the port and transport from CIMListener.config under this bundle's data folder into
	 * the two fields. When the file is missing or unreadable, the fields keep their current
	 * values, which are the defaults unless set before.
	 */
	private void loadCIMListenerConfig() {
		final String METHOD_NAME = "loadCIMListenerConfig";
		
		logger.entering( CLASS_NAME, METHOD_NAME);

        String location = getBundlePath(CoreAgentPlugin.BUNDLE_NAME);

        String fileName = location + File.separator + "data" + File.separator + CIMLISTENER_CONFIG_FILE;

        File configFile = new File(fileName);
        
        if (configFile != null
        		&& configFile.exists()) {
        	Properties props = new Properties();
        	try {
	        	FileInputStream fis = new FileInputStream(configFile);
	        	// The finally block closes the stream even when load throws.
	        	try {
	        		props.load(fis);
	        	} finally {
	        		fis.close();
	        	}
	        	String portString = props.getProperty(CIMLISTENER_PORT_KEY);
	        	// A missing key also ends up here, because parseInt of null throws
	        	// NumberFormatException; for example, "port=abc" or no port line gives 6987.
	        	try {
	        		cimlistener_port = Integer.parseInt(portString);
	        	}
	        	catch (NumberFormatException e) {
	        		logger.logp( Level.WARNING, CLASS_NAME, METHOD_NAME, 
	    					"Port value is not an integer, set default value", e);
	    			cimlistener_port = CIMLISTENER_DEFAULT_PORT;
	        	}
	    		logger.logp( Level.FINEST, CLASS_NAME, METHOD_NAME, 
    					"Listener port is " + cimlistener_port);
	    		// A missing transport key gives the default "http".
	    		cimlistener_transportProtocol = props.getProperty(CIMLISTENER_SECURITY_KEY, CIMLISTENER_DEFAULT_TRANSPORT_PROTOCOL);
	    		logger.logp( Level.FINEST, CLASS_NAME, METHOD_NAME,
		    			"Listener transport is " + cimlistener_transportProtocol);
				} catch (FileNotFoundException fnfe) {
					logger.logp( Level.WARNING, CLASS_NAME, METHOD_NAME,
			    			"Could not load properties file: " + fileName, fnfe);
				} catch (IOException ioe) {
					logger.logp( Level.WARNING, CLASS_NAME, METHOD_NAME,
			    			"IOException happens when loading properties file", ioe);
				}
		} else {
			logger.logp( Level.WARNING, CLASS_NAME, METHOD_NAME,
					"CIM listener config file could not be found, use default value");
		}

	}
	
	/**
	 * Loads the config and then registers a new CimListener on the configured port and transport.
	 * If addListener throws IOException, CIMListenerID keeps its previous value, zero on the first
	 * run, so isCIMListenerStarted reports false.
	 */
	private void initializeCIMListener() {
		final String METHOD_NAME = "initializeCIMListener";
		
		//load CIM listener properties
		loadCIMListenerConfig();
		
		CimListener cimListener = new CimListener();
		
		try {
			CIMListenerID = CIMListener.addListener(cimListener, cimlistener_port, cimlistener_transportProtocol, null);
		} catch (IOException e) {
			logger.logp( Level.WARNING, CLASS_NAME, METHOD_NAME, 
					"CIM Listener registration failed", e);
		}
		logger.logp( Level.FINEST, CLASS_NAME, METHOD_NAME, 
				"CIM Listener registration successfully with id " + CIMListenerID);
	}
	
	/**
	 * True from a registration that stored a nonzero id until stop resets the id to zero.
	 */
	boolean isCIMListenerStarted() {
		return CIMListenerID != 0;
	}

	/*
	 * Open plugin.xml and get the handles to the 
	 * extensions for valid property collection.
	 * registers os specific implementation
	 */
	private void retrievePropertyCollectionHandlers() {
	    
	    // Loads a handler for each extension of the coreagentproperties point; if the point is not
	    // defined, only an error is logged and the handler map stays empty.
	    IExtensionRegistry reg = Platform.getExtensionRegistry();
	
	    IExtensionPoint  pt= 
	        reg.getExtensionPoint(EXTENSION_POINT_ID_PROPERTIES);
	    
	    
	    if ( pt != null ) {
	       	IExtension  [] ext = pt.getExtensions();
	       	
	       	for ( int i =0 ; i <ext.length;i++) {
	       	    addPropertyCollectionHandlers(ext[i] );
	       	  } 
	       	
	    }	          	    
	    else
	    {	        
	        logger.log( Level.SEVERE, 
                      "plugin.xml is either missing or corrupt.");
	    }
	}	
	
	
	/*
	 * adds property handlers to the list
	 */
	private void addPropertyCollectionHandlers(IExtension extension) {

	    //get each element of the extension
		IConfigurationElement[] ice = extension.getConfigurationElements();
		// Walks every configuration element of the extension, creates its class, and stores it
		// under the OS type it reports.
		for (int j = 0; j < ice.length; j++) {
			ICoreAgentNativeProperties pluginExt= null;
			try {
			    String extpointuniqueidentifier =
			        extension.getExtensionPointUniqueIdentifier();
			    
			    // Elements are skipped when the extension belongs to a different extension point.
			    if (extpointuniqueidentifier.equals(
			            EXTENSION_POINT_ID_PROPERTIES) == false) {
			    	continue;
			    }
			        
			    // A CoreException while creating the class is printed and only that element is
			    // skipped; the loop goes on with the next one.
			    pluginExt= (ICoreAgentNativeProperties) ice[j].createExecutableExtension("class");
		       	if (pluginExt != null)
		       	{
		            
         			// Keyed by the handler's own getOSType value, so a later handler with the same
         			// type replaces an earlier one.
         			propertyHandlers.put(new Integer(pluginExt.getOSType()),pluginExt);
    	        }
		       	else {
		       		String err = "Error bundle registration failed, extension = null";
		       		logger.finest(          "CoreAgentPlugin:addPropertyCollectionHandlers:       "+err);
		       	}
		    } catch (CoreException ce) {   
		         ce.printStackTrace();
		    }	      	                 
		}

	}
	
	/**
	 * Returns null when no handler was registered for that OS type, which is also the case before
	 * initialization has run.
	 */
	public ICoreAgentNativeProperties getPropertyHandler(int ostype) {
	    return (ICoreAgentNativeProperties)propertyHandlers.get(
	                       new Integer(ostype) );
	}
	
	/**
	 * Looks the provider up by class name; it returns null when no such service is registered.
	 */
	private WebServiceProvider getProvider(BundleContext context) {
		String providerName = "com.ibm.pvcws.osgi.proxy.WebServiceProvider";
		ServiceReference ref =
			context.getServiceReference(providerName);
		if( ref == null )
			return null;
		return (WebServiceProvider) context.getService(ref);
	}

	// registers CoreAgent under the ping pid and exports that pid
	// as a web service; exceptions are not handled here
	private void exposeService(BundleContext context) {
	    // Registers CoreAgent a second time, under the CoreAgentPingImpl pid, and then exports
	    // that pid; the pid string passed to exportPid must match the service.pid property set
	    // here.
	    logger.log( Level.FINER, "Exposing service through osgiutils" );

	    // add CoreAgentPing to osgi container
	    Hashtable props = new Hashtable();

	    // set the service pid
	    props.put("service.pid", "CoreAgentPingImpl");

	    // this is needed as well
	    props.put("com.ibm.pvcws.wsdl", "");

	    // register the service
	    context.registerService( ICoreAgent.class.getName(),
	    		CoreAgent.instance(), props);
	    
	    // export the pid through the web service provider
	    WebServiceProvider provider = getProvider(context);
	    logger.log( Level.FINER, "Exposing service - got provider " + provider );
	    provider.exportPid("CoreAgentPingImpl");
	    logger.log( Level.FINER, "Exposing service - pid exported" );
	}		


	/**
	 * bundleStop
	 * @param context BundleContext
	 * @throws Exception 
	 */

	public void stop(BundleContext context) throws Exception {

	    // The listener is normally already removed by bundleChanged; removing a listener that is
	    // not registered has no effect in OSGi.
	    bundleContext.removeBundleListener(this);

	    // do this regardless to make sure we unadvertise before shutdown
	    // deregister with the SLP service agent
	    deregisterslp();

		// The SLP advertisement is withdrawn first, while serviceAgent is still set; closing the
		// trackers below clears it.
		super.stop(context);

	    // shutdown the core agent impl
	    CoreAgent.instance().shutdown();
	   	    
	    // no need to notify the listener if we never started
		if( credentialProvider != null ) {
	    	// A non-null credential provider is used as the sign that the agent got far enough to
	    	// announce itself, so a shutdown event is only sent in that case.
	    	CoreAgentEvent.instance().sendShutdownEvent();
	    }
		
		// Resetting both flags lets a later start run initialization and send the startup event
		// again.
		initialized.set(false);
		startupEventSent.set(false);

		// Closing a tracker calls removedService for each service it still tracks, which clears
		// the matching static field.
		if (serviceAgentTracker != null) {
			serviceAgentTracker.close();
			serviceAgentTracker = null;
		}
		
		if (casConfigTracker != null) {
			casConfigTracker.close();
			casConfigTracker = null;
		}
		
		if (idServiceTracker != null) {
			idServiceTracker.close();
			idServiceTracker = null;
		}
		
		if (userAgentTracker != null) {
			userAgentTracker.close();
			userAgentTracker = null;
		}
		
		if (socketServiceTracker != null) {
			socketServiceTracker.close();
			socketServiceTracker = null;
		}
		
		if (credentialProviderTracker != null) {
			credentialProviderTracker.close();
			credentialProviderTracker = null;
		}
		
		// The listener is removed only when a registration id was stored, and the id is reset so
		// isCIMListenerStarted reports false afterwards.
		if( CIMListenerID != 0) {
			CIMListener.removeListener(CIMListenerID);
			CIMListenerID = 0;
		}
	}

	/*Unadvertise with SLP upon shutdown*/
	private void deregisterslp() {
		// Removes the advertisement for SERVICE_TYPE_USMA under the local host name; if the host
		// name cannot be resolved, only a FINEST message is logged and the advertisement stays.
		if (serviceAgent != null) {
			try{
				String host = InetAddress.getLocalHost().getHostName();
				serviceAgent.removeService(SERVICE_TYPE_USMA, host, 0);
			}
			catch (UnknownHostException uhe){
				logger.log( Level.FINEST, "Exception in getting host ip ");
			}
		}
	}

	/**
	 * get the default instance of CoreAgentPlugin	
	 * @return plugin
	 */
	public static CoreAgentPlugin getDefault() {
		// Returns the instance set by the constructor; it is null before the plugin has been
		// constructed.
		return plugin;
	}

	/**
	 * get Message from resource bundle
	 * @param key String
	 * @return String
	 */
	public static String getResourceString(String key) {

		// Falls back to the key itself when the resource bundle is null or has no entry for the
		// key, so callers always get a string.
		ResourceBundle bundle =
			CoreAgentPlugin.getDefault().getResourceBundle();
		try {
			return (bundle != null) ? bundle.getString(key) : key;
		} catch (MissingResourceException e) {
			return key;
		}

	}

	/**
	 * get resource bundle
	 * @return ResourceBundle
	 */
	public ResourceBundle getResourceBundle() {
		return resourceBundle;
	}

	/**
	 * addingService initializes other services.
	 */
	public Object addingService(ServiceReference service) {

		// The service object is stored in the first matching interface field, checked in this
		// order, so an object that implemented several of them would be stored only once. Every
		// object is returned, so the tracker keeps tracking it even when it is of no interest
		// here.
		Object serviceobj = bundleContext.getService(service);

		if( serviceobj instanceof IServiceAgent ) {
			
		    logger.log( Level.FINEST, 
		    		"Adding service: " + IServiceAgent.class.getName());
		    serviceAgent = (IServiceAgent)serviceobj;
		}
		else if( serviceobj instanceof SocketService ) {
			logger.log( Level.FINEST, 
					"Adding service: " + SocketService.class.getName());
			socketService = (SocketService)serviceobj;
		}
		else if( serviceobj instanceof CredentialProvider ) {
			logger.log( Level.FINEST, 
					"Adding service: " + CredentialProvider.class.getName());			
			credentialProvider = (CredentialProvider)serviceobj;
		}
		else if(serviceobj instanceof IDService) {
			logger.log( Level.FINEST, "Adding service: " + IDService.class.getName());			
			idService = (IDService)serviceobj;
		}
		else if( serviceobj instanceof IUserAgent ) {
		    logger.log( Level.FINEST, 
		    		"Adding service: " + IUserAgent.class.getName());
		    userAgent = (IUserAgent)serviceobj;
		}
		else if(isEmbedded == false && serviceobj instanceof ConfigurationService) {
		    logger.log( Level.FINEST, 
		    		"Adding service: " + ConfigurationService.class.getName());
		    casConfig = (ConfigurationService)serviceobj;
		}
		else { // not an interesting service
			return serviceobj;
		}
		
		// if we had an interesting service, see if we are ready
		initializeIfReady();
		
		return serviceobj;
	}
	
	/**
	 * The service agent, user agent and ID service are always required. When not embedded,
	 * casConfig is also required, plus either unmanagedAgent set to "true" in any case, or both
	 * the socket service and the credential provider. For example, unmanagedAgent "TRUE" with no
	 * socket service counts as ready.
	 */
	private void initializeIfReady() {
		boolean isReady = false;
		

		if( serviceAgent == null || userAgent == null || idService == null)
		    return;
		

		if( isEmbedded ) 
			isReady = true;
		else {
			if( casConfig == null )
				return;
		
			String unmanagedAgent = casConfig.getProperty(MANAGED_AGENT_KEY);
			if( unmanagedAgent != null &&
			    unmanagedAgent.equalsIgnoreCase("true") )
				isReady = true;
			else if( socketService != null && credentialProvider != null ) {
				logger.log( Level.FINEST, "Agent managed is ready to go");
				isReady = true;
			}
			else {
				if( socketService == null )
					logger.log( Level.FINEST, "Agent managed not ready, socket is null");
				if( credentialProvider == null )
					logger.log( Level.FINEST, "Agent managed not ready, credential is null");

			}
		}
		
		// compareAndSet makes exactly one caller run the sequence. When not embedded, readiness
		// has already ensured casConfig is set, which advertiseService needs.
		if( isReady && initialized.compareAndSet(false, true) ) {
		    setUniqueID();
		    
		    retrievePropertyCollectionHandlers();
		    
		    // initialize the core agent
		    CoreAgent.instance().initialize();
	    
		    // register the service
		    initialize();
		    
		    // advertise with slp
		    advertiseService();
            
            //create CIM listener to receive CIM-XML indications
            initializeCIMListener();
		    
		    sendStartupEvent();
		}
	}
	
	/**
	 * Sends the event only when all services are present, including the credential provider even
	 * in embedded mode, and at most once per start.
	 */
	private void sendStartupEvent() {
		if( serviceAgent != null && userAgent != null &&
			(casConfig != null || isEmbedded) && idService != null &&
			credentialProvider != null ) {
			if( startupEventSent.compareAndSet(false, true) ) {
				logger.log( Level.INFO, "Sending agent started event.");
				CoreAgentEvent.instance().sendStartupEvent();
			}
		}
	}

	/**
	 * Property changes on a tracked service are ignored; the stored reference stays as it is.
	 */
	public void modifiedService(
		ServiceReference servRef,
		Object service) {

	}
	
	/**
	 * Clears the reference to a removed service.
	 */
	public void removedService(
		ServiceReference servRef,
		Object service) {

		// Clears the field that matches the removed service. Initialization that has already run
		// is not undone, and initialized stays true.
		if( service instanceof IServiceAgent ) {
			logger.log( Level.FINE, 
					"Removing service: " + IServiceAgent.class.getName());
			serviceAgent = null;
		}
		else if( service instanceof SocketService ) {
			logger.log( Level.FINE, 
					"Removing service: " + SocketService.class.getName());
			socketService= null;
		}
		else if( service instanceof CredentialProvider ) {
			logger.log( Level.FINE, 
					"Removing service: " + CredentialProvider.class.getName());
			credentialProvider = null;
		}
		else if( service instanceof IDService ) {
			logger.log( Level.FINE, 
					"Removing service: " + IDService.class.getName());
			idService = null;
		}
		else if( service instanceof IUserAgent ) {
		    logger.log( Level.FINE, 
		    		"Removing service: " + IUserAgent.class.getName());
		    userAgent = null;
		}
		
		// A separate if rather than part of the else chain; casConfig is only cleared when not
		// embedded.
		if( isEmbedded == false &&
			service instanceof ConfigurationService ) {
		    logger.log( Level.FINE, 
		    		"Removing service: " + ConfigurationService.class.getName());
		    casConfig = null;
		}
		
		// Balances the getService call made in addingService.
		bundleContext.ungetService(servRef);
	}

		/**
		 * Builds a new legacy uid on every OS type except Windows and os400, including types
		 * getOSType does not recognise. It writes eight bytes to the uid file and returns them as
		 * hex. It returns null on Windows and os400, or when writing the file fails.
		 */
		private String generateUID(PropertyHintList hintList) {
		String uidString = null;
		
		String ostype = getOSType();
		boolean generateUID = true;
		if (ostype.indexOf("windows") != -1) {
			generateUID = false;
		}
		else if (ostype.indexOf("os400") != -1) {
			generateUID = false;
		}
		else if(ostype.indexOf("linux") != -1) {
			generateUID = true;
		}
		else if (ostype.indexOf("aix") != -1) {
			generateUID = true;
		}
		
		if(generateUID){
			
			String path = "/etc/ibm/director/twgagent/twgagent.uid";
	
			try{
				File f = new File(path);
				
				//creating eight bytes to write out uid 
				byte [] uidData = new byte[8]; 
				//set to zero
				long uniqueId = 0;

				//get a mac address from hintList
				String [] macs = (String[])hintList.getAttributeValue("MACAddress");
				// Only the first MAC string in the hint list is used.
				String mac = null;
				if((macs != null) && (macs.length >0)){
					mac = macs[0];
				}
				
				//get system time
				long currenttime = System.currentTimeMillis();
				
				// The low four bytes of the time go into bytes 0 to 3, least significant first;
				// for a time ending in 0x12345678, byte 0 is 0x78, byte 1 is 0x56, byte 2 is 0x34
				// and byte 3 is 0x12.
				uidData[0] = (byte)(currenttime & 0xFF);
				uidData[1] = (byte)((currenttime >> 8) & 0xFF);
				uidData[2] = (byte)((currenttime >> 16) & 0xFF);
				uidData[3] = (byte)((currenttime >> 24) & 0xFF);
				
				// Mixes the character codes of the first six characters of the MAC string, not its
				// parsed numeric value, into bytes 7 down to 2, so bytes 2 and 3 combine time and
				// MAC.
				if(mac != null && mac.length() > 5){
					byte[] macbytes = mac.getBytes(); 
					uidData[7] ^= macbytes[0];
					uidData[6] ^= macbytes[1];
					uidData[5] ^= macbytes[2];
					uidData[4] ^= macbytes[3];
					uidData[3] ^= macbytes[4];
					uidData[2] ^= macbytes[5];
				}
				
				//get hostname
				String hostname = InetAddress.getLocalHost().getHostName();
				byte[] hostnamebytes = hostname.getBytes();
				// Host name bytes are mixed in cyclically; for a host name "ab", 'a' goes into
				// byte 0 and 'b' into byte 1, and a ninth character would wrap back to byte 0.
				for(int i=0 ; i < hostnamebytes.length ; i++){
					uidData[i%8] ^= hostnamebytes[i];
				}

				// The file gets the raw eight bytes; a missing parent directory makes
				// FileOutputStream throw FileNotFoundException, which is printed, and null is
				// returned.
				FileOutputStream fos = new FileOutputStream(f);
				fos.write(uidData);
				fos.close();
				
				// readLong reads the bytes with byte 0 as the most significant. Long.toHexString
				// drops leading zeros and shows negative values in two's complement, so the string
				// can be shorter than sixteen characters.
				DataInputStream dataInputStream = new DataInputStream(new ByteArrayInputStream(uidData));
				try {
					uniqueId = dataInputStream.readLong();
					uidString = Long.toHexString(uniqueId);
				} catch( IOException exception ) {
					exception.printStackTrace();
				}
				dataInputStream.close();
			}
			catch (FileNotFoundException fnfe){
				fnfe.printStackTrace();
			}
			catch(IOException ioe){
				ioe.printStackTrace();
			}
		}
		
		return uidString;
		
	}

	/**
	 * advertiseService advertises the agent with the SLP service agent.
	 *
	 */
	protected void advertiseService() {
	    	    
	    // Builds two parallel vectors of SLP attribute ids and values from CoreAgent's hint list,
	    // adding an attribute only when its value is present, and hands them to the service agent.
	    logger.log( Level.INFO, 
	    		"Attempting to advertise SLP CAS service");

	    Vector ids = new Vector();
	    Vector values = new Vector();

	    PropertyHintList hintList =
	            CoreAgent.instance().getSLPAttributes();
        
	    // get the agent ip address
	    String[] addresses = (String[])hintList.getAttributeValue("IPv4Address");
	    
	    // Addresses are trimmed and joined with "@"; for example, [" A ", "B"] is advertised as
	    // "A@B".
	    if (addresses != null && addresses.length > 0) {
		    String iplocal= addresses[0].trim();
		    for(int i=1; i<addresses.length;i++){
		           iplocal=iplocal+"@"+addresses[i].trim();
		    }
		    ids.add(HINT_IP_ADDRS);
		    values.add(iplocal);
		}
	    	    	    
	    // get the mac address
        String [] macs = (String [])hintList.getAttributeValue("MACAddress");
        // Only the first MAC address is advertised.
        if(macs!=null && macs.length > 0 ) {
        	ids.add( HINT_MAC_ADDR_LIST );
        	values.add( macs[0] );
		}
        
        // get alternate id
        String casuid = (String) hintList.getAttributeValue("tivguid");
        if( casuid != null ) {
        	ids.add( HINT_UNIQUEID );
        	values.add( casuid );
		}
        
        // get legacy uid
        String legacyuid = (String) hintList.getAttributeValue("UniqueID");
        if( legacyuid != null ) {
        	ids.add( HINT_LEGACYUNIQUEID );
        	values.add( legacyuid );
		}
        else {
        	//If the property is not set, then generate one
        	legacyuid = generateUID(hintList);
        	if (legacyuid != null) {
        		ids.add(HINT_LEGACYUNIQUEID);
        		values.add(legacyuid);
        	}
        }
        
        // get uuid
        String uuid = (String) hintList.getAttributeValue("SystemBoardUUID");
        if( uuid != null ) {
        	ids.add( HINT_UUID );
        	values.add( uuid );
		}

        String vendor = (String) hintList.getAttributeValue("MgmtSoftwareVendor");
        if( vendor != null ) {
        	ids.add( HINT_VENDOR );
        	values.add( vendor );
        }
        
        String systemname= (String)hintList.getAttributeValue("System-Name");
        if(systemname!=null){
        	ids.add("System-Name");
        	values.add(systemname);
        }

        Integer tzOffset = (Integer)hintList.getAttributeValue(
        		"CurrentTimeZone");
        if( tzOffset != null ) {
        	ids.add( HINT_AGENT_TIMEZONE );
        	values.add( tzOffset.toString() );
        }

        // The roles count as closed when any non-null role contains "ClosedAppliance"; the value
        // added is a one-element String array rather than a plain string.
        boolean isClosed = false;
        String [] sysRoles = (String[])hintList.getAttributeValue(PROPID_SYS_ROLES);
        for( int i = 0; sysRoles != null && i < sysRoles.length; i++ ) {
	        if( sysRoles[i] != null &&
	        	sysRoles[i].indexOf("ClosedAppliance") >= 0 )
	        	isClosed = true;
        }

        if( isClosed ) {
        	ids.add( HINT_SYS_ROLES );
    	    values.add( new String[] {"closed-appliance"} );
        }
        
        
        // The version is always advertised, and it is always DEFAULT_VERSION.
        ids.add(HINT_VERSION);
        values.add(getAgentVersion());
        
        logger.log( Level.FINEST, "Getting CAS Configuration propreties");
        
        String agentPort, agentVersion, managedAgent, agentManager;
        
        // When embedded, there is no CAS configuration, so fixed values are used and the first
        // advertised IP address stands in as the manager.
        if( isEmbedded ) {
        	agentPort = "9510";
        	agentVersion = "1.4.1";
        	managedAgent = "false";
        	agentManager = addresses[0];
        }
        else {
        	agentPort = casConfig.getProperty(AGENT_PORT_KEY);
        	agentVersion = casConfig.getProperty(AGENT_VERSION_KEY);
        	managedAgent = casConfig.getProperty(MANAGED_AGENT_KEY);
        	agentManager = casConfig.getProperty(AGENT_MANAGER_KEY);
        }

        if( agentPort != null ) {
        	logger.log( Level.INFO, "Agent port is " + agentPort);
        	ids.add( HINT_PORT );
        	values.add( agentPort );
        }
        
        // When the unmanagedAgent property is "true" in any case, a manager host of "localhost" in
        // any case is advertised as "unmanaged"; otherwise the manager host is advertised as it
        // is, whenever it is set.
        if( managedAgent != null && managedAgent.equalsIgnoreCase("true") ) {
        	if( agentManager.equalsIgnoreCase("localhost") ) {
            	logger.log( Level.INFO, "Agent Manager is unmanaged");
	        	ids.add( HINT_AGENT_MANAGER );
	        	values.add( UNMANAGED_AGENT_STRING );
        	}
        	else {
            	logger.log( Level.INFO, "Agent Manager is " + agentManager);
	        	ids.add( HINT_AGENT_MANAGER );
	        	values.add( agentManager );
        	}
        }
        else if(agentManager != null) {
        	logger.log( Level.INFO, "Agent Manager is " + agentManager);
        	ids.add( HINT_AGENT_MANAGER);
        	values.add( agentManager );
        }

        // Index i of ids is paired with index i of values, so every add above puts one entry in
        // each vector.
        serviceAgent.addService(
	    		SERVICE_TYPE_USMA,
	    		ids,
			    values);
        
        logger.log(Level.FINE, 
		"Successfully advertised SLP CAS service");
	}

	/**
	 * Not used now.
	 */	
	private String getBundleLocation(String bundleName)
	{
		String location = "";
		Bundle bundle = Platform.getBundle(bundleName);
		if(bundle != null)
		{
			try {
				URL entry = bundle.getEntry("/");
				
				URL url = entry == null ? 
						null : Platform.asLocalURL( entry );
				
				if (url != null) {
					location = url.getPath();
					logger.log( Level.INFO, "Agent bundle path is " 
							+ location.toString() );
				}
			} catch (IOException e) {
				logger.log(  Level.SEVERE, "Could not read Common Agent port");
				e.printStackTrace();
			}
		}
		else
		{
			logger.log(  Level.SEVERE, "Could not get bundle " + bundleName);
		}
		return location;
	}

	/**
	 * @return list of management servers to which the agent is connected
	 */
	public List<String> getManagementServers() {
	    // Delegates to the CoreAgent instance.
	    return CoreAgent.instance().getManagementServers();
	}

	/**
	 * @return the BundleContext
	 */
	public static BundleContext getBundleContext() {
		// Null until start has run.
		return bundleContext;
	}

	/**
	 * @return the endpoint id obtained from the ID service
	 */
	public static String getUniqueID() {
		// Null until setUniqueID runs with an IDService that returns an endpoint id.
		return uniqueID;
	}

	/**
	 * 
	 * @return the legacy uniqueID
	 */
	public static String getLegacyUniqueID() {
		return legacyUniqueID;
	}

	/**
	 * retrieves the legacy uniqueID from vbscript or the uid file
	 */
	private void setUniqueID() {
		// Sets legacyUniqueID in one of two ways: on Windows by running the registry script and
		// parsing its output, elsewhere by reading the uid file. It then sets uniqueID from the ID
		// service. It runs before advertiseService, so on a first start without a uid file,
		// legacyUniqueID stays null even if generateUID writes the file later.
		String ostype = getOSType();
		if (ostype.indexOf("windows") != -1) {
			// windows env
			boolean iswindows = true;
		
			if (iswindows) {
				// windows env
				try {
					File script = createScript();
					logger.log( Level.FINEST, "Windows environment. UID retrieval using : " + script.getName());
					// Runs the script through cscript by relative name, so it must be found in the
					// working directory where createScript wrote it.
					Process proc =
						Runtime.getRuntime().exec(
							SCRIPT_EXEC + script.getName());
				
					// Both output streams are drained by separate threads so the child process
					// cannot block on a full pipe. Joining after waitFor ensures legacyUniqueID
					// has been written before the ID service is queried.
					UIDRetrievalThreadOutput uidrto = new UIDRetrievalThreadOutput(proc.getInputStream());
					uidrto.start();
				
					UIDRetrievalThreadError uidrte = new UIDRetrievalThreadError(proc.getErrorStream());
					uidrte.start();
				
					int rc = proc.waitFor(); 
					logger.log( Level.FINEST, "Windows environment. UID return code: " + rc);
					
					uidrto.join();
					uidrte.join();
				
				} catch (IOException ioe) {
					logger.log( Level.FINEST, "Windows environment UID cannot be retrieved" + ioe);
					ioe.printStackTrace();
				} catch (InterruptedException ie) {
					logger.log( Level.FINEST, "Windows environment UID cannot be retrieved" + ie);
					ie.printStackTrace();
				}
			}
		} else {
			//non-Windows env: read the UID file
			String path = "/etc/ibm/director/twgagent/twgagent.uid";
			// Reads the first eight bytes as a big-endian long; bytes 00 00 00 00 00 00 01 0a give
			// "10a". A file shorter than eight bytes throws EOFException, which is printed, and
			// the field is left unchanged.
			FileInputStream fis = null;

			try {
				File f = new File(path);
				fis = new FileInputStream(f);
				DataInputStream dis = new DataInputStream(fis);
				long uniqueId = dis.readLong();
				legacyUniqueID = Long.toHexString(uniqueId);
				dis.close();
			} catch( FileNotFoundException fnfe) {
				fnfe.printStackTrace();		
			} catch( IOException ioe ) {
				ioe.printStackTrace();
			} finally {
				if( fis != null ) {
					try { fis.close(); } catch( Exception e )  {}
				}
			}
		}

		// When the ID service is absent, uniqueID keeps its previous value; when the service
		// throws, the error is logged.
		if( idService != null ) {
			try {
				uniqueID = idService.getEndpointId();
				logger.log( Level.FINEST, "UID is " + uniqueID);
			} catch( IDException ide ) {
				logger.log( Level.SEVERE, 
					"os.guid cannoe be retrieved from IDService, " +
					"therefore no UID will be advertised ");
			}
 		}		
	}

	/**
	 * @return the agent version as a String
	 */
	public static String getAgentVersion() {
		
		// Logs at INFO on every call and returns the fixed version.
		logger.log( Level.INFO,
				"Agent version is " + DEFAULT_VERSION);
		return DEFAULT_VERSION;
	}

	/**
	 * @return the OS type as a String
	 */	  
	private String getOSType() {
		// os.name is lower-cased with Locale.ROOT so that the default locale cannot change the
		// matching; for example, "OS/400" maps to "os400", and names not matched here give an
		// empty string.
		String osType = "";

		String name = System.getProperty("os.name").toLowerCase(Locale.ROOT);

		if (name.indexOf("windows") != -1) {
			osType = "windows";
		} else if (name.indexOf("os/400") != -1) {
			osType = "os400";
		} else if (name.indexOf("linux") != -1) {
			osType = "linux";
		} else if (name.indexOf("aix") != -1) {
			osType = "aix";
		}
		return osType;
		
	}

	/**
	 * @return a File object
	 */
	private static File createScript() {
		// An existing file is reused as it is; the lines are written, and deletion at JVM exit
		// requested, only when the file is created here.
		File script = new File(SCRIPT_NAME);

		if (!script.exists()) {
			try {
				script.createNewFile();
				script.deleteOnExit();
				PrintStream printStream =
					new PrintStream(new FileOutputStream(script));
				for (int i = 0; i < UID_SCRIPT.length; i++)
					printStream.println(UID_SCRIPT[i]);

				printStream.close();
			} catch (IOException exception) {
				logger.log( Level.SEVERE, "createScript failed." + exception);
			}
		}

		return script;

	}
	
	/**
	 * Drains the script's error stream and logs each line at FINEST; exceptions are printed and
	 * end the thread.
	 */
	private class UIDRetrievalThreadError extends Thread {
		
		InputStream is = null;
		
		public UIDRetrievalThreadError(InputStream locis) {
			this.is = locis;
		}
		
		public void run() {
			try {
				String line = null;
				BufferedReader data = new BufferedReader(new InputStreamReader(is));									
				if(data != null) {					
				    while((line = data.readLine()) != null ) {				   
						logger.log( Level.FINEST,"UIDRetrievalThreadError : " +  line);
					}							
				} 
				
			} catch(Exception e) {
				e.printStackTrace();
			}		
		}
	}
	
	/**
	 * Parses the first output line of the registry script into legacyUniqueID. Each
	 * comma-separated hex token is padded to two digits, the first eight pairs are written in
	 * reverse order and the result is lower-cased. For example, "1,A2,3,4,5,6,7,8," becomes
	 * "080706050403a201".
	 */
	private class UIDRetrievalThreadOutput extends Thread {
		
		InputStream is = null;
		
		public UIDRetrievalThreadOutput(InputStream locis) {
			this.is = locis;
		}
		
		public void run() {
			try {
	             BufferedReader data = new BufferedReader(new InputStreamReader(is));									
	             if(data != null) {		               			            
	                 // The raw line is stored first; if it has fewer than eight tokens, substring
	                 // throws, the exception is printed and the raw line remains as the value.
	                 legacyUniqueID = data.readLine();
	                 logger.log( Level.FINEST,"Windows environment. UID retrieved as : " +  legacyUniqueID);
	                 if (legacyUniqueID != null) {						
	                     StringTokenizer st= new StringTokenizer(legacyUniqueID,",");
	                 	 int i = 0;
		                 String templegacyUniqueID = "";
	                 	while(st.hasMoreElements()) {
	                 		String element = (String)st.nextElement();
	                        if (element.length() == 1) {
	                     	   element = "0"+element;
	                        }
	                        templegacyUniqueID += element;
	                        i++;
	                     }
	                 String temp = "";
	                 for (int i1 = 7; i1 >=0; i1 --) {
	                	 temp += templegacyUniqueID.substring(i1*2, (i1*2)+2); 
	                	 System.out.println(temp);
	                 }
	                 legacyUniqueID=temp.toLowerCase();
	                 logger.log( Level.FINEST,"Windows environment. UID formatted as : " +  temp);
	                 }				                	
	             }
				
			} catch(Exception e) {
				e.printStackTrace();
			}		
		}
	}

	// this thread is used to invoke the CAS agent startup script 
	// for migrated CAS agents on the IBM i platform
	private class IBMiStartupScriptThread extends Thread {

	    /**
	     * The thread is named so it can be identified in thread dumps and logs.
	     */
	    public IBMiStartupScriptThread() {
	        super( "CoreAgentPlugin.IBMiStartupScriptThread" );
	    }

	    // this thread calls the IBM i CAS agent startup script 
	    // (/QIBM/ProdData/Director/startup.sh) each time the agent starts
	    public void run() {
			
	        String line;

			// log the startup script we are about to invoke
			logger.log( Level.FINEST, "Invoking IBM-i CAS agent startup script: /QIBM/ProdData/Director/startup.sh");
    
	    	try {	    		
			    // define process builder for the startup 
			    // redirect stderr on top of stdout
	    		ProcessBuilder pb =
		    		new ProcessBuilder(IBM_i_STARTUP_SCRIPT);
		    	// stderr is merged into stdout so reading one stream drains both; the loop runs
		    	// until the script closes its output, and the exit code is not checked.
		    	pb.redirectErrorStream(true);
		    	Process process = pb.start();
	                    
                // stdout and stderr redirected to stdout
			    InputStream is = process.getInputStream();
			    InputStreamReader isr = new InputStreamReader(is);
			    BufferedReader br = new BufferedReader(isr);

			    // consume all input from the script running
			    while ((line = br.readLine())!=null) {
			        // output is discarded
			    }
			    
			    br.close();
			    isr.close();
			    is.close();
				
	    	} catch (IOException e) {
	    		logger.log( Level.SEVERE, "IOException occurred during IBM-i startup script processing", e);
					
			} finally {
				logger.log( Level.FINEST, "Exiting IBMiStartupScriptThread:run() method");
			}
	    }
	}	

	// exposed so other plugins can construct proxies
	public static SocketService getSocketService() {
		// Null until the SocketService tracker has delivered a service, and again after it is
		// removed.
		return socketService;
	}
	
	// exposed so other plugins can construct proxies
	public static IUserAgent getUserAgentService() {
		// Null until the IUserAgent tracker has delivered a service, and again after it is
		// removed.
		return userAgent;
	}

    /**
     * Passes the socket factory to WSDLProxyFactory under the SSLSocketFactory key. A
     * JAXRPCException or a null proxy is reported as CommunicationException. Hashtable rejects
     * null values, so socketFactoryValue must not be null.
     */
    public static Object getProxy( String wsdlURL, Class interfaceClass,
    		Object socketFactoryValue ) throws CommunicationException {

    	Dictionary d = new Hashtable();
		d.put("com.ibm.pvcws.SSLSocketFactory", socketFactoryValue);
		Object proxy = null;

		try {
			proxy = WSDLProxyFactory.getWSProxy(interfaceClass, wsdlURL, d);
			if ( proxy == null ) {
			    throw new CommunicationException("Obtained proxy is null.");
			}
		} catch (JAXRPCException e) {
			throw new CommunicationException(e);
		}
        return proxy;
	}

	public static String getWSDLURLForOSGIService( String host, int port,
			String serviceName ) {

		if (IPAddressUtils.isIPv6LiteralAddress(host))
			host = "[" + host + "]";

		return "https://" + host + ":" + port + "/ws/pid/" + serviceName + "?wsdl";
	}

    /**
     * Builds a new TLS context on each call from the credential provider's key and trust managers,
     * with the default random source. It throws when the provider is absent, and setup errors are
     * rethrown as plain Exception with only the message kept.
     */
    public static SocketFactory getSSLSocketFactory() throws Exception {

        
        if ( credentialProvider == null ) {
            logger.log( Level.SEVERE,
                       "CredentialProvider service is not available.");
            throw new Exception("CredentialProvider service is not available");
        }
		X509KeyManager[] keyManager  = 
			credentialProvider.getKeyManagers();
		X509TrustManager[] trustManager =
			credentialProvider.getTrustManagers();
	        
		SSLContext sslContext= null;
		try {
			sslContext = SSLContext.getInstance("TLS");
			sslContext.init(keyManager, trustManager, null);
			return sslContext.getSocketFactory();
		} catch ( NoSuchAlgorithmException e ) {
				e.printStackTrace();
				throw new Exception( e.getMessage() );
		} catch ( KeyManagementException e ) {
				e.printStackTrace();
				throw new Exception( e.getMessage() );
		}
    }
}
