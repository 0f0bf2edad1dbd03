/*
 * Runs the MPA server as its own JVM process that all tests in the class share. start copies the
 * extension and data files into a temporary tree, points spcomm.properties at an in-process
 * SPDeviceStandIn, starts TWGServer on a free port and logs on one ServiceNode, kept in static
 * fields. Tests send comm manager commands through command, addressed to MPALCTSN, and I/O
 * commands through ioCommand, addressed to the node a ConnectionResponse names. Each test uses its
 * own moid, so one test's stored logins and connections do not leak into another. java and read
 * start the utility programs in the same bin directory and collect their output.
 */
package com.ibm.sysmgt.app.mpa.server;

import static org.junit.jupiter.api.Assertions.*;
import static org.junit.jupiter.api.Assumptions.assumeTrue;

import com.ibm.sysmgt.app.mpa.common.connect.ConnectionDetailRequest;
import com.ibm.sysmgt.app.mpa.common.connect.ConnectionRequest;
import com.ibm.sysmgt.app.mpa.common.connect.ConnectionResponse;
import com.ibm.sysmgt.app.mpa.common.connect.DefaultDetailRequest;
import com.ibm.sysmgt.app.mpa.common.connect.IPDetailRequest;
import com.ibm.sysmgt.lib.comm.CommSession;
import com.ibm.sysmgt.lib.comm.dotcommand.SPBase;
import com.syrerio.twg.engine.TWGGetAttributeCommand;
import com.syrerio.twg.engine.TWGObjectEnumCommand;
import com.syrerio.twg.engine.TWGServer;
import com.syrerio.twg.engine.TWGServerCommand;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeRemoteImplFactory;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Serializable;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import spdevice.SPDevice;
import spdevice.SPDeviceStandIn;

/**
 * The MPA server (015) and its connection monitor (018), run as the program runs: the
 * server start in a process of its own, in a bin directory beside its data (the shipped data
 * files, spcomm.properties pointing at the SP stand-in) and classes/extensions, on a free port (the
 * setting twg.server.port, which ConnectionMonitorClient reads too). Clients send the comm manager's commands to "MPALCTSN" and
 * their I/O commands to the channel node the connection response names.
 */
class MPAServerTest
{
    /**
     * Static, so the one directory serves all tests, as the server does.
     */
    @TempDir
    static Path dir;

    /**
     * The device model the server talks to; tests check writes through sp.get.
     */
    static SPDevice sp;
    static SPDeviceStandIn standIn;
    static Process server;
    /**
     * Collects the server's output, which also serves as the failure message if the start times
     * out.
     */
    static StringBuffer console = new StringBuffer();
    static ServiceNodeRemoteImplFactory link;
    static ServiceNode sn;
    /**
     * Also passed to ConnectionMonitorClient, which must find the same server.
     */
    static int serverPort;

    @BeforeAll
    static void start() throws Exception
    {
        // Skips the whole class when the server classes are not in the build.
        assumeTrue(MPAServerTest.class.getClassLoader().getResource("com/ibm/sysmgt/app/mpa/server/ServerExtension.class") != null,
                   "the MPA server is not in the build yet");
        sp = SPDevice.systemSP(4);
        int port;
        try (ServerSocket free = new ServerSocket(0))
        {
            port = free.getLocalPort();
        }
        standIn = new SPDeviceStandIn(sp, port, 0);
        Files.createDirectories(dir.resolve("bin"));
        Path ext = Files.createDirectories(dir.resolve("classes/extensions"));
        // Both source paths are relative to the test's working directory.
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
        // Written after the copies, so it replaces any shipped spcomm.properties and points the
        // server at the device's port.
        Files.write(data.resolve("spcomm.properties"), ("dotcommand.port=" + port + "\n").getBytes());
        // Sets the password that the link below logs on with.
        Files.write(data.resolve("SecMgr.properties"), "tooluser.password=secret\n".getBytes());

        try (ServerSocket free = new ServerSocket(0))
        {
            serverPort = free.getLocalPort();
        }
        // The option goes before the main class, so the server reads it as a system property.
        server = java(TWGServer.class.getName(), "-Dtwg.server.port=" + serverPort);
        Thread reader = read(server, console);
        // Waits up to 1200 × 100 ms, two minutes, and stops early if the process exits.
        for (int i = 0; i < 1200 && !console.toString().contains("TWGServer: started") && server.isAlive(); i++)
            Thread.sleep(100);
        assertTrue(console.toString().contains("TWGServer: started"), console.toString());
        link = new ServiceNodeRemoteImplFactory("com.syrerio.twg.libs.TWGTCPIPLink", Integer.toString(serverPort), "127.0.0.1",
                                                "tooluser", "secret");
        sn = new ServiceNode(link.CreateServiceNode(null));
    }

    @AfterAll
    static void stop() throws Exception
    {
        // Each step is null-checked because start may have stopped at the assumption or partway
        // through.
        if (link != null)
            link.Shutdown();
        if (server != null)
        {
            // Waits for the server to exit before the device it uses is closed.
            server.toHandle().destroy();
            server.waitFor();
        }
        if (standIn != null)
            standIn.close();
    }

    /**
     * Job: a client connects to an SP by its address with user ID and password and sees the
     * connection's state; a wrong password is refused with reason 19 and leaves no connection.
     */
    @Test
    void connectsToAnSPByAddressAndRefusesAWrongPassword() throws Exception
    {
        // A refusal still comes back with return code 0, which connect asserts. The refusal shows
        // only in the response: not connected, reason 19.
        ConnectionResponse refused = connect(4100L, "USERID", "wrong", new IPDetailRequest("127.0.0.1"));
        assertFalse(refused.connected());
        assertEquals(19, refused.getReasonCode());

        ConnectionResponse response = connect(4100L, "USERID", "PASSW0RD", new IPDetailRequest("127.0.0.1"));
        assertTrue(response.connected(), "reason " + response.getReasonCode());
        assertEquals(1, response.getHwFamily());
        assertEquals(4, response.getHwSubtype());
        assertEquals(3, response.getRequestUsed().getMethod());
        // Command 905 carries no dot commands. The first byte of its output parameter 0 is 1 for
        // this connection.
        Command state = ioCommand(response, 905L);
        assertEquals(0L, state.ReturnCode());
        assertEquals(1, state.OutputParm(0)[0]);

        // Command 913 takes the moid and the response's token and returns 0.
        assertEquals(0L, command(913L, Long.valueOf(4100L), Long.valueOf(response.getToken())).ReturnCode());
    }

    /**
     * Job: the comm manager's commands set the stored connection request of a target (912) and
     * read it back (902); a connection made with only the stored request reads and writes the
     * SP's settings through I/O commands on its channel.
     */
    @Test
    void setsAndGetsStoredRequestsAndTheSPSettingsThroughTheCommManager() throws Exception
    {
        ConnectionRequest stored = new ConnectionRequest(4200L);
        stored.setUserID("USERID");
        stored.setPassword("PASSW0RD");
        stored.setHwFamily((byte) 1);
        stored.setDetails(new ConnectionDetailRequest[] { new IPDetailRequest("127.0.0.1") });
        Command set = command(912L, stored);
        assertEquals(0L, set.ReturnCode());
        assertEquals(Boolean.TRUE, set.GetObjectFromOutputParm(0));

        Command get = command(902L, Long.valueOf(4200L));
        ConnectionRequest read = (ConnectionRequest) get.GetObjectFromOutputParm(0);
        assertEquals("USERID", read.getUserID());
        assertEquals("127.0.0.1", ((IPDetailRequest) read.getDetails()[0]).getIPAddress());
        // A moid with nothing stored, 4299, returns code 20 instead of a request.
        assertEquals(20L, command(902L, Long.valueOf(4299L)).ReturnCode());

        // No user ID, no password and a DefaultDetailRequest, so the connection can rely only on
        // the request stored above.
        ConnectionResponse response = connect(4200L, null, null, new DefaultDetailRequest());
        assertTrue(response.connected(), "reason " + response.getReasonCode());
        // One I/O command carries two dot commands, a read of sp.textid and a write of
        // snmp.location. Output parameter 0 holds the read's data, and the write shows up directly
        // in sp.
        Command io = ioCommand(response, 910L, SPBase.buildCommand(CommSession.OP_READ, "sp.textid", 0, null),
                               SPBase.buildCommand(CommSession.OP_WRITE, "snmp.location", 0, "Rack 7".getBytes(StandardCharsets.UTF_8)));
        assertEquals(0L, io.ReturnCode());
        assertEquals("SP-STANDIN", new String(SPBase.getData(io.OutputParm(0)), StandardCharsets.UTF_8));
        assertEquals("Rack 7", sp.get("snmp.location", 0));
        assertEquals(0L, command(913L, Long.valueOf(4200L), Long.valueOf(response.getToken())).ReturnCode());
    }

    /**
     * Job: DumpMPADataStoreFiles prints both stores of the server's data directory, the login of
     * a target that connected included, with its password masked.
     */
    @Test
    void dumpPrintsTheStoresWithPasswordsMasked() throws Exception
    {
        ConnectionResponse response = connect(4300L, "USERID", "PASSW0RD", new IPDetailRequest("127.0.0.1"));
        assertTrue(response.connected(), "reason " + response.getReasonCode());
        // Return code not checked; the connection only has to have been made for its login to be
        // stored.
        command(913L, Long.valueOf(4300L), Long.valueOf(response.getToken()));

        // Runs in the bin directory, so it reads the server's data directory. The reader is joined
        // after the exit so that all output is in out.
        Process dump = java("com.ibm.sysmgt.app.mpa.util.DumpMPADataStoreFiles");
        StringBuffer out = new StringBuffer();
        Thread reader = read(dump, out);
        assertTrue(dump.waitFor(60, TimeUnit.SECONDS));
        assertEquals(0, dump.exitValue());
        reader.join(10000);
        String text = out.toString();
        assertTrue(text.contains("LoginMethodStore:") && text.contains("ManagementHardwareStore:"), text);
        assertTrue(text.contains("moid = 4300") && text.contains("userid =USERID"), text);
        assertTrue(text.contains("password = ********"), text);
        assertFalse(text.contains("PASSW0RD"), text);
    }

    /**
     * Job: ConnectionMonitorClient logs on to the server, starts the monitor and prints the state
     * changes of the connections until a line is typed.
     */
    @Test
    void connectionMonitorClientPrintsTheConnectionStates() throws Exception
    {
        Process client = java("com.ibm.sysmgt.app.mpa.server.commmgr.ConnectionMonitorClient", "-Dtwg.server.port=" + serverPort, "-s", "127.0.0.1",
                              "-u", "tooluser", "-p", "secret", "-v");
        StringBuffer out = new StringBuffer();
        Thread reader = read(client, out);
        // the client starts its monitor once it runs: connect until it reports the states
        for (int i = 0; i < 12 && !monitored(out.toString()); i++)
        {
            // Each round connects and releases moid 4400, then waits up to 60 × 100 ms for both
            // states to appear; after 12 rounds the loop gives up.
            ConnectionResponse response = connect(4400L, "USERID", "PASSW0RD", new IPDetailRequest("127.0.0.1"));
            assertTrue(response.connected(), "reason " + response.getReasonCode());
            command(913L, Long.valueOf(4400L), Long.valueOf(response.getToken()));
            for (int j = 0; j < 60 && !monitored(out.toString()); j++)
                Thread.sleep(100);
        }
        // The typed newline makes the client stop, which its exit code and the "Detected user
        // input" line confirm.
        OutputStream in = client.getOutputStream();
        in.write('\n');
        in.flush();
        assertTrue(client.waitFor(60, TimeUnit.SECONDS), out.toString());
        assertEquals(0, client.exitValue());
        reader.join(10000);
        String text = out.toString();
        assertTrue(monitored(text), text);
        assertTrue(text.contains("Detected user input"), text);
    }

    /**
     * Job: once a system's login is stored (912), the scan of its SP's RS-485 bus adds
     * the member there as a platform, which logs on through its gateway with the gateway's login
     * and is connected (MH_ATTR_CONNECT_STATUS 1).
     */
    @Test
    void aBusMemberLogsOnThroughItsGatewayWithTheGatewaysLogin() throws Exception
    {
        // The platform is added with the device's uuid in hex and 127.0.0.1. Output parameter 0 is
        // its new moid, which the stored login below is keyed by.
        Command add = new TWGServerCommand("AddObject.PHYSICALPLATFORM.ibm");
        for (String parm : new String[] { "AddNewPlatform.PHYSICALPLATFORM.ibm", "System 1", SPDevice.hex(sp.uuid), "", "127.0.0.1" })
            add.AddObjectAsInputParm(parm);
        add.SetTimeOut(60000);
        sn.SendCommand(add);
        assertEquals(0L, add.ReturnCode());
        ConnectionRequest login = new ConnectionRequest(((Long) add.GetObjectFromOutputParm(0)).longValue());
        login.setUserID("USERID");
        login.setPassword("PASSW0RD");
        login.setHwFamily((byte) 1);
        login.setDetails(new ConnectionDetailRequest[] { new IPDetailRequest("127.0.0.1") });
        assertEquals(0L, command(912L, login).ReturnCode());

        String status = null;
        // Up to 300 rounds. The sleep in the update clause runs only after a round that has not
        // yet seen status "1".
        for (int i = 0; i < 300 && !"1".equals(status); i++, Thread.sleep(100))
        {
            TWGObjectEnumCommand platforms = new TWGObjectEnumCommand("com.ibm.sysmgt.platform.PhysicalPlatform");
            sn.SendCommand(platforms);
            for (long moid : platforms.getObjectIDs().GetValues())
                if ("SP-BUS1".equals(String.valueOf(attribute(moid, "MO.name"))))
                    status = String.valueOf(attribute(moid, "MH_ATTR_CONNECT_STATUS"));
        }
        assertEquals("1", status);
    }

    static Object attribute(long moid, String id) throws Exception
    {
        TWGGetAttributeCommand get = new TWGGetAttributeCommand(moid, id);
        sn.SendCommand(get);
        return get.getAttributeValue(moid, id);
    }

    /** A connection went ACTIVE with its client and back UP without it. */
    static boolean monitored(String text)
    {
        // The UP line must follow the ACTIVE line, since the search starts where ACTIVE was found.
        int active = text.indexOf("moid 4400 state ACTIVE clients 1");
        return active >= 0 && text.indexOf("moid 4400 state UP clients 0", active) > 0;
    }

    static ConnectionResponse connect(long moid, String user, String password, ConnectionDetailRequest detail) throws Exception
    {
        ConnectionRequest request = new ConnectionRequest(moid);
        request.setUserID(user);
        request.setPassword(password);
        request.setDetails(new ConnectionDetailRequest[] { detail });
        Command cmd = command(903L, request);
        // Only the transport result is asserted here; whether the login was accepted is left to
        // the caller, through the response.
        assertEquals(0L, cmd.ReturnCode());
        return (ConnectionResponse) cmd.GetObjectFromOutputParm(0);
    }

    static Command command(long code, Serializable... parms) throws Exception
    {
        Command cmd = new Command(code);
        // Every comm manager command goes to this node name with a 60-second timeout; the caller
        // reads the results from the returned command.
        cmd.SetDestinationAddress("MPALCTSN");
        for (Serializable p : parms)
            cmd.AddObjectAsInputParm(p);
        cmd.SetTimeOut(60000);
        sn.SendCommand(cmd);
        return cmd;
    }

    /** An I/O command for the connection: moid, moid index, count, then the dot commands. */
    static Command ioCommand(ConnectionResponse response, long code, byte[]... dotCommands) throws Exception
    {
        Command cmd = new Command(code);
        cmd.SetDestinationAddress(response.getServiceNodeName());
        // Layout: the moid as 8 bytes, the moid index as 4 bytes, the number of dot commands, then
        // one parameter for each dot command.
        byte[] moid = new byte[8];
        IntelByteBuffer.WriteLong64(moid, response.getMoid(), 0);
        byte[] index = new byte[4];
        IntelByteBuffer.WriteLONG(index, response.getMoidIndex(), 0);
        cmd.AddInputParm(moid);
        cmd.AddInputParm(index);
        // The count travels in a single byte, so at most 255 dot commands fit.
        cmd.AddInputParm(new byte[] { (byte) dotCommands.length });
        for (byte[] dot : dotCommands)
            cmd.AddInputParm(dot);
        cmd.SetTimeOut(60000);
        sn.SendCommand(cmd);
        return cmd;
    }

    static Process java(String mainClass, String option, String... args) throws Exception
    {
        // Uses the same java binary and classpath as the test itself, so the child process sees
        // the same classes.
        List<String> cmd = new ArrayList<>(Arrays.asList(System.getProperty("java.home") + File.separator + "bin" + File.separator + "java",
                                                         "-cp", System.getProperty("java.class.path")));
        if (option != null)
            cmd.add(option);
        cmd.add(mainClass);
        cmd.addAll(Arrays.asList(args));
        // Runs in the bin directory with stderr merged into stdout, so one reader sees all output.
        return new ProcessBuilder(cmd).directory(dir.resolve("bin").toFile()).redirectErrorStream(true).start();
    }

    static Process java(String mainClass) throws Exception
    {
        return java(mainClass, null);
    }

    static Thread read(Process process, StringBuffer out)
    {
        // Appends each line until end of stream. An exception just ends the reading.
        Thread reader = new Thread(() -> {
            try (BufferedReader in = new BufferedReader(new InputStreamReader(process.getInputStream())))
            {
                for (String line; (line = in.readLine()) != null;)
                    out.append(line).append('\n');
            }
            catch (Exception e)
            {
            }
        });
        // A daemon thread, so a child process that is still running cannot keep the test JVM
        // alive.
        reader.setDaemon(true);
        reader.start();
        return reader;
    }
}
