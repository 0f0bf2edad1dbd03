package com.ibm.sysmgt.app.mpa.gui;

/**
 * A worker thread of the MPA panels: it runs the reading or writing of one managed object. A
 * cancelled thread runs on, and its worker drops its results (hasBeenCancelled).
 */
public class ProgressThread extends Thread
{
    private volatile boolean cancelled = false;

    public ProgressThread(Runnable worker, String name)
    {
        super(worker, name);
        setDaemon(true);
    }

    public void cancel()
    {
        cancelled = true;
    }

    public boolean hasBeenCancelled()
    {
        return cancelled;
    }
}
