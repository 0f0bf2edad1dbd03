package com.syrerio.twg.engine;

import static org.junit.jupiter.api.Assertions.*;

import com.syrerio.twg.inventory.SMBiosTableTest;

import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.DataValue;
import com.syrerio.twg.libs.IntValueSet;
import com.syrerio.twg.libs.LongValueSet;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeRemoteImplFactory;
import com.syrerio.twg.monitor.AgentApi.TWGMonAPI;
import com.syrerio.twg.monitor.AgentApi.TWGMonData;
import com.syrerio.twg.monitor.TWGMonThresholdManager;
import com.syrerio.twg.monitor.TWGMonThresholdStateRecord;
import com.syrerio.twg.procman.ProcMonAPI;
import com.syrerio.twg.procman.ProcMonPacket;
import com.syrerio.twg.procman.agent.ProcMgr;
import com.syrerio.twg.procman.agent.TWGProcess;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Vector;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;
import org.junit.jupiter.api.io.TempDir;

/**
 * The agent start (TWGAgent) beside the server start (TWGServerTest.Server), in one
 * layout. The server finds the agent; its monitor subsystem reads this machine's values through
 * the Linux probes, for the agent API's TWGMonData too; a threshold on a monitor of the agent's
 * system sends an event when it is crossed; its process manager lists this machine's processes and
 * its process monitor sends the start and stop events of a monitored program. The events reach the
 * server's event action plan, which logs them to log/Agent.log. The server side of each job runs in
 * the test's server extension (Extension), as the server's own code calls it.
 */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class AgentJobsTest
{
	static final String UNIX = "com.syrerio.twg.monlet.unix.", GROUP = "AgentJobsTest group",
		START = "Director.Director Agent.MONPROC.1093223018.0000002304.";

	@TempDir
	static Path dir;

	static TWGServerTest.Server server;

	static AgentProcess agent;

	@BeforeAll
	static void start() throws Exception
	{
		TWGServerTest.layout(dir);
		InventoryJobsTest.copyProdData(dir);
		Files.write(dir.resolve("classes/extensions/AgentJobsTest.TWGExt"), ("ExtensionClass=" + Extension.class.getName()).getBytes());
		// the start types of two programs, one to a line, as the text log shows them
		Files.write(dir.resolve("data/TWGEventActionPlans.properties"), ("plan.1.name=Agent starts\nplan.1.types=" + START
			+ "agentrestart\\n\\\n\t" + START + "agentsystem\n"
			+ "plan.1.action.1.class=com.syrerio.twg.engine.AddRemoveStaticGroupMOIDEventHandler\n"
			+ "plan.1.action.1.value.0=" + GROUP + "\nplan.1.action.1.value.1=0\n"
			+ "plan.2.name=Agent events\nplan.2.types=Director\n"
			+ "plan.2.action.1.class=com.syrerio.twg.alertmgr.TWGTextLogHandler\nplan.2.action.1.value.0=../log/Agent.log\n"
			+ "plan.2.action.1.value.1=64\nplan.2.action.1.value.2=&type on &system: &text\n").getBytes());
		// the agent first, as the README has it: its process holds the service nodes' registry
		agent = new AgentProcess(dir, 0);
		Files.write(dir.resolve("DMI"), SMBiosTableTest.smbios());
		agent.options.add("-Dtwg.smbios.table=" + dir.resolve("DMI"));
		agent.start();
		server = new TWGServerTest.Server(dir);
		// the agent's names, which its process binds again when it starts
		server.names.clear();
	}

	@AfterAll
	static void stop() throws Exception
	{
		if (agent != null)
			agent.stop();
		server.stop();
	}

	/** The server has the agent's system, online, with the agent's nodes as its client services. */
	@Test
	@Order(1)
	void theAgentStartsAndTheServerSeesIt() throws Exception
	{
		Map<String, String> attributes = EventActionJobsTest.await(() -> {
			try
			{
				Map<String, String> a = attributes();
				return a != null && "5".equals(a.get("MO.state")) ? a : null;
			}
			catch (Exception e)
			{
				return null;
			}
		}, null);
		assertEquals("LINUX", attributes.get("MO.OpSys"));
		String services = attributes.get("NativeMO.services");
		assertTrue(services.contains("'TWGAgent'") && services.contains("'TWGMonitor'") && services.contains("'TWGProcMgr'"), services);
		assertTrue(attributes.get("MO.IPaddrs").contains("'127.0.0.1'"), attributes.toString());
	}

	/**
	 * Also for TWGMonData (060): the agent's monitor subsystem loads each Linux probe by its class
	 * name and reads this machine's CPU, memory, file system, disk, network and TCP/IP values, the
	 * process count and the disk space through the natives of libUnixNativeMonitors; a native that
	 * only other UNIXes call is not in that library and fails with return code 9.
	 */
	@Test
	@Order(2)
	void eachLinuxProbeReturnsThisMachinesValues() throws Exception
	{
		String disk = Files.readAllLines(Paths.get("/proc/diskstats")).get(0).trim().split("\\s+")[2];
		long loBytes = 0, inReceives = 0;
		for (String l : Files.readAllLines(Paths.get("/proc/net/dev")))
			if (l.trim().startsWith("lo:"))
				loBytes = Long.parseLong(l.substring(l.indexOf(':') + 1).trim().split("\\s+")[0]);
		List<String> snmp = Files.readAllLines(Paths.get("/proc/net/snmp"));
		inReceives = Long.parseLong(snmp.get(1).split("\\s+")[3]);
		String lo = null;
		for (String l : Files.readAllLines(Paths.get("/proc/net/dev")))
			if (l.trim().startsWith("lo:"))
				lo = l.substring(0, l.indexOf(':'));
		File file = dir.resolve("data/SecMgr.properties").toFile();
		String[] paths = { UNIX + "UnixMemoryProbe|1653400674", UNIX + "UnixCPUProbeAverage|cpupercentused",
			UNIX + "UnixFileSystemProbe|FileExists|" + file, UNIX + "UnixFileSystemProbe|FileExists|" + file + ".missing",
			UNIX + "UnixProbeDiskPerf|ioOpsPerSec|" + disk, UNIX + "UnixProbeInterfaces|recv_bytes|" + lo,
			UNIX + "UnixProbeIP|InReceives", UNIX + "UnixCPUProbeAverage|processes", UNIX + "UnixProbeDisks|diskPercentUsed|/",
			UNIX + "UnixProbeDisks|diskBlocksUsed|/", UNIX + "UnixMemoryProbe|Nothing", "com.syrerio.twg.monlet.unix.NoSuchProbe|Used" };
		long processes = processes();
		List<Object[]> data = data(paths);
		long processesAfter = processes();
		File root = new File("/");
		double used = (root.getTotalSpace() - root.getFreeSpace()) >> 20, avail = root.getUsableSpace() >> 20;
		long memTotal = 0;
		for (String l : Files.readAllLines(Paths.get("/proc/meminfo")))
			if (l.startsWith("MemTotal:"))
				memTotal = (Long.parseLong(l.split("\\s+")[1]) << 10) >> 20;
		assertEquals(memTotal, ((Number) value(data, 0)).longValue());
		double cpu = ((Number) value(data, 1)).doubleValue();
		assertTrue(cpu >= 0 && cpu <= 100, "CPU " + cpu);
		assertEquals("TRUE", value(data, 2));
		assertEquals("FALSE", value(data, 3));
		assertTrue(((Number) value(data, 4)).doubleValue() >= 0);
		assertTrue(((Number) value(data, 5)).longValue() >= loBytes, data.get(5)[1] + " < " + loBytes);
		assertTrue(((Number) value(data, 6)).longValue() >= inReceives);
		long count = ((Number) value(data, 7)).longValue();
		assertTrue(count > Math.min(processes, processesAfter) - 50 && count < Math.max(processes, processesAfter) + 50, count + " processes");
		assertEquals(100.0 * used / (avail + used), ((Number) value(data, 8)).doubleValue(), 1.0);
		for (int i = 9; i < paths.length; i++)
			assertEquals(9, data.get(i)[0], paths[i]);
		assertTrue((Long) data.get(0)[2] > 0, "time stamp");
	}

	/** A threshold on the total memory of the agent's system is crossed at once; its event reaches the server. */
	@Test
	@Order(3)
	void aThresholdSetOnAMonitorFiresAnEventWhenCrossed() throws Exception
	{
		assertEquals(1, call("AgentJobsTest.threshold", UNIX + "UnixMemoryProbe|1653400674"));
		String log = awaitLog("Monitor 'AgentJobsTest memory'  High error");
		assertTrue(log.contains("Director.Director Agent.Resource Monitors.AgentJobsTest memory on " + attributes().get("MO.name")), log);
	}

	/**
	 * The agent's process gatherer lists this machine's processes (the server's among them);
	 * the process monitor sends the start and the stop of a monitored program.
	 */
	@Test
	@Order(4)
	void theProcessManagerListsProcessesAndTheMonitorSendsStartAndStop() throws Exception
	{
		List<String> procs = (List<String>) call("AgentJobsTest.processes", "");
		assertTrue(procs.contains(server.process.pid() + " java"), procs.size() + " processes");
		monitorStartAndStop("agentjobsleep");
	}

	/**
	 * The agent, started before the server, stops: the server takes logons all the same;
	 * the agent starts again: the two find each other, and its process monitor's events reach the
	 * server.
	 */
	@Test
	@Order(5)
	void theAgentRestartsAndTheServerHearsItAgain() throws Exception
	{
		agent.stop();
		assertNotNull(attributes());
		agent.start();
		monitorStartAndStop("agentrestart");
	}

	/**
	 * A program monitored on the agent runs for 3 s: its start and its stop reach the server.
	 * @param name at most 15 characters, the length to which the kernel cuts a program's name
	 */
	static void monitorStartAndStop(String name) throws Exception
	{
		Path program = dir.resolve(name);
		Files.copy(Paths.get("/bin/sleep"), program);
		program.toFile().setExecutable(true);
		assertEquals(0L, call("AgentJobsTest.procmon", name));
		Thread.sleep(2500);
		Process p = new ProcessBuilder(program.toString(), "3").start();
		awaitLog("The process \"" + name + "\" started.");
		p.waitFor();
		awaitLog("The process \"" + name + "\" ended.");
	}

	/**
	 * An event that Genevent sends without -OBJECT, and a monitored program's start,
	 * are about the agent's system, which the server finds by its unique ID: the text log names it,
	 * and the static group plan of the start adds it to its group.
	 */
	@Test
	@Order(6)
	void eventsOfTheAgentsSystemNameIt() throws Exception
	{
		String system = attributes().get("MO.name");
		EventActionJobsTest.genevent(dir, "-TYPE:Director.Genevent", "-TEXT:hello");
		awaitLog("Director.Genevent on " + system + ": hello");
		monitorStartAndStop("agentsystem");
		awaitLog(START + "agentsystem on " + system + ": The process \"agentsystem\" started.");
		assertEquals(Boolean.TRUE, call("AgentJobsTest.group", ""));
		// the plan of the two start types ran on those starts, on no end
		List<String> runs = new ArrayList<>();
		for (String l : Files.readAllLines(dir.resolve("log/TWGActionLog.log")))
			if (l.contains("] Agent starts: "))
				runs.add(l.substring(l.indexOf(": event ") + 8));
		assertEquals(List.of(START + "agentrestart (The process \"agentrestart\" started.)",
			START + "agentsystem (The process \"agentsystem\" started.)"), runs);
	}

	/** The process directories of /proc. */
	static long processes()
	{
		return new File("/proc").list((d, name) -> Character.isDigit(name.charAt(0))).length;
	}

	static Object value(List<Object[]> data, int i)
	{
		assertEquals(0, data.get(i)[0], "return code of " + i);
		return data.get(i)[1];
	}

	static List<Object[]> data(String[] paths) throws Exception
	{
		return (List<Object[]>) call("AgentJobsTest.data", String.join("\n", paths));
	}

	static String awaitLog(String text) throws Exception
	{
		Path log = dir.resolve("log/Agent.log");
		return EventActionJobsTest.await(() -> {
			try
			{
				String s = Files.exists(log) ? new String(Files.readAllBytes(log), StandardCharsets.UTF_8) : "";
				return s.contains(text) ? s : null;
			}
			catch (Exception e)
			{
				return null;
			}
		}, null);
	}

	/**
	 * The agent offers its TIC inventory service (TicUnixAgent); as its system comes
	 * online the server collects it, and the system has the serial number rows of its SMBIOS table;
	 * and its operating system's row (OP_SYS_TYPE LINUX), by which the group "Linux
	 * systems" holds it.
	 */
	@Test
	@Order(5)
	void theAgentsSystemComingOnlineGetsItsSerialNumberAndOperatingSystemRows() throws Exception
	{
		EventActionJobsTest.await(() -> {
			try
			{
				return call("AgentJobsTest.group", "com.syrerio.twg.inventory.filter.LINUX");
			}
			catch (Exception e)
			{
				return null;
			}
		}, "true");
		String serials = EventActionJobsTest.await(() -> {
			try
			{
				String r = (String) call("AgentJobsTest.inventory", "Serial_Number_InformationTable");
				return r.contains("SERIALNUMBERLONG") ? r : null;
			}
			catch (Exception e)
			{
				return null;
			}
		}, null);
		assertTrue(serials.contains("TAG=System, SERIALNUMBER=null, SERIALNUMBERLONG=" + SMBiosTableTest.SYSTEM_SERIAL), serials);
		assertTrue(attributes().get("NativeMO.services").contains("'TicUnixAgent'"));
	}

	/** The attributes of the agent's system, as the server's tools read them; null while there is none. */
	static Map<String, String> attributes() throws Exception
	{
		ServiceNodeRemoteImplFactory link = server.logon("tooluser", "secret");
		try
		{
			ServiceNode sn = new ServiceNode(link.CreateServiceNode(null));
			TWGObjectEnumCommand cmd = new TWGObjectEnumCommand("com.syrerio.twg.engine.TWGNativeManagedObject");
			cmd.SetTimeOut(20000);
			sn.SendCommand(cmd);
			LongValueSet ids = cmd.getObjectIDs();
			if (ids.Length() == 0)
				return null;
			assertEquals(1, ids.Length());
			TWGGetAllAttributesCommand get = new TWGGetAllAttributesCommand(ids.GetValue(0), Locale.getDefault());
			get.SetTimeOut(20000);
			sn.SendCommand(get);
			Map<String, String> a = new HashMap<>();
			for (int i = 0; i < get.getNumAttribsReturned(); i++)
				a.put(get.getAttributeID(i), String.valueOf(get.getAttributeValue(i)));
			return a;
		}
		finally
		{
			link.Shutdown();
		}
	}

	static Object call(String name, String input) throws Exception
	{
		ServiceNodeRemoteImplFactory link = server.logon("tooluser", "secret");
		try
		{
			Command cmd = new TWGServerCommand(name);
			cmd.AddInputParm(input.getBytes(StandardCharsets.UTF_8));
			cmd.SetTimeOut(60000);
			new ServiceNode(link.CreateServiceNode(null)).SendCommand(cmd);
			assertEquals(0L, cmd.ReturnCode(), name);
			return cmd.GetObjectFromOutputParm(0);
		}
		finally
		{
			link.Shutdown();
		}
	}

	/** The test's server extension: the server side of the jobs, as commands of the server node. */
	public static class Extension extends TWGExtension
	{
		public void InitClassInstances() throws TWGExtensionInitException
		{
			try
			{
				if (TWGFilter.findStaticGroup(GROUP) == null)
					new TWGFilter(new TWGFilterParms(GROUP, new IntValueSet())).save();
			}
			catch (Exception e)
			{
				throw new TWGExtensionInitException(e.toString());
			}
		}

		public void StartupCompletion()
		{
			TWGServerServiceNode.RegisterServerCommandHandler("AgentJobsTest.group", (name, cmd) -> reply(cmd, () -> {
				Enumeration e = TWGObject.AllObjects(TWGNativeManagedObject.class);
				TWGFilter group = input(cmd).isEmpty() ? TWGFilter.findStaticGroup(GROUP) : TWGFilter.findByIDString(input(cmd));
				return group.getMembers().Find(((TWGNativeManagedObject) e.nextElement()).ObjectID()) >= 0;
			}));
			TWGServerServiceNode.RegisterServerCommandHandler("AgentJobsTest.data", (name, cmd) -> reply(cmd, () -> {
				ArrayList<Object[]> out = new ArrayList<>();
				for (String path : input(cmd).split("\n"))
				{
					TWGMonData d = TWGMonAPI.getData(path);
					DataValue v = d.getDataValue();
					out.add(new Object[] { d.getRC(), v == null ? null : v.getDataValueType() == DataValue.STRING_TYPE ? v.toString()
						: Double.valueOf(v.toString()), d.getTimeStamp() });
				}
				return out;
			}));
			TWGServerServiceNode.RegisterServerCommandHandler("AgentJobsTest.threshold", (name, cmd) -> reply(cmd, () -> {
				TWGMonThresholdStateRecord rec = new TWGMonThresholdStateRecord("AgentJobsTest memory", input(cmd));
				rec.setLimits(Double.valueOf(1), null, null, null);
				IntValueSet targets = new IntValueSet();
				for (Enumeration e = TWGObject.AllObjects(TWGNativeManagedObject.class); e.hasMoreElements();)
					targets.InsertValue(((TWGNativeManagedObject) e.nextElement()).PersistID());
				rec.systemsAdded(targets);
				TWGMonThresholdManager.createThreshold(rec);
				return targets.Length();
			}));
			TWGServerServiceNode.RegisterServerCommandHandler("AgentJobsTest.inventory", (name, cmd) -> reply(cmd, () -> {
				Enumeration e = TWGObject.AllObjects(TWGNativeManagedObject.class);
				return InventoryJobsTest.Agents.rows(input(cmd), ((TWGNativeManagedObject) e.nextElement()).ObjectID());
			}));
			TWGServerServiceNode.RegisterServerCommandHandler("AgentJobsTest.procmon", (name, cmd) -> reply(cmd, () -> {
				ServiceNode node = new ServiceNode();
				try
				{
					return ProcMonAPI.setMonitors(node, null, new ProcMonPacket[] {
						new ProcMonPacket(input(cmd), ProcMonPacket.ALERT_START | ProcMonPacket.ALERT_STOP) });
				}
				finally
				{
					node.Close();
				}
			}));
			TWGServerServiceNode.RegisterServerCommandHandler("AgentJobsTest.processes", (name, cmd) -> reply(cmd, () -> {
				ServiceNode node = new ServiceNode();
				try
				{
					Command c = new Command(ProcMgr.CMD_GET_PROCESSES);
					c.SetDestinationAddress(ProcMgr.NODE_NAME);
					c.SetTimeOut(30000);
					node.SendCommand(c);
					ArrayList<String> out = new ArrayList<>();
					for (Object p : (Vector) c.GetObjectFromOutputParm(0))
						out.add(((TWGProcess) p).getPid() + " " + ((TWGProcess) p).getCommand());
					return out;
				}
				finally
				{
					node.Close();
				}
			}));
		}

		interface Work
		{
			Object run() throws Exception;
		}

		static String input(Command cmd)
		{
			return new String(cmd.InputParm(1), StandardCharsets.UTF_8);
		}

		static void reply(Command cmd, Work work)
		{
			try
			{
				cmd.AddObjectAsOutputParm((java.io.Serializable) work.run());
			}
			catch (Exception e)
			{
				e.printStackTrace();
				cmd.SetReturnCode(3L);
			}
		}
	}
}
