package com.ibm.usmi.console.lic.framework;

import java.util.Vector;
import java.util.logging.Level;

/**
 * One unit of work of a launch or install (download, extract, install, launch) that runs on its
 * own thread and reports its status, completion or failure to its StepEventListeners, which
 * StepFatherDialog shows in a single window.
 */
public abstract class Step implements Runnable
{
    /** The thread the step runs on, set by start. */
    protected Thread m_stepThread = null;

    private final Vector<StepEventListener> m_listeners = new Vector<StepEventListener>();

    private String m_status = "";
    private String m_errorMessage = "";
    private boolean m_bFailed = false;
    private boolean m_bIndeterminate = false;
    private int m_percentDone = 0;

    private static final String LOG_CLS = Step.class.getName();

    /**
     * @return the text that describes what this step does, its first status
     */
    protected abstract String getDescription();

    /**
     * Runs the step (its run method) on a new thread.
     */
    public void start()
    {
        if (LicLogger.licLogger.isLoggable(Level.FINER))
            LicLogger.licLogger.entering(LOG_CLS, "start");

        m_stepThread = new Thread(this, getClass().getName());
        m_stepThread.start();

        if (LicLogger.licLogger.isLoggable(Level.FINER))
            LicLogger.licLogger.exiting(LOG_CLS, "start", this);
    }

    public void addStepListener(StepEventListener listener)
    {
        m_listeners.add(listener);
    }

    public synchronized String getStatus()
    {
        return m_status;
    }

    /**
     * Sets the status text and tells the listeners (type 0).
     */
    protected void setStatus(String status)
    {
        synchronized (this)
        {
            m_status = status;
        }
        fireStepEvent(0);
    }

    /**
     * Whether the step can tell how far it is; an indeterminate step reports no percentage.
     */
    protected synchronized void setIndeterminate(boolean indeterminate)
    {
        m_bIndeterminate = indeterminate;
    }

    protected synchronized void setPercentDone(int percentDone)
    {
        m_percentDone = percentDone;
        m_bIndeterminate = false;
    }

    /**
     * Marks the step done and tells the listeners (type 1), so the next step can start.
     */
    protected void setComplete()
    {
        synchronized (this)
        {
            m_percentDone = 100;
        }
        if (LicLogger.licLogger.isLoggable(Level.INFO))
            LicLogger.licLogger.logp(Level.INFO, LOG_CLS, "setComplete", getClass().getName() + " is complete.");
        fireStepEvent(1);
    }

    /**
     * Marks the step failed with the message to show (empty for none) and tells the listeners
     * (type 2).
     */
    protected void setFailed(String message)
    {
        synchronized (this)
        {
            m_bFailed = true;
            m_errorMessage = (message != null) ? message : "";
        }
        if (LicLogger.licLogger.isLoggable(Level.INFO))
            LicLogger.licLogger.logp(Level.INFO, LOG_CLS, "setFailed", getClass().getName() + " failed: " + message);
        fireStepEvent(2);
    }

    public synchronized boolean isFailed()
    {
        return m_bFailed;
    }

    public synchronized String getErrorMessage()
    {
        return m_errorMessage;
    }

    private void fireStepEvent(int type)
    {
        StepEvent se = new StepEvent(this, type);
        Object[] listeners = m_listeners.toArray();
        for (int i = 0; i < listeners.length; i++)
            ((StepEventListener)listeners[i]).stepChanged(se);
    }
}
