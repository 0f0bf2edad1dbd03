package com.ibm.sysmgt.logview;

import static org.junit.jupiter.api.Assertions.*;

import com.ibm.sysmgt.nfcm.nfobjectapiserver.ServerProcess;
import com.syrerio.twg.engine.TWGServerCommand;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeRemoteImplFactory;

import java.nio.file.Path;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * RasWatcher, started as the tool is started, against a server started as it runs
 * (which traces no component of its own accord).
 */
class RasWatcherTest
{
	/**
	 * The watcher turns on every component of the server's RAS log, so a server trace that is
	 * written while it watches, one of component 2 for a command without a handler, is printed.
	 */
	@Test
	void printsWhatTheServerTracesWhileItWatches(@TempDir Path dir) throws Exception
	{
		Path bin = ServerProcess.layout(dir);
		ServerProcess server = new ServerProcess(bin);
		try
		{
			StringBuffer out = new StringBuffer();
			Process watcher = ServerProcess.start(bin, out, "-Dtwg.server.port=" + server.port, RasWatcher.class.getName(),
					"127.0.0.1", ServerProcess.USER, ServerProcess.PASSWORD, "../log/TWGRas.log");
			long end = System.currentTimeMillis() + 60000;
			while (!out.toString().contains("msgLoggedHistory() called") && watcher.isAlive() && System.currentTimeMillis() < end)
				Thread.sleep(100);
			assertTrue(out.toString().contains("msgLoggedHistory() called"), out.toString());
			Thread.sleep(300);

			ServiceNodeRemoteImplFactory link = new ServiceNodeRemoteImplFactory("com.syrerio.twg.libs.TWGTCPIPLink",
					Integer.toString(server.port), "127.0.0.1", ServerProcess.USER, ServerProcess.PASSWORD);
			TWGServerCommand cmd = new TWGServerCommand("RasWatcherTest.none");
			cmd.SetTimeOut(20000);
			new ServiceNode(link.CreateServiceNode(null)).SendCommand(cmd);
			link.Shutdown();

			assertTrue(watcher.waitFor(30, TimeUnit.SECONDS));
			Thread.sleep(200);
			assertTrue(out.toString().contains("TWGServerServiceNode: RasWatcherTest.none (no handler)"), out.toString());
		}
		finally
		{
			server.stop();
		}
	}
}
