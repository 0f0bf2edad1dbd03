/*
 * Manages the UDP, multicast and TCP sockets that an SLP engine uses to exchange messages with
 * other agents, as a lazily created singleton. The constructor opens one datagram socket per
 * configured local address, drawing source ports from a bounded pool, and starts one receive
 * thread per socket plus a single processor thread. Received packets go through a bounded queue to
 * the processor, which parses them, matches them to pending multicast requests by transaction id,
 * and schedules any reply after a random delay through a timed send queue. startSASockets must be
 * called before TCP sessions are accepted and the multicast groups are joined; until then
 * sendMulticastDatagram creates a send-only multicast socket when it needs one. Outgoing requests
 * go by broadcast or multicast with doubling retry intervals, by a unicast on fresh per-call
 * sockets that waits for one reply, or by a one-shot TCP exchange, and close() sets a shared
 * shutdown flag, closes every socket and stops every thread.
 */
package com.syrerio.twg.engine.slp;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.ObjectQueue;
import com.syrerio.twg.libs.QueueElement;
import com.syrerio.twg.libs.QueueTimer;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.net.BindException;
import java.net.ConnectException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.MulticastSocket;
import java.net.NetworkInterface;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * <code>Network</code> provides the interface to the lower level I/O capabilities.  This is where
 * connect with other slp agents.
 *
 */
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 1999, 2013 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
final class Network
{

	/**
	 * Receive buffer size first read from a socket; -1 means not yet measured. startMCSocket and
	 * unicast share it and grow a socket's buffer to MTU only when this cached size is smaller.
	 */
	private static int cachedMTUsize = -1;

	static final String BROADCAST_ADDRESS = "255.255.255.255";

	static final String MULTICAST_ADDRESS = "239.255.255.253";

	static final String MULTICAST_SCOPE_NODE_LOCAL = "FF01";

	static final String MULTICAST_SCOPE_LINK_LOCAL = "FF02";

	static final String MULTICAST_SCOPE_SITE_LOCAL = "FF05";

	static final String MULTICAST_SCOPE_ORG_LOCAL = "FF08";

	static final String MULTICAST_SCOPE_GLOBAL = "FF0E";

	/**
	 * Suffix joined to a scope prefix to form an IPv6 group, e.g. "FF02" plus this suffix gives
	 * "FF02:0:0:0:0:0:0:116".
	 */
	static final String MULTICAST_GROUP_SVRLOC = ":0:0:0:0:0:0:116";

	static final String MULTICAST_GROUP_SVRLOC_DA = ":0:0:0:0:0:0:123";

	/**
	 * Base for per-service-type IPv6 groups; sendMulticastDatagram appends a hex value derived
	 * from the service type.
	 */
	static final String MULTICAST_GROUP_SLBASE = ":0:0:0:0:0:1:";

	/**
	 * Accept backlog passed to each ServerSocket opened in startSASockets.
	 */
	private static final int SESSION_BACKLOG = 10;

	/**
	 * Consecutive IOExceptions a receive or accept loop tolerates; the loop ends once the count
	 * exceeds this value, so the 25th failure in a row stops it after at most 24 five-second
	 * pauses.
	 */
	private static final int MAXIMUM_IO_EXCEPTIONS = 24;

	private static final long IO_EXCEPTION_SLEEP_INTERVAL = 5 * 1000; // 5 seconds

	private static final String THREAD_GROUP_NAME = "SLP";

	private static final String THREAD_NAME_DATAGRAM_PROCESSOR = "SLP Datagram Processor";

	private static final String THREAD_NAME_DATAGRAM_RECEIVE = "SLP Datagram Receive";

	private static final String THREAD_NAME_DATAGRAM_SEND = "SLP Datagram Send";

	private static final String THREAD_NAME_MULTICAST_RECEIVE = "SLP Multicast Receive";

	private static final String THREAD_NAME_SESSION_MANAGER = "SLP Session Manager";

	/**
	 * {0} is the peer InetAddress and {1} is its port, which SessionManager has already turned
	 * into a string.
	 */
	private static final String THREAD_NAME_SESSION_PATTERN = "SLP Session <{0}:{1}>";

	private static final Configuration CONFIGURATION = Configuration.getInstance();

	private static final boolean DEBUG_HIGH = CONFIGURATION.isDebugHighEnabled();

	private static final boolean DEBUG_PACKETS = CONFIGURATION.isDebugPacketsEnabled();

	/**
	 * Each entry gets its own datagram socket, receive thread and server socket; null or empty
	 * means a single socket bound to the wildcard address.
	 */
	private static final InetAddress[] LOCAL_ADDRESS = CONFIGURATION.getInterfaceSet();

	/**
	 * Only the first entry is used, to choose the multicast socket's outgoing interface.
	 */
	private static final NetworkInterface[] LOCAL_INTERFACE = CONFIGURATION.getNetInterfaceSet();

	/**
	 * Largest packet sent. Longer request encodings are refused as overflow by sendDatagram and
	 * sendMulticastDatagram, while unicastReply and unicast truncate them to this size and set the
	 * overflow flag.
	 */
	private static final int MTU = CONFIGURATION.getMTU();

	/**
	 * Size of the buffer allocated for each incoming datagram.
	 */
	private static final int RECEIVEMTU = CONFIGURATION.getReceiveMTU();

	private static final int PORT = CONFIGURATION.getPort();

	/**
	 * Cap on the packets held in datagramReceiveQueue; DatagramReceive drops any packet that
	 * arrives while the queue is at this length.
	 */
	private static final int MAX_PACKET_QUEUE_LENGTH = CONFIGURATION.getMaxReceiveQueueLength();

	/**
	 * Singleton set by newInstance; it stays null if the constructor throws.
	 */
	private static Network instance = null;

	/**
	 * Source of the 1 to 500 ms reply delay chosen in DatagramProcessor.
	 */
	private static Random random = new Random();

	private final InetAddress broadcastAddress;  // "255.255.255.255"

	/**
	 * Receive threads parallel to datagramSocket; a slot stays null where the matching socket
	 * failed to open.
	 */
	private Thread[] datagramReceive = null;

	/**
	 * Long-lived sockets, one per local address, used for broadcast sends and replies; unicast
	 * opens its own short-lived sockets instead.
	 */
	private DatagramSocket[] datagramSocket = null;

	/**
	 * Packets handed from every receive thread to the single DatagramProcessor thread.
	 */
	private final ObjectQueue datagramReceiveQueue = new ObjectQueue();

	/**
	 * Timed queue that runs each Reply once its random delay has passed.
	 */
	private final QueueTimer datagramSendQueue = new QueueTimer(THREAD_NAME_DATAGRAM_SEND);

	private Thread datagramProcessor = null;

	/**
	 * True only after joining multicastAddress, so close() calls leaveGroup only when a join
	 * succeeded.
	 */
	private boolean memberOfMulticastGroup = false;

	private final InetAddress multicastAddress;  // "239.255.255.253"

	private Thread multicastReceive = null;

	private MulticastSocket multicastSocket = null;

	/**
	 * Requests currently being multicast, keyed by Short transaction id. getPendingMessage reads
	 * it so that incoming replies can be matched to their request; id 0 is never stored.
	 */
	private final Map pendingTransactions = Collections.synchronizedMap(new HashMap());

	private ServerSocket[] serverSocket = null;

	private Thread[] sessionManager = null;

	/**
	 * Open TCP sessions. Each Session adds itself on construction and removes itself when its run
	 * ends, so close() can reach every live one.
	 */
	private final List sessions = Collections.synchronizedList(new ArrayList());

	/**
	 * Threads sleeping between multicast retries; close() interrupts them so they stop waiting at
	 * once.
	 */
	private final Set waitingThreads = Collections.synchronizedSet(new HashSet());

	/**
	 * Set once by close() and polled by every worker loop; volatile so those threads see the
	 * change without locking.
	 */
	private volatile boolean shutdown = false;

	private ThreadGroup threadGroup = null;

	/**
	 * Lets startSASockets complete its setup at most once.
	 */
	private boolean startedSASockets = false;

	//
	// Pool of available ports and methods to manage it
	//
	private LinkedList<Integer> availDgPorts = new LinkedList<Integer>();

	/**
	 * Inclusive bounds of the pool. releaseDgPort uses them to reject ports outside the configured
	 * range, including the 0 that getDgPort returns when the pool is empty.
	 */
	private int firstAvailDgPort;

	private int lastAvailDgPort;

	/**
	 * Fills the pool with length consecutive ports; e.g. start 5000 and length 3 queue 5000, 5001
	 * and 5002 and set the bounds to 5000 and 5002. A length of 0 leaves the pool empty with last
	 * below first, so every later release is rejected.
	 */
	private void initDgPorts(int start, int length)
	{
		for (int i = 0; i < length; i++)
		{
			availDgPorts.add(Integer.valueOf(start + i));
		}
		firstAvailDgPort = start;
		lastAvailDgPort = start + length - 1;
		Logger.getLogger("com.syrerio.twg.engine.slp").fine("Network.initDgPorts initial port list " + availDgPorts);
	}

	/**
	 * Hands out ports from the head of the pool in FIFO order, so released ports are reused last.
	 * An empty pool yields 0, which makes a DatagramSocket bind to a port chosen by the system.
	 * Synchronized because the constructor and concurrent unicast calls share the pool.
	 */
	private synchronized int getDgPort()
	{

		// poll the next var and return it
		Integer port = availDgPorts.poll();
		if (port != null)
		{
			if (DEBUG_HIGH)
			{
				Logger.getLogger("com.syrerio.twg.engine.slp").fine("Network.getDgPort returning port " + port);
			}
			return port.intValue();
		} else
		{
			Logger.getLogger("com.syrerio.twg.engine.slp").warning("The list of ports available for SLP is exhausted; SLP will start using ports outside of the range ("
				+ firstAvailDgPort + " to " + lastAvailDgPort + ")");
			// All pool ports exhausted; 0 lets the system pick a port.
			return 0;
		}
	}

	/**
	 * Returns a port to the tail of the pool. Ports outside firstAvailDgPort..lastAvailDgPort,
	 * such as 0 or a system-chosen port, are ignored, as are ports already in the pool, so
	 * releasing a port twice cannot create a duplicate.
	 */
	private synchronized void releaseDgPort(int port)
	{

		if (DEBUG_HIGH)
		{
			Logger.getLogger("com.syrerio.twg.engine.slp").fine("Network.releaseDgPort port=" + port
				+ " availDgPorts.size()=" + availDgPorts.size());
		}
		// is the port in our range?
		if (port >= firstAvailDgPort && port <= lastAvailDgPort && !availDgPorts.contains(port))
		{
			availDgPorts.add(Integer.valueOf(port));
		}
	}

	/**
	 * Returns null until newInstance has succeeded.
	 */
	static Network getInstance()
	{
		return instance;
	}

	/**
	 * Creates the singleton on the first call, and later calls return the same object.
	 * Synchronized so that concurrent first calls build only one Network. If the constructor
	 * throws, instance stays null and the next call tries again.
	 */
	static synchronized Network newInstance() throws IOException
	{

		Logger.getLogger("com.syrerio.twg.engine.slp").entering("Network", "newInstance");

		if (instance == null)
		{

			instance = new Network();

		}

		Logger.getLogger("com.syrerio.twg.engine.slp").exiting("Network", "newInstance");

		return instance;

	}

	/**
	 * Opens the long-lived datagram sockets and starts the processor thread and then one receive
	 * thread per opened socket. On IOException, close() stops whatever was started and the
	 * exception is rethrown. Ports that failed to bind go back to the pool in the finally block on
	 * both paths.
	 */
	private Network() throws IOException
	{

		Logger.getLogger("com.syrerio.twg.engine.slp").entering("Network", "<init>");

		// Every worker thread created here and later is placed in this group.
		threadGroup = new ThreadGroup(THREAD_GROUP_NAME);

		//
		// Ports that could not be bound; they are returned to the pool when done.
		//
		int badportlimit = CONFIGURATION.getSourcePortRange();
		// Records the ports that failed to bind so the finally block can return them to the pool.
		// The array is sized to the port range, which is also the failure count at which binding
		// gives up. AtomicInteger is used because the anonymous action can capture only final
		// variables, yet it must change these values.
		final AtomicInteger[] badportlist = new AtomicInteger[badportlimit];
		final AtomicInteger badportcount = new AtomicInteger();

		for (int i = 0; i < badportlimit; i++)
		{
			badportlist[i] = new AtomicInteger();
		}

		// Current candidate source port, held in an AtomicInteger for the same capture reason.
		final AtomicInteger sp = new AtomicInteger();

		try
		{
			broadcastAddress = InetAddress.getByName(BROADCAST_ADDRESS);
			multicastAddress = InetAddress.getByName(MULTICAST_ADDRESS);
			datagramProcessor = new Thread(threadGroup, new DatagramProcessor(this),
				THREAD_NAME_DATAGRAM_PROCESSOR);
			// Daemon threads do not keep the JVM alive. The processor runs one step below the
			// receive threads' maximum priority.
			datagramProcessor.setDaemon(true);
			datagramProcessor.setPriority(Thread.MAX_PRIORITY - 1);
			datagramProcessor.start();

			// The port pool is filled only here, and unicast draws from the same pool afterward.
			try
			{
				//
				// set up the source port pool
				//
				initDgPorts(CONFIGURATION.getSourcePort(), CONFIGURATION.getSourcePortRange());

				// doPrivileged runs the socket creation with this code's own permissions under a
				// security manager; checked exceptions come back wrapped in
				// PrivilegedActionException.
				datagramSocket = (DatagramSocket[])AccessController.doPrivileged(new PrivilegedExceptionAction()
				{
					public Object run() throws IOException
					{
						DatagramSocket[] sa;

						// One port is drawn before the address loop and reused for each address,
						// and a new one is drawn only after a bind failure. With two addresses and
						// no failures, both sockets therefore bind the same port number.
						sp.set(getDgPort());
						if ((LOCAL_ADDRESS == null) || (LOCAL_ADDRESS.length < 1))
						{
							sa = new DatagramSocket[1];

						} else
						{
							sa = new DatagramSocket[LOCAL_ADDRESS.length];
							for (int i = 0; i < LOCAL_ADDRESS.length; i++)
							{
								if (Logger.getLogger("com.syrerio.twg.engine.slp").isLoggable(Level.FINEST))
								{
									Logger.getLogger("com.syrerio.twg.engine.slp").log(Level.FINEST, "Network.Network() - trying address " + i + ", " + ((LOCAL_ADDRESS[i] == null) ? "null" : LOCAL_ADDRESS[i]));
								}
								// Try N times to connect to a port in the configuration range
								for (int j = 0; j < CONFIGURATION.getSourcePortRange(); j++)
								{
									try
									{
										// On success, break leaves this address's retry loop but
										// keeps sp, which the next address tries first.
										sa[i] = new DatagramSocket(sp.get(), LOCAL_ADDRESS[i]);
										Logger.getLogger("com.syrerio.twg.engine.slp").fine("Network.Network() - sourceport=" + sa[i].getLocalPort());
										break;
									} catch (BindException be)
									{
										if (Logger.getLogger("com.syrerio.twg.engine.slp").isLoggable(Level.FINE))
										{
											Logger.getLogger("com.syrerio.twg.engine.slp").log(Level.FINE, "Network.Network() - failed(3) to open sourceport=" + sp.get(), be);
										}
										// An sp of 0 means the pool was already exhausted, so the
										// loop stops and sa[i] stays null.
										if (sp.get() == 0)
										{ // If this is outside of the pool exit
											Logger.getLogger("com.syrerio.twg.engine.slp").fine("Network.Network() - socket failed to open");
											break;
										} else
										{
											// Remember the unusable port; it is returned to the pool later.
											badportlist[badportcount.get()].set(sp.get());
											badportcount.incrementAndGet();
											// The failure count is shared by all addresses; once
											// it reaches badportlimit, this address's retries end
											// with its socket still null.
											if (badportcount.get() == badportlimit)
											{
												Logger.getLogger("com.syrerio.twg.engine.slp").fine("Network.Network() - too many unusable ports found, aborting");
												break;
											}

											// get a new one
											sp.set(getDgPort());
										}
									} catch (SocketException se)
									{
										// SocketException gets the same handling as BindException,
										// which is a subclass of it and is caught first only so
										// that a different tag is logged.
										if (Logger.getLogger("com.syrerio.twg.engine.slp").isLoggable(Level.FINE))
										{
											Logger.getLogger("com.syrerio.twg.engine.slp").log(Level.FINE, "Network.Network() - failed(4) to open sourceport=" + sp.get(), se);
										}
										if (sp.get() == 0)
										{ // If this is outside of the pool exit
											Logger.getLogger("com.syrerio.twg.engine.slp").fine("Network.Network() - socket failed to open");
											break;
										} else
										{
											// Remember the unusable port; it is returned to the pool later.
											badportlist[badportcount.get()].set(sp.get());
											badportcount.incrementAndGet();
											if (badportcount.get() == badportlimit)
											{
												Logger.getLogger("com.syrerio.twg.engine.slp").fine("Network.Network() - too many unusable ports found, aborting");
												break;
											}

											// get a new one
											sp.set(getDgPort());
										}
									}
								}
							}
						}

						// With no configured addresses the single slot is bound with a null local
						// address, which DatagramSocket treats as the wildcard address. The same
						// retry and bad-port rules apply.
						if ((LOCAL_ADDRESS == null) || (LOCAL_ADDRESS.length < 1))
						{
							// Try N times to connect to a port in the configuration range
							for (int j = 0; j < CONFIGURATION.getSourcePortRange(); j++)
							{
								try
								{
									sa[0] = new DatagramSocket(sp.get(), null);
									Logger.getLogger("com.syrerio.twg.engine.slp").fine("Network.Network() - sourceport=" + sa[0].getLocalPort());
									break;
								} catch (BindException be)
								{
									if (Logger.getLogger("com.syrerio.twg.engine.slp").isLoggable(Level.FINE))
									{
										Logger.getLogger("com.syrerio.twg.engine.slp").log(Level.FINE, "Network.Network() - failed(1) to open sourceport=" + sp.get(), be);
									}
									if (sp.get() == 0)
									{ // If this is outside of the pool exit
										Logger.getLogger("com.syrerio.twg.engine.slp").fine("Network.Network() - socket failed to open");
										break;
									} else
									{
										// Remember the unusable port; it is returned to the pool later.
										badportlist[badportcount.get()].set(sp.get());
										badportcount.incrementAndGet();
										if (badportcount.get() == badportlimit)
										{
											Logger.getLogger("com.syrerio.twg.engine.slp").fine("Network.Network() - too many unusable ports found, aborting");
											break;
										}

										// get a new one
										sp.set(getDgPort());
									}
								} catch (SocketException se)
								{
									if (Logger.getLogger("com.syrerio.twg.engine.slp").isLoggable(Level.FINE))
									{
										Logger.getLogger("com.syrerio.twg.engine.slp").log(Level.FINE, "Network.Network() - failed(2) to open sourceport=" + sp.get(), se);
									}
									if (sp.get() == 0)
									{ // If this is outside of the pool exit
										Logger.getLogger("com.syrerio.twg.engine.slp").fine("Network.Network() - socket failed to open");
										break;
									} else
									{
										// Remember the unusable port; it is returned to the pool later.
										badportlist[badportcount.get()].set(sp.get());
										badportcount.incrementAndGet();
										if (badportcount.get() == badportlimit)
										{
											Logger.getLogger("com.syrerio.twg.engine.slp").fine("Network.Network() - too many unusable ports found, aborting");
											break;
										}

										// get a new one
										sp.set(getDgPort());
									}
								}
							}
						}

						// Entries may be null where every attempt failed, and callers skip null
						// sockets.
						return sa;
					}
				});
			} catch (PrivilegedActionException exception)
			{

				// run throws only IOException, so the wrapped cause is always an IOException.
				throw (IOException)exception.getException();

			}

			// One receive thread per opened socket, all of them feeding datagramReceiveQueue.
			datagramReceive = new Thread[datagramSocket.length];

			for (int i = 0; i < datagramSocket.length; i++)
			{

				// A null socket gets no thread, which leaves a null slot that close() skips.
				if (datagramSocket[i] == null)
					continue;
				datagramReceive[i] = new Thread(threadGroup, new DatagramReceive(this, datagramSocket[i]),
					THREAD_NAME_DATAGRAM_RECEIVE);
				datagramReceive[i].setDaemon(true);
				datagramReceive[i].setPriority(Thread.MAX_PRIORITY);
				datagramReceive[i].start();

			}


		} catch (IOException exception)
		{

			Logger.getLogger("com.syrerio.twg.engine.slp").throwing("Network", "<init>", exception);

			// close() sets shutdown and closes whatever was opened, so the processor thread that
			// is already running also ends.
			close();

			throw exception;

		} finally
		{
			// Runs on success and on failure alike. Failed ports go to the tail of the pool for
			// later reuse, and each entry is zeroed so that no port is released twice.
			if (badportcount.get() > 0)
			{
				// return the bad ports to the pool
				for (int j = 0; j < badportcount.get(); j++)
				{
					if (badportlist[j].get() != 0)
					{
						releaseDgPort(badportlist[j].get());
						badportlist[j].set(0);
					}
				}
				badportcount.set(0);
			}
		}

		Logger.getLogger("com.syrerio.twg.engine.slp").exiting("Network", "<init>");

	}


	/**
	 * Creates the multicast socket and its receive thread. With isSASocket set and the service
	 * agent enabled, it binds PORT and joins the IPv4 and IPv6 service location groups; otherwise
	 * it takes a system-chosen port and joins no group. On IOException the socket is closed and
	 * set to null before the rethrow, so sendMulticastDatagram will try to create it again.
	 */
	protected void startMCSocket(final boolean isSASocket) throws IOException
	{
		Logger.getLogger("com.syrerio.twg.engine.slp").entering("Network", "startMCSocket");

		try
		{
			try
			{
				if (isSASocket && CONFIGURATION.isServiceAgentEnabled())
				{
					this.multicastSocket = (MulticastSocket)AccessController.doPrivileged(new PrivilegedExceptionAction()
					{
						public Object run() throws IOException
						{
							return new MulticastSocket(Network.PORT);
						}
					});
				} else
				{
					this.multicastSocket = (MulticastSocket)AccessController.doPrivileged(new PrivilegedExceptionAction()
					{
						public Object run() throws IOException
						{
							return new MulticastSocket();
						}
					});
				}
			} catch (PrivilegedActionException exception)
			{

				throw (IOException)exception.getException();

			}
			//
			// bind to the first configured interface, or else to the first configured address
			//
			if ((LOCAL_INTERFACE != null) && (LOCAL_INTERFACE.length > 0) && (LOCAL_INTERFACE[0] != null))
			{
				// A failure to select the interface is only logged, and the system default
				// interface stays in use.
				try
				{
					multicastSocket.setNetworkInterface(LOCAL_INTERFACE[0]);
				} catch (SocketException se)
				{
					// failure is only logged
					if (Network.DEBUG_HIGH && Logger.getLogger("com.syrerio.twg.engine.slp").isLoggable(Level.FINEST))
						Logger.getLogger("com.syrerio.twg.engine.slp").log(Level.FINEST, "Network.startMCSocket: setNetworkInterface failed with exception ", se);
				}
			} else
			{
				if ((LOCAL_ADDRESS != null) && (LOCAL_ADDRESS.length > 0) && (LOCAL_ADDRESS[0] != null))
				{
					try
					{
						// When no NetworkInterface is configured, setInterface selects the
						// outgoing interface by address instead.
						multicastSocket.setInterface(LOCAL_ADDRESS[0]);
					} catch (SocketException se)
					{
						if (Network.DEBUG_HIGH && Logger.getLogger("com.syrerio.twg.engine.slp").isLoggable(Level.FINEST))
							Logger.getLogger("com.syrerio.twg.engine.slp").log(Level.FINEST, "Network.startMCSocket: setInterface failed with exception ", se);
					}
				}
			}

			if (Network.DEBUG_HIGH && Logger.getLogger("com.syrerio.twg.engine.slp").isLoggable(Level.FINEST))
				Logger.getLogger("com.syrerio.twg.engine.slp").log(Level.FINEST, "Network.startMCSocket: MC socket created on interface " + multicastSocket.getInterface()
					+ " and netinterface " + multicastSocket.getNetworkInterface());


			// The first socket measured sets the cache for the rest of the process, and later
			// sockets use that value without reading their own buffer size.
			if (cachedMTUsize == -1)
				cachedMTUsize = multicastSocket.getReceiveBufferSize();

			if (Network.DEBUG_HIGH && Logger.getLogger("com.syrerio.twg.engine.slp").isLoggable(Level.FINEST))
				Logger.getLogger("com.syrerio.twg.engine.slp").log(Level.FINEST, "Network.startMCSocket: multicast receive buffer suggested MTU " + MTU);


			//
			// grow the receive buffer to the configured MTU if it is smaller
			//
			if (MTU > cachedMTUsize)
			{
				// The buffer is only ever grown: e.g. an MTU of 8192 against a cached 4096 sets
				// 8192, while a cached 65536 leaves the socket's buffer unchanged.
				this.multicastSocket.setReceiveBufferSize(MTU);
				if (Network.DEBUG_HIGH && Logger.getLogger("com.syrerio.twg.engine.slp").isLoggable(Level.FINEST))
					Logger.getLogger("com.syrerio.twg.engine.slp").log(Level.FINEST, "Network.startMCSocket: multicast receive buffer mtu size "
						+ MTU);

			} else
			{
				if (Network.DEBUG_HIGH && Logger.getLogger("com.syrerio.twg.engine.slp").isLoggable(Level.FINEST))
					Logger.getLogger("com.syrerio.twg.engine.slp").log(Level.FINEST, "Network.startMCSocket: multicast receive buffer mtu size "
						+ cachedMTUsize);

			}

			// TTL limits how many router hops the outgoing multicast packets may cross.
			this.multicastSocket.setTimeToLive(CONFIGURATION.getMulticastTTL());

			if (isSASocket && CONFIGURATION.isServiceAgentEnabled())
			{
				//
				// join command has its own try block, no other reason than to output a dedicated error message in the log.
				//
				try
				{
					// memberOfMulticastGroup is set only after this join succeeds; a failure is
					// logged and the socket is used anyway.
					multicastSocket.joinGroup(multicastAddress);
					memberOfMulticastGroup = true;
				} catch (IOException ex)
				{
					if (Logger.getLogger("com.syrerio.twg.engine.slp").isLoggable(Level.FINER))
					{
						Logger.getLogger("com.syrerio.twg.engine.slp").log(Level.FINER, "Network.startMCSocket: unable to join multicast group "
							+ multicastAddress, ex);
					}
				}

				//
				// join command has its own try block, no other reason than to output a dedicated error message in the log.
				//
				try
				{
					// First node local group
					multicastSocket.joinGroup(InetAddress.getByName("[FF01"+MULTICAST_GROUP_SVRLOC+"]"));
					// link local
					multicastSocket.joinGroup(InetAddress.getByName("[FF02"+MULTICAST_GROUP_SVRLOC+"]"));
					// Finally our site local group
					multicastSocket.joinGroup(InetAddress.getByName("[FF05"+MULTICAST_GROUP_SVRLOC+"]"));

					// First node local group
					multicastSocket.joinGroup(InetAddress.getByName("[FF01"+MULTICAST_GROUP_SVRLOC_DA+"]"));
					// link local
					multicastSocket.joinGroup(InetAddress.getByName("[FF02"+MULTICAST_GROUP_SVRLOC_DA+"]"));
					// Finally our site local group
					multicastSocket.joinGroup(InetAddress.getByName("[FF05"+MULTICAST_GROUP_SVRLOC_DA+"]"));
				} catch (IOException ex)
				{
					// All six IPv6 joins share one try, so the first failure skips the joins after
					// it. Only the IPv4 join is recorded in memberOfMulticastGroup.
					if (Logger.getLogger("com.syrerio.twg.engine.slp").isLoggable(Level.FINER))
					{
						Logger.getLogger("com.syrerio.twg.engine.slp").log(Level.FINER, "Network.startMCSocket: unable to join multicast group "
							+ multicastAddress, ex);
					}
				}

			} else
			{
				// A send-only socket records no membership, so close() skips leaveGroup.
				memberOfMulticastGroup = false;
			}

			// Packets arriving on the multicast socket go into the same queue as the unicast ones.
			multicastReceive = new Thread(threadGroup, new DatagramReceive(this, multicastSocket),
				THREAD_NAME_MULTICAST_RECEIVE);
			multicastReceive.setDaemon(true);
			multicastReceive.setPriority(Thread.MAX_PRIORITY);
			multicastReceive.start();

		} catch (IOException exception)
		{

			Logger.getLogger("com.syrerio.twg.engine.slp").throwing("Network", "startMCSocket", exception);

			// Cleanup of a half-configured socket. Any error from close is ignored so that the
			// original exception is the one rethrown.
			if (multicastSocket != null)
			{

				try
				{
					multicastSocket.close();
					multicastSocket = null;

				} catch (Exception e)
				{
				}
			}
			throw exception;

		}

		Logger.getLogger("com.syrerio.twg.engine.slp").exiting("Network", "startMCSocket");
	}

	/**
	 * Starts the TCP listeners when they are enabled, and then the joined multicast socket. A
	 * server-socket failure is only logged and skipped, but a multicast failure closes the whole
	 * Network and is rethrown. startedSASockets is set only after success, so a later call would
	 * run the setup again even though close() has already set shutdown.
	 */
	protected void startSASockets() throws IOException
	{

		Logger.getLogger("com.syrerio.twg.engine.slp").entering("Network", "startSASockets");

		if (!startedSASockets)
		{

			try
			{

				if (CONFIGURATION.isAcceptTcpConnectionsEnabled() && CONFIGURATION.isServiceAgentEnabled())
				{
					//
					// sub try block so as to be descriptive in log
					//
					try
					{
						try
						{
							// One server socket per local address, all on PORT; when no address is
							// configured, a single socket accepts on every address.
							if ((LOCAL_ADDRESS == null) || (LOCAL_ADDRESS.length < 1))
							{
								this.serverSocket = new ServerSocket[1];
								this.serverSocket[0] = (ServerSocket)AccessController.doPrivileged(new PrivilegedExceptionAction()
								{
									public Object run() throws IOException
									{
										return new ServerSocket(Network.PORT, Network.SESSION_BACKLOG);
									}
								});
							} else
							{
								this.serverSocket = (ServerSocket[])AccessController.doPrivileged(new PrivilegedExceptionAction()
								{
									public Object run() throws IOException
									{
										ServerSocket[] sa = new ServerSocket[LOCAL_ADDRESS.length];
										// If any address fails, the sockets already opened are
										// closed before the exception leaves, so no listener is
										// left half set up.
										try
										{
											for (int i = 0; i < LOCAL_ADDRESS.length; i++)
												sa[i] = new ServerSocket(Network.PORT, Network.SESSION_BACKLOG,
													LOCAL_ADDRESS[i]);
										} catch (IOException e)
										{
											for (int i = 0; i < sa.length; i++)
												if (sa[i] != null)
													sa[i].close();
											throw e;
										}

										return sa;
									}
								});
							}
						} catch (PrivilegedActionException exception)
						{

							throw (IOException)exception.getException();

						}

						if ((LOCAL_ADDRESS == null) || (LOCAL_ADDRESS.length < 1))
						{
							// Each SessionManager gets the index of the server socket it accepts
							// on, so the thread array and the socket array line up.
							this.sessionManager = new Thread[1];
							this.sessionManager[0] = new Thread(this.threadGroup, new SessionManager(this, 0),
								THREAD_NAME_SESSION_MANAGER);
							this.sessionManager[0].setDaemon(true);
							this.sessionManager[0].start();
						} else
						{
							this.sessionManager = new Thread[LOCAL_ADDRESS.length];
							for (int i = 0; i < LOCAL_ADDRESS.length; i++)
							{
								this.sessionManager[i] = new Thread(this.threadGroup, new SessionManager(this, i),
									THREAD_NAME_SESSION_MANAGER);
								this.sessionManager[i].setDaemon(true);
								this.sessionManager[i].start();
							}
						}
					} catch (IOException exception)
					{

						// failing to open the server socket is not fatal
						Logger.getLogger("com.syrerio.twg.engine.slp").log(Level.FINE, "Network.startSASockets: unable to open server socket on port "
							+ PORT, exception);

					}

				}

				// Runs even when TCP is disabled or its setup failed.
				startMCSocket(true);

			} catch (IOException exception)
			{

				Logger.getLogger("com.syrerio.twg.engine.slp").throwing("Network", "startSASockets", exception);

				close();

				throw exception;

			}

			startedSASockets = true;

		}
		Logger.getLogger("com.syrerio.twg.engine.slp").exiting("Network", "startSASockets");

	}

	/**
	 * Finds the request whose transaction id matches an incoming message so that Message.received
	 * can pair a reply with it. Returns null for id 0, which multicast never registers, and for
	 * any id not currently being multicast.
	 */
	private Message getPendingMessage(short xid)
	{

		if (DEBUG_HIGH)
		{
			Logger.getLogger("com.syrerio.twg.engine.slp").entering("Network", "getPendingMessage", Short.valueOf(xid));
		}

		Message message = null;
		Short transactionId = new Short(xid);

		if (transactionId.shortValue() != 0)
		{

			message = (Message)pendingTransactions.get(transactionId);

		}

		if (DEBUG_HIGH)
		{
			Logger.getLogger("com.syrerio.twg.engine.slp").exiting("Network", "getPendingMessage", message);
		}

		return message;

	}

	/**
	 * Sends one request as a UDP datagram to address on PORT through every long-lived datagram
	 * socket, so it leaves from each configured local address. Returns true and sends nothing when
	 * the encoding exceeds MTU. Send errors are logged per socket and skipped, so a failure on one
	 * interface does not stop the others.
	 */
	private boolean sendDatagram(final Message request, final InetAddress address) throws IOException
	{

		if (DEBUG_HIGH)
		{
			Logger.getLogger("com.syrerio.twg.engine.slp").entering("Network", "sendDatagram",
				new Object[]{ Short.valueOf(request.getTransactionId()), request.getName(), address });
		}

		boolean overflow = false;

		// Local final alias so the anonymous action can capture the array.
		final DatagramSocket[] socket = datagramSocket;

		if (DEBUG_HIGH)
		{
			Logger.getLogger("com.syrerio.twg.engine.slp").finer("Network.sendDatagram (xid = " + request.getTransactionId()
				+ "): request = " + request);
		}

		final byte[] sendBuffer = request.toByteArray();

		// Requests are never truncated here: e.g. with an MTU of 1400, a 1500-byte encoding is
		// reported as overflow instead.
		if (sendBuffer.length <= MTU)
		{

			if (DEBUG_PACKETS && Logger.getLogger("com.syrerio.twg.engine.slp").isLoggable(Level.FINER))
			{
				Logger.getLogger("com.syrerio.twg.engine.slp").finer("Network.sendDatagram (xid = "
					+ request.getTransactionId() + "): send packet " + sendBuffer + ", "
					+ Math.min(sendBuffer.length, MTU));
			}

			final DatagramPacket datagramPacket = new DatagramPacket(sendBuffer, Math.min(sendBuffer.length,
				MTU), address, PORT);

			if (Logger.getLogger("com.syrerio.twg.engine.slp").isLoggable(Level.FINE))
			{
				Logger.getLogger("com.syrerio.twg.engine.slp").fine("Network.sendDatagram (xid = "
					+ request.getTransactionId() + "): send " + request.getName() + " to "
					+ datagramPacket.getAddress() + " port " + datagramPacket.getPort() + " on sockets: "
					+ socket);
			}

			try
			{
				AccessController.doPrivileged(new PrivilegedExceptionAction()
				{
					public Object run()
					{
						for (int i = 0; i < socket.length; i++)
						{
							if (socket[i] != null)
							{
								try
								{
									socket[i].send(datagramPacket);
								} catch (IOException ioe)
								{
									if (Logger.getLogger("com.syrerio.twg.engine.slp").isLoggable(Level.FINEST))
									{
										Logger.getLogger("com.syrerio.twg.engine.slp").log(Level.FINEST,
											"IOException on Network.sendDatagram: ", ioe);
									}
								}
							}
						}

						return null;

					}
				});

			} catch (PrivilegedActionException exception)
			{

				throw (IOException)exception.getException();

			}

		} else
		{
			Logger.getLogger("com.syrerio.twg.engine.slp").fine("Network.sendDatagram (xid = "
				+ request.getTransactionId() + "): request " + request.getName() + " is too large (overflow)");

			overflow = true;
		}

		if (DEBUG_HIGH)
		{
			Logger.getLogger("com.syrerio.twg.engine.slp").exiting("Network", "sendDatagram",
				new Object[]{ Short.valueOf(request.getTransactionId()), Boolean.valueOf(overflow) });
		}

		return overflow;

	}


	/**
	 * Sends a request through the multicast socket to address and, for service type, attribute and
	 * service requests, also to the matching node-, link- and site-local IPv6 groups. Returns true
	 * with nothing sent when the encoding exceeds MTU, and false with nothing sent when no
	 * multicast socket can be made. Send errors are swallowed.
	 */
	private boolean sendMulticastDatagram(final Message request,
		final InetAddress address) throws IOException
	{

		if (DEBUG_HIGH)
		{
			Logger.getLogger("com.syrerio.twg.engine.slp").entering("Network", "sendMulticastDatagram",
				new Object[]{ Short.valueOf(request.getTransactionId()), request.getName(), address });
		}

		boolean overflow = false;

		// Before startSASockets has run there is no multicast socket, so a send-only one that
		// joins no group is created here. A failure is logged and then handled by the next check.
		if (multicastSocket == null)
		{

			// create a multicast socket that joins no group
			try
			{
				startMCSocket(false);
			} catch (IOException iexception)
			{
				Logger.getLogger("com.syrerio.twg.engine.slp").log(Level.SEVERE, "Network.sendMulticastDatagram: unable to create a multicast socket "
					+ multicastAddress, iexception);
			}

		}

		if (multicastSocket == null)
		{
			Logger.getLogger("com.syrerio.twg.engine.slp").fine("Network.sendMulticastDatagram: no multicast socket available");
			return false;
		}

		final MulticastSocket socket = multicastSocket;

		if (DEBUG_HIGH)
		{
			Logger.getLogger("com.syrerio.twg.engine.slp").finer("Network.sendMulticastDatagram (xid = "
				+ request.getTransactionId() + "): request = " + request);

		}

		final byte[] sendBuffer = request.toByteArray();
		if (sendBuffer.length <= MTU)
		{

			if (DEBUG_PACKETS)
			{
				Logger.getLogger("com.syrerio.twg.engine.slp").finer("Network.sendMulticastDatagram (xid = "
					+ request.getTransactionId() + "): send packet " + sendBuffer + ", "
					+ Math.min(sendBuffer.length, MTU));
			}

			// Packet count: 1 for the given address, plus 3 IPv6 scopes only when all three group
			// addresses resolve.
			int addrCount = 1;
			InetAddress nodeLocal = null;
			InetAddress linkLocal = null;
			InetAddress siteLocal = null;
			String suffix = null;

			if ((request.getFunctionId() == Message.SERVICE_TYPE_REQUEST) || (request.getFunctionId() == Message.ATTRIBUTE_REQUEST))
			{
				// service type and attribute requests go to the svrloc group
				suffix = Network.MULTICAST_GROUP_SVRLOC;
			} else if ((request.getFunctionId() == Message.SERVICE_REQUEST) && (request instanceof ServiceRequest))
			{
				// service requests go to the group derived from the service type
				int xhash = Util.getServiceMulticastHash(((ServiceRequest)request).getServiceType());
				// Shifts the hash into the base range; e.g. a hash of 0x2A becomes 0x102A, giving
				// the suffix ":0:0:0:0:0:1:102a", since toHexString writes lowercase digits.
				xhash += 0x1000;
				suffix = MULTICAST_GROUP_SLBASE + Integer.toHexString(xhash);
			}

			if (suffix != null)
			{
				try
				{
					// Joining a scope prefix to the suffix gives an IPv6 literal such as
					// "FF05:0:0:0:0:0:0:116", which getByName parses without a name lookup.
					nodeLocal = InetAddress.getByName(Network.MULTICAST_SCOPE_NODE_LOCAL + suffix);
					linkLocal = InetAddress.getByName(Network.MULTICAST_SCOPE_LINK_LOCAL + suffix);
					siteLocal = InetAddress.getByName(Network.MULTICAST_SCOPE_SITE_LOCAL + suffix);
					// Incremented only after all three addresses resolve, so the packet array
					// grows to 4 only when every scope can be used.
					addrCount += 3;
				} catch (java.io.IOException x)
				{ /* do not adjust addrCount */ }
			}

			// Slot 0 always holds the packet for the caller's address; slots 1 to 3 exist only
			// when addrCount is 4.
			final DatagramPacket datagramPacket[] = new DatagramPacket[addrCount];
			datagramPacket[0] = new DatagramPacket(sendBuffer, Math.min(sendBuffer.length, MTU), address, PORT);

			Logger.getLogger("com.syrerio.twg.engine.slp").fine("Network.sendMulticastDatagram (xid = "
				+ request.getTransactionId() + "): send " + request.getName() + " to "
				+ datagramPacket[0].getAddress() + " port " + datagramPacket[0].getPort());

			if (addrCount > 1)
			{
				if (nodeLocal != null)
				{
					datagramPacket[1] = new DatagramPacket(sendBuffer, Math.min(sendBuffer.length, MTU),
						nodeLocal, PORT);
					if (Logger.getLogger("com.syrerio.twg.engine.slp").isLoggable(Level.FINE))
					{
						Logger.getLogger("com.syrerio.twg.engine.slp").fine("Network.sendMulticastDatagram (xid = "
							+ request.getTransactionId() + "): send " + request.getName() + " to "
							+ datagramPacket[1].getAddress() + " port " + datagramPacket[1].getPort());
					}
				} else
				{
					datagramPacket[1] = null;
				}

				if (linkLocal != null)
				{
					datagramPacket[2] = new DatagramPacket(sendBuffer, Math.min(sendBuffer.length, MTU),
						linkLocal, PORT);
					if (Logger.getLogger("com.syrerio.twg.engine.slp").isLoggable(Level.FINE))
					{
						Logger.getLogger("com.syrerio.twg.engine.slp").fine("Network.sendMulticastDatagram (xid = "
							+ request.getTransactionId() + "): send " + request.getName() + " to "
							+ datagramPacket[2].getAddress() + " port " + datagramPacket[2].getPort());
					}
				} else
				{
					datagramPacket[2] = null;
				}

				if (siteLocal != null)
				{
					datagramPacket[3] = new DatagramPacket(sendBuffer, Math.min(sendBuffer.length, MTU),
						siteLocal, PORT);
					if (Logger.getLogger("com.syrerio.twg.engine.slp").isLoggable(Level.FINE))
					{
						Logger.getLogger("com.syrerio.twg.engine.slp").fine("Network.sendMulticastDatagram (xid = "
							+ request.getTransactionId() + "): send " + request.getName() + " to "
							+ datagramPacket[3].getAddress() + " port " + datagramPacket[3].getPort());
					}
				} else
				{
					datagramPacket[3] = null;
				}
			}

			try
			{

				// Every packet is attempted. Only the last send failure is rethrown, and the catch
				// below discards it, so callers see success whenever the encoding fit within MTU.
				AccessController.doPrivileged(new PrivilegedExceptionAction()
				{

					public Object run() throws IOException
					{

						IOException saveIOE = null;

						if (socket != null)
						{

							for (int i = 0; i < datagramPacket.length; i++)
							{

								if (datagramPacket[i] != null)
								{

									try
									{

										socket.send(datagramPacket[i]);

									} catch (IOException ioe)
									{

										// remember the failure and keep sending the other packets
										saveIOE = ioe;

										if (Logger.getLogger("com.syrerio.twg.engine.slp").isLoggable(Level.FINEST))
										{
											Logger.getLogger("com.syrerio.twg.engine.slp").log(Level.FINEST, "Network.sendMulticastDatagram packet "
												+ i + " send failed, ", ioe);
										}
									}
								}
							}

							if (saveIOE != null)
							{
								throw (saveIOE);
							}
						}

						return null;
					}
				});

			} catch (PrivilegedActionException exception)
			{
				// send failures are ignored here
			}

		} else
		{
			if (Logger.getLogger("com.syrerio.twg.engine.slp").isLoggable(Level.FINE))
			{
				Logger.getLogger("com.syrerio.twg.engine.slp").fine("Network.sendMulticastDatagram (xid = "
					+ request.getTransactionId() + "): request " + request.getName() + " is too large (overflow)");
			}
			overflow = true;
		}

		if (DEBUG_HIGH)
		{
			Logger.getLogger("com.syrerio.twg.engine.slp").exiting("Network", "sendMulticastDatagram",
				new Object[]{ Short.valueOf(request.getTransactionId()), Boolean.valueOf(overflow) });
		}

		return (overflow);
	}

	/**
	 * Repeats a request by broadcast, by multicast or both, as enabled in the configuration, until
	 * the maximum wait passes, shutdown is set or a send reports overflow. The request stays
	 * registered under its transaction id for the whole loop so that DatagramProcessor can match
	 * replies to it, and it is removed afterward on every path, since exceptions are caught here.
	 */
	void multicast(Message request)
	{

		if (DEBUG_HIGH)
		{
			Logger.getLogger("com.syrerio.twg.engine.slp").entering("Network", "multicast",
				new Object[]{ Short.valueOf(request.getTransactionId()), request.getName() });
		}

		// Marks the message as multicast before the send methods encode it.
		request.setMulticast(true);
		Short transactionId = new Short(request.getTransactionId());

		if (transactionId.shortValue() != 0)
		{

			pendingTransactions.put(transactionId, request);

		}

		try
		{

			// resend with doubling intervals until the configured maximum wait has passed
			boolean overflow = false;
			long retryInterval = 2000;
			// With a 15 s maximum wait the request is sent at 0, 2, 6 and 14 s: sleeps of 2000,
			// 4000 and 8000 ms bring totalTime to 14000, the fourth sleep is cut to 1000 ms, then
			// totalTime jumps to 30000 and the loop ends.
			long duration = CONFIGURATION.getMulticastMaximumWait() * 1000L;
			long totalTime = 0;

			while (!shutdown && !overflow && (totalTime < duration))
			{

				if (CONFIGURATION.isBroadcastEnabled())
				{

					overflow = sendDatagram(request, broadcastAddress);

				}

				// When both are enabled, the multicast result replaces the broadcast one, so only
				// the multicast overflow decides whether the loop ends.
				if (CONFIGURATION.isMulticastEnabled())
				{

					overflow = sendMulticastDatagram(request, multicastAddress);

				}

				if (!shutdown && !overflow && (totalTime < duration))
				{

					// The thread is registered while it sleeps so close() can interrupt it; the
					// finally block removes it even when the sleep is interrupted.
					waitingThreads.add(Thread.currentThread());

					try
					{
						Thread.sleep(Math.min(retryInterval, duration - totalTime));
					} finally
					{
						waitingThreads.remove(Thread.currentThread());
					}

				}

				// totalTime advances by the full interval, not by the possibly shortened sleep, so
				// it can pass duration and end the loop.
				totalTime += retryInterval;

				retryInterval *= 2;

			}

		} catch (IOException exception)
		{

			Logger.getLogger("com.syrerio.twg.engine.slp").log(Level.FINE, "Network.multicast (xid = " + request.getTransactionId()
				+ ")", exception);

		} catch (InterruptedException exception)
		{

			// An interrupt during shutdown is expected from close() and is logged only when high
			// debugging is on.
			if (!shutdown)
			{

				Logger.getLogger("com.syrerio.twg.engine.slp").log(Level.FINE, "Network.multicast (xid = " + request.getTransactionId()
					+ ")", exception);

			} else
			{

				if (DEBUG_HIGH)
				{
					Logger.getLogger("com.syrerio.twg.engine.slp").log(Level.WARNING, "Network.multicast (xid = " + request.getTransactionId()
						+ ")", exception);
				}

			}

		}

		// Reached on every path because all checked exceptions are caught above.
		if (transactionId.shortValue() != 0)
		{

			pendingTransactions.remove(transactionId);

		}

		if (DEBUG_HIGH)
		{
			Logger.getLogger("com.syrerio.twg.engine.slp").exiting("Network", "multicast",
				Short.valueOf(request.getTransactionId()));
		}

		return;

	}

	/**
	 * Same retry loop as multicast(Message), except that the caller chooses broadcast, multicast
	 * and the wait time. maxWait is in seconds, and zero or less falls back to the configured
	 * multicast maximum wait.
	 */
	void multicast(Message request, long maxWait, boolean usebroadcast, boolean usemulticast)
	{

		if (DEBUG_HIGH)
		{
			Logger.getLogger("com.syrerio.twg.engine.slp").entering("Network", "multicast",
				new Object[]{ Short.valueOf(request.getTransactionId()), request.getName(),
					Long.valueOf(maxWait), Boolean.valueOf(usebroadcast), Boolean.valueOf(usemulticast) });
		}

		request.setMulticast(true);

		Short transactionId = new Short(request.getTransactionId());

		if (transactionId.shortValue() != 0)
		{

			pendingTransactions.put(transactionId, request);

		}

		try
		{

			boolean overflow = false;
			long retryInterval = 2000;
			long duration, totalTime;
			if (maxWait > 0)
			{
				// E.g. a maxWait of 3 gives 3000 ms, so the request is sent at 0 and 2 s and the
				// second sleep is cut to 1000 ms.
				duration = maxWait * 1000;
			} else
			{
				duration = CONFIGURATION.getMulticastMaximumWait() * 1000L;
			}
			totalTime = 0;

			while (!shutdown && !overflow && (totalTime < duration))
			{


				if (usebroadcast)
				{

					overflow = sendDatagram(request, broadcastAddress);

				}

				if (usemulticast)
				{

					overflow = sendMulticastDatagram(request, multicastAddress);

				}

				if (!shutdown && !overflow && (totalTime < duration))
				{

					waitingThreads.add(Thread.currentThread());

					try
					{
						Thread.sleep(Math.min(retryInterval, duration - totalTime));
					} finally
					{
						waitingThreads.remove(Thread.currentThread());
					}

				}

				totalTime += retryInterval;

				retryInterval *= 2;

			}

		} catch (IOException exception)
		{

			Logger.getLogger("com.syrerio.twg.engine.slp").log(Level.FINE, "Network.multicast_ex (xid = " + request.getTransactionId()
				+ ")", exception);

		} catch (InterruptedException exception)
		{

			if (!shutdown)
			{

				Logger.getLogger("com.syrerio.twg.engine.slp").log(Level.FINE, "Network.multicast_ex (xid = " + request.getTransactionId()
					+ ")", exception);

			} else
			{

				if (DEBUG_HIGH)
				{
					Logger.getLogger("com.syrerio.twg.engine.slp").log(Level.WARNING, "Network.multicast_ex (xid = "
						+ request.getTransactionId() + ")", exception);
				}

			}

		}

		if (transactionId.shortValue() != 0)
		{

			pendingTransactions.remove(transactionId);

		}

		if (DEBUG_HIGH)
		{
			Logger.getLogger("com.syrerio.twg.engine.slp").exiting("Network", "multicast",
				Short.valueOf(request.getTransactionId()));
		}

		return;

	}

	/**
	 * Replies to the standard PORT on address.
	 */
	void unicastReply(Message request, InetAddress address) throws ServiceLocationException
	{

		this.unicastReply(request, address, this.PORT);

	}

	/**
	 * Sends a reply as one UDP datagram to address and port from every long-lived datagram socket.
	 * A reply longer than MTU is not refused: the overflow flag is set in the encoded buffer and
	 * only the first MTU bytes are sent, e.g. 1400 bytes of a 2000-byte reply when MTU is 1400.
	 * The first socket send error skips the remaining sockets and is only logged.
	 */
	void unicastReply(final Message message, final InetAddress address, final int port)
	{

		if (DEBUG_HIGH)
		{
			Logger.getLogger("com.syrerio.twg.engine.slp").entering("Network", "unicastReply",
				new Object[]{ Short.valueOf(message.getTransactionId()), message.getName(), address,
					Integer.valueOf(port) });
		}

		// Clears the multicast marking before toByteArray encodes the message.
		message.setMulticast(false);

		final DatagramSocket[] socket = datagramSocket;

		try
		{

			if (DEBUG_HIGH)
			{
				Logger.getLogger("com.syrerio.twg.engine.slp").finer("Network.unicastReply (xid = "
					+ message.getTransactionId() + "): message = " + message);
			}

			byte[] sendBuffer = message.toByteArray();

			// A null encoding sends nothing.
			if (sendBuffer != null)
			{
				// The flag is set in the buffer before sending, so the receiver sees it in the
				// truncated bytes.
				Message.setOverflow(sendBuffer, 0, (sendBuffer.length > MTU));

				if (Network.DEBUG_PACKETS)
				{
					Logger.getLogger("com.syrerio.twg.engine.slp").finer("Network.unicastReply (xid = "
						+ message.getTransactionId() + "): send packet " + sendBuffer + ", "
						+ Math.min(sendBuffer.length, MTU));
				}

				final DatagramPacket packet = new DatagramPacket(sendBuffer, Math.min(sendBuffer.length,
					MTU), address, port);

				Logger.getLogger("com.syrerio.twg.engine.slp").finer("Network.unicastReply (xid = "
					+ message.getTransactionId() + "): send packet " + sendBuffer + ", "
					+ Math.min(sendBuffer.length, MTU));
				try
				{
					AccessController.doPrivileged(new PrivilegedExceptionAction()
					{
						public Object run() throws IOException
						{

							for (int i = 0; i < socket.length; i++)
							{
								if (socket[i] != null)
								{
									socket[i].send(packet);
								}
							}

							return null;

						}
					});

				} catch (PrivilegedActionException exception)
				{

					throw (IOException)exception.getException();

				}

			}

		} catch (IOException exception)
		{

			Logger.getLogger("com.syrerio.twg.engine.slp").log(Level.FINE, "Network.unicastReply (xid = "
				+ message.getTransactionId() + ")", exception);

		}

		if (DEBUG_HIGH)
		{
			Logger.getLogger("com.syrerio.twg.engine.slp").exiting("Network", "unicastReply",
				Short.valueOf(message.getTransactionId()));
		}

		return;

	}

	/**
	 * Unicasts to the standard PORT.
	 */
	Message unicast(Message request, InetAddress address) throws ServiceLocationException
	{

		return this.unicast(request, address, this.PORT);

	}

	/**
	 * Sends a request by UDP and waits for the single reply with the matching transaction id,
	 * using fresh sockets opened for this call from the port pool, one per local address. Returns
	 * null for a null address or when no reply arrives within the configured unicast maximum wait,
	 * and throws ServiceLocationException for a reply that cannot be parsed or has a mismatched
	 * id. The finally block closes these sockets and returns their ports to the pool on every
	 * path.
	 */
	Message unicast(final Message request, final InetAddress address, final int port) throws ServiceLocationException
	{

		if (DEBUG_HIGH)
		{
			Logger.getLogger("com.syrerio.twg.engine.slp").entering("Network", "unicast",
				new Object[]{ Short.valueOf(request.getTransactionId()), request.getName(), address,
					Integer.valueOf(port) });
		}

		if (address == null)
		{
			Logger logger = Logger.getLogger("com.syrerio.twg.engine.slp");
			if (logger.isLoggable(Level.FINER))
			{
				logger.logp(Level.FINER, "com.syrerio.twg.engine.slp.Network", "unicast", "Failed attempt to unicast message to null address");
			}
			return null;
		}
		request.setMulticast(false);

		Message reply = null;

		// Declared outside the try so that finally can close whatever was opened.
		DatagramSocket[] socket = null;
		//
		// Ports that could not be bound; they are returned to the pool when done.
		//
		int badportlimit = CONFIGURATION.getSourcePortRange();
		// Same bad-port bookkeeping as the constructor, but local to each call, so concurrent
		// unicasts never share these arrays.
		AtomicInteger[] badportlist = new AtomicInteger[badportlimit];
		AtomicInteger badportcount = new AtomicInteger();

		for (int i = 0; i < badportlimit; i++)
		{
			badportlist[i] = new AtomicInteger();
		}

		final AtomicInteger sp = new AtomicInteger();

		try
		{
			try
			{
				socket = (DatagramSocket[])AccessController.doPrivileged(new PrivilegedExceptionAction()
				{
					public Object run() throws IOException
					{
						DatagramSocket[] sa;
						// Each call draws its own port, so parallel unicasts bind different pool
						// ports until the pool runs dry and 0 lets the system choose.
						sp.set(getDgPort());

						if ((LOCAL_ADDRESS == null) || (LOCAL_ADDRESS.length < 1))
						{
							sa = new DatagramSocket[1];

						} else
						{
							sa = new DatagramSocket[LOCAL_ADDRESS.length];
							for (int i = 0; i < LOCAL_ADDRESS.length; i++)
							{
								// Try N times to connect to a port in the configuration range
								for (int j = 0; j < CONFIGURATION.getSourcePortRange(); j++)
								{
									// Same bind retry and bad-port rules as in the constructor,
									// with sp reused across addresses until a bind fails.
									try
									{
										sa[i] = new DatagramSocket(sp.get(), LOCAL_ADDRESS[i]);
										if (Logger.getLogger("com.syrerio.twg.engine.slp").isLoggable(Level.FINE))
											Logger.getLogger("com.syrerio.twg.engine.slp").fine("Network.unicast() - sourceport=" + sa[i].getLocalPort());
										break;
									} catch (BindException be)
									{
										if (Logger.getLogger("com.syrerio.twg.engine.slp").isLoggable(Level.FINE))
										{
											Logger.getLogger("com.syrerio.twg.engine.slp").log(Level.FINE, "Network.unicast() - failed(3) to open sourceport="
												+ sp.get(), be);
										}
										if (sp.get() == 0)
										{ // If this is outside of the pool exit
											if (Logger.getLogger("com.syrerio.twg.engine.slp").isLoggable(Level.FINE))
												Logger.getLogger("com.syrerio.twg.engine.slp").fine("Network.unicast() - socket failed to open");
											break;
										} else
										{
											// Remember the unusable port; it is returned to the pool later.
											badportlist[badportcount.get()].set(sp.get());
											badportcount.incrementAndGet();
											if (badportcount.get() == badportlimit)
											{
												if (Logger.getLogger("com.syrerio.twg.engine.slp").isLoggable(Level.FINE))
													Logger.getLogger("com.syrerio.twg.engine.slp").fine("Network.unicast() - too many unusable ports found, aborting");
												break;
											}

											// get a new one
											sp.set(getDgPort());
										}
									} catch (SocketException se)
									{
										if (Logger.getLogger("com.syrerio.twg.engine.slp").isLoggable(Level.FINE))
										{
											Logger.getLogger("com.syrerio.twg.engine.slp").log(Level.FINE, "Network.unicast() - failed(4) to open sourceport="
												+ sp.get(), se);
										}
										if (sp.get() == 0)
										{ // If this is outside of the pool exit
											if (Logger.getLogger("com.syrerio.twg.engine.slp").isLoggable(Level.FINE))
												Logger.getLogger("com.syrerio.twg.engine.slp").fine("Network.unicast() - socket failed to open");
											break;
										} else
										{
											// Remember the unusable port; it is returned to the pool later.
											badportlist[badportcount.get()].set(sp.get());
											badportcount.incrementAndGet();
											if (badportcount.get() == badportlimit)
											{
												if (Logger.getLogger("com.syrerio.twg.engine.slp").isLoggable(Level.FINE))
													Logger.getLogger("com.syrerio.twg.engine.slp").fine("Network.unicast() - too many unusable ports found, aborting");
												break;
											}

											// get a new one
											sp.set(getDgPort());
										}
									}
								}
							}
						}

						if ((LOCAL_ADDRESS == null) || (LOCAL_ADDRESS.length < 1))
						{
							// Try N times to connect to a port in the configuration range
							for (int j = 0; j < CONFIGURATION.getSourcePortRange(); j++)
							{
								try
								{
									sa[0] = new DatagramSocket(sp.get(), null);
									if (Logger.getLogger("com.syrerio.twg.engine.slp").isLoggable(Level.FINE))
										Logger.getLogger("com.syrerio.twg.engine.slp").fine("Network.unicast() - sourceport=" + sa[0].getLocalPort());
									break;
								} catch (BindException be)
								{
									if (Logger.getLogger("com.syrerio.twg.engine.slp").isLoggable(Level.FINE))
									{
										Logger.getLogger("com.syrerio.twg.engine.slp").log(Level.FINE, "Network.unicast() - failed(1) to open sourceport="
											+ sp.get(), be);
									}
									if (sp.get() == 0)
									{ // If this is outside of the pool exit
										if (Logger.getLogger("com.syrerio.twg.engine.slp").isLoggable(Level.FINE))
											Logger.getLogger("com.syrerio.twg.engine.slp").fine("Network.unicast() - socket failed to open");
										break;
									} else
									{
										// Remember the unusable port; it is returned to the pool later.
										badportlist[badportcount.get()].set(sp.get());
										badportcount.incrementAndGet();
										if (badportcount.get() == badportlimit)
										{
											if (Logger.getLogger("com.syrerio.twg.engine.slp").isLoggable(Level.FINE))
												Logger.getLogger("com.syrerio.twg.engine.slp").fine("Network.unicast() - too many unusable ports found, aborting");
											break;
										}

										// get a new one
										sp.set(getDgPort());
									}
								} catch (SocketException se)
								{
									if (Logger.getLogger("com.syrerio.twg.engine.slp").isLoggable(Level.FINE))
									{
										Logger.getLogger("com.syrerio.twg.engine.slp").log(Level.FINE, "Network.unicast() - failed(2) to open sourceport="
											+ sp.get(), se);
									}
									if (sp.get() == 0)
									{ // If this is outside of the pool exit
										if (Logger.getLogger("com.syrerio.twg.engine.slp").isLoggable(Level.FINE))
											Logger.getLogger("com.syrerio.twg.engine.slp").fine("Network.unicast() - socket failed to open");
										break;
									} else
									{
										// Remember the unusable port; it is returned to the pool later.
										badportlist[badportcount.get()].set(sp.get());
										badportcount.incrementAndGet();
										if (badportcount.get() == badportlimit)
										{
											if (Logger.getLogger("com.syrerio.twg.engine.slp").isLoggable(Level.FINE))
												Logger.getLogger("com.syrerio.twg.engine.slp").fine("Network.unicast() - too many unusable ports found, aborting");
											break;
										}

										// get a new one
										sp.set(getDgPort());
									}
								}
							}
						}

						return sa;
					}
				});


			} catch (PrivilegedActionException exception)
			{

				throw (IOException)exception.getException();

			}

			// Final alias so the anonymous actions below can use the sockets.
			final DatagramSocket[] datagramSocket = socket;

			// If no socket has set the cache yet, the first non-null socket here sets it.
			if (cachedMTUsize == -1)
			{
				for (int i = 0; i < socket.length; i++)
				{
					if (socket[i] != null)
					{
						cachedMTUsize = socket[i].getReceiveBufferSize();
						break;
					}
				}
			}

			if (Network.DEBUG_HIGH && Logger.getLogger("com.syrerio.twg.engine.slp").isLoggable(Level.FINEST))
				Logger.getLogger("com.syrerio.twg.engine.slp").log(Level.FINEST, "Network.unicast: receive buffer suggested mtu size " + MTU);

			//
			// grow the receive buffers to the configured MTU if they are smaller
			//
			if (MTU > cachedMTUsize)
			{
				if (Network.DEBUG_HIGH && Logger.getLogger("com.syrerio.twg.engine.slp").isLoggable(Level.FINEST))
					Logger.getLogger("com.syrerio.twg.engine.slp").log(Level.FINEST, "Network.unicast: receive buffer mtu size " + MTU);

				// Every socket in this call is grown to MTU when the cached size is smaller.
				for (int i = 0; i < socket.length; i++)
				{
					if (socket[i] != null)
					{
						socket[i].setReceiveBufferSize(MTU);
					}
				}

			} else
			{
				if (Network.DEBUG_HIGH && Logger.getLogger("com.syrerio.twg.engine.slp").isLoggable(Level.FINEST))
					Logger.getLogger("com.syrerio.twg.engine.slp").log(Level.FINEST, "Network.unicast: receive buffer c-mtu size "
						+ cachedMTUsize);

			}

			if (DEBUG_HIGH)
			{
				Logger.getLogger("com.syrerio.twg.engine.slp").finer("Network.unicast (xid = "
					+ request.getTransactionId() + "): request = " + request);
			}

			byte[] sendBuffer = request.toByteArray();
			// A long request is truncated to MTU with the overflow flag set, unlike in
			// sendDatagram, which refuses it.
			request.setOverflow(sendBuffer, 0, (sendBuffer.length > MTU));
			if (Network.DEBUG_PACKETS)
			{
				Logger.getLogger("com.syrerio.twg.engine.slp").finer("Network.unicast (xid = "
					+ request.getTransactionId() + "): send packet " + sendBuffer + ", "
					+ Math.min(sendBuffer.length, MTU));
			}

			DatagramPacket sendPacket = new DatagramPacket(sendBuffer, Math.min(sendBuffer.length, MTU), address, port);
			// One receive buffer of RECEIVEMTU bytes is reused across every retry and socket, and
			// only the packet from the last successful receive is parsed.
			byte[] buffer = new byte[RECEIVEMTU];
			DatagramPacket receivePacket = new DatagramPacket(buffer, buffer.length);

			//
			// resend with doubling timeouts until a reply arrives or the configured maximum wait has passed
			//
			int timeout = 2000;
			// E.g. a 6 s maximum wait gives two rounds, a 2000 ms timeout and then min(4000, 4000)
			// = 4000 ms, after which totalTime is 6000 and the loop ends.
			long duration = CONFIGURATION.getUnicastMaximumWait() * 1000L;
			long totalTime = 0;

			// Ends on a parsed reply, on shutdown or on timeout; a parse error or id mismatch
			// throws out of the loop instead.
			while (!shutdown && (reply == null) && totalTime < duration)
			{
				for (int i = 0; i < socket.length; i++)
				{
					if (socket[i] != null)
					{
						// The timeout applies to each receive call on its own, and the receives
						// run socket by socket, so one round with two sockets can block for up to
						// twice the timeout.
						socket[i].setSoTimeout(Math.min(timeout, (int)(duration - totalTime)));
					}
				}

				// Records which sockets failed to send; the receive step tries those sockets last.
				final boolean[] sendFailed = new boolean[datagramSocket.length];
				Logger.getLogger("com.syrerio.twg.engine.slp").finer("Network.unicast (xid = "
					+ request.getTransactionId() + "): send " + request.getName() + " to "
					+ sendPacket.getAddress() + " port " + sendPacket.getPort() + " on port "
					+ ((socket[0] != null) ? socket[0].getLocalPort() : -1));

				try
				{
					AccessController.doPrivileged(new PrivilegedExceptionAction()
					{
						public Object run() throws IOException
						{
							for (int i = 0; i < datagramSocket.length; i++)
							{
								if (datagramSocket[i] != null)
								{
									try
									{
										datagramSocket[i].send(sendPacket);
									} catch (IOException ioeSend)
									{
										sendFailed[i] = true;
										if (Logger.getLogger("com.syrerio.twg.engine.slp").isLoggable(Level.FINEST))
										{
											String sockAddr = ((LOCAL_ADDRESS != null) && (LOCAL_ADDRESS.length > i))
												? " [" + LOCAL_ADDRESS[i] + "]" : "";
											Logger.getLogger("com.syrerio.twg.engine.slp").log(Level.FINEST,
												"Exception sending packet on socket " + i + ": " + sockAddr,
												ioeSend);
										}
									}
								}
							}
							return null;

						}
					});

				} catch (PrivilegedActionException exception)
				{

					throw (IOException)exception.getException();

				}

				try
				{

					try
					{

						// First tries the sockets whose send succeeded and then the others; the
						// first packet received on any socket ends both passes. If nothing arrived
						// but a timeout occurred, the last SocketTimeoutException is rethrown,
						// lands in the InterruptedIOException catch, and the loop retries.
						AccessController.doPrivileged(new PrivilegedExceptionAction()
						{
							public Object run() throws IOException
							{
								SocketTimeoutException ste = null;
								boolean found = false;
								for (int i = 0; i < datagramSocket.length; i++)
								{
									if (datagramSocket[i] != null && !sendFailed[i])
									{
										try
										{
											datagramSocket[i].receive(receivePacket);
											if (Logger.getLogger("com.syrerio.twg.engine.slp").isLoggable(Level.FINEST))
											{
												String sockAddr = ((LOCAL_ADDRESS != null) && (LOCAL_ADDRESS.length > i))
													? " [" + LOCAL_ADDRESS[i] + "]" : "";
												Logger.getLogger("com.syrerio.twg.engine.slp").log(Level.FINEST,
													"Success receiving packet on socket " + i + sockAddr);
											}
											found = true;
											break;
										} catch (SocketTimeoutException e)
										{
											ste = e;
											if (Logger.getLogger("com.syrerio.twg.engine.slp").isLoggable(Level.FINEST))
											{
												String sockAddr = ((LOCAL_ADDRESS != null) && (LOCAL_ADDRESS.length > i))
													? " [" + LOCAL_ADDRESS[i] + "]" : "";
												Logger.getLogger("com.syrerio.twg.engine.slp").log(Level.FINEST,
													"SocketTimeoutException receiving packet on socket " + i
													+ ": " + sockAddr, e);
											}
										}
									}
								}
								if (!found)
								{ // then try the sockets whose send failed
									for (int i = 0; i < datagramSocket.length; i++)
									{
										if (datagramSocket[i] != null && sendFailed[i])
										{
											try
											{
												datagramSocket[i].receive(receivePacket);
												if (Logger.getLogger("com.syrerio.twg.engine.slp").isLoggable(Level.FINEST))
												{
													String sockAddr = ((LOCAL_ADDRESS != null)
														&& (LOCAL_ADDRESS.length > i))
														? " [" + LOCAL_ADDRESS[i] + "]" : "";
													Logger.getLogger("com.syrerio.twg.engine.slp").log(Level.FINEST,
														"Success receiving packet on socket " + i + ": "
														+ sockAddr);
												}
												found = true;
												break;
											} catch (SocketTimeoutException e)
											{
												ste = e;
												if (Logger.getLogger("com.syrerio.twg.engine.slp").isLoggable(Level.FINEST))
												{
													String sockAddr = ((LOCAL_ADDRESS != null)
														&& (LOCAL_ADDRESS.length > i))
														? " [" + LOCAL_ADDRESS[i] + "]" : "";
													Logger.getLogger("com.syrerio.twg.engine.slp").log(Level.FINEST,
														"SocketTimeoutException receiving packet on socket " + i
														+ ": " + sockAddr, e);
												}
											}
										}
									}
								}

								if (!found && ste != null)
								{ // nothing received on the working sockets; rethrow the timeout
									throw ste;
								} else
								{
									return null;
								}
							}
						});

					} catch (PrivilegedActionException exception)
					{

						throw (IOException)exception.getException();

					}
					if (DEBUG_PACKETS)
					{
						Logger.getLogger("com.syrerio.twg.engine.slp").finer("Network.unicast (xid = "
							+ request.getTransactionId() + "): received packet from "
							+ receivePacket.getAddress() + " port " + receivePacket.getPort() + " on port "
							+ socket[0].getLocalPort() + ", " + receivePacket.getData() + ", "
							+ receivePacket.getLength());
					}

					// Parses from the packet's offset and length rather than the whole
					// RECEIVEMTU-byte buffer.
					reply = Message.valueOf(receivePacket.getData(), receivePacket.getOffset(),
						receivePacket.getLength());

					if (reply == null)
					{
						throw new ServiceLocationException("unable to parse reply from "
							+ receivePacket.getAddress());
					}

					Logger.getLogger("com.syrerio.twg.engine.slp").fine("Network.unicast (xid = "
						+ request.getTransactionId() + "): received " + reply.getName() + " (xid = "
						+ reply.getTransactionId() + ") from " + receivePacket.getAddress() + " port " + receivePacket.getPort()
						+ " on port " + ((socket[0] != null) ? socket[0].getLocalPort() : -1));

					reply.setRecvAddress(receivePacket.getAddress());

					// A mismatched id throws and ends the call rather than waiting for another
					// packet.
					if (request.getTransactionId() != reply.getTransactionId())
					{
						throw new ServiceLocationException("transaction id of reply (xid = "
							+ reply.getTransactionId() + ") from " + receivePacket.getAddress() + " does not match request (xid = "
							+ request.getTransactionId() + ")");
					}

					// Hands the reply the sender's address and port together with the original
					// request; the return value is not used here.
					reply.received(receivePacket.getAddress(), receivePacket.getPort(), request);

				} catch (InterruptedIOException exception)
				{

					Logger.getLogger("com.syrerio.twg.engine.slp").log(Level.FINEST, "Network.unicast (xid = "
						+ request.getTransactionId() + ")", exception);
				}

				// Timeouts double each round, 2000, 4000, 8000 ms and so on, and are capped by the
				// time remaining.
				totalTime += timeout;
				timeout *= 2;
			}
		} catch (IOException exception)
		{

			// A socket setup or send failure ends the call with a null reply after finally has
			// cleaned up.
			Logger.getLogger("com.syrerio.twg.engine.slp").log(Level.FINEST, "Network.unicast (xid = " + request.getTransactionId()
				+ ")", exception);
		} finally
		{
			// This bookkeeping also runs when a ServiceLocationException leaves the method.
			if (badportcount.get() > 0)
			{
				// return the bad ports to the pool
				for (int j = 0; j < badportcount.get(); j++)
				{
					if (badportlist[j].get() != 0)
					{
						releaseDgPort(badportlist[j].get());
						badportlist[j].set(0);
					}
				}
				badportcount.set(0);
			}

			// see if we need to return the port to the pool
			int lsp = 0;
			// lsp is the port socket[0] actually bound. It is read before the sockets close
			// because a closed DatagramSocket reports -1 as its local port.
			if (socket != null)
			{
				if (socket.length > 0)
					if (socket[0] != null)
						lsp = socket[0].getLocalPort();
			}

			// Close all the sockets
			if (socket != null)
			{
				for (int i = 0; i < socket.length; i++)
				{
					if (socket[i] != null)
					{
						socket[i].close();
						socket[i] = null;
					}
				}
				socket = null;
			}
			if (DEBUG_HIGH)
				Logger.getLogger("com.syrerio.twg.engine.slp").log(Level.FINE, "Network.unicast releasing port  " + lsp);

			// sp is released on its own only when it differs from lsp, so no port is released
			// twice, for example when socket[0] failed to open and sp holds the last candidate. A
			// system-chosen lsp lies outside the pool range, and releaseDgPort ignores it.
			if (sp.get() > 0 && sp.get() != lsp)
			{
				releaseDgPort(sp.get());
				sp.set(0);
			}
			if (lsp > 0)
				releaseDgPort(lsp);
		}

		if (DEBUG_HIGH)
		{
			Logger.getLogger("com.syrerio.twg.engine.slp").exiting("Network", "unicast", new Object[]{ Short.valueOf(request.getTransactionId()), reply });
		}

		return reply;

	}

	/**
	 * Sends over TCP to the standard PORT.
	 */
	Message send(Message request, InetAddress address) throws ServiceLocationException
	{

		return this.send(request, address, this.PORT);

	}

	/**
	 * Performs one TCP request and reply exchange on a new connection that is closed before
	 * returning. Returns the reply, or null when connecting, writing or reading fails; a reply
	 * that cannot be parsed or has a mismatched transaction id throws ServiceLocationException.
	 * The whole encoding is written with the overflow flag cleared, since a stream is not limited
	 * to MTU.
	 */
	Message send(Message request, InetAddress address, int port) throws ServiceLocationException
	{

		if (DEBUG_HIGH)
		{
			Logger.getLogger("com.syrerio.twg.engine.slp").entering("Network", "send",
				new Object[]{ Short.valueOf(request.getTransactionId()), request.getName(), address,
					Integer.valueOf(port) });
		}

		request.setMulticast(false);

		Message reply = null;

		Socket socket = null;

		InputStream inputStream = null;

		OutputStream outputStream = null;

		try
		{

			try
			{
				final InetAddress faddr = address;
				final int fport = port;
				socket = (Socket)AccessController.doPrivileged(new PrivilegedExceptionAction()
				{
					public Object run() throws IOException
					{
						// The local side binds to the first configured address, or to any address
						// when none is configured, and port 0 lets the system choose the source
						// port.
						if ((LOCAL_ADDRESS == null) || (LOCAL_ADDRESS.length < 1))
						{
							return new Socket(faddr, fport, null, 0);
						} else
						{
							// the socket is bound to the first configured address
							return new Socket(faddr, fport, LOCAL_ADDRESS[0], 0);
						}

					}
				});

			} catch (PrivilegedActionException exception)
			{

				throw (IOException)exception.getException();

			}
			Logger.getLogger("com.syrerio.twg.engine.slp").fine("Network.send: session established with "
				+ socket.getInetAddress() + " port " + socket.getPort());

			// Disables Nagle's algorithm so the single request buffer goes out without waiting to
			// be coalesced.
			socket.setTcpNoDelay(true);

			inputStream = socket.getInputStream();

			outputStream = socket.getOutputStream();

			if (DEBUG_HIGH)
			{
				Logger.getLogger("com.syrerio.twg.engine.slp").finer("Network.send (xid = " + request.getTransactionId()
					+ "): request = " + request);
			}

			byte[] sendBuffer = request.toByteArray();
			request.setOverflow(sendBuffer, 0, false);

			if (DEBUG_PACKETS)
			{
				Logger.getLogger("com.syrerio.twg.engine.slp").finer("Network.send (xid = "
					+ request.getTransactionId() + "): send buffer " + sendBuffer + ", "
					+ sendBuffer.length);
			}

			Logger.getLogger("com.syrerio.twg.engine.slp").fine("Network.send (xid = " + request.getTransactionId() + "): send "
				+ request.getName() + " to " + socket.getInetAddress()  + " port "
				+ socket.getPort() + " on port " + socket.getLocalPort());

			outputStream.write(sendBuffer);

			outputStream.flush();

			// Reads exactly one message from the stream; an EOFException during the read is logged
			// below and the method returns null.
			reply = Message.valueOf(inputStream);

			if (reply == null)
			{

				throw new ServiceLocationException("unable to parse reply from " + socket.getInetAddress());

			}

			Logger.getLogger("com.syrerio.twg.engine.slp").fine("Network.send (xid = " + request.getTransactionId()
				+ "): received " + reply.getName() + " (xid = " + reply.getTransactionId() + ") from "
				+ socket.getInetAddress() + " port " + socket.getPort() + " on port " + socket.getLocalPort());

			// Records the target address, which for TCP is also the address the reply came from.
			reply.setRecvAddress(address);

			if (request.getTransactionId() != reply.getTransactionId())
			{

				throw new ServiceLocationException("transaction id of reply (xid = " + reply.getTransactionId()
					+ ") from " + socket.getInetAddress() + " does not match request (xid = "
					+ request.getTransactionId() + ")");

			}

			reply.received(socket.getInetAddress(), socket.getPort(), request);

		} catch (ConnectException exception)
		{

			Logger.getLogger("com.syrerio.twg.engine.slp").log(Level.FINE, "Network.send (xid = " + request.getTransactionId()
				+ "): unable to connect to " + address + " port " + port, exception);

		} catch (EOFException exception)
		{

			Logger.getLogger("com.syrerio.twg.engine.slp").log(Level.FINE, "Network.send (xid = " + request.getTransactionId()
				+ "): EOF detected on session to " + address + " port " + port, exception);

		} catch (IOException exception)
		{

			Logger.getLogger("com.syrerio.twg.engine.slp").log(Level.FINE, "Network.send (xid = " + request.getTransactionId()
				+ ")", exception);

		} finally
		{

			// The streams and the socket are each closed in their own try, so a failure closing
			// one cannot keep the others open.
			if (outputStream != null)
			{

				try
				{

					outputStream.close();
					outputStream = null;

				} catch (IOException exception)
				{

					Logger.getLogger("com.syrerio.twg.engine.slp").log(Level.FINE, "Network.send (xid = " + request.getTransactionId()
						+ ")", exception);
					outputStream = null;

				} finally
				{

					outputStream = null;

				}

			}

			if (inputStream != null)
			{

				try
				{

					inputStream.close();
					inputStream = null;

				} catch (IOException exception)
				{

					Logger.getLogger("com.syrerio.twg.engine.slp").log(Level.FINE, "Network.send (xid = " + request.getTransactionId()
						+ ")", exception);
					inputStream = null;

				} finally
				{

					inputStream = null;

				}

			}

			if (socket != null)
			{

				try
				{

					socket.close();
					socket = null;

				} catch (IOException exception)
				{

					Logger.getLogger("com.syrerio.twg.engine.slp").log(Level.FINE, "Network.send (xid = " + request.getTransactionId()
						+ ")", exception);
					socket = null;

				} finally
				{

					socket = null;

				}

			}

		}

		if (DEBUG_HIGH)
		{
			Logger.getLogger("com.syrerio.twg.engine.slp").exiting("Network", "send",
				new Object[]{ Short.valueOf(request.getTransactionId()), reply });
		}

		return reply;

	}

	/**
	 * Shuts the Network down in an order that wakes every blocked thread. It sets shutdown, closes
	 * the sockets so that blocked receive and accept calls fail, interrupts threads sleeping in
	 * multicast, then interrupts and joins the workers and closes the open sessions. The
	 * constructor and startSASockets also call it on failure, which is why each field is
	 * null-checked.
	 */
	void close()
	{

		Logger.getLogger("com.syrerio.twg.engine.slp").entering("Network", "close");

		// Set first so that each worker loop exits instead of retrying when its socket is closed
		// below.
		shutdown = true;

		if (multicastSocket != null)
		{

			try
			{

				// Leaves the group only when the join in startMCSocket succeeded.
				if (memberOfMulticastGroup)
				{

					multicastSocket.leaveGroup(multicastAddress);
					memberOfMulticastGroup = false;

				}

			} catch (IOException exception)
			{

				Logger.getLogger("com.syrerio.twg.engine.slp").throwing("Network", "close", exception);

			}

			multicastSocket.close();

		}

		if (datagramSocket != null)
		{

			for (int i = 0; i < datagramSocket.length; i++)
			{

				if (datagramSocket[i] != null)
				{

					datagramSocket[i].close();

				}

			}

		}

		if (serverSocket != null)
		{

			for (int i = 0; i < serverSocket.length; i++)
			{

				if (serverSocket[i] != null)
				{

					try
					{

						serverSocket[i].close();

					} catch (IOException exception)
					{

						Logger.getLogger("com.syrerio.twg.engine.slp").throwing("Network", "close", exception);

					}

				}

			}

		}

		// The synchronized set's lock is held while iterating; interrupted threads remove
		// themselves in their finally blocks and wait for this lock to do so.
		synchronized (waitingThreads)
		{

			for (Iterator iterator = waitingThreads.iterator(); iterator.hasNext(); )
			{

				((Thread)iterator.next()).interrupt();

			}

		}

		if (sessionManager != null)
		{


			for (int i = 0; i < sessionManager.length; i++)
			{

				if (sessionManager[i] != null)
				{

					sessionManager[i].interrupt();

					try
					{

						// The wait is bounded so that a thread that does not stop cannot hang
						// close().
						sessionManager[i].join(1000);

					} catch (InterruptedException exception)
					{

						if (DEBUG_HIGH)
						{
							Logger.getLogger("com.syrerio.twg.engine.slp").throwing("Network", "close", exception);
						}

					}

					sessionManager[i] = null;

				}

			}

			sessionManager = null;

		}

		if (datagramReceive != null)
		{

			for (int i = 0; i < datagramReceive.length; i++)
			{

				if (datagramReceive[i] != null)
				{

					datagramReceive[i].interrupt();

					try
					{

						datagramReceive[i].join(1000);

					} catch (InterruptedException exception)
					{

						if (DEBUG_HIGH)
						{
							Logger.getLogger("com.syrerio.twg.engine.slp").throwing("Network", "close", exception);
						}

					}

					datagramReceive[i] = null;

				}

			}

			datagramReceive = null;

		}

		if (multicastReceive != null)
		{

			multicastReceive.interrupt();

			try
			{

				multicastReceive.join(1000);

			} catch (InterruptedException exception)
			{

				if (DEBUG_HIGH)
				{
					Logger.getLogger("com.syrerio.twg.engine.slp").throwing("Network", "close", exception);
				}

			}

			multicastReceive = null;

		}

		if (datagramProcessor != null)
		{

			datagramProcessor.interrupt();

			try
			{

				// Joined without a timeout, so close() returns only after the processor loop has
				// ended.
				datagramProcessor.join();

			} catch (InterruptedException exception)
			{

				if (DEBUG_HIGH)
				{
					Logger.getLogger("com.syrerio.twg.engine.slp").throwing("Network", "close", exception);
				}

			}

			datagramProcessor = null;

		}

		// close the open sessions
		synchronized (sessions)
		{

			// Each Session.close() closes its socket, so the blocked read in its thread fails;
			// that thread then ends and removes itself once this lock is released.
			for (Iterator iterator = sessions.iterator(); iterator.hasNext(); )
			{

				((Session)iterator.next()).close();

			}

		}

		// just clean up the pendingTransactions hashmap
		if (pendingTransactions != null)
		{
			// Clearing drops the pending requests, so late replies no longer match any request.
			pendingTransactions.clear();
		}

		Logger.getLogger("com.syrerio.twg.engine.slp").exiting("Network", "close");

		return;

	}

	/**
	 * The singleton cannot be copied.
	 */
	public final Object clone() throws CloneNotSupportedException
	{

		throw new CloneNotSupportedException("object is not cloneable");

	}

	/**
	 * Any attempt to restore a Network from a stream fails with an IOException, and writing one
	 * out fails the same way.
	 */
	private final void readObject(ObjectInputStream objectInputStream) throws IOException
	{

		throw new IOException("object cannot be deserialized");

	}

	private final void writeObject(ObjectOutputStream objectOutputStream) throws IOException
	{

		throw new IOException("object cannot be serialized");

	}

	/**
	 * Queue element that sends a reply datagram back to a request's sender when datagramSendQueue
	 * runs it after its delay. queueType is ignored, and unicastReply logs send errors rather than
	 * throwing them.
	 */
	private static class Reply implements QueueElement
	{

		private Network network = null;

		private Message message = null;

		private InetAddress address = null;

		private int port = 0;

		Reply(Network network, Message message, InetAddress address, int port)
		{

			if (DEBUG_HIGH)
			{
				Logger.getLogger("com.syrerio.twg.engine.slp").entering("Network.Reply", "<init>",
					new Object[]{ Short.valueOf(message.getTransactionId()), message.getName(), address,
						Integer.valueOf(port) });
				Logger.getLogger("com.syrerio.twg.engine.slp").exiting("Network.Reply", "<init>",
					new Object[]{ Short.valueOf(message.getTransactionId()), message.getName(), address,
						Integer.valueOf(port) });
			}

			this.network = network;
			this.message = message;
			this.address = address;
			this.port = port;

		}

		public void process(int queueType)
		{

			network.unicastReply(message, address, port);

		}

	}

	/**
	 * Single consumer of datagramReceiveQueue. It parses each packet, passes it with any matching
	 * pending request to Message.received, and queues any non-null reply for a delayed unicast to
	 * the sender. Checked parse and processing errors are logged per packet so the loop goes on;
	 * it ends when it sees shutdown.
	 */
	private static class DatagramProcessor implements Runnable
	{

		private final Network network;

		DatagramProcessor(Network network)
		{

			Logger.getLogger("com.syrerio.twg.engine.slp").entering("Network.DatagramProcessor", "<init>");
			Logger.getLogger("com.syrerio.twg.engine.slp").exiting("Network.DatagramProcessor", "<init>");

			this.network = network;

		}

		public void run()
		{

			Logger.getLogger("com.syrerio.twg.engine.slp").entering("Network.DatagramProcessor", "run");

			while (!network.shutdown)
			{

				DatagramPacket receivePacket = null;

				try
				{

					// Blocks until a packet arrives. close() interrupts this thread, and the
					// InterruptedException catch lets the loop check shutdown again.
					receivePacket = (DatagramPacket)network.datagramReceiveQueue.dequeue();

					if (DEBUG_PACKETS)
					{
						Logger.getLogger("com.syrerio.twg.engine.slp").finer("Network.DatagramProcessor.run: received packet from "
							+ receivePacket.getAddress() + " port " + receivePacket.getPort() + " " + receivePacket.getData()
							+ ", " + receivePacket.getLength());
					}

					// Parses only the received length from the packet's offset; a null result
					// skips the packet.
					Message message = Message.valueOf(receivePacket.getData(), receivePacket.getOffset(),
						receivePacket.getLength());

					if (message != null)
					{

						Logger.getLogger("com.syrerio.twg.engine.slp").fine("Network.DatagramProcessor.run: received "
							+ message.getName() + " (xid = " + message.getTransactionId() + ") from "
							+ receivePacket.getAddress() + " port " + receivePacket.getPort());

						if (DEBUG_HIGH)
						{
							Logger.getLogger("com.syrerio.twg.engine.slp").finer("Network.DatagramProcessor.run: message = "
								+ message);
						}

						message.setRecvAddress(receivePacket.getAddress());

						Message request = network.getPendingMessage(message.getTransactionId());

						try
						{

							Message reply = message.received(receivePacket.getAddress(), receivePacket.getPort(),
								request);

							// The reply is not sent on this thread; it goes through the timed send
							// queue after a random delay of 1 to 500 ms.
							if (reply != null)
							{

								//
								// Add 1 because a pseudo random number of 0 could still be possible.
								//
								int delay = network.random.nextInt(500) + 1;

								Logger.getLogger("com.syrerio.twg.engine.slp").fine("Network.DatagramProcessor.run: delay = "
									+ delay + " msecs");
								// The reply goes to the packet's source address and port, not to
								// PORT.
								network.datagramSendQueue.enqueue(new Reply(network, reply,
									receivePacket.getAddress(), receivePacket.getPort()), delay, false);

							}

						} catch (ServiceLocationException exception)
						{

							Logger.getLogger("com.syrerio.twg.engine.slp").throwing("Network.DatagramProcessor", "run", exception);

						}

					}

				} catch (InterruptedException exception)
				{

					if (DEBUG_HIGH)
					{
						Logger.getLogger("com.syrerio.twg.engine.slp").throwing("Network.DatagramProcessor", "run", exception);
					}

				} catch (VersionNotSupportedException exception)
				{

					// An unsupported version is logged together with the address and port of its
					// sender.
					if (receivePacket != null)
					{

						Logger.getLogger("com.syrerio.twg.engine.slp").log(Level.FINE, "Network.DatagramProcessor.run: unsupported packet received from "
							+ receivePacket.getAddress() + " port " + receivePacket.getPort(), exception);

					} else
					{

						Logger.getLogger("com.syrerio.twg.engine.slp").throwing("Network.DatagramProcessor", "run", exception);

					}

				} catch (MessageFormatException exception)
				{

					Logger.getLogger("com.syrerio.twg.engine.slp").throwing("Network.DatagramProcessor", "run", exception);

					if (receivePacket != null)
					{

						Logger.getLogger("com.syrerio.twg.engine.slp").finer("Network.DatagramProcessor.run: bad packet received from "
							+ receivePacket.getAddress() + " port " + receivePacket.getPort() + " "
							+ receivePacket.getData() + ", " + receivePacket.getLength());

					}

				} catch (ServiceLocationException exception)
				{

					Logger.getLogger("com.syrerio.twg.engine.slp").throwing("Network.DatagramProcessor", "run", exception);

				}

			}

			Logger.getLogger("com.syrerio.twg.engine.slp").exiting("Network.DatagramProcessor", "run");

		}

	}

	/**
	 * Receive loop for one socket. Each received packet is put on the shared queue for
	 * DatagramProcessor, so receiving never waits on parsing. Interrupted I/O and timeouts are
	 * ignored, while other I/O errors cause a 5 s pause each and end the loop after too many in a
	 * row.
	 */
	private static class DatagramReceive implements Runnable
	{

		private final Network network;

		private final DatagramSocket socket;

		DatagramReceive(Network network, DatagramSocket socket)
		{

			Logger.getLogger("com.syrerio.twg.engine.slp").entering("Network.DatagramReceive", "<init>");
			Logger.getLogger("com.syrerio.twg.engine.slp").exiting("Network.DatagramProcessor", "<init>");

			this.network = network;
			this.socket = socket;

		}

		public void run()
		{

			Logger.getLogger("com.syrerio.twg.engine.slp").entering("Network.DatagramReceive", "run");

			int ioExceptions = 0;

			// E.g. 25 consecutive IOExceptions raise ioExceptions to 25, above the limit of 24, so
			// the 25th skips its pause and the loop ends; any successful receive resets the count
			// to 0.
			while (!network.shutdown && (ioExceptions <= MAXIMUM_IO_EXCEPTIONS))
			{

				try
				{

					// A new buffer and packet for every receive, because a queued packet keeps
					// referring to its buffer until the processor parses it, and reusing one
					// buffer would overwrite queued data.
					byte[] buffer = new byte[RECEIVEMTU];
					final DatagramPacket receivePacket = new DatagramPacket(buffer, buffer.length);


					try
					{
						AccessController.doPrivileged(new PrivilegedExceptionAction()
						{
							public Object run() throws IOException
							{

								socket.receive(receivePacket);
								return null;
							}
						});
					} catch (PrivilegedActionException exception)
					{

						throw (IOException)exception.getException();

					}

					ioExceptions = 0;

					if (DEBUG_PACKETS)
					{
						Logger.getLogger("com.syrerio.twg.engine.slp").fine("Network.DatagramReceive.run: received packet from "
							+ receivePacket.getAddress() + " port " + receivePacket.getPort() + " on port "
							+ this.socket.getLocalPort() + " " + receivePacket.getData() + ", "
							+ receivePacket.getLength());
					} else
					{
						Logger.getLogger("com.syrerio.twg.engine.slp").fine("Network.DatagramReceive.run: received packet from "
							+ receivePacket.getAddress() + " port " + receivePacket.getPort() + " on port "
							+ this.socket.getLocalPort());
					}

					//
					// the receive queue is bounded; packets beyond the limit are dropped
					//
					if (network.datagramReceiveQueue.getQueueLength() < MAX_PACKET_QUEUE_LENGTH)
					{
						network.datagramReceiveQueue.enqueue(receivePacket);

						Logger.getLogger("com.syrerio.twg.engine.slp").finest("Network.DatagramReceive.run: ReceiveQueue now at size "
							+ network.datagramReceiveQueue.getQueueLength() + ", max is "
							+ MAX_PACKET_QUEUE_LENGTH);
					} else
					{
						Logger.getLogger("com.syrerio.twg.engine.slp").fine("Network.DatagramReceive.run: RECEIVE QUEUE FULL!  Discarded received packet");
					}

				} catch (InterruptedIOException exception)
				{

					Logger.getLogger("com.syrerio.twg.engine.slp").entering("Network.DatagramReceive", "run", exception);

				} catch (IOException exception)
				{

					ioExceptions++;

					// After shutdown the error is the expected result of close() closing the
					// socket, so there is no pause and the loop ends on its shutdown check.
					if (!network.shutdown)
					{

						Logger.getLogger("com.syrerio.twg.engine.slp").entering("Network.DatagramReceive", "run", exception);

						if (ioExceptions <= MAXIMUM_IO_EXCEPTIONS)
						{

							try
							{

								Thread.sleep(IO_EXCEPTION_SLEEP_INTERVAL);

							} catch (InterruptedException interruptedException)
							{

								if (DEBUG_HIGH)
								{
									Logger.getLogger("com.syrerio.twg.engine.slp").entering("Network.DatagramReceive", "run", exception);
								}

							}

						}

					} else
					{

						if (DEBUG_HIGH)
						{
							Logger.getLogger("com.syrerio.twg.engine.slp").entering("Network.DatagramReceive", "run", exception);
						}

					}

				}

			}

			Logger.getLogger("com.syrerio.twg.engine.slp").exiting("Network.DatagramReceive", "run");

		}

	}

	/**
	 * Serves one accepted TCP connection. It reads messages until the stream fails or times out
	 * and writes each non-null reply in full with the overflow flag cleared. The constructor
	 * registers the session in network.sessions before its thread starts and run removes it on
	 * exit, so close() reaches every live session.
	 */
	private static class Session implements Runnable
	{

		private Network network = null;

		private Socket socket = null;

		Session(Network network, Socket socket)
		{

			Logger.getLogger("com.syrerio.twg.engine.slp").entering("Network.Session", "<init>");
			Logger.getLogger("com.syrerio.twg.engine.slp").exiting("Network.Session", "<init>");

			this.network = network;

			this.socket = socket;

			this.network.sessions.add(this);

		}

		public void run()
		{

			Logger.getLogger("com.syrerio.twg.engine.slp").entering("Network.Session", "run");

			InputStream inputStream = null;

			OutputStream outputStream = null;

			try
			{

				// Disables Nagle's algorithm so each reply is sent as soon as it is flushed.
				socket.setTcpNoDelay(true);

				// 300000 ms is five minutes; a client idle that long makes the read throw
				// SocketTimeoutException, an InterruptedIOException, which ends the session.
				socket.setSoTimeout(300000);

				InetAddress address = socket.getInetAddress();

				inputStream = socket.getInputStream();

				outputStream = socket.getOutputStream();

				// Only an exception leaves this loop, and every exit closes the session in the
				// finally block.
				while (true)
				{

					Message message = Message.valueOf(inputStream);

					if (message != null)
					{

						Logger.getLogger("com.syrerio.twg.engine.slp").fine("Network.Session.run: received " + message.getName()
							+ " (xid = " + message.getTransactionId() + ")");

						if (DEBUG_HIGH)
						{
							Logger.getLogger("com.syrerio.twg.engine.slp").finer("Network.Session.run: message = " + message);
						}

						message.setRecvAddress(address);

						// Pending multicast requests are looked up here as well, so a reply
						// arriving over TCP can be matched to its request.
						Message request = network.getPendingMessage(message.getTransactionId());

						Message reply = message.received(socket.getInetAddress(), socket.getPort(), request);

						if (reply != null)
						{

							reply.setMulticast(false);

							if (DEBUG_HIGH)
							{
								Logger.getLogger("com.syrerio.twg.engine.slp").finer("Network.Session.run: reply = "
									+ reply);
							}

							byte[] sendBuffer = reply.toByteArray();
							reply.setOverflow(sendBuffer, 0, false);

							if (DEBUG_PACKETS)
							{
								Logger.getLogger("com.syrerio.twg.engine.slp").finer("Network.Session.run: send buffer "
									+ sendBuffer + ", " + sendBuffer.length);
							}

							Logger.getLogger("com.syrerio.twg.engine.slp").fine("Network.Session.run: send "
								+ reply.getName() + " (xid = " + reply.getTransactionId() + ")");

							outputStream.write(sendBuffer);

							outputStream.flush();

						}

					}

				}

			} catch (InterruptedIOException exception)
			{

				if (DEBUG_HIGH)
				{
					Logger.getLogger("com.syrerio.twg.engine.slp").throwing("Network.Session", "run", exception);
				}

			} catch (EOFException exception)
			{

				if (DEBUG_HIGH)
				{
					Logger.getLogger("com.syrerio.twg.engine.slp").throwing("Network.Session", "run", exception);
				}

			} catch (IOException exception)
			{

				if (!network.shutdown)
				{

					Logger.getLogger("com.syrerio.twg.engine.slp").throwing("Network.Session", "run", exception);

				}

			} catch (ServiceLocationException exception)
			{

				Logger.getLogger("com.syrerio.twg.engine.slp").throwing("Network.Session", "run", exception);

			} finally
			{

				// Deregisters before closing, so the list holds only live sessions.
				network.sessions.remove(this);

				if (outputStream != null)
				{

					try
					{

						outputStream.close();
						outputStream = null;

					} catch (IOException exception)
					{

						Logger.getLogger("com.syrerio.twg.engine.slp").throwing("Network.Session", "run", exception);
						outputStream = null;

					} finally
					{

						outputStream = null;

					}

				}

				if (inputStream != null)
				{

					try
					{

						inputStream.close();
						inputStream = null;

					} catch (IOException exception)
					{

						Logger.getLogger("com.syrerio.twg.engine.slp").throwing("Network.Session", "run", exception);
						inputStream = null;

					} finally
					{

						inputStream = null;
					}

				}

				// the socket is closed through close()
				this.close();

			}

			Logger.getLogger("com.syrerio.twg.engine.slp").exiting("Network.Session", "run");

		}

		/**
		 * Closing the socket also makes a read blocked in run fail, which is how Network.close()
		 * ends each session.
		 */
		public void close()
		{

			if (DEBUG_HIGH)
			{
				Logger.getLogger("com.syrerio.twg.engine.slp").entering("Network.Session", "close");
			}

			try
			{

				socket.close();

			} catch (IOException exception)
			{

				if (DEBUG_HIGH)
				{
					Logger.getLogger("com.syrerio.twg.engine.slp").throwing("Network.Session", "close", exception);
				}

			}

			if (DEBUG_HIGH)
			{
				Logger.getLogger("com.syrerio.twg.engine.slp").exiting("Network.Session", "close");
			}

		}

	}

	/**
	 * Accept loop for serverSocket[index]. Each accepted connection gets a daemon Session thread
	 * in the Network's thread group, named from the peer address and port, and a connection
	 * accepted after shutdown is closed at once. I/O errors follow the same limit and 5 s pause
	 * rule as DatagramReceive, and close() ends the loop by closing the server socket.
	 */
	private static class SessionManager implements Runnable
	{

		private final Network network;

		private final int index;

		SessionManager(Network network, int index)
		{

			Logger.getLogger("com.syrerio.twg.engine.slp").entering("Network.SessionManager", "<init>");
			Logger.getLogger("com.syrerio.twg.engine.slp").exiting("Network.SessionManager", "<init>");

			this.network = network;
			this.index = index;

		}

		public void run()
		{

			Logger.getLogger("com.syrerio.twg.engine.slp").entering("Network.SessionManager", "run");

			ServerSocket serverSocket = network.serverSocket[index];

			int ioExceptions = 0;

			while (!network.shutdown && (ioExceptions <= MAXIMUM_IO_EXCEPTIONS))
			{

				try
				{

					Socket socket = serverSocket.accept();

					ioExceptions = 0;

					Logger.getLogger("com.syrerio.twg.engine.slp").fine("Network.SessionManager.run: session established with "
						+ socket.getInetAddress() + " port " + socket.getPort());

					// Shutdown may have been set while accept was blocked, in which case the new
					// connection is closed instead of served.
					if (!network.shutdown)
					{

						// The port is passed as a string so MessageFormat does not format it as a
						// number with grouping separators, which would turn 54321 into "54,321".
						Object[] arguments = {socket.getInetAddress(),
							Integer.toString(socket.getPort())};

						String name = MessageFormat.format(Network.THREAD_NAME_SESSION_PATTERN, arguments);

						Thread session = new Thread(network.threadGroup, new Session(network, socket), name);
						session.setDaemon(true);
						session.start();

					} else
					{

						try
						{

							socket.close();

						} catch (IOException exception)
						{

							if (DEBUG_HIGH)
							{
								Logger.getLogger("com.syrerio.twg.engine.slp").throwing("Network.SessionManager", "run", exception);
							}

						}

					}

				} catch (InterruptedIOException exception)
				{

					if (DEBUG_HIGH)
					{
						Logger.getLogger("com.syrerio.twg.engine.slp").throwing("Network.SessionManager", "run", exception);
					}

				} catch (IOException exception)
				{

					ioExceptions++;

					if (!network.shutdown)
					{

						Logger.getLogger("com.syrerio.twg.engine.slp").throwing("Network.SessionManager", "run", exception);

						if (ioExceptions <= MAXIMUM_IO_EXCEPTIONS)
						{

							try
							{

								Thread.sleep(IO_EXCEPTION_SLEEP_INTERVAL);

							} catch (InterruptedException interruptedException)
							{

								if (DEBUG_HIGH)
								{
									Logger.getLogger("com.syrerio.twg.engine.slp").throwing("Network.SessionManager", "run", exception);
								}

							}

						}

					} else
					{

						if (DEBUG_HIGH)
						{
							Logger.getLogger("com.syrerio.twg.engine.slp").throwing("Network.SessionManager", "run", exception);
						}

					}

				}

			}

			Logger.getLogger("com.syrerio.twg.engine.slp").exiting("Network.SessionManager", "run");

		}

	}

}
