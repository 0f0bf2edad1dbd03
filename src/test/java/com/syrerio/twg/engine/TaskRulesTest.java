package com.syrerio.twg.engine;

import static org.junit.jupiter.api.Assertions.*;

import com.syrerio.twg.libs.LongValueSet;

import org.junit.jupiter.api.Test;

/**
 * The rules that task activation rests on: a task file defines the task once, a subtask's job
 * activates it through the task server that the file names (created once), a return of 0 ends the
 * activation at once, another return keeps it running until the server sets -1, and a disabled
 * task refuses activation.
 */
class TaskRulesTest
{
    /** The task server of the test task: counts its calls and answers 2 (complete) for subtask "Now", 0 (running) for the others. */
    public static class CountingServer implements TWGTaskServer
    {
        static int created, activated, subtasks, ended;

        public CountingServer()
        {
            created++;
        }

        public boolean serverActivate(TWGTask task)
        {
            activated++;
            return true;
        }

        public void serverDeactivate()
        {
        }

        public int subtaskActivate(TWGTaskActivation activation)
        {
            subtasks++;
            return activation.getSubtask().getID().equals("Now") ? 2 : 0;
        }

        public void subtaskDeactivate(TWGTaskActivation activation)
        {
            ended++;
        }

        public boolean serverTaskThread()
        {
            return false;
        }

        public void run()
        {
        }
    }

    @Test
    void taskFileJobAndActivationRules() throws Exception
    {
        // A task saved by an earlier run is restored when the server starts in this JVM.
        TWGDefaultTask task = TWGTask.isTaskID("Test|TaskRules") ? (TWGDefaultTask) TWGTask.getTask("Test|TaskRules")
            : new TWGDefaultTask("/com/syrerio/twg/engine/TaskRulesTest.properties");
        assertTrue(TWGTask.isTaskID("Test|TaskRules"));
        assertSame(task, TWGTask.getTask("Test|TaskRules"));
        assertThrows(TWGTaskCreationException.class, () -> new TWGDefaultTask("com/syrerio/twg/engine/TaskRulesTest.properties"));
        assertThrows(TWGTaskCreationException.class, () -> new TWGDefaultTask("com/syrerio/twg/engine/NoSuchTask.properties"));
        assertTrue(task.getSubtask("Later").isInteractive());
        assertNull(task.getSubtask("Test|TaskRules"));

        LongValueSet targets = new LongValueSet(1);
        targets.InsertValue(1);
        TWGSubtask now = task.getSubtask("Now");
        TWGTaskActivation done = TWGJob.find(now.getJobID()).reexecute(targets);
        assertEquals(-1, done.getStatus());
        assertEquals(1, CountingServer.ended);

        TWGTaskActivation running = TWGJob.find(task.getSubtask("Later").getJobID()).reexecute(targets);
        assertEquals(1, running.getStatus());
        assertEquals(1, CountingServer.ended);
        running.setStatus(-1);
        running.setStatus(-1);
        assertEquals(2, CountingServer.ended);
        assertEquals(1, CountingServer.created);
        assertEquals(1, CountingServer.activated);

        task.setTempDisabled(true);
        assertNull(TWGJob.find(now.getJobID()).reexecute(targets));
        assertEquals(2, CountingServer.subtasks);
        task.setTempDisabled(false);
    }
}
