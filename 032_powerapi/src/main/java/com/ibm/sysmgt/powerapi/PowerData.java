package com.ibm.sysmgt.powerapi;

import java.io.Serializable;
import java.util.Map;
import java.util.TreeMap;

/**
 * The power state of a managed object as a client sees it: the power tasks it supports, each
 * with its description in the client's locale, and the reason the data was sent (POWERCHANGE
 * when the supported tasks changed, 0 for the initial data).
 */
public class PowerData implements Serializable, PowerConst
{
    private static final long serialVersionUID = 1L;

    /** task ID to its description */
    private Map tasks = new TreeMap();
    private int reason = 0;

    public PowerData()
    {
    }

    /**
     * @param tasks task ID to its description
     */
    public PowerData(Map tasks, int reason)
    {
        this.tasks = new TreeMap(tasks);
        this.reason = reason;
    }

    public String[] getSupportedTasks()
    {
        return (String[]) tasks.keySet().toArray(new String[tasks.size()]);
    }

    /**
     * @throws PowerException if the task is not supported
     */
    public String getTaskDescription(String powerTask) throws PowerException
    {
        String desc = (String) tasks.get(powerTask);
        if (desc == null)
            throw new PowerException("task not supported! - " + powerTask);
        return desc;
    }

    public boolean isValidTask(String powerTask)
    {
        return powerTask != null && tasks.containsKey(powerTask);
    }

    public int getReason()
    {
        return reason;
    }

    /**
     * Copies the supported tasks and the reason into data.
     */
    public void copyInto(PowerData data)
    {
        data.tasks = new TreeMap(tasks);
        data.reason = reason;
    }

    public String toString()
    {
        return "PowerData reason " + reason + " tasks " + tasks.keySet();
    }
}
