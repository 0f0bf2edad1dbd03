package com.syrerio.twg.monitor.MonletSubSys;

import com.syrerio.twg.alertmgr.SendEvent;
import com.syrerio.twg.alertmgr.TWGBaseEvent;
import com.syrerio.twg.alertmgr.TWGPartialEvent;
import com.syrerio.twg.engine.TWGPersistentObject;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.CommandReceivedListener;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.log.TWGRas;
import com.syrerio.twg.monitor.TWGMonConstants;
import com.syrerio.twg.monitor.TWGMonCurrentData;
import com.syrerio.twg.monitor.TWGMonThresholdStateRecord;
import com.syrerio.twg.monitor.TWGMonThresholdTargetState;
import com.syrerio.twg.monlet.MonletContextProvider;
import com.syrerio.twg.monlet.MonletProviderException;
import com.syrerio.twg.monlet.ScalarDataProbe;
import com.syrerio.twg.monlet.TabularDataProbe;
import com.syrerio.twg.monlet.TabularDataProbe2;

import java.io.Closeable;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.text.MessageFormat;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Set;
import java.util.Vector;

/**
 * The agent's monitor subsystem (TWGMonitor.TWGSubagent), which the agent start creates. It loads
 * the probes by the class names that the attribute paths give (one instance of each class, or of
 * each class and managed object for a probe that takes a context; a table probe lists its rows
 * before its first value is read), reads their attributes, and
 * answers on its node (TWGMonConstants.MONITOR_NODE_NAME):
 * <ul>
 * <li>CMD_GET_DATA: the current value of the attribute (TWGMonCurrentData in output parameter 0;
 * the command's return code is 0 when the command was understood);</li>
 * <li>CMD_SET_THRESHOLD, CMD_DELETE_THRESHOLD: the thresholds that the server's threshold manager
 * hands to the agent for its targets.</li>
 * </ul>
 * Every twg.monitor.interval ms (5000) the thresholds' monitors are read; when a value reaches
 * another level of its threshold, the server gets an event of type
 * Director.Director Agent.Resource Monitors.&lt;threshold&gt; about the target.
 */
public class MonletSubSystem implements CommandReceivedListener, Closeable, TWGMonConstants
{
	private ServiceNode node;
	private final Hashtable probes = new Hashtable();
	private final Set listed = Collections.synchronizedSet(new HashSet());
	private final Hashtable thresholds = new Hashtable();
	private final long interval = Long.getLong("twg.monitor.interval", 5000L).longValue();
	private Thread checker;
	private volatile boolean running = true;

	public MonletSubSystem() throws ServiceNodeException
	{
		node = new ServiceNode(MONITOR_NODE_NAME);
		node.RegisterDefaultCommandListener(this);
		TWGRas.debug(512L, "MonletSubSystem: node " + MONITOR_NODE_NAME + " open");
	}

	public boolean CommandReceived(ServiceNode sn, Command cmd)
	{
		long code = cmd.CommandCode();
		try
		{
			if (code == CMD_GET_DATA)
			{
				long moid = (cmd.NumInputParms() > 1) ? IntelByteBuffer.ReadLong64(cmd.InputParm(1), 0) : 0;
				cmd.AddObjectAsOutputParm(getData(new String(cmd.InputParm(0), StandardCharsets.UTF_8), moid));
			}
			else if (code == CMD_SET_THRESHOLD)
				setThreshold((TWGMonThresholdTargetState) cmd.GetObjectFromInputParm(0));
			else if (code == CMD_DELETE_THRESHOLD)
			{
				String key = new String(cmd.InputParm(0), StandardCharsets.UTF_8) + "@" + IntelByteBuffer.ReadLong64(cmd.InputParm(1), 0);
				if (thresholds.remove(key) == null)
					cmd.SetReturnCode(RC_THRESHOLD_NOT_FOUND);
			}
			else
				cmd.SetReturnCode(RC_UNKNOWN_COMMAND);
		}
		catch (Exception e)
		{
			TWGRas.error(512L, "MonletSubSystem: command " + code + " failed", e);
			cmd.SetReturnCode(RC_GENERAL_ERROR);
		}
		return true;
	}

	/**
	 * Reads an attribute: RC_INVALID_PATH for a path without an attribute or an attribute that the
	 * probe does not have, RC_SUBSYSTEM_NOT_LOADED for a probe class that cannot be loaded,
	 * RC_PERMANENT_ERROR when the probe fails (also when its native library is missing),
	 * RC_DATA_INVALID for no value.
	 *
	 * @param path the probe's class name, the attribute and the row or node path, by "|"
	 * @param moid the managed object that a context probe reads, 0 for this system
	 */
	public TWGMonCurrentData getData(String path, long moid)
	{
		Vector parts = new Vector(Arrays.asList(path.split("\\" + PATH_SEPARATOR, -1)));
		if (parts.size() < 2 || ((String) parts.elementAt(1)).length() == 0)
			return new TWGMonCurrentData(RC_INVALID_PATH);
		String cls = (String) parts.remove(0);
		String attribute = (String) parts.remove(0);
		Object probe;
		try
		{
			probe = getProbe(cls, moid);
		}
		catch (Exception | LinkageError e)
		{
			TWGRas.error(512L, "MonletSubSystem: probe " + cls + " not loaded", e);
			return new TWGMonCurrentData(RC_SUBSYSTEM_NOT_LOADED);
		}
		try
		{
			Object value;
			synchronized (probe)
			{
				if (probe instanceof TabularDataProbe2)
					value = ((TabularDataProbe2) probe).get_dynamicInstanceDataFor(parts, attribute);
				else if (probe instanceof TabularDataProbe)
				{
					if (parts.size() != 1)
						return new TWGMonCurrentData(RC_INVALID_PATH);
					// a table's rows are listed once, before its first value
					if (listed.add(probe))
						((TabularDataProbe) probe).rowNames();
					((TabularDataProbe) probe).refresh();
					value = ((TabularDataProbe) probe).getAttributeValue(attribute, (String) parts.elementAt(0));
				}
				else if (probe instanceof ScalarDataProbe)
				{
					((ScalarDataProbe) probe).refresh();
					value = ((ScalarDataProbe) probe).getAttributeValue(attribute);
				}
				else
					return new TWGMonCurrentData(RC_SUBSYSTEM_NOT_LOADED);
			}
			return new TWGMonCurrentData(value);
		}
		catch (MonletProviderException e)
		{
			TWGRas.error(512L, "MonletSubSystem: " + path + ": " + e.getMessage());
			return new TWGMonCurrentData(e.getMessage().indexOf(" has no attribute ") >= 0 ? RC_INVALID_PATH : RC_PERMANENT_ERROR);
		}
		catch (RuntimeException | LinkageError e)
		{
			TWGRas.error(512L, "MonletSubSystem: " + path, e);
			return new TWGMonCurrentData(RC_PERMANENT_ERROR);
		}
	}

	/**
	 * @return the probe of the class (for the managed object, if the probe takes a context),
	 *         loaded and kept on first use
	 */
	private synchronized Object getProbe(String cls, long moid) throws Exception
	{
		Class c = Class.forName(cls);
		String key = MonletContextProvider.class.isAssignableFrom(c) ? cls + "@" + moid : cls;
		Object probe = probes.get(key);
		if (probe == null)
		{
			probe = c.getDeclaredConstructor().newInstance();
			if (probe instanceof MonletContextProvider)
				((MonletContextProvider) probe).setContext(moid);
			probes.put(key, probe);
			TWGRas.debug(512L, "MonletSubSystem: probe " + key + " loaded");
		}
		return probe;
	}

	/**
	 * Takes a threshold; one of the same name on the same target is replaced. A disabled
	 * threshold is only removed.
	 */
	synchronized void setThreshold(TWGMonThresholdTargetState ts)
	{
		thresholds.remove(ts.getKey());
		if (!ts.getRecord().isEnabled())
			return;
		thresholds.put(ts.getKey(), ts);
		TWGRas.debug(512L, "MonletSubSystem: threshold " + ts.getKey() + " set");
		if (checker == null && running)
		{
			checker = new Thread(this::checkLoop, "MonletSubSystem thresholds");
			checker.setDaemon(true);
			checker.start();
		}
	}

	private void checkLoop()
	{
		while (running)
		{
			try
			{
				checkThresholds();
				Thread.sleep(interval);
			}
			catch (InterruptedException e)
			{
				return;
			}
			catch (RuntimeException e)
			{
				TWGRas.error(512L, "MonletSubSystem: thresholds", e);
			}
		}
	}

	/**
	 * Reads each threshold's monitor once and reports the targets whose value changed level.
	 */
	void checkThresholds()
	{
		Object[] all;
		synchronized (this)
		{
			all = thresholds.values().toArray();
		}
		for (int i = 0; i < all.length; i++)
		{
			TWGMonThresholdTargetState ts = (TWGMonThresholdTargetState) all[i];
			TWGMonCurrentData data = getData(ts.getRecord().getAttributePath(), TWGPersistentObject.fromPersistID(ts.getMoid()));
			if (data.getRC() == RC_SUCCESS && data.getDataType() == DATA_TYPE_NUMBER && ts.update(data.getNumberData()))
				sendEvent(ts, data.getNumberData());
		}
	}

	private void sendEvent(TWGMonThresholdTargetState ts, double value)
	{
		TWGMonThresholdStateRecord rec = ts.getRecord();
		int level = ts.getLevel();
		short[] severities = { TWGPartialEvent.EVENT_SEVERITY_HARMLESS, TWGPartialEvent.EVENT_SEVERITY_WARNING,
			TWGPartialEvent.EVENT_SEVERITY_CRITICAL, TWGPartialEvent.EVENT_SEVERITY_WARNING, TWGPartialEvent.EVENT_SEVERITY_CRITICAL };
		String text = MessageFormat.format(ResourceBundle.getBundle(RESOURCE_BUNDLE, Locale.getDefault())
			.getString("threshold.event.template.numeric." + TWGMonThresholdTargetState.LEVEL_KEYS[level]), new Object[] { rec.getName(), rec.getAttributePath(),
				String.valueOf(rec.limitOf(level)), (interval / 1000) + " s", String.valueOf(value) });
		// the server finds the event's system by its object ID, 8 bytes, high byte first
		byte[] id = ByteBuffer.allocate(8).putLong(TWGPersistentObject.fromPersistID(ts.getMoid())).array();
		try
		{
			TWGBaseEvent event = new TWGBaseEvent("Director", new String[] { "Director Agent", "Resource Monitors", rec.getName() },
				severities[level], id, ServiceNode.LocalUniqueID(), text, Locale.getDefault(), (String[]) null, null,
				level == TWGMonThresholdTargetState.LEVEL_NORMAL ? TWGPartialEvent.EVENT_FLAGS_RESOLUTION : TWGPartialEvent.EVENT_FLAGS_ALERT);
			boolean sent = SendEvent.asynch(node, event);
			TWGRas.debug(512L, "MonletSubSystem: " + text + (sent ? " sent" : " not sent"));
		}
		catch (ServiceNodeException e)
		{
			TWGRas.error(512L, "MonletSubSystem: " + text + " not sent", e);
		}
	}

	public void close()
	{
		running = false;
		if (checker != null)
			checker.interrupt();
		try
		{
			node.Close();
		}
		catch (ServiceNodeException e)
		{
		}
	}
}
