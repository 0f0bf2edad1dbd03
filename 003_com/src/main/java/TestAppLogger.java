/*
 * Implements SwitchAppLogger by prefixing each message with the current date. An empty filename
 * sends lines to stderr; otherwise they are appended to that file and flushed each time.
 */
import com.syrerio.twg.softwaredist.ioflash.SwitchAppLogger;

import java.io.FileWriter;
import java.io.IOException;
import java.util.Date;

public class TestAppLogger implements SwitchAppLogger
{
    private FileWriter logfile;

    TestAppLogger(String filename) throws IOException
    {
	if (filename.length() != 0)
	    this.logfile = new FileWriter(filename, true);
	else
	    this.logfile = null;
    }

    public void log(String msg)
    {
	Date date = new Date();
	if (logfile == null) System.err.println(date.toString() + " " + msg);
	else {
	    try {
		logfile.write(date.toString() + " " + msg + System.getProperty("line.separator"));
		logfile.flush();
	    } catch (IOException ioex) {
		// On a write failure, the error and the bare message go to stderr instead.
		System.err.println(ioex);
		System.err.println(msg);
	    }
	}
    }
}
