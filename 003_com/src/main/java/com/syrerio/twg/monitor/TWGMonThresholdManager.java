package com.syrerio.twg.monitor;

import com.syrerio.twg.engine.InvalidObjectIDException;
import com.syrerio.twg.engine.TWGManagedObject;
import com.syrerio.twg.engine.TWGManagedObjectStateListener;
import com.syrerio.twg.engine.TWGNativeManagedObject;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.IntValueSet;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.libs.TWGEnvironment;
import com.syrerio.twg.log.TWGRas;
import com.syrerio.twg.monitor.api.TWGMonException;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Enumeration;
import java.util.Hashtable;

/**
 * The server's threshold manager. The thresholds (TWGMonThresholdStateRecord) are kept by name in
 * TWGMonThresholds.ser in the data directory. A threshold command (create, delete, enable,
 * disable) is queued as threshold work (TWGMonThresholdManagerQueue), which queues target work
 * for each of the threshold's targets: the threshold on a target is handed to (or taken from) the
 * monitor node of the target's agent (TWGMonConstants.MONITOR_NODE_NAME at the agent's IPC
 * path), which checks it and sends the events. When the system of an agent comes online (state
 * 5), its thresholds are handed to the agent again.
 */
public class TWGMonThresholdManager implements TWGMonConstants
{
	static final String STORE_FILE = "TWGMonThresholds.ser";

	private static Hashtable records = new Hashtable();
	/** The target states by key (threshold name @ persist ID). */
	private static Hashtable targets = new Hashtable();
	private static ServiceNode node = null;

	/**
	 * Restores the thresholds, enables the work queues and hands each enabled threshold to its
	 * targets again; once per server start.
	 *
	 * @exception TWGMonException the store cannot be read, or no service node can be opened
	 */
	public static synchronized void startup() throws TWGMonException
	{
		if (node != null)
			return;
		File f = new File(TWGEnvironment.getDataDirectory(), STORE_FILE);
		if (f.exists())
		{
			try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(f)))
			{
				records = (Hashtable) in.readObject();
			}
			catch (IOException | ClassNotFoundException | ClassCastException e)
			{
				throw new TWGMonException("thresholds not restored from " + f + ": " + e);
			}
		}
		try
		{
			node = new ServiceNode();
		}
		catch (ServiceNodeException e)
		{
			throw new TWGMonException("no service node: " + e);
		}
		TWGMonThresholdManagerQueue.enable();
		TWGManagedObject.RegisterStateListener(new TWGManagedObjectStateListener()
		{
			public void managedObjectStateChange(TWGManagedObject mo, int oldState, int newState)
			{
				if (newState == 5 && mo instanceof TWGNativeManagedObject)
				{
					try
					{
						targetOnline(mo.PersistID());
					}
					catch (InvalidObjectIDException e)
					{
					}
				}
			}
		});
		for (Enumeration e = records.elements(); e.hasMoreElements();)
			new TWGMonThresholdManagerQueue((byte) 5, (TWGMonThresholdStateRecord) e.nextElement()).enqueueThresholdWork();
		TWGRas.debug(512L, "TWGMonThresholdManager.startup: " + records.size() + " thresholds");
	}

	public static synchronized void shutdown()
	{
		TWGMonThresholdManagerQueue.shutdown();
		if (node != null)
		{
			try
			{
				node.Close();
			}
			catch (ServiceNodeException e)
			{
			}
			node = null;
		}
	}

	/**
	 * Queues the creation of a threshold (enabled or not); a threshold of the same name is
	 * replaced.
	 */
	public static void createThreshold(TWGMonThresholdStateRecord rec)
	{
		new TWGMonThresholdManagerQueue((byte) (rec.isEnabled() ? 1 : 6), rec).enqueueThresholdWork();
	}

	/**
	 * Queues a command on the named threshold: 2 delete, 3 enable, 4 disable.
	 *
	 * @return false if there is no such threshold
	 */
	public static boolean thresholdCommand(String name, byte cmd)
	{
		TWGMonThresholdStateRecord rec = getThreshold(name);
		if (rec == null)
			return false;
		new TWGMonThresholdManagerQueue(cmd, rec).enqueueThresholdWork();
		return true;
	}

	/**
	 * @return the threshold, or null
	 */
	public static TWGMonThresholdStateRecord getThreshold(String name)
	{
		return (TWGMonThresholdStateRecord) records.get(name);
	}

	/**
	 * @return the threshold on the target, or null if it is not there
	 */
	public static TWGMonThresholdTargetState getTargetState(String name, int moid)
	{
		return (TWGMonThresholdTargetState) targets.get(name + "@" + moid);
	}

	/**
	 * Queues the resynchronization of the target: its agent is (again) reachable.
	 */
	public static void targetOnline(int moid)
	{
		new TWGMonThresholdManagerQueue(moid).enqueueTargetResynch();
	}

	// ---------------------------------------------------------------- threshold work

	static void workcmdConsoleCreate(byte cmd, TWGMonThresholdStateRecord rec)
	{
		TWGMonThresholdStateRecord old = (TWGMonThresholdStateRecord) records.put(rec.getName(), rec);
		if (old != null && old != rec)
			queueTargets(old, (byte) 2, IntValueSet.Difference(old.getTargets(), rec.getTargets()));
		rec.setEnabled(true);
		save();
		queueTargets(rec, (byte) 1, rec.getTargets());
	}

	static void workcmdConsoleCreateDisabled(byte cmd, TWGMonThresholdStateRecord rec)
	{
		TWGMonThresholdStateRecord old = (TWGMonThresholdStateRecord) records.put(rec.getName(), rec);
		if (old != null && old != rec)
			queueTargets(old, (byte) 2, old.getTargets());
		rec.setEnabled(false);
		save();
	}

	static void workcmdConsoleDelete(byte cmd, TWGMonThresholdStateRecord rec)
	{
		records.remove(rec.getName());
		save();
		queueTargets(rec, (byte) 2, rec.getTargets());
	}

	static void workcmdConsoleEnable(byte cmd, TWGMonThresholdStateRecord rec)
	{
		rec.setEnabled(true);
		save();
		queueTargets(rec, (byte) 3, rec.getTargets());
	}

	static void workcmdConsoleDisable(byte cmd, TWGMonThresholdStateRecord rec)
	{
		rec.setEnabled(false);
		save();
		queueTargets(rec, (byte) 4, rec.getTargets());
	}

	static void workcmdRestoredFromStorage(byte cmd, TWGMonThresholdStateRecord rec)
	{
		if (rec.isEnabled())
			queueTargets(rec, (byte) 1, rec.getTargets());
	}

	static void workcmdConsoleIndepCmd(byte cmd, TWGMonThresholdStateRecord rec)
	{
		TWGRas.debug(512L, "TWGMonThresholdManager: no independent command for " + rec.getName());
	}

	private static void queueTargets(TWGMonThresholdStateRecord rec, byte cmd, IntValueSet moids)
	{
		int[] ids = moids.GetValues();
		for (int i = 0; i < ids.length; i++)
		{
			TWGMonThresholdTargetState ts = getTargetState(rec.getName(), ids[i]);
			if (ts == null || ts.getRecord() != rec)
				ts = new TWGMonThresholdTargetState(rec, ids[i]);
			new TWGMonThresholdManagerQueue(cmd, rec, ts).enqueueTargetWork();
		}
	}

	// ---------------------------------------------------------------- target work

	static void workcmdTargetCreate(byte cmd, byte workType, TWGMonThresholdStateRecord rec, TWGMonThresholdTargetState ts)
	{
		targets.put(ts.getKey(), ts);
		sendToAgent(ts, true);
	}

	static void workcmdTargetEnable(byte cmd, byte workType, TWGMonThresholdStateRecord rec, TWGMonThresholdTargetState ts)
	{
		workcmdTargetCreate(cmd, workType, rec, ts);
	}

	static void workcmdTargetDelete(byte cmd, byte workType, TWGMonThresholdStateRecord rec, TWGMonThresholdTargetState ts)
	{
		targets.remove(ts.getKey());
		sendToAgent(ts, false);
	}

	static void workcmdTargetDisable(byte cmd, byte workType, TWGMonThresholdStateRecord rec, TWGMonThresholdTargetState ts)
	{
		sendToAgent(ts, false);
	}

	static void workcmdTargetIndepCmd(byte cmd, byte workType, TWGMonThresholdStateRecord rec, TWGMonThresholdTargetState ts)
	{
		TWGRas.debug(512L, "TWGMonThresholdManager: no independent command for " + ts.getKey());
	}

	/**
	 * The enabled thresholds of the target go to its agent again.
	 */
	static void workcmdTargetResynch(int moid)
	{
		for (Enumeration e = records.elements(); e.hasMoreElements();)
		{
			TWGMonThresholdStateRecord rec = (TWGMonThresholdStateRecord) e.nextElement();
			if (rec.isEnabled() && rec.getTargets().containsValue(moid))
			{
				TWGMonThresholdTargetState ts = getTargetState(rec.getName(), moid);
				workcmdTargetCreate((byte) 1, TWGMonThresholdManagerQueue.WORKTYPE_TARGET, rec,
					ts != null ? ts : new TWGMonThresholdTargetState(rec, moid));
			}
		}
	}

	/**
	 * Hands the threshold to the target's agent (set) or takes it away; the agent's return code
	 * goes into the target state (RC_INVALID_MOID when the target has no agent, RC_SOURCE_OFFLINE
	 * when the agent cannot be reached).
	 */
	private static void sendToAgent(TWGMonThresholdTargetState ts, boolean set)
	{
		TWGManagedObject mo = TWGManagedObject.getManagedObjectByID(ts.getMoid());
		String path = (mo instanceof TWGNativeManagedObject) ? ((TWGNativeManagedObject) mo).getPreferredPath() : null;
		if (path == null)
		{
			ts.setAgentRC(RC_INVALID_MOID);
			TWGRas.error(512L, "TWGMonThresholdManager: " + ts.getKey() + ": the target has no agent");
			return;
		}
		Command c = new Command(set ? CMD_SET_THRESHOLD : CMD_DELETE_THRESHOLD);
		c.SetDestinationAddress(path + "::" + MONITOR_NODE_NAME);
		try
		{
			if (set)
				c.AddObjectAsInputParm(ts);
			else
			{
				c.AddInputParm(ts.getRecord().getName().getBytes(StandardCharsets.UTF_8));
				byte[] id = new byte[8];
				IntelByteBuffer.WriteLong64(id, ts.getMoid(), 0);
				c.AttachInputParm(id);
			}
			node.SendCommand(c);
			ts.setAgentRC(c.ReturnCode());
		}
		catch (Exception e)
		{
			ts.setAgentRC(RC_SOURCE_OFFLINE);
			TWGRas.error(512L, "TWGMonThresholdManager: " + ts.getKey() + " not sent to " + path, e);
		}
		TWGRas.debug(512L, "TWGMonThresholdManager: " + (set ? "set " : "deleted ") + ts);
	}

	private static synchronized void save()
	{
		File f = new File(TWGEnvironment.getDataDirectory(), STORE_FILE);
		try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(f)))
		{
			out.writeObject(records);
		}
		catch (IOException e)
		{
			TWGRas.error(512L, "TWGMonThresholdManager: thresholds not saved to " + f, e);
		}
	}
}
