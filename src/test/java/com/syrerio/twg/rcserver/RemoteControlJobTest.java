package com.syrerio.twg.rcserver;

import static org.junit.jupiter.api.Assertions.*;

import com.syrerio.twg.engine.TWGServerTest;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeImplFactory;
import com.syrerio.twg.libs.ServiceNodeLocalImplFactory;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.rcagent.RCAgentStandIn;

/**
 * Issue 17, the remote-control job: RCServer started as it is meant to start (new RCServer(),
 * then runTask) relays a session between a console (this test, on the console transport) and the
 * target's remote-control agent (the stand-in): the console gets the target's screen and the
 * characters it types reach the target, whose changed screen comes back.
 */
class RemoteControlJobTest
{
    static final String TARGET = "RCAgent.test";

    final LinkedBlockingQueue<byte[]> notifications = new LinkedBlockingQueue<>();

    ServiceNode console;

    @Test
    void aSessionShowsTheTargetsScreenAndPassesKeys() throws Exception
    {
        ServiceNodeImplFactory factory = ServiceNode.GetServiceNodeFactory();
        ServiceNode.SetServiceNodeFactory(null);
        RCServer server = new RCServer();
        Thread task = new Thread(server::runTask, "RCServer");
        task.start();
        RCAgentStandIn agent = new RCAgentStandIn(TARGET);
        openConsole();
        try
        {
            connect();

            byte[] init = next(4);
            assertEquals(RCAgentStandIn.WIDTH, IntelByteBuffer.ReadLONG(init, 4));
            assertEquals(RCAgentStandIn.HEIGHT, IntelByteBuffer.ReadLONG(init, 8));
            assertEquals(3, IntelByteBuffer.ReadLONG(next(2), 4), "the first console takes control");
            assertTrue(shows(next(5), agent.getScreen()), "the console shows the target's screen");
            assertEquals("US101", agent.getKeyboardLayout());
            assertEquals(3, agent.getState());

            for (char c : "hi".toCharArray())
            {
                send(message(0x0a, c));
                send(message(0x0b, c));
            }
            // the keys reach the target, and its changed screen reaches the console
            while (!agent.getTyped().equals("hi") || !shows(next(5), agent.getScreen()))
                ;

            send(message(6, 0));
            task.join(10000);
            assertFalse(task.isAlive(), "the server ends with its last session");
        }
        finally
        {
            console.Close();
            agent.close();
            ServiceNode.SetServiceNodeFactory(factory);
        }
    }

    /**
     * Issue 22: the server start runs RCServer. A console of node "RCServer" in another process
     * gets the screen of a target served by the agent stand-in; once that session has ended the
     * server serves the next one; the server's stop closes the node.
     */
    @Test
    void theServerStartServesTheConsoles(@TempDir Path dir) throws Exception
    {
        ServiceNodeImplFactory factory = ServiceNode.GetServiceNodeFactory();
        System.setProperty("java.rmi.server.hostname", "127.0.0.1");
        ServiceNodeLocalImplFactory local = new ServiceNodeLocalImplFactory();
        ServiceNode.SetServiceNodeFactory(local);
        local.setProperties();
        TWGServerTest.layout(dir);
        // the server's process and this one share the local IPC key
        Files.copy(Paths.get(ServiceNodeLocalImplFactory.FILENAME_LOCAL_IPC_KEY), dir.resolve("data/localipc.key"));
        TWGServerTest.Server server = new TWGServerTest.Server(dir);
        RCAgentStandIn agent = new RCAgentStandIn(TARGET);
        openConsole();
        try
        {
            for (int session = 0; session < 2; session++)
            {
                // the RCServer that ended with the last session closes its node within a second; a new one follows
                if (session > 0)
                    Thread.sleep(3000);
                connect();
                assertEquals(RCAgentStandIn.WIDTH, IntelByteBuffer.ReadLONG(next(4), 4));
                assertTrue(shows(next(5), agent.getScreen()), "the console shows the target's screen");
                send(message(6, 0));
                notifications.clear();
            }
        }
        finally
        {
            console.Close();
            agent.close();
            server.stop();
            ServiceNode.SetServiceNodeFactory(factory);
        }
        assertFalse(local.ConnectionActive(RCServerToConsole.NODE), "the server's stop closes the node");
    }

    /** The console's node, which takes the server's notifications. */
    void openConsole() throws Exception
    {
        console = new ServiceNode("RCConsole.test", true);
        console.RegisterDefaultCommandListener((sn, cmd) -> {
            notifications.add(cmd.InputParm(0));
            return true;
        });
    }

    /** Starts the console's session with the target: connect, then the data format. */
    void connect() throws Exception
    {
        byte[] connect = new byte[4 + TARGET.length() + 1];
        IntelByteBuffer.WriteLONG(connect, 1, 0);
        IntelByteBuffer.WriteASCIIZ(connect, TARGET, 4);
        send(connect);
        send(message(2, 0));
    }

    static byte[] message(int id, int value)
    {
        byte[] b = new byte[8];
        IntelByteBuffer.WriteLONG(b, id, 0);
        IntelByteBuffer.WriteLONG(b, value, 4);
        return b;
    }

    void send(byte[] message) throws Exception
    {
        Command cmd = new Command(RCServerToConsole.CONSOLE_MSG);
        cmd.SetDestinationAddress(RCServerToConsole.NODE);
        cmd.AttachInputParm(message);
        assertTrue(console.SendCommand(cmd));
        assertEquals(0L, cmd.ReturnCode());
    }

    /** The next notification of the type, within 20 seconds. */
    byte[] next(int type) throws InterruptedException
    {
        for (;;)
        {
            byte[] n = notifications.poll(20, TimeUnit.SECONDS);
            assertNotNull(n, "no notification " + type);
            if (IntelByteBuffer.ReadLONG(n, 0) == type)
                return n;
        }
    }

    /** Whether the screen notification holds the whole screen as given. */
    static boolean shows(byte[] rect, int[] screen)
    {
        if (IntelByteBuffer.ReadLONG(rect, 4) != 0 || IntelByteBuffer.ReadLONG(rect, 8) != 0
            || IntelByteBuffer.ReadLONG(rect, 12) != RCAgentStandIn.WIDTH || IntelByteBuffer.ReadLONG(rect, 16) != RCAgentStandIn.HEIGHT)
            return false;
        for (int i = 0; i < screen.length; i++)
            if ((screen[i] & 0xffffff) != IntelByteBuffer.ReadLONG(rect, 20 + 4 * i))
                return false;
        return true;
    }
}
