package com.syrerio.twg.rcserver;

import static org.junit.jupiter.api.Assertions.*;

import com.syrerio.twg.engine.TWGServer;
import com.syrerio.twg.engine.TWGServerServiceNode;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.ServiceNode;

import java.net.ServerSocket;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import standin.rcagent.RCAgentStandIn;

/**
 * The remote-control job: the server start runs RCServer, which relays a session
 * between a console (this test, on the console transport) and the target's remote-control agent
 * (the stand-in): the console gets the target's screen and the characters it types reach the
 * target, whose changed screen comes back. RCServer ends with its last session; the server starts
 * a new one, which serves the next console.
 */
class RemoteControlJobTest
{
    static final String TARGET = "RCAgent.test";

    final LinkedBlockingQueue<byte[]> notifications = new LinkedBlockingQueue<>();

    ServiceNode console;

    static void startServer() throws Exception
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
    }

    /** The RCServer that ended with a test's session closes its node within a second; the next serves. */
    @AfterEach
    void letTheNextRCServerStart() throws InterruptedException
    {
        Thread.sleep(3000);
    }

    @Test
    void aSessionShowsTheTargetsScreenAndPassesKeys() throws Exception
    {
        startServer();
        RCAgentStandIn agent = new RCAgentStandIn(TARGET);
        console = new ServiceNode("RCConsole.test", true);
        console.RegisterDefaultCommandListener((sn, cmd) -> {
            notifications.add(cmd.InputParm(0));
            return true;
        });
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
            // the session ends: the console's mode becomes terminated
            while (IntelByteBuffer.ReadLONG(next(2), 4) != 6)
                ;

            // the RCServer that ended with the session closes its node within a second; the next serves
            Thread.sleep(3000);
            notifications.clear();
            connect();
            assertTrue(shows(next(5), agent.getScreen()), "the next console shows the target's screen");
            send(message(6, 0));
        }
        finally
        {
            console.Close();
            agent.close();
        }
    }

    @Test
    void controlPassesToTheRequestingConsoleWhenTheControllingOneEnds() throws Exception
    {
        startServer();
        RCAgentStandIn agent = new RCAgentStandIn(TARGET);
        LinkedBlockingQueue<byte[]> other = new LinkedBlockingQueue<>();
        console = new ServiceNode("RCConsole.test", true);
        console.RegisterDefaultCommandListener((sn, cmd) -> notifications.add(cmd.InputParm(0)));
        ServiceNode second = new ServiceNode("RCConsole.test2", true);
        second.RegisterDefaultCommandListener((sn, cmd) -> other.add(cmd.InputParm(0)));
        try
        {
            connect(console);
            next(notifications, 4);
            assertEquals(3, IntelByteBuffer.ReadLONG(next(notifications, 2), 4), "the first console takes control");
            connect(second);
            assertEquals(4, IntelByteBuffer.ReadLONG(next(other, 2), 4), "the second console monitors");

            send(second, message(3, 0));
            assertEquals(0x0f, IntelByteBuffer.ReadLONG(next(notifications, 2), 4), "the controlling console is asked");
            send(console, message(6, 0));
            // the requesting console takes control
            while (IntelByteBuffer.ReadLONG(next(other, 2), 4) != 3)
                ;
            send(second, message(6, 0));
        }
        finally
        {
            second.Close();
            console.Close();
            agent.close();
        }
    }

    /** Starts the console's session with the target: connect, then the data format. */
    void connect() throws Exception
    {
        connect(console);
    }

    static void connect(ServiceNode from) throws Exception
    {
        byte[] connect = new byte[4 + TARGET.length() + 1];
        IntelByteBuffer.WriteLONG(connect, 1, 0);
        IntelByteBuffer.WriteASCIIZ(connect, TARGET, 4);
        send(from, connect);
        send(from, message(2, 0));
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
        send(console, message);
    }

    static void send(ServiceNode from, byte[] message) throws Exception
    {
        Command cmd = new Command(RCServerToConsole.CONSOLE_MSG);
        cmd.SetDestinationAddress(RCServerToConsole.NODE);
        cmd.AttachInputParm(message);
        assertTrue(from.SendCommand(cmd));
        assertEquals(0L, cmd.ReturnCode());
    }

    /** The next notification of the type, within 20 seconds. */
    byte[] next(int type) throws InterruptedException
    {
        return next(notifications, type);
    }

    static byte[] next(LinkedBlockingQueue<byte[]> queue, int type) throws InterruptedException
    {
        for (;;)
        {
            byte[] n = queue.poll(20, TimeUnit.SECONDS);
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
