package com.syrerio.twg.engine;

import com.syrerio.twg.libs.LongValueSet;
import com.syrerio.twg.log.TWGRas;

import java.util.Hashtable;

/**
 * The job of a subtask: it activates the subtask on targets, again each time it is run (e.g. by
 * an event action). Each subtask has one job, created on the first TWGSubtask.getJobID().
 */
public class TWGJob
{
    private static Hashtable jobs = new Hashtable();

    private static long nextID = 1;

    private final long id;

    private final TWGSubtask subtask;

    TWGJob(TWGSubtask subtask)
    {
        this.subtask = subtask;
        synchronized (jobs) {
            id = nextID++;
            jobs.put(Long.valueOf(id), this);
        }
    }

    /**
     * @return the job of the ID, or null
     */
    public static TWGJob find(long jobID)
    {
        return (TWGJob) jobs.get(Long.valueOf(jobID));
    }

    public long getID()
    {
        return id;
    }

    /**
     * Activates the job's subtask on the managed objects.
     *
     * @return the activation, or null if it could not be started
     */
    public TWGTaskActivation reexecute(LongValueSet moids)
    {
        return reexecute(moids, null, null, null);
    }

    /**
     * Activates the job's subtask on the managed objects and groups, run for the user, with the
     * activation data handed to the task server.
     *
     * @return the activation, or null if it could not be started
     */
    public TWGTaskActivation reexecute(LongValueSet moids, LongValueSet foids, String userID, byte[] actData)
    {
        try {
            TWGTaskActivation act = new TWGTaskActivation(subtask, moids, foids, actData, 0, userID, null);
            act.activate();
            return act;
        } catch (TWGTaskActivationException e) {
            TWGRas.error(2L, "TWGJob.reexecute: job " + id + " subtask " + subtask.getID(), e);
            return null;
        }
    }
}
