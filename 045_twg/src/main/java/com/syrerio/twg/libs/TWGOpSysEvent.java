/*
 * Reports unhandled exceptions and application errors, and dumps JVM threads or monitors, using
 * native calls from the twgerjni library when it loaded. Each error is also appended as
 * CRLF-separated lines to a file named applName plus ".err". Failures to write that file are
 * reported only on standard error.
 */
package com.syrerio.twg.libs;

import java.io.CharArrayWriter;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;

/**
 * Utility class for logging events to the operating system
 */

public class TWGOpSysEvent
{
    static {
	boolean loadok;
	try {
	    // A SecurityException is rethrown and so fails class initialization, while a missing
	    // library only switches the native paths off.
	    loadok = TWGEnvironment.loadLibrary("twgerjni");
	}
        catch (SecurityException se1) {
	    System.out.println("Not authorized to loadLibrary(twgerjni)");
	    throw se1;
	}
        catch (UnsatisfiedLinkError ule1) {
	    loadok = false;
        }

	jni_avail = loadok;
    }

    /**
     * The static block above sets this field, and an initializer here would run after that block
     * and overwrite its result.
     */
    private static boolean jni_avail;

    public static void logUnhandledException(String applName, 
        Thread exThread, Throwable exception)
    {
	java.util.Date date = new java.util.Date();
	String thread = exThread.getName();
	String thrgrp = exThread.getThreadGroup().getName();
	String exception_str = exception.toString();
	// The stack trace is printed into an in-memory writer and flushed so it can be passed on as
	// one string.
	CharArrayWriter cw = new CharArrayWriter();
	PrintWriter pw = new PrintWriter(cw);
	exception.printStackTrace(pw);
	pw.flush();
	String stack_trace = cw.toString();

	if (jni_avail)
	    logUnhandledExceptionToOpSys(applName, thread, thrgrp, 
		exception_str, stack_trace);

	// Opening in append mode keeps earlier entries, and the native log, when available, is already
	// written whether or not this file opens.
	try (FileWriter outputWriter = new FileWriter(applName + ".err", true)) {

	    outputWriter.write("Unhandled Exception Error:\r\n");
	    outputWriter.write("Time: " + date + "\r\n");
	    outputWriter.write("Application: " + applName + "\r\n");
	    outputWriter.write("Thread: " + thread + "\r\n");
	    outputWriter.write("Thread Group: " + thrgrp + "\r\n");
	    outputWriter.write("Exception: " + exception_str + "\r\n");
	    outputWriter.write("Stack Trace: " + stack_trace + "\r\n");

	    outputWriter.close();
	}
        catch (IOException ioe) {
	    System.err.println("Error writing to error log '" + applName + ".err'");
	}
    }

    private static native void logUnhandledExceptionToOpSys(String applName,
        String thread,
	String thrgrp,
	String exception,
	String stacktrace);

    public static void logApplicationError(String applName,
        int message_id,
	String error_message)
    {
	java.util.Date date = new java.util.Date();

	if (jni_avail)
	    logApplicationErrorToOpSys(applName, message_id, error_message);

	try (FileWriter outputWriter = new FileWriter(applName + ".err", true)) {

	    outputWriter.write("Application Error:\r\n");
	    outputWriter.write("Time: " + date + "\r\n");
	    outputWriter.write("Application: " + applName + "\r\n");
	    outputWriter.write("Error Code: " + message_id + "\r\n");
	    outputWriter.write("Error Message: " + error_message + "\r\n");

	    outputWriter.close();
	}
        catch (IOException ioe) {
	    System.err.println("Error writing to error log '" + applName + ".err'");
	}
    }

    private static native void logApplicationErrorToOpSys(String applName,
        int message_id,
	String error_message);

    public static void dumpJVMThreads()
    {
	if (jni_avail)
	    nativeDumpJVMThreads();
	else {
	    // activeCount is only an estimate, so unused slots print as "null" and threads beyond the
	    // array length are left out.
	    Thread[] threads = new Thread[Thread.activeCount()];

	    Thread.enumerate(threads);
	    System.err.println("<< dumpJVMThreads >>");
	    for (int i = 0; i < threads.length; i++) {
		System.err.println(threads[i]);
	    }
	    System.err.println("<< dumpJVMThreads - done >>");
	}
    }

    public static native void nativeDumpJVMThreads();


    public static void dumpJVMMonitors()
    {
	if (jni_avail)
	    nativeDumpJVMMonitors();
	else 
	    System.err.println("<< dumpJVMMonitors not available >>");
    }

    public static native void nativeDumpJVMMonitors();
}
