package com.syrerio.twg.libs;

import java.io.IOException;
import java.net.UnknownHostException;
import java.security.SecureRandom;
import java.util.Enumeration;
import java.util.Hashtable;

/**
 * The console end of an IPC link to a server's TWGIPCServerLink (message types in
 * TWGIPCDataLink). It logs on, asks the server to create and delete the nodes of a
 * ServiceNodeRemoteImplFactory, sends their packets and delivers the packets and failures that
 * come back for them.
 */
public class TWGIPCClientLink extends TWGIPCDataLink implements Runnable
{
	/**
	 * Requests of message type 4, as TWGIPCServerLink answers them.
	 */
	private static final byte
		REQ_UNIQUE_ID = 0,
		REQ_CONNECTION_ACTIVE = 1,
		REQ_SYSTEM_NAME = 2,
		REQ_MAC_ADDRESS = 3,
		REQ_GLOBAL_TIMEOUT = 4,
		REQ_CREATE_NODE = 5,
		REQ_DELETE_NODE = 6,
		REQ_FEATURE_FLAGS = 7;
	/**
	 * Key of the waiting logon in the table of pending answers; request ids are positive.
	 */
	private static final Integer
		LOGON_KEY = Integer.valueOf(0);

	private ServiceNodeRemoteImplFactory
		factory;
	private Thread
		read_thrd;
	/**
	 * Request id (or LOGON_KEY) to the Answer that its caller waits on.
	 */
	private Hashtable
		pending = new Hashtable();
	private int
		last_reqid = 0;
	private boolean
		terminated = false;
	/**
	 * Set by SetGlobalTimeout, or taken from the server when first needed; 0 until then.
	 */
	private int
		global_timeout = 0;

	/**
	 * Opens the link and logs on. The arguments are taken in the order that the callers of
	 * ServiceNodeRemoteImplFactory give them.
	 * @param link_class	class name of the TWGDataLink driver, such as "com.syrerio.twg.libs.TWGTCPIPLink"
	 * @param link_parms	the driver's console initialization string (for TWGTCPIPLink the port)
	 * @param server		name or address of the server
	 * @param logonid		user ID
	 * @param passwd		password
	 */
	public TWGIPCClientLink(String link_class,String link_parms,String server,String logonid,String passwd,
		ServiceNodeRemoteImplFactory factory)
		throws IOException,TWGInitParmException,TWGLinkNotSupportedException,TWGBadUserIDException,
			TWGBadPasswordException,UnknownHostException
	{
		this.factory = factory;
		try
		{
			link = (TWGDataLink)Class.forName(link_class).getDeclaredConstructor().newInstance();
		}
		catch( Exception e )
		{
			throw new TWGLinkNotSupportedException("Link driver " + link_class + " not available: " + e);
		}
		link.TWGInitializeConsoleLink(link_parms);
		link.TWGOpenLink(server,null,null);
		link_mux = new TWGDataLinkMultiplexer(link);
		read_thrd = new Thread(this,"TWGIPCClientLink.read_thrd." + link_class);
		read_thrd.setDaemon(true);
		read_thrd.start();

		byte key[] = new byte[4];
		new SecureRandom().nextBytes(key);
		int uid_len = CompUnicodeString.GetEncodedLength(logonid);
		int pwd_len = CompUnicodeString.GetEncodedLength(passwd);
		byte msg[] = new byte[5 + uid_len + pwd_len + 4];
		msg[0] = 1;
		System.arraycopy(key,0,msg,1,4);
		CompUnicodeString.writeString(logonid,msg,5);
		CompUnicodeString.writeString(passwd,msg,5 + uid_len);
		IntelByteBuffer.WriteLONG(msg,TWGVersion.getVersion(),5 + uid_len + pwd_len);
		// The server unmasks byte i with key byte i % 4.
		for( int i = 5; i < msg.length; i++ )
			msg[i] ^= msg[1 + (i % 4)];
		byte reply[];
		try
		{
			reply = Transact(LOGON_KEY,msg);
		}
		catch( InterruptedException e )
		{
			Shutdown();
			throw new IOException("Logon interrupted");
		}
		if( reply[1] != 0 ) Shutdown();
		// Result codes of TWGIPCServerLink: 1 bad user ID, 2 bad password, 3 too many user IDs,
		// 4 too many logons, 5 expired password, 6 disabled user ID, 7 console out of date.
		switch( reply[1] )
		{
		case 0:		break;
		case 1:		throw new TWGBadUserIDException("Bad userid, uid=" + logonid);
		case 2:		throw new TWGBadPasswordException("Bad password for uid=" + logonid);
		case 5:		throw new TWGExpiredPasswordException("Expired password for uid=" + logonid);
		case 6:		throw new TWGDisabledUserIDException("Disabled userid, uid=" + logonid);
		default:	throw new IOException("Logon refused by the server, code " + reply[1]);
		}
	}

	/**
	 * Reads the server's messages until the link ends, then fails the waiting requests and tells
	 * the factory that its nodes are gone.
	 */
	public void run()
	{
		TWGDataLinkMultiplexer mux = link_mux;
		try
		{
			while( true )
			{
				byte msg[] = mux.ReceiveMessage().MessageBuffer();
				try
				{
					if( msg[0] == 2 )
						Answered(LOGON_KEY,msg);
					else if( msg[0] == 5 )
						Answered(Integer.valueOf(IntelByteBuffer.ReadLONG(msg,1)),msg);
					else if( msg[0] == 3 )
					{
						int off = IntelByteBuffer.ReadSHORT(msg,1);
						factory.DeliverBuffer(msg,off,msg.length - off);
					}
					else if( msg[0] == 6 )
						factory.DeliverCmdFail(msg,0,msg.length);
				}
				catch( ServiceNodeClosedException e )
				{ }
			}
		}
		catch( IOException e )
		{ }
		finally
		{
			synchronized( pending )
			{
				terminated = true;
				Enumeration e = pending.elements();
				while( e.hasMoreElements() )
					Answered((Answer)e.nextElement(),null);
			}
			factory.CloseUp();
		}
	}

	private static class Answer
	{
		byte msg[];
		boolean done;
	}

	private void Answered(Integer key,byte msg[])
	{
		Answer a = (Answer)pending.get(key);
		if( a != null ) Answered(a,msg);
	}

	private void Answered(Answer a,byte msg[])
	{
		synchronized( a )
		{
			a.msg = msg;
			a.done = true;
			a.notifyAll();
		}
	}

	/**
	 * Sends a message and waits for its answer.
	 * @exception IOException	the link ended first
	 */
	private byte[] Transact(Integer key,byte msg[]) throws IOException,InterruptedException
	{
		Answer a = new Answer();
		synchronized( pending )
		{
			if( terminated ) throw new IOException("Data Link Closed");
			pending.put(key,a);
		}
		try
		{
			link_mux.EnqueueTransmitMessage(msg,0,msg.length);
			synchronized( a )
			{
				while( !a.done )
					a.wait();
			}
		}
		finally
		{
			pending.remove(key);
		}
		if( a.msg == null ) throw new IOException("Data Link Closed");
		return(a.msg);
	}

	/**
	 * Sends a request (message type 4) with an optional ASCIIZ argument.
	 * @return the reply: request id at 1, result code at 5, answer from 9
	 */
	private byte[] Request(byte req,String arg) throws IOException,InterruptedException
	{
		int reqid;
		synchronized( this )
		{
			reqid = ++last_reqid;
		}
		byte msg[] = new byte[6 + (arg != null ? IntelByteBuffer.GetASCIIZLength(arg) : 0)];
		msg[0] = 4;
		IntelByteBuffer.WriteLONG(msg,reqid,1);
		msg[5] = req;
		if( arg != null )
			IntelByteBuffer.WriteASCIIZ(msg,arg,6);
		return(Transact(Integer.valueOf(reqid),msg));
	}

	private static int Result(byte reply[])
	{	return(IntelByteBuffer.ReadLONG(reply,5)); }

	private static byte[] Body(byte reply[])
	{
		if( Result(reply) != 0 ) return(null);
		byte body[] = new byte[reply.length - 9];
		System.arraycopy(reply,9,body,0,body.length);
		return(body);
	}

	/**
	 * @param name	node name, or null to have the server assign one
	 * @return the name of the node on the server, or null if it was not created
	 */
	public String CreateServiceNode(String name) throws IOException,InterruptedException
	{
		byte reply[] = Request(REQ_CREATE_NODE,name != null ? name : "*");
		return(Result(reply) == 0 ? IntelByteBuffer.ReadASCIIZ(reply,9) : null);
	}

	public boolean DeleteServiceNode(String name) throws IOException,InterruptedException
	{	return(Result(Request(REQ_DELETE_NODE,name)) == 0); }

	public boolean ConnectionActive(String name) throws IOException,InterruptedException
	{	return(Result(Request(REQ_CONNECTION_ACTIVE,name)) == 3); }

	public String LocalSystemName() throws IOException,InterruptedException
	{
		byte body[] = Body(Request(REQ_SYSTEM_NAME,null));
		return(body != null ? CompUnicodeString.readString(body,0) : null);
	}

	public byte[] GetMACAddress() throws IOException,InterruptedException
	{	return(Body(Request(REQ_MAC_ADDRESS,null))); }

	public byte[] GetUniqueID() throws IOException,InterruptedException
	{	return(Body(Request(REQ_UNIQUE_ID,null))); }

	public int GetFeatureFlags() throws IOException,InterruptedException
	{
		byte reply[] = Request(REQ_FEATURE_FLAGS,null);
		return(Result(reply) == 0 ? IntelByteBuffer.ReadLONG(reply,9) : 0);
	}

	public void SetGlobalTimeout(int timeout)
	{	global_timeout = timeout; }

	/**
	 * @return default_timeout if set (above 0), else the global timeout
	 */
	public int GetGlobalTimeout(String name,int default_timeout) throws IOException,InterruptedException
	{
		if( default_timeout > 0 ) return(default_timeout);
		if( global_timeout <= 0 )
		{
			byte reply[] = Request(REQ_GLOBAL_TIMEOUT,null);
			if( Result(reply) == 0 )
				global_timeout = IntelByteBuffer.ReadLONG(reply,9);
		}
		return(global_timeout);
	}

	/**
	 * Closes the link; the reading thread then ends and the factory's nodes are told.
	 */
	public void Shutdown()
	{
		TWGDataLinkMultiplexer mux = link_mux;
		if( mux == null ) return;
		try
		{
			if( !mux.IsShutdown() )
				mux.Shutdown();
		}
		catch( InterruptedException e )
		{ }
	}
}
