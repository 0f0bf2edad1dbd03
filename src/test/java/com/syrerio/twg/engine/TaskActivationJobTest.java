package com.syrerio.twg.engine;

import static org.junit.jupiter.api.Assertions.*;

import com.syrerio.twg.libs.LongValueSet;

import java.io.File;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;

/**
 * The server starts and the service-processor extension (013) has created its task
 * "Netfinity|AdvancedSystemManagement", whose task server, ASMServer, runs in a process of its own
 * and tells the server that it is ready. A job activates the task on a managed object: ASMServer
 * receives the activation and keeps it running. One without exactly one target it ends as failed,
 * and that end reaches the server; when the server deactivates its task servers, ASMServer ends.
 */
class TaskActivationJobTest
{
    private static final String ASM_TASK_ID = "Netfinity|AdvancedSystemManagement";

    /** The text of a file once it holds the given text; fails after 30 seconds. */
    static String awaitText(File f, String text) throws Exception
    {
        String s = "";
        for (int i = 0; i < 300 && !s.contains(text); i++, Thread.sleep(100))
            s = f.exists() ? new String(Files.readAllBytes(f.toPath()), StandardCharsets.ISO_8859_1) : "";
        assertTrue(s.contains(text), f + " never held " + text + ": " + s);
        return s;
    }

    @Test
    void extensionTaskIsActivatedOnAnObjectInItsServerProcess() throws Exception
    {
        // another test may have started the server in this process
        if (TWGServerServiceNode.GetServiceNode() == null)
        {
            try (ServerSocket free = new ServerSocket(0))
            {
                System.setProperty("twg.server.port", Integer.toString(free.getLocalPort()));
            }
            TWGServer.main(new String[0]);
        }
        TWGTask task = TWGTask.getTask(ASM_TASK_ID);
        assertNotNull(task, "ASMExtension created no task");
        TWGManagedObject mo = new TWGManagedObject();
        mo.setName("Server 1");
        mo.save();

        // ASMServer runs beside the server, in its bin directory, and writes ASMServer.out there.
        File out = new File("ASMServer.out");
        out.delete();
        String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
        Process asm = new ProcessBuilder(java, "-Djava.rmi.server.hostname=127.0.0.1", "-cp",
                System.getProperty("java.class.path"), "com.ibm.sysmgt.ASM.ASMServer").redirectErrorStream(true).start();
        try
        {
            for (int i = 0; i < 300 && task.getServer() == null; i++)
                Thread.sleep(100);
            assertNotNull(task.getServer(), "ASMServer never became the task's server");

            TWGJob job = TWGJob.find(task.getSubtask("AdvancedSystemManagement").getJobID());
            LongValueSet target = new LongValueSet();
            target.InsertValue(mo.ObjectID());
            TWGTaskActivation activation = job.reexecute(target);
            assertNotNull(activation, "the activation was refused");
            awaitText(out, "AdvancedSystemManagement activation received:");
            assertEquals(1, activation.getStatus());
            assertSame(task, activation.getTask());

            TWGTaskActivation untargeted = job.reexecute(new LongValueSet());
            awaitText(out, "activation must be targeted for exactly one client");
            for (int i = 0; i < 100 && untargeted.getStatus() != -2; i++)
                Thread.sleep(100);
            assertEquals(-2, untargeted.getStatus());
            assertEquals(1, activation.getStatus());

            TWGTask.DeactivateServers();
            assertTrue(asm.waitFor(30, TimeUnit.SECONDS), "ASMServer did not end");
            awaitText(out, "main() exiting.");
        }
        finally
        {
            asm.destroy();
        }
    }
}
