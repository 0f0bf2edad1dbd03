package com.syrerio.twg.engine;

import static org.junit.jupiter.api.Assertions.*;

import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.LongValueSet;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeLocalImplFactory;
import com.syrerio.twg.libs.ServiceNodeRemoteImplFactory;
import com.syrerio.twg.libs.TWGBadPasswordException;
import com.syrerio.twg.libs.TWGBadUserIDException;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.rmi.Remote;
import java.rmi.registry.LocateRegistry;
import java.rmi.registry.Registry;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The server start, run as the program runs: a process in a bin directory, beside data, log and
 * classes/extensions (the extension files that the build ships), with a tool's user in
 * data/SecMgr.properties.
 */
public class TWGServerTest
{
	static final String TASK = "com.syrerio.twg.engine.TWGTask";

	/**
	 * Every extension file of the parts ships; every shipped extension whose class is in
	 * the build reaches StartupCompletion, TermBegin and TermComplete (the RAS log shows each), one
	 * whose class is not is reported and skipped, and a second start, without ASMExtension, still
	 * has every task the first created: the tasks come back from the object store, not from the
	 * extensions.
	 */
	@Test
	void startsRunsEveryExtensionStopsAndRestores(@TempDir Path dir) throws Exception
	{
		List<String> extensions = layout(dir);
		int shipped = 0;
		try (DirectoryStream<Path> parts = Files.newDirectoryStream(Paths.get("../.."), "0*"))
		{
			for (Path part : parts)
				if (Files.isDirectory(part.resolve("src/main/resources/extensions")))
					try (DirectoryStream<Path> files = Files.newDirectoryStream(part.resolve("src/main/resources/extensions"), "*.TWGExt"))
					{
						for (Path f : files)
							shipped++;
					}
		}
		assertEquals(shipped, extensions.size(), extensions.toString());
		Server server = new Server(dir);
		LongValueSet tasks = server.enumerate(TASK);
		server.stop();
		assertFalse(tasks.isEmpty());
		String log = new String(Files.readAllBytes(dir.resolve("log/TWGRas.log")), StandardCharsets.ISO_8859_1);
		for (String cls : extensions)
		{
			if (TWGServerTest.class.getClassLoader().getResource(cls.replace('.', '/') + ".class") == null)
				assertTrue(log.contains("(" + cls + ") not loaded"), cls + " not reported");
			else
				for (String phase : new String[] { "StartupCompletion", "TermBegin", "TermComplete" })
					assertTrue(log.contains("TWGServer: " + cls + " " + phase), cls + " " + phase);
		}

		Files.delete(dir.resolve("classes/extensions/ASMExtension.TWGExt"));
		server = new Server(dir);
		LongValueSet restored = server.enumerate(TASK);
		server.stop();
		assertTrue(tasks.equals(restored), tasks + " / " + restored);
	}

	/**
	 * A tool logs on over the TCP/IP link and gets its object enumeration; a wrong password
	 * and an unknown user are refused.
	 */
	@Test
	void toolLogsOnOverTcpIpAndWrongPasswordIsRefused(@TempDir Path dir) throws Exception
	{
		layout(dir);
		Server server = new Server(dir);
		try
		{
			assertThrows(TWGBadPasswordException.class, () -> server.logon("tooluser", "wrong"));
			assertThrows(TWGBadUserIDException.class, () -> server.logon("nobody", "secret"));
			assertFalse(server.enumerate(TASK).isEmpty());
		}
		finally
		{
			server.stop();
		}
	}

	/**
	 * A named command goes to its handler with its data from parameter 1; an unknown name gets
	 * UNSUPPORTED_CMD, and a handler that throws gets INVALID_PARAMETER_RC without closing the
	 * node, which answers the next command.
	 */
	@Test
	void namedCommandsReachTheirHandlersAndFailuresKeepTheNodeOpen() throws Exception
	{
		// A server started in this process (another test may start one) already has the node.
		TWGServerServiceNode node = TWGServerServiceNode.GetServiceNode();
		boolean own = node == null;
		if (own)
		{
			System.setProperty("java.rmi.server.hostname", "127.0.0.1");
			ServiceNodeLocalImplFactory factory = new ServiceNodeLocalImplFactory();
			ServiceNode.SetServiceNodeFactory(factory);
			factory.setProperties();
			node = new TWGServerServiceNode();
		}
		try
		{
			TWGServerServiceNode.RegisterServerCommandHandler("Echo.test", (name, cmd) -> cmd.AddOutputParm(cmd.InputParm(1)));
			TWGServerServiceNode.RegisterServerCommandHandler("Fail.test", (name, cmd) -> { throw new IllegalStateException(); });
			ServiceNode sender = new ServiceNode();
			assertEquals(1L, send(sender, "No.handler", null).ReturnCode());
			assertEquals(2L, send(sender, "Fail.test", null).ReturnCode());
			Command echo = send(sender, "Echo.test", "data".getBytes());
			assertEquals(0L, echo.ReturnCode());
			assertEquals("data", new String(echo.OutputParm(0)));
			sender.Close();
		}
		finally
		{
			TWGServerServiceNode.UnregisterServerCommandHandler("Echo.test");
			TWGServerServiceNode.UnregisterServerCommandHandler("Fail.test");
			if (own)
				node.Close();
		}
	}

	static Command send(ServiceNode sender, String name, byte[] data) throws Exception
	{
		Command cmd = new TWGServerCommand(name);
		if (data != null)
			cmd.AddInputParm(data);
		cmd.SetTimeOut(20000);
		sender.SendCommand(cmd);
		return cmd;
	}

	/**
	 * bin, classes/extensions with the shipped extension files, and data/SecMgr.properties;
	 * returns the extension classes.
	 */
	public static List<String> layout(Path dir) throws Exception
	{
		Files.createDirectories(dir.resolve("bin"));
		Path ext = Files.createDirectories(dir.resolve("classes/extensions"));
		List<String> classes = new ArrayList<>();
		try (DirectoryStream<Path> files = Files.newDirectoryStream(Paths.get("../classes/extensions"), "*.TWGExt"))
		{
			for (Path f : files)
			{
				Files.copy(f, ext.resolve(f.getFileName()));
				Properties p = new Properties();
				try (java.io.InputStream in = Files.newInputStream(f))
				{
					p.load(in);
				}
				classes.add(p.getProperty("ExtensionClass"));
			}
		}
		Files.createDirectories(dir.resolve("data"));
		Files.write(dir.resolve("data/SecMgr.properties"), "tooluser.password=secret\n".getBytes());
		return classes;
	}

	/** A server process, on a free port, tracing the engine (component 2) to its RAS log. */
	public static class Server
	{
		final Process process;
		final Thread reader;
		final StringBuffer console = new StringBuffer();
		public final int port;
		/** The machine's RMI names before the server took them over (a server of this process has some); stop gives them back. */
		final Map<String, Remote> names = new HashMap<>();

		public Server(Path dir, String... settings) throws Exception
		{
			try
			{
				Registry registry = LocateRegistry.getRegistry("127.0.0.1", ServiceNodeLocalImplFactory.TWG_RMI_REGISTRY_PORT);
				for (String name : registry.list())
					names.put(name, registry.lookup(name));
			}
			catch (Exception e)
			{
				// no registry yet
			}
			try (ServerSocket free = new ServerSocket(0))
			{
				port = free.getLocalPort();
			}
			String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
			List<String> command = new ArrayList<>(List.of(java, "-cp", System.getProperty("java.class.path"), "-Dtwg.server.port=" + port,
					"-Dtwg.ras.components=2"));
			for (String setting : settings)
				command.add("-D" + setting);
			command.add(TWGServer.class.getName());
			process = new ProcessBuilder(command).directory(dir.resolve("bin").toFile())
					.redirectErrorStream(true).start();
			reader = new Thread(() -> {
				try (BufferedReader in = new BufferedReader(new InputStreamReader(process.getInputStream())))
				{
					for (String line; (line = in.readLine()) != null;)
						console.append(line).append('\n');
				}
				catch (Exception e)
				{
				}
			});
			reader.setDaemon(true);
			reader.start();
			long end = System.currentTimeMillis() + 120000;
			while (!console.toString().contains("TWGServer: started") && process.isAlive() && System.currentTimeMillis() < end)
				Thread.sleep(200);
			assertTrue(console.toString().contains("TWGServer: started"), console.toString());
		}

		public ServiceNodeRemoteImplFactory logon(String user, String password) throws Exception
		{
			return new ServiceNodeRemoteImplFactory("com.syrerio.twg.libs.TWGTCPIPLink", Integer.toString(port),
					"127.0.0.1", user, password);
		}

		public LongValueSet enumerate(String cls) throws Exception
		{
			ServiceNodeRemoteImplFactory link = logon("tooluser", "secret");
			try
			{
				ServiceNode sn = new ServiceNode(link.CreateServiceNode(null));
				TWGObjectEnumCommand cmd = new TWGObjectEnumCommand(cls);
				cmd.SetTimeOut(20000);
				sn.SendCommand(cmd);
				assertEquals(0L, cmd.ReturnCode());
				return cmd.getObjectIDs();
			}
			finally
			{
				link.Shutdown();
			}
		}

		/** Sends the process a stop signal (Process.destroy would also close its output); the server stops cleanly. */
		public void stop() throws Exception
		{
			process.toHandle().destroy();
			process.waitFor();
			reader.join(10000);
			assertTrue(console.toString().contains("TWGServer: stopped"), console.toString());
			for (Map.Entry<String, Remote> name : names.entrySet())
				LocateRegistry.getRegistry("127.0.0.1", ServiceNodeLocalImplFactory.TWG_RMI_REGISTRY_PORT).rebind(name.getKey(), name.getValue());
		}
	}
}
