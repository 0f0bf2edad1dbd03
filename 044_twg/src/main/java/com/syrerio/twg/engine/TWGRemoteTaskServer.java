package com.syrerio.twg.engine;

import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.LongValueSet;
import com.syrerio.twg.log.TWGRas;

import java.util.Enumeration;
import java.util.Hashtable;

/**
 * The engine's side of a task server that runs in a process of its own (see
 * TWGRemoteTaskManager). When the process says it is ready for a task (READY_CMD), it becomes the
 * task's server: each activation is sent to the process's service node with copies of its targets,
 * and ends when the process sends its end (ENDED_CMD) or the engine ends it.
 */
class TWGRemoteTaskServer implements TWGTaskServer
{
    /** The activations sent and not yet ended, by the engine's id (the activation's object ID), which the process knows them by. */
    private static final Hashtable activations = new Hashtable();


    private final String node;

    private final long base;

    private TWGRemoteTaskServer(String node, long base)
    {
        this.node = node;
        this.base = base;
    }

    /**
     * READY_CMD: the task (parm 0) gets the server of the node (parm 1) at the command base
     * (parm 2); return code 1 for an unknown task.
     */
    static void Ready(Command cmd) throws Exception
    {
        String taskID = (String) cmd.GetObjectFromInputParm(0);
        TWGTask task = TWGTask.getTask(taskID);
        if (task == null) {
            cmd.SetReturnCode(1L);
            return;
        }
        String node = (String) cmd.GetObjectFromInputParm(1);
        task.setServer(new TWGRemoteTaskServer(node, ((Long) cmd.GetObjectFromInputParm(2)).longValue()));
        TWGRas.debug(2L, "TWGRemoteTaskServer: " + node + " serves " + taskID);
    }

    /**
     * ENDED_CMD: the activation (parm 0) ends, failed if the return code (parm 1) is -2.
     */
    static void Ended(Command cmd)
    {
        TWGTaskActivation act = (TWGTaskActivation) activations.remove(Long.valueOf(IntelByteBuffer.ReadLong64(cmd.InputParm(0), 0)));
        if (act != null)
            act.setStatus(IntelByteBuffer.ReadLong64(cmd.InputParm(1), 0) == -2 ? -2 : -1);
    }

    public boolean serverActivate(TWGTask task)
    {
        return true;
    }

    public void serverDeactivate()
    {
        send(new Command(base + TWGRemoteTaskManager.SERVER_DEACTIVATE));
    }

    /**
     * Sends the activation to the process; it runs until its end comes back. One that cannot be
     * sent fails.
     */
    public int subtaskActivate(TWGTaskActivation act)
    {
        long id;
        synchronized (activations) {
            id = act.getServerActID();
            activations.put(Long.valueOf(id), act);
        }
        LongValueSet moids = (act.getMoid() == null) ? new LongValueSet() : act.getMoid();
        TWGRemoteManagedObject[] copies = new TWGRemoteManagedObject[moids.Length()];
        for (int i = 0; i < copies.length; i++) {
            TWGObject o = TWGObject.FindObject(moids.GetValue(i));
            try {
                if (o instanceof TWGManagedObject)
                    copies[i] = new TWGRemoteManagedObject((TWGManagedObject) o);
            } catch (InvalidObjectIDException e) {
                // deleted meanwhile
            }
        }
        byte[] ids = new byte[8 * copies.length];
        IntelByteBuffer.WriteLong64Array(ids, moids.GetValues(), 0);
        Command cmd = new Command(base + TWGRemoteTaskManager.ACTIVATE);
        boolean sent = false;
        try {
            cmd.AddInputParm(TWGRemoteTaskManager.long64(id));
            cmd.AddInputParm(TWGRemoteTaskManager.long64(act.getTask().ObjectID()));
            cmd.AddObjectAsInputParm(act.getTask().getID());
            cmd.AddObjectAsInputParm(act.getSubtask().getID());
            cmd.AddInputParm(ids);
            cmd.AddObjectAsInputParm(copies);
            sent = send(cmd);
        } catch (Exception e) {
            TWGRas.error(2L, "TWGRemoteTaskServer: activation of " + act.getTask().getID(), e);
        }
        if (sent)
            return 1;
        activations.remove(Long.valueOf(id));
        act.setStatus(-2);
        return -2;
    }

    /**
     * An activation that the engine ended is ended in the process too.
     */
    public void subtaskDeactivate(TWGTaskActivation act)
    {
        for (Enumeration e = activations.keys(); e.hasMoreElements();) {
            Object id = e.nextElement();
            if (activations.get(id) == act && activations.remove(id) != null) {
                Command cmd = new Command(base + TWGRemoteTaskManager.DEACTIVATE);
                cmd.AddInputParm(TWGRemoteTaskManager.long64(((Long) id).longValue()));
                send(cmd);
            }
        }
    }

    public boolean serverTaskThread()
    {
        return false;
    }

    public void run()
    {
    }

    /**
     * @return false if the command could not be sent (the node's send failure code, 0xFFFF0000)
     */
    private boolean send(Command cmd)
    {
        cmd.SetDestinationAddress(node);
        try {
            return TWGServerServiceNode.GetServiceNode().SendAsynchCommand(cmd) && cmd.ReturnCode() != 0xFFFF0000L;
        } catch (Exception e) {
            TWGRas.error(2L, "TWGRemoteTaskServer: command " + cmd.CommandCode() + " to " + node, e);
            return false;
        }
    }
}
