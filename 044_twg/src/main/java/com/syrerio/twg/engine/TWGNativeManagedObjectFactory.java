package com.syrerio.twg.engine;

import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.TWGByteArray;
import com.syrerio.twg.libs.TWGInteger;
import com.syrerio.twg.libs.TWGString;
import com.syrerio.twg.libs.TWGStringArray;
import com.syrerio.twg.log.TWGRas;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;
import java.util.Vector;

/**
 * The factory of the systems that run the native agent (TWGNativeManagedObject). The server start
 * makes it once (create). A discovery pass, run when the factory is activated and on every
 * TWGStartFullDiscoverCommand (which an agent sends when it starts), asks the agent of this
 * system (node TWGAgent.AGENT_NODE_NAME, through the local IPC) for its data: the system
 * whose NativeMO.uniqueid the agent gives is created or updated (name, UUID, addresses, agent
 * path, operating system, agent version, client services) and set online (state 5), and the
 * client services it offers anew are announced (ClientServicesAddedNotify); a system whose agent
 * does not answer is set offline (state 3).
 */
public class TWGNativeManagedObjectFactory extends TWGManagedObjectFactory
{
	static final String MO_CLASS = "com.syrerio.twg.engine.TWGNativeManagedObject";

	public TWGNativeManagedObjectFactory() throws ClassNotFoundException
	{
		super(MO_CLASS);
		setName("NativeManagedObjectFactory.name", "com.syrerio.twg.engine.EngineNLS");
		SetDiscoverySupported(true);
		try
		{
			setImageSet(TWGImageSet.FindImageSet(IMAGE_SET).PersistID());
		}
		catch (TWGPersistentObjectSaveException | InvalidObjectIDException e)
		{
			TWGRas.error(ENGINE, "TWGNativeManagedObjectFactory: no image set", e);
		}
	}

	/**
	 * The images of the systems: six 32-pixel images (indeterminate, online, offline, online with
	 * an error, offline with an error, unlicensed), then the same six in 16 pixels.
	 */
	static final String[] IMAGE_SET = {
		"/com/syrerio/twg/engine/images/nativemo32ind.gif",
		"/com/syrerio/twg/engine/images/nativemo32on.gif",
		"/com/syrerio/twg/engine/images/nativemo32of.gif",
		"/com/syrerio/twg/engine/images/nativemo32one.gif",
		"/com/syrerio/twg/engine/images/nativemo32ofe.gif",
		"/com/syrerio/twg/engine/images/nativemo32unl.gif",
		"/com/syrerio/twg/engine/images/nativemo16ind.gif",
		"/com/syrerio/twg/engine/images/nativemo16on.gif",
		"/com/syrerio/twg/engine/images/nativemo16of.gif",
		"/com/syrerio/twg/engine/images/nativemo16one.gif",
		"/com/syrerio/twg/engine/images/nativemo16ofe.gif",
		"/com/syrerio/twg/engine/images/nativemo16unl.gif"
	};

	/**
	 * Makes and saves the factory unless the object store restored it.
	 */
	static void create()
	{
		for (Enumeration e = AllObjects(TWGNativeManagedObjectFactory.class); e.hasMoreElements();)
			return;
		try
		{
			new TWGNativeManagedObjectFactory().save();
		}
		catch (ClassNotFoundException | TWGPersistentObjectSaveException e)
		{
			TWGRas.error(ENGINE, "TWGNativeManagedObjectFactory.create()", e);
		}
	}

	protected void Activate() throws ManagedObjectFactoryActivateException
	{
		super.Activate();
		StartDiscoveryPass();
	}

	/**
	 * Runs the pass on a thread of its own, so the command that asked for it is answered at once.
	 */
	public void StartDiscoveryPass()
	{
		Thread t = new Thread(this::discover, "TWGNativeManagedObjectFactory discovery");
		t.setDaemon(true);
		t.start();
	}

	synchronized void discover()
	{
		Hashtable info = null;
		try
		{
			if (ServiceNode.ConnectionActive(TWGAgent.AGENT_NODE_NAME))
			{
				ServiceNode node = new ServiceNode();
				try
				{
					Command cmd = new Command(TWGAgent.CMD_AGENT_INFO);
					cmd.SetDestinationAddress(TWGAgent.AGENT_NODE_NAME);
					cmd.SetTimeOut(20000);
					node.SendCommand(cmd);
					if (cmd.ReturnCode() == 0)
						info = (Hashtable) cmd.GetObjectFromOutputParm(0);
				}
				finally
				{
					node.Close();
				}
			}
		}
		catch (Exception e)
		{
			TWGRas.error(ENGINE, "TWGNativeManagedObjectFactory: the agent did not answer", e);
		}
		String uid = (info == null) ? null : (String) info.get("uniqueid");
		TWGNativeManagedObject[] known = knownSystems();
		for (int i = 0; i < known.length; i++)
			if (uid == null || !uid.equals(known[i].getAttributeValueString("NativeMO.uniqueid", null)))
				known[i].setState(3);
		if (info != null)
			update(info);
	}

	private TWGNativeManagedObject[] knownSystems()
	{
		java.util.Vector v = new java.util.Vector();
		for (Enumeration e = AllObjects(TWGNativeManagedObject.class); e.hasMoreElements();)
			v.addElement(e.nextElement());
		TWGNativeManagedObject[] mos = new TWGNativeManagedObject[v.size()];
		v.copyInto(mos);
		return mos;
	}

	/**
	 * Creates or updates the system of the agent's data, saves it and sets it online.
	 */
	private void update(Hashtable info)
	{
		String uid = (String) info.get("uniqueid");
		List found = TWGManagedObject.FindByAttributeValue(MO_CLASS, "NativeMO.uniqueid", uid);
		TWGNativeManagedObject mo = found.isEmpty() ? new TWGNativeManagedObject() : (TWGNativeManagedObject) found.get(0);
		mo.setName((String) info.get("name"));
		mo.setAttributeValue("NativeMO.uniqueid", new TWGString(uid));
		mo.setAttributeValue("NativeMO.path", new TWGString((String) info.get("path")));
		mo.setAttributeValue("NativeMO.allpaths", new TWGStringArray(new String[] { (String) info.get("path") }));
		Vector added = new Vector();
		for (String s : (String[]) info.get("services"))
			if (!mo.IsClientServiceSupported("NativeMO." + s))
				added.addElement("NativeMO." + s);
		mo.setAttributeValue("NativeMO.services", new TWGStringArray((String[]) info.get("services")));
		mo.setAttributeValue("MO.IPaddrs", new TWGStringArray((String[]) info.get("ipaddrs")));
		mo.setAttributeValue("MO.MACAddrList", new TWGStringArray((String[]) info.get("macaddrs")));
		mo.setAttributeValue("MO.ComputerName", new TWGString((String) info.get("name")));
		mo.setAttributeValue("MO.AgentVer", new TWGString((String) info.get("agentver")));
		if (info.get("uuid") != null)
			mo.setAttributeValue("MO.UUID", new TWGByteArray((byte[]) info.get("uuid")));
		mo.setAttributeValue("MO.OpSysMajVer", new TWGInteger(((Integer) info.get("opsysmaj")).intValue()));
		mo.setAttributeValue("MO.OpSysMinVer", new TWGInteger(((Integer) info.get("opsysmin")).intValue()));
		mo.setAttributeValue("MO.OpSys", new TWGString((String) info.get("opsys")));
		try
		{
			mo.save();
			mo.setState(5);
			mo.ClientServicesAddedNotify((String[]) added.toArray(new String[0]));
			TWGRas.debug(ENGINE, "TWGNativeManagedObjectFactory: " + mo.getName() + (found.isEmpty() ? " discovered" : " online"));
		}
		catch (TWGPersistentObjectSaveException e)
		{
			TWGRas.error(ENGINE, "TWGNativeManagedObjectFactory: " + mo.getName() + " not saved", e);
		}
	}
}
