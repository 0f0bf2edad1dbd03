package com.ibm.sysmgt.app.mpa.server.commmgr;

import com.ibm.util.debug.ASMLog;

import java.util.Vector;

/**
 * Runs one background thread, started by the constructor. It wakes every testInterval ms, or when
 * test() or stop() notifies it, and each time asks every registered channel to discard and then
 * test its connections.
 */
public class ConnectionTester implements Runnable
{
    protected Vector channelSet;
    protected Thread thread;
    protected boolean bRunning = false;
    protected boolean bContinue = true;
    protected int testInterval;

/**
 * In milliseconds: one pass per minute when nothing wakes the thread sooner.
 */
public static final int DEFAULT_TEST_INTERVAL = 60000;
    /**
     * Array of comm channels that we're monitoring. It is rebuilt from the Vector
     * on every add or remove operation, and the test thread iterates over it.
     */
    protected CommChannel[] channelArray;

    public ConnectionTester()
    {
        channelSet = new Vector();
        channelArray = new CommChannel[0];
        testInterval = DEFAULT_TEST_INTERVAL;
        // Started last, because run() reads channelArray and testInterval, which must already be
        // set.
        thread = new Thread(this);
        thread.start();
    }

    public void addCommChannel(CommChannel _channel)
    {
        ASMLog.verbose.println("SRV - COMM -- ConnectionTester::addCommChannel()  entered. ");
        synchronized(channelSet)
        {
            // A channel already listed is ignored, so each channel is tested once per pass.
            if(channelSet.contains(_channel)) return; // already in here!

            channelSet.addElement(_channel);
            channelArray = new CommChannel[channelSet.size()];
            channelSet.copyInto(channelArray);

            ASMLog.verbose.println("SRV - COMM -- ConnectionTester::addCommChannel()  successful. ");
        }
    }

    /**
     * Alert the thread to wake up and test now.
     */
    public void test(CommChannel _channel)
    {
        synchronized(thread)
        {
            // wake the thread to test all channels right now
            bRunning = true;
            thread.notify();
        }
    }

    public void removeCommChannel(CommChannel _channel)
    {
        ASMLog.verbose.println("SRV - COMM -- ConnectionTester.removedCommChannel() entered. ");
        synchronized(channelSet)
        {
            // An unknown channel leaves the array as it was.
            if(channelSet.removeElement(_channel))
            {
                channelArray = new CommChannel[channelSet.size()];
                channelSet.copyInto(channelArray);
            }
        }
    }

    /** Tells the thread it's time to go away, forever. */
    public void stop()
    {
        ASMLog.verbose.println("SRV - COMM -- ConnectionTester.stop()  Entered. ");
        synchronized(thread)
        {
            bContinue = false;
            // wake the thread so it leaves the while loop.
            thread.notify();
            bRunning = true;
        }
    }

    public void run()
    {
        String logPrefix = "SRV - COMM -- ConnectionTester.run()";
        ASMLog.verbose.println((new StringBuffer())
                                                  .append(logPrefix)
                                                  .append(" Entered. ")
                                                  .toString());

        while(bContinue)
        {
            synchronized(thread)
            {
                try
                {

                    bRunning = false;
                    // wait for the test interval or until someone wakes our thread.
                    thread.wait((long)testInterval);
                    bRunning = true;
                }
                catch(InterruptedException ie)
                {
                    // fall through
                    ASMLog.verbose.println((new StringBuffer())
                                                          .append(logPrefix)
                                                          .append(" interrupted!")
                                                          .toString());
                    synchronized(thread)
                    {
                        // After an interrupt the thread exits at once if stopped; otherwise it
                        // runs an early pass.
                        if(!bContinue) break;
                        bRunning = true;
                    }
                }
            }
            // get a cache of the commChannels for iteration
            CommChannel[] tempArray = null;
            synchronized(channelSet)
            {
                // Taken as a snapshot; channels added or removed during the pass take effect on
                // the next one.
                tempArray = channelArray;
            }


            // test every connection on every channel
            for(int i=0; i < tempArray.length; i++)
            {
                tempArray[i].discardConnections();
                tempArray[i].testConnections();
            }
        }

        ASMLog.info.println((new StringBuffer())
                                              .append(logPrefix)
                                              .append("  Exiting. ")
                                              .toString());
    }
}
