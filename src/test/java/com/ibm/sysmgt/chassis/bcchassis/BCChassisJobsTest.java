package com.ibm.sysmgt.chassis.bcchassis;

import static org.junit.jupiter.api.Assertions.*;
import static org.junit.jupiter.api.Assumptions.assumeFalse;
import static org.junit.jupiter.api.Assumptions.assumeTrue;

import com.ibm.sysmgt.chassis.ChassisConstants;
import com.ibm.sysmgt.chassis.ChassisGetSubsystemsCmd;
import com.ibm.sysmgt.chassis.ChassisServer;
import com.ibm.sysmgt.chassis.subsystem.ChassisSubsystemInfo;
import com.ibm.sysmgt.lib.comm.SPCommSettings;
import com.ibm.sysmgt.nfcm.nfobjectapiserver.ServerProcess;
import com.syrerio.console.TivoliConsole;
import com.syrerio.twg.console.TWGConsole;
import com.syrerio.twg.engine.TWGConsoleServiceNode;
import com.syrerio.twg.engine.TWGServerCommand;
import com.syrerio.twg.engine.TWGStartFullDiscoverCommand;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.guilibs.TWGDialog;
import com.syrerio.twg.libs.LongValueSet;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeImplFactory;

import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import spdevice.SPDevice;
import spdevice.SPDeviceStandIn;

/**
 * The BladeCenter chassis of the server start (BCChassisExtension) over the management
 * module stand-in: one added by address (the panel's command) and one discovered by SLP; each
 * gets its blades, switch modules and VPD in the tables, and the chassis commands answer for it;
 * the console's File > New menu adds one through the panel. The console test needs a display.
 * The chassis subsystem plugin finds an added chassis in the resource cache;
 * its fans take no blade's managed object.
 */
class BCChassisJobsTest
{
	/** SLP on 127.0.0.1 only, with multicast, so that the stand-in's advertisement is found */
	static final String SLP = "port=1427\nmulticast=true\naddress.1=127.0.0.1\n";

	@Test
	void chassisAddedByAddressHasItsModulesAndAnswersTheChassisCommands(@TempDir Path dir) throws Exception
	{
		// The test is skipped, not failed, when the chassis extension class is absent from the
		// build.
		assumeTrue(ChassisServer.inBuild("com.ibm.sysmgt.chassis.bcchassis.BCChassisExtension"), "024 waits for its classes");
		SPDevice mm = SPDevice.managementModule();
		SPDeviceStandIn standIn = new SPDeviceStandIn(mm, SPCommSettings.getInt(SPCommSettings.DOTCOMMAND_PORT, 0),
				SPCommSettings.getInt(SPCommSettings.ASF_PORT, 0));
		try (ChassisServer server = new ChassisServer(dir).start())
		{
			// Another address, a wrong password, the right login and a second add under another
			// name each return their own code, and only the right login returns 0.
			assertEquals(4L, BCChassisNewObjectPanel.addObject("Chassis A", "127.0.0.2", "USERID", "PASSW0RD"));
			assertEquals(2L, BCChassisNewObjectPanel.addObject("Chassis A", "127.0.0.1", "USERID", "wrong"));
			assertEquals(0L, BCChassisNewObjectPanel.addObject("Chassis A", "127.0.0.1", "USERID", "PASSW0RD"));
			assertEquals(5L, BCChassisNewObjectPanel.addObject("Chassis B", "127.0.0.1", "USERID", "PASSW0RD"));
			// Takes the first enumerated chassis ID, which the rest of the test uses as the
			// chassis under test.
			long chassis = server.enumerate(ChassisServer.BCCHASSIS).GetValue(0);
			// Members get their managed objects and switch addresses some time after the add, so
			// the test polls until two type-2 members have an object and two switch modules report
			// a 127.0.2.x address.
			assertTrue(ChassisServer.waitFor(() -> moids(server, chassis, 2) == 2 && switches(server, chassis) == 2));
			checkCommands(server, chassis);
			// the chassis subsystem plugin finds the chassis in the resource cache
			assertFalse(server.output().contains("Failed to find SystemChassis"), server.output());
		}
		finally
		{
			standIn.close();
		}
		// The database is read here, after the server has stopped, which is the precondition that
		// ChassisServer.database states.
		checkTables(dir, mm);
	}

	/** The console's File > New menu opens the factory's panel, whose OK adds the chassis. */
	@Test
	void chassisIsAddedFromTheConsolesNewMenu(@TempDir Path dir) throws Exception
	{
		// The console needs a real display, so the test is skipped on a headless JVM.
		assumeFalse(GraphicsEnvironment.isHeadless());
		SPDeviceStandIn standIn = new SPDeviceStandIn(SPDevice.managementModule(), SPCommSettings.getInt(SPCommSettings.DOTCOMMAND_PORT, 0),
				SPCommSettings.getInt(SPCommSettings.ASF_PORT, 0));
		// The process-wide service node factory is kept here so that the finally block restores
		// it, whatever the console's logon leaves in place.
		ServiceNodeImplFactory nodes = ServiceNode.GetServiceNodeFactory();
		try (ChassisServer server = new ChassisServer(dir).start())
		{
			TivoliConsole[] console = new TivoliConsole[1];
			TWGConsoleServiceNode node = TWGConsoleServiceNode.Logon("127.0.0.1", ServerProcess.USER, ServerProcess.PASSWORD);
			// The console is created on the Swing event thread, and the one-element array lets the
			// lambda hand it back.
			SwingUtilities.invokeAndWait(() -> console[0] = TWGConsole.open(node));
			// The code expects the New submenu to be the first component of the first menu in the
			// frame's menu bar.
			JMenu newMenu = (JMenu) console[0].getFrame().getJMenuBar().getMenu(0).getMenuComponent(0);
			JMenuItem[] item = new JMenuItem[1];
			// On each poll the menu is deselected and reselected, and its items are searched for
			// "BladeCenter Chassis". A failure while toggling only counts as not found yet, so the
			// wait ends on the item or after waitFor's limit.
			assertTrue(ChassisServer.waitFor(() -> {
				try
				{
					SwingUtilities.invokeAndWait(() -> {
						newMenu.setSelected(false);
						newMenu.setSelected(true);
					});
				}
				catch (Exception e)
				{
					return false;
				}
				for (Component c : newMenu.getMenuComponents())
					if (((JMenuItem) c).getText().equals("BladeCenter Chassis"))
						item[0] = (JMenuItem) c;
				return item[0] != null;
			}));
			SwingUtilities.invokeAndWait(item[0]::doClick);
			TWGDialog dialog = null;
			// If more than one TWGDialog is visible, the last one in the window list is used.
			for (Window w : Window.getWindows())
				if (w instanceof TWGDialog && w.isVisible())
					dialog = (TWGDialog) w;
			JTextField[] fields = new JTextField[4];
			// The panel sits two containers below the content pane, and its text fields are
			// gathered in component order. The third field is left as the panel fills it.
			Container panel = (Container) ((Container) dialog.getContentPane().getComponent(0)).getComponent(0);
			for (int i = 0, f = 0; i < panel.getComponentCount(); i++)
				if (panel.getComponent(i) instanceof JTextField)
					fields[f++] = (JTextField) panel.getComponent(i);
			SwingUtilities.invokeAndWait(() -> {
				fields[0].setText("Chassis A");
				fields[1].setText("127.0.0.1");
				fields[3].setText("PASSW0RD");
			});
			// The click is queued without waiting, so the test thread goes on to poll the server
			// for the new chassis instead of blocking on the click's work.
			SwingUtilities.invokeLater(dialog.getOKButton()::doClick);
			assertTrue(ChassisServer.waitFor(() -> count(server) == 1));
			assertEquals("Chassis A", server.get(server.enumerate(ChassisServer.BCCHASSIS).GetValue(0), "MO.name").toString());
			SwingUtilities.invokeAndWait(() -> console[0].closeConsole(true));
		}
		finally
		{
			ServiceNode.SetServiceNodeFactory(nodes);
			standIn.close();
		}
	}

	@Test
	void chassisIsDiscoveredBySlp(@TempDir Path dir) throws Exception
	{
		assumeTrue(ChassisServer.inBuild("com.ibm.sysmgt.chassis.bcchassis.BCChassisExtension"), "024 waits for its classes");
		// The constructor only lays out the server and writes the SLP settings as slp.prop; the
		// server is started later, at the start call in the try block.
		try (ChassisServer server = new ChassisServer(dir, "slp.prop", SLP))
		{
			StringBuffer out = new StringBuffer();
			Process sp = ServerProcess.start(server.bin, out, "spdevice.SPDeviceStandIn", "--slp", "true");
			try
			{
				assertTrue(ChassisServer.waitFor(() -> out.toString().contains("advertised")), out.toString());
				server.start();
				assertEquals(0L, server.send(new TWGStartFullDiscoverCommand()).ReturnCode());
				assertTrue(ChassisServer.waitFor(() -> count(server) == 1), out.toString());
				long chassis = server.enumerate(ChassisServer.BCCHASSIS).GetValue(0);
				assertEquals("IBM 0005SY1 SN-MM-STANDIN", server.get(chassis, "MO.name").toString());
				assertTrue(ChassisServer.waitFor(() -> moids(server, chassis, 2) == 2), out.toString());
			}
			finally
			{
				sp.destroy();
			}
		}
		// The inventory tables are checked only after the server has closed at the end of the
		// try-with-resources.
		checkInventoryTables(dir);
	}

	/**
	 * The inventory tables that the chassis writes (UMS_FRU,
	 * TWG_NETWORK_ADAPTER, TWG_IP_ADDRESS) hold its rows: its serial number, its management
	 * module's adapter (index 0) and address.
	 */
	static void checkInventoryTables(Path dir) throws Exception
	{
		String[][] rows = { { "UMS_FRU", "IdentifyingNumber", "SN-MM-STANDIN" },
			{ "TWG_NETWORK_ADAPTER", "ADAPTER_TYPE", "ETHERNET" }, { "TWG_IP_ADDRESS", "IP_ADDRESS", "127.0.0.1" } };
		try (Connection c = ChassisServer.database(dir))
		{
			for (String[] row : rows)
			{
				// The table and column names come from the fixed array above, and only the
				// compared value is bound as a parameter.
				PreparedStatement s = c.prepareStatement("SELECT COUNT(*) FROM " + row[0] + " WHERE " + row[1] + " = ?");
				s.setString(1, row[2]);
				ResultSet r = s.executeQuery();
				// Each listed value must match exactly one row, so a missing row fails and so does
				// a duplicate.
				assertTrue(r.next() && r.getInt(1) == 1, row[0]);
			}
		}
	}

	/** The commands of ChassisManagedObjectFactory on the chassis and its members. */
	static void checkCommands(ChassisServer server, long chassis) throws Exception
	{
		Command cmd = server.send(new TWGServerCommand(ChassisConstants.CMD_GET_CHASSIS_MOIDS));
		assertTrue(IntelByteBuffer.ReadLongValueSet(cmd.OutputParm(0), 0).containsValue(chassis));
		cmd = new TWGServerCommand(ChassisConstants.CMD_GET_CHASSIS_MOIDS_FOR_CLASS);
		cmd.AddObjectAsInputParm(ChassisServer.BCCHASSIS);
		assertTrue(IntelByteBuffer.ReadLongValueSet(server.send(cmd).OutputParm(0), 0).containsValue(chassis));

		// Of the occupied type-2 members, the last one in the list is used to look its chassis up
		// again.
		ChassisGetSubsystemsCmd blades = server.send(new ChassisGetSubsystemsCmd(chassis, 2));
		long blade = 0;
		for (ChassisSubsystemInfo info : blades.getSubsystemInfo())
			if (info.isOccupied())
				blade = info.getMoid();
		cmd = new TWGServerCommand(ChassisConstants.CMD_GET_CHASSIS_MOIDS_FOR_SUBSYSTEM);
		cmd.AttachInputParm(long64(blade));
		assertEquals(chassis, IntelByteBuffer.ReadLongValueSet(server.send(cmd).OutputParm(0), 0).GetValue(0));
		// a fan has no managed object, so none takes a blade's
		ChassisSubsystemInfo[] fans = server.send(new ChassisGetSubsystemsCmd(chassis, 6)).getSubsystemInfo();
		assertEquals(2, fans.length);
		for (ChassisSubsystemInfo fan : fans)
			assertEquals(0, fan.getMoid());

		cmd = new TWGServerCommand(ChassisConstants.CMD_GET_SUBSYSTEM_INFO);
		cmd.AttachInputParm(long64(chassis));
		// The expected count of output parameters is written as the sum of five groups.
		assertEquals(2 + 14 + 4 + 4 + 2, server.send(cmd).NumOutputParms());

		cmd = new TWGServerCommand(ChassisConstants.CMD_GET_SUBSYSTEM_INFO_BY_LOCATION);
		cmd.AttachInputParm(long64(chassis));
		cmd.AttachInputParm(int32(3));
		cmd.AttachInputParm(int32(1));
		ChassisSubsystemInfo sw = (ChassisSubsystemInfo) server.send(cmd).GetObjectFromOutputParm(0);
		assertTrue(sw.isOccupied());
		assertEquals("127.0.2.1", sw.getIPAddressString());

		cmd = new TWGServerCommand(ChassisConstants.CMD_GET_SUBSYSTEM_INFO_BY_TYPE);
		cmd.AttachInputParm(long64(chassis));
		// A negative subsystem type is rejected with the bad-parameter code, not with an empty
		// answer.
		cmd.AttachInputParm(int32(-1));
		assertEquals(ChassisConstants.CMDRET_BAD_PARAM, server.send(cmd).ReturnCode());
	}

	/**
	 * BCCHASSIS_VPD holds the chassis (slot 0) and its management module, blades and switch
	 * modules; TWG_COMPONENT_ID the chassis and its blades' platforms.
	 */
	static void checkTables(Path dir, SPDevice mm) throws Exception
	{
		Map<String, String> rows = new HashMap<>();
		// Each VPD row is keyed as type#slot and holds "uuid ip". An expected value that ends in a
		// space therefore means an empty IP column, since a SQL NULL would concatenate as "null".
		try (Connection c = ChassisServer.database(dir);
			 ResultSet r = c.createStatement().executeQuery("SELECT MEMBER_SLOT, MEMBER_TYPE, MEMBER_UUID, MEMBER_IP_ADDRESS FROM BCCHASSIS_VPD"))
		{
			while (r.next())
				rows.put(r.getString(2) + "#" + r.getInt(1), r.getString(3) + " " + r.getString(4));
		}
		assertEquals(SPDevice.hex(mm.uuid) + " ", rows.get("BladeCenter Chassis#0"), rows.toString());
		assertEquals(SPDevice.hex(mm.getBusMember(2).uuid) + " ", rows.get("subsys.lbl.processor#2"), rows.toString());
		assertTrue(rows.get("subsys.lbl.switch.enet#1").endsWith(" 127.0.2.1"), rows.toString());
		List<String> ids = new ArrayList<>();
		try (Connection c = ChassisServer.database(dir);
			 ResultSet r = c.createStatement().executeQuery("SELECT PRODUCT, SERIAL_NUMBER, UUID FROM TWG_COMPONENT_ID"))
		{
			while (r.next())
				ids.add(r.getString(1) + " " + r.getString(2) + " " + r.getString(3));
		}
		assertTrue(ids.contains("0005SY1 SN-MM-STANDIN " + SPDevice.hex(mm.uuid)), ids.toString());
		assertTrue(ids.contains("0003BL1 BL0002 " + SPDevice.hex(mm.getBusMember(2).uuid)), ids.toString());
	}

	/**
	 * Counts the occupied members of the given type that carry a positive managed object ID, or
	 * returns -1 if the command throws.
	 */
	static int moids(ChassisServer server, long chassis, int type)
	{
		try
		{
			int n = 0;
			for (ChassisSubsystemInfo info : server.send(new ChassisGetSubsystemsCmd(chassis, type)).getSubsystemInfo())
				if (info.isOccupied() && info.getMoid() > 0)
					n++;
			return n;
		}
		catch (Exception e)
		{
			return -1;
		}
	}

	/** @return the switch modules that have their IP address */
	static int switches(ChassisServer server, long chassis)
	{
		try
		{
			int n = 0;
			for (ChassisSubsystemInfo info : server.send(new ChassisGetSubsystemsCmd(chassis, 3)).getSubsystemInfo())
				if (info.isOccupied() && info.getIPAddressString().startsWith("127.0.2."))
					n++;
			return n;
		}
		catch (Exception e)
		{
			return -1;
		}
	}

	/**
	 * Returns -1 instead of throwing, so that waitFor keeps polling until the enumeration
	 * succeeds.
	 */
	static int count(ChassisServer server)
	{
		try
		{
			return server.enumerate(ChassisServer.BCCHASSIS).Length();
		}
		catch (Exception e)
		{
			return -1;
		}
	}

	/**
	 * Builds the 8-byte buffer that the chassis commands take for a managed object ID, filled by
	 * IntelByteBuffer at offset 0.
	 */
	static byte[] long64(long v)
	{
		byte[] b = new byte[8];
		IntelByteBuffer.WriteLong64(b, v, 0);
		return b;
	}

	/**
	 * Builds the 4-byte buffer that the commands take for a type or slot number.
	 */
	static byte[] int32(int v)
	{
		byte[] b = new byte[4];
		IntelByteBuffer.WriteLONG(b, v, 0);
		return b;
	}
}
