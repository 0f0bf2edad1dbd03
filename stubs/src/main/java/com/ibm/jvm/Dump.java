package com.ibm.jvm;

import java.io.File;
import java.io.IOException;
import java.lang.management.ManagementFactory;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.atomic.AtomicInteger;

import javax.management.ObjectName;

import com.sun.management.HotSpotDiagnosticMXBean;

/**
 * Stand-in for the dump API of the IBM J9 virtual machine (com.ibm.jvm.Dump), which no registry
 * serves: the dumps are handed to this JVM's diagnostic MXBeans and written, as J9 does, into the
 * current directory, named &lt;kind&gt;.&lt;date&gt;.&lt;time&gt;.&lt;pid&gt;.&lt;sequence&gt;.
 * HeapDump writes heapdump.*.hprof (the live objects), JavaDump javacore.*.txt (every thread's
 * stack), SystemDump core.*.hprof (all objects, unreachable ones too: the nearest this JVM comes
 * to a system dump).
 */
public class Dump
{
	private static final AtomicInteger sequence = new AtomicInteger();

	public static void HeapDump()
	{
		heap("heapdump", true);
	}

	public static void SystemDump()
	{
		heap("core", false);
	}

	public static void JavaDump()
	{
		try
		{
			String threads = (String) ManagementFactory.getPlatformMBeanServer().invoke(new ObjectName("com.sun.management:type=DiagnosticCommand"),
				"threadPrint", new Object[] { new String[0] }, new String[] { String[].class.getName() });
			Files.write(file("javacore", "txt").toPath(), threads.getBytes(StandardCharsets.UTF_8));
		}
		catch (Exception e)
		{
			System.err.println("JVMDUMP: Java dump failed: " + e);
		}
	}

	private static void heap(String kind, boolean live)
	{
		try
		{
			ManagementFactory.getPlatformMXBean(HotSpotDiagnosticMXBean.class).dumpHeap(file(kind, "hprof").getPath(), live);
		}
		catch (IOException | RuntimeException e)
		{
			System.err.println("JVMDUMP: " + kind + " failed: " + e);
		}
	}

	private static File file(String kind, String suffix)
	{
		return new File(System.getProperty("user.dir"), kind + "." + new SimpleDateFormat("yyyyMMdd.HHmmss").format(new Date()) + "."
			+ ProcessHandle.current().pid() + "." + String.format("%04d", sequence.incrementAndGet()) + "." + suffix).getAbsoluteFile();
	}
}
