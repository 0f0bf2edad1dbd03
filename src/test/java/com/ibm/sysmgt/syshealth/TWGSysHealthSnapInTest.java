package com.ibm.sysmgt.syshealth;

import static org.junit.jupiter.api.Assertions.*;

import com.ibm.sysmgt.nfcm.nfobjectapiserver.ServerProcess;
import com.ibm.sysmgt.platform.ServerClient;
import com.ibm.sysmgt.spm.server.complex.ComplexFactoryTest;
import com.syrerio.console.TivoliConsole;
import com.syrerio.twg.console.TWGConsole;
import com.syrerio.twg.console.TriPanelObject;
import com.syrerio.twg.engine.TWGConsoleServiceNode;
import com.syrerio.twg.guilibs.UFTreeListView;

import java.awt.Component;
import java.awt.Container;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import spdevice.SPDevice;
import spdevice.SPDeviceStandIn;

/**
 * Under a display: the SP of a system logs a critical temperature event, which raises the
 * system's hardware status; the console started on the server shows the health snap-in in its
 * status bar, whose summary counts the system as critical. The server pushes each change
 * of the status to the running console, when the event comes and when it is cleared. The
 * console's open group "Hardware Status Critical" follows the status without a new click. The
 * system is a platform whose SP login was stored (912) before the server was stopped; its
 * SP's events reach the server started again on the same data.
 */
class TWGSysHealthSnapInTest
{
	@Test
	void consoleSnapInCountsTheSystemInCriticalStatus(@TempDir Path dir) throws Exception
	{
		SPDevice sp = SPDevice.systemSP(4);
		SPDeviceStandIn standIn = new SPDeviceStandIn(sp, 0, 0);
		ServerClient client = new ServerClient(dir);
		// the status mappings and settings that ship in the data directory
		try (DirectoryStream<Path> files = Files.newDirectoryStream(Paths.get("../data"), "*.properties")) {
			for (Path f : files)
				if (!Files.exists(dir.resolve("data").resolve(f.getFileName())))
					Files.copy(f, dir.resolve("data").resolve(f.getFileName()));
		}
		Files.write(dir.resolve("data/spcomm.properties"), ("dotcommand.port=" + standIn.getPort() + "\n").getBytes());
		TivoliConsole[] console = new TivoliConsole[1];
		try {
			client.start();
			long ppmo = ComplexFactoryTest.addNode(client, sp);
			ComplexFactoryTest.storeLogin(client, ppmo, "PASSW0RD");
			// the first start finds (and keeps) that the SP sends comprehensive events; a restart does not look again
			for (int i = 0; i < 150 && !"true".equals(String.valueOf(client.get(ppmo, "MH_ATTR_COMPREHENSIVE_EVENTS"))); i++)
				Thread.sleep(200);
			client.stop();
			client.start();
			TWGConsoleServiceNode node = TWGConsoleServiceNode.Logon("127.0.0.1", ServerProcess.USER, ServerProcess.PASSWORD);
			SwingUtilities.invokeAndWait(() -> console[0] = TWGConsole.open(node));
			sp.log(2, "Temperature CPU 1: over critical threshold");
			SHSummaryButton summary = null;
			for (int i = 0; i < 150 && (summary == null || !"1 / 0 / 0".equals(summary.getText())); i++) {
				Thread.sleep(200);
				summary = find(console[0].getConsoleStatusPanel());
			}
			assertNotNull(summary, "no health snap-in in the console's status bar");
			assertEquals("1 / 0 / 0", summary.getText());
			// the open group "Hardware Status Critical" follows the status without a new click
			List<UFTreeListView> views = all(console[0].getFrame().getContentPane(), UFTreeListView.class, new ArrayList<>());
			SwingUtilities.invokeAndWait(() -> views.get(0).selectNode(node(views.get(0), "Hardware Status Critical")));
			assertTrue(shows(views.get(1), true));

			// pushed to the running console: the event cleared, then a second one
			sp.log(0, "Temperature CPU 1: normal");
			assertEquals("0 / 0 / 0", await(summary, "0 / 0 / 0"));
			assertFalse(shows(views.get(1), false));
			sp.log(2, "Temperature CPU 1: over critical threshold");
			assertEquals("1 / 0 / 0", await(summary, "1 / 0 / 0"));
			assertTrue(shows(views.get(1), true));
		} finally {
			if (console[0] != null)
				SwingUtilities.invokeAndWait(() -> console[0].closeConsole(true));
			client.close();
			standIn.close();
		}
	}

	static String await(SHSummaryButton summary, String text) throws Exception
	{
		for (int i = 0; i < 150 && !text.equals(summary.getText()); i++)
			Thread.sleep(200);
		return summary.getText();
	}

	/** Whether the view shows the system, once it does as expected or after 30 seconds. */
	static boolean shows(UFTreeListView view, boolean expected) throws Exception
	{
		for (int i = 0; i < 150 && (node(view, "Node 1") != null) != expected; i++)
			Thread.sleep(200);
		return node(view, "Node 1") != null;
	}

	/** The node of the view that has the caption, or null. */
	static TriPanelObject node(UFTreeListView view, String caption)
	{
		return (TriPanelObject) Collections.list(view.getRoot().preorderEnumeration()).stream()
			.filter(n -> n instanceof TriPanelObject && ((TriPanelObject) n).getCaption().equals(caption)).findFirst().orElse(null);
	}

	static SHSummaryButton find(Component c)
	{
		List<SHSummaryButton> found = all(c, SHSummaryButton.class, new ArrayList<>());
		return found.isEmpty() ? null : found.get(0);
	}

	static <T> List<T> all(Component c, Class<T> type, List<T> into)
	{
		if (type.isInstance(c))
			into.add(type.cast(c));
		if (c instanceof Container)
			for (Component k : ((Container) c).getComponents())
				all(k, type, into);
		return into;
	}
}
