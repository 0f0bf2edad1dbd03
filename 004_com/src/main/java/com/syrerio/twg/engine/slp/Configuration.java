package com.syrerio.twg.engine.slp;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.TWGEnvironment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.Properties;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.TreeSet;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Describes the configurable aspects of SlpEngine.
 * <p>
 * The SLP configuration is read from a properties file named {@code slp.prop} in the
 * TWGEnvironment.getDataDirectory() directory.
 * 
 * These properties and their corresponding default values are summarized below.
 * <ul>
 * <li>If set to true, {@link #PROPERTY_KEY_ACCEPT_TCP_CONNECTIONS} enables accepting connections on TCP port.</li>
 * <li>{@link #PROPERTY_KEY_ACTIVE_DIRECTORY_AGENT_DISCOVERY_INTERVAL} is the interval between active Directory Agent discoveries.</li>
 * <li>{@link #PROPERTY_KEY_ADDRESS_SET} is the ordered set of local addresses to which SlpEngine is to be configured.</li>
 * <li>If true, {@link #PROPERTY_KEY_BROADCAST} enables broadcast (defaults to false).</li>
 * <li>{@link #PROPERTY_KEY_DEBUG} is the list of enabled debugging options.</li>
 * <li>{@link #PROPERTY_KEY_LANGUAGE_TAG} is the default language tag used by SlpEngine.</li>
 * <li>{@link #PROPERTY_KEY_MTU} is the default MTU (in bytes) used by SlpEngine.</li>
 * <li>{@link #PROPERTY_KEY_RECEIVE_MTU} is the default MTU (in bytes) used by SlpEngine for receiveing packets.</li>
 * <li>{@link #PROPERTY_KEY_RECEIVE_QUEUE_LENGTH} is the default maximum receive queue length.</li> 
* <li>{@link #PROPERTY_KEY_MULTICAST} if true, enables the ability to send multicast
 * agent requests.</li>
 * <li>{@link #PROPERTY_KEY_MULTICAST_MAX_WAIT} is the maximum number of seconds
 * SlpEngine waits for agent responses to multicast request.</li>
 * <li>{@link #PROPERTY_KEY_MULTICAST_TTL} is the scope of the SLP multicast.</li>
 * <li>{@link #PROPERTY_KEY_PORT} is the SLP port.</li>
 * <li>{@link #PROPERTY_KEY_SOURCE_PORT} is the SLP source port.</li>
 * <li>{@link #PROPERTY_KEY_SOURCE_PORT_RANGE} is the SLP source port range.</li>
 * <li>{@link #PROPERTY_KEY_PREDEFINED_DIRECTORY_AGENTS} is a
 * list of pre-defined Directory Agent discovery addresses.</li>
 * <li>{@link #PROPERTY_KEY_SCOPES} is the list of scopes to which SlpEngine is
 * configured by default.</li>
 * <li>{@link #PROPERTY_KEY_SERVICE_AGENT} is a boolean attribute that, if not set to <em>false</em>,
 * configures SlpEngine as a Service Agent.</li>
 * <li>{@link #PROPERTY_KEY_SERVICE_AGENT_ATTRIBUTES} are the default attributes to be registered with SLP agent.</li>
 * <li>{@link #PROPERTY_KEY_UNICAST_MAX_WAIT} is the maximum number of seconds SlpEngine
 * waits for agent responses to unicast request.</li>
 * <li>{@link #PROPERTY_KEY_THREAD_POOL_SIZE} is the maximum number of threads allowed.</li>
 * <li>{@link #PROPERTY_KEY_THREAD_POOL_IDLE_TIMEOUT} is the maximum thread idle time before thread is stopped.</li>
 * <li>If set to true, {@link #PROPERTY_KEY_ALLOW_ATTRIBUTE_EXTENSION} enables attribute extensions.</li>
 * <li> If set to true, the {@link #PROPERTY_KEY_ALLOW_LLA_SA_DISCOVERY} enables discovery of local SAs.</li>
 * </ul>
 * <br>
 * For most of the configurable properties, if a property is specified
 * but contains an invalid value, a default value is silently substituted.
 */
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 1999, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
public final class Configuration
{
	/**
	 * The default number of seconds between active Directory Agent discoveries.
	 */
	private static final int CONFIG_DA_FIND = 900;
	/**
	 * The default number of seconds to wait for responses to multicast requests.
	 */
	private static final int CONFIG_MC_MAX = 5;
	/**
	 * The default number of seconds to wait for responses to unicast requests.
	 */
	private static final int CONFIG_RETRY_MAX = 120;
	/**
	 * The wait time before timing out, in milliseconds.
	 */
	 static final int CONFIG_REPLY_WAIT = 500;
	/** The default number of seconds to delay before issuing DA requests after the API engine has been started. */
	static final int CONFIG_START_WAIT = 3;
	/** The default number of times to repeat a multicast request. */
	static final int CONFIG_RETRY = 2;
	/** The default DA heartbeat interval (3 hours) */
	static final int CONFIG_DA_BEAT = 10800;
	/** The maximum number of registrations held by DA. */
	static final int CONFIG_REG = 3;
	/** Length of time to wait after a close message before closing socket. */
	static final int CONFIG_CLOSE_CONN = 300;
	/** Length of queue to store received SLP packets. */
	static final int CONFIG_RECEIVE_QUEUE_LENGTH = 1024;

	/** The default language tag is "en". */
	private static final String DEFAULT_LANGUAGE_TAG = "en";
	/**
	 * The default MTU, in bytes.
	 */
	private static final int DEFAULT_MTU = 1400;
	/**
	 * The default receive MTU is the maximum size of a UDP datagram.
	 */
	private static final int DEFAULT_RECEIVE_MTU = 65535;
	/**
	 * The default thread pool size 
	 */
	private static final int DEFAULT_THREAD_POOL_SIZE = 10;
	/**
	 * The default thread pool idle timeout.
	 */
	private static final int DEFAULT_THREAD_POOL_IDLE_TIMEOUT = 20000;

	
	/** The default multicast TTL is 255. */
	private static final int DEFAULT_MULTICAST_TTL = 255;
	/** The default port is 427. */
	private static final int DEFAULT_PORT = 427;
	/** The default sourceport is 14252. */
	private static final int DEFAULT_SOURCE_PORT = 14252;
	/**
	 * The default source port range.
	 */
	private static final int DEFAULT_SOURCE_PORT_RANGE = 75;
	/** The default scope is "DEFAULT". */
	static final String DEFAULT_SCOPE = "DEFAULT";
	/**
	 * The name of the SlpEngine file name of properties.
	 */
	private static final String PROPERTY_FILE_NAME = TWGEnvironment.getDataDirectory() + File.separator + "slp.prop";
	/**
	 * The name of the property that enables accepting connections on TCP port.
	 * The value is a boolean whose default is false.
	 */
	private static final String PROPERTY_KEY_ACCEPT_TCP_CONNECTIONS =
		"accept.tcp.connections";
	/**
	 * The name of the property specifying the interval between active
	 * Directory Agent discoveries. The value is a non-negative integer
	 * (in seconds), by default whose value is 900 seconds (15 minutes).
	 */
	private static final String PROPERTY_KEY_ACTIVE_DIRECTORY_AGENT_DISCOVERY_INTERVAL =
		"active.da.discovery.interval";
	/**
	 * The name of the property specifying the ordered set of local addresses
	 * to which SlpEngine is to be configured.
	 */
	private static final String PROPERTY_KEY_ADDRESS_SET = "address";
	/**
	 * The name of the property enabling the ability to use attribute
	 * extensions. The value is a boolean whose default is true.
	 */
	private static final String PROPERTY_KEY_ALLOW_ATTRIBUTE_EXTENSION =
		"allow_attribute_extension";
	/**
	 * The name of the property enabling the ability to discover local SAs. The
	 * value is a boolean whose default is false.
	 */
	private static final String PROPERTY_KEY_ALLOW_LLA_SA_DISCOVERY =
		"allow_lla_sa_discovery";
	/**
	 * The name of the property enabling broadcast. The value is a boolean whose default is false.
	 */
	private static final String PROPERTY_KEY_BROADCAST = "broadcast";
	/**
	 * The name of the debugging property listing the enabled debugging options.
	 * By default, no option is enabled.
	 */
	private static final String PROPERTY_KEY_DEBUG = "debug";
	/**
	 * The name of the property specifying the local address to which SlpEngine
	 * is to be configured.
	 */
	private static final String PROPERTY_KEY_INTERFACE = "interface";
	/**
	 * Property prefix for the netinterface.N keys naming network interfaces. getInterfaceSet and
	 * getNetInterfaceSet spell the prefix out as the same literal.
	 */
	private static final String PROPERTY_KEY_INTERFACE_SET = "netinterface";
	/**
	 * The name of the property specifying the default language tag. The default
	 * language tag is "en".
	 */
	private static final String PROPERTY_KEY_LANGUAGE_TAG = "language.tag";
	/**
	 * The name of the property specifying the default Maximum Transmission Unit
	 * (MTU). The default MTU is 1400.
	 */
	private static final String PROPERTY_KEY_MTU = "mtu";
	/**
	 * The name of the property specifying the Maximum Transmission Unit on receiving packets
	 * (MTU). The default receive MTU is 65535.
	 */
	private static final String PROPERTY_KEY_RECEIVE_MTU = "receivemtu";
	/**
	 * The name of the property specifying the maximum receive queue length.
	 * The default length is 1024.
	 */	
	private static final String PROPERTY_KEY_RECEIVE_QUEUE_LENGTH = "receive.queue.length";
	/**
	 * If true, enables the ability to send multicast agent requests.
	 */
	private static final String PROPERTY_KEY_MULTICAST = "multicast";
	/**
	 * The name of the property specifying the multicast maximum wait, which is the number of seconds SlpEngine will
	 * wait for agent responses to multicast requests.
         * The default is 5 seconds.
	 */
	private static final String PROPERTY_KEY_MULTICAST_MAX_WAIT =
		"multicast.max.wait";
	/**
	 * The name of the property specifying the scope of the SLP multicast.
	 * The value is an integer between 0 and 255 whose default is 255.
	 */
	private static final String PROPERTY_KEY_MULTICAST_TTL = "multicast.ttl";
	/**
	 * The name of the property specifying the SLP port.
	 * The value is an integer whose default is 427.
	 */
	private static final String PROPERTY_KEY_PORT = "port";
	/**
	 * The name of the property specifying the SLP source port.
	 * The value is an integer whose default is 14252.
	 */
	private static final String PROPERTY_KEY_SOURCE_PORT = "source.port";
	/**
	 * The name of the property specifying the SLP source port range.
	 * The value is an integer whose default is 75.
	 */
	private static final String PROPERTY_KEY_SOURCE_PORT_RANGE = "source.port.range";
	/**
	 * The name of the property specifying the set of pre-defined Directory
	 * Agents. By default, the set is initially empty.
	 */
	private static final String PROPERTY_KEY_PREDEFINED_DIRECTORY_AGENTS =
		"predefined.directory.agents";
	/**
	 * The name of the property specifying the list of scopes to which SlpEngine
	 * is configured by default. The default list consists of a single
	 * entry: {@value #DEFAULT_SCOPE }.
	 */
	private static final String PROPERTY_KEY_SCOPES = "scopes";
	/**
	 * The name of the property identifying whether or not SlpEngine is
	 * configured as a Service Agent by default. By default, true.
	 */
	private static final String PROPERTY_KEY_SERVICE_AGENT = "service.agent";
	/**
	 * The name of the property specifying the list of default Service
	 * Agent attributes. By default, the list is empty.
	 */
	private static final String PROPERTY_KEY_SERVICE_AGENT_ATTRIBUTES =
		"service.agent.attributes";
	/**
	 * The name of the property specifying the unicast maximum wait, which is the
	 * maximum number of seconds SlpEngine will wait for agent responses to
	 * unicast requests. The default is {@value #CONFIG_RETRY_MAX} seconds.
	 */
	private static final String PROPERTY_KEY_UNICAST_MAX_WAIT = "unicast.max.wait";
	/**
	 * The name of the property specifying the thread pool size.
	 */
	private static final String PROPERTY_KEY_THREAD_POOL_SIZE = "thread.pool.size";
	/**
	 * The name of the property specifying the thread pool idle timeout,
	 * which is the maximum time a thread waits for new task before exiting.
	 */
	private static final String PROPERTY_KEY_THREAD_POOL_IDLE_TIMEOUT = "thread.pool.idle.timeout";
	/**
	 * The name of the value specifying to enable high-level debugging.
	 */
	private static final String DEBUG_HIGH = "high";
	/**
	 * The name of the value specifying to enable packet-level debugging.
	 */
	private static final String DEBUG_PACKETS = "packets";

	/**
	 * The name of a system property for the SLP configuration properties.
	 */
	public static String PROPERTY_RESOURCE_SLP_PROPS="SLP_PROPS";
	/**
	 * Specifies whether to accept connections on TCP port.
	 */
	private Boolean acceptTcpConnections;
	/**
	 * Specifies whether to allow attribute extensions.
	 */
	private Boolean allowAttributeExtension;
	/**
	 * Specifies whether to discover local SAs.
	 */
	private Boolean allowLASADiscovery;
	/**
	 * Specifies the number of seconds between Active DA Discoveries; initially
	 * null.
	 */
	private Integer activeDirectoryAgentDiscoveryInterval;
	/**
	 * Specifies if broadcast is enabled.
	 */
	private Boolean broadcast;
	/**
	 * The set of enabled debugging possibilities; initially empty.
	 */
	private Set debug = new TreeSet(String.CASE_INSENSITIVE_ORDER);
	/**
	 * The default language tag; initially null.
	 */
	private String languageTag;
	/**
	 * The Maximum Transmission Unit as a Integer; initially null.
	 * Units are bytes. Values of MTU less than zero or greater than
	 * 65535 are treated as {@value #DEFAULT_MTU}.
	 */
	private Integer mtu;
	
	/** The receive maximum transmission unit as an Integer. */
	private Integer receivemtu;
	
	/** Specifies whether or not multicast requests are enabled; initially
	 * null.
	 */	
	private Boolean multicast;
	/**
	 * The port number as an Integer; initially null.
	 * Values of the port number less than zero or greater than 65535 are
	 * treated as {@value #DEFAULT_PORT}.
	 */
	private Integer port;
	
	/** The source port; initially null. */
	private static Integer sourceport = null;
	
	/** The source port range; initially null. */
	private static Integer sourceportrange = null;
	
	/** The Properties instance wrapping the SlpEngine properties file. */
	private final Properties properties = new Properties();
	/**
	 * The parsed scope list. It stays null until getScopes first runs.
	 */
	private List scopes;
	private Boolean serviceAgent;
	/**
	 * The parsed default attributes. The list stays empty if parsing fails.
	 */
	private List serviceAgentAttributes;

	/**
	 * This flag is not read from slp.prop and exists only in memory. It starts as false on each
	 * run.
	 */
	private boolean registerDirectorServer = false;

	private Integer threadPoolSize;
	private Integer threadPoolIdleTimeout;

	private static class SingletonHolder
	{
		static final Configuration SINGLETON = new Configuration();
	}

	/**
	 * Gets the Configuration.
	 * 
	 * @return The Configuration.
	 */
	public static Configuration getInstance() {
		// Holder-class initialisation defers reading slp.prop until the first call. The JVM runs
		// that initialisation once, even under concurrent first calls.
		return SingletonHolder.SINGLETON;
	}

	/**
	 * Constructor.
	 * <br>
	 * Loads the configuration from the properties file.
     * Failures loading the file are ignored.
	 */
	private Configuration() {
		// This runs once, through SingletonHolder. The properties it loads are never reloaded or
		// changed afterwards, so every getter sees the same file contents for the life of the
		// process.
		Logger.getLogger("com.syrerio.twg.engine.slp").entering("Configuration", "<init>");
		InputStream inStream = null;
		try {
			Logger.getLogger("com.syrerio.twg.engine.slp").fine("Configuration.<init>: file = " + PROPERTY_FILE_NAME);
			// The system property SLP_PROPS names another file. A missing file leaves properties
			// empty, and every getter then returns its default.
			inStream = new FileInputStream(System.getProperty(PROPERTY_RESOURCE_SLP_PROPS, PROPERTY_FILE_NAME));
			if (inStream != null) {
				properties.load(inStream);
				String debugString = properties.getProperty(PROPERTY_KEY_DEBUG);
				if (debugString != null) {
					// Debug options may be separated by commas or any whitespace. Because the set
					// compares case-insensitively, "HIGH" enables the same option as "high".
					StringTokenizer tokenizer = new StringTokenizer(debugString,
							", \t\n\r\f");
					while (tokenizer.hasMoreTokens())
						debug.add(tokenizer.nextToken());
				}
				Logger.getLogger("com.syrerio.twg.engine.slp").fine("Configuration.<init>: debug = " + debug);
			}
		} catch (FileNotFoundException e) {
			// ignore
			Logger.getLogger("com.syrerio.twg.engine.slp").fine("Configuration.<init>: file " + PROPERTY_FILE_NAME + " not found");
		} catch (IOException e) {
			// A read error is logged and construction continues. Getters fall back to defaults for
			// any key that did not load.
			Logger.getLogger("com.syrerio.twg.engine.slp").throwing("Configuration",
					"<init>", e);
		} finally {
			if (inStream != null) {
				try {
					inStream.close();
				} catch (IOException e2) {
					Logger.getLogger("com.syrerio.twg.engine.slp").throwing(
							"Configuration", "<init>", e2);
				}
				inStream = null;
			}
		}
		Logger.getLogger("com.syrerio.twg.engine.slp").exiting("Configuration", "<init>");
	}

	/**
	 * Gets whether or not accepting TCP connections is enabled.
	 * 
	 * @return The value of {@link #PROPERTY_KEY_ACCEPT_TCP_CONNECTIONS}, the default value is false. 
	 */
    final synchronized boolean isAcceptTcpConnectionsEnabled() {
        if (acceptTcpConnections == null) {
            String enable = getProperty(PROPERTY_KEY_ACCEPT_TCP_CONNECTIONS,
                    "false");
            // Boolean.valueOf is true only for "true" in any case. "yes", "1" or an empty value
            // all give false.
            acceptTcpConnections = Boolean.valueOf(enable);
        }
        return acceptTcpConnections.booleanValue();
    }

    /**
     * Gets whether or not attribute extensions are enabled.
     * 
     * @return The value of {@link #PROPERTY_KEY_ALLOW_ATTRIBUTE_EXTENSION}; the initial value is true.
     */
	final synchronized boolean isAttributeExtensionsEnabled() {
		if (allowAttributeExtension == null)
		{
                   String enable = getProperty(PROPERTY_KEY_ALLOW_ATTRIBUTE_EXTENSION,
				"true");
			// Any value other than "true" in any case disables extensions, so a misspelt value
			// flips this default-true flag to false.
			allowAttributeExtension = Boolean.valueOf(enable);
		}
		return allowAttributeExtension.booleanValue();
	}

	/**
	 * Gets whether or not LLA SA discovery is enabled.
	 * 
	 * @return The value of {@link #PROPERTY_KEY_ALLOW_LLA_SA_DISCOVERY}; the initial value is <em>false</em>.
	 */
        final synchronized boolean isLLASADiscoveryEnabled() {
            if (allowLASADiscovery == null) {
                String enable = getProperty(
                        PROPERTY_KEY_ALLOW_LLA_SA_DISCOVERY, "false");
                allowLASADiscovery = Boolean.valueOf(enable);
            }
            return allowLASADiscovery.booleanValue();
        }

	/**
	 * Gets the Active Directory Agent Discovery Interval.
	 * 
	 * @return The number of seconds between Active DA Discoveries; the
	 *         initial value is {@link #CONFIG_DA_FIND}.
	 */
	final int getActiveDirectoryAgentDiscoveryInterval() {
		if (activeDirectoryAgentDiscoveryInterval == null) {
			int result = CONFIG_DA_FIND;
                       String days = properties
				.getProperty(PROPERTY_KEY_ACTIVE_DIRECTORY_AGENT_DISCOVERY_INTERVAL);
			if (days != null) {
				try {
					result = Integer.parseInt(days);
					if (result < 0)
						result = CONFIG_DA_FIND;
				} catch (NumberFormatException e) {
					Logger.getLogger("com.syrerio.twg.engine.slp").throwing("Configuration",
							"getActiveDirectoryAgentDiscoveryInterval", e);
				}
			}
			activeDirectoryAgentDiscoveryInterval = new Integer(result);
		}
		return activeDirectoryAgentDiscoveryInterval.intValue();
	}

	/**
	 * Gets the first configured local address.
	 * 
	 * @return The first address of {@link #getInterfaceSet()}, or null if there is none. 
	 */
	final synchronized InetAddress getInterface() {
		InetAddress[] localAddresses = getInterfaceSet();
		if (localAddresses != null) {
			// An empty array from getInterfaceSet, where every address entry failed to resolve,
			// also yields null here.
			if (localAddresses.length >= 1)
				return localAddresses[0];
		}
		return null;
	}

        /**
         * Gets the set of local addresses to which SlpEngine is configured.
         * <p>
         * PROPERTY_KEY_ADDRESS_SET takes precedence over
         * PROPERTY_KEY_INTERFACE_SET. If PROPERTY_KEY_ADDRESS_SET is not
         * defined, use PROPERTY_KEY_INTERFACE_SET, then PROPERTY_KEY_INTERFACE.
         * 
         * @return The set of local addresses; the initial value is null.
         */
	final synchronized InetAddress[] getInterfaceSet() {
		InetAddress[] address_list = null;

		// try to read the address keys first
		int i = 1;
		// Precedence is address.N, then netinterface.N, then the single interface key. Only the
		// first key of each family is checked to pick the branch.
		String s = properties.getProperty("address" + "." + i);
		if (s != null) {
			// we have at least one address, so load what we can
			int k = i+1;
			// Address keys are read as address.1, address.2 and so on, and the scan stops at the
			// first missing index. With address.1, address.2 and address.4 set, k ends at 3, and
			// address.4 is never read.
			while (properties.getProperty("address" + "." + k) != null)
				k++;
			InetAddress[] temp_address_list = new InetAddress[k];
			int count = 0;
			for (; i < k; i++) {
				try {
					s = properties.getProperty("address" + "."+ i);
					temp_address_list[count] = InetAddress.getByName(s);
					count++;
				} catch (UnknownHostException e) {  // silently ignore
					Logger.getLogger("com.syrerio.twg.engine.slp").throwing("Configuration", "getInterfaceSet", e);
				}
			}
			// Entries that fail to resolve are dropped, so the result can be an empty array. It
			// then does not fall back to the netinterface or interface keys, because address.1
			// alone decides which branch runs.
			address_list = new InetAddress[count];
			System.arraycopy(temp_address_list, 0, address_list,0,count);
			temp_address_list = null;
			return address_list;
		} 
		else {
			// if no address keys, try to read the netinterface keys
			i = 1;
			s = properties.getProperty("netinterface" + "." + i);
			if (s != null) {
				// we have at least one interface, so load what we can
				int k = i+1;
				while (properties.getProperty("netinterface" + "." + k) != null)
					k++;
				// The buffer allows 64 addresses per listed interface, for example 192 slots for
				// netinterface.1 and netinterface.2 (k = 3). It is trimmed to count below.
				InetAddress[] temp_address_list = new InetAddress[k*64]; //64 is fudge factor
				int count = 0;
				for (; i < k; i++) {
					try {
						s = properties.getProperty("netinterface" + "."+ i);
						NetworkInterface nif = NetworkInterface.getByName(s);
						// A name that matches no interface is skipped without a log entry, unlike
						// a lookup failure.
						if (nif != null) {
							Enumeration<InetAddress> e = nif.getInetAddresses();
							while (e.hasMoreElements()) {
								InetAddress ia = e.nextElement();
								if (ia != null) {
									Logger.getLogger("com.syrerio.twg.engine.slp").log(Level.FINEST, "Configuration.getInterfaceSet(): adding interface " + nif.getDisplayName() +", address " + ia);
									// The copy is built from the raw address bytes and, for IPv6,
									// the scope id, so it carries no host name of its own.
									temp_address_list[count] = (ia instanceof Inet6Address)
											? Inet6Address.getByAddress(null, ia.getAddress(), ((Inet6Address) ia).getScopeId())
											: InetAddress.getByAddress(ia.getAddress());
									count++;
								}
							}
						}
					} catch (SocketException e) {  // silently ignore
						Logger.getLogger("com.syrerio.twg.engine.slp").throwing("Configuration", "getInterfaceSet", e);
					} catch (UnknownHostException e) {  // silently ignore
						Logger.getLogger("com.syrerio.twg.engine.slp").throwing("Configuration", "getInterfaceSet", e);
					}
				}
				address_list = new InetAddress[count];
				System.arraycopy(temp_address_list, 0, address_list,0,count);
				temp_address_list = null;
				return address_list;

			} else {
				// no address or netinterface keys, try to read interface
				// key
				s = properties.getProperty(PROPERTY_KEY_INTERFACE);
				// With no address or netinterface keys, the result is null if interface is unset
				// or cannot be resolved. It is never an empty array.
				if (s != null) {
					try {
						address_list = new InetAddress[1];
						address_list[0] = InetAddress.getByName(s);
					} catch (UnknownHostException e) {
						address_list = null; // silently ignore
						Logger.getLogger("com.syrerio.twg.engine.slp").throwing("Configuration", "getInterfaceSet", e);
					}
				}
			}
			return address_list;
		}
	}

	/**
	 * Gets the set of local NetworkInterfaces to which SlpEngine is configured.
	 * These are the interfaces named by the netinterface keys that have at least one address.
	 * <p>
	 */
          final synchronized NetworkInterface[] getNetInterfaceSet() {
            NetworkInterface[] interface_list = null;

            int i = 1;
            String s = properties.getProperty("netinterface" + "." + i);
            // The result is null when netinterface.1 is absent. It is an empty array when it is
            // present but no named interface has an address.
            if (s != null) {
                // we have at least one interface, so load what we can
                int k = i + 1;
                while (properties.getProperty("netinterface" + "." + k) != null)
                    k++;
                NetworkInterface[] temp_nif_list = new NetworkInterface[k * 64]; // 64
                // is
                // fudge
                // factor
                int count = 0;
                for (; i < k; i++) {
                    try {
                        s = properties.getProperty("netinterface" + "." + i);
                        NetworkInterface nif = NetworkInterface.getByName(s);
                        if (nif != null) {
                            Enumeration e = nif.getInetAddresses();
                            while (e.hasMoreElements()) {
                                InetAddress ia = (InetAddress) e.nextElement();
                                if (ia != null) {
                                    Logger.getLogger("com.syrerio.twg.engine.slp").log(
                                            Level.FINEST,
                                            "Configuration.getNetInterfaceSet(): adding interface "
                                                    + nif.getDisplayName());
                                    temp_nif_list[count] = nif;
                                    count++;
                                    // Each interface is added once, on its first non-null address.
                                    // Interfaces with no addresses are left out entirely.
                                    break;
                                }
                            }
                        }
                    } catch (SocketException e) { // silently ignore
                        Logger.getLogger("com.syrerio.twg.engine.slp").throwing(
                                "Configuration", "getInterfaceSet", e);
                    }
                }
                interface_list = new NetworkInterface[count];
                System.arraycopy(temp_nif_list, 0, interface_list, 0, count);
                temp_nif_list = null;
            }

            return interface_list;
        }

	/**
	 * Gets the default language tag.
	 * 
	 * @return The language tag; initially {@value Configuration#DEFAULT_LANGUAGE_TAG}.
	 */
	final synchronized String getLanguageTag() {
		if (languageTag == null) {
                   // An invalid tag from the file falls back to "en". The chosen value is cached.
                   String s = getProperty(PROPERTY_KEY_LANGUAGE_TAG,
					DEFAULT_LANGUAGE_TAG);
			try {
				Message.verifyLanguageTag(s);
				languageTag = s;
			} catch (MessageFormatException x) {
				Logger.getLogger("com.syrerio.twg.engine.slp").throwing("Configuration",
						"getLanguageTag", x);
				languageTag = DEFAULT_LANGUAGE_TAG;
			}
		}
		return languageTag;
	}

	final synchronized int getThreadPoolSize()
	{
		if (threadPoolSize == null)
		{
			int result = DEFAULT_THREAD_POOL_SIZE;
			String s = properties.getProperty(PROPERTY_KEY_THREAD_POOL_SIZE);
			if (s != null)
			{
				try
				{
					result = Integer.parseInt(s);
					// Accepted range is 0 to 50 inclusive. Values outside it, or non-numeric
					// values, give 10, and the result is cached on first call.
					if (result < 0 || result > 50)
						result = DEFAULT_THREAD_POOL_SIZE;
				} catch (NumberFormatException e)
				{
					Logger.getLogger("com.syrerio.twg.engine.slp").throwing("Configuration", "getThreadPoolSize", e);
				}
			}
			threadPoolSize = new Integer(result);
		}
		Logger.getLogger("com.syrerio.twg.engine.slp").exiting("Configuration", "getThreadPoolSize", "threadPoolSize=" + threadPoolSize);
		return threadPoolSize.intValue();
	}

	final synchronized int getThreadPoolIdleTimeout()
	{
		if (threadPoolIdleTimeout == null)
		{
			int result = DEFAULT_THREAD_POOL_IDLE_TIMEOUT;
			String s = properties.getProperty(PROPERTY_KEY_THREAD_POOL_IDLE_TIMEOUT);
			if (s != null)
			{
				try
				{
					result = Integer.parseInt(s);
					// Accepted range is 0 to 120000 inclusive. Other values give 20000.
					if (result < 0 || result > 120000)
						result = DEFAULT_THREAD_POOL_IDLE_TIMEOUT;
				} catch (NumberFormatException e)
				{
					Logger.getLogger("com.syrerio.twg.engine.slp").throwing("Configuration", "getThreadPoolIdleTimeout", e);
				}
			}
			threadPoolIdleTimeout = new Integer(result);
		}
		Logger.getLogger("com.syrerio.twg.engine.slp").exiting("Configuration", "getThreadPoolIdleTimeout", "threadPoolIdleTimeout=" + threadPoolIdleTimeout);
		return threadPoolIdleTimeout.intValue();
	}

	/**
	 * Gets the Maximum Transmission Unit (MTU).
	 * <p>
	 * The property {@link #PROPERTY_KEY_MTU} is checked first for
	 * overrides. If there is no valid override, then the Maximum Transmission Unit
	 * (MTU) is {@value Configuration#DEFAULT_MTU}.
	 * 
	 * @return The MTU; initially 1400, in bytes.
	 */
	final synchronized int getMTU() {
		if (mtu == null) {
			int result = DEFAULT_MTU;
			String s = properties.getProperty(PROPERTY_KEY_MTU);
			if (s != null) {
				try {
					result = Integer.parseInt(s);
					// Accepted range is 0 to 65535, so 0 passes. For example, mtu=70000 gives
					// 1400.
					if (result < 0 || result > 65535)
						result = DEFAULT_MTU;
				} catch (NumberFormatException e) {
					Logger.getLogger("com.syrerio.twg.engine.slp").throwing("Configuration", "getMTU", e);
				}
			}
			mtu = new Integer(result);
		}
		return mtu.intValue();
	}
	
	final synchronized int getReceiveMTU() {
		if (receivemtu == null) {
			int result = DEFAULT_RECEIVE_MTU;
			String s = properties.getProperty(PROPERTY_KEY_RECEIVE_MTU);
			if (s != null) {
				try {
					result = Integer.parseInt(s);
					// Same 0 to 65535 range as the send MTU, with 65535 as the fallback.
					if (result < 0 || result > 65535)
						result = DEFAULT_RECEIVE_MTU;
				} catch (NumberFormatException e) {
					Logger.getLogger("com.syrerio.twg.engine.slp").throwing("Configuration", "getReceiveMTU", e);
				}
			}
			receivemtu = new Integer(result);
		}
		return receivemtu.intValue();
	}

	/**
	 * Gets the maximum wait time for multicast requests.
	 * 
	 * @return The number of seconds to wait for multicast replies; the initial value is
	 *         {@link #CONFIG_MC_MAX} seconds.
	 * @see	#CONFIG_MC_MAX
	 */
	public final synchronized int getMulticastMaximumWait() {
		int result = CONFIG_MC_MAX;
		String s = properties.getProperty(PROPERTY_KEY_MULTICAST_MAX_WAIT);
		if (s != null) {
			try {
				result = Integer.parseInt(s);
				// Zero is rejected here, unlike the MTU, so the wait is always at least one
				// second. This value is not cached, so each call re-parses the unchanged
				// properties.
				if (result <= 0)
					result = CONFIG_MC_MAX;
			} catch (NumberFormatException e) {
				Logger.getLogger("com.syrerio.twg.engine.slp").throwing("Configuration", "getMulticastMaximumWait", e);
			}
		}
		return result;
	}

	
	/**
	 * Gets maximum size of the receive queue for response packets.
	 * @return The number of queue elements for response packets; initial value is {@link #CONFIG_RECEIVE_QUEUE_LENGTH}.
	 */
	public final synchronized int getMaxReceiveQueueLength(){
		int result = CONFIG_RECEIVE_QUEUE_LENGTH;
		String s = properties.getProperty(PROPERTY_KEY_RECEIVE_QUEUE_LENGTH);
		if (s != null) {
			try {
				result = Integer.parseInt(s);
				// Only positive lengths are accepted. 0 or negative gives 1024.
				if (result <= 0)
					result = CONFIG_RECEIVE_QUEUE_LENGTH;
			} catch (NumberFormatException e) {
				Logger.getLogger("com.syrerio.twg.engine.slp").throwing("Configuration", "getMaxReceiveQueueLength", e);
			}
		}
		return result;
	}
	
	/**
	 * Gets the Time to Live (TTL).
	 * 
	 * @return The TTL for multicast requests; initially
	 *         {@value Configuration#DEFAULT_MULTICAST_TTL}.
	 */
	final synchronized int getMulticastTTL() {
		int result = DEFAULT_MULTICAST_TTL;
		String s = properties.getProperty(PROPERTY_KEY_MULTICAST_TTL);
		if (s != null) {
			try {
				result = Integer.parseInt(s);
				// Accepted TTL is 0 to 255 inclusive. For example, 300 gives 255.
				if (result < 0 || result > 255)
					result = DEFAULT_MULTICAST_TTL;
			} catch (NumberFormatException e)
			{
				Logger.getLogger("com.syrerio.twg.engine.slp").throwing("Configuration", "getMulticastTTL", e);
			}
		}
		return result;
	}

	/**
	 * Gets the port number.
	 * 
	 * @return The port number; initially {@link #DEFAULT_PORT}. 
	 */
	public final synchronized int getPort() {
		if (port == null) {
			int result = DEFAULT_PORT;
                        String s = properties.getProperty(PROPERTY_KEY_PORT);
			if (s != null) {                               
                            try {
                                    result = Integer.parseInt(s);
                                    // Port 0 passes the range check. The value is cached on first
                                    // call.
                                    if (result < 0 || result > 65535)
                                            result = DEFAULT_PORT;
                            } catch (NumberFormatException e) {
                                    Logger.getLogger("com.syrerio.twg.engine.slp").throwing("Configuration", "getPort", e);
                            }
                        }
                        
			port = new Integer(result);
                    }
		return port.intValue();
	}

	/**
	 * Gets the source port number.
	 * 
	 * @return The source port number; initially {@link #DEFAULT_SOURCE_PORT}. 
	 */
	final synchronized int getSourcePort() {
		// This cache is static, unlike the other cached values, though only the singleton instance
		// ever fills it.
		if (sourceport == null) {
			int result = DEFAULT_SOURCE_PORT;
                        String s = properties.getProperty(PROPERTY_KEY_SOURCE_PORT);
			if (s != null) {
                            
                            try {
                                    result = Integer.parseInt(s);
                                    if (result < 0 || result > 65535)
                                            result = DEFAULT_SOURCE_PORT;
                            } catch (NumberFormatException e) {
                                    Logger.getLogger("com.syrerio.twg.engine.slp").throwing("Configuration", "getSourcePort", e);
                            }
                    }
			sourceport = new Integer(result);
                    }
		return sourceport.intValue();
	}
	
	/**
	 * Gets the source port range.
	 * 
	 * @return The source port range; initially {@link #DEFAULT_SOURCE_PORT_RANGE}.  Port range cannot be less than 1. 
	 */
	final synchronized int getSourcePortRange() {
		if (sourceportrange == null) {
			int result = DEFAULT_SOURCE_PORT_RANGE;
			String s = properties.getProperty(PROPERTY_KEY_SOURCE_PORT_RANGE);
			if (s != null) {
				try {
					result = Integer.parseInt(s);
					// The range must be at least 1, so source.port.range=0 gives 75.
					if (result < 1 || result > 65535)
						result = DEFAULT_SOURCE_PORT_RANGE;
				} catch (NumberFormatException e) {
					Logger.getLogger("com.syrerio.twg.engine.slp").throwing(
							"Configuration", "getSourcePortRange", e);
				}
			}
			sourceportrange = new Integer(result);
		}
		return sourceportrange.intValue();
	}

	
	/**
	 * Gets the list of pre-defined Directory Agents.
	 * 
	 * @return The raw value of {@link #PROPERTY_KEY_PREDEFINED_DIRECTORY_AGENTS}, or null if it is not set.
	 */
	final String getPredefinedDirectoryAgents() {
		return properties
				.getProperty(PROPERTY_KEY_PREDEFINED_DIRECTORY_AGENTS);
	}

        public final String[] getPredefinedDirectoryAgentsSA() {
                ArrayList pdaList = new ArrayList();
                String s = properties.getProperty(PROPERTY_KEY_PREDEFINED_DIRECTORY_AGENTS);

                if (s != null) {
                        StringTokenizer tokenizer = new StringTokenizer(s,
                                        ", \t\n\r\f");
                        while (tokenizer.hasMoreTokens())
                                pdaList.add(tokenizer.nextToken());
                }

                String[] retval = null;
                if (pdaList.size() > 0) {
                        retval = new String[pdaList.size()];
                        for (int i = 0; i < pdaList.size(); i++) {
                                retval[i] = (String) pdaList.get(i);
                        }
                }
                else {
                    // there is no predefined DA, so return an empty value
                    retval = new String[1];
                    // With no predefined agents, callers get one empty string rather than null or
                    // an empty array. A value of only separators counts as none.
                    retval[0] = new String("");
                }
                return retval;
        }

        
	/**
	 * Gets the list of scopes.
	 * 
	 * @return A {@link List} containing the Scope designations.  The result
	 *         should never be null; initially will consist of {@value #DEFAULT_SCOPE}.
	 */
	final synchronized List getScopes() {
		if (scopes == null) {
			scopes = new ArrayList();
                       // A value made only of separators, such as "scopes= , ", tokenizes to
                       // nothing and is replaced by DEFAULT_SCOPE. The list therefore always has
                       // at least one entry.
                       String s = getProperty(PROPERTY_KEY_SCOPES, DEFAULT_SCOPE);
			StringTokenizer tokenizer = new StringTokenizer(s, ", \t\n\r\f");
			while (tokenizer.hasMoreTokens())
				scopes.add(tokenizer.nextToken());
			if (scopes.isEmpty())
				scopes.add(DEFAULT_SCOPE);
		}
		// Callers get a read-only view. getScopesSA reads the underlying list directly after this
		// call fills it.
		return Collections.unmodifiableList(scopes);
	}

        public final synchronized String[] getScopesSA() {
            String[] retval = null;
            // This call fills this.scopes on first use, so the branch below sees a non-empty list.
            getScopes();
            if (this.scopes != null && this.scopes.size() >= 1) {
                    retval = new String[this.scopes.size()];
                    for (int i = 0; i < this.scopes.size(); i++) {
                            retval[i] = (String) this.scopes.get(i);
                    }
            }
            else {
                retval = new String[1];
                retval[0] = "DEFAULT";
            }

            return retval;
    }

        
	/**
	 * Gets whether or not SlpEngine is configured as a Service Agent.
	 * 
	 * @return The value of {@link #PROPERTY_KEY_SERVICE_AGENT};
	 *         the initial value is true.
	 */
	public final synchronized boolean isServiceAgentEnabled() {
		if (serviceAgent == null) {
                        String enable = getProperty(PROPERTY_KEY_SERVICE_AGENT,
					"true");
			// Any value other than "true" in any case turns the Service Agent off, including an
			// empty value. A typo therefore disables a default-true setting.
			serviceAgent = Boolean.valueOf(enable);
		}
		return serviceAgent.booleanValue();
	}

        final synchronized List getServiceAgentAttributes() {
        if (serviceAgentAttributes == null) {
            serviceAgentAttributes = new ArrayList();
            String s = properties
                    .getProperty(PROPERTY_KEY_SERVICE_AGENT_ATTRIBUTES);
            // If parsing fails, nothing is added and the empty list stays cached. Later calls do
            // not retry.
            try {
                if (s != null)
                    serviceAgentAttributes.addAll(Attribute.parse(s));
            } catch (AttributeFormatException x) {
                Logger.getLogger("com.syrerio.twg.engine.slp").throwing("Configuration",
                        "getServiceAgentAttributes", x);
            } catch (MessageFormatException x) {
                Logger.getLogger("com.syrerio.twg.engine.slp").throwing("Configuration",
                        "getServiceAgentAttributes", x);
            }
        }
        return Collections.unmodifiableList(serviceAgentAttributes);
    }

    /**
     * Gets the unicast maximum wait time, in seconds.
     * 
     * @return The length of time to wait for unicast replies; the
     *         initial value is {@link #CONFIG_RETRY_MAX} seconds.
     */
    final synchronized int getUnicastMaximumWait() {
        int result = CONFIG_RETRY_MAX;
        String s = properties.getProperty(PROPERTY_KEY_UNICAST_MAX_WAIT);
        if (s != null) {
            try {
                result = Integer.parseInt(s);
                // Zero or negative gives 120 seconds. This value is re-read on every call.
                if (result <= 0)
                    result = CONFIG_RETRY_MAX;
            } catch (NumberFormatException e) {
                Logger.getLogger("com.syrerio.twg.engine.slp").throwing("Configuration",
                        "getUnicastMaximumWait", e);
            }
        }
        return result;
    }

         public final synchronized boolean isBroadcastEnabled() {
         if (broadcast == null) {
                        String enable = getProperty(PROPERTY_KEY_BROADCAST,
                           "false");
                        broadcast = Boolean.valueOf(enable);
                }
                return broadcast.booleanValue();
    }

        public final synchronized boolean isMulticastEnabled() {
        if (multicast == null) {
                        // Multicast defaults to true, but any value other than "true" in any case
                        // disables it.
                        String enable = getProperty(PROPERTY_KEY_MULTICAST,
				"true");
                        multicast = Boolean.valueOf(enable);
                }
                return multicast.booleanValue();
    }

    /**
     * Gets whether or not high-level debugging is enabled.
     * 
     * @return Whether {@link #DEBUG_HIGH} is among the debug options; initially false.
     * @see #DEBUG_HIGH
     */
	final boolean isDebugHighEnabled() {
		// The match ignores case because debug is a case-insensitive set.
		return debug.contains(DEBUG_HIGH);
	}

	/**
	 * Gets whether or not debugging of packets is enabled.
	 * 
	 * @return Whether {@link #DEBUG_PACKETS} is among the debug options; initially false.
	 * @see #DEBUG_PACKETS
	 */
	final boolean isDebugPacketsEnabled() {
		return debug.contains(DEBUG_PACKETS);
	}

	/**
	 * Gets whether or not passive DA Discovery is enabled.
	 * 
	 * @return The value of {@link #PROPERTY_KEY_PASSIVE_DIRECTORY_AGENT_DISCOVERY}; initially true.
	 */
	final boolean isPassiveDirectoryAgentDiscoveryEnabled() {
                String s = getProperty(PROPERTY_KEY_PASSIVE_DIRECTORY_AGENT_DISCOVERY,
                                                         "true");
                // As with the other flags, an unrecognised value disables passive discovery
                // despite the true default.
                return Boolean.valueOf(s).booleanValue();
	}
        
        public final boolean getRegisterDirectorServer() {
        return (registerDirectorServer);
    }

    /**
     * This setter is not synchronized, unlike the lazy getters.
     */
    public final void setRegisterDirectorServer(boolean flag) {
        registerDirectorServer = flag;
    }
	
	/**
	 * The name of the property enabling passive DA Discovery. The value is a
	 * boolean whose default is true.
	 */
	private static final String PROPERTY_KEY_PASSIVE_DIRECTORY_AGENT_DISCOVERY =
			"passive.da.discovery";

	/**
	 * The default applies only when the key is absent. A key present with an empty value returns
	 * "" instead.
	 */
	private final String getProperty(String key, String defaultValue) {
		String result = properties.getProperty(key);
		return result != null ? result : defaultValue;
	}
	
	/*........................................................................*
	 * CLONING
	 *........................................................................*/

	/**
	 * Clones are not supported.
	 * 
	 * @throws CloneNotSupportedException always.
	 */
        @Override
        public final Object clone() throws CloneNotSupportedException {
		// Copies are refused so that getInstance remains the only instance.
		throw new CloneNotSupportedException("object is not cloneable");
	}
	
	/*........................................................................*
	 * SERIALIZATION
	 *........................................................................*/
	
	/**
	 * Deserialization is not supported.
	 * 
	 * @throws IOException always.
	 */
	private final void readObject( ObjectInputStream in )
	throws IOException {
		// Reading a copy from a stream is refused for the same single-instance reason.
		throw new IOException( "object cannot be deserialized" );
	}
	
	/**
	 * Serialization is not supported.
	 * 
	 * @throws IOException always.
	 */
	private final void writeObject( ObjectOutputStream out )
	throws IOException {
		throw new IOException( "object cannot be serialized" );
	}
}
