package com.syrerio.twg.engine;

import com.syrerio.twg.libs.LongValueSet;
import com.syrerio.twg.log.TWGRas;

/**
 * One activation of a subtask on its targets, handed to the task server's subtaskActivate. It
 * holds an object ID (the server's id of the activation) until it ends. Its status is 1 while it
 * runs, -1 once complete and -2 when it failed; on either end the server's subtaskDeactivate is
 * called once.
 */
public class TWGTaskActivation extends TWGObject
{
    private final TWGSubtask subtask;

    private final TWGTask task;

    private final LongValueSet moid;

    private final LongValueSet foid;

    private final byte[] actData;

    private final long consoleActID;

    private final String userString;

    private final String consoleHostname;

    private TWGLocalTaskClients clients = null;

    private TWGTaskServer server = null;

    private int status = 0;

    private boolean ended = false;

    /**
     * @param subtask the subtask to run
     * @param moid the target managed objects, or null
     * @param foid the target groups (filters), or null
     * @param actData data for the task server, or null
     * @param consoleActID the console's id of the activation, 0 when no console started it
     * @param userString the user the activation runs for, or null
     * @param consoleHostname the console's host, or null
     * @throws TWGTaskActivationException if the subtask's task is gone
     */
    public TWGTaskActivation(TWGSubtask subtask, LongValueSet moid, LongValueSet foid, byte[] actData,
                             long consoleActID, String userString, String consoleHostname)
        throws TWGTaskActivationException
    {
        super();
        this.subtask = subtask;
        this.task = subtask.getTask();
        if (task == null)
            throw new TWGTaskActivationException("no task for subtask " + subtask.getID());
        this.moid = moid;
        this.foid = foid;
        this.actData = actData;
        this.consoleActID = consoleActID;
        this.userString = userString;
        this.consoleHostname = consoleHostname;
        TWGPersistentObject.assignID(this);
    }

    /**
     * Hands the activation to the task server, creating the server on first use. A return of 2
     * from subtaskActivate completes the activation at once. A subtask that has a console window
     * and no task server runs in the console alone, until the console ends it.
     *
     * @throws TWGTaskActivationException if the task is disabled or has neither a working server
     *         nor a console window
     */
    public void activate() throws TWGTaskActivationException
    {
        if (task instanceof TWGDefaultTask && ((TWGDefaultTask) task).isTempDisabled())
            throw new TWGTaskActivationException("task " + task.getID() + " is disabled");
        server = task.getServer();
        if (server == null && subtask.getGuiClass() == null)
            throw new TWGTaskActivationException("no task server for " + task.getID());
        status = 1;
        TWGRas.debug(ENGINE, "TWGTaskActivation.activate: " + task.getID() + "/" + subtask.getID() + " on " + moid);
        if (server != null && server.subtaskActivate(this) == 2)
            complete(-1);
    }

    /**
     * Ends the activation with the status, once.
     */
    synchronized void complete(int endStatus)
    {
        if (ended)
            return;
        status = endStatus;
        ended = true;
        TWGRas.debug(ENGINE, "TWGTaskActivation.complete: " + subtask.getID() + " status " + endStatus);
        if (server != null)
            server.subtaskDeactivate(this);
        Delete();
    }

    /**
     * Sets the status; -1 (complete) or -2 (failed) ends the activation.
     */
    public synchronized void setStatus(int status)
    {
        if (status < 0)
            complete(status);
        else if (!ended)
            this.status = status;
    }

    public int getStatus()
    {
        return status;
    }

    /**
     * Ends the activation for all its clients.
     *
     * @param success true to end it as complete, false as failed
     */
    public void deactivateClients(boolean success)
    {
        complete(success ? -1 : -2);
    }

    public TWGSubtask getSubtask()
    {
        return subtask;
    }

    public TWGTask getTask()
    {
        return task;
    }

    public LongValueSet getMoid()
    {
        return moid;
    }

    public LongValueSet getFoid()
    {
        return foid;
    }

    public byte[] getActivationData()
    {
        return actData;
    }

    /**
     * @return the targets of the activation as clients (the managed objects of getMoid())
     */
    public synchronized TWGLocalTaskClients getClients()
    {
        if (clients == null)
            clients = new TWGLocalTaskClients(moid);
        return clients;
    }

    public long getConsoleActID()
    {
        return consoleActID;
    }

    /**
     * @return the server's id of the activation: its object ID
     */
    public long getServerActID()
    {
        try {
            return ObjectID();
        } catch (InvalidObjectIDException e) {
            return 0;
        }
    }

    public String getUserString()
    {
        return userString;
    }

    public String getConsoleHostname()
    {
        return consoleHostname;
    }
}
