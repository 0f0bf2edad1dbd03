package com.syrerio.twg.engine;

import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.DataValue;
import com.syrerio.twg.libs.TWGByteArray;
import com.syrerio.twg.libs.TWGLong;
import com.syrerio.twg.libs.TWGString;
import com.syrerio.twg.log.TWGRas;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Vector;

/**
 * A task of the server: its ID, its parent task, the class of its task server and its subtasks.
 * Tasks are persistent, so one created by an extension is restored on the next start, and the ID
 * stays registered (isTaskID) across restarts.
 *
 * The task server is created when a subtask of the task is first activated (a task without a
 * server class uses its parent's server); see TWGTaskServer.
 */
public class TWGTask extends TWGPersistentObject
{
    private static final String CLASS_NAME = "com.syrerio.twg.engine.TWGTask";

    /** The registered tasks by ID. */
    private static Hashtable tasks = new Hashtable();

    private String id;

    private String parentID;

    private String serverName;

    private String helpTopicsMapping;

    private byte[] taskData;

    private Vector subtasks = new Vector();

    private transient TWGTaskServer server = null;

    /**
     * For restore by the object store.
     */
    public TWGTask()
    {
    }

    /**
     * Fills a new task; register() saves it and makes its ID known.
     */
    protected TWGTask(String id, String parentID, String serverName, String helpTopicsMapping)
    {
        this.id = id;
        this.parentID = parentID;
        this.serverName = serverName;
        this.helpTopicsMapping = helpTopicsMapping;
    }

    /**
     * Saves the task and registers its ID.
     *
     * @throws TWGTaskCreationException if a task of the same ID exists or the save fails
     */
    protected void register() throws TWGTaskCreationException
    {
        synchronized (tasks) {
            if (tasks.containsKey(id))
                throw new TWGTaskCreationException("duplicate task ID " + id);
            try {
                setSaveRequired();
                save();
            } catch (TWGPersistentObjectSaveException e) {
                throw new TWGTaskCreationException("task " + id + " not saved: " + e);
            }
            tasks.put(id, this);
        }
        TWGRas.debug(ENGINE, "TWGTask.register: " + id);
    }

    /**
     * @return true if a task of the ID exists
     */
    public static boolean isTaskID(String taskID)
    {
        return taskID != null && tasks.containsKey(taskID);
    }

    /**
     * @return the task of the ID, or null
     */
    public static TWGTask getTask(String taskID)
    {
        return taskID == null ? null : (TWGTask) tasks.get(taskID);
    }

    public String getID()
    {
        return id;
    }

    /**
     * @return the parent task, or null for a top-level task
     */
    public TWGTask getParent()
    {
        return getTask(parentID);
    }

    public String getServerName()
    {
        return serverName;
    }

    /**
     * Changes the class of the task server; save() keeps the change.
     */
    public void setServerName(String serverName)
    {
        this.serverName = serverName;
        setSaveRequired();
    }

    public String getHelpTopicsMapping()
    {
        return helpTopicsMapping;
    }

    /**
     * @return the data a task server or console stored with the task, or null
     */
    public byte[] getTaskData()
    {
        return taskData;
    }

    protected void addSubtask(TWGSubtask subtask)
    {
        subtasks.addElement(subtask);
    }

    /**
     * @return the subtask of the ID, or null
     */
    public TWGSubtask getSubtask(String subtaskID)
    {
        for (Enumeration e = subtasks.elements(); e.hasMoreElements();) {
            TWGSubtask s = (TWGSubtask) e.nextElement();
            if (s.getID().equals(subtaskID))
                return s;
        }
        return null;
    }

    /**
     * Makes a task server that runs in a process of its own the task's server.
     */
    synchronized void setServer(TWGTaskServer s)
    {
        server = s;
    }

    /**
     * Deactivates the server of every task that has one, as the server stops.
     */
    static void DeactivateServers()
    {
        for (Enumeration e = tasks.elements(); e.hasMoreElements();) {
            TWGTask t = (TWGTask) e.nextElement();
            TWGTaskServer s;
            synchronized (t) {
                s = t.server;
                t.server = null;
            }
            if (s != null)
                s.serverDeactivate();
        }
    }

    /**
     * Returns the task server, creating and activating it on first use. A task that names no
     * server class uses the process that said it is ready for it (setServer), else its parent's.
     *
     * @return the server, or null if the task has none or it failed to activate
     */
    public synchronized TWGTaskServer getServer()
    {
        if (server == null) {
            if (serverName == null) {
                TWGTask parent = getParent();
                return parent == null ? null : parent.getServer();
            }
            try {
                TWGTaskServer s = (TWGTaskServer) Class.forName(serverName).getDeclaredConstructor().newInstance();
                if (!s.serverActivate(this)) {
                    TWGRas.error(ENGINE, "TWGTask.getServer: " + serverName + " refused activation of " + id);
                    return null;
                }
                server = s;
                if (s.serverTaskThread()) {
                    Thread t = new Thread(s, "TWGTaskServer " + id);
                    t.setDaemon(true);
                    t.start();
                }
                TWGRas.debug(ENGINE, "TWGTask.getServer: " + serverName + " activated for " + id);
            } catch (Exception e) {
                TWGRas.error(ENGINE, "TWGTask.getServer: cannot create " + serverName + " for " + id, e);
            }
        }
        return server;
    }

    /**
     * @return the attributes the console reads: Task.ID, Task.ParentID, Task.HelpTopicsMapping and
     *         Task.Subtasks (the serialized Vector of the subtasks)
     */
    public String[] getAttributeIDList()
    {
        return new String[] { "Task.ID", "Task.ParentID", "Task.HelpTopicsMapping", "Task.Subtasks",
                              "task.taskID", "task.parentID", "task.taskData" };
    }

    /**
     * Besides the console's Task.* attributes, tools read task.taskID, task.parentID (the object
     * ID of the parent task, as TWGLong, 0 for a top-level task) and task.taskData.
     */
    public DataValue getAttributeValue(String id, Locale loc)
    {
        if (id.equals("task.taskID"))
            return new TWGString(this.id);
        if (id.equals("task.parentID")) {
            TWGTask parent = getParent();
            try {
                return new TWGLong(parent == null ? 0L : parent.ObjectID());
            } catch (InvalidObjectIDException e) {
                return null;
            }
        }
        if (id.equals("task.taskData"))
            return taskData == null ? null : new TWGByteArray(taskData);
        String val = id.equals("Task.ID") ? this.id : id.equals("Task.ParentID") ? parentID
            : id.equals("Task.HelpTopicsMapping") ? helpTopicsMapping : null;
        if (val != null)
            return new TWGString(val);
        if (id.equals("Task.Subtasks")) {
            try {
                return new TWGByteArray(Command.CompressObject(subtasks));
            } catch (Exception e) {
                TWGRas.error(ENGINE, "TWGTask: subtasks of " + this.id + " not serializable", e);
            }
        }
        return null;
    }

    /**
     * Removes the task: its ID is no longer registered.
     */
    public void Delete()
    {
        synchronized (tasks) {
            if (tasks.get(id) == this)
                tasks.remove(id);
        }
        super.Delete();
    }

    /**
     * Ends an activation: the server's subtaskDeactivate is called and the activation's status
     * becomes -1 (complete) or -2 (failed).
     */
    public void subtaskActivationComplete(TWGTaskActivation activation, boolean success)
    {
        activation.complete(success ? -1 : -2);
    }

    protected void saveData(TWGPersistentObjectDictionary dictionary) throws TWGPersistentObjectSaveException
    {
        Object[] data = { id, parentID, serverName, helpTopicsMapping, taskData, subtasks };
        try {
            dictionary.put(CLASS_NAME, Command.CompressObject(data));
        } catch (Exception e) {
            throw new TWGPersistentObjectSaveException("TWGTask " + id + ": " + e);
        }
        super.saveData(dictionary);
    }

    /**
     * The first pass reads the fields; the second, with resolveObjectReferences, registers the
     * task's ID.
     */
    protected void restoreData(TWGPersistentObjectDictionary dictionary, boolean resolveObjectReferences)
        throws TWGPersistentObjectRestoreException
    {
        super.restoreData(dictionary, resolveObjectReferences);
        if (!resolveObjectReferences) {
            byte[] buf = dictionary.get(CLASS_NAME);
            if (buf == null)
                throw new TWGPersistentObjectRestoreException("no TWGTask data");
            try {
                Object[] data = (Object[]) Command.DecompressObject(buf);
                id = (String) data[0];
                parentID = (String) data[1];
                serverName = (String) data[2];
                helpTopicsMapping = (String) data[3];
                taskData = (byte[]) data[4];
                subtasks = (Vector) data[5];
            } catch (Exception e) {
                throw new TWGPersistentObjectRestoreException("TWGTask: " + e);
            }
        } else {
            tasks.put(id, this);
        }
    }
}
