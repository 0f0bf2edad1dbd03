package com.ibm.sysmgt.ASM;

import static org.junit.jupiter.api.Assertions.*;

import com.ibm.sysmgt.nfcm.nfobjectapiserver.ServerProcess;
import com.syrerio.twg.engine.TWGConManagedObject;
import com.syrerio.twg.engine.TWGConObject;
import com.syrerio.twg.engine.TWGConTask;
import com.syrerio.twg.engine.TWGConsoleServiceNode;
import com.syrerio.twg.engine.TWGManagedObject;
import com.syrerio.twg.engine.TWGPersistentObject;
import com.syrerio.twg.engine.TWGTaskActivator;
import com.syrerio.twg.libs.LongValueSet;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The console's side of the service-processor task (ASMGUI), launched on a
 * managed object of a server started as it runs, whose task server ASMServer runs beside it. It
 * starts the native window, here the stand-in stubs/bin/ASMGUI.exe, and relays the window's
 * commands: the alert settings (501) go through the server to ASMServer and back, a processor
 * command (301) to a system that ASMServer cannot reach is answered with the send failure, a remote
 * console before a network login and an unknown command are refused by ASMGUI itself, and a
 * network close or interface restart before a login leaves it answering.
 */
class ASMGUITest
{
	static final String SYSTEM = "Server 7";

	/**
	 * Without arguments: stores the managed object (run before the server starts). With "console":
	 * the console, which logs on, launches the task on the object as the main console does and ends
	 * it once the window has sent its commands.
	 */
	public static void main(String[] args) throws Exception
	{
		if (args.length == 0)
		{
			TWGManagedObject mo = new TWGManagedObject();
			mo.setName(SYSTEM);
			mo.save();
			TWGPersistentObject.CloseAll();
			return;
		}
		TWGConsoleServiceNode node = TWGConsoleServiceNode.Logon("127.0.0.1", ServerProcess.USER, ServerProcess.PASSWORD);
		node.refresh();
		LongValueSet moids = new LongValueSet();
		for (Enumeration e = TWGConObject.AllObjects(); e.hasMoreElements();)
		{
			Object o = e.nextElement();
			if (o instanceof TWGConManagedObject && ((TWGConManagedObject) o).getName().equals(SYSTEM))
				moids.InsertValue(((TWGConManagedObject) o).ObjectID());
		}
		TWGTaskActivator act = new TWGTaskActivator(TWGConTask.getTask("Netfinity|AdvancedSystemManagement")
				.getSubtask("AdvancedSystemManagement"), moids, null, null, null, null);
		ASMGUI gui = new ASMGUI();
		gui.setTaskActivator(act);
		gui.consoleStart();
		File log = new File("ASMGUI.log");
		for (int i = 0; i < 600 && !(log.exists() && new String(Files.readAllBytes(log.toPath())).contains("end of commands")); i++)
			Thread.sleep(100);
		gui.consoleCancel(0);
		node.Close();
		System.exit(0);
	}

	@Test
	void theWindowsCommandsAreRelayed(@TempDir Path dir) throws Exception
	{
		Path bin = ServerProcess.layout(dir);
		assertEquals(0, ServerProcess.start(bin, new StringBuffer(), ASMGUITest.class.getName()).waitFor());
		ServerProcess server = new ServerProcess(bin);
		StringBuffer asmOut = new StringBuffer();
		Process asm = ServerProcess.start(bin, asmOut, "-Djava.rmi.server.hostname=127.0.0.1", ASMServer.class.getName());
		try
		{
			File ready = bin.resolve("ASMServer.out").toFile();
			for (int i = 0; i < 300 && !(ready.exists() && new String(Files.readAllBytes(ready.toPath())).contains("Main thread waiting")); i++)
				Thread.sleep(100);
			Path script = Files.write(dir.resolve("commands"), String.join("\n", "501 l:2", "501 l:0", "501 l:2", "256", "301 x:0b0000000000 l:5000", "403", "404", "999").getBytes());

			List<String> cmd = new ArrayList<>(List.of(System.getProperty("java.home") + "/bin/java", "-Dtwg.server.port=" + server.port,
					ASMGUITest.class.getName(), "console"));
			ProcessBuilder pb = new ProcessBuilder(cmd).directory(bin.toFile()).redirectErrorStream(true);
			pb.environment().put("PATH", Paths.get("../../stubs/bin").toAbsolutePath().normalize() + File.pathSeparator + System.getenv("PATH"));
			pb.environment().put("CLASSPATH", System.getProperty("java.class.path"));
			pb.environment().put("JAVA_HOME", System.getProperty("java.home"));
			pb.environment().put("ASMGUI_COMMANDS", script.toString());
			Process console = pb.start();
			String consoleOut = new String(console.getInputStream().readAllBytes());
			assertTrue(console.waitFor(90, TimeUnit.SECONDS), consoleOut);

			String log = new String(Files.readAllBytes(bin.resolve("ASMGUI.log")), StandardCharsets.ISO_8859_1);
			assertTrue(log.contains("N=ASMConsole"), log);
			// alerts on (ASMServer's listener is up), off once 0 is sent, then queried again
			assertTrue(log.contains("reply 501 rc=0 out=01000000\nreply 501 rc=0 out=00000000\nreply 501 rc=0 out=00000000\n"), log);
			assertTrue(log.contains("reply 256 rc=ffff0000 out=\n"), log);
			// a processor command before a network login goes to ASMServer, which cannot reach the
			// system (no agent, so no address entry) and answers at once with the send failure
			assertTrue(log.contains("reply 301 rc=ffff0000 out=\n"), log);
			// network close and interface restart before a network login
			assertTrue(log.contains("reply 403 rc=0 out=\nreply 404 rc=ffff0000 out=\n"), log);
			assertTrue(log.contains("reply 999 rc=1 out=\nend of commands"), log);
		}
		finally
		{
			asm.destroy();
			asm.waitFor();
			server.stop();
		}
	}
}
