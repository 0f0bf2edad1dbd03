package com.syrerio.twg.alertmgr;

import static org.junit.jupiter.api.Assertions.*;

import com.syrerio.twg.engine.TWGEventRouter;
import com.syrerio.twg.engine.TWGServer;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeLocalImplFactory;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Locale;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Genevent, with KEY=value details, sends an event to the event service node
 * "TWGEvent" of the started server; its event server routes it to the text log action of the event
 * action plan that ships in the plans file, and the text log and the action log show it. Then the rules the routing rests on: the plan's filter,
 * the handler's checks of an action's values, and the text log's overflow file.
 */
class GeneventEventServerTest
{
    /** The local factory, with RMI pointed at this machine, as the server start sets it up. */
    static void installLocalFactory()
    {
        System.setProperty("java.rmi.server.hostname", "127.0.0.1");
        ServiceNodeLocalImplFactory factory = new ServiceNodeLocalImplFactory();
        ServiceNode.SetServiceNodeFactory(factory);
        factory.setProperties();
    }

    static Process java(File dir, String... args) throws Exception
    {
        String[] cmd = new String[args.length + 4];
        cmd[0] = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
        cmd[1] = "-Djava.rmi.server.hostname=127.0.0.1";
        cmd[2] = "-cp";
        cmd[3] = System.getProperty("java.class.path");
        System.arraycopy(args, 0, cmd, 4, args.length);
        return new ProcessBuilder(cmd).directory(dir).redirectErrorStream(true).start();
    }

    /** The text of a file once it holds the given text; fails after 30 seconds. */
    static String awaitText(File f, String text) throws Exception
    {
        for (int i = 0; i < 300; i++)
        {
            if (f.exists())
            {
                String s = new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
                if (s.contains(text))
                    return s;
            }
            Thread.sleep(100);
        }
        fail(f + " never held " + text);
        return null;
    }

    @Test
    void geneventEventReachesTheTextLogAction(@TempDir Path dir) throws Exception
    {
        // The server and Genevent run from the same bin/, so they share ../data/localipc.key; the
        // data directory holds the event action plans that ship.
        Files.createDirectories(dir.resolve("data"));
        Files.copy(Paths.get("../data", TWGEventServer.PLANS_FILE), dir.resolve("data").resolve(TWGEventServer.PLANS_FILE));
        File bin = Files.createDirectories(dir.resolve("bin")).toFile();
        File textLog = dir.resolve("log").resolve("Genevent.log").toFile();
        int port;
        try (ServerSocket free = new ServerSocket(0))
        {
            port = free.getLocalPort();
        }
        Process server = java(bin, "-Dtwg.server.port=" + port, TWGServer.class.getName());
        try
        {
            BufferedReader out = new BufferedReader(new InputStreamReader(server.getInputStream()));
            String line;
            while ((line = out.readLine()) != null && !line.equals("TWGServer: started"))
                ;
            assertEquals("TWGServer: started", line);

            Process genevent = java(bin, Genevent.class.getName(), "-TYPE:Genevent.Job3",
                    "-TEXT:Database update failed", "-STRING:release=2.1,build=BVT", "-INTEGER:returnCode=16");
            String sent = new String(genevent.getInputStream().readAllBytes());
            assertEquals(0, genevent.waitFor(), sent);
            assertTrue(sent.contains("The event was sent to the server."), sent);

            String entry = awaitText(textLog, "COMMENT=");
            assertTrue(entry.contains("TYPE=Genevent.Job3"), entry);
            assertTrue(entry.contains("TEXT=Database update failed"), entry);
            assertTrue(entry.contains("release=2.1"), entry);
            assertTrue(entry.contains("build=BVT"), entry);
            assertTrue(entry.contains("returnCode=16"), entry);
            assertTrue(entry.contains("COMMENT=Genevent.Job3 event from "), entry);
            assertTrue(entry.contains(": Database update failed"), entry);

            String actions = awaitText(dir.resolve("log").resolve(TWGActionLogManager.LOG_FILE_NAME).toFile(), "end:");
            assertTrue(actions.contains("Genevent events: Log to a text log file: event Genevent.Job3"), actions);
            assertTrue(actions.contains("launch: Successful"), actions);
            assertTrue(actions.contains("end: Successful"), actions);
        }
        finally
        {
            // Its end frees the RMI registry port, when its process made the registry.
            server.destroy();
            server.waitFor();
        }
    }

    @Test
    void geneventTakesAShortPairList(@TempDir Path dir) throws Exception
    {
        Files.createDirectories(dir.resolve("data"));
        File bin = Files.createDirectories(dir.resolve("bin")).toFile();
        Process genevent = java(bin, Genevent.class.getName(), "-TYPE:Genevent.Test", "-INTEGER:rc=16");
        String out = new String(genevent.getInputStream().readAllBytes());
        assertEquals(0, genevent.waitFor(), out);
        assertTrue(out.contains("rc (rc) = 16"), out);
    }

    static void route(String[] qualifiers, short severity, String text)
    {
        TWGBaseEvent e = new TWGBaseEvent("Server", qualifiers, severity, 0L, null, text, Locale.US,
                (Object[]) null, null, 0);
        e.setManagedObjectName("server1");
        TWGEventRouter.enqueueEvent(null, e);
    }

    @Test
    void planFilterActionChecksAndLogOverflow() throws Exception
    {
        installLocalFactory();
        assertTrue(TWGEventServer.start());
        File log = new File("../log/critical-disk.log");
        File overflow = new File("../log/critical-disk.1");
        log.delete();
        overflow.delete();
        String handler = TWGTextLogHandler.class.getName();
        TWGEventActionPlan plan = new TWGEventActionPlan("Critical disk events", new String[] { "Server.Disk" },
                1 << TWGPartialEvent.EVENT_SEVERITY_CRITICAL);
        // The handler refuses an empty file name and a size that is not a positive number.
        assertEquals("VALIDATE_INPUT_REQUIRED", plan.addAction(handler, new String[] { " ", "1", "" }).getKey());
        assertEquals("VALIDATE_INVALID_NUMBER", plan.addAction(handler, new String[] { log.getPath(), "0", "" }).getKey());
        assertNull(plan.addAction(handler, new String[] { log.getPath(), "1", "&text on &system." }));
        TWGEventServer.addEventActionPlan(plan);
        try
        {
            for (int i = 0; i < 6; i++)
                route(new String[] { "Disk", "Full" }, TWGPartialEvent.EVENT_SEVERITY_CRITICAL, "disk " + i);
            // A type passes the types below it, not a longer name; only the plan's severities pass.
            route(new String[] { "DiskX" }, TWGPartialEvent.EVENT_SEVERITY_CRITICAL, "other type");
            route(new String[] { "Disk", "Full" }, TWGPartialEvent.EVENT_SEVERITY_HARMLESS, "other severity");
            route(new String[] { "Disk", "Full" }, TWGPartialEvent.EVENT_SEVERITY_CRITICAL, "disk 6");
            String last = awaitText(log, "COMMENT=disk 6 on server1.");

            // 1 KB for the log and its overflow file together: three entries fit in each half, so
            // the seventh entry began a new log and the first three have gone.
            String older = new String(Files.readAllBytes(overflow.toPath()), StandardCharsets.UTF_8);
            assertTrue(log.length() + overflow.length() <= 1024, log.length() + " + " + overflow.length());
            assertTrue(older.contains("TEXT=disk 3") && older.contains("TEXT=disk 5"), older);
            assertFalse((older + last).contains("disk 2"), older + last);
            assertFalse((older + last).contains("other"), older + last);
        }
        finally
        {
            TWGEventServer.removeEventActionPlan(plan);
            TWGEventServer.stop();
        }
    }

    /** An object that counts its readings. */
    static class Counted implements Serializable
    {
        static int read;

        private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException
        {
            in.defaultReadObject();
            read++;
        }
    }

    /**
     * The event server reads the publications that a publish command carries; a command that
     * carries another object is answered 1 and the object is never built.
     */
    @Test
    void publishCommandReadsOnlyPublications() throws Exception
    {
        installLocalFactory();
        assertTrue(TWGEventServer.start());
        try
        {
            ServiceNode sender = new ServiceNode();
            String[] qualifiers = { "Disk", "Full" };
            TWGPublishDetail detail = new TWGPublishDetail("Server", qualifiers, Locale.US);
            detail.addDetail(new TWGDetail("free", "Free space", null));
            TWGPublish[] sent = { new TWGPublishEventType("Server", qualifiers, 1, Locale.US, qualifiers),
                    new TWGPublishEventType("Server", qualifiers, 1, new String[] { "disk", "full" }, "ServerBundle", 0),
                    detail, new TWGUnpublish("Server", qualifiers) };
            for (TWGPublish p : sent)
            {
                Command publish = new TWGPublishCommand(p);
                assertTrue(sender.SendCommand(publish));
                assertEquals(0L, publish.ReturnCode(), p.toString());
            }

            Command other = new Command(TWGPublishCommand.PUBLISH_COMMAND);
            other.SetDestinationAddress(TWGEventServer.EVENT_SERVICE_NAME);
            other.AddObjectAsInputParm(new Counted());
            sender.SendCommand(other);
            assertEquals(1L, other.ReturnCode());
            assertEquals(0, Counted.read);
        }
        finally
        {
            TWGEventServer.stop();
        }
    }
}
