/*
 * Runs the ServiceNode command exchange from end to end. An echo node reverses its input and
 * reports the id of the process that answered. Senders check its reply in the same JVM, from a
 * second JVM started through main, and over a TWGTCPIPLink server on a free loopback port. setUp
 * installs the local factory for all tests, and main installs it again in each child process, so
 * both sides use the local table and RMI registry. Each test uses its own node names, since the
 * nodes registered in this JVM all stay there. The TCP tests also cover logon: once through a
 * SecMgr node and once through a security object that refuses every user.
 */
package com.syrerio.twg.libs;

import static org.junit.jupiter.api.Assertions.*;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.InvalidClassException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.rmi.Naming;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.Vector;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Two service nodes exchange a Command and its reply in one process, across two
 * processes through the local factory (in-VM table and RMI registry, no bmjniipc), and over
 * TWGTCPIPLink on 127.0.0.1.
 */
class ServiceNodeIPCTest
{
    static final long ECHO_CODE = 4711L;

    /** The local factory, with RMI pointed at this machine, as CoreAgentPlugin sets it up. */
    static void installLocalFactory()
    {
        System.setProperty("java.rmi.server.hostname", "127.0.0.1");
        ServiceNodeLocalImplFactory factory = new ServiceNodeLocalImplFactory();
        ServiceNode.SetServiceNodeFactory(factory);
        factory.setProperties();
    }

    /** A node that answers ECHO_CODE with its input reversed, the answering process id and return code 7. */
    static ServiceNode echoNode(String name) throws Exception
    {
        ServiceNode node = new ServiceNode(name);
        node.RegisterCommandListener(ECHO_CODE, (sn, cmd) -> {
            // Input 0 reversed becomes output 0, so "hello" gives "olleh". Output 1 is this JVM's
            // pid, which tells the tests which process answered.
            cmd.AddOutputParm(new StringBuilder(new String(cmd.InputParm(0))).reverse().toString().getBytes());
            cmd.AddOutputParm(Long.toString(ProcessHandle.current().pid()).getBytes());
            cmd.SetReturnCode(7L);
            return true;
        });
        return node;
    }

    static Command echo(ServiceNode sender, String dest, String text) throws Exception
    {
        Command cmd = new Command(ECHO_CODE);
        cmd.SetDestinationAddress(dest);
        cmd.AddInputParm(text.getBytes());
        cmd.SetTimeOut(20000);
        // Callers read ReturnCode and the outputs as soon as this returns, so the reply must
        // already be in the command.
        assertTrue(sender.SendCommand(cmd));
        return cmd;
    }

    @BeforeAll
    static void setUp()
    {
        installLocalFactory();
    }

    @Test
    void commandAndReplyInOneProcess() throws Exception
    {
        // The node is not kept in a variable; the send below reaches it by its name alone.
        echoNode("IPCTestEcho1");
        ServiceNode sender = new ServiceNode();
        Command cmd = echo(sender, "IPCTestEcho1", "hello");
        assertEquals(7L, cmd.ReturnCode());
        assertEquals("olleh", new String(cmd.OutputParm(0)));
        // A node of this system is reachable by its name and as "<system>::<node>" alike.
        assertTrue(ServiceNode.ConnectionActive(ServiceNode.LocalSystemName() + "::IPCTestEcho1"));

        // Objects travel as parameters, and a command to a node that does not exist fails at once.
        ServiceNode objects = new ServiceNode("IPCTestObjects");
        // A default listener answers any command code, here code 1.
        objects.RegisterDefaultCommandListener((sn, c) -> {
            try
            {
                c.AddObjectAsOutputParm(((String)c.GetObjectFromInputParm(0)).toUpperCase());
            }
            catch (Exception e)
            {
                // A parameter that cannot be read back, or that is not a String, sets return code
                // 1, so the later check for 0 catches it.
                c.SetReturnCode(1L);
            }
            return true;
        });
        Command obj = new Command(1L);
        obj.SetDestinationAddress("IPCTestObjects");
        obj.AddObjectAsInputParm("abc");
        sender.SendCommand(obj);
        assertEquals(0L, obj.ReturnCode());
        assertEquals("ABC", obj.GetObjectFromOutputParm(0));

        Command lost = new Command(1L);
        lost.SetDestinationAddress("IPCTestNoSuchNode");
        sender.SendCommand(lost);
        // 0xFFFF0000 is the code a send gets when no node of that name exists; the closed-sender
        // test expects the same code.
        assertEquals(0xFFFF0000L, lost.ReturnCode());
    }

    /**
     * An object parameter is read back when its classes are those that the program's senders put
     * in parameters and stored data; one of another class, or holding one, is refused.
     */
    @Test
    void objectParametersOfTheSendersClassesOnly() throws Exception
    {
        // These cover each accepted kind: strings, boxed values, primitive and object arrays, a
        // locale, a time zone, maps and vectors nested in each other, addresses and a
        // LongValueSet.
        Object[] sent = { "abc", Long.valueOf(1L), Boolean.TRUE, new long[] { 2L }, new char[] { 'c' },
                new String[] { "s" }, new Object[] { Integer.valueOf(3), "t" }, Locale.GERMANY, TimeZone.getDefault(),
                new HashMap<>(Map.of("key", new Vector<>(List.of(4)))), new Hashtable<>(Map.of("k", "v")),
                new InetAddress[] { InetAddress.getByName("127.0.0.1") }, new LongValueSet(new long[] { 5L }, 0, 1) };
        Command cmd = new Command(1L);
        for (Object o : sent)
            cmd.AddObjectAsInputParm(o);
        // File is outside the accepted set, both alone (index sent.length) and nested in a HashMap
        // (sent.length + 1). Both are still added; the refusal comes only when they are read.
        cmd.AddObjectAsInputParm(new File("data"));
        cmd.AddObjectAsInputParm(new HashMap<>(Map.of("file", new File("data"))));
        // deepToString compares arrays by their contents, so a sent array and the copy read back
        // compare equal.
        for (int i = 0; i < sent.length; i++)
            assertEquals(Arrays.deepToString(new Object[] { sent[i] }),
                    Arrays.deepToString(new Object[] { cmd.GetObjectFromInputParm(i) }));
        assertThrows(InvalidClassException.class, () -> cmd.GetObjectFromInputParm(sent.length));
        assertThrows(InvalidClassException.class, () -> cmd.GetObjectFromInputParm(sent.length + 1));
    }

    @Test
    void closingTheSenderEndsACommandStillWaitingForItsReply() throws Exception
    {
        ServiceNode sender = new ServiceNode();
        // The receiver postpones its reply and closes the sender, whose command then ends at once.
        ServiceNode postponing = new ServiceNode("IPCTestPostpone");
        postponing.RegisterCommandListener(ECHO_CODE, (sn, cmd) -> {
            // PostponeReply keeps the command open after the listener returns, so the sender stays
            // in SendCommand.
            cmd.PostponeReply();
            // Close is called from a new thread while the sender is still waiting in SendCommand.
            new Thread(() -> {
                try
                {
                    sender.Close();
                }
                catch (ServiceNodeException e)
                {
                }
            }).start();
            return true;
        });
        Command cmd = new Command(ECHO_CODE);
        cmd.SetDestinationAddress("IPCTestPostpone");
        cmd.SetTimeOut(60000);
        // The command's own timeout of 60000 is far beyond the 10 s limit, so the test passes only
        // if Close ends the wait early.
        assertTimeoutPreemptively(Duration.ofSeconds(10), () -> sender.SendCommand(cmd));
        assertEquals(0xFFFF0000L, cmd.ReturnCode());
    }

    @Test
    void commandAndReplyAcrossTwoProcesses(@TempDir Path dir) throws Exception
    {
        // Both processes run in bin/, so they share ../data/localipc.key.
        Files.createDirectories(dir.resolve("data"));
        File bin = Files.createDirectories(dir.resolve("bin")).toFile();
        Process responder = peer(bin, "respond");
        try
        {
            BufferedReader out = new BufferedReader(new InputStreamReader(responder.getInputStream()));
            String line;
            // Skips any other output, including stderr, which is merged in, until READY. main
            // prints READY after registering its node. At end of stream line is null, and the
            // assert fails.
            while ((line = out.readLine()) != null && !line.equals("READY"))
                ;
            assertEquals("READY", line);
            Process sender = peer(bin, "send");
            // readAllBytes returns only when the sender's output closes, that is, when the sender
            // exits.
            String reply = new String(sender.getInputStream().readAllBytes());
            assertEquals(0, sender.waitFor(), reply);
            // The pid in the reply must be the responder's, which shows the other process
            // answered.
            assertTrue(reply.contains("REPLY 7 olleh " + responder.pid()), reply);
        }
        finally
        {
            // The responder blocks on System.in, so it never exits by itself; it is ended here.
            responder.destroy();
        }
    }

    /**
     * The registry ends with the process that exported it, and another process's registry takes
     * its place: a node that the registry lacks is bound again, so that a process started
     * afterwards reaches it.
     */
    @Test
    void aNodeTheRegistryLacksIsBoundAgain() throws Exception
    {
        echoNode("IPCTestEcho3");
        // The RMI prefix plus the node name is the name under which the node is bound.
        String name = ((ServiceNodeLocalImplFactory)ServiceNode.GetServiceNodeFactory()).getRmiPrefix() + "IPCTestEcho3";
        // Unbinding leaves the registry without this node, the state that the method comment
        // describes.
        Naming.unbind(name);
        // Naming.list gives names without the scheme, so the bound name is compared without its
        // first four characters. The loop waits up to 50 times 200 ms for the node to be bound
        // again.
        for (int i = 0; i < 50 && !Arrays.asList(Naming.list(name)).contains(name.substring(4)); i++)
            Thread.sleep(200);
        // the other process runs in this one's directory, so they share ../data/localipc.key
        Process sender = peer(new File("."), "send", "IPCTestEcho3");
        String reply = new String(sender.getInputStream().readAllBytes());
        assertEquals(0, sender.waitFor(), reply);
        // The reply carries this JVM's pid, so the child reached the node that was bound again
        // here.
        assertTrue(reply.contains("REPLY 7 olleh " + ProcessHandle.current().pid()), reply);
    }

    static Process peer(File dir, String... args) throws Exception
    {
        // The child runs with this JVM's java binary, its class path and this class's main.
        String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
        List<String> cmd = new ArrayList<>(List.of(java, "-cp", System.getProperty("java.class.path"), ServiceNodeIPCTest.class.getName()));
        cmd.addAll(List.of(args));
        // stderr is merged into stdout, so the caller reads one stream and sees the child's errors
        // in the assertion message.
        return new ProcessBuilder(cmd).directory(dir).redirectErrorStream(true).start();
    }

    /** The other process of commandAndReplyAcrossTwoProcesses: respond, or send [to node]. */
    public static void main(String[] args) throws Exception
    {
        installLocalFactory();
        if (args[0].equals("respond"))
        {
            echoNode("IPCTestPeer");
            System.out.println("READY");
            // Blocks on stdin, so the node stays up until the parent destroys the process.
            System.in.read();
        }
        else
        {
            Command cmd = echo(new ServiceNode(), args.length > 1 ? args[1] : "IPCTestPeer", "hello");
            // With fewer than two outputs, only "REPLY <code> " is printed, which the parent's
            // contains check then rejects.
            System.out.println("REPLY " + cmd.ReturnCode() + " " + (cmd.NumOutputParms() < 2 ? ""
                    : new String(cmd.OutputParm(0)) + " " + new String(cmd.OutputParm(1))));
        }
        // exit ends the child even while node or RMI threads are still running.
        System.exit(0);
    }

    /** A password entry as pwd reads it: flags, user ID, password, services. */
    static byte[] pwdEntry(String uid, String password, String service)
    {
        // The fixed 8 bytes are the flags, left at 0 in bytes 0 to 3, and the count written before
        // the service.
        byte[] b = new byte[8 + CompUnicodeString.GetEncodedLength(uid) + CompUnicodeString.GetEncodedLength(password)
                + CompUnicodeString.GetEncodedLength(service)];
        // writeString returns the offset just past what it wrote, so the user ID starts at 4 and
        // the password follows it directly.
        int off = CompUnicodeString.writeString(password, b, CompUnicodeString.writeString(uid, b, 4));
        // The 1 counts the single service written after it.
        IntelByteBuffer.WriteLONG(b, 1, off);
        CompUnicodeString.writeString(service, b, off + 4);
        return b;
    }

    @Test
    void commandAndReplyOverTcpLink() throws Exception
    {
        echoNode("IPCTestEcho2");
        // The server gets the entry for a logon from SecMgr through code 512. The password in it
        // decides the logon, and the one service it names decides which node may be reached.
        ServiceNode secmgr = new ServiceNode("SecMgr");
        secmgr.RegisterCommandListener(512L, (sn, cmd) -> {
            cmd.AddOutputParm(pwdEntry("ipcuser", "secret", "IPCTestEcho2"));
            return true;
        });

        // Port 0 lets the system choose a free port; the socket is closed again so that the link
        // can bind that port.
        int port;
        try (ServerSocket free = new ServerSocket(0))
        {
            port = free.getLocalPort();
        }
        TWGTCPIPLink server = new TWGTCPIPLink();
        // -allowedAddress limits clients to the loopback address.
        server.TWGInitializeServerLink(port + " -allowedAddress 127.0.0.1");
        Thread listener = new Thread(() -> {
            try
            {
                // Each accepted connection gets its own TWGIPCServerLink; the loop ends only
                // through an exception.
                while (true)
                    new TWGIPCServerLink(server.TWGServerListen(), new TWGNFIPCSecurity());
            }
            catch (Exception e)
            {
            }
        });
        // A daemon thread, so a listener blocked in TWGServerListen does not keep the JVM alive.
        listener.setDaemon(true);
        listener.start();

        ServiceNodeRemoteImplFactory client = null;
        try
        {
            assertThrows(TWGBadPasswordException.class, () -> new ServiceNodeRemoteImplFactory(
                    "com.syrerio.twg.libs.TWGTCPIPLink", Integer.toString(port), "127.0.0.1", "ipcuser", "wrong"));

            client = new ServiceNodeRemoteImplFactory("com.syrerio.twg.libs.TWGTCPIPLink", Integer.toString(port),
                    "127.0.0.1", "ipcuser", "secret");
            // Wraps the node that the remote factory created, so sends from it go over the TCP
            // link.
            ServiceNode sender = new ServiceNode(client.CreateServiceNode(null));
            Command cmd = echo(sender, "IPCTestEcho2", "over tcp");
            assertEquals(7L, cmd.ReturnCode());
            assertEquals("pct revo", new String(cmd.OutputParm(0)));

            // The entry names no other service, so the server refuses the command.
            Command refused = new Command(ECHO_CODE);
            refused.SetDestinationAddress("IPCTestEcho1");
            sender.SendCommand(refused);
            // 0xFFFF0001 marks the refusal and differs from 0xFFFF0000, the code for a node that
            // does not exist.
            assertEquals(0xFFFF0001L, refused.ReturnCode());
        }
        finally
        {
            // Shutdown runs only if the connection was made; the server link is closed either way.
            if (client != null)
                client.Shutdown();
            server.TWGCloseLink();
        }
    }

    /** The server's refusal of an expired password or a disabled user ID reaches the client as such. */
    @Test
    void logonRefusalsKeepTheirKind() throws Exception
    {
        // Refuses every logon: olduser as an expired password, and any other user as a disabled
        // user ID.
        TWGIPCSecurity security = new TWGIPCSecurity()
        {
            public TWGIPCSecurityLogon CheckUserLogon(String uid, String password)
                    throws TWGExpiredPasswordException, TWGDisabledUserIDException
            {
                if (uid.equals("olduser"))
                    throw new TWGExpiredPasswordException("Expired password, uid=" + uid);
                throw new TWGDisabledUserIDException("Disabled userid, uid=" + uid);
            }

            public void TerminateLogon(TWGIPCSecurityLogon logon)
            {
            }

            public void TerminateSecurity()
            {
            }
        };
        int port;
        try (ServerSocket free = new ServerSocket(0))
        {
            port = free.getLocalPort();
        }
        TWGTCPIPLink server = new TWGTCPIPLink();
        server.TWGInitializeServerLink(port + " -allowedAddress 127.0.0.1");
        Thread listener = new Thread(() -> {
            try
            {
                while (true)
                    new TWGIPCServerLink(server.TWGServerListen(), security);
            }
            catch (Exception e)
            {
            }
        });
        listener.setDaemon(true);
        listener.start();
        try
        {
            Exception expired = assertThrows(TWGBadPasswordException.class, () -> new ServiceNodeRemoteImplFactory(
                    "com.syrerio.twg.libs.TWGTCPIPLink", Integer.toString(port), "127.0.0.1", "olduser", "secret"));
            // assertThrows also accepts subclasses, so this checks that the exact refusal class
            // reaches the client.
            assertEquals(TWGExpiredPasswordException.class, expired.getClass());
            assertTrue(expired.getMessage().startsWith("Expired"), expired.getMessage());
            Exception disabled = assertThrows(TWGBadUserIDException.class, () -> new ServiceNodeRemoteImplFactory(
                    "com.syrerio.twg.libs.TWGTCPIPLink", Integer.toString(port), "127.0.0.1", "offuser", "secret"));
            assertEquals(TWGDisabledUserIDException.class, disabled.getClass());
            assertTrue(disabled.getMessage().startsWith("Disabled"), disabled.getMessage());
        }
        finally
        {
            server.TWGCloseLink();
        }
    }
}
