package com.syrerio.twg.engine;

import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.libs.ServiceNodeLocalImplFactory;
import com.syrerio.twg.libs.SuffixFilenameFilter;
import com.syrerio.twg.libs.TWGEnvironment;
import com.syrerio.twg.libs.TWGVersion;
import com.syrerio.twg.log.TWGRas;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Properties;
import java.util.Vector;

/**
 * The agent start. Like the server it runs from the bin directory, with the directories that
 * TWGEnvironment names. It opens the agent's service node (AGENT_NODE_NAME), which answers the
 * server's requests over the local IPC on 127.0.0.1, creates the subagents that the subagent files
 * (&lt;name&gt;.TWGSubagent in the extensions directory, key SubagentClass) name, each of which
 * opens the node &lt;name&gt; (the process manager TWGProcMgr, the monitor subsystem TWGMonitor),
 * starts its OSGi host (the common agent, TWGKernelHost.AGENT_BUNDLES), and, if the server runs,
 * asks it for a discovery pass, in which the server finds the agent and its system. At the end of
 * the process the subagents are closed in the reverse order.
 * <p>
 * Setting: twg.agent.address, the address of the RMI registry of the local IPC (127.0.0.1).
 */
public class TWGAgent
{
	public static final String AGENT_NODE_NAME = "TWGAgent";

	/**
	 * Answers the agent's data (a Hashtable): name, path (the IPC path of the agent's nodes),
	 * uniqueid (hex), uuid (byte[] or null), ipaddrs, macaddrs (hex, two digits a byte), services
	 * (the agent's nodes, String[]), opsys, opsysmaj, opsysmin (Integer), agentver.
	 */
	public static final long CMD_AGENT_INFO = 0xA001L;

	private static final String SUBAGENT_FILE_SUFFIX = ".TWGSubagent", SUBAGENT_CLASS_KEY = "SubagentClass";

	private final PrintStream console = System.out;
	private boolean running = false;
	private ServiceNode node;
	private final Vector subagents = new Vector();
	private final Vector services = new Vector();

	public static void main(String args[])
	{
		TWGAgent agent = new TWGAgent();
		Runtime.getRuntime().addShutdownHook(new Thread(agent::Stop, "TWGAgent stop"));
		try
		{
			agent.Start();
		}
		catch (Exception e)
		{
			TWGRas.error(2L, "TWGAgent: start failed", e);
			agent.console.println("TWGAgent: start failed: " + e);
			System.exit(1);
		}
	}

	private synchronized void Start() throws Exception
	{
		running = true;
		String dirs[] = { TWGEnvironment.getDataDirectory(), TWGEnvironment.getLogDirectory(), TWGEnvironment.getTempDataDirectory() };
		for (int i = 0; i < dirs.length; i++)
			new File(dirs[i]).mkdirs();
		if (System.getProperty("java.rmi.server.hostname") == null)
			System.setProperty("java.rmi.server.hostname", System.getProperty("twg.agent.address", "127.0.0.1"));
		ServiceNodeLocalImplFactory factory = new ServiceNodeLocalImplFactory();
		ServiceNode.SetServiceNodeFactory(factory);
		factory.setProperties();

		node = new ServiceNode(AGENT_NODE_NAME);
		node.RegisterCommandListener(CMD_AGENT_INFO, this::InfoCommand);
		services.addElement(AGENT_NODE_NAME);
		Trace("node " + AGENT_NODE_NAME + " open");
		LoadSubagents();
		TWGKernelHost.start(TWGKernelHost.AGENT_BUNDLES, "osgi-agent");
		AnnounceToServer();
		Trace("started");
	}

	/**
	 * Creates the subagent that each subagent file names, in the order of the file names.
	 */
	private void LoadSubagents()
	{
		String names[] = SuffixFilenameFilter.findFilenamesWithSuffix(TWGEnvironment.getExtensionsDirectory(), SUBAGENT_FILE_SUFFIX);
		if (names == null)
			return;
		Arrays.sort(names);
		for (int i = 0; i < names.length; i++)
		{
			Properties p = new Properties();
			try (FileInputStream in = new FileInputStream(new File(TWGEnvironment.getExtensionsDirectory(), names[i])))
			{
				p.load(in);
			}
			catch (IOException e)
			{
				TWGRas.error(2L, "TWGAgent: subagent file " + names[i] + " not read", e);
				console.println("TWGAgent: subagent file " + names[i] + " not read: " + e);
				continue;
			}
			String cls = p.getProperty(SUBAGENT_CLASS_KEY, "").trim();
			try
			{
				subagents.addElement(Class.forName(cls).getDeclaredConstructor().newInstance());
				services.addElement(names[i].substring(0, names[i].length() - SUBAGENT_FILE_SUFFIX.length()));
				Trace(cls + " loaded from " + names[i]);
			}
			catch (Exception | LinkageError e)
			{
				TWGRas.error(2L, "TWGAgent: subagent " + names[i] + " (" + cls + ") not loaded", e);
				console.println("TWGAgent: subagent " + names[i] + " not loaded: " + e);
			}
		}
	}

	/**
	 * A server that runs on this system learns of the agent at once.
	 */
	private void AnnounceToServer()
	{
		try
		{
			if (!ServiceNode.ConnectionActive(TWGServerServiceNode.TWGSERVERNAME))
				return;
			ServiceNode sender = new ServiceNode();
			try
			{
				Command cmd = new TWGStartFullDiscoverCommand();
				cmd.SetTimeOut(20000);
				sender.SendCommand(cmd);
				Trace("server asked for discovery, rc " + cmd.ReturnCode());
			}
			finally
			{
				sender.Close();
			}
		}
		catch (Exception e)
		{
			TWGRas.error(2L, "TWGAgent: the server was not told of the agent", e);
		}
	}

	private synchronized void Stop()
	{
		if (!running)
			return;
		running = false;
		for (int i = subagents.size() - 1; i >= 0; i--)
		{
			Object s = subagents.elementAt(i);
			if (s instanceof Closeable)
			{
				try
				{
					((Closeable) s).close();
				}
				catch (IOException e)
				{
				}
			}
		}
		TWGKernelHost.stop();
		try
		{
			if (node != null)
				node.Close();
		}
		catch (ServiceNodeException e)
		{
		}
		Trace("stopped");
	}

	private boolean InfoCommand(ServiceNode sn, Command cmd)
	{
		try
		{
			cmd.AddObjectAsOutputParm(Info());
		}
		catch (Exception e)
		{
			TWGRas.error(2L, "TWGAgent: agent data", e);
			cmd.SetReturnCode(1L);
		}
		return true;
	}

	private Hashtable Info() throws Exception
	{
		Hashtable info = new Hashtable();
		String name = ServiceNode.LocalSystemName();
		info.put("name", name);
		info.put("path", name);
		info.put("uniqueid", IntelByteBuffer.BytesToString(ServiceNode.LocalUniqueID()));
		byte[] uuid = SystemUUID();
		if (uuid != null)
			info.put("uuid", uuid);
		Vector ips = new Vector(), macs = new Vector();
		ips.addElement(System.getProperty("java.rmi.server.hostname"));
		for (Enumeration e = NetworkInterface.getNetworkInterfaces(); e.hasMoreElements();)
		{
			NetworkInterface ni = (NetworkInterface) e.nextElement();
			if (!ni.isUp() || ni.isLoopback())
				continue;
			for (Enumeration a = ni.getInetAddresses(); a.hasMoreElements();)
			{
				InetAddress ia = (InetAddress) a.nextElement();
				if (ia instanceof Inet4Address && !ips.contains(ia.getHostAddress()))
					ips.addElement(ia.getHostAddress());
			}
			byte[] mac = ni.getHardwareAddress();
			if (mac != null && mac.length > 0)
			{
				StringBuffer s = new StringBuffer();
				for (int i = 0; i < mac.length; i++)
					s.append(String.format("%02X", mac[i] & 0xff));
				macs.addElement(s.toString());
			}
		}
		info.put("ipaddrs", (String[]) ips.toArray(new String[0]));
		info.put("macaddrs", (String[]) macs.toArray(new String[0]));
		info.put("services", (String[]) services.toArray(new String[0]));
		info.put("opsys", System.getProperty("os.name").toUpperCase(Locale.ROOT).replace(' ', '_'));
		String[] ver = (System.getProperty("os.version") + ".0.0").split("[^0-9]+");
		info.put("opsysmaj", Integer.valueOf(ver[0].length() == 0 ? 0 : Integer.parseInt(ver[0])));
		info.put("opsysmin", Integer.valueOf(ver.length < 2 || ver[1].length() == 0 ? 0 : Integer.parseInt(ver[1])));
		info.put("agentver", TWGVersion.getVersionMajor() + "." + TWGVersion.getVersionMinor());
		return info;
	}

	/**
	 * @return the system board's UUID, where the system lets it be read, else null
	 */
	private static byte[] SystemUUID()
	{
		try
		{
			String hex = new String(Files.readAllBytes(Paths.get("/sys/class/dmi/id/product_uuid"))).trim().replace("-", "");
			if (hex.length() != 32)
				return null;
			byte[] uuid = new byte[16];
			for (int i = 0; i < 16; i++)
				uuid[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
			return uuid;
		}
		catch (IOException | RuntimeException e)
		{
			return null;
		}
	}

	private void Trace(String msg)
	{
		TWGRas.debug(2L, "TWGAgent: " + msg);
		console.println("TWGAgent: " + msg);
	}
}
