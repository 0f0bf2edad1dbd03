package com.ibm.sysmgt.logview;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgt.nfcm.libs.NFServiceNodeFactory;
import com.ibm.sysmgt.nfcm.log.NFLogHistoryListener;
import com.ibm.sysmgt.nfcm.log.NFLogListener;
import com.ibm.sysmgt.nfcm.log.NFLogMessage;
import com.ibm.sysmgt.nfcm.log.NFMsgQueue;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.libs.TWGByteArrayInputStr;
import com.syrerio.twg.log.TWGRasMsg;
import com.syrerio.twg.log.TWGRasWatchCommand;

import java.io.EOFException;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.net.InetAddress;

/**
 * <p>
 * <b>Watch a log file and forward the information to a NFLogListener. </b>
 * The RasWatcher is used to open the log file and call the expanding thread.
 */
@Copyright("\n\nLicensed Materials - Property of Sample Vendor\n\n" +
	    "(C) Copyright Sample Vendor 1999, 2011 All Rights Reserved." +
	    "\n\n" +
	    "US Government Users Restricted Rights - Use, duplication or\n" +
	    "disclosure restricted by GSA ADP Schedule Contract with\n" +
	    "Sample Vendor.\n\n\n")
public class RasWatcher implements Runnable, NFLogListener,NFLogHistoryListener {

    /**
     * Poll delay in milliseconds. It doubles while the log is idle (2000, 4000, 8000) and drops
     * back to 2000 once new bytes arrive.
     */
    private static final int MAXWAITTIME = 8000; // Maximum time to wait for new stuff in log file
    private static final int MINWAITTIME = 2000; // Minimum time to wait for new stuff in log file
    private RandomAccessFile in; // file we are reading
    private long pos; // file offset
    private String snName = ""; 
    private String logName = "TWGRas.log"; // file we are reading
    private NFLogListener listener = this; // replace with your own listener
    private NFMsgQueue msgQueue; // holds log messages for old log file
    /**
     * Holds undecoded bytes. bytesinbuf counts the tail left over from the previous read that did
     * not yet form a complete message.
     */
    private byte[] buf = new byte[8192]; // buf to read into
    private int bytesinbuf = 0; // # of bytes in buffer from previous read
    private boolean showHigh = true; // Set to true to show "high" RAS messages
    private boolean showAll = false; // set to true to show entire log file

    private long len; //length of file
    private boolean ok = true; // flag for main loop
    private boolean firstTime = true; // first time log file is read
    private Long waitObj = new Long(0);
    private boolean stopping = false; // true if we're trying to stop
    private int waittime = MINWAITTIME; // time to wait for new data
    private String hostname = null; // log machine host name


    /**
     * RasWatcher constructor
     * 
     * @param logName - name of log file
     * @param listener - listener object
     */

    public RasWatcher(String logName, NFLogListener listener) {
    	this(logName);
        this.listener = listener;
    }

    /**
     * RasWatcher constructor
     * 
     * @param logName - name of log file
     */


    public RasWatcher(String logName) {
        // Only the part after the last separator is used as the log name in the watch command. For
        // example, "/logs/TWGRas.log" gives "TWGRas.log".
        String snName = logName;
        int idx = logName.lastIndexOf(File.separator);
        if(idx != -1)
            snName = logName.substring(idx+1);

        this.snName += snName;
        this.logName = logName;
	try
	{
	        // hostname stays null if the lookup fails, and that null is then set as the source of
	        // every message.
	        InetAddress ia = InetAddress.getLocalHost();
	        hostname = ia.getHostName();
	}
	catch(Exception e)
	{
		//since we are running locally this code should hopefully never fail
	}
    }

    /**
     * msgLogged
     * 
     * method added by NFLogListener 
     */
    public void msgLogged(NFLogMessage logMsg) {
        // msgQueue is non-null only while getLogHistory runs; while watching, messages are printed.
        if (msgQueue != null)
            msgQueue.enqueue(logMsg);
        else
            System.out.println(logMsg);
    }

    /**
     * serverStateChange does nothing - required by NFLogListener interface
     * 
     * @param newstate integer
     */
    public void serverStateChange(int newstate) {

    }

    /**
     * terminateListen does nothing - required by NFLogListener interface. Terminate
     * listening for log messages. (i.e. if the listener is polling)
     */
    public void terminateListen() {

    }

    /**
     * Print the number of queued log messages to stdout
     *
     * @param msgQueue the NFMsgQueue object holding the log messages
     */
    public void msgLoggedHistory(NFMsgQueue msgQueue) {
        System.out.println("msgLoggedHistory() called with queued msg count = " + msgQueue.getQueueLength());
    }

    /**
     * Open the log file
     * 
     * @param historyListener the NFLogHistoryListener instance to send the log message to
     */
    public void getLogHistory(NFLogHistoryListener historyListener) {
    	try {
	        in =  new RandomAccessFile(logName, "r");
	        len = in.length();
	        pos = 0;
	        msgQueue=new NFMsgQueue();
	        // Passing this routes every message from offset 0 to the end into the fresh queue
	        // instead of the configured listener.
	        update(RasWatcher.this);// fill the queue
	        in.close();
	        historyListener.msgLoggedHistory(msgQueue);
	        msgQueue = null;
    	}
    	catch(Exception e) {
    		System.out.println("Exception: "+e.getMessage());
    	}
    	
    }
    
    /**
     * Open the log file and start the expanding thread.
     *
     */
    public void run() {
	while (ok) {
	    try{
		    in =  new RandomAccessFile(logName, "r");
		    len = in.length(); // see how big it is
		    // The first pass starts at the end unless showAll is set, so by default only entries
		    // written after startup are reported.
		    if (firstTime) { // if this is the first time..
		    	firstTime = false;
		    	if (!showAll) // if we're not showing old entries
		    		pos = len; // seek to end of file
		    } 
		    else if (len < pos) { // File shrank
		    	pos = 0;
		    	System.out.println("\n** NEW LOG FILE **");
		    }
		    // Five polls per open, each followed by a wait, so the file is reopened every 10 to 40
		    // seconds depending on the back-off.
		    for (int i=0; i<5; i++) {
		    	update();
		    	synchronized (waitObj) {
		    		try {
		    			// stop() notifies waitObj to cut this wait short.
		    			waitObj.wait(waittime); // wait for a while
		    		} catch (InterruptedException e) {
		    			break;
		    		}
		    	}
		    }
		    in.close(); // close the file
		    in = null;
	    }
	    catch (IOException iox){
	    	System.out.println("Log file \""+logName+"\" got IO Exception on close.");
	    	// Any IOException while opening or closing, including a missing log file, ends the
	    	// whole process.
	    	System.exit(-1);
	    }
	}
    }
    /**
     * Stop the expander thread. To be used if you would like to stop the thread from non-running mode.
     * 
     */
    public void stop() {
    	stopping = true;
    	ok = false;
    	synchronized (waitObj) {
    		waitObj.notify(); // force it to stop
    	}
    }
    /**
     * Read from the RAS log file and send the messages to the listener
     */
    private void update() {
    	update(listener);
    }
    /**
     * Read from the RAS log file and send the messages to the listener
     * 
     * @param listener - the specified NFLogListener to send the log message to
     */
    private void update(NFLogListener listener) {
    	try {
    		// A failed seek is only printed, and reading continues from the current pointer.
    		in.seek(pos); // seek to current position
    	} catch (IOException e) { // if it went bad
    		System.out.println("IOException on seek");
    	}
    	boolean eof = false;
    	TWGRasMsg msg = new TWGRasMsg();
    	try {
	    	while (!eof && !stopping) {
                long oldpos = pos;
                try {
                    // Fills only the space after the carried-over bytes. At end of file, readFully
                    // throws after consuming what was there.
                    in.readFully(buf, bytesinbuf, 8192-bytesinbuf); // read the data
                }
                catch (EOFException e) { // End of file
                    eof = true;
                }
                catch (IOException e) { // File probably moved on us
                    eof = true;
                }
                // The count comes from the file pointer because readFully reports nothing when it
                // hits EOF part way, yet those bytes were consumed.
                pos = in.getFilePointer();
                long bytesread = pos-oldpos; // how much we just read
                if (bytesread < 1) { // log isn't growing
                    if (waittime < MAXWAITTIME) // slow down
                        waittime *= 2;
                } else waittime = MINWAITTIME;
                bytesinbuf += bytesread; // add newly read data to what we had
                TWGByteArrayInputStr inbytes = new TWGByteArrayInputStr(buf, 0, bytesinbuf);
                int availbytes = inbytes.available();
                try {
                 
                    // don't parse messages until more than about a page is buffered, unless at end of file
                    while (availbytes > 4096 || (eof && availbytes > 0)) {
                        // Decodes one record and advances inbytes. A malformed or cut-off record ends
                        // this update, and any other exception is swallowed by the outer catch.
                        msg.readTWGByteArray(inbytes); // read the message
                        availbytes = inbytes.available();
                        // Records with the top type bit set pass only when showHigh is true.
                        if (showHigh || (msg.type() & 0x80000000) == 0) { // filter messages we don't want to see
                            NFLogMessage logMsg = new NFLogMessage(msg.component(), msg.level(), msg.text());
                            logMsg.setTime(msg.timeStamp().getTime());
                            logMsg.setSource(hostname);
                            listener.msgLogged(logMsg);
                        }
                    }

                }
                catch (IOException e) {
                    eof = true;
                }
                // Moves the undecoded tail to the front. For example, with 8192 bytes buffered and
                // 300 left, bytes 7892 to 8191 move to 0 to 299 and the next read appends after
                // them.
                if (availbytes > 0) // tack what's left onto the beginning of the array
                    System.arraycopy(buf, bytesinbuf-availbytes, buf, 0, availbytes);
                bytesinbuf = availbytes;
            }
    	} catch (Exception e) {} // nop
    }

    /**
     * EnableAllComponents
     * Enable all the RAS messages components to begin collecting logging data.
     * RasWatcher will not collect any log data until this method is called
     * This method retries the command as long as it returns 0xffff0002
     * 
     * @param sn ServiceNode - pass in the ServiceNode reference to run the command against
     */

    public boolean enableAllComponents(ServiceNode sn) {
    	boolean sent = false;
    	try{
    		// With showHigh set, 0x7fffffff | 0x80000000 is 0xffffffff (-1), which selects every
    		// type bit including the high one.
    		int types = 0x7fffffff | (showHigh ? Integer.MIN_VALUE : 0);

    		// Resends at once while the return code is 0xffff0002. Any other non-zero code closes
    		// the node and exits the process.
    		while (sent==false) {
    			TWGRasWatchCommand cmd = new TWGRasWatchCommand(snName, -1L, types);
    			sn.SendCommand(cmd);
    			long rc = cmd.ReturnCode();
    			if (rc == 0) {
    				sent = true;
    			} else if (rc != 0xffff0002L) {
    				System.out.println("Error updating RAS logger parms (rc=" + Command.ReturnCodeToString(rc) + ")");
    				sn.Close();
    				System.exit(-1);
    			} else {
    				System.out.print(".");
    			}
    		}
    	}
    	catch(InterruptedException e){
    		System.out.println("Exception updating RAS logger parms: " + e);	
    	}
    	catch(ServiceNodeException e){
    		System.out.println("Exception updating RAS logger parms: " + e);		
    	}
    	// False only when one of the caught exceptions interrupted sending.
    	return sent;
    }

    /**
     * Main program entry point
     */
    public static void main(String[] argv) {
    	try {
	        // Expects system, userid, password and log file. The full array goes to the factory,
	        // and argv[3] names the log.
	        if (argv.length < 4)
	            throw new Exception("RasWatcher system userid pw logfile");
	
	        RasWatcher rw = new RasWatcher(argv[3]);
	
	        NFServiceNodeFactory.setFactory(argv);
	        
    		ServiceNode sn = new ServiceNode();
    		rw.enableAllComponents(sn);
	        rw.getLogHistory(rw);
	        Thread t = new Thread(rw);
	        t.start();
	        // Nothing here notifies rw, so this waits about 5 seconds before System.exit ends the
	        // watcher thread.
	        synchronized (rw) { rw.wait(5000); }
    	}
    	catch (Exception e) {
    		e.printStackTrace();
    	}
        System.exit(0);
    }

}
