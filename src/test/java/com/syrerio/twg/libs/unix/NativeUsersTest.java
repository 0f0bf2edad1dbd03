package com.syrerio.twg.libs.unix;

import static org.junit.jupiter.api.Assertions.*;
import static org.junit.jupiter.api.Assumptions.assumeTrue;

import java.io.File;

import org.junit.jupiter.api.Test;

/**
 * NativeUsers over the program's JNI library libNativeUsers, which the build compiles with gcc
 * into target/native (the test is skipped where the build had no gcc).
 */
class NativeUsersTest
{
	@Test
	void listUsersPrintsThisMachinesUsers() throws Exception
	{
		assumeTrue(new File("../native/libNativeUsers.so").exists(), "libNativeUsers.so not built");
		String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
		Process p = new ProcessBuilder(java, "-Djava.library.path=../native", "-cp", System.getProperty("java.class.path"),
			NativeUsers.class.getName(), "-listusers", "-listgroups", "nosuchuser4711").redirectErrorStream(true).start();
		String out = new String(p.getInputStream().readAllBytes());
		assertEquals(0, p.waitFor(), out);
		assertTrue(out.startsWith("*** User passwd records:\nroot:x:0:0:"), out);
		assertTrue(out.contains("\n" + System.getProperty("user.name") + ":"), out);
		assertTrue(out.contains("*** Group records:\nroot:x:0:"), out);
		assertTrue(out.contains("*** Bad userid: nosuchuser4711"), out);
	}
}
