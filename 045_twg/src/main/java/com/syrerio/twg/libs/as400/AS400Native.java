/*
 * Exposes AS/400 system commands and APIs to Java as static native methods, plus one pure-Java
 * helper that decodes big-endian integers from the byte buffers those APIs fill. Loading the class
 * runs the static block, which loads the native service program, and every native method depends
 * on that load. Failures surface as AS400Exception or its command and API subtypes.
 */
package com.syrerio.twg.libs.as400;

/**
 * Provides access to selected AS/400 native functions.
 *
 */
public class AS400Native
{
    /**
     * Runs once, when the class is initialized. If System.load fails, the error propagates out of
     * class initialization and no method of this class can be used.
     */
    static
    {
	// Load the native wrapper service program from the configured library,
	// e.g. /qsys.lib/TIVITDSVR.lib/jnilib.srvpgm
        String itdasLibraryName = System.getProperty("twg.as400lib", "TIVITDSVR");

	System.load("/qsys.lib/"+itdasLibraryName+".lib/jnilib.srvpgm");
    }

    /**
     * Decodes a 4-byte big-endian signed integer at offset. The three low bytes are masked to
     * 0..255 and the top byte keeps its sign, which gives two's complement without overflow. Bytes
     * 00 00 01 2C give 256 + 44 = 300, and FF FF FF FE give 16777214 - 16777216 = -2. offset + 3
     * must lie inside buf.
     */
    public static final int bin4ToInt(byte buf[], int offset)
    {
        return (0xff & buf[offset+3]) +
               (0xff & buf[offset+2]) * 256 +
               (0xff & buf[offset+1]) * 65536 +
                     (buf[offset    ]) * 16777216;
    }

    /**
     * AS400DataQueueWaiter runs its CRTDTAQ and DLTDTAQ command strings through this method.
     */
    public native static void system(String command)
    	throws AS400CommandException, AS400Exception;

    public native static void Qp0zSystem(String command)
    	throws AS400CommandException, AS400Exception;

    public native static void qcapcmd(String command)
    	throws AS400CommandException, AS400Exception;

    public native static void quscrtus(String userSpaceName, String userSpaceLibrary,
		int length, String extendedAttribute, boolean replace, String description)
    	throws AS400APIException, AS400Exception;

    public native static void qusrtvus(String userSpaceName, String userSpaceLibrary, 
		int length, int bytes, byte buf[])
    	throws AS400APIException, AS400Exception;

    public native static int qpmwkcol(String col, String library, int mode,
    	String usrlib, String scheme)
    	throws AS400APIException, AS400Exception;

    public native static int qpmlpfrd(byte[] jobdata)
    	throws AS400APIException, AS400Exception;

    public native static int qwcrssts(byte[] jobdata, String format, boolean active)
    	throws AS400APIException, AS400Exception;

    public native static int qwdrsbsd(byte[] jobdata, String format, String subsystemName, String subsystemLibrary)
    	throws AS400APIException, AS400Exception;

    public native static int qsprjobq(byte[] jobdata, String format, String jobqName, String jobqLibrary)
    	throws AS400APIException, AS400Exception;

    /**
     * AS400DataQueueWaiter calls this with waitTime -1 and waitForEntry true, and treats a
     * positive return as the number of bytes written into buf.
     */
    public native static int qrcvdtaq(String dataQueueName, String dataQueueLibrary, byte[] buf, int waitTime, boolean waitForEntry)
    	throws AS400APIException, AS400Exception;

    public native static int qgyrhrl(String bufferSize, int spooledFile, byte[] buf)
    	throws AS400APIException, AS400Exception;

    public native static void qsnddtaq(String dataQueueName, String dataQueueLibrary, byte[] buf)
    	throws AS400APIException, AS400Exception;

    /**
     * AS400NativeUserProvider reads header as 4-byte ints at offsets 0, 4 and 8. It calls once
     * more with a larger buf when the value at offset 4 exceeds the value at offset 0.
     */
    public native static int qsyrautu(byte buf[], byte header[], String format, String userProfileName, String groupProfile, String groupGID, String sortOrder)
    	throws AS400APIException, AS400Exception;

    public native static int qsylusra(String spaceName, String spaceLibrary, String format, String listName, String listLibrary, String listType)
    	throws AS400APIException, AS400Exception;

    public native static int qsyrusri(byte[] userProfileInfo, String userProfileFormat, String userProfileName)
    	throws AS400APIException, AS400Exception;

    public native static int qmhrtvm(String messageId, String messageFile, String messageFileLibrary, byte[] retrievedMessage)
    	throws AS400APIException, AS400Exception;

    public native static int qusrobjd(byte buf[], String format, String usrSpc, String library, String objectType)
    	throws AS400APIException, AS400Exception;

    public native static int qusrjobi(byte buf[], String format, String jobName, byte[] jobId)
    	throws AS400APIException, AS400Exception;

    /**
     * AS400NativeUserProvider passes the returned handle straight to qsyrlsph, and reads an
     * AS400APIException message as a message ID such as CPF22E2.
     */
    public native static byte[] qsygetph(String userProfileName, String password) 
    	throws AS400APIException, AS400Exception;

    public native static int qsyrlsph(byte[] profileHandle)
    	throws AS400APIException, AS400Exception;

    public native static int qwtsetp(byte[] offsetInfo)
    	throws AS400APIException, AS400Exception;

    public native static void pipe(int[] fds)
        throws AS400APIException, AS400Exception;

    public native static void givedescriptor(int fd, byte[] jobId)
        throws AS400APIException, AS400Exception;

    public native static int takedescriptor(byte[] jobId)
       throws AS400APIException, AS400Exception;

    public native static int sendbuf(int fd, byte[]data, boolean text)
        throws AS400APIException, AS400Exception;

    public native static byte[] recvbuf(int fd)
        throws AS400APIException, AS400Exception;

    public native static String nativeBytesToString(byte []bytes, int start, int length)
    	throws AS400APIException, AS400Exception;
}
