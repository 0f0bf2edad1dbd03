/*
 * Checks the remote session agent inside one process: each test swaps in the local service-node
 * factory, starts an agent and a second node, and sends commands from that node to the agent by
 * name. Messages the agent sends back as command 265 are collected in a queue, which the SSH test
 * drains.
 */
package com.syrerio.twg.rsession.agent;

import static org.junit.jupiter.api.Assertions.*;
import static org.junit.jupiter.api.Assumptions.assumeTrue;

import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.PasswordBasedCipher;
import com.syrerio.twg.libs.SendAuthorizationCommand;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeImplFactory;
import com.syrerio.twg.libs.ServiceNodeLocalImplFactory;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * The rules the remote session rests on at the agent: only the node that authorized itself is
 * served, and a wrong password at the SSH server ends in the login-failed message.
 */
class RemoteSessionAgentTest
{
    ServiceNodeImplFactory factory;

    RemoteSessionAgent agent;

    ServiceNode server;

    /**
     * The server node's listener thread fills this queue and the test thread drains it, so it must
     * be a blocking queue; each entry is the unsigned 16-bit value at offset 0 of the first input
     * parm.
     */
    final LinkedBlockingQueue<Integer> messages = new LinkedBlockingQueue<>();

    @BeforeEach
    void nodes() throws Exception
    {
        // The current factory is saved before the swap so that close can restore it for later
        // tests.
        factory = ServiceNode.GetServiceNodeFactory();
        ServiceNode.SetServiceNodeFactory(new ServiceNodeLocalImplFactory());
        agent = new RemoteSessionAgent(InetAddress.getByName("127.0.0.1"), true, false, false);
        server = new ServiceNode("RemoteSessionAgentTest", true);
        // Every command is answered true, but only code 265 is recorded.
        server.RegisterDefaultCommandListener((sn, cmd) -> {
            if (cmd.CommandCode() == 265L)
                messages.add(IntelByteBuffer.ReadUSHORT(cmd.InputParm(0), 0));
            return true;
        });
    }

    @AfterEach
    void close() throws Exception
    {
        agent.Close();
        server.Close();
        ServiceNode.SetServiceNodeFactory(factory);
    }

    Command send(Command cmd) throws Exception
    {
        // The command is routed by the agent's name; the assertion fails the test if delivery
        // fails, so callers only check the return code.
        cmd.SetDestinationAddress(agent.Name());
        assertTrue(server.SendCommand(cmd));
        return cmd;
    }

    @Test
    void onlyTheAuthorizedNodeIsServed() throws Exception
    {
        // The order matters: command 256 is refused before authorization and accepted after it,
        // and after authorizing with -1 a later command 257 is refused again.
        assertEquals(RemoteSessionAgent.RC_NOT_AUTHORIZED, send(new Command(256L)).ReturnCode());
        assertEquals(0L, send(new SendAuthorizationCommand(60000)).ReturnCode());
        Command init = send(new Command(256L));
        assertEquals(0L, init.ReturnCode());
        assertEquals("JAVA", IntelByteBuffer.ReadASCIIZ(init.OutputParm(1), 0));
        assertEquals(0L, send(new SendAuthorizationCommand(-1)).ReturnCode());
        assertEquals(RemoteSessionAgent.RC_NOT_AUTHORIZED, send(new Command(257L)).ReturnCode(), "the authorization ran out");
    }

    @Test
    void aWrongPasswordEndsInLoginFailed() throws Exception
    {
        try (Socket s = new Socket())
        {
            s.connect(new InetSocketAddress("127.0.0.1", 22), 2000);
        }
        catch (java.io.IOException e)
        {
            // A failed assumption skips the test instead of failing it when nothing connects on
            // the SSH port within 2000 ms.
            assumeTrue(false, "sshd does not answer on 127.0.0.1:22");
        }
        // Authorization comes first, because the other test shows the agent refuses an
        // unauthorized node.
        send(new SendAuthorizationCommand(60000));
        Command logon = new Command(266L);
        char[] key = { 'C', 'H', 'A', 'N', 'G', 'E', 'M', 'E' };
        // The input parms go in order, user name first and then password, each encrypted with the
        // same key.
        for (String s : new String[] { "rstest", "not-the-password" })
        {
            byte[] b = s.getBytes(StandardCharsets.UTF_8);
            logon.AttachInputParm(PasswordBasedCipher.encrypt(b, 0, b.length, key));
        }
        // A return code of 0 only means the logon was taken; its outcome arrives later as 265
        // messages.
        assertEquals(0L, send(logon).ReturnCode());
        boolean failed = false;
        // Each poll waits up to 30 s, and the loop ends at login-failed or at the first empty
        // poll; no earlier message may be input-ready.
        for (Integer m; !failed && (m = messages.poll(30, TimeUnit.SECONDS)) != null;)
        {
            assertNotEquals(RemoteSessionAgent.MSG_INPUT_READY, m.intValue());
            failed = m.intValue() == RemoteSessionAgent.MSG_LOGIN_FAILED;
        }
        // The flag stays false when a poll timed out before login-failed arrived.
        assertTrue(failed);
    }
}
