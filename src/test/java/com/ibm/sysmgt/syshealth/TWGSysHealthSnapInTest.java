package com.ibm.sysmgt.syshealth;

import static org.junit.jupiter.api.Assertions.*;

import com.ibm.sysmgt.app.mpa.common.connect.ConnectionDetailRequest;
import com.ibm.sysmgt.app.mpa.common.connect.ConnectionRequest;
import com.ibm.sysmgt.app.mpa.common.connect.IPDetailRequest;
import com.ibm.sysmgt.app.mpa.eventserver.MPASystemHealthProvider;
import com.ibm.sysmgt.app.mpa.server.commmgr.StorageManager;
import com.ibm.sysmgt.lib.comm.SPCommSettings;
import com.ibm.sysmgt.nfcm.nfobjectapiserver.ServerProcess;
import com.syrerio.console.TivoliConsole;
import com.syrerio.twg.console.TWGConsole;
import com.syrerio.twg.console.TriPanelObject;
import com.syrerio.twg.engine.TWGConsoleServiceNode;
import com.syrerio.twg.engine.TWGNativeManagedObject;
import com.syrerio.twg.engine.TWGServer;
import com.syrerio.twg.guilibs.UFTreeListView;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeImplFactory;

import java.awt.Component;
import java.awt.Container;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.ServerSocket;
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
 * Issue 14, under a display: the SP of a system logs a critical temperature event, which raises the
 * system's hardware status; the console started on the server shows the health snap-in in its
 * status bar, whose summary counts the system as critical. Issue 23: the server pushes each change
 * of the status to the running console, when the event comes and when it is cleared. Issue 24: the
 * console's open group "Hardware Status Critical" follows the status without a new click.
 */
class TWGSysHealthSnapInTest
{
	/**
	 * The server's JVM, from the layout's bin directory: the SP stand-in, the server start, a
	 * system whose login to the SP is stored and whose status query runs; then the SP's event, and
	 * each event that a line "event <severity> <text>" of its input names.
	 */
	public static void main(String[] args)
	{
		// an extension may redirect System.out (ASMExtension does)
		PrintStream out = System.out;
		try {
			SPDevice sp = SPDevice.systemSP(4);
			new SPDeviceStandIn(sp, SPCommSettings.getInt(SPCommSettings.DOTCOMMAND_PORT, 0), 0);
			TWGServer.main(new String[0]);
			TWGNativeManagedObject system = new TWGNativeManagedObject();
			system.setName("Health system");
			system.save();
			ConnectionRequest login = new ConnectionRequest(system.ObjectID());
			login.setUserID("USERID");
			login.setPassword("PASSW0RD");
			login.setHwFamily((byte) 1);
			login.setDetails(new ConnectionDetailRequest[] { new IPDetailRequest("127.0.0.1") });
			assertTrue(StorageManager.getInstance().persistComm(login));
			MPASystemHealthProvider.startStatusQuery(system.ObjectID());
			sp.log(2, "Temperature CPU 1: over critical threshold");
			out.println("SP EVENT LOGGED");
			out.flush();
			BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
			for (String line; (line = in.readLine()) != null;)
				sp.log(Integer.parseInt(line.split(" ", 3)[1]), line.split(" ", 3)[2]);
			Thread.currentThread().join();
		} catch (Throwable t) {
			t.printStackTrace(out);
			out.flush();
			Runtime.getRuntime().halt(1);
		}
	}

	@Test
	void consoleSnapInCountsTheSystemInCriticalStatus(@TempDir Path dir) throws Exception
	{
		Path bin = ServerProcess.layout(dir);
		// the status mappings and settings that ship in the data directory
		try (DirectoryStream<Path> files = Files.newDirectoryStream(Paths.get("../data"), "*.properties")) {
			for (Path f : files)
				if (!Files.exists(dir.resolve("data").resolve(f.getFileName())))
					Files.copy(f, dir.resolve("data").resolve(f.getFileName()));
		}
		Files.write(dir.resolve("data/spcomm.properties"), ("dotcommand.port=" + freePort() + "\n").getBytes());
		String port = Integer.toString(freePort());
		StringBuffer out = new StringBuffer();
		Process server = ServerProcess.start(bin, out, "-Dtwg.server.port=" + port, getClass().getName());
		ServiceNodeImplFactory before = ServiceNode.GetServiceNodeFactory();
		System.setProperty("twg.server.port", port);
		TivoliConsole[] console = new TivoliConsole[1];
		try {
			for (int i = 0; i < 600 && !out.toString().contains("SP EVENT LOGGED") && server.isAlive(); i++)
				Thread.sleep(200);
			assertTrue(out.toString().contains("SP EVENT LOGGED"), out.toString());
			TWGConsoleServiceNode node = TWGConsoleServiceNode.Logon("127.0.0.1", ServerProcess.USER, ServerProcess.PASSWORD);
			SwingUtilities.invokeAndWait(() -> console[0] = TWGConsole.open(node));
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
			event(server, "event 0 Temperature CPU 1: normal");
			assertEquals("0 / 0 / 0", await(summary, "0 / 0 / 0"));
			assertFalse(shows(views.get(1), false));
			event(server, "event 2 Temperature CPU 1: over critical threshold");
			assertEquals("1 / 0 / 0", await(summary, "1 / 0 / 0"));
			assertTrue(shows(views.get(1), true));
		} finally {
			if (console[0] != null)
				SwingUtilities.invokeAndWait(() -> console[0].closeConsole(true));
			server.destroy();
			server.waitFor();
			System.clearProperty("twg.server.port");
			ServiceNode.SetServiceNodeFactory(before);
		}
	}

	static void event(Process server, String line) throws Exception
	{
		server.getOutputStream().write((line + "\n").getBytes());
		server.getOutputStream().flush();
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
		for (int i = 0; i < 150 && (node(view, "Health system") != null) != expected; i++)
			Thread.sleep(200);
		return node(view, "Health system") != null;
	}

	/** The node of the view that has the caption, or null. */
	static TriPanelObject node(UFTreeListView view, String caption)
	{
		return (TriPanelObject) Collections.list(view.getRoot().preorderEnumeration()).stream()
			.filter(n -> n instanceof TriPanelObject && ((TriPanelObject) n).getCaption().equals(caption)).findFirst().orElse(null);
	}

	static int freePort() throws Exception
	{
		try (ServerSocket free = new ServerSocket(0)) {
			return free.getLocalPort();
		}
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
