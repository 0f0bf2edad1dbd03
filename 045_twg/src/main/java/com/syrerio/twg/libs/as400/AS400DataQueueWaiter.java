package com.syrerio.twg.libs.as400;

/**
 * Threaded class for waiting on AS/400 data queue entries.
 *
 */
public class AS400DataQueueWaiter extends Thread
    implements AS400DataQueueListener
{
    private AS400DataQueueListener listener;
    private String dataQueueName;
    private String dataQueueLibrary;
    private int queueLength;
    boolean created = false;

    /**
     * Defaults to a 530-byte maximum entry length and keeps any existing queue.
     */
    public AS400DataQueueWaiter(String dataQueueName, String dataQueueLibrary, 
	AS400DataQueueListener listener)
    {
	this(dataQueueName, dataQueueLibrary, listener, 530, false);
    }

    /**
     * The thread starts only once the queue is believed to exist; a failed recreate reports to the
     * listener and never starts it.
     */
    public AS400DataQueueWaiter(String dataQueueName, String dataQueueLibrary,
	AS400DataQueueListener listener, int queueLength, boolean recreate)
    {
	super("AS400DataQueueWaiter " + dataQueueLibrary + "/" + dataQueueName);

	//When recreate is set, any existing data queue is deleted and created anew.
	this.created = !recreate;	
	this.queueLength = queueLength;
	this.dataQueueLibrary = dataQueueLibrary;
	this.dataQueueName = dataQueueName;
	// With no listener the waiter listens to itself, so entries and errors are silently dropped.
	if (listener == null)
	    this.listener = this;
	else
	    this.listener = listener;
	// Without recreate, a failed create is ignored and the thread starts anyway.
	if (created)
	{
	    try		{ createDataQueue(); }
	    catch (AS400Exception e)	{ }
	}
	else
	{
	    // A failed delete is ignored, so a queue that did not exist yet does not block creation.
	    try						{ deleteDataQueue(); }
	    catch (AS400Exception e)	{ }
	    try						{ createDataQueue(); created = true; }
	    //On the second failure, pass the exception to the listener.
	    catch (AS400Exception e)	{ this.listener.receiveDataQueueException(e); return; }
	}
	start();	
    }

    private void createDataQueue() throws AS400Exception
    {
	String cmd = "CRTDTAQ " +
	    dataQueueLibrary + "/" +
	    dataQueueName + " " +
	    "MAXLEN(" + queueLength + ") " +
	    "AUT(*EXCLUDE)";

	AS400Native.system(cmd);
    }

    /**
     * Deletes the queue when the waiter is collected, but only if this waiter created it.
     */
    protected void finalize() throws Throwable
    {
	end();
    }

    /**
     * Deleting clears created, which ends the run loop after the current receive returns; a failed
     * delete leaves it set.
     */
    public void end()
    {
	if (!created)
	    return;
	try
	{
	    deleteDataQueue();
	}
	catch (AS400Exception e)
	{}
    }

    private void deleteDataQueue() throws AS400Exception
    {
	String cmd = "DLTDTAQ " +
	    dataQueueLibrary + "/" +
	    dataQueueName;

	AS400Native.system(cmd);
	created = false;
    }

    public void run()
    {
	// Sized to MAXLEN so any queue entry fits.
	byte[] buf = new byte[queueLength];
	int length = 1;

	try
	{
	    while (created)
	    {
		length = AS400Native.qrcvdtaq(dataQueueName, dataQueueLibrary, buf, -1, true);

		// Zero-length receives are skipped, and any exception ends the thread after it is
		// reported.
		if (length > 0)
		    listener.receiveDataQueueEntry(buf, length);
	    }
	}
	catch (AS400Exception e)
	{
	    listener.receiveDataQueueException(e);
	}
    }

    /** Dummy callback routine, for use when AS400DataQueueWaiter is to be used with no
      * listener. */
    public void receiveDataQueueEntry(byte[] data, int length)
    {}

    /** Dummy callback routine, for use when AS400DataQueueWaiter is to be used with no
      * listener. */
    public void receiveDataQueueException(Exception e)
    {}

}
