/*
 * Runs the example as a child JVM against a temporary install tree and checks each callback by the
 * file modes and files it leaves behind. The child gets the chosen handler class names and,
 * optionally, an overridden os.name. The first case runs both handlers off Windows, then the
 * process manager's handler twice under a Windows os.name: once for install and once for
 * uninstall. The checks need a file system with POSIX permissions.
 */
package com.ibm.sysmgmt.install;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.PosixFilePermissions;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The installer's callbacks run by the example (RestartHandlerExample) on an install tree: the
 * CAS cleaner takes the other users' rights on the files it names (and makes recoverEnv.sh
 * read and execute for its owner); the process manager's handler removes the process manager's
 * subagent file on Windows (run with that os.name) and, off an appliance, leaves it.
 */
class RestartHandlerExampleTest
{
	/**
	 * Path relative to the install root; the process manager's handler deletes this file only when
	 * os.name names Windows.
	 */
	static final String SUBAGENT = "runtime/agent/subagents/director/ipc/classes/extensions/TWGProcMgr.TWGSubagent";

	@Test
	void eachCallbackChangesTheFilesItNames(@TempDir Path dir) throws Exception
	{
		// The first three entries are checked for rw-------, index 3 for r-x------, and index 4 is
		// the subagent file.
		String[] files = { "data/usmi-cas-setup.properties", "lwi/runtime/agentmanager/toolkit/config/slp.prop",
			"lwi/runtime/agentmanager/eclipse/plugins/com.ibm.tivoli.cas.manager/WEB-INF/keys.sys", "bin/recoverEnv.sh", SUBAGENT };
		for (String f : files)
		{
			Files.createDirectories(dir.resolve(f).getParent());
			Files.write(dir.resolve(f), "x".getBytes());
			// Group and other get read and write at the start, so that losing those rights shows
			// in the modes read back later.
			Files.setPosixFilePermissions(dir.resolve(f), PosixFilePermissions.fromString("rw-rw-rw-"));
		}
		// Passing a null osName adds no -D option, so the child keeps the host's own os.name.
		String out = run(null, "install", dir, CASrvSideCleanerRestartHandler.class, ProcMgrRestartHandler.class);
		assertTrue(out.contains("/opt/ibm/vmi/data/appliance.properties is not existed!"), out);
		// Waits up to 5 seconds (50 × 100 ms) for recoverEnv.sh to reach r-x------; the other
		// three files are checked with no wait.
		for (int i = 0; i < 50 && !"r-x------".equals(perms(dir, files[3])); i++)
			Thread.sleep(100);
		for (int i = 0; i < 3; i++)
			assertEquals("rw-------", perms(dir, files[i]), files[i]);
		assertEquals("r-x------", perms(dir, files[3]));
		assertTrue(Files.exists(dir.resolve(SUBAGENT)));

		// The os.name override makes the handler take its Windows branch on the same tree.
		out = run("Windows 10", "install", dir, ProcMgrRestartHandler.class);
		assertTrue(out.contains("TWGProcMgr.TWGSubagent is deleted!"), out);
		assertFalse(Files.exists(dir.resolve(SUBAGENT)));
		out = run("Windows 10", "uninstall", dir, ProcMgrRestartHandler.class);
		assertTrue(out.contains("uninstall callbacks done"), out);
	}

	@Test
	void anInstallWithoutTheManagersKeysStillChangesRecoverEnv(@TempDir Path dir) throws Exception
	{
		Files.createDirectories(dir.resolve("bin"));
		Files.write(dir.resolve("bin/recoverEnv.sh"), "x".getBytes());
		String out = run(null, "install", dir, CASrvSideCleanerRestartHandler.class);
		assertTrue(out.contains("install callbacks done"), out);
		assertEquals("r-x------", perms(dir, "bin/recoverEnv.sh"));
	}

	static String perms(Path dir, String f) throws Exception
	{
		return PosixFilePermissions.toString(Files.getPosixFilePermissions(dir.resolve(f)));
	}

	static String run(String osName, String what, Path dir, Class<?>... handlers) throws Exception
	{
		// The child uses the test JVM's own java binary and class path, so the handler classes
		// resolve as they do here.
		List<String> cmd = new ArrayList<>(Arrays.asList(System.getProperty("java.home") + File.separator + "bin" + File.separator + "java",
			"-cp", System.getProperty("java.class.path")));
		// The option sits before the main class, so it becomes a JVM system property and not a
		// program argument.
		if (osName != null)
			cmd.add("-Dos.name=" + osName);
		cmd.addAll(Arrays.asList(RestartHandlerExample.class.getName(), what, dir.toString()));
		for (Class<?> h : handlers)
			cmd.add(h.getName());
		// Standard error is merged into standard output, so the message checks see both streams.
		Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
		// All output is read to its end before waitFor, so a child that fills its pipe cannot
		// block.
		String out = new String(p.getInputStream().readAllBytes());
		// A non-zero exit fails the test, with the child's output as the message.
		assertEquals(0, p.waitFor(), out);
		return out;
	}
}
