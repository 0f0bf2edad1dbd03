package com.syrerio.twg.engine;


import java.io.Serializable;

/**
 * One action of a task: what a console drags onto a target or a job runs. It is saved with its
 * task, and each subtask has one job (TWGJob) that activates it on targets.
 */
public class TWGSubtask implements Serializable
{
    private static final long serialVersionUID = 1L;

    private String id;

    private String taskID;

    private boolean interactive;

    private String guiClass;

    private transient long jobID = 0;

    public TWGSubtask(String id, String taskID, boolean interactive, String guiClass)
    {
        this.id = id;
        this.taskID = taskID;
        this.interactive = interactive;
        this.guiClass = guiClass;
    }

    public String getID()
    {
        return id;
    }

    /**
     * @return the task this subtask belongs to, or null if that task is gone
     */
    public TWGTask getTask()
    {
        return TWGTask.getTask(taskID);
    }

    /**
     * @return the console's copy of the task this subtask belongs to, or null
     */
    public TWGConTask getConTask()
    {
        return TWGConTask.getTask(taskID);
    }

    /**
     * @return true if the subtask opens a window on the console
     */
    public boolean isInteractive()
    {
        return interactive;
    }

    /**
     * @return the console class of the subtask's window, or null
     */
    public String getGuiClass()
    {
        return guiClass;
    }

    /**
     * @return the id of the job that activates this subtask, created on first use
     */
    public synchronized long getJobID()
    {
        if (jobID == 0) {
            jobID = new TWGJob(this).getID();
        }
        return jobID;
    }
}
