package com.ibm.sysmgt.app.mpa.server.commmgr;

import com.ibm.sysmgt.app.mpa.common.MPACommException;
import com.ibm.sysmgt.app.mpa.common.connect.ConnectionDetailRequest;
import com.ibm.sysmgt.app.mpa.common.connect.ConnectionRequest;
import com.ibm.sysmgt.app.mpa.common.connect.ConnectionResponse;
import com.ibm.sysmgt.app.mpa.common.connect.IPDetailRequest;
import com.ibm.sysmgt.app.mpa.common.connect.LocalRS485DetailRequest;
import com.ibm.sysmgt.app.mpa.common.connect.RS485DetailRequest;
import com.ibm.sysmgt.app.mpa.server.DisinterestedClientServiceListener;
import com.ibm.sysmgt.app.mpa.server.MOLCQueueElement;
import com.ibm.sysmgt.app.mpa.server.MPADiscovery;
import com.ibm.sysmgt.app.mpa.server.MPALifeCycleListener;
import com.ibm.sysmgt.app.mpa.server.MoidUtil;
import com.ibm.sysmgt.app.mpa.server.SysInterconnectManager;
import com.ibm.sysmgt.app.mpa.server.comm.ServerToAgentCmdBase;
import com.ibm.sysmgt.lib.SPInterfaceFactory;
import com.ibm.sysmgt.lib.comm.CommProvider;
import com.ibm.sysmgt.lib.comm.SPCmdBase;
import com.ibm.sysmgt.lib.comm.dotcommand.DCSocketBase;
import com.ibm.sysmgt.lib.comm.localrs485.ExpansionDeviceBase;
import com.ibm.sysmgt.lib.exception.CommAccessException;
import com.ibm.sysmgt.lib.exception.CommConnectionException;
import com.ibm.sysmgt.lib.exception.CommFailedException;
import com.ibm.sysmgt.lib.exception.CommTimeoutException;
import com.ibm.sysmgt.lib.exception.SPException;
import com.ibm.util.debug.ASMLog;
import com.syrerio.twg.engine.TWGManagedObject;
import com.syrerio.twg.engine.TWGPersistentObject;
import com.syrerio.twg.libs.DataValue;
import com.syrerio.twg.libs.TWGByte;
import com.syrerio.twg.libs.TWGByteArray;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Map;
import java.util.Vector;
import java.util.WeakHashMap;

/**
 * The comm service of the MPA server: one Connection per target moid, shared by the clients that
 * hold a token on it, each on a slot of a comm channel whose service node ("MPA-IOCmdSN-n")
 * carries the clients' I/O commands. A connection is made the first time a client asks for it,
 * trying the ways of the client's request (or the stored ones) in order; the connection tester
 * drops it once it has been idle for its keep-alive time, or when it stops answering. Every state
 * change of a connection is handed to the connection monitor ("MPA-SN-ConnectionMonitor").
 */
public class ITDCommManager extends CommManager
{
    private static ITDCommManager instance = null;

    /** the monitor lives as long as the process: its service node is never closed */
    private static ConnectionMonitorServer monitor = null;

    /** channel numbers are not reused, so each channel's service nodes get new names */
    private static int nextChannelIndex = 0;

    protected boolean started = false;

    protected ConnectionTester connectionTester = null;

    protected Vector<CommChannel> channels = new Vector<CommChannel>();

    /** the connection of each target moid */
    protected Hashtable<Long, Connection> connections = new Hashtable<Long, Connection>();

    /** the gateway connections that RS-485 targets are reached through, by target moid */
    protected Hashtable<Long, ServerConnection> gateways = new Hashtable<Long, ServerConnection>();

    /** providers made by getConnection(address, ...) and their addresses */
    protected Map<CommProvider, String> directConnections = new WeakHashMap<CommProvider, String>();

    protected StorageManager storageMgr = null;

    protected ITDCommManager()
    {
    }

    public static synchronized ITDCommManager getInstance()
    {
        if (instance == null)
            instance = new ITDCommManager();
        return instance;
    }

    /**
     * Starts the service; a second call finds it started.
     */
    public synchronized boolean startup()
    {
        if (started)
            return true;
        ASMLog.info.println("SRV - COMM -- ITDCommManager.startup()");
        storageMgr = StorageManager.getInstance();
        connectionTester = new ConnectionTester();
        synchronized (ITDCommManager.class)
        {
            if (monitor == null)
            {
                monitor = new ConnectionMonitorServer();
                monitor.activate();
            }
        }
        started = true;
        return true;
    }

    /**
     * Closes every connection and channel.
     */
    public boolean shutdown()
    {
        Vector<CommChannel> closing;
        synchronized (this)
        {
            if (!started)
                return true;
            started = false;
            closing = new Vector<CommChannel>(channels);
            channels.clear();
        }
        ASMLog.info.println("SRV - COMM -- ITDCommManager.shutdown()");
        boolean ok = true;
        for (CommChannel channel : closing)
            ok &= channel.shutdown();
        connectionTester.stop();
        connections.clear();
        return ok;
    }

    // ------------------------------------------------------------ clients

    /**
     * Connects a client, the way a remote client asks (command 903).
     *
     * @return    the response, with the client's token when connected, else the reason code
     */
    public ConnectionResponse connect(ConnectionRequest request)
    {
        long token = CommToken.get();
        try
        {
            return addClient(request, token);
        }
        catch (MPACommException mce)
        {
            ConnectionResponse response = new ConnectionResponse(request.getMoid());
            response.setReasonCode(mce.getReasonCode());
            return response;
        }
    }

    /**
     * Connects a server-side client with the request.
     *
     * @exception MPACommException    the target cannot be connected; its reason code says why
     */
    public ServerConnection getServerConnection(ConnectionRequest request) throws MPACommException
    {
        long token = CommToken.get();
        ConnectionResponse response = addClient(request, token);
        if (!response.connected())
            throw new MPACommException(response.getReasonCode());
        Connection connection = connections.get(Long.valueOf(request.getMoid()));
        return new ServerConnection(request.getMoid(), token, connection.getCommProvider(), (byte) 1);
    }

    /**
     * Connects a server-side client with the stored request of the moid.
     */
    public ServerConnection getDefaultServerConnection(long moid) throws MPACommException
    {
        return getServerConnection(getDefaultConnectionRequest(moid));
    }

    public CommProvider getDefaultConnection(long moid) throws MPACommException
    {
        return getDefaultServerConnection(moid).getProvider();
    }

    /**
     * Gives a server-side client's token back.
     *
     * @return    false for no connection (null: a caller's connect failed)
     */
    public boolean disconnect(ServerConnection connection) throws MPACommException
    {
        if (connection == null)
            return false;
        return disconnect(connection.getMoid(), connection.getToken());
    }

    /**
     * Takes the client of the token off the moid's connection (command 913).
     *
     * @exception MPACommException    37: the moid has no connection
     */
    public boolean disconnect(long moid, long token) throws MPACommException
    {
        Connection connection = connections.get(Long.valueOf(moid));
        if (connection == null)
            throw new MPACommException((byte) 37);
        return connection.removeClient(token);
    }

    /**
     * Takes the client of the token off every connection it holds.
     *
     * @return    false if the token held none
     */
    public boolean disconnect(long token)
    {
        Connection[] held = CommToken.getConnections(token);
        for (int i = 0; i < held.length; i++)
            held[i].removeClient(token);
        return held.length > 0;
    }

    /**
     * How many connections the moid has (0 or 1).
     */
    public int getNumConnections(long moid)
    {
        return connections.containsKey(Long.valueOf(moid)) ? 1 : 0;
    }

    /**
     * Connects with the stored request, reads the system's UUID and disconnects.
     *
     * @exception MPACommException    the target cannot be connected or has no UUID
     */
    public byte[] canConnect(long moid) throws MPACommException
    {
        ServerConnection sc = getDefaultServerConnection(moid);
        try
        {
            return SPInterfaceFactory.getSPInterfaceFactoryForCommProvider(sc.getProvider()).getSession().getUUID();
        }
        catch (SPException spe)
        {
            throw new MPACommException(reasonFor(spe));
        }
        finally
        {
            disconnect(sc);
        }
    }

    /**
     * @return    the service processor's SLP attribute list, or null when it cannot be read
     */
    public String ping(long moid)
    {
        ServerConnection sc = null;
        try
        {
            sc = getDefaultServerConnection(moid);
            return SPInterfaceFactory.getSPInterfaceFactoryForCommProvider(sc.getProvider())
                .getSLPAttributeListProvider(true).getSLPAttributeListString();
        }
        catch (MPACommException | SPException x)
        {
            ASMLog.verbose.println("SRV - COMM -- " + moid + " ITDCommManager.ping(): " + x);
            return null;
        }
        finally
        {
            if (sc != null)
                try
                {
                    disconnect(sc);
                }
                catch (MPACommException mce)
                {
                    // already gone
                }
        }
    }

    // --------------------------------------------- connections of no moid

    /**
     * Logs on to the service processor at the address, outside of any connection.
     *
     * @exception MPACommException    19 the user ID or password was refused, 15 the address
     *                                cannot be reached
     */
    public CommProvider getConnection(String address, String userid, String password) throws MPACommException
    {
        DCSocketBase base = logon(address, userid, password);
        synchronized (directConnections)
        {
            directConnections.put(base, address);
        }
        return base;
    }

    protected DCSocketBase logon(String address, String userid, String password) throws MPACommException
    {
        DCSocketBase base;
        try
        {
            base = new DCSocketBase(InetAddress.getByName(address));
        }
        catch (UnknownHostException uhe)
        {
            throw new MPACommException((byte) 15);
        }
        base.setUserid(userid);
        base.setPassword(password);
        try
        {
            base.logon();
        }
        catch (SPException spe)
        {
            throw new MPACommException(reasonFor(spe));
        }
        return base;
    }

    /**
     * @return    the detail that reaches the service processor of a getConnection provider
     */
    public ConnectionDetailRequest getConnectionDetailRequest(CommProvider provider) throws MPACommException
    {
        String address;
        synchronized (directConnections)
        {
            address = directConnections.get(provider);
        }
        if (address == null)
            throw new MPACommException((byte) 11);
        return new IPDetailRequest(address);
    }

    /**
     * Logs off a getConnection provider.
     */
    public void disconnect(CommProvider provider) throws MPACommException
    {
        synchronized (directConnections)
        {
            directConnections.remove(provider);
        }
        if (provider instanceof SPCmdBase)
        {
            try
            {
                ((SPCmdBase) provider).logoff();
            }
            catch (SPException spe)
            {
                throw new MPACommException(reasonFor(spe));
            }
        }
    }

    // ------------------------------------------------------------ stored requests

    /**
     * Stores the request (command 912, a chassis registering its login) and queues the target's
     * MPA_SP_ONLINE_UNLOCKED.
     */
    public boolean setCommRequests(ConnectionRequest request)
    {
        if (!StorageManager.getInstance().persistComm(request))
            return false;
        queueOnlineUnlocked(request.getMoid());
        return true;
    }

    /**
     * Queues the target's MPA_SP_ONLINE_UNLOCKED to the life-cycle listener, once a login of it
     * is stored: the API server's providers then work out again what its SP supports, and the
     * scan of its RS-485 bus runs.
     */
    protected void queueOnlineUnlocked(long moid)
    {
        TWGManagedObject mo = TWGManagedObject.getManagedObjectByID(TWGPersistentObject.toPersistID(moid));
        if (mo != null)
            MPALifeCycleListener.addQueueElement(new MOLCQueueElement(mo, MOLCQueueElement.MPA_SP_ONLINE_UNLOCKED));
    }

    public ConnectionDetailRequest[] getCommRequests(long moid)
    {
        try
        {
            return StorageManager.getInstance().getCommRequests(moid);
        }
        catch (MPAStorageException mse)
        {
            return null;
        }
    }

    /**
     * @exception MPACommException    20: nothing is stored for the moid
     */
    public ConnectionRequest getDefaultConnectionRequest(long moid) throws MPACommException
    {
        try
        {
            return StorageManager.getInstance().getSavedRequest(moid);
        }
        catch (MPAStorageException mse)
        {
            throw new MPACommException((byte) 20);
        }
    }

    /**
     * Inspects the target again, storing the ways it can be reached.
     */
    public void discoverCommMethods(long moid) throws CommFailedException
    {
        TWGManagedObject mo = TWGManagedObject.getManagedObjectByID(TWGPersistentObject.toPersistID(moid));
        if (mo == null)
            throw new CommFailedException("no managed object " + moid);
        try
        {
            MPADiscovery.getInstance().inspect(new MOLCQueueElement(mo, MOLCQueueElement.DISCOVER_COMM));
        }
        catch (MPACommException mce)
        {
            throw new CommFailedException(mce.getMessage());
        }
    }

    // ------------------------------------------------------------ the connections

    /**
     * Adds the client to the moid's connection, making the connection first if there is none. A
     * connection that fails is dropped again.
     */
    protected ConnectionResponse addClient(ConnectionRequest request, long token) throws MPACommException
    {
        long moid = request.getMoid();
        Connection connection;
        synchronized (this)
        {
            if (!started)
                throw new MPACommException((byte) 30);
            connection = connections.get(Long.valueOf(moid));
            if (connection == null)
            {
                connection = new Connection(request);
                connection.addObserver((o, previous) -> {
                    if (monitor != null)
                        monitor.update(o, new MonitorEntry((Connection) o));
                });
                connections.put(Long.valueOf(moid), connection);
                mapMoidToChannel(moid, availableChannel(moid));
            }
        }
        ConnectionResponse response = null;
        boolean dropped;
        try
        {
            synchronized (connection)
            {
                // a connection that failed its test, or that the tester closed while idle, waits
                // for the tester to drop it: drop it now
                dropped = connection.getState() == 2 || (connection.getState() == 0 && connection.getCommProvider() != null);
                if (!dropped)
                    response = connection.addClient(token, request);
            }
        }
        catch (MPACommException mce)
        {
            if (connection.getNumberOfClients() == 0 && connection.getState() != 1)
                releaseConnection(connection);
            throw mce;
        }
        if (dropped)
        {
            releaseConnection(connection);
            return addClient(request, token);
        }
        if (response == null || !response.connected())
        {
            releaseConnection(connection);
            if (response == null)
                throw new MPACommException((byte) 30);
            return response;
        }
        return response.copyForToken(token);
    }

    /**
     * Makes the connection of the request: tries its details (the stored ones where it names
     * none, or for a DefaultDetailRequest) in order, and sets the provider of the first that
     * works on the connection. A new login that connected (a console's, command 903) is stored
     * before the connection status grants access, and then followed up as a stored one (912).
     *
     * @return    the response; not connected, with the reason of the last failure, when none
     *            worked
     */
    public ConnectionResponse establishConnection(ConnectionRequest request, Connection connection)
        throws MPACommException
    {
        long moid = request.getMoid();
        String logPrefix = "SRV - COMM -- " + moid + " ITDCommManager.establishConnection()";
        ConnectionRequest stored = null;
        try
        {
            stored = StorageManager.getInstance().getSavedRequest(moid);
        }
        catch (MPAStorageException mse)
        {
            // nothing stored for the target
        }
        ConnectionResponse response = new ConnectionResponse(moid);
        response.setReasonCode((byte) 3);
        Vector<ConnectionDetailRequest> details = new Vector<ConnectionDetailRequest>();
        ConnectionDetailRequest[] asked = request.getDetails();
        for (int i = 0; asked != null && i < asked.length; i++)
        {
            if (asked[i].getMethod() == 1 && stored != null && stored.getDetails() != null)
                details.addAll(java.util.Arrays.asList(stored.getDetails()));
            else
                details.add(asked[i]);
        }
        if ((asked == null || asked.length == 0) && stored != null && stored.getDetails() != null)
            details.addAll(java.util.Arrays.asList(stored.getDetails()));

        for (ConnectionDetailRequest detail : details)
        {
            try
            {
                CommProvider provider = establishConnection(request, stored, detail, connection.getChannel());
                connection.setCommProvider(provider);
                response.setConnected(true);
                response.setReasonCode((byte) 0);
                response.setRequestUsed(detail);
                response.setHwFamily(provider.getManagementHardwareFamily());
                try
                {
                    response.setHwSubtype((byte) SPInterfaceFactory.getSPInterfaceFactoryForCommProvider(provider)
                                          .getSession().getConnectedSPType());
                }
                catch (SPException spe)
                {
                    response.setHwSubtype(request.getHwSubtype());
                }
                ASMLog.info.println(logPrefix + " connected by method " + detail.getMethod());
                boolean newLogin = storeLogin(request, response);
                setConnectStatus(moid, (byte) 1);
                if (newLogin)
                    queueOnlineUnlocked(moid);
                return response;
            }
            catch (MPACommException mce)
            {
                ASMLog.warning.println(logPrefix + " method " + detail.getMethod() + ": " + mce.getMessage());
                response.setReasonCode(mce.getReasonCode());
            }
        }
        setConnectStatus(moid, response.getReasonCode());
        return response;
    }

    /**
     * Writes the status of the moid's connection to its managed object (MH_ATTR_CONNECT_STATUS)
     * when it changed: 1 connected, else the reason it was refused. A platform's access follows
     * it (18 and 19 deny it, 1 grants it).
     */
    protected void setConnectStatus(long moid, byte status)
    {
        TWGManagedObject mo = TWGManagedObject.getManagedObjectByID(TWGPersistentObject.toPersistID(moid));
        if (mo == null)
            return;
        DataValue current = mo.getAttributeValue("MH_ATTR_CONNECT_STATUS", Locale.getDefault());
        if (!(current instanceof TWGByte) || ((TWGByte) current).getValue() != status)
            mo.setAttributeValue("MH_ATTR_CONNECT_STATUS", new TWGByte(status));
    }

    /**
     * The CommManager form: connects the request's first detail on the channel.
     */
    protected CommProvider establishConnection(ConnectionRequest request, ConnectionResponse response, CommChannel commChannel)
        throws MPACommException
    {
        ConnectionDetailRequest[] details = request.getDetails();
        if (details == null || details.length == 0)
            throw new MPACommException((byte) 3);
        CommProvider provider = establishConnection(request, null, details[0], commChannel);
        response.setConnected(true);
        response.setRequestUsed(details[0]);
        response.setHwFamily(provider.getManagementHardwareFamily());
        return provider;
    }

    /**
     * Opens one way to the target and logs on where the way needs it, with the request's user ID
     * and password, else the stored ones.
     */
    protected CommProvider establishConnection(ConnectionRequest request, ConnectionRequest stored,
                                               ConnectionDetailRequest detail, CommChannel channel)
        throws MPACommException
    {
        long moid = request.getMoid();
        String userid = request.getUserID();
        String password = request.getPassword();
        if (userid == null && stored != null)
        {
            userid = stored.getUserID();
            password = stored.getPassword();
        }
        switch (detail.getMethod())
        {
            case 2:
            {
                byte hwFamily = (request.getHwFamily() != 0) ? request.getHwFamily() : storageMgr.getHwFamily(moid);
                CommProvider provider = createIPCCmdBase(moid, hwFamily, channel);
                if (provider == null)
                    throw new MPACommException((byte) 11);
                return provider;
            }
            case 3:
            {
                IPDetailRequest ip = (IPDetailRequest) detail;
                String address = (ip.getIPAddress() != null) ? ip.getIPAddress() : ip.getHostname();
                if (address == null || address.length() == 0 || address.equals("0.0.0.0"))
                {
                    try
                    {
                        address = storageMgr.getIPAddress(moid);
                    }
                    catch (MPAStorageException mse)
                    {
                        throw new MPACommException((byte) 3);
                    }
                }
                if (userid == null)
                    throw new MPACommException((byte) 18);
                return logon(address, userid, password);
            }
            case 4:
                return connectToGateway(request, userid, password, (RS485DetailRequest) detail);
            case 5:
            {
                LocalRS485DetailRequest local = (LocalRS485DetailRequest) detail;
                long gatewayMoid = local.getGatewayMoid();
                if (gatewayMoid == 0)
                    gatewayMoid = local.getGatewayMoidForSide();
                CommProvider gateway = gatewayProvider(moid, gatewayMoid);
                if (!(gateway instanceof SPCmdBase))
                {
                    releaseGateway(moid);
                    throw new MPACommException((byte) 11);
                }
                ExpansionDeviceBase base = new ExpansionDeviceBase((SPCmdBase) gateway, local.getSide());
                base.setUserid(userid);
                base.setPassword(password);
                try
                {
                    base.logon();
                }
                catch (SPException spe)
                {
                    releaseGateway(moid);
                    throw new MPACommException(reasonFor(spe));
                }
                return base;
            }
            default:
                throw new MPACommException((byte) 3);
        }
    }

    protected CommProvider connectToGateway(long moid, RS485DetailRequest rs485Request) throws MPACommException
    {
        return connectToGateway(getDefaultConnectionRequest(moid), null, null, rs485Request);
    }

    /**
     * Reaches an RS-485 target through its gateway's connection, which is held while the target's
     * connection lives. A target with no login of its own (a bus member the gateway's scan found)
     * logs on with its gateway's.
     */
    protected CommProvider connectToGateway(ConnectionRequest request, String userid, String password,
                                            RS485DetailRequest rs485Request)
        throws MPACommException
    {
        long moid = request.getMoid();
        long gatewayMoid = rs485Request.getGatewayMoid();
        if (gatewayMoid == 0)
            gatewayMoid = SysInterconnectManager.getInstance().getPreferredGateway(moid);
        CommProvider gateway = gatewayProvider(moid, gatewayMoid);
        if (userid == null && request.getUserID() == null)
        {
            ConnectionRequest gatewayLogin = getDefaultConnectionRequest(gatewayMoid);
            userid = gatewayLogin.getUserID();
            password = gatewayLogin.getPassword();
        }
        ConnectionRequest login = request;
        if (userid != null && request.getUserID() == null)
        {
            login = new ConnectionRequest(moid);
            login.setUserID(userid);
            login.setPassword(password);
        }
        try
        {
            return SysInterconnectManager.getInstance().getSystemInterconnectBase(login, rs485Request, gateway);
        }
        catch (MPACommException mce)
        {
            releaseGateway(moid);
            throw mce;
        }
    }

    protected CommProvider gatewayProvider(long moid, long gatewayMoid) throws MPACommException
    {
        if (gatewayMoid == 0 || gatewayMoid == moid)
            throw new MPACommException((byte) 3);
        ServerConnection sc = getDefaultServerConnection(gatewayMoid);
        gateways.put(Long.valueOf(moid), sc);
        return sc.getProvider();
    }

    protected void releaseGateway(long moid)
    {
        ServerConnection sc = gateways.remove(Long.valueOf(moid));
        if (sc != null)
            try
            {
                disconnect(sc);
            }
            catch (MPACommException mce)
            {
                // the gateway connection is gone already
            }
    }

    /**
     * A command base that tunnels the target's commands through its agent.
     */
    protected CommProvider createIPCCmdBase(long moid, byte connectionType, CommChannel commChannel)
    {
        String ipcPath = MoidUtil.getIPCPath(moid);
        if (ipcPath == null || !(commChannel instanceof ITDCommChannel))
            return null;
        TWGManagedObject mo = TWGManagedObject.getManagedObjectByID(TWGPersistentObject.toPersistID(moid));
        if (mo != null)
            mo.ClientServiceStart("NativeMO.AdvancedSystemManagementBase", DisinterestedClientServiceListener.getInstance());
        TWGByteArray uuid = (TWGByteArray) storageMgr.getAttributeValue(moid, "MH_ATTR_UUID", Locale.getDefault());
        try
        {
            return ServerToAgentCmdBase.createForHardware(((ITDCommChannel) commChannel).getIPCServiceNode(), ipcPath,
                                                         (uuid == null) ? null : uuid.getValue(), connectionType);
        }
        catch (SPException spe)
        {
            ASMLog.warning.println("SRV - COMM -- " + moid + " ITDCommManager.createIPCCmdBase(): " + spe);
            return null;
        }
    }

    /**
     * Drops a connection that was disconnected: it leaves its channel slot and the moid has no
     * connection until a client asks again.
     */
    public void releaseConnection(Connection connection)
    {
        long moid = connection.getMoid();
        synchronized (this)
        {
            if (connections.get(Long.valueOf(moid)) == connection)
                connections.remove(Long.valueOf(moid));
        }
        CommChannel channel;
        int index;
        synchronized (connection)
        {
            // released once, though both the tester and a client may drop it
            channel = connection.getChannel();
            index = connection.getMoidIndex();
            connection.setChannel(null, -1);
        }
        if (channel == null || index < 0)
            return;
        channel.commInt.removeCommProvider(index);
        channel.removeConnection(index);
        releaseGateway(moid);
        ASMLog.verbose.println("SRV - COMM -- " + moid + " ITDCommManager.releaseConnection()");
    }

    protected CommChannel getChannelForMoid(long moid)
    {
        Connection connection = connections.get(Long.valueOf(moid));
        return (connection == null) ? null : connection.getChannel();
    }

    protected synchronized CommChannel createCommChannel(int commChannelType) throws MPACommException
    {
        CommChannel channel = new ITDCommChannel(nextChannelIndex++, connectionTester);
        channels.add(channel);
        return channel;
    }

    protected synchronized CommChannel availableChannel(long moid) throws MPACommException
    {
        for (CommChannel channel : channels)
            if (channel.isAvailable())
                return channel;
        return createCommChannel(0);
    }

    protected void mapMoidToChannel(long moid, CommChannel commChannel)
    {
        commChannel.addConnection(connections.get(Long.valueOf(moid)));
    }

    /**
     * Stores the login a client connected with, unless it is the stored one or the request says
     * not to.
     *
     * @return    true when a login was stored
     */
    protected boolean storeLogin(ConnectionRequest request, ConnectionResponse response)
    {
        if (request.getUserID() == null || !request.getStorePassword() || response.getRequestUsed() == null
            || response.getRequestUsed().getMethod() == 1)
            return false;
        try
        {
            ConnectionRequest stored = storageMgr.getSavedRequest(request.getMoid());
            if (request.getUserID().equals(stored.getUserID()) && request.getPassword() != null
                && request.getPassword().equals(stored.getPassword()))
                return false;
        }
        catch (MPAStorageException mse)
        {
            // nothing stored yet
        }
        ConnectionRequest login = new ConnectionRequest(request.getMoid());
        login.setUserID(request.getUserID());
        login.setPassword(request.getPassword());
        login.setHwFamily(response.getHwFamily());
        login.setHwSubtype(response.getHwSubtype());
        login.setDetails(new ConnectionDetailRequest[] { response.getRequestUsed() });
        return storageMgr.persistComm(login);
    }

    /**
     * @return    the reason code of MPACommException for a library failure
     */
    protected static byte reasonFor(SPException spe)
    {
        if (spe instanceof CommAccessException)
            return 19;
        if (spe instanceof CommConnectionException)
            return 15;
        if (spe instanceof CommTimeoutException)
            return 21;
        return 16;
    }
}
