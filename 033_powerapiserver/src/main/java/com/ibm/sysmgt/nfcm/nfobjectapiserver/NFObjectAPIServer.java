package com.ibm.sysmgt.nfcm.nfobjectapiserver;

import com.ibm.sysmgt.nfcm.libs.NFServiceNodeFactory;
import com.ibm.sysmgt.nfcm.libs.NFServicePostponed;
import com.ibm.sysmgt.nfcm.nfobjectapicommon.NFObjectAPIConst;
import com.ibm.sysmgt.nfcm.nfobjectapicommon.NFObjectAPIInitializer;
import com.ibm.sysmgt.nfcm.nfobjectapicommon.NFObjectAPIInterface;
import com.ibm.sysmgt.nfcm.nfobjectapicommon.NFRemoteObject;
import com.syrerio.twg.engine.InvalidObjectIDException;
import com.syrerio.twg.engine.TWGManagedObject;
import com.syrerio.twg.engine.TWGManagedObjectLifeCycleListener;
import com.syrerio.twg.engine.TWGManagedObjectStateListener;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.DataValue;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.libs.TWGString;
import com.syrerio.twg.libs.TWGStringArray;
import com.syrerio.twg.log.TWGRas;

import java.util.Arrays;
import java.util.Hashtable;
import java.util.Locale;
import java.util.TimeZone;
import java.util.Vector;

/**
 * The object API service of the server, node "NFObjectAPI", opened by the server start. The
 * extensions register with it, by name, the handlers of their commands (registerHandler), the
 * remote object and initializer of their managed object classes (registerRemoteObject) and the
 * services of their named APIs (registerAPI). It answers the clients' requests for remote objects
 * and APIs, and pushes the changes of managed objects to the clients that listen to them.
 */
public class NFObjectAPIServer extends NFServicePostponed
	implements NFObjectAPIConst,TWGManagedObjectLifeCycleListener,TWGManagedObjectStateListener
{
	private static NFObjectAPIServer
		server = null;
	private static Vector
		handlers = new Vector();
	/**
	 * API name to its NFObjectAPIServiceInterface.
	 */
	private static Hashtable
		apis = new Hashtable();
	/**
	 * Managed object class name to { remote object class, initializer class }.
	 */
	private static Hashtable
		remote_objects = new Hashtable();

	/**
	 * Managed object ID (Long) to the Vector of the addresses of the client nodes that listen to it.
	 */
	private Hashtable
		mo_listeners = new Hashtable();

	/**
	 * Opens the service; the handlers registered so far register their commands with it.
	 */
	public NFObjectAPIServer() throws ServiceNodeException
	{
		super(NFOBJECTAPI_SERVICE,true,false);
		RegisterExtendedCommandListener(GET_REMOTE_OBJECT_SUBCMD,this::GetRemoteObject);
		RegisterExtendedCommandListener(GET_API_SUBCMD,this::GetAPI);
		RegisterExtendedCommandListener(ADD_MO_LISTENER_SUBCMD,this::AddMOListener);
		TWGManagedObject.RegisterLifeCycleListener(this);
		TWGManagedObject.RegisterStateListener(this);
		synchronized( handlers )
		{
			server = this;
			for( int i = 0; i < handlers.size(); i++ )
				((NFObjectAPIServiceHandlerExt)handlers.elementAt(i)).initCmdHandlers(this);
		}
	}

	public synchronized boolean Close() throws ServiceNodeException
	{
		TWGManagedObject.UnregisterLifeCycleListener(this);
		TWGManagedObject.UnregisterStateListener(this);
		synchronized( handlers )
		{
			if( server == this ) server = null;
		}
		return(super.Close());
	}

	/**
	 * The remote object of a managed object of the class (or of a subclass without its own) is
	 * made with the remote object class's constructor without arguments, and its data filled by
	 * an instance of the initializer class, made with (long moid, Locale client's locale).
	 */
	public static void registerRemoteObject(String moClassName,String roClassName,String initClassName)
	{	remote_objects.put(moClassName,new String[] { roClassName,initClassName }); }

	/**
	 * Creates the handler (an NFObjectAPIServiceHandlerExt) with its constructor without arguments;
	 * it registers its commands with the service now or, before the service is open, when it opens.
	 */
	public static void registerHandler(String className) throws Exception
	{
		NFObjectAPIServiceHandlerExt handler = (NFObjectAPIServiceHandlerExt)Class.forName(className).getDeclaredConstructor().newInstance();
		synchronized( handlers )
		{
			handlers.addElement(handler);
			if( server != null )
				handler.initCmdHandlers(server);
		}
		TWGRas.debug(2L,"NFObjectAPIServer: handler " + className);
	}

	public static void registerAPI(String name,NFObjectAPIServiceInterface service)
	{	apis.put(name,service); }

	/**
	 * GET_REMOTE_OBJECT_SUBCMD
	 */
	private boolean GetRemoteObject(ServiceNode sn,Command cmd)
	{
		cmd.SetReturnCode(NFOBJECTAPI_FAILED_RC);
		try
		{
			String address = (String)cmd.GetObjectFromInputParm(1);
			Locale locale = (Locale)cmd.GetObjectFromInputParm(2);
			TWGManagedObject mo = FindByAddress(address);
			if( mo == null )
			{
				TWGRas.debug(2L,"NFObjectAPIServer: no managed object has address " + address);
				return(true);
			}
			String classes[] = null;
			for( Class c = mo.getClass(); classes == null && c != null; c = c.getSuperclass() )
				classes = (String[])remote_objects.get(c.getName());
			NFRemoteObject ro = classes == null ? new NFRemoteObject()
				: (NFRemoteObject)Class.forName(classes[0]).getDeclaredConstructor().newInstance();
			ro.setMOID(mo.ObjectID());
			if( classes != null )
				ro.initData((NFObjectAPIInitializer)Class.forName(classes[1]).getConstructor(long.class,Locale.class)
					.newInstance(mo.ObjectID(),locale));
			cmd.AddObjectAsOutputParm(ro);
			cmd.SetReturnCode(0L);
		}
		catch( Exception e )
		{
			TWGRas.error(2L,"NFObjectAPIServer: remote object",e);
		}
		return(true);
	}

	/**
	 * @return the managed object whose IP addresses (attribute MO.IPaddrs) hold the address, else
	 *         the one whose service processor has it (attribute MH_ATTR_IP_ADDRESS, as a physical
	 *         platform keeps it), or null
	 */
	private static TWGManagedObject FindByAddress(String address)
	{
		TWGManagedObject all[] = TWGManagedObject.getAllManagedObjects();
		TWGManagedObject bySP = null;
		for( int i = 0; i < all.length; i++ )
		{
			DataValue ips = all[i].getAttributeValue("MO.IPaddrs",Locale.getDefault());
			if( ips instanceof TWGStringArray && Arrays.asList(((TWGStringArray)ips).getValue()).contains(address) )
				return(all[i]);
			DataValue sp = all[i].getAttributeValue("MH_ATTR_IP_ADDRESS",Locale.getDefault());
			if( bySP == null && sp instanceof TWGString && address.equals(((TWGString)sp).getValue()) )
				bySP = all[i];
		}
		return(bySP);
	}

	/**
	 * GET_API_SUBCMD
	 */
	private boolean GetAPI(ServiceNode sn,Command cmd)
	{
		cmd.SetReturnCode(NFOBJECTAPI_FAILED_RC);
		try
		{
			String name = (String)cmd.GetObjectFromInputParm(1);
			long moid = ((Long)cmd.GetObjectFromInputParm(2)).longValue();
			NFObjectAPIServiceInterface service = (NFObjectAPIServiceInterface)apis.get(name);
			if( service == null || !service.isSupported(moid) )
			{
				TWGRas.debug(2L,"NFObjectAPIServer: no API " + name + " for " + moid);
				return(true);
			}
			NFObjectAPIInterface api = service.getAPI(moid,(Locale)cmd.GetObjectFromInputParm(3),
				(TimeZone)cmd.GetObjectFromInputParm(4));
			if( api != null )
			{
				cmd.AddObjectAsOutputParm(api);
				cmd.SetReturnCode(0L);
			}
		}
		catch( Exception e )
		{
			TWGRas.error(2L,"NFObjectAPIServer: API",e);
		}
		return(true);
	}

	/**
	 * ADD_MO_LISTENER_SUBCMD: the sender's node hears the managed object's events.
	 */
	private boolean AddMOListener(ServiceNode sn,Command cmd)
	{
		cmd.SetReturnCode(NFOBJECTAPI_FAILED_RC);
		try
		{
			Long moid = (Long)cmd.GetObjectFromInputParm(1);
			synchronized( mo_listeners )
			{
				Vector nodes = (Vector)mo_listeners.get(moid);
				if( nodes == null )
					mo_listeners.put(moid,nodes = new Vector());
				if( !nodes.contains(cmd.ReturnAddress()) )
					nodes.addElement(cmd.ReturnAddress());
			}
			cmd.SetReturnCode(0L);
		}
		catch( Exception e )
		{
			TWGRas.error(2L,"NFObjectAPIServer: managed object listener",e);
		}
		return(true);
	}

	public void managedObjectCreated(TWGManagedObject mo)
	{ }

	public void managedObjectDestroyed(TWGManagedObject mo)
	{	Push(mo,MO_DESTROYED,0,0); }

	public void managedObjectChanged(TWGManagedObject mo,int reason)
	{	Push(mo,MO_CHANGED,reason,0); }

	public void managedObjectStateChange(TWGManagedObject mo,int oldstate,int newstate)
	{	Push(mo,MO_STATE_CHANGE,oldstate,newstate); }

	/**
	 * Sends MO_EVENT_CMD to the nodes that listen to the managed object, without waiting; a node
	 * that can no longer be reached is forgotten, and so are all once the object is destroyed.
	 */
	private void Push(TWGManagedObject mo,int kind,int a,int b)
	{
		Long moid;
		Object nodes[];
		try
		{
			moid = Long.valueOf(mo.ObjectID());
		}
		catch( InvalidObjectIDException e )
		{
			return;
		}
		synchronized( mo_listeners )
		{
			Vector v = (Vector)(kind == MO_DESTROYED ? mo_listeners.remove(moid) : mo_listeners.get(moid));
			if( v == null ) return;
			nodes = v.toArray();
		}
		for( int i = 0; i < nodes.length; i++ )
		{
			String node = (String)nodes[i];
			try
			{
				if( !NFServiceNodeFactory.isConnectionActive(this,node) )
				{
					synchronized( mo_listeners )
					{
						Vector v = (Vector)mo_listeners.get(moid);
						if( v != null ) v.removeElement(node);
					}
					continue;
				}
				Command cmd = new Command(NFOBJECTAPI_CMD);
				cmd.AddObjectAsInputParm(MO_EVENT_CMD);
				cmd.AddObjectAsInputParm(moid);
				cmd.AddObjectAsInputParm(Integer.valueOf(kind));
				cmd.AddObjectAsInputParm(Integer.valueOf(a));
				cmd.AddObjectAsInputParm(Integer.valueOf(b));
				cmd.SetDestinationAddress(node);
				SendAsynchCommand(cmd);
			}
			catch( Exception e )
			{
				TWGRas.error(2L,"NFObjectAPIServer: event to " + node,e);
			}
		}
	}
}
