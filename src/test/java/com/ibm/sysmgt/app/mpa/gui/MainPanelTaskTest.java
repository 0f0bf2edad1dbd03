package com.ibm.sysmgt.app.mpa.gui;

import static org.junit.jupiter.api.Assertions.*;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import com.ibm.sysmgt.lib.comm.SPCommSettings;
import com.ibm.sysmgt.lib.comm.dotcommand.DCSocketBase;

import java.awt.GraphicsEnvironment;
import java.net.InetAddress;
import java.util.function.BooleanSupplier;

import javax.swing.AbstractButton;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

import org.junit.jupiter.api.Test;

import spdevice.SPDevice;
import spdevice.SPDeviceStandIn;

/**
 * Issue 12, 017 job: the MPA task window with a chassis whose management module is the SP
 * stand-in, and its two blades. Each panel opens in the window and shows the module's values;
 * changed and applied, they reach the module. Needs a display (xvfb-run); runs under the
 * console's look and feel.
 */
class MainPanelTaskTest
{
	static void waitFor(BooleanSupplier condition, String what) throws Exception
	{
		for (int i = 0; i < 200 && !condition.getAsBoolean(); i++)
			Thread.sleep(100);
		assertTrue(condition.getAsBoolean(), what);
	}

	static void click(AbstractButton button) throws Exception
	{
		SwingUtilities.invokeAndWait(button::doClick);
	}

	static void edit(MyEditableTableModel model, Object value, int row, int col) throws Exception
	{
		SwingUtilities.invokeAndWait(() -> model.setValueAt(value, row, col));
	}

	@Test
	void eachPanelShowsAndSetsTheManagementModulesValues() throws Exception
	{
		assumeFalse(GraphicsEnvironment.isHeadless());
		// the console's look and feel, whose IP address fields the switch panel has
		UIManager.setLookAndFeel("com.syrerio.twg.guilibs.UIDirectorLookAndFeel");
		SPDevice mm = SPDevice.managementModule();
		SPDeviceStandIn standIn = new SPDeviceStandIn(mm, SPCommSettings.getInt(SPCommSettings.DOTCOMMAND_PORT, 0),
				SPCommSettings.getInt(SPCommSettings.ASF_PORT, 0));
		DCSocketBase base = new DCSocketBase(InetAddress.getByName("127.0.0.1"));
		base.setUserid("USERID");
		base.setPassword("PASSW0RD");
		base.logon();
		MPATaskFrame[] frame = new MPATaskFrame[1];
		MainPanelTask[] main = new MainPanelTask[1];
		try
		{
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
			TableSOLConfiguration config = (TableSOLConfiguration) task.currentElement;
			assertTrue(config.isShowing());
			waitFor(() -> config.dm.getRowCount() == 1, "SOL configuration read");
			assertEquals("Chassis 1", config.dm.getValueAt(0, 0));
			assertEquals(Boolean.TRUE, config.dm.getValueAt(0, 1));
			assertEquals(4095, config.dm.getValueAt(0, 2));
			assertEquals("127.0.1.1", config.dm.getValueAt(0, 3));
			assertEquals(5, config.dm.getValueAt(0, 4));
			assertEquals(7, config.dm.getValueAt(0, 6));
			edit(config.dm, "10", 0, 4);
			click(task.jButtonApply);
			waitFor(() -> "10".equals(mm.get("sol.accumulate", 0)), "accumulate timeout written");

			click(task.jButtonSOLStatus);
			TableSOLStatus status = (TableSOLStatus) task.currentElement;
			waitFor(() -> status.dm.getRowCount() == 2, "SOL status read");
			assertEquals("Blade 2", status.dm.getValueAt(1, 1));
			assertEquals(Boolean.TRUE, status.dm.getValueAt(1, 2));
			assertEquals(MainPanelTask.getStringForKey("sol_Session_Ready"), status.dm.getValueAt(1, 3));
			assertEquals("127.0.1.2", status.dm.getValueAt(1, 4));
			edit(status.dm, Boolean.FALSE, 1, 2);
			click(task.jButtonApply);
			waitFor(() -> "0".equals(mm.get("sol.blade.enabled", 2)), "blade 2 SOL disabled");
			assertEquals("1", mm.get("sol.blade.enabled", 1));

			click(task.jButtonLogin);
			TableSPLogin login = (TableSPLogin) task.currentElement;
			waitFor(() -> login.dm.getRowCount() == 1, "login profiles read");
			assertEquals("USERID", login.dm.getValueAt(0, 2));
			assertEquals(TableModelSPLogin.strAccessReadWrite, login.dm.getValueAt(0, 5));
			edit(login.dm, TableModelSPLogin.strAccessReadOnly, 0, 5);
			click(task.jButtonApply);
			waitFor(() -> "1".equals(SPDevice.parse(mm.get("login.entry", 1)).get("readonly")), "profile 1 read-only");
			assertEquals("PASSW0RD", SPDevice.parse(mm.get("login.entry", 1)).get("password"));

			click(task.jButtonSwitchIPConfig);
			SwitchIPConfigTab tab = task.tab;
			SwitchIPConfigPanel one = tab.switchIPConfigPanelOne;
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
			assertFalse(task.jButtonApply.isEnabled());
		}
		finally
		{
			SwingUtilities.invokeAndWait(() -> {
				if (frame[0] != null)
					frame[0].dispose();
			});
			base.logoff();
			standIn.close();
		}
	}
}
