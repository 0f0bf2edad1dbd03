package com.ibm.sysmgt.switchmgt;

import static org.junit.jupiter.api.Assertions.*;
import static org.junit.jupiter.api.Assumptions.assumeTrue;

import com.ibm.sysmgt.chassis.ChassisServer;
import com.ibm.sysmgt.chassis.bcchassis.BCChassisNewObjectPanel;
import com.ibm.sysmgt.lib.comm.SPCommSettings;
import com.ibm.sysmgt.nfcm.libs.tcptunnel.TCPTunnel;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.Socket;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import spdevice.SPDevice;
import spdevice.SPDeviceStandIn;

/**
 * Issue 13, the switch management launcher: for the switch module of slot 1 of a chassis added
 * over the management module stand-in, the server's switch definitions (a copy in its data
 * directory, whose kind of the stand-in's switch modules names one custom tool) give the tool,
 * and the launcher starts it; the tool reaches the switch's console through a TCP tunnel.
 */
class SMLauncherJobTest
{
	/** the first line the tool read from the switch */
	static volatile String banner = null;

	/** A management tool that opens the switch's console (the port of its argument) through a tunnel. */
	public static class ConsoleTool implements SMAppLauncher
	{
		public boolean runApplication(SwitchIdentifier sm, String[] parms)
		{
			try
			{
				TCPTunnel tunnel = new TCPTunnel(sm.getIPAddressString(), Integer.parseInt(parms[0]), false);
				tunnel.start();
				try (Socket s = new Socket("127.0.0.1", tunnel.getLocalSocketPort());
					 BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream())))
				{
					banner = in.readLine();
				}
				return true;
			}
			catch (Exception e)
			{
				return false;
			}
		}
	}

	@Test
	void launcherOpensTheSwitchsToolThroughATunnel(@TempDir Path dir) throws Exception
	{
		assumeTrue(ChassisServer.inBuild("com.ibm.sysmgt.chassis.bcchassis.BCChassisExtension"), "024 waits for its classes");
		int telnet = SPCommSettings.getInt("telnet.port", 23);
		String definitions = "Switch.1.Manufacturer=Stand-in\nSwitch.1.MfgId=STANDIN\nSwitch.1.MachineTypeModel=0002SW1\n"
				+ "Switch.1.SysObjectID=1.3.6.1.4.1.99999.1.1\nSwitch.1.UniqueTypeID=StandIn.Ethernet.BCSwitch.1\n"
				+ "Switch.1.MgmtApp.1=" + ConsoleTool.class.getName() + " " + telnet + "\n";
		SPDevice mm = SPDevice.managementModule();
		SPDeviceStandIn standIn = new SPDeviceStandIn(mm, SPCommSettings.getInt(SPCommSettings.DOTCOMMAND_PORT, 0),
				SPCommSettings.getInt(SPCommSettings.ASF_PORT, 0));
		try (ChassisServer server = new ChassisServer(dir, "SwitchDefinitions.properties", definitions).start())
		{
			assertEquals(0L, BCChassisNewObjectPanel.addObject("Chassis A", "127.0.0.1", "USERID", "PASSW0RD"));
			long chassis = server.enumerate(ChassisServer.BCCHASSIS).GetValue(0);
			assertTrue(ChassisServer.waitFor(() -> "127.0.2.1".equals(SwitchIdentifier.getSwitchIdentifier(chassis, 1).getIPAddressString())));

			SwitchIdentifier sm = SwitchIdentifier.getSwitchIdentifier(chassis, 1);
			assertEquals("StandIn.Ethernet.BCSwitch.1", sm.getUniqueTypeId(), sm.toString());
			assertEquals(SMLauncher.SUCCESSFULL_LAUNCH, SMLauncher.runManagementTool(chassis, 1, false));
			assertEquals("READY " + SPDevice.parse(mm.get("switch.ipconfig", 1)).get("host"), banner);
			assertEquals(SMLauncher.ERROR_NOT_SWITCHMOD, SMLauncher.runManagementTool(chassis, 4, false));
		}
		finally
		{
			standIn.close();
		}
	}
}
