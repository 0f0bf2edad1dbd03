package com.syrerio.twg.engine;

import static org.junit.jupiter.api.Assertions.*;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;

/**
 * The agent start (TWGAgent) in a process of its own, from the bin directory of a layout as
 * installed: the subagent files in classes/extensions, and in data the settings of the common
 * agent runtime (its web services on a free port), of SLP and of the CIM listener, with the
 * native libraries of the build on the library path.
 */
public class AgentProcess
{
	public final Path dir;
	public final int wsPort, cimPort;
	final StringBuffer console = new StringBuffer();
	/** more options of the agent's Java runtime */
	public final List<String> options = new ArrayList<>();
	private Process process;

	/**
	 * @param slpPort the SLP port of the agent's slp.prop, 0 for a free one
	 */
	public AgentProcess(Path dir, int slpPort) throws Exception
	{
		this.dir = dir;
		wsPort = freePort();
		cimPort = freePort();
		Files.createDirectories(dir.resolve("bin"));
		Path ext = Files.createDirectories(dir.resolve("classes/extensions"));
		try (DirectoryStream<Path> files = Files.newDirectoryStream(Paths.get("../classes/extensions"), "*.TWGSubagent"))
		{
			for (Path f : files)
				Files.copy(f, ext.resolve(f.getFileName()), StandardCopyOption.REPLACE_EXISTING);
		}
		Path data = Files.createDirectories(dir.resolve("data"));
		Files.write(data.resolve("cas-agent.properties"),
			("ep.port=" + wsPort + "\nagent.version=1.4.1\nunmanagedAgent=false\nCatalogueService.Host=127.0.0.1\n").getBytes());
		Files.write(data.resolve("slp.prop"), ("port=" + (slpPort == 0 ? freePort() : slpPort) + "\nmulticast=false\n").getBytes());
		Path plugin = Files.createDirectories(data.resolve("plugins/com.ibm.usmi.agent.coreagent.usmiimpl/data"));
		Files.write(plugin.resolve("CIMListener.config"), ("port=" + cimPort + "\ntransport=http\n").getBytes());
	}

	static int freePort() throws Exception
	{
		try (ServerSocket s = new ServerSocket(0))
		{
			return s.getLocalPort();
		}
	}

	/** Starts the agent and waits until it is started. */
	public void start() throws Exception
	{
		console.setLength(0);
		String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
		List<String> command = new ArrayList<>(List.of(java, "-cp", System.getProperty("java.class.path"),
			"-Djava.library.path=" + new File("../native").getAbsolutePath(), "-Dtwg.monitor.interval=1000",
			"-Dtwg.procmon.interval=1000"));
		command.addAll(options);
		command.add(TWGAgent.class.getName());
		process = new ProcessBuilder(command).directory(dir.resolve("bin").toFile()).redirectErrorStream(true).start();
		Thread reader = new Thread(() -> {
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
		awaitConsole("TWGAgent: started");
	}

	/** Waits up to 120 s for the text in the agent's output. */
	public void awaitConsole(String text) throws Exception
	{
		long end = System.currentTimeMillis() + 120000;
		while (!console.toString().contains(text) && System.currentTimeMillis() < end)
			Thread.sleep(200);
		assertTrue(console.toString().contains(text), console.toString());
	}

	public String console()
	{
		return console.toString();
	}

	/** Ends the process as a stop signal does; the agent stops cleanly. */
	public void stop() throws Exception
	{
		process.toHandle().destroy();
		process.waitFor();
		awaitConsole("TWGAgent: stopped");
	}
}
