package com.ibm.sysmgt.syshealth;

import static org.junit.jupiter.api.Assertions.*;

import com.ibm.sysmgt.nfcm.nfobjectapiserver.ServerProcess;
import com.syrerio.twg.engine.TWGConsoleServiceNode;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeImplFactory;

import java.nio.file.Path;

import javax.swing.AbstractButton;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The console's hardware status snap-in, under a display: a console logged on to a started server
 * gets the summary button, which shows the status summary of the server's "ESStatus" service.
 */
class TWGSysHealthSnapInTest
{
	@Test
	void snapInShowsTheServersStatusSummary(@TempDir Path dir) throws Exception
	{
		ServerProcess server = new ServerProcess(ServerProcess.layout(dir));
		ServiceNodeImplFactory before = ServiceNode.GetServiceNodeFactory();
		System.setProperty("twg.server.port", Integer.toString(server.port));
		TWGConsoleServiceNode node = TWGConsoleServiceNode.Logon("127.0.0.1", ServerProcess.USER, ServerProcess.PASSWORD);
		node.refresh();
		try {
			TWGSysHealthSnapIn snapIn = new TWGSysHealthSnapIn();
			SwingUtilities.invokeAndWait(() -> {
				JFrame frame = new JFrame("Console");
				snapIn.snapInStart(frame, ServerProcess.USER);
				frame.add(snapIn);
				frame.pack();
				frame.setVisible(true);
			});
			AbstractButton summary = (AbstractButton) snapIn.getComponent(0);
			assertEquals("0 / 0 / 0", summary.getText());
			assertEquals("All systems are normal", summary.getToolTipText());
		} finally {
			node.Close();
			server.stop();
			System.clearProperty("twg.server.port");
			ServiceNode.SetServiceNodeFactory(before);
		}
	}
}
