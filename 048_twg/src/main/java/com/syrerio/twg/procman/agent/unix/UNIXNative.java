/*
 * Binds Java calls to a native library for user and group identity, working directory, process
 * creation, execution, waiting, killing, pipe reading and process listing. Every method is static
 * and native, so no instance is needed, and the static block loads the library when the class is
 * first initialised, before any of these methods can run.
 */
package com.syrerio.twg.procman.agent.unix;

import com.ibm.sysmgmt.utils.Copyright;

import java.io.IOException;

/**
 * This class contains wrappers for UNIX native functions
 */
@Copyright (
		"\n\n" +
		"Licensed Materials - Property of IBM\n\n" +
		"(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\n" +
		"US Government Users Restricted Rights - Use, duplication or\n" +
		"disclosure restricted by GSA ADP Schedule Contract with\n" +
		"IBM Corp.\n\n\n"
    )
public class UNIXNative {
    public static native int getUID() throws UNIXException;
    public static native int setUID(int uid) throws UNIXException;
    public static native int getGID() throws UNIXException; 
    public static native int setGID(int gid) throws UNIXException;
    public static native int setGID(String groupName) throws UNIXException;
    public static native int setREUID(int ruid, int euid) throws UNIXException;
    public static native int getEUID() throws UNIXException;
    public static native String getLoginName() throws UNIXException;
    public static native int setLoginName(String loginName) throws UNIXException;
    public static native String getUIDLoginName(int uid) throws UNIXException;
    public static native int getLoginNameUID(String loginName) throws UNIXException;
    public static native String getWorkingDir() throws UNIXException;
    public static native String setWorkingDir(String dir) throws UNIXException;
    // Returns the process id as a long, the same type that waitpid and kill take.
    public static native long fork() throws IOException;
    public static native void execute(String[] command) throws UNIXException;
    public static native void execute2(String[] command,String[] env) throws UNIXException;
    public static native String strerror(int errnum) throws UNIXException;
    public static native void closepipe(int fd);
    public static native String readpipe(int fd) throws IOException;
    public static native long waitpid(long pid) throws UNIXException;
    public static native void kill(long pid) throws IOException;

    // Receives a UNIXProcessGatherer instead of returning a result.
    public static native void getprocesses(UNIXProcessGatherer gatherer) throws IOException;

    static {
	// The name is mapped to a platform file such as libUNIXNativeProcMgr.so, and if it is not
	// found, an UnsatisfiedLinkError stops class initialisation.
	System.loadLibrary("UNIXNativeProcMgr");
    }
}
