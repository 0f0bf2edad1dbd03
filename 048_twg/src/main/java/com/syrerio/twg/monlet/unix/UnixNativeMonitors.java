package com.syrerio.twg.monlet.unix;

/**
 * The UNIX monitor natives: memory, CPU, disk, file, paging-space and TCP/IP values that the
 * probes of this package read where the system gives no /proc file for them. The methods are in
 * the UnixNativeMonitors library, which the static block loads on first use of this class; where
 * the library is not installed, the first use throws UnsatisfiedLinkError and every later one
 * NoClassDefFoundError, which the monitor subsystem reports as the attribute's failure. The
 * library built on Linux (048_twg/src/main/c) holds the ones that the probes call there, the
 * process count and the disk volumes with their space; any other throws UnsatisfiedLinkError.
 */
public class UnixNativeMonitors {
    // memory, in bytes
    public static native long getusedmem();
    public static native long getavailablemem();
    public static native long gettotalmem();
    public static native long getrealmemory();
    public static native long getactiverealmemory();
    public static native double getactivevirtualmemorypercent();
    public static native long getactivevirtualmemory();
    public static native long getvirtualmemory();

    // CPU
    public static native double[] getutilization();
    public static native long getnumberofcpus();
    public static native double getqueuelength1min(int cpu);
    public static native long getnumberprocesses();

    // disks: -1 reports a failure
    public static native String[] getdiskvolumes() throws UNIXException;
    public static native long getdiskmbytesavail(String volume);
    public static native long getdiskmbytesused(String volume);
    public static native double getdiskpercentused(String volume);
    public static native double getdiskpercentavail(String volume);
    public static native long getdiskblocksused(String volume);
    public static native long getdiskblocksavail(String volume);
    public static native long getdiskinodesused(String volume);
    public static native long getdiskinodesavail(String volume);

    // files; the time is in seconds
    public static native String getfileowner(String path);
    public static native long getfilelastmodified(String path);
    public static native long getfilesize(String path);
    public static native String getfiletype(String path);
    public static native String getfullfileattribs(String path);

    // paging space, in 4K pages
    public static native long gettotalpages();
    public static native long getfreepages();
    public static native long getreservedpages();

    // TCP/IP, per second
    public static native String[] getinterfaces();
    public static native double getpktssentmsg(String iface) throws UNIXException;
    public static native double getpktsrcvdmsg(String iface) throws UNIXException;
    public static native double getbytessentmsg(String iface) throws UNIXException;
    public static native double getbytesrcvdmsg(String iface) throws UNIXException;
    public static native double gettotalpktssentmsg() throws UNIXException;
    public static native double gettotalpktsrcvdmsg() throws UNIXException;
    public static native double gettotalbytessentmsg() throws UNIXException;
    public static native double gettotalbytesrcvdmsg() throws UNIXException;
    public static native double getconnectionsmsg() throws UNIXException;
    public static native double getdatagramssentmsg() throws UNIXException;
    public static native double getdatagramsrcvdmsg() throws UNIXException;
    public static native double getippktssentmsg() throws UNIXException;
    public static native double getippktsrcvdmsg() throws UNIXException;
    public static native double getippktsrcvderrmsg() throws UNIXException;
    public static native double getipv6pktssentmsg() throws UNIXException;
    public static native double getipv6pktsrcvdmsg() throws UNIXException;
    public static native double getipv6pktsrcvderrmsg() throws UNIXException;

    static {
	System.loadLibrary("UnixNativeMonitors");
    }
}
