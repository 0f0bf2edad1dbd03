package com.syrerio.twg.engine;

import com.syrerio.twg.alertmgr.TWGEventServer;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.CompUnicodeString;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.libs.ServiceNodeLocalImplFactory;
import com.syrerio.twg.libs.SuffixFilenameFilter;
import com.syrerio.twg.libs.TWGEnvironment;
import com.syrerio.twg.libs.TWGIPCServerLink;
import com.syrerio.twg.libs.TWGNFIPCSecurity;
import com.syrerio.twg.libs.TWGTCPIPLink;
import com.syrerio.twg.log.TWGRas;
import com.syrerio.twg.rcserver.RCServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.Properties;
import java.util.Vector;

/**
 * The server start. It sets up the directories that TWGEnvironment names, opens the database
 * and the server's service nodes ("TWGServer", the database update service "TWGDbUpdate", the
 * service manager "SvcMgr", the security manager "SecMgr"), the event server and the
 * remote-control server (RCServer, node "RCServer", once the server has started), loads the
 * extension that each extension file (&lt;name&gt;.TWGExt in the extensions directory, key
 * ExtensionClass) names, restores the object store (and makes the factory of the native agents'
 * systems, TWGNativeManagedObjectFactory, the first time), runs the extensions' life cycle,
 * activates the managed-object factories and listens for consoles and tools on TWGTCPIPLink. It
 * runs from the bin directory and stops cleanly when the process is ended (TermBegin and
 * TermComplete, the object store saved).
 * <p>
 * Settings (system properties): twg.server.port, the TCP/IP port (default 2033), and
 * twg.server.address, the only address that may connect and the address of the RMI registry
 * (default 127.0.0.1).
 * <p>
 * Each step is traced with TWGRas component 2 and printed on the console the server was started
 * from.
 */
public class TWGServer
{
	private static final String
		EXTENSION_FILE_SUFFIX = ".TWGExt",
		EXTENSION_CLASS_KEY = "ExtensionClass",
		SECMGR_FILE = "SecMgr.properties";

	/**
	 * Output of the server itself; an extension may redirect System.out (ASMExtension does).
	 */
	private final PrintStream
		console = System.out;
	private boolean
		running = false;
	private Vector
		extensions = new Vector();
	private Vector
		nodes = new Vector();
	private TWGTCPIPLink
		listen_link;
	private TWGNFIPCSecurity
		security;
	private RCServer
		rcserver;

	public static void main(String args[])
	{
		TWGServer server = new TWGServer();
		Runtime.getRuntime().addShutdownHook(new Thread(server::Stop,"TWGServer stop"));
		try
		{
			server.Start();
		}
		catch( Exception e )
		{
			TWGRas.error(2L,"TWGServer: start failed",e);
			server.console.println("TWGServer: start failed: " + e);
			System.exit(1);
		}
	}

	private synchronized void Start() throws Exception
	{
		running = true;
		String dirs[] = { TWGEnvironment.getDataDirectory(),TWGEnvironment.getLogDirectory(),
			TWGEnvironment.getTempDataDirectory(),TWGEnvironment.getExtensionsDirectory() };
		for( int i = 0; i < dirs.length; i++ )
			new File(dirs[i]).mkdirs();

		String address = System.getProperty("twg.server.address","127.0.0.1");
		if( System.getProperty("java.rmi.server.hostname") == null )
			System.setProperty("java.rmi.server.hostname",address);
		ServiceNodeLocalImplFactory factory = new ServiceNodeLocalImplFactory();
		ServiceNode.SetServiceNodeFactory(factory);
		factory.setProperties();

		TWGDatabase.initialize();
		Trace("database " + (TWGDatabase.isActive() ? "active" : "not active"));
		nodes.addElement(new TWGServerServiceNode());
		ServiceNode node = new ServiceNode("TWGDbUpdate");
		node.RegisterDefaultCommandListener(TWGServer::DbUpdateCommand);
		nodes.addElement(node);
		node = new ServiceNode("SvcMgr");
		node.RegisterCommandListener(512L,TWGServer::SvcMgrCommand);
		nodes.addElement(node);
		node = new ServiceNode("SecMgr");
		node.RegisterCommandListener(512L,TWGServer::SecMgrCommand);
		nodes.addElement(node);
		// the object API ("NFObjectAPI"), whose handlers the extensions register, and the RAS
		// log's node, through which RasWatcher sets what is traced
		nodes.addElement(new com.ibm.sysmgt.nfcm.nfobjectapiserver.NFObjectAPIServer());
		nodes.addElement(TWGRas.openWatchNode());
		if( !TWGEventServer.start() )
			throw new ServiceNodeException("the event server cannot be started");
		Thread remote_control = new Thread(this::RemoteControl,"RCServer");
		remote_control.setDaemon(true);
		remote_control.start();
		Trace("service nodes open");

		LoadExtensions();
		RunPhase("InitClassRegistration");
		Trace("object store: " + TWGPersistentObject.RestoreAll() + " objects restored");
		TWGNativeManagedObjectFactory.create();
		RunPhase("InitClassInstances");
		for( Enumeration e = TWGObject.AllObjects(TWGManagedObjectFactory.class); e.hasMoreElements(); )
		{
			TWGManagedObjectFactory mof = (TWGManagedObjectFactory)e.nextElement();
			try
			{
				mof.Activate();
				Trace(mof.getClass().getName() + " activated");
			}
			catch( ManagedObjectFactoryActivateException x )
			{
				TWGRas.error(2L,"TWGServer: " + mof.getClass().getName() + " not activated",x);
			}
		}
		RunPhase("InitCompletion");
		TWGKernelHost.start();

		int port = Integer.getInteger("twg.server.port",2033).intValue();
		listen_link = new TWGTCPIPLink();
		listen_link.TWGInitializeServerLink(port + " -allowedAddress " + address);
		security = new TWGNFIPCSecurity();
		new Thread(this::Listen,"TWGServer TCP/IP listener").start();
		Trace("listening on port " + port);

		RunPhase("StartupCompletion");
		Trace("started");
	}

	/**
	 * Runs the remote-control server (node "RCServer") once the server has started, until it
	 * stops; the remote-control server ends with its last session, so a new one follows.
	 */
	private void RemoteControl()
	{
		RCServer rc;
		while( (rc = NewRemoteControl()) != null )
			rc.runTask();
	}

	private synchronized RCServer NewRemoteControl()
	{
		return running ? (rcserver = new RCServer()) : null;
	}

	/**
	 * Runs until the listening link is closed; each connection gets its own server link.
	 */
	private void Listen()
	{
		try
		{
			while( true )
				new TWGIPCServerLink(listen_link.TWGServerListen(),security);
		}
		catch( IOException e )
		{	// the link was closed
		}
	}

	private synchronized void Stop()
	{
		if( !running ) return;
		running = false;
		RunPhase("TermBegin");
		try
		{
			if( listen_link != null ) listen_link.TWGCloseLink();
		}
		catch( IOException e )
		{ }
		if( security != null ) security.TerminateSecurity();
		for( Enumeration e = TWGObject.AllObjects(TWGManagedObjectFactory.class); e.hasMoreElements(); )
			((TWGManagedObjectFactory)e.nextElement()).Deactivate();
		TWGTask.DeactivateServers();
		RunPhase("TermComplete");
		TWGPersistentObject.CloseAll();
		Trace("object store saved");
		TWGEventServer.stop();
		if( rcserver != null ) rcserver.stopTask();
		for( int i = nodes.size() - 1; i >= 0; i-- )
		{
			try
			{
				((ServiceNode)nodes.elementAt(i)).Close();
			}
			catch( ServiceNodeException e )
			{ }
		}
		TWGDatabase.terminate();
		Trace("stopped");
	}

	/**
	 * Creates one instance of each class that an extension file in the extensions directory
	 * names, in the order of the file names.
	 */
	private void LoadExtensions()
	{
		String names[] = SuffixFilenameFilter.findFilenamesWithSuffix(TWGEnvironment.getExtensionsDirectory(),EXTENSION_FILE_SUFFIX);
		if( names == null ) return;
		Arrays.sort(names);
		for( int i = 0; i < names.length; i++ )
		{
			String cls = LoadProperties(new File(TWGEnvironment.getExtensionsDirectory(),names[i])).getProperty(EXTENSION_CLASS_KEY,"").trim();
			try
			{
				extensions.addElement((TWGExtension)Class.forName(cls).getDeclaredConstructor().newInstance());
				Trace(cls + " loaded from " + names[i]);
			}
			catch( Exception | LinkageError e )
			{
				TWGRas.error(2L,"TWGServer: extension " + names[i] + " (" + cls + ") not loaded",e);
				console.println("TWGServer: extension " + names[i] + " not loaded: " + e);
			}
		}
	}

	/**
	 * Runs one step of the life cycle in every extension. An extension whose initialization
	 * fails takes no further part.
	 */
	private void RunPhase(String phase)
	{
		Enumeration e = ((Vector)extensions.clone()).elements();
		while( e.hasMoreElements() )
		{
			TWGExtension ext = (TWGExtension)e.nextElement();
			String name = ext.getClass().getName();
			try
			{
				switch( phase )
				{
				case "InitClassRegistration":	ext.InitClassRegistration(); break;
				case "InitClassInstances":		ext.InitClassInstances(); break;
				case "InitCompletion":			ext.InitCompletion(); break;
				case "StartupCompletion":		ext.StartupCompletion(); break;
				case "TermBegin":				ext.TermBegin(); break;
				default:						ext.TermComplete(); break;
				}
				Trace(name + " " + phase);
			}
			catch( Exception | LinkageError x )
			{
				TWGRas.error(2L,"TWGServer: " + name + " " + phase + " failed",x);
				console.println("TWGServer: " + name + " " + phase + " failed: " + x);
				if( phase.startsWith("Init") )
					extensions.removeElement(ext);
			}
		}
	}

	private void Trace(String msg)
	{
		TWGRas.debug(2L,"TWGServer: " + msg);
		console.println("TWGServer: " + msg);
	}

	private static Properties LoadProperties(File file)
	{
		Properties props = new Properties();
		try( FileInputStream in = new FileInputStream(file) )
		{
			props.load(in);
		}
		catch( IOException e )
		{	// a missing file has no entries
		}
		return(props);
	}

	/**
	 * TWGDbUpdate: runs the database command (TWGDbStoreRowsCmd, TWGDbDeleteRowsCmd,
	 * TWGDbReplaceManagedObjCmd) serialized in input parameter 0; return code 1 when it fails.
	 */
	private static boolean DbUpdateCommand(ServiceNode sn,Command cmd)
	{
		try
		{
			TWGDatabase.execute(cmd.GetObjectFromInputParm(0));
		}
		catch( Exception e )
		{
			TWGRas.error(2L,"TWGDbUpdate: command " + cmd.CommandCode() + " failed",e);
			cmd.SetReturnCode(1L);
		}
		return(true);
	}

	/**
	 * SvcMgr, command 512: one entry for each event server, as SendEvent reads it: three LONGs
	 * (zero), the service name (CompUnicode) and the address of its system (ASCIIZ), to which
	 * "::TWGEvent" is added.
	 */
	private static boolean SvcMgrCommand(ServiceNode sn,Command cmd)
	{
		try
		{
			if( ServiceNode.ConnectionActive("TWGEvent") )
			{
				String system = ServiceNode.LocalSystemName();
				byte entry[] = new byte[12 + CompUnicodeString.GetEncodedLength("TWGEvent") + IntelByteBuffer.GetASCIIZLength(system)];
				IntelByteBuffer.WriteASCIIZ(entry,system,CompUnicodeString.writeString("TWGEvent",entry,12));
				cmd.AttachOutputParm(entry);
			}
		}
		catch( ServiceNodeException e )
		{
			cmd.SetReturnCode(1L);
		}
		return(true);
	}

	/**
	 * SecMgr, command 512: one password entry (see pwd) for each user of SecMgr.properties in the
	 * data directory: &lt;user&gt;.password, &lt;user&gt;.services (service names separated by
	 * blanks, "*" for all, the default) and &lt;user&gt;.secmgr (true for security access).
	 * TWGNFIPCSecurity checks logons against them.
	 */
	private static boolean SecMgrCommand(ServiceNode sn,Command cmd)
	{
		Properties users = LoadProperties(new File(TWGEnvironment.getDataDirectory(),SECMGR_FILE));
		for( Enumeration e = users.propertyNames(); e.hasMoreElements(); )
		{
			String key = (String)e.nextElement();
			if( !key.endsWith(".password") ) continue;
			String uid = key.substring(0,key.length() - ".password".length());
			String password = users.getProperty(key);
			String services[] = users.getProperty(uid + ".services","*").trim().split("\\s+");
			int len = 8 + CompUnicodeString.GetEncodedLength(uid) + CompUnicodeString.GetEncodedLength(password);
			for( int i = 0; i < services.length; i++ )
				len += CompUnicodeString.GetEncodedLength(services[i]);
			byte entry[] = new byte[len];
			int off = IntelByteBuffer.WriteLONG(entry,Boolean.parseBoolean(users.getProperty(uid + ".secmgr")) ? 1 : 0,0);
			off = CompUnicodeString.writeString(password,entry,CompUnicodeString.writeString(uid,entry,off));
			off = IntelByteBuffer.WriteLONG(entry,services.length,off);
			for( int i = 0; i < services.length; i++ )
				off = CompUnicodeString.writeString(services[i],entry,off);
			cmd.AttachOutputParm(entry);
		}
		return(true);
	}
}
