package com.syrerio.twg.engine;

import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.DataValue;
import com.syrerio.twg.libs.TWGByteArray;
import com.syrerio.twg.log.TWGRas;

import java.util.Enumeration;
import java.util.Vector;

/**
 * The console's copy of a task (TWGTask): its ID, its parent's ID, its help map and its subtasks,
 * from the task's attributes Task.ID, Task.ParentID, Task.HelpTopicsMapping and Task.Subtasks
 * (the serialized Vector of its TWGSubtasks). Its name is the last part of its ID, after the last
 * '|'. The server keeps no hidden or toolbar flag for its tasks, so every task shows its icon.
 */
public class TWGConTask extends TWGConObject
{
    private Vector subtasks = new Vector();

    public TWGConTask(long objectID) throws DuplicateObjectIDException
    {
        super(objectID);
    }

    public void UpdateUsingShadowRecord(byte[] record, int offset, int length)
    {
        super.UpdateUsingShadowRecord(record, offset, length);
        DataValue val = getAttributeValue("Task.Subtasks");
        Vector v = new Vector();
        if (val instanceof TWGByteArray)
        {
            try
            {
                v = (Vector)Command.DecompressObject(((TWGByteArray)val).getValue());
            }
            catch (Exception e)
            {
                TWGRas.error(1L, "TWGConTask: subtasks of " + getID() + " not readable", e);
            }
        }
        subtasks = v;
    }

    /**
     * @return the task of the ID, or null
     */
    public static TWGConTask getTask(String taskID)
    {
        for (Enumeration e = AllConTasks(); taskID != null && e.hasMoreElements();)
        {
            TWGConTask task = (TWGConTask)e.nextElement();
            if (taskID.equals(task.getID()))
                return task;
        }
        return null;
    }

    /**
     * @return every task of the console
     */
    public static Enumeration AllConTasks()
    {
        Vector v = new Vector();
        for (Enumeration e = AllObjects(); e.hasMoreElements();)
        {
            Object o = e.nextElement();
            if (o instanceof TWGConTask)
                v.addElement(o);
        }
        return v.elements();
    }

    public String getID()
    {
        String id = getAttributeString("Task.ID");
        return (id == null) ? "" : id;
    }

    public String getName()
    {
        String id = getID();
        return id.substring(id.lastIndexOf('|') + 1);
    }

    /**
     * @return the parent task, or null for a top-level task
     */
    public TWGConTask getParent()
    {
        return getTask(getAttributeString("Task.ParentID"));
    }

    public String getHelpTopicsMapping()
    {
        return getAttributeString("Task.HelpTopicsMapping");
    }

    /**
     * @return the task's subtasks (TWGSubtask)
     */
    public Enumeration getAllSubtasks()
    {
        return subtasks.elements();
    }

    /**
     * @return the subtask of the ID, or null
     */
    public TWGSubtask getSubtask(String subtaskID)
    {
        for (Enumeration e = subtasks.elements(); e.hasMoreElements();)
        {
            TWGSubtask s = (TWGSubtask)e.nextElement();
            if (s.getID().equals(subtaskID))
                return s;
        }
        return null;
    }

    /**
     * @return the console class of the window of the task's first subtask, or null
     */
    public String getGuiClass()
    {
        return subtasks.isEmpty() ? null : ((TWGSubtask)subtasks.elementAt(0)).getGuiClass();
    }

    public boolean isHidden()
    {
        return false;
    }

    public boolean showTaskIcon()
    {
        return !isHidden();
    }

    public boolean isToolbar()
    {
        return false;
    }
}
