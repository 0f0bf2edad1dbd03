package com.ibm.sysmgt.nfcm.nfobjectapiserver;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.syrerio.twg.engine.TWGServer;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A program of the tree run as a process, as it runs: from the bin directory of a layout with
 * data (a tool's user in SecMgr.properties), log and classes/extensions (the extension files the
 * build ships). The server process listens on a free port.
 */
public class ServerProcess
{
	public static final String USER = "tooluser", PASSWORD = "secret";

	public final Path bin;
	public final int port;
	final Process process;
	final StringBuffer output = new StringBuffer();

	/**
	 * Makes the layout under dir.
	 */
	public static Path layout(Path dir) throws Exception
	{
		Path ext = Files.createDirectories(dir.resolve("classes/extensions"));
		try (DirectoryStream<Path> files = Files.newDirectoryStream(Paths.get("../classes/extensions"), "*.TWGExt"))
		{
			for (Path f : files)
				Files.copy(f, ext.resolve(f.getFileName()));
		}
		Files.createDirectories(dir.resolve("data"));
		Files.write(dir.resolve("data/SecMgr.properties"), (USER + ".password=" + PASSWORD + "\n").getBytes());
		return Files.createDirectories(dir.resolve("bin"));
	}

	/**
	 * Starts the server from the layout's bin directory, with the Java options given, and waits
	 * until it has started.
	 */
	public ServerProcess(Path bin, String... options) throws Exception
	{
		try (ServerSocket free = new ServerSocket(0))
		{
			port = free.getLocalPort();
		}
		this.bin = bin;
		List<String> args = new ArrayList<>(Arrays.asList(options));
		args.add(0, "-Dtwg.server.port=" + port);
		args.add(TWGServer.class.getName());
		process = start(bin, output, args.toArray(new String[0]));
		long end = System.currentTimeMillis() + 120000;
		while (!output.toString().contains("TWGServer: started") && process.isAlive() && System.currentTimeMillis() < end)
			Thread.sleep(200);
		assertTrue(output.toString().contains("TWGServer: started"), output.toString());
	}

	/**
	 * Runs java with the tests' class path in the directory; its output (and errors) go to output.
	 */
	public static Process start(Path dir, StringBuffer output, String... args) throws Exception
	{
		List<String> cmd = new ArrayList<>(Arrays.asList(System.getProperty("java.home") + File.separator + "bin" + File.separator + "java",
				"-cp", System.getProperty("java.class.path")));
		cmd.addAll(Arrays.asList(args));
		Process p = new ProcessBuilder(cmd).directory(dir.toFile()).redirectErrorStream(true).start();
		Thread reader = new Thread(() -> {
			try (BufferedReader in = new BufferedReader(new InputStreamReader(p.getInputStream())))
			{
				for (String line; (line = in.readLine()) != null;)
					output.append(line).append('\n');
			}
			catch (Exception e)
			{
			}
		});
		reader.setDaemon(true);
		reader.start();
		return p;
	}

	/** What the server printed so far. */
	public String output()
	{
		return output.toString();
	}

	/** Ends the server with a stop signal, so that it stops cleanly. */
	public void stop() throws Exception
	{
		process.toHandle().destroy();
		process.waitFor();
	}
}
