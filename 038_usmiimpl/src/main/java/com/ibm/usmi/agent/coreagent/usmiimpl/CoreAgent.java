package com.ibm.usmi.agent.coreagent.usmiimpl;

import com.ibm.lwi.security.exceptions.RoleMappingException;
import com.ibm.lwi.security.interfaces.IRoleMapRepository;
import com.ibm.lwi.security.rolemap.RoleMapRepository;
import com.ibm.sysmgmt.core.runtime.SystemEnvironment;
import com.ibm.sysmgmt.core.runtime.SystemRuntime;
import com.ibm.sysmgmt.core.runtime.SystemRuntimeException;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionStatus;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.IpAddrUtil;
import com.ibm.sysmgmt.utils.PropertyHintList;
import com.ibm.tivoli.cas.agent.configuration.CompositeConfigurationEvent;
import com.ibm.tivoli.cas.agent.configuration.ConfigurationEvent;
import com.ibm.tivoli.cas.agent.configuration.ConfigurationListener;
import com.ibm.usmi.agent.coreagent.ICoreAgent;
import com.ibm.usmi.agent.coreagent.ICoreAgentNativeProperties;
import com.ibm.usmi.agent.coreagent.ICoreAgentQuery;
import com.ibm.usmi.agent.coreagent.usmiimpl.helper.LocalCIMRequest;
import com.ibm.usmi.services.discovery.IExtendedDiscoveryStatusListener;
import com.ibm.usmi.systems.ISystemsMEPConstants;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.io.StringReader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.NetworkInterface;
import java.net.Socket;
import java.net.SocketException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Dictionary;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Properties;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.Timer;
import java.util.TimerTask;
import java.util.Vector;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.net.SocketFactory;

import org.eclipse.core.runtime.Platform;
import org.osgi.framework.Bundle;

/**
 * This class is responsible for managing the Core Agent Test method. It is implemented as a singleton class. A
 * liteQueryTimer is used to periodically run the agent query.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2006, 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class CoreAgent implements ICoreAgent, ConfigurationListener
{
	public static final String WINDOWS = "windows";

	public static final String OS400 = "os/400";

	public static final String LINUX = "linux";

	public static final String AIX = "aix";

	// implement as a singleton
	private final static CoreAgent self = new CoreAgent();


	static Logger logger = Logger.getLogger("com.ibm.usmi.agent"); //$NON-NLS-1$

	public static final String CORE_AGENT_NAME = "Core Agent Test Method";

	public static final String NULL_MAC_ADDR = "000000000000"; //$NON-NLS-1$

	public static final String NULL_IP_ADDR = "0.0.0.0"; //$NON-NLS-1$

	public static final String UNKNOWN_HOST = "000000000000"; //$NON-NLS-1$

	private static final String IP_CFG_CMD = "ipconfig -all"; //$NON-NLS-1$

	private static final String AGENT_VERSION = "1.7"; //$NON-NLS-1$
	private static final String AGENT_DATE = "1/5/07"; //$NON-NLS-1$
	private static final String Label_Value_Delimiter = ":"; //$NON-NLS-1$

	private static final String Mac_Addr_Delimiter = "-"; //$NON-NLS-1$

	private Boolean isWindowsOS = true;

	// Entries have the form url@meid@uid@status, optionally followed by @CIMSUB

	private List<String> servers = new ArrayList<String>();

	private final static String DATAFILE = "coreagent.dat"; //$NON-NLS-1$

	private final static String MGMT_SERVER_KEY = "ManagementServers"; //$NON-NLS-1$

	private final static String LITE_QUERY_KEY = "LiteQueryInterval"; //$NON-NLS-1$

	private final static String PLUGIN_ID = "com.ibm.usmi.agent.coreagent.usmiimpl"; //$NON-NLS-1$

	public final static String CLASSNAME = ICoreAgent.class.getName();

	public final static String INSTALL_DIR_PROPERTY = "com.ibm.lwi.installArea"; //$NON-NLS-1$

	public final static String LWI_ADMIN_ROLE = "adminRole"; //$NON-NLS-1$

	/**
	 * 50 * 60 * 1000 = 3,000,000 ms, which is 50 minutes.
	 */
	public final static int DEFAULT_LITE_QUERY_INTERVAL = (50 * 60 * 1000);

	private Timer liteQueryTimer = null;

	private long liteQueryInterval = DEFAULT_LITE_QUERY_INTERVAL;

	private static final int DEFAULT_TEST_REACHABLE_TIMEOUT = 5000;

	private static int testReachableTimeout = DEFAULT_TEST_REACHABLE_TIMEOUT;

	private long lastQueryTimestamp = System.currentTimeMillis();

	private String liteAgentMgmtSoftwareInfo[] = null;

	private PropertyHintList lastPropertyList = null;

	// This is used to keep up with an already migrated status
	// If the agent has been migrated once it is set to true and any
	// other migrate request will just return
	private static AtomicBoolean migrated = new AtomicBoolean();

	private final static Set<String> observedConfiguration = Collections.synchronizedSet(new HashSet<String>());

	// Configuration keys whose change triggers an SLP re-advertisement
	static
	{
		// A change to any of these keys triggers readvertiseSLP.
		observedConfiguration.add("ep.port");
		observedConfiguration.add("agent.version");
		observedConfiguration.add("unmanagedAgent");
		observedConfiguration.add("CatalogueService.Host");

	}

	private static final Set<String> allipaddresses = Collections.synchronizedSet(new HashSet<String>());

	/**
	 * The timeout is read once at class load from the serverReachableTimeout system property, in
	 * milliseconds. An empty value keeps 5000; a non-numeric one is logged and also keeps 5000.
	 */
	static
	{
		try
		{
			String timeoutProp = System.getProperty("serverReachableTimeout");
			if (timeoutProp != null && timeoutProp.length() > 0)
				testReachableTimeout = Integer.parseInt(timeoutProp);
		}
		catch (NumberFormatException nfe)
		{
			logger.log(Level.INFO, "Invalid serverReachableTimeout value set, use default 5s");
		}

	}

	/**
	 * Class constructor.
	 */
	private CoreAgent()
	{
		// This runs while the class is being initialized, before logger and the statics declared
		// after self have their values. It may rely only on system properties and its own fields.
		String osName = System.getProperty("os.name").toUpperCase(Locale.ROOT);
		if (osName.contains("WIN"))
		{
			this.isWindowsOS = true;
		}
		else
			this.isWindowsOS = false;
	}

	/**
	 * A composite event counts when any of its events has an observed key.
	 */
	private boolean isEventImportant(CompositeConfigurationEvent compositeEvent)
	{
		for (ConfigurationEvent event : compositeEvent.getEvents())
			if (observedConfiguration.contains(event.getPropertyKey()))
			{
				return true;
			}
		return false;
	}

	private boolean isEventImportant(ConfigurationEvent event)
	{
		return observedConfiguration.contains(event.getPropertyKey());
	}

	// Listeners and notifications
	@Override
	public void configurationChanged(ConfigurationEvent event)
	{
		if (!isEventImportant(event))
		{
			return;
		}
		readvertiseSLP();
	}

	public void configurationChanged(CompositeConfigurationEvent event)
	{
		if (!isEventImportant(event))
		{
			return;
		}
		readvertiseSLP();
	}

	static public CoreAgent instance()
	{
		return self;
	}

	/**
	 * Initialize the agent. The management servers are retrieved and the timer is started.
	 */
	public void initialize()
	{
		logger.log(Level.FINEST, "Initializing ICoreAgent"); //$NON-NLS-1$
		// Entries from the file are appended to the current list. A stored interval replaces the
		// current one before the timer is scheduled.
		deserializeAgentData();
		// Cancelling first keeps a repeated initialize from leaving two query timers running.
		if (liteQueryTimer != null)
		{
			liteQueryTimer.cancel();
		}

		liteQueryTimer = new java.util.Timer();
		// The first query runs at once; later runs follow every liteQueryInterval milliseconds.
		liteQueryTimer.schedule(new AgentLiteQueryTask(), 0, liteQueryInterval);
	}

	/**
	 * Shutdown the agent. The query task is cancelled.
	 */
	public void shutdown()
	{
		logger.log(Level.FINEST, "Shutting down ICoreAgent"); //$NON-NLS-1$
		// Timer.cancel does not interrupt a query already running; it only stops further runs.
		liteQueryTimer.cancel();
	}

	/**
	 * Return the name of the agent method.
	 */
	public String getName()
	{
		return CORE_AGENT_NAME;
	}

	/**
	 * The time in milliseconds that a reachability check waits for a connection.
	 */
	public static int getTestReachableTimeout()
	{
		return testReachableTimeout;
	}

	/**
	 * This is a plain TCP connect, not an ICMP ping. It waits at most testReachableTimeout
	 * milliseconds for the connection.
	 */
	public static boolean isReachable(InetAddress inetAddr, int port)
	{
		boolean reachable = false;

		try
		{
			Socket s = new Socket();
			s.connect(new InetSocketAddress(inetAddr, port), testReachableTimeout);

			s.close();
			// Connected to inetAddr, so success.
			logger.log(Level.FINE, "Able to connect to " + inetAddr);

			reachable = true;
		}
		catch (IOException ioe)
		{
			logger.log(Level.WARNING, "Could not connect to " + inetAddr);
		}
		return reachable;
	}

	private String checkAndModify(String server)
	{
		boolean isCIMSubscription = false;
		String tmpServer = server;

		try
		{
			if (server.endsWith("@CIMSUB"))
			{
				isCIMSubscription = true;
				tmpServer = server.substring(0, server.indexOf("@CIMSUB"));
			}
			StringTokenizer st = new StringTokenizer(server, "@");
			String urlloc = (String) st.nextElement();

			URI uri = new URI(urlloc);
			String host = uri.getHost();
			InetAddress hostinetaddress = InetAddress.getByName(host);
			// getPort() returns -1 when the URL names no port, so the URL is expected to carry
			// one.
			int port = uri.getPort();
			if (isReachable(hostinetaddress, port))
			{
				if (isCIMSubscription)
					tmpServer = tmpServer + "@" + "GOOD" + "@CIMSUB";
				else

					tmpServer = tmpServer + "@" + "GOOD";
			}
			else
			{
				if (isCIMSubscription)
					tmpServer = tmpServer + "@" + "BAD" + "@CIMSUB";

				else

					tmpServer = tmpServer + "@" + "BAD";
			}

		}
		catch (URISyntaxException e)
		{
			logger.log(Level.FINEST, "Server URL is invalid : " + server);
			return null;
		}
		catch (UnknownHostException uhe)
		{
			logger.log(Level.FINEST, "Unknown host exception : " + server);
			return null;
		}
		return tmpServer;
	}

	/**
	 * The new entry needs at least three @-separated fields, the third being the UID. Within one
	 * addManagementServer call, only the first entry for a UID clears the cached entries with that
	 * UID. Later entries for that UID in the same call are appended beside it, so one batch may
	 * register several URLs per UID. Cached entries are assumed to have at least three fields.
	 */
	private void checkDuplicateAndAdd(String serverURL, Set<String> removedTable)
	{
		StringTokenizer st = new StringTokenizer(serverURL, "@");
		String newServerUID = null;
		if (st.hasMoreTokens())
		{
			st.nextToken();
			if (st.hasMoreTokens())
			{
				st.nextToken();
				if (st.hasMoreTokens())
				{
					newServerUID = st.nextToken();
				}
				else
				{
					logger.log(Level.SEVERE, "Server URL is invalid : " + serverURL);
					return;
				}
			}
			else
			{
				logger.log(Level.SEVERE, "Server URL is invalid : " + serverURL);
				return;
			}
		}
		else
		{
			logger.log(Level.SEVERE, "Server URL is invalid : " + serverURL);
			return;
		}

		if (removedTable.contains(newServerUID))
		{
			logger.log(Level.FINEST, "This server UID has already cleaned old entries: " + newServerUID);
			servers.add(serverURL);
			return;
		}

		// Replace the cached entries that have the same server UID
		List<String> duplicatedServers = new ArrayList<String>();
		Iterator it = servers.iterator();
		while (it.hasNext())
		{
			String serverInCache = (String) it.next();

			StringTokenizer cachedST = new StringTokenizer(serverInCache, "@");
			String cachedServerUID = null;
			if (cachedST.hasMoreTokens())
			{
				cachedST.nextToken();
				cachedST.nextToken();
				cachedServerUID = cachedST.nextToken();
				if (cachedServerUID.equals(newServerUID))
				{
					duplicatedServers.add(serverInCache);
				}
			}
		}
		servers.removeAll(duplicatedServers);
		removedTable.add(newServerUID);
		servers.add(serverURL);
	}

	/**
	 * Add a management server to the agent.
	 * 
	 * @param serverURL
	 */
	public void addManagementServer(String[] serverURL)
	{
		// This table is scoped to one call, so a later call replaces the entries of any UID it
		// names.
		Set<String> alreadyCheckedTable = new HashSet<String>();

		for (int i = 0; i < serverURL.length; ++i)
		{
			String server = serverURL[i];
			logger.log(Level.FINEST, "Adding mgmt server: " + server);

			try
			{
				StringTokenizer st = new StringTokenizer(server, "@");
				// Only the parse exception matters here. Entries whose first field is not a URI
				// are skipped before any network probe.
				String urlloc = (String) st.nextElement();
				URI uri = new URI(urlloc);
				server = checkAndModify(server);
			}
			catch (URISyntaxException e)
			{
				logger.log(Level.FINEST, "Server URL is invalid : " + server);
				continue;
			}
			if (server == null)
			{
				continue;
			}
			checkDuplicateAndAdd(server, alreadyCheckedTable);
		}
		// The list is written once after the whole batch, even when no entry was accepted.
		serializeAgentData();
	}

	/*
	 * Returns the host of the first reachable GOOD entry for the UID and moves the unreachable entries checked before it
	 * to the end of the list. If none is reachable, the host of the first matching entry (or null) is returned.
	 */
	public String getIPAddressForUID(String uid)
	{
		// UIDs compare case-insensitively, and only entries with status GOOD are tried. Each
		// stored entry needs at least four fields. Example: with [A(U, unreachable), B(U,
		// reachable), C], the host of B is returned and the list becomes [B, C, A]. If no matching
		// entry answers, the host of the first matching one is returned and the order is left
		// unchanged.
		String ip = null;
		List<String> unreachableServers = new ArrayList<String>();

		for (int i = 0; i < servers.size(); i++)
		{
			String entry = servers.get(i);
			StringTokenizer st = new StringTokenizer(entry, "@");
			String url = (String) st.nextElement();
			String meid = (String) st.nextElement();
			String uidfromentry = (String) st.nextElement();
			String goodbadugly = (String) st.nextElement();
			uidfromentry = uidfromentry.toUpperCase();
			uid = uid.toUpperCase();

			// CS entry should have status good

			if ((uidfromentry.equals(uid) && goodbadugly.equals("GOOD")))
			{
				// Check if selected server is reachable or not
				try
				{
					URI uri = new URI(url);
					String serverHost = uri.getHost();
					int serverPort = uri.getPort();

					if (ip == null)
					{
						ip = serverHost;
					}

					logger.log(Level.FINEST, "start call reachable with IP " + serverHost);

					boolean reached = isReachable(InetAddress.getByName(serverHost), serverPort);

					if (!reached)
					{
						unreachableServers.add(entry);
						continue;
					}
					else
					{
						logger.log(Level.FINEST, "stop call reachable with IP " + serverHost);
						// Selected server is reach-able
						// Move the unreachable entries to the end of the list
						rearrangeManagementServersList(unreachableServers);
						return serverHost;
					}
				}
				catch (URISyntaxException e)
				{
					logger.log(Level.FINEST, "Server URL is invalid : " + url);
				}
				catch (UnknownHostException uhe)
				{
					logger.log(Level.FINE, "Unknown Server address: " + url);
				}
			}

		}
		// Falls back to the first matching host, or null if none matched
		return ip;
	}

	/**
	 * Remove a management server URL.
	 * 
	 * @param serverURL
	 */
	public void removeManagementServer(String serverURL)
	{
		logger.log(Level.FINEST, "Removing mgmt server: " + serverURL);

		// The argument is read as url@uid. Its second field is compared, case-sensitively, with
		// the third field of each stored entry, and every match is removed. Input with fewer than
		// two fields is logged and ignored.
		StringTokenizer st = new StringTokenizer(serverURL, "@");
		String removeServerUID = null;
		if (st.hasMoreTokens())
		{
			st.nextToken();
			if (st.hasMoreTokens())
			{
				removeServerUID = st.nextToken();
			}
			else
			{
				logger.log(Level.SEVERE, "Server URL is invalid : " + serverURL);
				return;
			}
		}
		else
		{
			logger.log(Level.SEVERE, "Server URL is invalid : " + serverURL);
			return;
		}

		List<String> removedServers = new ArrayList<String>();
		Iterator it = servers.iterator();
		while (it.hasNext())
		{
			String serverInCache = (String) it.next();

			StringTokenizer cachedST = new StringTokenizer(serverInCache, "@");
			String cachedUID = null;
			cachedST.nextToken();
			cachedST.nextToken();
			cachedUID = cachedST.nextToken();

			if (cachedUID.equals(removeServerUID))
			{
				removedServers.add(serverInCache);
			}
		}
		servers.removeAll(removedServers);

		serializeAgentData();

	}

	/**
	 * Get the list of management servers. A management server URL is returned only if its status is GOOD and its meid
	 * matches the last meid recorded for the same host.
	 * 
	 * @return List<String>
	 */
	public List<String> getManagementServers()
	{

		// Map each host to the meid of its last entry

		HashMap ipmeid = new HashMap<String, String>();

		// The key is the whole first field, the URL, and later entries overwrite earlier ones.
		// Example: with "u@M1@U@GOOD" followed by "u@M2@U@GOOD", only the second is returned.
		for (int j = 0; j < servers.size(); j++)
		{
			String serv = servers.get(j);
			StringTokenizer st = new StringTokenizer(serv, "@");
			String host = (String) st.nextElement();
			String meid = (String) st.nextElement();
			String uid = (String) st.nextElement();
			String goodbadugly = (String) st.nextElement();

			ipmeid.put(host, meid);

		}

		List<String> tempservers = new ArrayList<String>();

		for (int i = 0; i < servers.size(); i++)
		{
			String serv = servers.get(i);
			StringTokenizer st = new StringTokenizer(serv, "@");
			String host = (String) st.nextElement();
			String meid = (String) st.nextElement();
			String uid = (String) st.nextElement();
			String goodbadugly = (String) st.nextElement();

			// Return the entry only if it has the same meid as recorded for its host
			if (goodbadugly.equals("GOOD") && meid.equals(((String) ipmeid.get(host))))
			{
				tempservers.add(serv);
			}

		}

		return tempservers;
	}

	/**
	 * Move the given servers to the end of the list and persist the list.
	 * 
	 * @param failedServerList -
	 *            the servers that could not be reached and should be moved to the end of the list.
	 */
	public void rearrangeManagementServersList(List<String> failedServerList)
	{
		// Each entry loses only its first occurrence before being appended. Entries that were not
		// in the list are appended too, in the order given.
		if (failedServerList == null || failedServerList.isEmpty())
		{
			return;
		}

		// Move each failed server to the end of the servers list
		for (String failedServer : failedServerList)
		{
			servers.remove(failedServer);
		}
		servers.addAll(failedServerList);
		serializeAgentData();
	}

	/**
	 * Serialize the agent data for persistence. The management servers and the lite query interval are written to the
	 * data file in Properties format.
	 */
	public void serializeAgentData()
	{
		// build the property string for the management servers
		StringBuffer mgmtServers = new StringBuffer();
		// Entries are joined with commas, with a trailing one. The reader splits on commas and
		// skips empty tokens, so an entry must not contain a comma.
		mgmtServers.append(MGMT_SERVER_KEY);
		mgmtServers.append('=');
		Iterator i = servers.iterator();
		while (i.hasNext())
		{
			mgmtServers.append(((String) i.next()));
			mgmtServers.append(',');
		}

		// build the property string for the lite query interval
		StringBuffer queryInterval = new StringBuffer();
		queryInterval.append(LITE_QUERY_KEY);
		queryInterval.append('=');
		queryInterval.append(new Long(liteQueryInterval).toString());

		if (logger.isLoggable(Level.FINEST))
		{
			logger.log(Level.FINEST, "Serializing agent data to " + getDataFile()); //$NON-NLS-1$
		}

		try
		{
			// The data directory has to exist before FileWriter opens the file.
			createDataDirectory();
			// FileWriter replaces the whole file, so both keys are rewritten on every save.
			PrintWriter out = new PrintWriter(new BufferedWriter(new FileWriter(getDataFile())));
			out.println(mgmtServers.toString());
			out.println(queryInterval.toString());
			out.close();
		}
		catch (IOException e)
		{
			logger.log(Level.SEVERE, "Could not serialize management servers");
			logger.throwing(CLASSNAME, "serializeManagementServers", e); //$NON-NLS-1$
		}

	}

	/**
	 * Deserialize the persisted agent data.
	 */
	public void deserializeAgentData()
	{
		Properties properties = new Properties();
		String fileName = getDataFile();
		logger.log(Level.FINEST, "Deserializing agent data " + fileName); //$NON-NLS-1$
		try
		{
			FileInputStream fis = new FileInputStream(fileName);
			properties.load(fis);
			fis.close();
		}
		catch (FileNotFoundException fnfe)
		{
			logger.log(Level.WARNING, "Could not find data file, using defaults: " + fileName); //$NON-NLS-1$
			return;
		}
		catch (IOException ioe)
		{
			logger.log(Level.WARNING, "IOException reading data file: " + fileName + ", exception " + ioe.toString()); //$NON-NLS-1$ //$NON-NLS-2$
			return;
		}

		logger.log(Level.FINEST, "Server size " + servers.size());
		// parse the management server list
		String mgmtServers = properties.getProperty(MGMT_SERVER_KEY);
		if (mgmtServers != null)
		{
			logger.log(Level.FINEST, "Mgmt server string " + mgmtServers);
			StringTokenizer st = new StringTokenizer(mgmtServers, ","); //$NON-NLS-1$
			while (st.hasMoreTokens())
			{
				servers.add(st.nextToken());
			}
		}

		// parse the lite query interval (if it exists)
		String interval = properties.getProperty(LITE_QUERY_KEY);
		if (interval != null)
		{
			try
			{
				// Values outside the int range throw NumberFormatException and keep the current
				// interval.
				liteQueryInterval = Integer.valueOf(interval).intValue();
				logger
						.log(Level.FINEST, "Lite Query interval is " + liteQueryInterval);
			}
			catch (NumberFormatException e)
			{
				// keep the current interval
			}
		}

	}

	/**
	 * Returns the amount of time between running agent queries.
	 * 
	 * @return interval -- the interval in milliseconds.
	 */
	public long getLiteQueryInterval()
	{
		return liteQueryInterval;
	}

	/**
	 * Specify the amount of time to wait between executing agent lite queries.
	 * 
	 * @param interval
	 *            -- the interval in milliseconds.
	 */
	public void setLiteQueryInterval(long interval)
	{
		// An unchanged interval leaves the running timer alone.
		if (interval == liteQueryInterval)
		{
			return;
		}
		logger.log(Level.FINEST, "Setting ping interval to " + interval + " from " + liteQueryInterval); //$NON-NLS-1$ //$NON-NLS-2$

		// cancel the existing timer
		liteQueryTimer.cancel();
		// This is the time since the last run began. Example: with the last run 10 min ago, a new
		// interval of 60 min gives a delay of 50 min. A new interval of 5 min gives -5 min, which
		// is clamped to 0, so the query runs at once.
		long elapsedSinceLastQuery = System.currentTimeMillis() - lastQueryTimestamp;
		long delay = interval - elapsedSinceLastQuery;
		if (delay < 0)
		{
			delay = 0;
		}
		// The interval is set before serializing so the saved file holds the new value.
		liteQueryInterval = interval;
		// Persist the new value
		serializeAgentData();
		// Start a new timer
		logger.log(Level.FINEST, "Scheduling new ping task with delay in ms " + delay); //$NON-NLS-1$
		liteQueryTimer = new java.util.Timer();
		liteQueryTimer.schedule(new AgentLiteQueryTask(), delay, liteQueryInterval);
	}

	/**
	 * Get the install directory of the Lightweight Infrastructure(LWI).
	 * 
	 * @return the location of the installation directory for the LWI.
	 */
	public String getInstallDirectory()
	{
		return getSystemProperty(INSTALL_DIR_PROPERTY);
	}

	/**
	 * Get the indicated system property. This is just a wrapper around System.getProperty().
	 * 
	 * @param propertyName
	 *            -- the name of the requested system property.
	 * @return Returns a String value for the requested property.
	 */
	public String getSystemProperty(String propertyName)
	{
		return System.getProperty(propertyName);
	}

	/*
	 * Get the root directory of this bundle, or of the agent query bundle if this one cannot be resolved.
	 * 
	 * @return The root directory for the bundle
	 */
	private String getRootDirectory()
	{
		String path = ""; //$NON-NLS-1$
		Bundle abundle = Platform.getBundle(PLUGIN_ID);

		// This falls back to the agent query bundle when this plugin's bundle is not installed.
		if (abundle == null)
		{
			String extName = "com.ibm.usmi.agent.coreagent.usmiimpl.agentquery";
			abundle = Platform.getBundle(extName);
		}

		if (abundle != null)
		{
			try
			{
				URL entry = abundle.getEntry("/");
				URL url = (entry == null) ? null : Platform.asLocalURL(entry);
				if (url != null)
				{
					path = url.getPath();
				}
			}
			catch (IOException e)
			{
				if (logger.isLoggable(Level.SEVERE))
				{
					logger.log(Level.SEVERE, "Could not determine bundle root directory");
					e.printStackTrace();
				}
			}
		}
		else
		{
			if (logger.isLoggable(Level.WARNING))
			{
				logger
						.log(Level.WARNING, "CoreAgent.getRootDirectory: Could not resolve bundle(null) to determine root directory");
			}
		}
		// With neither bundle resolved, the path is empty, so data paths begin with the separator.
		return path;
	}

	/*
	 * Create the data subdirectory if it does not already exist.
	 */
	private void createDataDirectory()
	{
		StringBuffer buffer = new StringBuffer();
		buffer.append(getRootDirectory());
		buffer.append(File.separator);
		buffer.append("data"); //$NON-NLS-1$

		if (logger.isLoggable(Level.FINEST))
		{
			logger.log(Level.FINEST, "Checking for directory " + buffer.toString());
		}

		File dir = new File(buffer.toString());
		if (!dir.exists())
		{
			// Only the last path level is created. A failure shows up later as the IOException
			// from FileWriter.
			dir.mkdir();
		}
	}

	/*
	 * Return the full path for the agent data file.
	 */
	private String getDataFile()
	{
		StringBuffer buffer = new StringBuffer();
		buffer.append(getRootDirectory());
		buffer.append(File.separator);
		buffer.append("data"); //$NON-NLS-1$
		buffer.append(File.separator);
		buffer.append(DATAFILE);

		return buffer.toString();

	}

	/*
	 * Create a PropertyHintList with the properties that we want to retrieve for SLP registration.
	 * 
	 * @see com.ibm.usmi.agent.coreagent.ICoreAgent#getSLPAttributes()
	 */
	public PropertyHintList getSLPAttributes()
	{
		// Names and types are matched by position, so adding a name needs its type at the same
		// index.
		String propertyNames[] =
		{ "IPv4Address", "MACAddress", "UniqueID",
				"SystemBoardUUID", "MgmtSoftwareVendor",
				"CurrentTimeZone", "tivguid", "SystemRoles", "System-Name" };

		int propertyTypes[] =
		{ 20, 20, 1,
				1, 1, 6,
				1, 20, 1 };

		return query(new PropertyHintList(propertyNames, propertyTypes));
	}

	/**
	 * Returns the value for the requested properties.
	 * 
	 * @param propertyList
	 *            -- This PropertyHintList object contains the Ids of the requested properties, their types, and values.
	 */

	public PropertyHintList query(PropertyHintList propertyList)
	{

		logger.log(Level.FINEST, "Query was called"); //$NON-NLS-1$
		if (logger.isLoggable(Level.FINEST))
		{
			logger
					.log(Level.FINEST, "PropertyHintList = " + propertyList.toString());
		}

		Set keys = propertyList.getAttributeIdSet();
		ICoreAgentNativeProperties icanp = null;

		// A "Ping" value carries the lite query interval; if it changed, apply it
		// and return immediately before testing for agent query extensions.
		Object liteQueryValue = propertyList.getAttributeValue("Ping");
		// A "Ping" value must be a Long. When it differs from the current interval, the timer is
		// rescheduled and the list is returned as given, with none of its properties filled in. An
		// equal value falls through to a normal query.
		if (liteQueryValue != null)
		{
			Long liteQueryTime = (Long) liteQueryValue;
			logger.log(Level.FINEST, "Lite Query Interval is " + liteQueryTime.longValue());
			if (liteQueryTime.longValue() != liteQueryInterval)
			{
				logger.log(Level.FINEST, "The lite query interval was changed");
				setLiteQueryInterval(liteQueryTime.intValue());
				return propertyList;
			}
		}

		int ostype = 0;
		String osNameProp = System.getProperty("os.name").toUpperCase(Locale.ROOT);
		SystemEnvironment env = null;
		try
		{
			SystemRuntime runtime = SystemRuntime.getRuntime();
			env = runtime.getEnvironment();
		}
		catch (SystemRuntimeException sre)
		{
			logger.log(Level.FINEST, "Unable to get System runtime : "+sre);
		}
		if (osNameProp.indexOf("WINDOWS") != -1)
		{
			if (env != null)
				ostype = env.getBaseOSType();
		}
		else if ((osNameProp.contains("SLES")) || (osNameProp.contains("RHEL")) || (osNameProp.contains(ISystemsMEPConstants.osTypeCodes[36])))
		{
			if (env != null)
				ostype = env.getBaseOSType();
		}
		else if (osNameProp.contains(ISystemsMEPConstants.osTypeCodes[18]))
		{
			ostype = 18;
		}
		else if(osNameProp.contains(ISystemsMEPConstants.osTypeCodes[9]))
		{
			if (env != null)
				ostype = env.getBaseOSType();
		}
		else if(osNameProp.contains("OS/400"))
		{
			ostype = 11;
		}
		icanp = CoreAgentPlugin.getDefault().getPropertyHandler(ostype);
		if (icanp != null)
		{
			if (logger.isLoggable(Level.FINEST))
			{
				logger.log(Level.FINEST, "Got property handler for osType:" + ostype);
			}
		}
		else
		{
			if (logger.isLoggable(Level.FINEST))
			{
				logger
						.log(Level.FINEST, "Could not get property handler for osType:" + ostype);
			}
		}

		// This is fetched once, on the first query that asks for it, and kept for the life of the
		// agent. The later branches read index 0 as the name, 1 as the vendor and 2 as the
		// version.
		if (liteAgentMgmtSoftwareInfo == null && keys.contains("LiteAgentMgmtSoftwareName"))
		{
			liteAgentMgmtSoftwareInfo = LocalCIMRequest.retrieveLiteAgentManagementSoftwareInfo();
		}

		// Now check for the desired individual properties.
		Iterator i = keys.iterator();
		while (i.hasNext())
		{
			String key = (String) i.next();
			logger.log(Level.FINEST, "CoreAgenQuery Property Name: " + key);

			String ipAddresses[] = null; // local array for holding ip addresses (allows for multiple values)

			// list for holding ip addresses
			List<String> ipAddressesList = new ArrayList<String>();

			if (key.equals("IPv4Address"))
			{

				try
				{
					// Get the network interfaces for this system
					Enumeration<NetworkInterface> e = NetworkInterface.getNetworkInterfaces();
					// A failure here throws UnknownHostException. That abandons the whole
					// interface scan and reports just NULL_IP_ADDR.
					InetAddress locmachine = InetAddress.getLocalHost();
					allipaddresses.add(locmachine.getHostAddress());

					// For each network interface get its internet addresses
					if (e != null)
					{
						
						while (e.hasMoreElements())
						{
							NetworkInterface nif = e.nextElement();
							
							String displayName = nif.getDisplayName();
							// This filter works by display name only. Interfaces without a display
							// name still reach the per-address loopback check below.
							if(displayName != null)
							if(nif.getDisplayName().contains("Loopback"))
								{
								logger.log(Level.SEVERE,  "We found a Loopback Adapater it is not real ip, skip {0}", new Object[]{nif.getDisplayName()});
								continue;
								}
							
							
							Enumeration<InetAddress> seconde = nif.getInetAddresses();
	
							// For each internet address get the ip address
							while (seconde.hasMoreElements())
							{
								InetAddress ia = seconde.nextElement();

								String iastring = ia.getHostAddress().trim();
								
								
								/*
								 * Strip any IPv6 scope suffix (e.g. %eth0) so that only the address itself is sent
								 * to the server.
								 */ 
								int tmppos = iastring.indexOf("%");
                                                                    if ( tmppos != -1) {
                                                                    	iastring = iastring.substring(0, tmppos);
                                                                    }
								
								// IPv6 addresses pass these checks too, so the list may hold both
								// address families. A scan that finds nothing yields an empty
								// array; NULL_IP_ADDR is used only when an exception is thrown.
								if ((!ia.isLoopbackAddress() && (!ia.isLinkLocalAddress()) && (!(iastring.length() == 0))))
								{
									if (IpAddrUtil.isAllZeroIP(ia, iastring))
									{
										logger.log(Level.INFO, "BAD ip, skip: {0}", new Object[]
										{ ia });
										continue;
									}
									ipAddressesList.add(iastring);
								}
								else
								{
									logger.log(Level.FINEST,
											"not real ip, skip: {0}", new Object[]
											{ ia });
								}
							}

						}
					}

					// Unbox the list and add it to the property list
					ipAddresses = new String[ipAddressesList.size()];
					for (int ii = 0; ii < ipAddresses.length; ii++)
					{
						ipAddresses[ii] = ipAddressesList.get(ii);
					}

					propertyList.setAttributeValue(key, ipAddresses);

				}
				catch (UnknownHostException e1)
				{
					logger
							.log(Level.FINEST, "CoreAgent.query: Unknown Host exception getting IP Addresses", e1);

					ipAddresses = new String[1];
					ipAddresses[0] = NULL_IP_ADDR;
					propertyList.setAttributeValue(key, ipAddresses);
				}
				catch (SocketException se)
				{
					logger
							.log(Level.FINEST, "CoreAgent.query: Socket exception getting IP Addresses", se);

					ipAddresses = new String[1];
					ipAddresses[0] = NULL_IP_ADDR;
					propertyList.setAttributeValue(key, ipAddresses);

				}
			}
			else if (key.equals("HostName"))
			{

				try
				{
					InetAddress.getLocalHost();
					// Every address bound to the local host name is reverse-resolved.
					// getCanonicalHostName falls back to the textual address when the lookup
					// fails.
					InetAddress ipAddrsForHostName[] =
					InetAddress.getAllByName(InetAddress.getLocalHost().getHostName());
					String ipHostNames[] = new String[ipAddrsForHostName.length];
					for (int j = 0; j < ipAddrsForHostName.length; j++)
					{
						String hostName = ipAddrsForHostName[j].getCanonicalHostName();
						logger.log(Level.FINEST, "CoreAgent.query: IP Host Name is: "
										+ hostName);
						ipHostNames[j] = hostName;
					}
					propertyList.setAttributeValue(key, ipHostNames);
				}
				catch (UnknownHostException e1)
				{
					logger
							.log(Level.FINEST, "CoreAgent.query: Unknown Host exception getting Host Names", e1);

					String ipHosts[] = new String[1];
					ipHosts[0] = "UnknownHostName";
					propertyList.setAttributeValue(key, ipHosts);
				}
			}
			else if (key.equals("MACAddress"))
			{

				String defaultMacAddressArray[] = new String[1];
				defaultMacAddressArray[0] = CoreAgent.NULL_MAC_ADDR;

				if (this.isWindowsOS)
				{
					String cmdOutput = ""; //$NON-NLS-1$
					boolean commandOk = true;

					// run shell command to get MAC Address
					try
					{
						Process process =
						Runtime.getRuntime().exec(CoreAgent.IP_CFG_CMD);
						InputStream in = process.getInputStream();

						/* Read the output of the process from standard out. */
						int aByte;
						while ((aByte = in.read()) != -1)
						{
							// The output is read to the end, one byte per char, which suits the
							// ASCII text of ipconfig. Standard error is not read.
							cmdOutput += (char) aByte;
						}
						in.close();
					}
					catch (IOException e1)
					{
						logger
								.log(Level.FINEST, "CoreAget.query: IO exception Running command to get MAC Address", e1);
						e1.printStackTrace();
						commandOk = false; // fall back to the null MAC address
					}

					if (commandOk)
					{
						// Parse the cmd output for all possible MACs & their count
						ArrayList macAddrsList = this.parseCmdOutputForMacAddrs(cmdOutput);
						int len = macAddrsList.size();
						boolean hasValues = (len > 0);

						// With no MAC found, the property still gets one element, NULL_MAC_ADDR.
						if (len == 0)
							len = 1;
						String macAddrStrArray[] = new String[len];

						if (hasValues)
						{
							for (int j = 0; j < macAddrsList.size(); j++)
							{
								macAddrStrArray[j] = (String) macAddrsList.get(j);
							}
						}
						else
						{
							// If no MACs found then we will use null mac addr
							macAddrStrArray[0] = CoreAgent.NULL_MAC_ADDR;
						}

						// set the mac addrs array in the property list
						propertyList.setAttributeValue(key, macAddrStrArray);
					}
					else
					{
						// the command failed, so set the null mac addr
						propertyList.setAttributeValue(key, defaultMacAddressArray);
					}
				}
				else
				// Non Windows OS
				{
					// On other systems the MAC addresses come from the native property handler
					if (icanp != null)
					{
						defaultMacAddressArray = icanp.getMACAddresses();
					}
					// Without a handler, the single NULL_MAC_ADDR entry is reported. A handler
					// that returns null leaves the property unset.
					if (defaultMacAddressArray != null)
					{
						propertyList.setAttributeValue(key, defaultMacAddressArray);
					}

				}
			}

			else if (key.equals("OSType"))
			{
				// The handler's OS type is used only for ostype 9. Every other case reports the
				// numeric ostype itself.
				if (icanp != null && ostype == 9)
				{
					propertyList.setAttributeValue(key, icanp.getOSType());
				}
				else{
					propertyList.setAttributeValue(key, ostype);	
				}
				
			}
			else if (key.equals("KernelType"))
			{
				if (env != null)
				{
					int kerneltype = env.getKernelType();
					propertyList.setAttributeValue(key, kerneltype);
				}
			}

			// The following properties come from the native property handler, if one was found
			// for our current processor type.
			else if (key.equals("OSVersion"))
			{
			    // A handler's value replaces the JVM's os.version even when it is null, in which
			    // case the property is left unset.
			    String osVersion = System.getProperty("os.version");
                if (icanp != null) {
                    osVersion = icanp.getOSVersion();
                }
                if (osVersion != null) {
                    propertyList.setAttributeValue(key, osVersion);
                }
			}
			else if (key.equals("SystemBoardUUID"))
			{
				String uuid = null;
				if (icanp != null)
				{
					uuid = icanp.getSystemBoardUUID();
				}
				if (uuid != null)
				{
					propertyList.setAttributeValue(key, uuid);
				}
			}
			else if (key.equals("Manufacturer"))
			{
				// The literal default applies only when there is no handler. A handler returning
				// null leaves the property unset. The same holds for Architecture and
				// CurrentTimeZone below.
				String manufacturer = "IBM";
				if (icanp != null)
				{
					manufacturer = icanp.getManufacturer();
				}
				if (manufacturer != null)
				{
					propertyList.setAttributeValue(key, manufacturer);
				}
			}
			else if (key.equals("MachineType"))
			{
				String machineType = null;
				if (icanp != null)
				{
					machineType = icanp.getMachineTypeModel();
				}
				if (machineType != null)
				{
					propertyList.setAttributeValue(key, machineType);
				}
			}
			else if (key.equals("Model"))
			{
				// We don't set this property anywhere.
			}
			else if (key.equals("SerialNumber"))
			{
				String serialNumber = null;
				if (icanp != null)
				{
					serialNumber = icanp.getSerialNumber();
				}
				if (serialNumber != null)
				{
					propertyList.setAttributeValue(key, serialNumber);
				}
			}
			else if (key.equals("VMID"))
			{
				String lpar = null;
				if (icanp != null)
				{
					lpar = icanp.getLPARId();
					// This is stored even when the handler returns null, unlike the other
					// handler-backed properties.
					propertyList.setAttributeValue(key, lpar);
				}
			}
			else if (key.equals("MultiNode"))
			{
				Boolean multiNode = null;
				if (icanp != null)
				{
					multiNode = (Boolean) icanp.getMultiNode();
					if (multiNode != null)
					{
						if (multiNode.booleanValue())
						{
							// Multi-node systems report VMID "0". Whether this branch or the VMID
							// branch writes last depends on the key set's iteration order.
							propertyList.setAttributeValue("VMID", "0");
						}
						propertyList.setAttributeValue(key, multiNode);
					}
				}
			}
			else if (key.equals("SystemRoles"))
			{
				// Any Throwable, including one raised when the runtime environment could not be
				// obtained, reports a single empty role.
				String roles = "";
				try
				{
					roles = env.getSystemRole();

				}
				catch (Throwable t)
				{
					// report an empty role
				}
				propertyList.setAttributeValue(key, new String[]
				{ roles });
			}
			else if (key.equals("AgentDate"))
			{

				propertyList.setAttributeValue(key, AGENT_DATE);
			}
			else if (key.equals("Architecture"))
			{
				String archType = "Unknown";
				if (icanp != null)
				{
					archType = icanp.getArchitecture();
				}
				if (archType != null)
				{
					propertyList.setAttributeValue(key, archType);
				}
			}
			else if (key.equals("ComputerName"))
			{
				// On windows, COMPUTERNAME will be returned as
				// computer name, while on linux, HOSTNAME will do.
				String computerName = System.getenv("COMPUTERNAME");
				// COMPUTERNAME wins when both variables are set. With neither set, the property is
				// left unset.
				if (computerName == null)
				{
					computerName = System.getenv("HOSTNAME");
				}
				if (computerName != null)
				{
					propertyList.setAttributeValue(key, computerName);
				}
			}
			else if (key.equals("UniqueID"))
			{
				propertyList.setAttributeValue(key, CoreAgentPlugin.getLegacyUniqueID());
			}
			else if (key.equals("tivguid"))
			{
				propertyList.setAttributeValue(key, CoreAgentPlugin.getUniqueID());
			}
			else if (key.equals("MgmtSoftwareName"))
			{
				propertyList.setAttributeValue(key, "IBM Director Agent");
			}
			else if (key.equals("MgmtSoftwareVendor"))
			{
				propertyList.setAttributeValue(key, "IBM");
			}
			else if (key.equals("MgmtSoftwareVersion"))
			{
				propertyList.setAttributeValue(key, CoreAgentPlugin.getAgentVersion());
			}
			else if (key.equals("LiteAgentMgmtSoftwareName"))
			{
				if (liteAgentMgmtSoftwareInfo != null)
				{
					propertyList.setAttributeValue(key, liteAgentMgmtSoftwareInfo[0]);
				}
			}
			else if (key.equals("LiteAgentMgmtSoftwareVersion"))
			{
				if (liteAgentMgmtSoftwareInfo != null)
				{
					propertyList.setAttributeValue(key, liteAgentMgmtSoftwareInfo[2]);
				}
			}
			else if (key.equals("LiteAgentMgmtSoftwareVendor"))
			{
				if (liteAgentMgmtSoftwareInfo != null)
				{
					propertyList.setAttributeValue(key, liteAgentMgmtSoftwareInfo[1]);
				}
			}
			else if (key.equals("CurrentTimeZone"))
			{
				String timezoneoffset = "0";
				if (icanp != null)
				{
					timezoneoffset = icanp.getTimeZone();
				}
				if (timezoneoffset != null)
				{
					logger
							.log(Level.FINEST, "Timezone is " + timezoneoffset);
					// The handler must return integer text here. Anything else throws
					// NumberFormatException out of query.
					propertyList.setAttributeValue(key,
							new Integer(timezoneoffset));
				}
			}
			else if (key.equals("bundle_data"))
			{
			/*
			 * Each bundle is reported as location!@name!@symbolic name!@identifying number!@version!@vendor!@description,
			 * with missing name, symbolic name, identifying number, version and description reported as empty strings.
			 */
				CoreAgentPlugin.getDefault();
				Bundle[] bundles = CoreAgentPlugin.getBundleContext().getBundles();
				String[] bundlestrings = new String[bundles.length];

				for (int ii = 0; ii < bundlestrings.length; ii++)
				{
					Bundle bdl = bundles[ii];
					String bundle_name = null;
					String identifyingNumber = null;
					String smbl_name = null;
					String version = null;
					String vendor = null;
					String description = null;

					Dictionary dic = bdl.getHeaders();

					Enumeration en = dic.keys();
					while (en.hasMoreElements())
					{
						String key_name = (String) en.nextElement();
						if (key_name != null)
						{
							if (key_name.equals("Bundle-Name"))
							{
								bundle_name = (String) dic.get(key_name);
								identifyingNumber = bundle_name;
							}
							else if (key_name.equals("Bundle-SymbolicName"))
							{
								smbl_name = (String) dic.get(key_name);
							}
							else if (key_name.equals("Bundle-Version"))
							{
								version = (String) dic.get(key_name);
							}
							else if (key_name.equals("Bundle-Vendor"))
							{
								vendor = (String) dic.get(key_name);
							}
							else if (key_name.equals("Bundle-Description"))
							{
								description = (String) dic.get(key_name);
							}
						}
					}

					String loc = bdl.getLocation();
					if (bundle_name == null)
					{
						bundle_name = "";
					}
					if (smbl_name == null)
					{
						smbl_name = "";
					}
					if (identifyingNumber == null)
					{
						identifyingNumber = "";
					}
					if (version == null)
					{
						version = "";
					}
					if (description == null)
					{
						description = "";
					}

					// This one bundle is always reported with the name and identifying number
					// "Text", whatever its headers say.
					if (smbl_name != null && smbl_name.equals("org.eclipse.text"))
					{
						bundle_name = "Text";
						identifyingNumber = "Text";
					}

					// Fields are joined with "!@". Example: location "a.jar", name "A", symbolic
					// name "a", version "1.0.0", vendor "V" and no description give
					// "a.jar!@A!@a!@A!@1.0.0!@V!@". The identifying number repeats the bundle
					// name.
					bundlestrings[ii] = loc + "!@" + bundle_name + "!@" + smbl_name + "!@" + identifyingNumber
							+ "!@" + version + "!@" + vendor + "!@" + description;
					logger.log(Level.FINEST, "*****updateBundleData.bundleStr="
							+ bundlestrings[ii]);
				}

				propertyList.setAttributeValue(key, bundlestrings);
			}
			else if (key.equals("ReliableCIMEventSupported"))
			{
				propertyList.setAttributeValue(key, Boolean.TRUE);
			}
			else if (key.equals("System-Name"))
			{
				propertyList.setAttributeValue(key, CoreAgentPlugin.getLegacySystemName());
			}
			else
			{
				logger.log(Level.FINE,
						"Property is not supported by CoreAgent "+ key);
			}
		} // end while

		/*
		 * Let the agent query extensions contribute to the query and merge the status each of them reports.
		 */
		String reqId = "CoreAgentQuery##" + System.currentTimeMillis(); //$NON-NLS-1$
		// One listener and one request id serve every extension of this query. Extensions are
		// called one after another, each followed by a status merge.
		AgentLiteQueryListener agentQueryListener = new AgentLiteQueryListener(reqId);
		int mainOverallStatus = 5;
		int overallIntermediateStatus = mainOverallStatus;

		// obtain the agent query extensions from our registry listener
		Collection<ICoreAgentQuery> queryExtensions = CoreAgentRegistryListener.instance().getQueryExtensions();
		if (queryExtensions != null && queryExtensions.size() > 0)
		{
			logger.log(Level.INFO, "Calling agent query on extension count: " + queryExtensions.size()); //$NON-NLS-1$
			Iterator it = queryExtensions.iterator();
			while (it.hasNext())
			{
				ICoreAgentQuery queryExtension = (ICoreAgentQuery) it.next();
				// Call extension with the discovery status listener
				queryExtension.agentQuery(reqId, agentQueryListener);
				// A worked sequence with the main status fixed at 5: previous 5 and current 7 give
				// 7. A following current 3 gives 3. After that every current value keeps 3. A
				// current 4 or 11 always keeps the previous value.
				overallIntermediateStatus = determineStatus(agentQueryListener.getStatus(reqId), overallIntermediateStatus, mainOverallStatus);
				// The merged value is written back so that an extension which never calls
				// discoveryComplete leaves it in place as its reported status.
				agentQueryListener.setStatus(reqId, overallIntermediateStatus);
			}
		}

		logger.log(Level.FINEST, "Overall status " + agentQueryListener.getStatus(reqId)); //$NON-NLS-1$
		
		// Any extension that completed with the context "CallLiteQuery" sets this marker. The
		// marker makes the timer task send the list even when its values equal the previous ones.
		if (agentQueryListener.isCallLiteQuery())
		{
			logger.log(Level.INFO, "Changes were detected from the agent query extensions"); //$NON-NLS-1$
			propertyList.setAttributeValue("AgentQueryChange","CallLiteQuery"); //$NON-NLS-1$
		}
		else
		{
			logger.log(Level.INFO,"No changes were detected from the agent query extensions"); //$NON-NLS-1$
		}
		// no updates to the lastPropertyList during lite queries
		logger.log(Level.INFO, "Overwriting last property list");

		logger.log(Level.INFO, "Returning updated property list: {0}", propertyList);
		return propertyList;
	}

	/**
	 * The first line of output is read and never examined. A line counts as a MAC line if it holds
	 * "Physical Address" or ends in six dash-separated hex pairs, so lines with other labels are
	 * still matched by their value. Example: "Physical Address. . . : 00-1A-2B-3C-4D-5E" is split
	 * at ":" and becomes "001A2B3C4D5E". Duplicates are dropped and first-seen order is kept.
	 */
	private ArrayList parseCmdOutputForMacAddrs(String output)
	{
		ArrayList macList = new ArrayList();
		String line;
		BufferedReader bufferedReader;

		try
		{
			bufferedReader = new BufferedReader(new StringReader(output));
			line = bufferedReader.readLine();

			if (line != null)
			{

				while (line != null)
				{
					line = bufferedReader.readLine();
					if ((line != null) && (line.contains("Physical Address") || line.matches(".*[0-9A-Fa-f]{2}-[0-9A-Fa-f]{2}-[0-9A-Fa-f]{2}-[0-9A-Fa-f]{2}-[0-9A-Fa-f]{2}-[0-9A-Fa-f]{2}")))
					{
						String macAddrStr = null;
						StringTokenizer macAddrLine =
						new StringTokenizer(line, CoreAgent.Label_Value_Delimiter);
						String macAddrTypeStr = macAddrLine.nextToken(); // this gives us "Physical Address"
						line = macAddrLine.nextToken().trim(); // gets the mac addr string

						// now format the mac addr string
						macAddrStr = formatMacAddr(line, CoreAgent.Mac_Addr_Delimiter);
						if (macAddrStr != null)
						{
							if (!(macAddrStr.equals("")) && !macList.contains(macAddrStr))
							{
								macList.add(macAddrStr);
							}
						}
					}
				}
			}
		}
		catch (IOException excpt)
		{
			logger.log(Level.FINEST, "parseCmdOutputForMacAddrs: excpt reading cmd output",
					excpt);
		}

		return macList;
	}

	/**
	 * This removes every occurrence of the delimiter characters. A null or empty delimiter returns
	 * "", which the caller drops.
	 */
	private String formatMacAddr(String macAddressString, String delimiter)
	{
		String formattedStr = "";

		if (delimiter == null || (delimiter.equals("")))
		{
			return formattedStr;
		}

		StringTokenizer stringTokenizer =
		new StringTokenizer(macAddressString, delimiter);

		while (stringTokenizer.hasMoreElements())
		{
			String aStr = stringTokenizer.nextToken();
			formattedStr += aStr;
		}

		return formattedStr;
	}

	/**
	 * Map a user to the given role.
	 */
	public boolean addRole(String role, String user)
	{
		IRoleMapRepository mapper = RoleMapRepository.getDefaultImpl();
		if (mapper != null)
		{
			try
			{
				return mapper.mapUsersToRole(new String[]
				{ user }, role);
			}
			catch (RoleMappingException e)
			{
				logger.throwing(CLASSNAME, "addRole", e); //$NON-NLS-1$
			}
		}
		return false;
	}

	/**
	 * Remove a user from the given role.
	 */
	public boolean removeRole(String role, String user)
	{
		IRoleMapRepository mapper = RoleMapRepository.getDefaultImpl();
		if (mapper != null)
		{
			try
			{
				return mapper.removeUsersFromRole(new String[]
				{ user }, role);
			}
			catch (RoleMappingException e)
			{
				logger.throwing(CLASSNAME, "removeRole", e); //$NON-NLS-1$
			}
		}

		return false;
	}

	/**
	 * Call registration/advertise for SLP with current properties
	 */
	public void readvertiseSLP()
	{
		CoreAgentPlugin.getInstance().advertiseService();
	}

	/*
	 * Statuses 3, 6 and 8 of the main query or of a previous extension are kept. Otherwise the current status is
	 * taken, unless it is 4 or 11, which keep the previous status.
	 */
	private int determineStatus(int currentStatus, int lastOverallIntermediateStatus, int mainOverallStatus)
	{
		int status = 9;
		if (mainOverallStatus == 3 ||
			mainOverallStatus == 6 ||
			mainOverallStatus == 8)
		{
			return mainOverallStatus;
		}
		if (lastOverallIntermediateStatus != 3 &&
			lastOverallIntermediateStatus != 6 &&
			lastOverallIntermediateStatus != 8 &&
			currentStatus != 4 &&
			currentStatus != 11)
		{
			status = currentStatus;
		}
		else
		{
			status = lastOverallIntermediateStatus;
		}
		return status;
	}

	public static PropertyHintList getPropertyHintListForQuery()
	{
		// The same positional pairing applies here: 28 names and 28 types.
		String propertyNames[] =
		{ "IPv4Address", "HostName", "MACAddress",
				"OSType", "KernelType", "OSVersion", "OSTypeString", "UniqueID",
				"SystemBoardUUID", "Manufacturer", "MachineType", "Model",
				"SerialNumber", "VMID", "Architecture", "ComputerName", "CurrentTimeZone",
				"MgmtSoftwareName", "MgmtSoftwareVersion", "MgmtSoftwareVendor",
				"LiteAgentMgmtSoftwareName", "LiteAgentMgmtSoftwareVersion",
				"LiteAgentMgmtSoftwareVendor", "bundle_data", "OID", "ClientServices", "AgentQueryChange" ,"System-Name"};
		int propertyTypes[] =
		{ 20, 20,
				20, 10, 10, 1,
				1, 1, 1, 1,
				1, 1, 1,
				1, 1, 1,
				6, 1, 1,
				1, 1, 1,
				1, 20, 8,
				20, 1 , 1 };

		return new PropertyHintList(propertyNames, propertyTypes);
	}

	/***************************************
	 * Private class to listen for discovery status updates from any of the agent query extensions that have harvested
	 * new information during an agent query.
	 */
	private class AgentLiteQueryListener implements IExtendedDiscoveryStatusListener
	{
		/**
		 * getStatus also returns this initial value for any other request id.
		 */
		private int status = 4;

		private boolean invokeLiteQuery = false;

		private boolean invokeDeepQuery = false;

		private String listenerId = "uninitialized"; //$NON-NLS-1$

		private AgentLiteQueryListener(String listenerId)
		{
			this.listenerId = listenerId;
		}

		public void discoveryComplete(String discoveryIdentifier, ResourceCollectionStatus status)
		{
			if (this.listenerId.equals(listenerId))
			{

				// overall status of a query happens when merging the status from the various extensions
				this.status = (status.getOverallStatus());

				String context = status.getContextFailedDetails();
				// These contexts are matched without regard to case, and only these two set a
				// flag.
				if ("CallLiteQuery".equalsIgnoreCase(context))
				{
					invokeLiteQuery = true;
				}
				else if ("CallDeepQuery".equalsIgnoreCase(context))
				{
					invokeDeepQuery = true;
				}
			}
		}

		public void discoveryProgressUpdate(String discoveryIdentifier, ResourceCollectionStatus status)
		{
			// Don't do anything with progress of agent discovery
		}

		public int getStatus(String listenerId)
		{
			int tempStatus = 4;
			if (listenerId.equals(this.listenerId))
			{
				tempStatus = status;
			}
			return tempStatus;
		}

		public void setStatus(String listenerId, int status)
		{
			if (listenerId.equals(this.listenerId))
			{
				this.status = status ;
			}
		}

		public boolean isCallLiteQuery()
		{
			return invokeLiteQuery;
		}

		public boolean isCallDeepQuery()
		{
			return invokeDeepQuery;
		}
	}

	/*********************
	 * Inner class that performs the query when the timer expires.
	 */
	private class AgentLiteQueryTask extends TimerTask
	{ // Update agent properties
		public AgentLiteQueryTask()
		{
		}

		public void run()
		{
			logger.log(Level.INFO,"Agent-side lite query begin "+new Date().toString());
		
			// This is stamped before the query runs, so setLiteQueryInterval measures the pending
			// wait from the start of the last query.
			lastQueryTimestamp = System.currentTimeMillis();
			PropertyHintList newPropertyList = CoreAgent.instance().query(getPropertyHintListForQuery());
			
			logger.log(Level.INFO, "Agent-side lite query end " + new Date().toString());
			// A ping is skipped only when an earlier list exists, the new list equals it, and no
			// extension flagged a change. The first run therefore always pings.
			if ((lastPropertyList != null) && (lastPropertyList.equals(newPropertyList)) && (newPropertyList.getAttributeValue("AgentQueryChange")== null))
			{
				// The values have not changed.
				logger.log(Level.INFO, "Property list did not change!!!");
			}
			else
			{
				logger.log(Level.INFO, "Property list has changed since the last query, notifying server");
				try
				{
					CoreAgentAsyncPing.sendPing(newPropertyList);
					logger.log(Level.INFO, "Server was successfully notified");
				}
				catch (Exception e)
				{
					logger.log(Level.INFO, "Exception notifying server");
					e.printStackTrace();
				}
				// The list is remembered even when sendPing threw. An unchanged list is then not
				// resent on the next run unless an extension flags a change.
				lastPropertyList = newPropertyList;
			}
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.usmi.agent.coreagent.ICoreAgent#migrate()
	 */
	
	public void migrate(String newAM, String agentregpassword)
	{
		// Only the first call in the JVM's lifetime gets past this. Nothing in this class resets
		// the flag, so every later request is ignored, even after the first migration has
		// finished.
		if(!migrated.compareAndSet(false, true))
		{
			logger.log(Level.INFO, "Migration is in processing, ignore this request.");
			return;
		}
		
		String location = System.getProperty("twg.lwi.root");
		if (this.isWindowsOS)
		{
			// Example: with twg.lwi.root set to "C:\lwi", this yields
			// "C:\lwi\runtime\agent\toolkit\bin\configure.bat".
			location = location + File.separator + "runtime" + File.separator + "agent" + File.separator + "toolkit" + File.separator + "bin";
			location += File.separator + "configure";
			location += ".bat";
		}
		else
		{
			location = CoreAgentPlugin.getBundlePath(PLUGIN_ID);
			// The script name is appended without a separator, so the bundle path must already end
			// with one.
			location += "migrateagent.sh";
		}

		logger.log(Level.INFO, "Migrating agent to " + newAM + " with configure : (without parameters for logging purposes) " + location);
		// The command is passed as an array so each argument reaches the script intact, spaces
		// included. The password is left out of the log line above.
		String[] command = new String[]
		{ location, "-amhost", newAM, "-passwd", agentregpassword, "-force" };

		String cmdOutput = ""; //$NON-NLS-1$

		MigrationThread mt = new MigrationThread(command);
		// The script runs on its own thread, so migrate returns before it has finished.
		mt.start();

		logger.log(Level.FINEST, "Migration done : Output from configure : " + cmdOutput);

	}

	public class MigrationThread extends Thread
	{
		String programtorun = null;

		private String[] commandtorun = null;

		/**
		 * The single-string form is run through Runtime.exec(String), which splits the command at
		 * whitespace.
		 */
		public MigrationThread(String location)
		{
			this.programtorun = location;
		}

		private MigrationThread(String[] command)
		{
			this.commandtorun = command;
		}

		public void run()
		{
			try
			{
				String cmdOutput = ""; //$NON-NLS-1$

				Process process = (commandtorun != null) ? Runtime.getRuntime().exec(commandtorun)
						: Runtime.getRuntime().exec(programtorun);
				InputStream in = process.getInputStream();

				/* Read the output of the process from standard out. */
				int aByte;
				// The output is drained to the end so the child cannot stall on a full pipe. It is
				// then discarded.
				while ((aByte = in.read()) != -1)
				{
					cmdOutput += (char) aByte;
				}
				in.close();
			}
			catch (IOException e1)
			{
				logger.log(Level.FINEST, "CoreAget.migrate: IO exception Running command to reset agent registration password", e1);
				e1.printStackTrace();
			}

		}

	}

    public SocketFactory getSSLSocketFactory() throws Exception
    {
        return CoreAgentPlugin.getSSLSocketFactory();
    }

    /**
     * This returns free space in bytes, or -1 when it cannot be determined. A missing directory is
     * created first, so calling this changes the file system.
     */
    public long getFreespace(String path)
    {
    	long fspace = -1;
    	int rc = -1;
    	Process proc = null;
    	try
    	{
    		String os = getOSType();
    		String cmdline = null;
    		File pathfile = new File(path);
		if(!pathfile.exists())
		{
			logger.log(Level.FINEST,"Path does not exist : "+pathfile);
			boolean directorycreated = pathfile.mkdirs();
				
			if(!directorycreated)
			{
				logger.log(Level.FINEST,"Directory creation failed : "+directorycreated);
				return -1;
			}
		}
    		String fullpath = pathfile.getAbsolutePath();
    		if(os.equals(WINDOWS))
    		{
    			// The path is wrapped in double quotes for dir, so a path that already contains
    			// one is rejected.
    			if (fullpath.indexOf('"') != -1)
    			{
    				logger.log(Level.FINEST,"Invalid path : "+pathfile);
    				return -1;
    			}
    			cmdline = "cmd.exe /c dir /-c \""+fullpath+"\"";
    			proc = Runtime.getRuntime().exec(new String[]
    			{ "cmd.exe", "/c", "dir", "/-c", "\"" + fullpath + "\"" });
    		}
    		else
    		{
    			cmdline = "df "+fullpath;
    			proc = Runtime.getRuntime().exec(new String[]
    			{ "df", fullpath });
    		}
    		logger.log(Level.FINEST,"Executed cmd line is : "+cmdline);
    	    // The reader starts before waitFor so the child cannot block on a full output pipe
    	    // while this thread waits.
    	    ProcessStreamReader stdout = new ProcessStreamReader(proc.getInputStream(), os);
		stdout.start();

    	// Wait for process to exit
    	while (true)
    	{
    	    // Interrupts are swallowed and the wait is retried until the process exits. The
    	    // thread's interrupt status is not restored.
    	    try {
    		    rc = proc.waitFor();
    		    break;
    		} catch (InterruptedException e) {}
    	}

    	// Wait for stream readers to finish
    	while (true)
    	{
    	    try {
    		    stdout.join();
    	    	// The reader leaves 0 on any failure. The check after the try turns 0 into -1, so
    	    	// a volume with truly no free space also reads as -1.
    	    	fspace = stdout.getFreespace();
    		    break;
    		} catch (InterruptedException e) {}

    	}
    	
    	}
    	catch(IOException ioe)
    	{
    		ioe.printStackTrace();
    	}
    	// No free space could be determined
    	if (fspace == 0) fspace = -1;
        return fspace;
    }
    
    private static class ProcessStreamReader extends Thread
    {
  	static Logger logger = Logger.getLogger(ProcessStreamReader.class.getPackage().getName());
  	private long freespace = 0;
  	private InputStream is;
      String ostype = null;
      
      public long getFreespace()
      {
      	return freespace;
      }
          public ProcessStreamReader(InputStream is)
          {
              this(is, null);
          }
         
    public ProcessStreamReader(InputStream is, String ostypein)
    {
	    this.is = is;
	    ostype = ostypein;
    }
         public void run()
         {
             try
            {
           	// The output is decoded with the JVM's file.encoding, or ISO8859_1 when that is unset.
           	// Any exception leaves freespace at 0.
           	freespace =  CoreAgent.parseScriptOutput(CoreAgent.getInput(is, System.getProperty("file.encoding", "ISO8859_1")),ostype);
            }
            catch (Exception e)
            {
            	// free space stays 0
            }
        }
    }

    private static String getOSType()
    {
	String osType = "";
	String name = System.getProperty("os.name").toLowerCase(Locale.ROOT);
	if( name.indexOf("windows") != -1)
	{
		osType = CoreAgent.WINDOWS;
	}
	else
		if(name.indexOf("os/400") != -1)
	{
		osType = "os400";
	}
		else
			if(name.indexOf("linux") != -1)
	{
		osType = CoreAgent.LINUX;
	}
			else
				if(name.indexOf("aix") != -1)
	{
		osType = CoreAgent.AIX;
	}
		return osType;
    }
    
    /**
     * Line endings are normalized to "\n", and every line, the last included, ends with one.
     */
    private static String getInput(InputStream stream, String encoding)
    		throws IOException
    {
	    InputStreamReader ireader = new InputStreamReader(stream, encoding);
	    BufferedReader instr = new BufferedReader(ireader);

	    String rsp = "";
	    StringBuffer sb = new StringBuffer();

	    while(rsp!=null)
	    {
		    rsp = instr.readLine();
		    if(rsp !=null)
		    {
			    sb.append(rsp);
			    sb.append("\n");
		    }
	    }
	    return sb.toString();
    }

    /**
     * Only the last line of output is used, and any parse failure returns 0. Types other than
     * "windows" and "aix", including "os400" and "", take the df branch below.
     */
    private static long parseScriptOutput(String output, String ostype)
    {
    Vector lines = new Vector();

    	try
    	{
    		BufferedReader bufferedReader = new BufferedReader(new StringReader(output));

    		/* Read lines of output into a Vector */
    		while (true)
    		{
    			String line = bufferedReader.readLine();
    			if(line == null)
    			{
    				break;
    			}
    			else
    			{	
    				lines.add(line); 
    				logger.log(Level.FINEST,"parseScriptOutput : "+line);
    			}
    		}

    		if(lines.size() == 0)
    		{
    			return 0;
    		}
    		/* Now start from the last line of the output */
    		String fspacestring = (String)lines.get(lines.size()-1);

    		StringTokenizer st = new StringTokenizer(fspacestring); 
    		String one = null;
    		Long fspace;
    		if(ostype.equals(CoreAgent.WINDOWS))
    		{
    			// dir /-c prints its summary without thousands separators, e.g. "2 Dir(s)
    			// 123456789 bytes free". The third token of that line is the byte count.
    			one = (String) st.nextElement();
    			if(!st.hasMoreElements())
    			{
    				return 0;
    			}
    			one = (String) st.nextElement();
    				if(!st.hasMoreElements())
    			{
    				return 0;
    			}
    				one = (String) st.nextElement();
    				fspace = new Long(one);
    				long fspacelong = fspace.longValue();
    				logger.log(Level.FINEST, "Windows scenario : "+fspacelong);
    				return fspacelong;
    		}
    		else
    			if(ostype.equals("aix"))
    		{
    			// Counts are taken as 512-byte blocks. A full line such as "/dev/hd4 262144 100000
    			// 62% 2000 3% /" has 7 tokens, and Free is the third. When a long device name
    			// wraps, the last line has 6 tokens and Free is the second. Example: 100000 blocks
    			// give 51,200,000 bytes.
    			if(st.countTokens() == 7)
    			{
    				one = (String) st.nextElement();
    				one = (String) st.nextElement();
    				one = (String) st.nextElement();
    			}
    			else
    			{
    				one = (String) st.nextElement();
    				one = (String) st.nextElement();
    			}
    			fspace = new Long(one);
    			long fspacelong = fspace.longValue();
    			fspacelong = fspacelong * 512;
    			logger.log(Level.FINEST, "AIX scenario : "+fspacelong);
    			return fspacelong;
    		}
    		else	
    		{
    			// Counts are taken as 1 KB blocks. A full line such as "/dev/sda1 1000 400 600 40%
    			// /" has 6 tokens, and Available is the fourth. A wrapped line "1000 400 600 40%
    			// /" has 5 tokens, and Available is the third. Example: 600 blocks give 614,400
    			// bytes.
    			if(st.countTokens() == 6)
    			{
    		    		one = (String) st.nextElement();
    		    		one = (String) st.nextElement();
    		    		one = (String) st.nextElement();
    		    		one = (String) st.nextElement();
    			}
    			else
    			{
    				one = (String) st.nextElement();
    				one = (String) st.nextElement();
    				one = (String) st.nextElement();
    			}
    			fspace = new Long(one);
    			long fspacelong = fspace.longValue();
    			fspacelong = fspacelong * 1024;
    			logger.log(Level.FINEST, "Linux scenario : "+fspacelong);
    			return fspacelong;
    		}
    	}
    	catch(IOException exception)
    	{
    		
    	}
    	catch(Exception e)
    	{
    		
    	}
    	return 0;
    }
}
