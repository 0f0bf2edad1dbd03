package com.ibm.sysmgt.abcwizard;

import static org.junit.jupiter.api.Assertions.*;
import static org.junit.jupiter.api.Assumptions.assumeTrue;

import com.ibm.sysmgt.chassis.ChassisServer;
import com.ibm.sysmgt.chassis.bcchassis.BCChassisNewObjectPanel;
import com.ibm.sysmgt.lib.comm.SPCommSettings;
import com.syrerio.twg.engine.TWGServerCommand;
import com.syrerio.twg.libs.Command;

import java.net.InetAddress;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import spdevice.SPDevice;
import spdevice.SPDeviceStandIn;

/**
 * The switch configuration wizard's server (ABCWizardExtension) on a chassis added over
 * the management module stand-in: the wizard reads the modules' protocols, then configures the
 * switch module of slot 1 (its user and settings change on the stand-in's switch console), as the
 * wizard's frame sends the commands (Command.ABCWizard.ibm).
 */
class ABCWizardJobsTest
{
	@Test
	void wizardReadsTheProtocolsAndConfiguresASwitchModule(@TempDir Path dir) throws Exception
	{
		// The case is skipped unless both the wizard's server and the chassis extension classes
		// are in the build.
		assumeTrue(ChassisServer.inBuild("com.ibm.sysmgt.abcwizard.server.ABCWizardServer")
				&& ChassisServer.inBuild("com.ibm.sysmgt.chassis.bcchassis.BCChassisExtension"), "014 and 024 wait for their classes");
		SPDevice mm = SPDevice.managementModule();
		SPDeviceStandIn standIn = new SPDeviceStandIn(mm, SPCommSettings.getInt(SPCommSettings.DOTCOMMAND_PORT, 0),
				SPCommSettings.getInt(SPCommSettings.ASF_PORT, 0));
		try (ChassisServer server = new ChassisServer(dir).start())
		{
			// addObject returns 0 on success; a single chassis is added, so entry 0 of the
			// enumeration is its moid.
			assertEquals(0L, BCChassisNewObjectPanel.addObject("Chassis A", "127.0.0.1", "USERID", "PASSW0RD"));
			long chassis = server.enumerate(ChassisServer.BCCHASSIS).GetValue(0);

			HashMap args = new HashMap();
			args.put("moid", Long.valueOf(chassis));
			// OpenSession is sent with a null session and returns the new session id under
			// "session".
			Map res = call(server, "OpenSession", null, args);
			Long session = (Long) res.get("session");

			res = call(server, "GetModuleProtocols", session, new HashMap());
			Map protocols = (Map) res.get("protocols");
			assertArrayEquals(new String[] { "enabled", "enable_reda_only", "disabled" }, (String[]) ((Map) protocols.get("0002SW1")).get("SNMP"));
			assertTrue(((Map) res.get("topology")).containsKey("Network"), res.toString());

			// The same args map is reused: SetModuleConfig and ConfigureSwitch both see the user,
			// protocols and community put into it here.
			args = new HashMap();
			args.put("moduleType", "Network");
			args.put("moduleModel", "0002SW1");
			args.put("userid", "ADMIN");
			args.put("password", "s3cret");
			call(server, "SetUsernamePassword", session, args);
			HashMap states = new HashMap();
			states.put("TELNET", "disabled");
			args.put("protocols", states);
			args.put("snmpCommunity", "private");
			call(server, "SetModuleConfig", session, args);
			res = call(server, "ConfigureSwitch", session, args);
			assertEquals(InetAddress.getByName("127.0.2.1"), res.get("switchAddress"));
			assertEquals(Integer.valueOf(1), res.get("slotNumber"));
			assertEquals(Long.valueOf(chassis), res.get("moid"));

			assertTrue(ChassisServer.waitFor(() -> mm.get("switch.config", 1).contains("private")), mm.get("switch.config", 1));
			Map<String, String> config = SPDevice.parse(mm.get("switch.config", 1));
			assertEquals("disabled", config.get("TELNET"));
			assertEquals("ADMIN", SPDevice.parse(mm.get("switch.user", 1)).get("id"));
			// Slot 2's switch user is still the chassis login, so only slot 1 was configured.
			assertEquals("USERID", SPDevice.parse(mm.get("switch.user", 2)).get("id"));
			call(server, "CloseSession", session, new HashMap());
		}
		finally
		{
			standIn.close();
		}
	}

	/** The wizard command as the frame sends it; asserts its result SUCCESS and returns its results. */
	static Map call(ChassisServer server, String command, Long session, HashMap args) throws Exception
	{
		// Input parameters go in the order command name, session, args; output 0 is the status and
		// output 1 is the results map.
		Command cmd = new TWGServerCommand("Command.ABCWizard.ibm");
		cmd.AddObjectAsInputParm(command);
		cmd.AddObjectAsInputParm(session);
		cmd.AddObjectAsInputParm(args);
		server.send(cmd);
		assertEquals(0L, cmd.ReturnCode(), command);
		assertEquals("SUCCESS", cmd.GetObjectFromOutputParm(0), command);
		return (Map) cmd.GetObjectFromOutputParm(1);
	}
}
