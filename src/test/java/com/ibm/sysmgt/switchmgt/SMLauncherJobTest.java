/*
 * Tests the switch-management launcher against a chassis whose slot 1 holds a switch module. The
 * console test opens the console frame, finds its contents and task trees, and checks two actions:
 * a double-click on the preference subtask opens the preferences, and dropping the launcher task
 * on the chassis opens a launch pad that lists the switch. The launch test writes a switch
 * definition whose tool is ConsoleTool, runs the tool for slot 1 and checks the line it read, then
 * checks that slot 4 is refused. The static banner is the only state shared between ConsoleTool
 * and that test. The helpers node, launcher and collect search trees and component hierarchies.
 */
package com.ibm.sysmgt.switchmgt;

import static org.junit.jupiter.api.Assertions.*;
import static org.junit.jupiter.api.Assumptions.assumeFalse;
import static org.junit.jupiter.api.Assumptions.assumeTrue;

import com.ibm.sysmgt.chassis.ChassisServer;
import com.ibm.sysmgt.chassis.bcchassis.BCChassisNewObjectPanel;
import com.ibm.sysmgt.lib.comm.SPCommSettings;
import com.ibm.sysmgt.nfcm.libs.tcptunnel.TCPTunnel;
import com.ibm.sysmgt.nfcm.nfobjectapiserver.ServerProcess;
import com.syrerio.console.TivoliConsole;
import com.syrerio.twg.console.TWGConsole;
import com.syrerio.twg.console.TWGMainGUI;
import com.syrerio.twg.console.TriPanelObject;
import com.syrerio.twg.engine.TWGConsoleServiceNode;
import com.syrerio.twg.guilibs.TWGDragInfo;
import com.syrerio.twg.guilibs.UFTreeListView;
import com.syrerio.twg.guilibs.UFTreeListViewEvent;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeImplFactory;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.GraphicsEnvironment;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.Socket;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.tree.TreePath;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import spdevice.SPDevice;
import spdevice.SPDeviceStandIn;

/**
 * The switch management launcher: for the switch module of slot 1 of a chassis added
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
		/**
		 * parms[0] is parsed as the remote port; the test's definition line puts the telnet port
		 * after the class name, so that is the value expected here.
		 */
		public boolean runApplication(SwitchIdentifier sm, String[] parms)
		{
			// Any exception, from a bad port number or a failed connection, ends in false, which
			// the launcher sees as a failed launch.
			try
			{
				TCPTunnel tunnel = new TCPTunnel(sm.getIPAddressString(), Integer.parseInt(parms[0]), false);
				tunnel.start();
				try (Socket s = new Socket("127.0.0.1", tunnel.getLocalSocketPort());
					 BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream())))
				{
					// readLine returns null if the stream closes before a full line, and the
					// assertion on banner then fails.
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

	/**
	 * In the console: the launcher shows its two subtasks; the preference subtask,
	 * double-clicked, opens the switch types' preferences, and the launcher dropped on the chassis
	 * opens the launch pad with a row for each switch module.
	 */
	@Test
	void consoleOpensThePreferencesAndTheLaunchPad(@TempDir Path dir) throws Exception
	{
		// The console needs a real display to open its frame.
		assumeFalse(GraphicsEnvironment.isHeadless());
		assumeTrue(ChassisServer.inBuild("com.ibm.sysmgt.chassis.bcchassis.BCChassisExtension"), "024 waits for its classes");
		SPDeviceStandIn standIn = new SPDeviceStandIn(SPDevice.managementModule(), SPCommSettings.getInt(SPCommSettings.DOTCOMMAND_PORT, 0),
				SPCommSettings.getInt(SPCommSettings.ASF_PORT, 0));
		ServiceNodeImplFactory nodes = ServiceNode.GetServiceNodeFactory();
		// A one-element array lets the event-thread lambda set the console and lets finally close
		// it.
		TivoliConsole[] console = new TivoliConsole[1];
		try (ChassisServer server = new ChassisServer(dir).start())
		{
			assertEquals(0L, BCChassisNewObjectPanel.addObject("Chassis A", "127.0.0.1", "USERID", "PASSW0RD"));
			long chassis = server.enumerate(ChassisServer.BCCHASSIS).GetValue(0);
			// Adding the chassis does not finish at once, so this waits until slot 1's switch
			// identifier reports 127.0.2.1.
			assertTrue(ChassisServer.waitFor(() -> "127.0.2.1".equals(SwitchIdentifier.getSwitchIdentifier(chassis, 1).getIPAddressString())));
			TWGConsoleServiceNode node = TWGConsoleServiceNode.Logon("127.0.0.1", ServerProcess.USER, ServerProcess.PASSWORD);
			SwingUtilities.invokeAndWait(() -> console[0] = TWGConsole.open(node));
			List<UFTreeListView> views = new ArrayList<>();
			collect(console[0].getFrame().getContentPane(), UFTreeListView.class, views);
			// Both indexes follow collect's depth-first order, which places the contents tree
			// second and the task tree third.
			UFTreeListView contents = views.get(1), tasks = views.get(2);
			assertTrue(ChassisServer.waitFor(() -> node(tasks, "SMLauncherPreference") != null && node(contents, "Chassis A") != null));
			TriPanelObject preference = node(tasks, "SMLauncherPreference");
			// The preference subtask sits under the launcher task, whose caption is TASKID.
			assertEquals(SMLauncher.TASKID, ((TriPanelObject) preference.getParent()).getCaption());
			assertNotNull(node(tasks, "SMLauncherSubtask"));

			SwingUtilities.invokeAndWait(() -> {
				JTree tree = tasks.getTree();
				tree.expandPath(new TreePath(((TriPanelObject) preference.getParent()).getPath()));
				Rectangle r = tree.getPathBounds(new TreePath(preference.getPath()));
				// A click count of 2 at one pixel inside the row's bounds acts as a double-click
				// on that row.
				tree.dispatchEvent(new MouseEvent(tree, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), 0, r.x + 1, r.y + 1, 2, false, MouseEvent.BUTTON1));
			});
			// A null text accepts any launcher window that holds a PreferenceDialog.
			assertTrue(ChassisServer.waitFor(() -> launcher(PreferenceDialog.class, null) != null));

			SwingUtilities.invokeAndWait(() -> {
				Rectangle r = contents.getTree().getPathBounds(new TreePath(node(contents, "Chassis A").getPath()));
				TWGDragInfo drag = new TWGDragInfo(tasks);
				// The drag carries the launcher task, not the subtask, and drops it one pixel
				// inside the chassis row.
				drag.dataObject = preference.getParent();
				drag.dropLocation = new Point(r.x + 1, r.y + 1);
				TWGMainGUI.getMainViewPlugIn().ufTreeListViewEvent(new UFTreeListViewEvent(contents, UFTreeListViewEvent.DROPPED, "Dropped", drag));
			});
			// The launch pad shows a label for each switch module, here one with slot 1's address.
			assertTrue(ChassisServer.waitFor(() -> launcher(JLabel.class, "127.0.2.1") != null));
		}
		finally
		{
			// The console is null if it failed to open, and then there is nothing to close.
			if (console[0] != null)
				SwingUtilities.invokeAndWait(() -> console[0].closeConsole(true));
			ServiceNode.SetServiceNodeFactory(nodes);
			standIn.close();
		}
	}

	/** The node of the view with the caption, or null. */
	static TriPanelObject node(UFTreeListView view, String caption)
	{
		// The walk is preorder, so the first node with a matching caption is returned.
		for (Enumeration e = view.getRoot().preorderEnumeration(); e.hasMoreElements();)
		{
			Object n = e.nextElement();
			if (n instanceof TriPanelObject && caption.equals(((TriPanelObject) n).getCaption()))
				return (TriPanelObject) n;
		}
		return null;
	}

	/** A showing launcher window that holds a component of the type (a label with the text, if given), or null. */
	static SMLauncher launcher(Class<?> type, String text)
	{
		for (Frame f : Frame.getFrames())
		{
			List<Component> found = new ArrayList<>();
			// Only showing SMLauncher frames are searched, so found stays empty for any other
			// frame.
			if (f instanceof SMLauncher && f.isShowing())
				collect(f, type, found);
			// The text is compared only when one is given, and in that case each match is read as
			// a JLabel.
			for (Component c : found)
				if (text == null || text.equals(((JLabel) c).getText()))
					return (SMLauncher) f;
		}
		return null;
	}

	/**
	 * Depth-first, with each parent added before its children; the unchecked cast needs type to
	 * match T.
	 */
	static <T> void collect(Container c, Class<?> type, List<T> into)
	{
		for (Component child : c.getComponents())
		{
			if (type.isInstance(child))
				into.add((T) child);
			if (child instanceof Container)
				collect((Container) child, type, into);
		}
	}

	@Test
	void launcherOpensTheSwitchsToolThroughATunnel(@TempDir Path dir) throws Exception
	{
		assumeTrue(ChassisServer.inBuild("com.ibm.sysmgt.chassis.bcchassis.BCChassisExtension"), "024 waits for its classes");
		// Port 23 is used when the setting is absent.
		int telnet = SPCommSettings.getInt("telnet.port", 23);
		// One switch type is defined; its MgmtApp.1 entry names ConsoleTool and then the port, and
		// its UniqueTypeID must match what slot 1 reports.
		String definitions = "Switch.1.Manufacturer=Stand-in\nSwitch.1.MfgId=STANDIN\nSwitch.1.MachineTypeModel=0002SW1\n"
				+ "Switch.1.SysObjectID=1.3.6.1.4.1.99999.1.1\nSwitch.1.UniqueTypeID=StandIn.Ethernet.BCSwitch.1\n"
				+ "Switch.1.MgmtApp.1=" + ConsoleTool.class.getName() + " " + telnet + "\n";
		SPDevice mm = SPDevice.managementModule();
		SPDeviceStandIn standIn = new SPDeviceStandIn(mm, SPCommSettings.getInt(SPCommSettings.DOTCOMMAND_PORT, 0),
				SPCommSettings.getInt(SPCommSettings.ASF_PORT, 0));
		// The definitions are written into the server's data directory under this file name before
		// it starts.
		try (ChassisServer server = new ChassisServer(dir, "SwitchDefinitions.properties", definitions).start())
		{
			assertEquals(0L, BCChassisNewObjectPanel.addObject("Chassis A", "127.0.0.1", "USERID", "PASSW0RD"));
			long chassis = server.enumerate(ChassisServer.BCCHASSIS).GetValue(0);
			assertTrue(ChassisServer.waitFor(() -> "127.0.2.1".equals(SwitchIdentifier.getSwitchIdentifier(chassis, 1).getIPAddressString())));

			SwitchIdentifier sm = SwitchIdentifier.getSwitchIdentifier(chassis, 1);
			// On a failure, sm.toString() serves as the message, showing which switch was read.
			assertEquals("StandIn.Ethernet.BCSwitch.1", sm.getUniqueTypeId(), sm.toString());
			assertEquals(SMLauncher.SUCCESSFULL_LAUNCH, SMLauncher.runManagementTool(chassis, 1, false));
			// The first line the switch sent is expected to be "READY " followed by the host from
			// slot 1's switch.ipconfig.
			assertEquals("READY " + SPDevice.parse(mm.get("switch.ipconfig", 1)).get("host"), banner);
			// Slot 4 is not a switch module, so the launcher refuses it and gives
			// ERROR_NOT_SWITCHMOD.
			assertEquals(SMLauncher.ERROR_NOT_SWITCHMOD, SMLauncher.runManagementTool(chassis, 4, false));
		}
		finally
		{
			// The device is closed only after the try-with-resources has closed the server.
			standIn.close();
		}
	}
}
