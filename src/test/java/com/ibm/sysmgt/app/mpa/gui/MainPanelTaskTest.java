/*
 * Drives the MPA task window end to end against an SPDevice served by SPDeviceStandIn, both in a
 * frame the test builds itself and as launched from a running console and server. Each test needs
 * a display, builds or launches the window, clicks its buttons and edits its table models on the
 * event thread. The panels read and write the device asynchronously, so the tests then poll with
 * waitFor. The static helpers find the task frame and the login dialog among the open windows,
 * answer the dialog, and close the window and console. The finally blocks release the window,
 * sessions and device even when an assertion fails.
 */
package com.ibm.sysmgt.app.mpa.gui;

import static org.junit.jupiter.api.Assertions.*;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import com.ibm.sysmgt.chassis.ChassisGetSubsystemsCmd;
import com.ibm.sysmgt.chassis.ChassisServer;
import com.ibm.sysmgt.chassis.bcchassis.BCChassisNewObjectPanel;
import com.ibm.sysmgt.chassis.subsystem.ChassisSubsystemInfo;
import com.ibm.sysmgt.lib.comm.SPCommSettings;
import com.ibm.sysmgt.lib.comm.dotcommand.DCSocketBase;
import com.ibm.sysmgt.nfcm.nfobjectapiserver.ServerProcess;
import com.ibm.sysmgt.platform.ServerClient;
import com.syrerio.console.TivoliConsole;
import com.syrerio.twg.console.TWGConsole;
import com.syrerio.twg.console.TWGConsoleUtilities;
import com.syrerio.twg.console.TWGMainGUI;
import com.syrerio.twg.engine.TWGConObject;
import com.syrerio.twg.engine.TWGConTask;
import com.syrerio.twg.engine.TWGConsoleServiceNode;
import com.syrerio.twg.engine.TWGStartFullDiscoverCommand;
import com.syrerio.twg.libs.LongValueSet;

import java.awt.Frame;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.file.Path;
import java.util.Set;
import java.util.function.BooleanSupplier;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import spdevice.SPDevice;
import spdevice.SPDeviceStandIn;

/**
 * The MPA task window with a chassis whose management module is the SP
 * stand-in, and its two blades. Each panel opens in the window and shows the module's values;
 * changed and applied, they reach the module. Needs a display (xvfb-run); runs under the
 * console's look and feel. Also the task launched in the console on a system with an SP.
 */
class MainPanelTaskTest
{
	/**
	 * Polls up to 200 times with 100 ms sleeps, about 20 seconds, then checks once more so a
	 * timeout fails with the message what. A condition that is already true returns without
	 * sleeping.
	 */
	static void waitFor(BooleanSupplier condition, String what) throws Exception
	{
		for (int i = 0; i < 200 && !condition.getAsBoolean(); i++)
			Thread.sleep(100);
		assertTrue(condition.getAsBoolean(), what);
	}

	static void click(AbstractButton button) throws Exception
	{
		// invokeAndWait returns only after doClick and the button's listeners have run on the
		// event thread, so the next line sees the panel the click selected.
		SwingUtilities.invokeAndWait(button::doClick);
	}

	static void edit(MyEditableTableModel model, Object value, int row, int col) throws Exception
	{
		// Goes through setValueAt on the event thread, the same path a cell edit takes, so
		// whatever the model records for a change is in place before the caller clicks Apply.
		SwingUtilities.invokeAndWait(() -> model.setValueAt(value, row, col));
	}

	@Test
	void eachPanelShowsAndSetsTheManagementModulesValues() throws Exception
	{
		// Skipped rather than failed where there is no display, since the test shows real windows.
		assumeFalse(GraphicsEnvironment.isHeadless());
		// the console's look and feel, whose IP address fields the switch panel has
		UIManager.setLookAndFeel("com.syrerio.twg.guilibs.UIDirectorLookAndFeel");
		// mm is the device model the test later reads with get, to check what Apply wrote. The
		// device listens on the ports SPCommSettings holds, with 0 where a setting is absent.
		SPDevice mm = SPDevice.managementModule();
		SPDeviceStandIn standIn = new SPDeviceStandIn(mm, SPCommSettings.getInt(SPCommSettings.DOTCOMMAND_PORT, 0),
				SPCommSettings.getInt(SPCommSettings.ASF_PORT, 0));
		DCSocketBase base = new DCSocketBase(InetAddress.getByName("127.0.0.1"));
		base.setUserid("USERID");
		base.setPassword("PASSW0RD");
		// The logged-on session is handed to the chassis node below, so the panels reach the
		// device through it; finally logs it off.
		base.logon();
		// The one-element arrays let the event-thread lambda hand the frame and panel back to this
		// thread. The frame slot stays null if construction throws, and finally checks for that.
		MPATaskFrame[] frame = new MPATaskFrame[1];
		MainPanelTask[] main = new MainPanelTask[1];
		try
		{
			// One chassis node carries the session and has two blade children; the SOL status
			// table later shows one row for each blade.
			BuildCheckTree tree = new BuildCheckTree("Chassis");
			CheckTreeNode chassis = tree.addNode(null, new BasicTreeNode("Chassis 1", 100L, 0L, base));
			tree.addNode(chassis, new BasicTreeNode("Blade 1", 101L, 1));
			tree.addNode(chassis, new BasicTreeNode("Blade 2", 102L, 2));
			SwingUtilities.invokeAndWait(() -> {
				frame[0] = new MPATaskFrame();
				main[0] = new MainPanelTask(frame[0], tree, true);
				frame[0].setContentPane(main[0]);
				frame[0].pack();
				frame[0].setVisible(true);
			});
			MainPanelTask task = main[0];

			click(task.jButtonSOLConfiguration);
			// Each button click replaces currentElement, so the cast names the panel that the
			// button opened.
			TableSOLConfiguration config = (TableSOLConfiguration) task.currentElement;
			assertTrue(config.isShowing());
			// The values arrive asynchronously; until the row is read, the cell assertions would
			// see an empty model.
			waitFor(() -> config.dm.getRowCount() == 1, "SOL configuration read");
			assertEquals("Chassis 1", config.dm.getValueAt(0, 0));
			assertEquals(Boolean.TRUE, config.dm.getValueAt(0, 1));
			assertEquals(4095, config.dm.getValueAt(0, 2));
			assertEquals("127.0.1.1", config.dm.getValueAt(0, 3));
			assertEquals(5, config.dm.getValueAt(0, 4));
			assertEquals(7, config.dm.getValueAt(0, 6));
			// Column 4 takes the new value as a string, and after Apply the device holds "10"
			// under sol.accumulate at index 0.
			edit(config.dm, "10", 0, 4);
			click(task.jButtonApply);
			waitFor(() -> "10".equals(mm.get("sol.accumulate", 0)), "accumulate timeout written");

			click(task.jButtonSOLStatus);
			TableSOLStatus status = (TableSOLStatus) task.currentElement;
			waitFor(() -> status.dm.getRowCount() == 2, "SOL status read");
			assertEquals("Blade 2", status.dm.getValueAt(1, 1));
			assertEquals(Boolean.TRUE, status.dm.getValueAt(1, 2));
			assertEquals(MainPanelTask.getStringForKey("sol_Session_Ready"), status.dm.getValueAt(1, 3));
			// Compared as a set because the test does not fix which row carries which address.
			assertEquals(Set.of("127.0.1.1", "127.0.1.2"), Set.of(status.dm.getValueAt(0, 4), status.dm.getValueAt(1, 4)));
			edit(status.dm, Boolean.FALSE, 1, 2);
			click(task.jButtonApply);
			// Only the edited row is written: blade 2 turns to "0" while blade 1 still holds "1".
			waitFor(() -> "0".equals(mm.get("sol.blade.enabled", 2)), "blade 2 SOL disabled");
			assertEquals("1", mm.get("sol.blade.enabled", 1));
			// sorted by blade, descending: Fill All from the first row shown (blade 2) sets blade 1
			SwingUtilities.invokeAndWait(() -> {
				((TableSorter) status.table.getModel()).sortByColumn(1, false);
				// The selection is in view coordinates. After the descending sort, view row 0 is
				// Blade 2, model row 1, whose value was just set to false.
				status.table.setRowSelectionInterval(0, 0);
			});
			click(task.jButtonFillAll);
			click(task.jButtonApply);
			waitFor(() -> "0".equals(mm.get("sol.blade.enabled", 1)), "blade 1 SOL disabled from blade 2's row");

			click(task.jButtonLogin);
			TableSPLogin login = (TableSPLogin) task.currentElement;
			waitFor(() -> login.dm.getRowCount() == 1, "login profiles read");
			assertEquals("USERID", login.dm.getValueAt(0, 2));
			assertEquals(TableModelSPLogin.strAccessReadWrite, login.dm.getValueAt(0, 5));
			edit(login.dm, TableModelSPLogin.strAccessReadOnly, 0, 5);
			click(task.jButtonApply);
			// Login entry 1 is parsed into fields. After Apply its readonly field is "1", while
			// the password, which was not edited, keeps its value.
			waitFor(() -> "1".equals(SPDevice.parse(mm.get("login.entry", 1)).get("readonly")), "profile 1 read-only");
			assertEquals("PASSW0RD", SPDevice.parse(mm.get("login.entry", 1)).get("password"));

			click(task.jButtonSwitchIPConfig);
			SwitchIPConfigTab tab = task.tab;
			SwitchIPConfigPanel one = tab.switchIPConfigPanelOne;
			// The switch panel fills in asynchronously. Tab 1 is enabled and tab 2 is not, as read
			// from the device.
			waitFor(() -> "127.0.2.1".equals(one.jTextFieldCurrentHostIP.getText()), "switch 1 read");
			assertTrue(tab.jTabbedPane1.isEnabledAt(1));
			assertFalse(tab.jTabbedPane1.isEnabledAt(2));
			SwingUtilities.invokeAndWait(() -> {
				one.jTextFieldNewHostIP.setText("127.0.2.9");
				one.jTextFieldNewSubNetMask.setText("255.255.255.0");
				one.jTextFieldNewGatewayIP.setText("127.0.2.254");
				one.jComboBox1.setSelectedIndex(1);
			});
			click(task.jButtonApply);
			waitFor(() -> "127.0.2.9".equals(SPDevice.parse(mm.get("switch.ipconfig", 1)).get("ip")), "switch 1 address set");
			assertEquals("127.0.2.2", SPDevice.parse(mm.get("switch.ipconfig", 2)).get("ip"));

			click(task.jButtonRestart);
			TableRestartMultiple restart = (TableRestartMultiple) task.currentElement;
			waitFor(() -> restart.dm.getRowCount() == 3, "restart rows read");
			// The restart view lists three rows and leaves Apply disabled.
			assertFalse(task.jButtonApply.isEnabled());
		}
		finally
		{
			// The window is disposed on the event thread first, then the session is logged off and
			// the device it talks to is closed.
			SwingUtilities.invokeAndWait(() -> {
				if (frame[0] != null)
					frame[0].dispose();
			});
			base.logoff();
			standIn.close();
		}
	}

	/**
	 * Fill all on the SOL configuration table sorted by name copies the row selected in the view
	 * to the other row, and marks that row for saving.
	 */
	@Test
	void fillAllOfTheSortedSOLConfigurationCopiesTheSelectedRow() throws Exception
	{
		assumeFalse(GraphicsEnvironment.isHeadless());
		SwingUtilities.invokeAndWait(() -> {
			// Runs entirely on the event thread with no frame and an empty tree, so only the
			// table's own logic is exercised.
			TableSOLConfiguration config = new TableSOLConfiguration(new MainPanelTask(null, new BuildCheckTree("Chassis"), true));
			config.dm.addRow(new Object[] { "Chassis 1", true, 4095, "127.0.1.1", 5, 10, 7, 20, 100L, null, null, null, null });
			config.dm.addRow(new Object[] { "Chassis 0", true, 4095, "127.0.1.2", 25, 30, 3, 40, 99L, null, null, null, null });
			((TableSorter) config.table.getModel()).sortByColumn(0, true);
			// Sorting by name ascending puts Chassis 0 (model row 1) first, so view row 1 is
			// Chassis 1, model row 0, holding 5 and 10. fillAll copies those into model row 1,
			// replacing 25 and 30, and the tracker then holds only model row 1.
			config.table.setRowSelectionInterval(1, 1);
			config.fillAll();
			assertEquals(5, config.dm.getValueAt(1, 4));
			assertEquals(10, config.dm.getValueAt(1, 5));
			assertEquals(5, config.dm.getValueAt(0, 4));
			assertEquals(1, config.rowTracker.Length());
			assertEquals(1, config.rowTracker.GetValue(0));
		});
	}

	/**
	 * In the console, the MPA task launched on a system with an SP (the stand-in,
	 * found by SLP discovery) asks for the SP's login, refuses a wrong password and opens its
	 * window with USERID/PASSW0RD; the login profiles are read from the stand-in through the comm
	 * manager's connection and one is changed there; the comm manager stored the login that
	 * connected, as DumpMPADataStoreFiles lists it.
	 */
	@Test
	void theTaskLaunchedInTheConsoleReachesTheSPThroughTheCommManager(@TempDir Path dir) throws Exception
	{
		assumeFalse(GraphicsEnvironment.isHeadless());
		// Skipped when the server extension class is not in the build.
		ServerClient.assumeInBuild("com.ibm.sysmgt.app.mpa.server.ServerExtension");
		try (ServerClient client = new ServerClient(dir, "slp.prop", "port=1427\nmulticast=true\naddress.1=127.0.0.1\n",
				"spcomm.properties", "dotcommand.port=" + freePort() + "\nasf.port=" + freePort() + "\n"))
		{
			StringBuffer sp = new StringBuffer();
			// The device runs as its own process from the client's bin directory. Its output
			// collects in sp, which the waits also print as their failure message.
			Process standIn = ServerProcess.start(client.bin, sp, "spdevice.SPDeviceStandIn", "--type", "4", "--slp", "true");
			TivoliConsole[] console = new TivoliConsole[1];
			try
			{
				// The server starts only after the device reports it is advertised, so the full
				// discovery below can find it.
				waitFor(() -> sp.toString().contains("advertised"), sp.toString());
				client.start();
				assertEquals(0L, client.send(new TWGStartFullDiscoverCommand()).ReturnCode());
				// A positive moid shows that discovery added the platform under that name.
				long system = client.waitFor(ServerClient.PLATFORM, "IBM 0005SY1 SN-SP-STANDIN");
				assertTrue(system > 0, sp.toString());
				TWGConsoleServiceNode node = TWGConsoleServiceNode.Logon("127.0.0.1", ServerProcess.USER, ServerProcess.PASSWORD);
				SwingUtilities.invokeAndWait(() -> console[0] = TWGConsole.open(node));
				LongValueSet moids = new LongValueSet();
				moids.InsertValue(system);
				// The launch must wait until the task is registered and offered among the common
				// tasks for this system's moid.
				waitFor(() -> TWGConTask.getTask("ServerMgtTask") != null && TWGConsoleUtilities.getCommonTasks(moids)
						.containsValue((int) TWGConTask.getTask("ServerMgtTask").ObjectID()), "the MPA task on the system");
				// invokeLater returns at once, so this thread is free to answer the login prompt
				// that the launch brings up.
				SwingUtilities.invokeLater(() -> TWGMainGUI.getMainConsole()
						.launchTask(TWGConTask.getTask("ServerMgtTask").getSubtask("ServerMgtTask"), moids, null, null));
				// The first answer is refused. The second prompt must then show the refusal
				// message before the right login is given.
				login("USERID", "wrong", null);
				login("USERID", "PASSW0RD", MainPanelTask.getStringForKey("Request_Failed_Bad_Userid_Or_Password"));
				waitFor(() -> frame() != null, "the MPA task window");

				MainPanelTask task = frame().mainPanelTask;
				click(task.jButtonLogin);
				TableSPLogin login = (TableSPLogin) task.currentElement;
				waitFor(() -> login.dm.getRowCount() == 1, "login profiles read");
				assertEquals("USERID", login.dm.getValueAt(0, 2));
				edit(login.dm, TableModelSPLogin.strAccessReadOnly, 0, 5);
				click(task.jButtonApply);
				waitFor(() -> sp.toString().contains("Login profile 1 changed"), sp.toString());

				StringBuffer dump = new StringBuffer();
				// The dump runs as a separate process. The text before "ManagementHardwareStore:"
				// is the login section, which must hold this system's moid, the user ID and method
				// 3.
				ServerProcess.start(client.bin, dump, "com.ibm.sysmgt.app.mpa.util.DumpMPADataStoreFiles");
				waitFor(() -> dump.toString().contains("ManagementHardwareStore:"), dump.toString());
				String logins = dump.substring(0, dump.indexOf("ManagementHardwareStore:"));
				assertTrue(logins.contains("moid = " + system + "\n") && logins.contains("userid =USERID") && logins.contains("method = 3"), logins);
			}
			finally
			{
				// The window and console close before the device process is destroyed.
				close(console[0]);
				standIn.destroy();
			}
		}
	}

	/**
	 * The MPA task launched in the console on a chassis added with its management
	 * module's login shows the chassis's blades under it and reads their Serial over LAN status
	 * through the chassis's connection.
	 */
	@Test
	void theTaskOnAChassisShowsItsBladesThroughTheChassisConnection(@TempDir Path dir) throws Exception
	{
		assumeFalse(GraphicsEnvironment.isHeadless());
		ServerClient.assumeInBuild("com.ibm.sysmgt.chassis.bcchassis.BCChassisExtension");
		// Chosen here because the in-process device and the server's spcomm.properties must name
		// the same port.
		int port = freePort();
		SPDeviceStandIn standIn = new SPDeviceStandIn(SPDevice.managementModule(), port, 0);
		TivoliConsole[] console = new TivoliConsole[1];
		try (ServerClient client = new ServerClient(dir, "spcomm.properties", "dotcommand.port=" + port + "\n").start())
		{
			assertEquals(0L, BCChassisNewObjectPanel.addObject("Chassis A", "127.0.0.1", "USERID", "PASSW0RD"));
			long chassis = client.waitFor(ChassisServer.BCCHASSIS, "Chassis A");
			TWGConsoleServiceNode node = TWGConsoleServiceNode.Logon("127.0.0.1", ServerProcess.USER, ServerProcess.PASSWORD);
			SwingUtilities.invokeAndWait(() -> console[0] = TWGConsole.open(node));
			// Each poll asks the server for the chassis's subsystems and counts the occupied
			// blades the console already knows. An exception in a poll is ignored and the next
			// poll tries again. Both blades and the chassis must be known before the launch.
			waitFor(() -> {
				int known = 0;
				try
				{
					for (ChassisSubsystemInfo blade : ((ChassisGetSubsystemsCmd) client.send(new ChassisGetSubsystemsCmd(chassis, 2))).getSubsystemInfo())
						known += (blade.isOccupied() && TWGConObject.FindObject(blade.getMoid()) != null) ? 1 : 0;
				}
				catch (Exception e)
				{
				}
				return known == 2 && TWGConObject.FindObject(chassis) != null;
			}, "the chassis and its blades in the console");
			LongValueSet moids = new LongValueSet();
			moids.InsertValue(chassis);
			SwingUtilities.invokeAndWait(() -> TWGMainGUI.getMainConsole()
					.launchTask(TWGConTask.getTask("MPA").getSubtask("BladeDiagTask"), moids, null, null));
			waitFor(() -> frame() != null, "the MPA task window");
			MainPanelTask task = frame().mainPanelTask;
			// The tree under the chassis holds both blade moids.
			assertEquals(2, task.jTreeManagedObjects.getBladeMoidsForThisChassis(chassis, true).length);
			click(task.jButtonSOLStatus);
			TableSOLStatus status = (TableSOLStatus) task.currentElement;
			waitFor(() -> status.dm.getRowCount() == 2, "SOL status read");
			assertEquals(Set.of("127.0.1.1", "127.0.1.2"), Set.of(status.dm.getValueAt(0, 4), status.dm.getValueAt(1, 4)));
		}
		finally
		{
			close(console[0]);
			standIn.close();
		}
	}

	/** Answers the SP login that the task asks for; refusal is the message of the last refusal, if any. */
	static void login(String userid, String password, String refusal) throws Exception
	{
		JOptionPane[] pane = new JOptionPane[1];
		// The assignment inside the condition keeps the pane it found for use after the wait.
		waitFor(() -> (pane[0] = prompt()) != null, "the SP login asked");
		// In the message, the refusal text sits at index 0 when there is one, the user ID field
		// third from last and the password field last.
		Object[] message = (Object[]) pane[0].getMessage();
		if (refusal != null)
			assertEquals(refusal, message[0]);
		SwingUtilities.invokeAndWait(() -> {
			((JTextField) message[message.length - 3]).setText(userid);
			((JPasswordField) message[message.length - 1]).setText(password);
			// Setting the value answers the pane as if OK were pressed.
			pane[0].setValue(JOptionPane.OK_OPTION);
		});
	}

	static JOptionPane prompt()
	{
		// Only a showing dialog whose pane is still unanswered counts, so a pane answered but not
		// yet closed is not returned twice.
		for (Window w : Window.getWindows())
			if (w instanceof JDialog && w.isShowing() && ((JDialog) w).getContentPane().getComponent(0) instanceof JOptionPane)
			{
				JOptionPane pane = (JOptionPane) ((JDialog) w).getContentPane().getComponent(0);
				if (pane.getValue() == JOptionPane.UNINITIALIZED_VALUE)
					return pane;
			}
		return null;
	}

	/** Closes the task window, which gives its connections back, and the console. */
	static void close(TivoliConsole console) throws Exception
	{
		SwingUtilities.invokeAndWait(() -> {
			// Both closes run on the event thread. A missing frame or a console that never opened
			// is skipped.
			if (frame() != null)
				frame().consoleCancel(0);
			if (console != null)
				console.closeConsole(true);
		});
	}

	static MPATaskFrame frame()
	{
		// Hidden frames are ignored, so a window already closed is not returned.
		for (Frame f : Frame.getFrames())
			if (f instanceof MPATaskFrame && f.isShowing())
				return (MPATaskFrame) f;
		return null;
	}

	static int freePort() throws Exception
	{
		// Port 0 lets the system pick a free port. The socket closes on return, leaving the port
		// free for the caller.
		try (ServerSocket free = new ServerSocket(0))
		{
			return free.getLocalPort();
		}
	}
}
