package com.syrerio.twg.alertmgr;

import com.syrerio.twg.engine.TWGEventListener;
import com.syrerio.twg.engine.TWGEventRouter;
import com.syrerio.twg.engine.TWGManagedObject;
import com.syrerio.twg.engine.TWGObject;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.libs.TWGEnvironment;
import com.syrerio.twg.log.TWGRas;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.ObjectInputFilter;
import java.io.ObjectInputStream;
import java.math.BigInteger;
import java.util.List;
import java.util.Properties;
import java.util.Vector;
import java.util.zip.InflaterInputStream;

/**
 * The event server. Its service node, "TWGEvent", receives the events that tools and agents send
 * (TWGBaseEventCommand, as Genevent and SendEvent do) and the publications of event types
 * (TWGPublishCommand), and hands them to TWGEventRouter. As a listener of the router it runs the
 * event action plans on every routed event: those of its settings file and those added to it. The
 * server start calls start and stop.
 */
public class TWGEventServer implements TWGEventListener
{
	/**
	 * The name of the event service node, to which "<address>::TWGEvent" leads.
	 */
	public static final String EVENT_SERVICE_NAME = "TWGEvent";

	/**
	 * The command code of TWGBaseEventCommand.
	 */
	public static final long EVENT_COMMAND = 5514155L;

	/**
	 * The settings file of the event action plans, in the data directory (see loadPlans).
	 */
	public static final String PLANS_FILE = "TWGEventActionPlans.properties";

	/**
	 * The classes of a publication as its senders write it (Command.CompressObject): the
	 * TWGPublish classes and those of their fields; any other is refused before it is built.
	 */
	private static final ObjectInputFilter PUBLISH_FILTER = ObjectInputFilter.Config.createFilter(
		"com.syrerio.twg.alertmgr.TWGPublish;com.syrerio.twg.alertmgr.TWGPublishEventType;com.syrerio.twg.alertmgr.TWGPublishDetail;"
		+ "com.syrerio.twg.alertmgr.TWGUnpublish;com.syrerio.twg.alertmgr.TWGDetail;java.lang.Object;java.lang.String;java.util.Locale;java.util.Vector;!*");

	private static ServiceNode node;
	private static TWGEventServer server;
	private static final Vector plans = new Vector();
	private static final Vector filePlans = new Vector();

	private TWGEventServer()
	{
	}

	/**
	 * Opens the event service node and starts routing. Once started, a second call does nothing.
	 *
	 * @return false if the node cannot be opened
	 */
	public static synchronized boolean start()
	{
		TWGRas.entry(128L, "TWGEventServer.start");
		if (node != null)
			return true;
		try
		{
			node = new ServiceNode(EVENT_SERVICE_NAME);
		}
		catch (ServiceNodeException e)
		{
			TWGRas.error(128L, "TWGEventServer: the service node " + EVENT_SERVICE_NAME + " cannot be opened", e);
			return false;
		}
		node.RegisterCommandListener(EVENT_COMMAND, TWGEventServer::eventReceived);
		node.RegisterCommandListener(TWGPublishCommand.PUBLISH_COMMAND, TWGEventServer::publishReceived);
		server = new TWGEventServer();
		TWGEventRouter.addListener(server);
		loadPlans(new File(TWGEnvironment.getDataDirectory(), PLANS_FILE));
		TWGRas.exit(128L, "TWGEventServer.start");
		return true;
	}

	/**
	 * Stops routing to the plans, terminates the event action handlers and closes the node.
	 */
	public static synchronized void stop()
	{
		TWGRas.entry(128L, "TWGEventServer.stop");
		if (node == null)
			return;
		TWGEventRouter.removeListener(server);
		plans.removeAll(filePlans);
		filePlans.clear();
		TWGActionManager.termHandlers();
		try
		{
			node.Close();
		}
		catch (ServiceNodeException e)
		{
			TWGRas.error(128L, "TWGEventServer: closing " + EVENT_SERVICE_NAME, e);
		}
		node = null;
		server = null;
		TWGRas.exit(128L, "TWGEventServer.stop");
	}

	/**
	 * @return the event service node, or null when the server is not started
	 */
	public static ServiceNode getServiceNode()
	{
		return node;
	}

	public static void addEventActionPlan(TWGEventActionPlan plan)
	{
		plans.addElement(plan);
	}

	public static void removeEventActionPlan(TWGEventActionPlan plan)
	{
		plans.removeElement(plan);
	}

	/**
	 * Adds the event action plans of the settings file: for n = 1, 2, ... up to the first missing
	 * name, plan.n.name, plan.n.types (event types, which may hold blanks, one to a line: in the
	 * file each but the last ends with \n\ and the next goes on the next line; none for every type),
	 * plan.n.severities (the severity mask of TWGEventActionPlan; 0 or none for every severity)
	 * and, for m = 1, 2, ..., the action plan.n.action.m.class (an event action handler) with
	 * plan.n.action.m.value.i, the value of its parameter i for i = 0, 1, ... A plan whose
	 * handler cannot be loaded or refuses a value is logged and left out.
	 */
	private static void loadPlans(File file)
	{
		Properties p = new Properties();
		try (FileInputStream in = new FileInputStream(file))
		{
			p.load(in);
		}
		catch (IOException e)
		{
			return;
		}
		for (int n = 1; p.getProperty("plan." + n + ".name") != null; n++)
		{
			String key = "plan." + n + ".", types = p.getProperty(key + "types", "").trim();
			try
			{
				TWGEventActionPlan plan = new TWGEventActionPlan(p.getProperty(key + "name"),
					types.length() == 0 ? null : types.split("\\s*\n\\s*"), Integer.parseInt(p.getProperty(key + "severities", "0").trim()));
				for (int m = 1; p.getProperty(key + "action." + m + ".class") != null; m++)
				{
					String action = key + "action." + m + ".";
					Vector values = new Vector();
					while (p.getProperty(action + "value." + values.size()) != null)
						values.addElement(p.getProperty(action + "value." + values.size()));
					TWGMessage refused = plan.addAction(p.getProperty(action + "class"), (String[]) values.toArray(new String[0]));
					if (refused != null)
						throw new IllegalArgumentException(action + "class: " + refused.getKey());
				}
				addEventActionPlan(plan);
				filePlans.addElement(plan);
				TWGRas.debug(128L, "TWGEventServer: plan " + plan.getName() + " from " + file);
			}
			catch (ClassNotFoundException | IllegalArgumentException e)
			{
				TWGRas.error(128L, "TWGEventServer: plan " + n + " of " + file + " left out", e);
			}
		}
	}

	/**
	 * An event command: the event, as TWGBaseEvent.toIntelByteBuffer writes it, in input parm 0.
	 * It is routed with the managed object that its managed-object unique id names: the system
	 * whose NativeMO.uniqueid it is (the sender's ServiceNode.LocalUniqueID, as Genevent without
	 * -OBJECT and the agent's subagents send it), else the object whose object ID it is (8 bytes,
	 * high byte first, as Genevent -OBJECT gives them), if any. Return code 0 when it is routed, 1
	 * when it cannot be read.
	 */
	private static boolean eventReceived(ServiceNode sn, Command cmd)
	{
		try
		{
			TWGBaseEvent event = new TWGBaseEvent(new IntelByteBuffer(cmd.InputParm(0)));
			TWGRas.debug(128L, "TWGEventServer: event " + event.getType() + " from " + cmd.ReturnAddress());
			byte[] id = event.getManagedObjectUniqueId();
			List found = (id == null) ? null : TWGManagedObject.FindByAttributeValue("com.syrerio.twg.engine.TWGNativeManagedObject",
				"NativeMO.uniqueid", IntelByteBuffer.BytesToString(id));
			TWGObject mo = (found != null && !found.isEmpty()) ? (TWGObject) found.get(0)
				: (id != null && id.length == 8) ? TWGObject.FindObject(new BigInteger(1, id).longValue()) : null;
			TWGEventRouter.enqueueEvent((mo instanceof TWGManagedObject) ? (TWGManagedObject) mo : null, event);
			cmd.SetReturnCode(0L);
		}
		catch (RuntimeException e)
		{
			TWGRas.error(128L, "TWGEventServer: unreadable event from " + cmd.ReturnAddress(), e);
			cmd.SetReturnCode(1L);
		}
		return true;
	}

	/**
	 * A publish command: the TWGPublish in input parm 0, read through PUBLISH_FILTER. Return code 0
	 * when it is recorded, 1 when it cannot be read.
	 */
	private static boolean publishReceived(ServiceNode sn, Command cmd)
	{
		try
		{
			ObjectInputStream in = new ObjectInputStream(new InflaterInputStream(new ByteArrayInputStream(cmd.InputParm(0))));
			in.setObjectInputFilter(PUBLISH_FILTER);
			Object publish = in.readObject();
			in.close();
			if (!(publish instanceof TWGPublish))
				throw new ClassCastException(String.valueOf(publish));
			TWGEventRouter.enqueuePublish((TWGPublish) publish);
			cmd.SetReturnCode(0L);
		}
		catch (Exception e)
		{
			TWGRas.error(128L, "TWGEventServer: unreadable publication from " + cmd.ReturnAddress(), e);
			cmd.SetReturnCode(1L);
		}
		return true;
	}

	/**
	 * Runs the plans for a routed event.
	 */
	public void receiveEvent(TWGEventEvent e)
	{
		Object[] p = plans.toArray();
		for (int i = 0; i < p.length; i++)
			((TWGEventActionPlan) p[i]).run(e.getEvent());
	}

	public void receivePublishList(Vector publishList)
	{
	}

	public void receivePublish(TWGPublish publish)
	{
	}

	public void receiveUnpublish(TWGUnpublish unpublish)
	{
	}
}
