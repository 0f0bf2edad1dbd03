package com.syrerio.twg.engine;

import com.syrerio.twg.libs.Command;
import com.syrerio.twg.log.TWGRas;

/**
 * An activation of a subtask, received by a task server that runs in a process of its own.
 * engActID is the engine's id of the activation, rmtActID this process's, toid the task's object
 * ID. deactivate(rc) ends it and tells the engine.
 */
public class TWGRemoteTaskActivation
{
    private static long total = 0;

    private final long engActID;

    private final long rmtActID;

    private final long toid;

    private final String taskID;

    private final String subtaskID;

    private final TWGRemoteTaskClients clients;

    TWGRemoteTaskActivation(long engActID, long toid, String taskID, String subtaskID, long[] moids)
    {
        synchronized (TWGRemoteTaskActivation.class) {
            rmtActID = ++total;
        }
        this.engActID = engActID;
        this.toid = toid;
        this.taskID = taskID;
        this.subtaskID = subtaskID;
        this.clients = new TWGRemoteTaskClients(moids);
    }

    /**
     * @return the number of activations received by this process
     */
    public static synchronized long getTotal()
    {
        return total;
    }

    /**
     * Ends the activation and sends the engine its end with the return code (e.g. -2, failed).
     */
    public void deactivate(int rc)
    {
        TWGRemoteTaskManager.activationEnded(this);
        Command cmd = new Command(TWGRemoteTaskManager.ENDED_CMD);
        cmd.SetDestinationAddress(TWGRemoteTaskManager.ENGINE_NODE);
        cmd.AddInputParm(TWGRemoteTaskManager.long64(engActID));
        cmd.AddInputParm(TWGRemoteTaskManager.long64(rc));
        TWGRemoteTaskManager.send(cmd);
        TWGRas.debug(2L, "TWGRemoteTaskActivation.deactivate: " + engActID + " rc " + rc);
    }

    public long getEngActID()
    {
        return engActID;
    }

    public long getRmtActID()
    {
        return rmtActID;
    }

    public long getToid()
    {
        return toid;
    }

    public String getTaskID()
    {
        return taskID;
    }

    public String getSubtaskID()
    {
        return subtaskID;
    }

    public TWGRemoteTaskClients getClients()
    {
        return clients;
    }
}
