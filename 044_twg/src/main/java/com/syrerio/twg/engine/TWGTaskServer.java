package com.syrerio.twg.engine;

/**
 * A task's server, named by the task (ServerClass in its properties file) and created by the
 * engine when a subtask of the task is first activated. serverActivate is called once; when it
 * returns true and serverTaskThread answers true, run() is started on a thread of its own. Each
 * activation of a subtask on its targets is handed to subtaskActivate, and its end to
 * subtaskDeactivate.
 */
public interface TWGTaskServer extends Runnable
{
    /**
     * @param task the task being activated
     * @return false if the server cannot run
     */
    public boolean serverActivate(TWGTask task);

    /** Called before the server is dropped. */
    public void serverDeactivate();

    /**
     * @param activation the subtask, targets and clients of the activation
     * @return 2 when the activation is complete on return; any other value (0 for a successful
     *         activation) leaves it running until the server or its console ends it
     */
    public int subtaskActivate(TWGTaskActivation activation);

    public void subtaskDeactivate(TWGTaskActivation activation);

    /**
     * @return true if run() is to be started on a thread of its own
     */
    public default boolean serverTaskThread()
    {
        return true;
    }
}
