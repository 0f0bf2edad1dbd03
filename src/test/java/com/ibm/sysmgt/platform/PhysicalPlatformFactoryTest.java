package com.ibm.sysmgt.platform;

import static org.junit.jupiter.api.Assertions.*;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import com.ibm.sysmgt.nfcm.nfobjectapiserver.ServerProcess;
import com.ibm.sysmgt.platformcommon.AddMpaPlatformCmd;
import com.syrerio.console.TivoliConsole;
import com.syrerio.twg.console.TWGConsole;
import com.syrerio.twg.engine.AgentProcess;
import com.syrerio.twg.engine.TWGConsoleServiceNode;
import com.syrerio.twg.engine.TWGServerCommand;
import com.syrerio.twg.engine.TWGStartFullDiscoverCommand;
import com.syrerio.twg.libs.Command;

import java.awt.GraphicsEnvironment;
import java.io.ByteArrayInputStream;
import java.nio.file.Path;

import javax.swing.JMenu;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.cim.CimServer;

/**
 * The physical platforms of the server start (PlatformExtension): one discovered by SLP
 * from the advertisement of a remote supervisor adapter (the SP stand-in), by the discovery
 * command and from the console's menu, one added by the server command
 * AddObject.PHYSICALPLATFORM.ibm, and one built from the CIM data of a system that the server adds
 * (PlatformCreationListener).
 */
public class PhysicalPlatformFactoryTest
{
	/** SLP on 127.0.0.1 only, with multicast, so that the stand-in's advertisement is found */
	static final String SLP = "port=1427\nmulticast=true\naddress.1=127.0.0.1\n";

	@Test
	void platformIsDiscoveredFromTheAdapterAdvertisement(@TempDir Path dir) throws Exception
	{
		discoverAdapter(dir, client -> {
			assertEquals(0L, client.send(new TWGStartFullDiscoverCommand()).ReturnCode());
			return null;
		});
	}

	/** A user's start: the console's Tasks > Discover > All Systems runs the discovery. */
	@Test
	void platformIsDiscoveredFromTheConsolesDiscoverMenu(@TempDir Path dir) throws Exception
	{
		assumeFalse(GraphicsEnvironment.isHeadless());
		discoverAdapter(dir, client -> {
			TWGConsoleServiceNode node = TWGConsoleServiceNode.Logon("127.0.0.1", ServerProcess.USER, ServerProcess.PASSWORD);
			TivoliConsole[] console = new TivoliConsole[1];
			SwingUtilities.invokeAndWait(() -> console[0] = TWGConsole.open(node));
			JMenu discover = (JMenu) console[0].getFrame().getJMenuBar().getMenu(1).getMenuComponent(0);
			SwingUtilities.invokeAndWait(discover.getItem(0)::doClick);
			return () -> SwingUtilities.invokeAndWait(() -> console[0].closeConsole(true));
		});
	}

	/** Sends the discovery; what it returns is closed once the platform is checked. */
	public interface Discovery
	{
		AutoCloseable run(ServerClient client) throws Exception;
	}

	/**
	 * Starts the SP stand-in, advertised by SLP, then the server; after the discovery the
	 * platform of the adapter is there.
	 */
	public static void discoverAdapter(Path dir, Discovery discovery) throws Exception
	{
		ServerClient.assumeInBuild(ServerClient.PLATFORM);
		try (ServerClient client = new ServerClient(dir, "slp.prop", SLP)) {
			StringBuffer out = new StringBuffer();
			Process sp = ServerProcess.start(client.bin, out, "spdevice.SPDeviceStandIn", "--type", "4", "--slp", "true",
					"--port", "0", "--asf-port", "0");
			try {
				for (long end = System.currentTimeMillis() + 30000; !out.toString().contains("advertised")
						&& System.currentTimeMillis() < end;)
					Thread.sleep(200);
				// no SNMP agent there: 127.0.0.1 stays the SP's address alone
				client.start("-Dtwg.snmp.discovery.addresses=127.0.0.9");
				try (AutoCloseable sent = discovery.run(client)) {
					long ppmo = client.waitFor(ServerClient.PLATFORM, "IBM 0005SY1 SN-SP-STANDIN");
					assertTrue(ppmo > 0, out.toString());
					// the platform's attributes are written after it is created
					String fru;
					for (long end = System.currentTimeMillis() + 30000; (fru = client.get(ppmo, "PhysicalPlatform.enclosure_fru")
							.toString()).isEmpty() && System.currentTimeMillis() < end;)
						Thread.sleep(200);
					assertEquals("FRU-SP-STANDIN", fru);
				}
			} finally {
				sp.destroy();
			}
		}
	}

	/**
	 * A platform added by command gets its ID from the UUID; the command that a system's CIM
	 * data sends (AddMpaPlatformCmd, MAC address only) adds one from the MAC address; an add
	 * that carries neither UUID nor MAC address adds none (255).
	 */
	@Test
	void platformIsAddedByCommand(@TempDir Path dir) throws Exception
	{
		ServerClient.assumeInBuild(ServerClient.PLATFORM);
		try (ServerClient client = new ServerClient(dir).start()) {
			Command add = add("Rack 1 system", "0123456789ABCDEF0123456789ABCDEF", "0A0B0C0D0E0F", "127.0.0.1");
			assertEquals(0L, client.send(add).ReturnCode());
			long ppmo = ((Long) add.GetObjectFromOutputParm(0)).longValue();
			assertEquals("Rack 1 system", client.get(ppmo, "MO.name").toString());

			Command mpa = new AddMpaPlatformCmd(ServerClient.ADD, "CIM system", "V", "M", "S", "02AABBCCDDEE",
					"127.0.0.1");
			assertEquals(0L, client.send(mpa).ReturnCode());
			assertTrue(client.waitFor(ServerClient.PLATFORM, "CIM system") > 0);

			assertEquals(255L, client.send(add("Nothing", "", "", "127.0.0.1")).ReturnCode());
			assertEquals(2, client.enumerate(ServerClient.PLATFORM).Length());
		}
	}

	/**
	 * The agent's start adds its system; the listener reads the system's CIM server (the
	 * stand-in on port 5988), which reports a service processor, and builds the platform from
	 * the vendor, model, serial number and UUID there.
	 */
	@Test
	void platformIsBuiltFromTheCimDataOfASystemTheServerAdds(@TempDir Path dir) throws Exception
	{
		ServerClient.assumeInBuild(ServerClient.PLATFORM);
		String mof = new String(CimServer.class.getResourceAsStream("instances.mof").readAllBytes())
				.replace("ASMDetected = \"None\"", "ASMDetected = \"Advanced Systems Management PCI Adapter\"");
		CimServer cim = new CimServer(5988, new ByteArrayInputStream(mof.getBytes()));
		try (ServerClient client = new ServerClient(dir).start()) {
			AgentProcess agent = new AgentProcess(dir, 0);
			agent.start();
			try {
				assertTrue(client.waitFor(ServerClient.PLATFORM, "Example 7979AC1 KQ1234A") > 0);
			} finally {
				agent.stop();
			}
		} finally {
			cim.stop();
		}
	}

	static Command add(String name, String uuid, String mac, String ip) throws Exception
	{
		Command cmd = new TWGServerCommand(ServerClient.ADD);
		cmd.AddObjectAsInputParm(ServerClient.NEWPLATFORM);
		cmd.AddObjectAsInputParm(name);
		cmd.AddObjectAsInputParm(uuid);
		cmd.AddObjectAsInputParm(mac);
		cmd.AddObjectAsInputParm(ip);
		return cmd;
	}
}
