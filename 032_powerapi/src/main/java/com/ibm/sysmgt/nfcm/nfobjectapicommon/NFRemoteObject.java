package com.ibm.sysmgt.nfcm.nfobjectapicommon;

import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.log.TWGRas;

import java.util.Hashtable;
import java.util.Vector;

/**
 * The client's view of a managed object (NFRemoteObjects.getRemoteObject): its data, filled on
 * the server by the initializer registered for the object's class, and the listeners that hear
 * what the server reports of the object.
 */
public class NFRemoteObject extends NFObjectAPI
{
	/**
	 * Remote objects with listeners, by managed object ID (Long) to the Vector of them.
	 */
	private static Hashtable
		mo_objects = new Hashtable();

	private NFRemoteObjectData
		obj_data;
	private transient Vector
		mo_listeners;

	public NFRemoteObject()
	{ }

	protected void setObjectData(NFRemoteObjectData obj_data)
	{	this.obj_data = obj_data; }

	protected NFRemoteObjectData getObjData()
	{	return(obj_data); }

	/**
	 * The listener hears of the managed object's changes, state changes and end. The first
	 * listener of a managed object on this client asks the server to report it.
	 *
	 * @exception NFObjectAPIException	the server cannot be asked
	 */
	public void addMOListener(NFObjectMOListener listener) throws NFObjectAPIException
	{
		Long key = Long.valueOf(getMOID());
		// The server is asked outside the lock: its reply comes in on the thread that also
		// delivers the events, which take the lock.
		if( mo_objects.get(key) == null )
		{
			getServiceNode().RegisterExtendedCommandListener(MO_EVENT_CMD,NFRemoteObject::MOEventReceived);
			Request(getServiceNode(),ADD_MO_LISTENER_SUBCMD,new Object[] { key });
		}
		synchronized( mo_objects )
		{
			Vector objects = (Vector)mo_objects.get(key);
			if( objects == null )
				mo_objects.put(key,objects = new Vector());
			if( !objects.contains(this) )
				objects.addElement(this);
			if( mo_listeners == null )
				mo_listeners = new Vector();
			if( !mo_listeners.contains(listener) )
				mo_listeners.addElement(listener);
		}
	}

	/**
	 * MO_EVENT_CMD from the server: the listeners of every remote object of that managed object
	 * hear it.
	 */
	private static boolean MOEventReceived(ServiceNode sn,Command cmd)
	{
		try
		{
			long moid = ((Long)cmd.GetObjectFromInputParm(1)).longValue();
			int kind = ((Integer)cmd.GetObjectFromInputParm(2)).intValue();
			int a = ((Integer)cmd.GetObjectFromInputParm(3)).intValue();
			int b = ((Integer)cmd.GetObjectFromInputParm(4)).intValue();
			Vector objects = (Vector)mo_objects.get(Long.valueOf(moid));
			Object ro[] = objects == null ? new Object[0] : objects.toArray();
			for( int i = 0; i < ro.length; i++ )
			{
				Object l[] = ((NFRemoteObject)ro[i]).mo_listeners.toArray();
				for( int j = 0; j < l.length; j++ )
				{
					NFObjectMOListener listener = (NFObjectMOListener)l[j];
					switch( kind )
					{
					case MO_CHANGED:		listener.moChanged(moid,a); break;
					case MO_STATE_CHANGE:	listener.moStateChange(moid,a,b); break;
					case MO_DESTROYED:		listener.moDestroyed(moid); break;
					}
				}
			}
		}
		catch( Exception e )
		{
			TWGRas.error(2L,"NFRemoteObject: managed object event",e);
			cmd.SetReturnCode(NFOBJECTAPI_FAILED_RC);
		}
		return(true);
	}
}
