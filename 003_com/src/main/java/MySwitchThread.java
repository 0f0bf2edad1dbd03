/*
 * Runs one update against a single switch on its own thread. run creates a Switch from the stored
 * type, address and credentials, then turns on verbose and telnet debugging. It then routes
 * library messages through a SwitchLogger that wraps the shared JSR-47 logger, and calls update
 * with the url and mod. A SwitchException is printed to stderr and counted in a static tally that
 * errors() reads.
 */
import com.syrerio.twg.softwaredist.ioflash.Switch;
import com.syrerio.twg.softwaredist.ioflash.SwitchException;

import java.util.logging.Logger;

// test thread to run a single switch with an update task
class MySwitchThread extends Thread 
{
	/**
	 * Shared by every thread and touched only under the MySwitchThread.class lock, so a caller can
	 * start several threads, join them, then read the total failure count.
	 */
	private static int errors = 0;
	private int type;
	private String ip;
	private String url;
	private String user;
	private String pw;
	private int mod;

	// JSR-47 logger ("MyJSR47Logger") handed to the ioflash library through
	// SwitchLogger, which implements SwitchAppLogger
	private static Logger swlogger = null;
	static {
		swlogger = 	Logger.getLogger("MyJSR47Logger");
		if (swlogger == null ) {
			System.out.println("MySwitchThread: Couldn't create JSR47 Logger MyJSR47Logger");
		}
	}
	
	// constructor
	public MySwitchThread(int type, String ip, String user, String pw, String url, 
							 int mod) 
	{
		super("Switch: " + ip); // thread name

		this.type = type;
		this.ip = ip;
		this.user = user;
		this.pw = pw;
		this.url = url;
		this.mod = mod;
	}

	// thread body
	public void run()
	{
		try {
			Switch sw = Switch.create(type, ip , user, pw);
			System.out.println(sw.toString());

			// insert logger into swtest thread
			sw.setDebugLevel(Switch.DebugVerbose);
            Switch.setTelnetDebugLevel(2);

			try {
				// The SwitchLogger constructor throws when swlogger is null; catching here lets
				// the update still run without the app logger.
				Switch.setAppLogger(new SwitchLogger(swlogger));
			} catch (Exception ex) {
				System.err.println("MySwitchThread.run(): setAppLogger threw: " + ex);
			}
			
			sw.update(url, true, mod);
			System.out.println("UPDATE SUCCEEDED! - SWITCH=" + ip + " URL=" + url);
		}
		catch (SwitchException swe) {
            System.err.println("\nUPDATE FAILED FOR SWITCH=" + ip + " URL=" + url);
            System.err.println("EXCEPTION: " + swe);
			System.err.println("Error Code = "+swe.getErrorCode());
			System.err.println("Switch data="+swe.getSwitchData());
			// ++ is a read-modify-write step, so threads failing together could lose counts
			// without the class lock.
			synchronized (MySwitchThread.class) {
				++errors;
			}
        }
	} // thread run

	public static int errors()
	{
		// Reading under the same lock makes increments from other threads visible.
		synchronized (MySwitchThread.class) {
			return errors;
		}
	}

}
