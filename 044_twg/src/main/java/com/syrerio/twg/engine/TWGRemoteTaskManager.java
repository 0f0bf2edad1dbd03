package com.syrerio.twg.engine;

import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.CommandReceivedListener;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.LongKeyTable;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.log.TWGRas;

import java.util.Hashtable;

/**
 * The side of a task server that runs in a process of its own. setServiceNode registers the
 * process's service node for the engine's commands, at codes counted from the base it names:
 * <ul>
 * <li>base + 0, activate: parms engine activation id (int64), task object id (int64), task ID,
 *     subtask ID (serialized Strings), target managed-object ids (int64 array), and the copies
 *     of the targets (a serialized TWGRemoteManagedObject array, an entry null for an ID that
 *     names no managed object);
 * <li>base + 1, deactivate: parm engine activation id (int64);
 * <li>base + 2, the server is deactivated.
 * </ul>
 * The process sends the engine (service node "TWGServer") READY_CMD with the task ID, its node
 * name and the base (serialized) when taskServerReady is called, and ENDED_CMD with the
 * activation id and return code (int64) when an activation is deactivated; TWGRemoteTaskServer
 * answers them.
 */
public class TWGRemoteTaskManager implements CommandReceivedListener
{
    static final String ENGINE_NODE = "TWGServer";

    static final int ACTIVATE = 0, DEACTIVATE = 1, SERVER_DEACTIVATE = 2;

    static final long READY_CMD = 0xf00bL, ENDED_CMD = 0xf00cL;

    private static ServiceNode node = null;

    private static long base = 0;

    private static RemoteTaskActivationListener listener = null;

    private static final Hashtable current = new Hashtable();

    private static final LongKeyTable remoteObjects = new LongKeyTable();

    /** Activator service nodes by name, with the command code for their notices. */
    private static final Hashtable activators = new Hashtable();

    private TWGRemoteTaskManager()
    {
    }

    /**
     * Registers the process's service node for the engine's activation commands.
     *
     * @param sn the node of the task server's process
     * @param cmdBase the first command code (see the class comment)
     * @param l the listener told of activations
     */
    public static synchronized void setServiceNode(ServiceNode sn, int cmdBase, RemoteTaskActivationListener l)
    {
        node = sn;
        base = cmdBase;
        listener = l;
        TWGRemoteTaskManager receiver = new TWGRemoteTaskManager();
        for (int i = ACTIVATE; i <= SERVER_DEACTIVATE; i++)
            sn.RegisterCommandListener(base + i, receiver);
    }

    public static synchronized void unsetServiceNode()
    {
        if (node != null) {
            for (int i = ACTIVATE; i <= SERVER_DEACTIVATE; i++)
                node.DeregisterCommandListener(base + i);
        }
        node = null;
        listener = null;
    }

    /**
     * Tells the engine that the process is ready for the activations of the task.
     */
    public static void taskServerReady(String taskID)
    {
        Command cmd = new Command(READY_CMD);
        cmd.SetDestinationAddress(ENGINE_NODE);
        try {
            cmd.AddObjectAsInputParm(taskID);
            cmd.AddObjectAsInputParm(node == null ? null : node.Name());
            cmd.AddObjectAsInputParm(Long.valueOf(base));
        } catch (Exception e) {
            TWGRas.error(2L, "TWGRemoteTaskManager.taskServerReady: " + taskID, e);
            return;
        }
        send(cmd);
    }

    /**
     * @return the number of activations received and not yet deactivated
     */
    public static int getCurrentActivationCount()
    {
        return current.size();
    }

    /**
     * @return the client object of the managed object: the copy that the engine sent with an
     *         activation, else one made from the managed object of this process on first use
     */
    public static TWGRemoteManagedObject getRemoteManagedObject(long moid)
    {
        synchronized (remoteObjects) {
            TWGRemoteManagedObject rmo = (TWGRemoteManagedObject) remoteObjects.FindObject(moid);
            if (rmo == null) {
                TWGObject obj = TWGObject.FindObject(moid);
                if (!(obj instanceof TWGManagedObject))
                    return null;
                try {
                    rmo = new TWGRemoteManagedObject((TWGManagedObject) obj);
                } catch (InvalidObjectIDException e) {
                    return null;
                }
                remoteObjects.InsertObject(moid, rmo);
            }
            return rmo;
        }
    }

    /**
     * Registers a service node that activates tasks, to be sent the notices of its activations at
     * the command code.
     */
    public static void addActivatorListener(ServiceNode sn, long cmdCode)
    {
        try {
            activators.put(sn.Name(), Long.valueOf(cmdCode));
        } catch (Exception e) {
            TWGRas.error(2L, "TWGRemoteTaskManager.addActivatorListener", e);
        }
    }

    public static void removeActivatorListener(String nodeName)
    {
        activators.remove(nodeName);
    }

    static void activationEnded(TWGRemoteTaskActivation act)
    {
        current.remove(Long.valueOf(act.getEngActID()));
    }

    static byte[] long64(long value)
    {
        byte[] b = new byte[8];
        IntelByteBuffer.WriteLong64(b, value, 0);
        return b;
    }

    static void send(Command cmd)
    {
        ServiceNode sn = node;
        if (sn == null)
            return;
        try {
            sn.SendAsynchCommand(cmd);
        } catch (Exception e) {
            TWGRas.error(2L, "TWGRemoteTaskManager.send: command " + cmd.CommandCode(), e);
        }
    }

    public boolean CommandReceived(ServiceNode sn, Command cmd)
    {
        RemoteTaskActivationListener l = listener;
        try {
            int what = (int) (cmd.CommandCode() - base);
            if (what == SERVER_DEACTIVATE) {
                if (l != null)
                    l.serverDeactivated();
            } else {
                long engActID = IntelByteBuffer.ReadLong64(cmd.InputParm(0), 0);
                if (what == ACTIVATE) {
                    byte[] ids = cmd.InputParm(4);
                    long[] moids = IntelByteBuffer.ReadLong64Array(ids, 0, ids.length / 8);
                    TWGRemoteManagedObject[] copies = (TWGRemoteManagedObject[]) cmd.GetObjectFromInputParm(5);
                    for (int i = 0; i < moids.length; i++) {
                        if (copies[i] != null)
                            remoteObjects.InsertObject(moids[i], copies[i]);
                    }
                    TWGRemoteTaskActivation act = new TWGRemoteTaskActivation(engActID,
                        IntelByteBuffer.ReadLong64(cmd.InputParm(1), 0), (String) cmd.GetObjectFromInputParm(2),
                        (String) cmd.GetObjectFromInputParm(3), moids);
                    current.put(Long.valueOf(engActID), act);
                    if (l != null)
                        l.taskActivated(act);
                } else {
                    TWGRemoteTaskActivation act = (TWGRemoteTaskActivation) current.remove(Long.valueOf(engActID));
                    if (act != null && l != null)
                        l.taskDeactivated(act);
                }
            }
            cmd.SetReturnCode(0);
        } catch (Exception e) {
            TWGRas.error(2L, "TWGRemoteTaskManager.CommandReceived: " + cmd.CommandCode(), e);
            cmd.SetReturnCode(1);
        }
        return true;
    }
}
