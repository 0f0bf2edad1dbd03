package com.ibm.sysmgt.app.mpa.apiserver;

import static org.junit.jupiter.api.Assertions.*;
import static org.junit.jupiter.api.Assumptions.assumeTrue;

import com.ibm.sysmgt.app.mpa.common.connect.ConnectionDetailRequest;
import com.ibm.sysmgt.app.mpa.common.connect.ConnectionRequest;
import com.ibm.sysmgt.app.mpa.common.connect.IPDetailRequest;
import com.ibm.sysmgt.bluelightserver.BlueLightServer;
import com.ibm.sysmgt.lib.comm.SPCommSettings;
import com.ibm.sysmgt.powerapiserver.PowerTask;
import com.syrerio.twg.alertmgr.TWGEventEvent;
import com.syrerio.twg.alertmgr.TWGPartialEvent;
import com.syrerio.twg.alertmgr.TWGPublish;
import com.syrerio.twg.alertmgr.TWGUnpublish;
import com.syrerio.twg.engine.TWGEventListener;
import com.syrerio.twg.engine.TWGEventRouter;
import com.syrerio.twg.engine.TWGManagedObject;
import com.syrerio.twg.engine.TWGNativeManagedObject;
import com.syrerio.twg.engine.TWGServer;
import com.syrerio.twg.engine.TWGTask;
import com.syrerio.twg.engine.TWGTaskActivationCommand;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.LongValueSet;
import com.syrerio.twg.libs.ServiceNode;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Vector;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import spdevice.SPDevice;
import spdevice.SPDeviceStandIn;

/**
 * The API server (016) in the server as it starts: each job runs in a JVM of its own (a
 * bin directory beside its data and classes/extensions), which starts the server and works with
 * the MPA extension's servers in that process. A system's login to the SP stand-in (on the port
 * of ../data/spcomm.properties) is stored, and the providers reach the SP through it.
 */
class APIServerTest
{
    @TempDir
    Path dir;

    /**
     * Job: the identify light set and read through BlueLightServer, and power off and on as the
     * console activates the power tasks on the system, change the SP's state.
     */
    @Test
    void identifyLightAndPowerThroughTheProvidersChangeTheSP() throws Exception
    {
        assumeTrue(getClass().getClassLoader().getResource("com/ibm/sysmgt/app/mpa/apiserver/APIServer.class") != null,
                   "the API server is not in the build yet");
        runJob("lightAndPower");
    }

    /**
     * Job: an event of a system's SP, once its status query runs, becomes an event of the server
     * of type MPA.component.&lt;component&gt;, which the health-status provider turns into the
     * status of that component's node for the system.
     */
    @Test
    void anSPEventBecomesAHealthStatus() throws Exception
    {
        assumeTrue(getClass().getClassLoader().getResource("com/ibm/sysmgt/app/mpa/apiserver/ESStatusProvider.class") != null,
                   "the health-status provider is not in the build yet");
        runJob("health");
    }

    /** Runs the job in its own JVM, beside a copy of the shipped data and extension files. */
    void runJob(String job) throws Exception
    {
        Files.createDirectories(dir.resolve("bin"));
        Path ext = Files.createDirectories(dir.resolve("classes/extensions"));
        try (DirectoryStream<Path> files = Files.newDirectoryStream(Paths.get("../classes/extensions"), "*.TWGExt"))
        {
            for (Path f : files)
                Files.copy(f, ext.resolve(f.getFileName()));
        }
        Path data = Files.createDirectories(dir.resolve("data"));
        try (DirectoryStream<Path> files = Files.newDirectoryStream(Paths.get("../data"), "*.properties"))
        {
            for (Path f : files)
                Files.copy(f, data.resolve(f.getFileName()));
        }
        Files.write(data.resolve("spcomm.properties"), ("dotcommand.port=" + freePort() + "\n").getBytes());
        Process p = new ProcessBuilder(System.getProperty("java.home") + File.separator + "bin" + File.separator + "java", "-cp",
                                       System.getProperty("java.class.path"), "-Dtwg.server.port=" + freePort(),
                                       APIServerTest.class.getName(), job)
            .directory(dir.resolve("bin").toFile()).redirectErrorStream(true).start();
        StringBuffer out = new StringBuffer();
        Thread reader = new Thread(() -> {
            try (BufferedReader in = new BufferedReader(new InputStreamReader(p.getInputStream())))
            {
                for (String line; (line = in.readLine()) != null;)
                    out.append(line).append('\n');
            }
            catch (Exception e)
            {
            }
        });
        reader.start();
        if (!p.waitFor(180, TimeUnit.SECONDS))
            p.destroyForcibly();
        reader.join(10000);
        assertTrue(out.toString().contains("JOB PASSED " + job), out.toString());
    }

    static int freePort() throws Exception
    {
        try (ServerSocket free = new ServerSocket(0))
        {
            return free.getLocalPort();
        }
    }

    /** The job's JVM: starts the SP stand-in and the server, runs the job, and ends. */
    public static void main(String[] args)
    {
        // an extension may redirect System.out (ASMExtension does)
        java.io.PrintStream out = System.out;
        int rc = 1;
        try
        {
            SPDevice sp = SPDevice.systemSP(4);
            new SPDeviceStandIn(sp, SPCommSettings.getInt(SPCommSettings.DOTCOMMAND_PORT, 0), 0);
            TWGServer.main(new String[0]);
            TWGNativeManagedObject system = startWithSystem();
            if (args[0].equals("lightAndPower"))
                lightAndPower(sp, system);
            else
                health(sp, system);
            out.println("JOB PASSED " + args[0]);
            rc = 0;
        }
        catch (Throwable t)
        {
            t.printStackTrace(out);
        }
        out.flush();
        Runtime.getRuntime().halt(rc);
    }

    /**
     * The MPA servers running, and a system whose login to the SP stand-in is stored through the
     * comm manager's command (912).
     */
    static TWGNativeManagedObject startWithSystem() throws Exception
    {
        assertNotNull(TWGTask.getTask("MPA").getServer());
        assertNotNull(TWGTask.getTask("MPAAPIServer").getServer());
        TWGNativeManagedObject system = new TWGNativeManagedObject();
        system.setName("System with an SP");
        system.save();
        ConnectionRequest login = new ConnectionRequest(system.ObjectID());
        login.setUserID("USERID");
        login.setPassword("PASSW0RD");
        login.setHwFamily((byte) 1);
        login.setDetails(new ConnectionDetailRequest[] { new IPDetailRequest("127.0.0.1") });
        Command set = new Command(912L);
        set.SetDestinationAddress("MPALCTSN");
        set.AddObjectAsInputParm(login);
        assertEquals(0L, send(set).ReturnCode());
        assertEquals(Boolean.TRUE, set.GetObjectFromOutputParm(0));
        return system;
    }

    static Command send(Command cmd) throws Exception
    {
        cmd.SetTimeOut(60000);
        ServiceNode node = new ServiceNode();
        try
        {
            node.SendCommand(cmd);
        }
        finally
        {
            node.Close();
        }
        return cmd;
    }

    static void lightAndPower(SPDevice sp, TWGNativeManagedObject system) throws Exception
    {
        long moid = system.ObjectID();
        assertEquals(1, BlueLightServer.getBlueLightState(moid));
        assertTrue(BlueLightServer.setBlueLightState(moid, 2));
        assertEquals(1, sp.led);
        assertTrue(BlueLightServer.setBlueLightState(moid, 3));
        assertEquals(3, BlueLightServer.getBlueLightState(moid));
        assertTrue(BlueLightServer.setBlueLightState(moid, 1));
        assertEquals(0, sp.led);

        // the stored login made the system's power tasks supported: the console activates them
        TWGTask off = TWGTask.getTask("com.ibm.sysmgt.powerapi.PowerOffNow");
        for (int i = 0; i < 300 && !system.containsTask(off); i++)
            Thread.sleep(100);
        assertTrue(system.containsTask(off), "the system's power tasks are not supported");
        LongValueSet targets = new LongValueSet();
        targets.InsertValue(moid);
        assertEquals(0L, send(new TWGTaskActivationCommand(off.getID(), off.getID(), targets, null, null)).ReturnCode());
        for (int i = 0; i < 300 && sp.powerOn; i++)
            Thread.sleep(100);
        assertFalse(sp.powerOn);
        String on = "com.ibm.sysmgt.powerapi.PowerOn";
        assertEquals(0L, send(new TWGTaskActivationCommand(on, on, targets, null, null)).ReturnCode());
        for (int i = 0; i < 300 && !sp.powerOn; i++)
            Thread.sleep(100);
        assertTrue(sp.powerOn);

        // the API server's started providers (named by reflection: it waits for other parts' classes)
        Object power = null;
        Class<?> api = Class.forName("com.ibm.sysmgt.app.mpa.apiserver.APIServer");
        for (Object provider : (Vector) api.getDeclaredField("adapters").get(api.getMethod("getInstance").invoke(null)))
            if (provider.getClass().getSimpleName().equals("PowerProvider"))
                power = provider;
        assertNotNull(power, "the API server started no power provider");
        // a restart needs the system's agent, which this system has not
        assertEquals(1, powerTask(power, system, "com.ibm.sysmgt.powerapi.Restart"));
    }

    static void health(SPDevice sp, TWGNativeManagedObject system) throws Exception
    {
        long moid = system.ObjectID();
        LinkedBlockingQueue<TWGPartialEvent> events = new LinkedBlockingQueue<TWGPartialEvent>();
        TWGEventRouter.addListener(new TWGEventListener()
        {
            public void receiveEvent(TWGEventEvent event)
            {
                if ("MPA".equals(((TWGPartialEvent) event.getEvent()).getTypeFamily()))
                    events.add((TWGPartialEvent) event.getEvent());
            }

            public void receivePublishList(Vector publishList)
            {
            }

            public void receivePublish(TWGPublish publish)
            {
            }

            public void receiveUnpublish(TWGUnpublish unpublish)
            {
            }
        });
        // the status query, which the health-status provider starts for a system with
        // comprehensive eventing (named by reflection: it waits for other parts' classes)
        Class.forName("com.ibm.sysmgt.app.mpa.eventserver.MPASystemHealthProvider").getMethod("startStatusQuery", long.class)
            .invoke(null, moid);
        sp.log(2, "Temperature CPU 1: over critical threshold");
        TWGPartialEvent event = events.poll(30, TimeUnit.SECONDS);
        assertNotNull(event, "no event for the SP's event");
        assertEquals("MPA.component.temperature_cpu_1", event.getType());
        assertEquals(1, event.getSeverity());
        assertEquals(moid, event.getManagedObjectId());

        Object node = null;
        for (int i = 0; i < 100 && !hasStatus(node = status("temperature_cpu_1"), moid); i++)
            Thread.sleep(100);
        assertTrue(hasStatus(node, moid), "no health status for the system's CPU 1 temperature");
    }

    /** The registered status node (ESStatusService.getRegistered), or null. */
    static Object status(String node) throws Exception
    {
        return Class.forName("com.ibm.sysmgt.esstatusserver.ESStatusService").getMethod("getRegistered", String.class)
            .invoke(null, node);
    }

    static boolean hasStatus(Object node, long moid) throws Exception
    {
        return node != null && (Boolean) node.getClass().getMethod("hasStatus", long.class).invoke(node, moid);
    }

    /** Runs a power task through the provider; returns the result it notified. */
    static int powerTask(Object provider, TWGManagedObject mo, String taskID) throws Exception
    {
        int[] result = { -1 };
        PowerTask task = new PowerTask()
        {
            public TWGManagedObject getTWGManagedObject()
            {
                return mo;
            }

            public String getTaskID()
            {
                return taskID;
            }

            public void notifyResults(int rc)
            {
                result[0] = rc;
            }
        };
        provider.getClass().getMethod("initTask", PowerTask.class).invoke(provider, task);
        return result[0];
    }
}
