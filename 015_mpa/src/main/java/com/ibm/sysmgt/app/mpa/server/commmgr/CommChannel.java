package com.ibm.sysmgt.app.mpa.server.commmgr;

import com.ibm.sysmgt.app.mpa.common.MPACommException;
import com.ibm.util.debug.ASMLog;

import java.io.PrintStream;
import java.util.Enumeration;
import java.util.Observable;
import java.util.Observer;
import java.util.Stack;
import java.util.Vector;

 /**
  * This is the parent abstract class underlying the <i>Java</i> version of the
  * <i>MPA DLL</i>.  It implementes the behaviour common to all subclasses and
  * defines the required interfaces to realize a functional comm channel.  In
  * particular, its attributes include a stack for connection indexing, an array
  * of connections, and a port name (i.e., LPT0, COM1, etc.).
  */
 public abstract class CommChannel extends Observable implements Observer
 {
	/**
	 * Comm channel port name; i.e., COM1.
	 */
	protected String commChannelName = null;

	/**
	 * A constant indicating comm channel state is not defined.
	 */
	private final static byte UNKNOWN_BYTE = 0;

	/**
	 * A constant indicating the maximum connections on a comm channel.
	 */
	public final static int MAX_CONNECTIONS = 50;

	/**
	 * Stack of currently available connection indices in connection array.
	 */
	protected Stack freeSlots = null;

	/**
	 * Our index.
	 */
	final protected int channelIndex;

	/**
	 *  The interface to the DLL comm code
	 */
	protected ITDCommChannelInterfaceProvider commInt = null;

	/**
	 * Number of <code>MOIDs</code> (Managed Object Identifiers) currently attached to this channel.
	 */
	protected int numMoids = 0;

	/**
	 * A System Manager managed object must be associated with a <code>MOID</code> (Managed Object Identifier) and a communication (<code>comm</code>) channel.
	 */
	protected Connection[] connectionArray =  null;

	/**
	 *  The "Special Object" used for tracking comm channels used by
	 *  <i>iTC</i> for disconnecting idle connections.
	 */
	protected ConnectionTester connectionTester = null;

	/**
	 * When true, discardConnections disconnects every connection on this channel, whether or not
	 * it reports canDiscard().
	 */
	protected boolean shuttingDown = false;

	/**
	 * Class constructor.
	 */
	public CommChannel( int _channelIndex, ConnectionTester _connectionTester )
	{
		super();
		connectionTester = _connectionTester;
		channelIndex = _channelIndex;
		// Slot indices run 0 to MAX_CONNECTIONS - 1; a slot holds null while it is free.
		connectionArray = new Connection[MAX_CONNECTIONS];

		// Initialize the free slot stack
		freeSlots = new Stack();
		// leave in same order as delete (0 index is last in)
		for ( int i = MAX_CONNECTIONS - 1; i >= 0; i-- )
		{
			// Pushing 49 down to 0 leaves 0 on top, so the first getFreeSlot() returns 0, then 1,
			// and so on. A freed slot is pushed back and is handed out next.
			freeSlots.push( new Integer( i ) );
		}
	}

	/**
	 *  Returns the index of this channel.
	 */
	public int getIndex()
	{
		return channelIndex;
	}


	/**
	 * Returns name of this channel.
	 */
	public String getName()
	{
		return commChannelName;
	}


	/**
	 * True if there is an available slot in the connection array.
	 * return True if the comm channel is available.
	 */
	public boolean isAvailable()
	{
		if (freeSlots.empty())
			return false;
		return true;
	}

	/**
	 *  How many connections are attached to this channel?
	 */
	protected int getConnectionCount()
	{
		// Derived from the free stack rather than numMoids. For example, with 47 free slots the
		// count is 50 - 47 = 3.
		return MAX_CONNECTIONS - freeSlots.size();
	}

	/**
	 * 6.  Describing the Connection State</b><br>
	 * The following are connection states:
	 * - <i>unconnected</i><br>
	 *    No connection exists.  When a connection is requested, the system
	 *    manager will invoke the appropriate connector tool for this connection.
	 *
	 * - <i>connected</i><br>
	 *    A connection exsits.  Commands and status can be exchanged with the
	 *    device on this connection.
	 *
	 * - <i>invalid</i><br>
	 *    A connection may be in an invalid state if there is no communication
	 *    on it for some period of time so that it may no longer exist or it is
	 *    in an indeterminate state for other reasons as computer going down or
	 *    up for example.
	 *	
	 * @param moid the moid of the connection
	 * @return true if the moid is connected at the given comm port.
	 */
	public boolean connected( long moid )
	{
		try
		{
			int moidIndex = getMoidIndex( moid);
			// Only state 1 counts as connected. A moid not on this channel makes this return false
			// instead of throwing.
			if (connectionArray[moidIndex].getState() == 1)
				return true;
			else
				return false;
		}
		catch (MPACommException mce)
		{
			return false;
		}
	}

	/**
	 * <p><b>6.  Describing the Connection State</b><br>
	 * <li><i>unconnected</i><br>
	 *    No connection exists.  When a connection is requested, the system
	 *    manager will invoke the appropriate connector tool for this connection.
	 * @param moidIndex the index of the connection
	 * @return Returns the current state of this connection;
	 * one of the following:
	 * <li><code>UNCONNECTED</code>&nbsp;&nbsp;-> Zero, none, nada.
	 * <li><code>CONNECTED</code>&nbsp;&nbsp;&nbsp;-> At least one connection.
	 * <li><code>INVALID</code>&nbsp;&nbsp;&nbsp;&nbsp;-> Corrupt or missing connection.
	 * <p>
	 */
	public byte getState( int moidIndex )
	{
		// moidIndex must be an occupied slot in 0..49. A null slot throws NullPointerException,
		// and an index outside that range throws ArrayIndexOutOfBoundsException.
		return connectionArray[moidIndex].getState();
	}

	/**
	 * <p><b>6.  Describing the Connection State</b><br>
	 * <li><i>unconnected</i><br>
	 *    No connection exists.  When a connection is requested, the system
	 *    manager will invoke the appropriate connector tool for this connection.
	 * @param moid the moid of the connection
	 * @return Returns the current state of this connection;
	 * one of the following:
	 * <li><code>UNCONNECTED</code>&nbsp;&nbsp;-> Zero, none, nada.
	 * <li><code>CONNECTED</code>&nbsp;&nbsp;&nbsp;-> At least one connection.
	 * <li><code>INVALID</code>&nbsp;&nbsp;&nbsp;&nbsp;-> Corrupt or missing connection.
	 * <p>
	 */
	public byte getState( long moid ) throws MPACommException
	{
		int moidIndex = getMoidIndex( moid );
		return connectionArray[moidIndex].getState();
	}

	/**
	 * Get the next free comm channel index.
	 * @return an unused slot.
	 */
	public int getFreeSlot()
	{
		// Call only while isAvailable() is true, because pop on an empty Stack throws
		// EmptyStackException.
		Integer aInt = (Integer)freeSlots.pop();
		int nextIndex = aInt.intValue();
		ASMLog.info.println( "SRV - COMM -- CommChannel.getFreeSlot(): returning index = " + nextIndex );
		return nextIndex;
	}

	/**
	 * The connection gets its channel and slot before it is stored, and this channel observes its
	 * state changes, which drive connectionTester registration in update(). Returns true when this
	 * add took the last free slot.
	 */
	public synchronized boolean addConnection( Connection connection )
	{
		int moidIndex = getFreeSlot();
		connection.setChannel( this, moidIndex );
		connection.addObserver( this );
		connection.addObserver( commInt.getIOCommandListener() );
		connectionArray[ moidIndex ] = connection;
		numMoids++;
		return freeSlots.empty();
	}

	public synchronized Connection getConnection( long moid ) throws MPACommException
	{
		return connectionArray[ getMoidIndex( moid ) ];
	}

	public synchronized boolean removeConnection( long moid ) throws MPACommException
	{
		final String myIdentity =
			"SRV - COMM -- " + moid + " CommChannel.removeConnection()";
		return removeConnection( getMoidIndex( moid ) );
	}

	public synchronized boolean removeConnection( int moidIndex)
	{
		Connection c = connectionArray[moidIndex];
		// A second removal of the same index stops here, so the same slot is never pushed onto
		// freeSlots twice.
		if ( null == c )
		{
			ASMLog.warning.println( "SRV - COMM -- CommChannel.removeConnection(" + moidIndex + ") has already been deleted." );
			return false;
		}
		final String myIdentity = "SRV - COMM -- " + c.getMoid() + " CommChannel.removeConnection(" + moidIndex + ")";

		ASMLog.verbose.println( myIdentity + " entered." );
		freeSlots.push( new Integer( moidIndex ) );
		numMoids--;
		connectionArray[moidIndex] = null;	// removeConnection could be called for a previously removed conn...

		// Last connection?  Then remove this channel from the connection tester.
		if ( 0 == getConnectionCount() )
		{
			connectionTester.removeCommChannel( this );
		}
		ASMLog.verbose.println( myIdentity + " exited." );

		return true;
	}

	/**
	 * remove all connection between this commChannel and Engines.
	 */
	public synchronized boolean removeAllConnections()
	{
		final String myIdentity =
			"SRV - COMM -- CommChannel.removeAllConnections()";
		ASMLog.info.println( myIdentity + " entered." );

		// Each removal goes through removeConnection(int), so free slots, numMoids and the tester
		// stay in step.
		for ( int i = 0; i < MAX_CONNECTIONS; i++ )
		{
			if (connectionArray[i] != null)
			{
				removeConnection( i );
			}
		}
		ASMLog.info.println( myIdentity + " exited." );
		return true;
	}

	/**
	 * Returns how many connections are attached to this channel
	 */
	public int numMoids()
	{
		return numMoids;
	}

	/**
	 * Not implemented; always returns null.
	 */
	public long[] getMoids()
	{
		return null;
	}

	/**
	 * Linear scan where the first match wins. An unknown moid is logged and raises
	 * MPACommException.
	 */
	protected int getMoidIndex( long moid ) throws MPACommException
	{
		for (int i = 0; i < MAX_CONNECTIONS; i++)
		{
			if (connectionArray[i] != null &&
				moid == connectionArray[i].getMoid())
			{
				return i;
			}
		}

		ASMLog.error.println( "SRV -- CommChannel.getMoidIndex() No index for moid " + moid);
		throw new MPACommException( (byte) 37 );
	}

	/**
	 * Expects a Connection as the observable and a Byte holding its previous state; anything else
	 * throws ClassCastException.
	 */
	public void update( Observable observable, Object stateObj )
	{
		Connection connection = (Connection)observable;
		byte oldState = ((Byte)stateObj).byteValue();

		// If this is the first connection added, notifiy the ConnectionTester
		// object.
		if ( UNKNOWN_BYTE == oldState )
		{
			connectionTester.addCommChannel( this );
			ASMLog.verbose.println( "SRV -- CommChannel.update() Added comm channel to connectionTester" );
		}
		else if (( 3 == oldState ) &&
			( 1 == connection.getState() ))
		{
			// Fires only when a connection moves from state 3 to state 1.
			connectionTester.test( this );
		}
	}
	
	public void testConnections()
	{
		Vector v = null;
		boolean bOneFailed = false;

		ASMLog.verbose.println( "SRV - COMM -- CommChannel.testConnections() entered. " );
		
		// Holding the channel lock stops add and remove calls from changing connectionArray during
		// the scan.
		synchronized( this)
		{
			//Test each connection on this comm channel
			Connection connection = null;
			for (int i = 0; i < MAX_CONNECTIONS; i++)
			{
				connection = connectionArray[i];
				if (connection != null)
				{
					synchronized ( connection )				
					{
						if (!connection.test())
						{
							connection.disconnect();
							if ( !bOneFailed )
							{
								bOneFailed = true;
								// The list is created only on the first failure, so it is non-null
								// whenever bOneFailed is set.
								v = new Vector();
							}
							v.addElement( connection );
							ASMLog.warning.println( "SRV - COMM -- CommChannel.testConnections() found failed connection for index = " + i );
						}
					}
				}
			}
		}

		// Failed connections are handed to releaseConnection only after the channel and connection
		// locks are released.
		if ( bOneFailed )
		{
			ITDCommManager commManager = ITDCommManager.getInstance();
			Enumeration e = v.elements();
			while( e.hasMoreElements() )
			{
				Connection connection = (Connection)e.nextElement();
				commManager.releaseConnection( connection );
			}
		}
	}
	
	public void discardConnections()
	{
		Vector v = null;
		boolean bOneFailed = false;

		ASMLog.verbose.println( "SRV - COMM -- CommChannel.discardConnections() entered. " );
		
		synchronized( this)
		{
			//Check each connection on this comm channel
			Connection connection = null;
			for (int i = 0; i < MAX_CONNECTIONS; i++)
			{
				connection = connectionArray[i];
				if (connection != null)
				{
					synchronized ( connection )				
					{
						// During shutdown every connection is disconnected and released, not just
						// the discardable ones.
						if ( connection.canDiscard() || shuttingDown )
						{
							connection.disconnect();
							if ( !bOneFailed )
							{
								bOneFailed = true;
								v = new Vector();
							}
							v.addElement( connection );
							ASMLog.warning.println( "SRV - COMM -- CommChannel.discardConnections() found old connection for index = " + i );
						}
					}
				}
			}
		}

		// Same as testConnections: the release happens outside the locks, and only for connections
		// collected above.
		if ( bOneFailed )
		{
			ITDCommManager commManager = ITDCommManager.getInstance();
			Enumeration e = v.elements();
			while( e.hasMoreElements() )
			{
				Connection connection = (Connection)e.nextElement();
				commManager.releaseConnection( connection);
			}
		}
	}
	
	public abstract boolean shutdown( );

	/**
	 *  Reveal the innards of this commChannel.
	 */
	public void printOn( PrintStream out )
	{
		// Empty slots are skipped.
		for ( int i = 0; i < MAX_CONNECTIONS; i++ )
		{
			if ( connectionArray[ i ] != null )
			{
				connectionArray[ i ].printOn( out );
			}
		}
	}
 }
