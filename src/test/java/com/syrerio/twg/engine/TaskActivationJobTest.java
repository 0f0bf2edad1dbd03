package com.syrerio.twg.engine;

import static org.junit.jupiter.api.Assertions.*;
import static org.junit.jupiter.api.Assumptions.assumeTrue;

import com.syrerio.twg.libs.LongValueSet;

import java.util.Enumeration;

import org.junit.jupiter.api.Test;

/**
 * Issue 5 job 4: the server starts, the hardware-status extension (026) has created its task
 * "ibm|sysmgt|esstatus" from its task file, and a job activates it on a managed object: the task
 * server that the file names (ESStatusServer) is created, activated and handed the activation.
 * Skipped while 026 is not in the build.
 */
class TaskActivationJobTest
{
    private static final String ESSTATUS_TASK_ID = "ibm|sysmgt|esstatus";

    @Test
    void extensionTaskIsActivatedOnAnObjectAndItsServerRuns() throws Exception
    {
        TWGServer.main(new String[0]);
        assumeTrue(TWGTask.isTaskID(ESSTATUS_TASK_ID), "026's extension is not in the build");

        TWGTask task = TWGTask.getTask(ESSTATUS_TASK_ID);
        TWGSubtask subtask = task.getSubtask(ESSTATUS_TASK_ID);
        assertNotNull(subtask, "the task file defines the subtask " + ESSTATUS_TASK_ID);

        LongValueSet targets = new LongValueSet(1);
        Enumeration e = TWGObject.AllObjects(TWGManagedObject.class);
        if (e.hasMoreElements())
            targets.InsertValue(((TWGObject) e.nextElement()).ObjectID());

        TWGTaskActivation activation = TWGJob.find(subtask.getJobID()).reexecute(targets);
        assertNotNull(activation, "the activation was refused");
        assertEquals("com.ibm.sysmgt.esstatusserver.ESStatusServer", task.getServer().getClass().getName());
        // ESStatusServer keeps the activation: it stays running until the server ends it.
        assertEquals(1, activation.getStatus());
        assertSame(task, activation.getTask());
    }
}
