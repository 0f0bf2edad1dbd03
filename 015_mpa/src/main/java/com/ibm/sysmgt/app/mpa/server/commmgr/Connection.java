package com.ibm.sysmgt.app.mpa.server.commmgr;

import com.ibm.sysmgt.app.mpa.common.MPACommException;
import com.ibm.sysmgt.app.mpa.common.MPAConstants;
import com.ibm.sysmgt.app.mpa.common.connect.ConnectionDetailRequest;
import com.ibm.sysmgt.app.mpa.common.connect.ConnectionRequest;
import com.ibm.sysmgt.app.mpa.common.connect.ConnectionResponse;
import com.ibm.sysmgt.app.mpa.common.connect.DefaultDetailRequest;
import com.ibm.sysmgt.app.mpa.server.DisinterestedClientServiceListener;
import com.ibm.sysmgt.lib.SPInterfaceFactory;
import com.ibm.sysmgt.lib.comm.CommProvider;
import com.ibm.sysmgt.lib.comm.SPCmdBase;
import com.ibm.sysmgt.lib.exception.CommTimeoutException;
import com.ibm.sysmgt.lib.exception.SPCommException;
import com.ibm.sysmgt.lib.exception.SPException;
import com.ibm.sysmgt.lib.libconfig.SvcProcIdProviderInterface;
import com.ibm.sysmgt.lib.system.SystemIdentifierInterface;
import com.ibm.util.debug.ASMLog;
import com.syrerio.twg.engine.TWGManagedObject;
import com.syrerio.twg.libs.LongValueSet;

import java.io.PrintStream;
import java.sql.Timestamp;
import java.util.Observable;

/**
 * Tracks one connection to the managed object with id moid, and the tokens of the clients sharing
 * it. State values as used here: 0 DOWN, 1 UP, 2 corrupt, 3 ACTIVE (one or more clients).
 * Observers are told of every setState() call.
 */
public class Connection
    extends Observable
{
// keep alive is 45 seconds
public static long DEFAULT_KEEPALIVE = 45000L;

    /**
     * Incremented once per instance; the instance number only labels debug output.
     */
    protected static int INSTANCE_COUNT = 0;

    /**
     * Because 0 means "no owner", a client token of 0 can't be told apart from having no exclusive
     * owner.
     */
    protected static final long NO_OWNER = 0L;
    /**
     * The tester loops start at 1 and run while below this limit, so the target is queried at most
     * twice (attempts 1 and 2).
     */
    protected static final int MAX_QUERY_ATTEMPTS = 3;

    /** Idle time after which canDiscard() reports the connection as long open. In milliseconds. */
    public static long FIVE_MINUTES = 300000L;

    // target information
    protected final long moid;
    /**
     * Set only by the request constructor; the moid constructor leaves it null.
     */
    protected ConnectionRequest targetRequest = null;
    protected ConnectionResponse response = null;
    /**
     * Stays -1 until setChannel() is called.
     */
    protected int moidIndex = -1;
    protected CommChannel channel = null;

    /** communication provider. */
    protected CommProvider provider = null;

    /** object that checks the state of the connection. */
    protected Tester tester;

    /**
     * Holds the tokens of the clients that use this connection.
     * <code>addClient()</code> places a client token onto this list and
     * <code>removeClient()</code> takes it off again.  When the last token leaves,
     * the connection goes back from ACTIVE to UP.
     */
    protected LongValueSet tokens;

    /**
     * Starts DOWN, so the first addClient() call triggers connect().
     */
    protected byte state = 0; // DOWN

    /** Used to establish connections and to get default connection requests. */
    protected static ITDCommManager commManager = ITDCommManager.getInstance();

    /**
     * Takes the current counter value, then bumps the shared counter.
     */
    protected int instanceCount = INSTANCE_COUNT++;
    protected long firstActive = (long)0;
    protected Timestamp firstActiveTS = null;
    protected String firstActiveString = null;
    protected long firstUsed;
    protected Timestamp firstUsedTS;
    protected String firstUsedString;

    /** When this connection was last used, in milliseconds. */
    protected long lastUsed;

    /**
     * Number of milliseconds to keep this object alive once it is abandoned.
     */
    protected long keepAlive;

    /**
     * NO_OWNER unless a sole client has registered; removeClient() clears it when that client
     * leaves.
     */
    protected long exclusiveOwner;

    String logPrefix = null;

    /**
     * Starts DOWN with no provider and no tester. tester stays null until setCommProvider() or a
     * successful connect() runs initTester().
     */
    public Connection(long _moid)
    {
        tokens = new LongValueSet();
        firstUsed = System.currentTimeMillis();
        firstUsedTS = new Timestamp(firstUsed);
        firstUsedString = firstUsedTS.toString();

        lastUsed = System.currentTimeMillis();
        keepAlive = DEFAULT_KEEPALIVE;
        exclusiveOwner = NO_OWNER;

        moid = _moid;
        logPrefix = (new StringBuffer())
                     .append("SRV - COMM -- ")
                     .append(moid)
                     .append(" Connection")
                     .toString();
    }

    /**
     * The moid comes from the request, so the request must not be null.
     */
    public Connection(ConnectionRequest _targetRequest)
    {
        this(_targetRequest.getMoid());
        targetRequest = _targetRequest;
    }

    /**
     * Run <code>initTester()</code> after setting the provider!
     */
    protected void initTester()
    {
        // we need to find which test method is appropriate for this target
        if(provider != null)
        {
            // try to get the service processor id provider
            try
            {
                Object idProvider = SPInterfaceFactory.getSPInterfaceFactoryForCommProvider(provider).getSvcProcIdProvider(true);
                ((SvcProcIdProviderInterface)idProvider).getTextId(); // if this succeeds, we're ok
                tester = new IDTester((SvcProcIdProviderInterface)idProvider);
                ASMLog.info.println((new StringBuffer())
                                     .append(logPrefix)
                                     .append(" using an IDTester. ")
                                     .toString());
                // Returning here keeps the fallback below from replacing the chosen tester.
                return;
            }
            catch(SPException spe)
            {
                // fall through
                ASMLog.warning.println((new StringBuffer())
                                        .append(logPrefix)
                                        .append(" WARNING: Failed to get an ID provider.")
                                        .toString());

                // try to get the sysid interface.
                try
                {
                    // use bluelight
                    Object idProvider = SPInterfaceFactory.getSPInterfaceFactoryForCommProvider(provider).getSystemIdentifierInterface(true);
                    tester = new BlueLightTester((SystemIdentifierInterface)idProvider);
                    ASMLog.info.println((new StringBuffer())
                                             .append(logPrefix)
                                             .append(" using an BlueLightTester. ")
                                             .toString());
                    return;
                }
                catch(SPException spe1)
                {
                    // fall through
                    ASMLog.warning.println((new StringBuffer())
                                            .append(logPrefix)
                                            .append(" WARNING: Failed to get a bluelight provider.")
                                            .toString());
                }
            }
        }

        // if we don't set it to anything, a dummy tester will do.
        tester = new Tester();
    }

    ConnectionRequest getTargetRequest()
    {
        return targetRequest;
    }

    public ConnectionResponse getConnectionResponse()
    {
        return response;
    }

    public void setConnectionResponse(ConnectionResponse _response)
    {
        response = _response;
    }

    public synchronized CommProvider getCommProvider()
    {
        return provider;
    }

    public synchronized void setCommProvider(CommProvider _provider)
    {
        provider = _provider;
        // Re-picks the tester, because the right kind depends on the provider.
        initTester();
    }

    public long getMoid()
    {
        return moid;
    }

    public synchronized int getNumberOfClients()
    {
        return tokens.Length();
    }

    /**
     * Observers receive the previous state, not the new one. They are notified even if the state
     * is unchanged, e.g. 3 to 3 when a second client is added.
     */
    public synchronized void setState(byte _state)
    {
        ASMLog.verbose.println((new StringBuffer())
                                .append(logPrefix)
                                .append(" setState() new state = ")
                                .append(MPAConstants.getDisplayStringForState(_state))
                                .toString());
        // observers receive the previous state; note the time of going from UP to ACTIVE.
        Byte BState = new Byte(state);
        // Overwritten on every UP-to-ACTIVE transition, so after clients leave and return it holds
        // the start of the latest busy period.
        if (1 == state && 3 == _state)
        {
            firstActive = System.currentTimeMillis();
            firstActiveTS = new Timestamp(firstActive);
            firstActiveString = firstActiveTS.toString();
        }

        state = _state;

        // Observable only delivers notifyObservers() after setChanged().
        setChanged();
        notifyObservers(BState);
    }

    public synchronized byte getState() {
        return state;
    }

    public synchronized void setLastUsed(long _lastUsed)
    {
        lastUsed = _lastUsed;
    }

    public synchronized long getLastUsed()
    {
        return lastUsed;
    }

    public int getInstanceCount()
    {
        return instanceCount;
    }

    /**
     * @return    a copy of the tokens of the clients
     */
    public synchronized LongValueSet getTokens()
    {
        return new LongValueSet(tokens);
    }

    public synchronized void setKeepAlive(long _keepAlive)
    {
        keepAlive = _keepAlive;
    }

    public synchronized void setChannel(CommChannel _channel, int _moidIndex)
    {
        channel = _channel;
        moidIndex = _moidIndex;
    }

    public synchronized CommChannel getChannel()
    {
        return channel;
    }

    public synchronized int getMoidIndex()
    {
        return moidIndex;
    }

    /**
     * Registers the <i>_exclusiveOwner</i> as the exclusive owner of this commProvider.
     *
     * @param _exclusiveOwner   token of the exclusive owner
     * @return <i>true</i> if and only if <i>_exclusiveOwner</i> is the only client
     *          registered with this connection.
     */
    public synchronized boolean registerExclusiveOwner(long _exclusiveOwner)
    {
        // Succeeds only if the caller is the one and only client. With two clients, or if the
        // caller isn't registered, it returns false and leaves the owner as it was.
        if(1 == tokens.Length() && tokens.containsValue(_exclusiveOwner))
        {
            exclusiveOwner = _exclusiveOwner;
            return true;
        }

        return false;
    }

    public synchronized boolean unregisterExclusiveOwner(long _exclusiveOwner)
    {
        // Only the current owner can unregister. Passing NO_OWNER when there is no owner also
        // returns true.
        if(exclusiveOwner == _exclusiveOwner)
        {
            exclusiveOwner = NO_OWNER;
            return true;
        }

        return false;
    }

    /**
     * This is the primary connect method called by MPA code to request a connection.
     * It's simply a pass through method to <code>addClient(long, ConnectionRequest, boolean)</code>.
     *
     * @param token client identifier.
     */
    public synchronized ConnectionResponse addClient(long token,
                                  ConnectionRequest request)
        throws MPACommException
    {
        return addClient(token, request, false);
    }

    /**
     * Just like above, but using the default request.
     */

    public synchronized ConnectionResponse addClient(long token)
        throws MPACommException
    {
        return addClient(token, commManager.getDefaultConnectionRequest(moid), false);
    }

    /**
     * This is the primary connect method called by MPA code to request a connection.
     * It is also used to test whether or not you are allowed to use this connection.
     *
     * @param token client's assigned identifier
     * @param request connection definitions, in order of preference.
     * @return the response of the connection attempt
     *
     */
    public synchronized ConnectionResponse addClient(long token,
                                  ConnectionRequest request,
                                  boolean bMustUseRequest)
        throws MPACommException
    {
        ASMLog.verbose.println((new StringBuffer())
                               .append(logPrefix)
                               .append(" addClient() entered for token = ")
                               .append(token)
                               .toString());
        // kick it off the first time to ask for a connection...
        if(0 == state)
        {
            // This may leave the state at 2; the state test below then refuses the client.
            connect(request);
        }
        else if(2 == state)
        {
            // the connection is corrupt
            throw new MPACommException((byte) 0);
        }
        else if(bMustUseRequest)
        {
            // an existing connection can't be made with the caller's request.
            throw new MPACommException((byte) 2);
        }
        else if(NO_OWNER != exclusiveOwner)
        {
            // we have an exclusive owner, now.
            throw new MPACommException((byte) 61);
        }

        // ok, now if the state is alright, add this client.
        if(1 == getState() || 3 == getState())
        {
            // A duplicate token is only logged. It isn't counted twice, so one removeClient() call
            // releases it.
            if(!tokens.containsValue(token))
            {
                tokens.InsertValue(token);

                CommToken.mapConnectionAndToken(this, token);

                // now set active state, we just got busy.
                setState((byte) 3);
            }
            else
            {
                // token exists
                ASMLog.warning.println((new StringBuffer())
                                       .append(logPrefix)
                                       .append(" addClient() WARNING: Already have this client's token registered with us. token=")
                                       .append(token)
                                       .toString());
            }
        }
        else
        {
            ASMLog.warning.println((new StringBuffer())
                                    .append(logPrefix)
                                    .append(" addClient() WARNING: Failed to add client because we're not connected. ")
                                    .toString());
        }

        printOnClients(ASMLog.verbose);

        // Returned whether or not the client was added; callers must check response.connected().
        return response;
    }

    /**
     * Attempts to open a connection to the target the first time a client is added.
     */
    protected void connect(ConnectionRequest request)
        throws MPACommException
    {
        ASMLog.verbose.println((new StringBuffer())
                                              .append(logPrefix)
                                              .append(" connect() entered.")
                                              .toString());

        // see the request and try a new connection. Pass this to the comm mgt.
        setConnectionResponse(commManager.establishConnection(request, this));
        response.setServiceNodeName(channel.getName());
        response.setMoidIndex(moidIndex);

        // if we succeeded, set the state.
        if(response.connected())
        {
            // sets the tester if we just got a different type of provider
            initTester();

            setState((byte) 1);
            if(4 == response.getRequestUsed().getMethod()
               && 1 == response.getHwFamily())
            {
                // in this case the connection may be discarded as soon as it is idle
                keepAlive = 0L;
            }
        }
        else
        {
            // failed to connect!
            ASMLog.warning.println((new StringBuffer())
                                                  .append(logPrefix)
                                                  .append(" connect() WARNING: Failed to connect")
                                                  .toString());
            setState((byte) 2);
        }
    }

    /**
     * An unknown token returns false and changes nothing. When the last token leaves an ACTIVE
     * connection, the state drops to UP; lastUsed starts the keep-alive countdown.
     */
    public synchronized boolean removeClient(long token)
    {
        ASMLog.verbose.println((new StringBuffer()).append(logPrefix).append(" removeClient(").append(token).append(")").toString());

        if(tokens.RemoveValue(token))
        {
            CommToken.unmapConnectionAndToken(this, token);

            // if the client was the owner, change that.
            if(exclusiveOwner == token)
            {
                exclusiveOwner = NO_OWNER;
            }

            // lastUsed isn't touched while ACTIVE, so the idle time counts from the moment the
            // last client left.
            if(0 == tokens.Length())
            {
                // we were active, now we're just UP
                if(3 == state)
                {
                    setState((byte) 1);
                }

                // note the last time we had work to do.
                setLastUsed(System.currentTimeMillis());
            }

            printOnClients(ASMLog.verbose);

            return true;
        }

        printOnClients(ASMLog.verbose);

        return false;
    }

    /**
     * DOWN or UP connections qualify once idle longer than keepAlive. Example: lastUsed = 0 and
     * keepAlive = 45000 gives true at 45001 ms, not at 45000. A corrupt connection always
     * qualifies; an ACTIVE one never does. The five-minute check only logs and doesn't change the
     * result.
     */
    public synchronized boolean canDiscard()
    {
        boolean bCanDiscard = false;
        long elapsed = System.currentTimeMillis() - lastUsed;

        // Because lastUsed is also set in the constructor, a connection still DOWN is measured
        // from its creation.
        if(elapsed > FIVE_MINUTES)
        {
            ASMLog.info.println((new StringBuffer())
                                 .append(logPrefix)
                                 .append(" canDiscard() this connection has been OPEN for over 5 minutes")
                                 .toString());
            printOnClients(ASMLog.verbose);
        }

        if(1 == getState() || 0 == getState())
        {
            // we've been idle for awhile
            if(elapsed > keepAlive)
            {
                // yup.
                bCanDiscard = true;
            }
        }
        else if(2 == getState())
        {
            // discard, always
            bCanDiscard = true;
        }
        else if(3 != getState())
        {
            ASMLog.verbose.println((new StringBuffer()).append(logPrefix).append(" canDiscard() Connection is in an unknown state. ").toString());
        }

        if(bCanDiscard)
        {
            ASMLog.verbose.println((new StringBuffer()).append(logPrefix).append(".canDiscard() allowing connection to be discarded at ").append(getCurrentTime()).toString());
        }
        return bCanDiscard;
    }

    /**
     * DOWN counts as alive; corrupt or unknown states don't. UP and ACTIVE connections are probed
     * only when there is no exclusive owner; otherwise they report alive without a probe. The
     * probe itself may set the state to corrupt.
     */
    public synchronized boolean test()
    {
ASMLog.verbose.println((new StringBuffer()).append(logPrefix).append(".test() entered.!").toString());
        boolean bAlive = true;

        if(1 != state && 3 != state)
        {
            if(0 == getState())
            {
                // a connection that is down counts as alive
                bAlive = true;
            }
            else
            {
                // for CORRUPT, UNAVAILABLE, etc...
                bAlive = false;
            }
        }
        else if(0L == exclusiveOwner)
        {
            // tester is non-null here, because reaching state 1 or 3 goes through connect(), which
            // runs initTester().
            bAlive = tester.test();
        }

        return bAlive;
    }

    /**
     * Closes even while clients remain, and doesn't clear their tokens, so the state can be DOWN
     * with tokens still listed. Returns false only when there is no provider; the state is then
     * left unchanged. Once a provider is set, response must be non-null.
     */
    public synchronized boolean disconnect()
    {
        // note we may get this call even if it's still in use...so check the token count.
        if(0 != tokens.Length())
        {
            ASMLog.warning.println((new StringBuffer())
                                    .append(logPrefix)
                                    .append(" disconnect() WARNING: Closing connection with clients still connected.")
                                    .toString());
        }

        ASMLog.verbose.println((new StringBuffer()).append(logPrefix).append("disconnect() closing connection at ").append(System.currentTimeMillis()).toString());
        if(null == provider)
        {
            ASMLog.warning.println((new StringBuffer()).append(logPrefix).append(" disconnect() WARNING: Not connected (no provider) .").toString());
            return false;
        }
        // find out how this connection was made
        ConnectionDetailRequest requestUsed = response.getRequestUsed();
        // With no recorded detail request, a default one is used to pick the close-down path.
        if(null == requestUsed)
            requestUsed = new DefaultDetailRequest();
        // handle receiver based response
        if(2 == requestUsed.getMethod())
        {
            // stop the client service on the managed object
            TWGManagedObject mo = TWGManagedObject.getManagedObjectByID((int)moid);
            if (mo != null)
            {
                mo.ClientServiceStop("NativeMO.AdvancedSystemManagementBase",
                                     DisinterestedClientServiceListener.getInstance());
                ASMLog.verbose.println((new StringBuffer()).append(logPrefix).append(" requested stop of client service. ").toString());
            }
            else
            {
                ASMLog.warning.println((new StringBuffer()).append(logPrefix).append(" can't find MO for moid. ").toString());
            }
        }
        else if(provider.getManagementHardwareFamily() == 1)
        {
            // log off if the provider supports it
            if(provider instanceof SPCmdBase)
            {
                SPCmdBase base = (SPCmdBase)provider;
                try
                {
                    // A failed logoff is only logged; the state below still goes to DOWN.
                    base.logoff();
                }
                catch(SPException spe)
                {
                    ASMLog.warning.println((new StringBuffer())
                                                          .append(logPrefix)
                                                          .append(" disconnect() WARNING: logging off caught ")
                                                          .append(spe)
                                                          .toString());
                    spe.printStackTrace(ASMLog.verbose);
                }
            }

            ASMLog.verbose.println((new StringBuffer())
                                                  .append(logPrefix)
                                                  .append(" disconnect() Closed connection at ")
                                                  .append(getCurrentTime())
                                                  .toString());
        }
        else if(provider.getManagementHardwareFamily() == 2)
        {
            // nothing to do for this hardware family.
        }

        // regardless, set the state and go
        setState((byte) 0);
        return true;
    }

    /**
     * For debugging.
     */
    public void printOn(PrintStream out)
    {
        out.println((new StringBuffer()).append("Connection ").append(instanceCount).append(":  ").toString());
        out.println((new StringBuffer()).append("\tState = ").append(MPAConstants.getDisplayStringForState(state)).toString());
        out.println((new StringBuffer()).append("\tNumber of connections = ").append(tokens.Length()).toString());
        if(null != response)
            response.printOn(out);
    }

    /**
     * firstActiveString prints as "null" until the connection first goes from UP to ACTIVE.
     */
    public void printOnClients(PrintStream out)
    {
        int i;
        out.println((new StringBuffer()).append("Connection ").append(instanceCount).append(":  ").toString());
        out.println((new StringBuffer()).append("\tFirst used:   ").append(firstUsedString).toString());
        out.println((new StringBuffer()).append("\tFirst active: ").append(firstActiveString).toString());
        out.println((new StringBuffer()).append("\tState: ").append(MPAConstants.getDisplayStringForState(state)).toString());
        out.println((new StringBuffer()).append("\texclusive owner: ").append(exclusiveOwner).toString());
        out.println((new StringBuffer()).append("\tNumber of connections = ").append(tokens.Length()).append(". Tokens:").toString());
        long[] tokenArray = tokens.GetValues();
        for(i=0; i < tokenArray.length; i++)
        {
            out.println((new StringBuffer()).append("\t\t").append(i).append(": ").append(tokenArray[i]).toString());
        }
    }

    protected String getCurrentTime()
    {
        Timestamp ts = new Timestamp(System.currentTimeMillis());
        return ts.toString();
    }

    /**
     * Inner class, so setState() below changes the enclosing connection.
     */
    class BlueLightTester
        extends Tester
    {
        SystemIdentifierInterface idProvider;
        BlueLightTester(SystemIdentifierInterface _idProvider)
        {
            super();
            idProvider = _idProvider;
        }

        boolean test()
        {
            boolean bAlive = true;

            try
            {
                CommTimeoutException timeoutException = null;
                // test to see that we can still talk to the target remote process.
                int queryAttempt;
                // Only a timeout retries; any other SPException leaves the loop at once through
                // the handlers below.
                for(queryAttempt=1; queryAttempt < MAX_QUERY_ATTEMPTS; queryAttempt++)
                {
                    try
                    {
                        int state = idProvider.getBlueLightState();
                        ASMLog.verbose.println((new StringBuffer())
                                                              .append(logPrefix)
                                                              .append(" isAlive() bluelight on is \"")
                                                              .append(state)
                                                              .append("\"")
                                                              .toString());
                        break;
                    }
                    catch(CommTimeoutException cte)
                    {
                        // remember the timeout and try again.
                        timeoutException = cte;
                    }
                }

                // queryAttempt reaches the limit only when every try timed out, since a success
                // breaks out early. Example: tries 1 and 2 time out and the loop ends with
                // queryAttempt = 3. The rethrown timeout is handled by the catch clauses below.
                if(queryAttempt == MAX_QUERY_ATTEMPTS)
                {
                    // they timed out
                    ASMLog.warning.println((new StringBuffer())
                                                          .append(logPrefix)
                                                          .append(" isAlive() WARNING: Timeout occurring for ")
                                                          .append(MAX_QUERY_ATTEMPTS)
                                                          .append(" attempts to get the text ID.")
                                                          .toString());
                    throw timeoutException;
                }
            }
            catch(SPCommException spe)
            {
                ASMLog.warning.println((new StringBuffer())
                                                      .append(logPrefix)
                                                      .append(" isAlive() WARNING: Caught comm exception, shutting down.")
                                                      .toString());
                // Marks the connection corrupt: canDiscard() will then allow discarding it, and
                // addClient() will refuse clients.
                setState((byte) 2);
                bAlive = false;
            }
            catch(SPException spe)
            {
                // other errors leave the connection as it is.
            }

            return bAlive;
        }
    }

    /**
     * Same retry and state rules as BlueLightTester, but probes with getTextId().
     */
    class IDTester
        extends Tester
    {
        SvcProcIdProviderInterface idProvider = null;

        IDTester(SvcProcIdProviderInterface _idProvider)
        {
            super();
            idProvider = _idProvider;
        }

        boolean test()
        {
            boolean bAlive = true;

            try
            {
                CommTimeoutException timeoutException = null;
                // test to see that we can still talk to the target remote process.
                String spName = null;
                int queryAttempt;
                for(queryAttempt=1; queryAttempt < MAX_QUERY_ATTEMPTS; queryAttempt++)
                {
                    try
                    {
                        spName = idProvider.getTextId();
                        ASMLog.verbose.println((new StringBuffer())
                                                              .append(logPrefix)
                                                              .append(" isAlive() sp name is \"")
                                                              .append(spName)
                                                              .append("\"")
                                                              .toString());
                        break;
                    }
                    catch(CommTimeoutException cte)
                    {
                        // remember the timeout and try again.
                        timeoutException = cte;
                    }
                }

                if(queryAttempt == MAX_QUERY_ATTEMPTS)
                {
                    // they timed out
                    ASMLog.warning.println((new StringBuffer())
                                                          .append(logPrefix)
                                                          .append(" isAlive() WARNING: Timeout occurring for ")
                                                          .append(MAX_QUERY_ATTEMPTS)
                                                          .append(" attempts to get the text ID.")
                                                          .toString());
                    throw timeoutException;
                }
            }
            catch(SPCommException spe)
            {
                ASMLog.warning.println((new StringBuffer())
                                                      .append(logPrefix)
                                                      .append(" isAlive() WARNING: Caught comm exception, shutting down.")
                                                      .toString());
                setState((byte) 2);
                bAlive = false;
            }
            catch(SPException spe)
            {
                // other errors leave the connection as it is.
            }

            return bAlive;
        }
    }

    /**
     * Default tester: always reports alive and never changes the state.
     */
    class Tester
    {
        boolean test()
        {
            return true;
        }
    }


}
