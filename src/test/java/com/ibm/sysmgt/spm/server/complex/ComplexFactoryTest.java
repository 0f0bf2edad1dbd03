package com.ibm.sysmgt.spm.server.complex;

import static org.junit.jupiter.api.Assertions.*;

import com.ibm.sysmgt.app.mpa.common.connect.ConnectionDetailRequest;
import com.ibm.sysmgt.app.mpa.common.connect.ConnectionRequest;
import com.ibm.sysmgt.app.mpa.common.connect.IPDetailRequest;
import com.ibm.sysmgt.app.mpa.gui.ConsoleToServerDotCmdBase;
import com.ibm.sysmgt.nfcm.nfobjectapiserver.ServerProcess;
import com.ibm.sysmgt.platform.ServerClient;
import com.syrerio.twg.engine.TWGConsoleServiceNode;
import com.syrerio.twg.engine.TWGServerCommand;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.LongValueSet;
import com.syrerio.twg.libs.TWGLongArray;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.regex.Pattern;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import spdevice.SPDevice;
import spdevice.SPDeviceStandIn;

/**
 * From the server start (SPMExtension): a scalable node whose service processor (the SP
 * stand-in) holds a partition descriptor is added as a physical platform; once the management
 * processor reports it connected with the node's login, the complex and its partition are
 * discovered; after a restart the partition, a logical platform, still has its node as member.
 * The node's login is stored through the comm manager, whose connections write their
 * status to the platform, or given in the console's MPA window. After the
 * restart the node's expansion device connects through the node and its hardware is read.
 */
public class ComplexFactoryTest
{
	static final String COMPLEX = "com.ibm.sysmgt.spm.server.complex.Complex", PARTITION = "com.ibm.sysmgt.spm.server.partition.Partition",
			RIOE = "com.ibm.sysmgt.spm.server.rioe.RIOEnclosure";

	@Test
	void complexWithItsPartitionIsDiscoveredAndKeptAcrossRestart(@TempDir Path dir) throws Exception
	{
		ServerClient.assumeInBuild(COMPLEX);
		SPDevice node = SPDevice.scalableNode(4);
		SPDeviceStandIn sp = new SPDeviceStandIn(node, 0, 0);
		String[] names = names(node);
		try (ServerClient client = start(dir, sp, "-DASMLog.verbose=true")) {
			long ppmo = addNode(client, node);
			storeLogin(client, ppmo, "PASSW0RD");

			long complex = client.waitFor(COMPLEX, names[0]);
			assertTrue(complex > 0, "no complex " + names[0]);
			long partition = client.waitFor(PARTITION, names[1]);
			assertTrue(partition > 0);
			// the node joins the complex, then the partition as its primary, after the partition is created
			appears("[1-9]", () -> client.get(partition, "Partition.primary_onde_oid").toString());
			assertEquals(String.valueOf(ppmo), client.get(partition, "Partition.primary_onde_oid").toString());
			assertEquals(complex, Long.parseLong(client.get(ppmo, "NodeExts.complex_oid").toString()));

			// the MPA life cycle goes on: the stop waits until it has stored the expansion device's
			// request through the node (logged after the store is written)
			Path log = dir.resolve("log/ASM.log");
			assertTrue(appears(Pattern.quote("updateLocalRS485DetailRequestForLookout() Set gateway A moid " + ppmo + " for target moid "),
					() -> Files.readString(log)), Files.readString(log));
			int logged = (int) Files.size(log);
			client.stop();
			client.start();
			long rxe = client.enumerate(RIOE).GetValue(0);
			assertTrue(appears(Pattern.quote(" " + rxe + " ITDCommManager.establishConnection() connected by method 5"),
					() -> Files.readString(log).substring(logged)), Files.readString(log).substring(logged));
			StringBuffer dump = new StringBuffer();
			ServerProcess.start(client.bin, dump, "com.ibm.sysmgt.app.mpa.util.DumpMPADataStoreFiles");
			assertTrue(appears("moid {9}= " + rxe + "\n(.*\n){7}hwSubtype {4}= 9\nText id {6}= RXE-A\n", () -> dump), dump.toString());
			assertEquals(new LongValueSet(new long[] { ppmo }, 0, 1).toString(), members(client, partition, "LogicalPlatform.members"));
			assertEquals(new LongValueSet(new long[] { partition }, 0, 1).toString(), members(client, ppmo, "PhysicalPlatform.members"));
			assertEquals(String.valueOf(complex), client.get(partition, "Partition.complex_oid").toString());
		} finally {
			sp.close();
		}
	}

	/**
	 * The node's login given only in the console's MPA window (903 on "MPALCTSN", as
	 * MPATaskFrame connects) is stored before the connection grants access, so the complex and its
	 * partition are found, and the MPA life cycle follows it up: the scan of the node's RS-485 bus
	 * adds its member SP-BUS1.
	 */
	@Test
	void theLoginGivenInTheConsolesMPAWindowFindsTheComplexAndTheBusMember(@TempDir Path dir) throws Exception
	{
		ServerClient.assumeInBuild(COMPLEX);
		SPDevice node = SPDevice.scalableNode(4);
		SPDeviceStandIn sp = new SPDeviceStandIn(node, 0, 0);
		try (ServerClient client = start(dir, sp)) {
			long ppmo = addNode(client, node);
			TWGConsoleServiceNode console = TWGConsoleServiceNode.Logon("127.0.0.1", ServerProcess.USER, ServerProcess.PASSWORD);
			try {
				assertTrue(ConsoleToServerDotCmdBase.connect(ppmo, "USERID", "PASSW0RD").connected());
				assertTrue(client.waitFor(COMPLEX, names(node)[0]) > 0);
				assertTrue(client.waitFor(PARTITION, names(node)[1]) > 0);
				assertTrue(client.waitFor(ServerClient.PLATFORM, "SP-BUS1") > 0);
			} finally {
				console.Close();
			}
		} finally {
			sp.close();
		}
	}

	/** Starts the server, with the Java options given, its SP library's ports those of the stand-in. */
	static ServerClient start(Path dir, SPDeviceStandIn sp, String... options) throws Exception
	{
		return new ServerClient(dir, "spcomm.properties", "dotcommand.port=" + sp.getPort() + "\nasf.port=" + sp.getAsfPort() + "\n").start(options);
	}

	/** The names of the node's complex and partition, from its partition descriptor. */
	static String[] names(SPDevice node)
	{
		Map<String, String> pd = SPDevice.parse(node.get("partition.descriptor", 0));
		String complex = pd.get("complex").substring(28);
		return new String[] { "Scalable System " + complex, "Scalable Partition " + complex + " " + pd.get("partition").substring(28) };
	}

	/**
	 * Adds the node's platform with its SP's address; with no login known its access is denied
	 * (18) until the SP connects.
	 */
	public static long addNode(ServerClient client, SPDevice node) throws Exception
	{
		Command add = new TWGServerCommand(ServerClient.ADD);
		for (String parm : new String[] { ServerClient.NEWPLATFORM, "Node 1", SPDevice.hex(node.uuid), "", "127.0.0.1" })
			add.AddObjectAsInputParm(parm);
		assertEquals(0L, client.send(add).ReturnCode());
		long ppmo = ((Long) add.GetObjectFromOutputParm(0)).longValue();
		assertEquals("18", String.valueOf(client.get(ppmo, "MH_ATTR_CONNECT_STATUS")));
		return ppmo;
	}

	/** Stores the node's login with the MPA server's comm manager (command 912 on "MPALCTSN"). */
	public static void storeLogin(ServerClient client, long ppmo, String password) throws Exception
	{
		ConnectionRequest login = new ConnectionRequest(ppmo);
		login.setUserID("USERID");
		login.setPassword(password);
		login.setHwFamily((byte) 1);
		login.setDetails(new ConnectionDetailRequest[] { new IPDetailRequest("127.0.0.1") });
		Command set = new Command(912L);
		set.SetDestinationAddress("MPALCTSN");
		set.AddObjectAsInputParm(login);
		assertEquals(0L, client.send(set).ReturnCode());
	}

	/** Whether the text comes to hold the pattern within 30 seconds. */
	static boolean appears(String pattern, Callable<CharSequence> text) throws Exception
	{
		for (long end = System.currentTimeMillis() + 30000; System.currentTimeMillis() < end; Thread.sleep(300))
			if (Pattern.compile(pattern).matcher(text.call()).find())
				return true;
		return false;
	}

	static String members(ServerClient client, long moid, String attribute) throws Exception
	{
		return new LongValueSet(((TWGLongArray) client.get(moid, attribute)).getValue(), 0,
				((TWGLongArray) client.get(moid, attribute)).getValue().length).toString();
	}
}
