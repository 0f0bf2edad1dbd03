package com.ibm.sysmgt.powerapiserver;

import com.ibm.sysmgt.nfcm.libs.NFServiceNodeFactory;
import com.ibm.sysmgt.nfcm.nfobjectapicommon.NFObjectAPIConst;
import com.ibm.sysmgt.nfcm.nfobjectapiserver.NFObjectAPISubscriber;
import com.ibm.sysmgt.powerapi.PowerConst;
import com.ibm.sysmgt.powerapi.PowerData;
import com.syrerio.twg.engine.InvalidObjectIDException;
import com.syrerio.twg.engine.TWGManagedObject;
import com.syrerio.twg.engine.TWGManagedObjectLifeCycleListener;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.QueueBatch;
import com.syrerio.twg.libs.QueueElement;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.log.TWGRas;

import java.util.Arrays;
import java.util.Hashtable;
import java.util.Locale;

/**
 * Keeps the client nodes that listen to the power events of a managed object (the SetListener
 * command of PowerMgmtService) and sends each of them the object's PowerData with reason
 * POWERCHANGE when the power tasks the object supports change.
 */
public class PowerSubscriber implements NFObjectAPISubscriber, NFObjectAPIConst, PowerConst, TWGManagedObjectLifeCycleListener
{
	/** the service that builds the PowerData, set by its PowerInitializers */
	static PowerMgmtService service = null;

	/** client node address to its Listener */
	private Hashtable listeners = new Hashtable();
	private QueueBatch changes = new QueueBatch("Power Events", 1);
	private ServiceNode sn = null;

	private static class Listener
	{
		long moid;
		Locale locale;
		String[] tasks;
	}

	public PowerSubscriber()
	{
		TWGManagedObject.RegisterLifeCycleListener(this);
	}

	public void addListener(long objectID, String serviceNode, Locale locale)
	{
		if (TWGRas.isTracePOWER_API) TWGRas.entryExit(274877906944L, "PowerSubscriber.addListener(" + objectID + ", " + serviceNode + ")");
		Listener l = new Listener();
		l.moid = objectID;
		l.locale = locale;
		l.tasks = supportedTasks(l);
		listeners.put(serviceNode, l);
	}

	public void removeListener(String serviceNode)
	{
		if (TWGRas.isTracePOWER_API) TWGRas.entryExit(274877906944L, "PowerSubscriber.removeListener(" + serviceNode + ")");
		listeners.remove(serviceNode);
	}

	public void managedObjectCreated(TWGManagedObject mo)
	{
	}

	public void managedObjectDestroyed(TWGManagedObject mo)
	{
	}

	/**
	 * The tasks of an object are bound and unbound with its other changes (reason 6); they are
	 * compared once the change is done, on the queue's thread.
	 */
	public void managedObjectChanged(final TWGManagedObject mo, int reason)
	{
		if (reason != 6 || listeners.isEmpty())
			return;
		changes.enqueue(new QueueElement() {
			public void process(int qType)
			{
				try {
					fireChange(mo.ObjectID());
				} catch (InvalidObjectIDException e) {
				}
			}
		});
	}

	private void fireChange(long moid)
	{
		Object[] nodes = listeners.keySet().toArray();
		for (int i = 0; i < nodes.length; i++) {
			Listener l = (Listener) listeners.get(nodes[i]);
			if (l == null || l.moid != moid)
				continue;
			String[] tasks = supportedTasks(l);
			if (tasks == null || Arrays.equals(tasks, l.tasks))
				continue;
			l.tasks = tasks;
			send((String) nodes[i], l);
		}
	}

	private String[] supportedTasks(Listener l)
	{
		PowerData data = powerData(l, 0);
		return (data == null) ? null : data.getSupportedTasks();
	}

	private PowerData powerData(Listener l, int reason)
	{
		if (service == null)
			return null;
		try {
			PowerData data = new PowerData();
			new PowerInitializer(l.moid, l.locale, service, reason).initialize(data);
			return data;
		} catch (Exception e) {
			TWGRas.error(274877906944L, "PowerSubscriber.powerData(" + l.moid + ")", e);
			return null;
		}
	}

	private void send(String node, Listener l)
	{
		try {
			if (sn == null)
				sn = new ServiceNode();
			if (!NFServiceNodeFactory.isConnectionActive(sn, node)) {
				listeners.remove(node);
				return;
			}
			Command cmd = new Command(NFOBJECTAPI_CMD);
			cmd.AddObjectAsInputParm(POWER_EVENT_CMD);
			cmd.AddObjectAsInputParm(powerData(l, POWERCHANGE));
			cmd.SetDestinationAddress(node);
			sn.SendAsynchCommand(cmd);
		} catch (Exception e) {
			TWGRas.error(274877906944L, "PowerSubscriber.send(" + node + ")", e);
		}
	}
}
