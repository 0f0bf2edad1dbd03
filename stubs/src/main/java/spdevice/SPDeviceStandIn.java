package spdevice;

import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stand-in for a service processor on the network (see SPDevice): it listens on 127.0.0.1 and
 * answers the service-processor library's dot-command sessions (TCP) and ASF requests (UDP) from
 * an SPDevice's state. The ports are the settings dotcommand.port and asf.port of
 * spcomm.properties in the data directory (6990 and 6991 without it), unless given.
 * <br>
 * A TCP session takes dot command blobs (layout in com.ibm.sysmgt.lib.comm.dotcommand.SPBase)
 * and must log on first with a login profile's user ID and password. Blobs for the devices
 * behind the SP travel inside it: on its RS-485 bus by address (a Hawk frame for a Hawk, see
 * HawkCmd; a blob for a dot-command SP, which has its own logon), on its local ports by side.
 * Entries of the event log go to every logged-on session as event blobs.
 * A management module also answers SNMP (MMSnmpAgent: its firmware updates).
 * <br>
 * Start: java spdevice.SPDeviceStandIn [--type 6|1..8] [--port n] [--asf-port n] [--scalable true]
 * [--slp true] (type 6, a management module with its chassis, by default; --scalable makes a system
 * SP a scalable node's, --slp advertises a management module, or a system SP as a remote supervisor
 * adapter, by SLP). A line "event &lt;severity&gt; &lt;text&gt;" on standard input logs an event on the
 * device.
 */
public class SPDeviceStandIn
{
    public final SPDevice device;
    protected final ServerSocket server;
    protected final DatagramSocket asf;
    protected final CopyOnWriteArrayList<Session> sessions = new CopyOnWriteArrayList<Session>();
    protected final Map<Integer, AsfSession> asfSessions = new HashMap<Integer, AsfSession>();
    protected volatile boolean running = true;
    private final Thread asfThread, tcpThread;
    /** the consoles of a management module's switch modules, by slot */
    protected final Map<Integer, SwitchConsole> switchConsoles = new HashMap<Integer, SwitchConsole>();
    /** the telnet port of the switch modules' consoles, at the switches' addresses */
    protected int telnetPort;
    /** a management module's SNMP agent, on the port of the setting snmp.port (a free one without it) */
    protected MMSnmpAgent snmpAgent;

    /**
     * Starts answering for the device on 127.0.0.1; a port of 0 takes a free one.
     */
    public SPDeviceStandIn(SPDevice _device, int port, int asfPort) throws IOException
    {
        device = _device;
        InetAddress local = InetAddress.getByName("127.0.0.1");
        // The ports are taken again at once when a device is closed and another started on them.
        server = new ServerSocket();
        server.setReuseAddress(true);
        server.bind(new InetSocketAddress(local, port), 10);
        asf = new DatagramSocket(null);
        asf.setReuseAddress(true);
        asf.bind(new InetSocketAddress(local, asfPort));
        device.addListener(new SPDevice.EventListener()
        {
            public void event(int severity, String text)
            {
                for (Session s : sessions)
                    if (s.loggedOn)
                        s.send(blob((byte) 8, (byte) 0, severity, "event", (byte) 0, text.getBytes(StandardCharsets.UTF_8)));
            }
        });
        Thread t = tcpThread = new Thread(this::acceptSessions, "SPDeviceStandIn-tcp");
        t.setDaemon(true);
        t.start();
        asfThread = t = new Thread(this::answerAsf, "SPDeviceStandIn-asf");
        t.setDaemon(true);
        t.start();
        telnetPort = com.ibm.sysmgt.lib.comm.SPCommSettings.getInt("telnet.port", 23);
        openSwitchConsoles();
        if (device.spType == 6)
            try
            {
                snmpAgent = new MMSnmpAgent(device, com.ibm.sysmgt.lib.comm.SPCommSettings.getInt("snmp.port", 0));
            }
            catch (IOException ioe)
            {
                System.err.println("SP stand-in: no SNMP agent: " + ioe);
            }
    }

    /**
     * Opens the console of each switch module at its current address (again after the address
     * changed); a console that cannot listen there is reported and left out.
     */
    protected synchronized void openSwitchConsoles()
    {
        for (int s = 1; device.get("switch.ipconfig", s) != null; s++)
        {
            String ip = SPDevice.parse(device.get("switch.ipconfig", s)).get("ip");
            SwitchConsole c = switchConsoles.get(s);
            if (c != null && c.ip.equals(ip))
                continue;
            if (c != null)
                c.close();
            switchConsoles.remove(s);
            try
            {
                if (ip.length() > 0)
                    switchConsoles.put(s, new SwitchConsole(device, s, telnetPort));
            }
            catch (IOException ioe)
            {
                System.err.println("SP stand-in: no console for switch module " + s + " at " + ip + ":" + telnetPort + ": " + ioe);
            }
        }
    }

    /** the SLP service type of a chassis management module */
    public static final String MM_SERVICE_TYPE = "service:management-hardware.IBM:management-module";

    /**
     * Advertises a management module by SLP, with the attributes it reports for its chassis and
     * itself (item slp.attrs), through this process's SLP engine (its settings: slp.prop in the
     * data directory).
     */
    public void advertiseManagementModule() throws Exception
    {
        com.syrerio.twg.engine.slp.ServiceLocation.initialize();
        java.util.List<String> tags = new java.util.ArrayList<String>(), values = new java.util.ArrayList<String>();
        for (Object o : com.syrerio.twg.engine.slp.Attribute.parse(device.handle(1, "slp.attrs", 0, "").data))
        {
            com.syrerio.twg.engine.slp.Attribute a = (com.syrerio.twg.engine.slp.Attribute) o;
            Object v = a.getValue();
            tags.add(a.getTag());
            values.add(String.valueOf(v instanceof Object[] ? ((Object[]) v)[0] : v));
        }
        com.syrerio.twg.engine.slp.ServiceLocation.addService(MM_SERVICE_TYPE, "127.0.0.1", getPort(), tags, values);
    }

    /** the SLP service type of a system's remote supervisor adapter */
    public static final String RSA_SERVICE_TYPE = "service:management-hardware.IBM:remote-supervisor-adapter";

    /**
     * Advertises a system's service processor by SLP as a remote supervisor adapter, with the
     * attributes of its enclosure (SPDevice.slpAttributes), through this process's SLP engine
     * (its settings: slp.prop in the data directory).
     */
    public void advertise() throws Exception
    {
        com.syrerio.twg.engine.slp.ServiceLocation.initialize();
        java.util.List<String> tags = new java.util.ArrayList<String>(), values = new java.util.ArrayList<String>();
        for (String[] a : device.slpAttributes())
        {
            tags.add(a[0]);
            values.add(a[1]);
        }
        com.syrerio.twg.engine.slp.ServiceLocation.addService(RSA_SERVICE_TYPE, "127.0.0.1", getPort(), tags, values);
    }

    public int getPort()
    {
        return server.getLocalPort();
    }

    public int getAsfPort()
    {
        return asf.getLocalPort();
    }

    public void close()
    {
        running = false;
        try
        {
            server.close();
        }
        catch (IOException ioe)
        {
            // closing anyway
        }
        asf.close();
        // the ports are free only once the threads have left accept() and receive()
        try
        {
            tcpThread.join(5000);
            asfThread.join(5000);
        }
        catch (InterruptedException e)
        {
            // closing anyway
        }
        for (Session s : sessions)
            s.close();
        for (SwitchConsole c : switchConsoles.values())
            c.close();
        if (snmpAgent != null)
            snmpAgent.close();
    }

    public static void main(String[] args) throws Exception
    {
        Properties settings = new Properties();
        File f = new File(".." + File.separator + "data", "spcomm.properties");
        if (f.exists())
            try (InputStream in = new FileInputStream(f))
            {
                settings.load(in);
            }
        int type = 6;
        boolean scalable = false, slp = false;
        int port = Integer.parseInt(settings.getProperty("dotcommand.port", "6990").trim());
        int asfPort = Integer.parseInt(settings.getProperty("asf.port", "6991").trim());
        for (int i = 0; i + 1 < args.length; i += 2)
        {
            if (args[i].equals("--type"))
                type = Integer.parseInt(args[i + 1]);
            else if (args[i].equals("--port"))
                port = Integer.parseInt(args[i + 1]);
            else if (args[i].equals("--asf-port"))
                asfPort = Integer.parseInt(args[i + 1]);
            else if (args[i].equals("--scalable"))
                scalable = Boolean.parseBoolean(args[i + 1]);
            else if (args[i].equals("--slp"))
                slp = Boolean.parseBoolean(args[i + 1]);
        }
        if (settings.getProperty("tftp.root") != null)
            SwitchConsole.tftpRoot = new File(settings.getProperty("tftp.root").trim());
        SPDevice device = (type == 6) ? SPDevice.managementModule()
                          : scalable ? SPDevice.scalableNode(type) : SPDevice.systemSP(type);
        SPDeviceStandIn standIn = new SPDeviceStandIn(device, port, asfPort);
        System.out.println("SP stand-in: family " + device.family + ", SP type " + device.spType + ", UUID "
                           + SPDevice.hex(device.uuid) + ", user ID USERID, password PASSW0RD; dot commands on 127.0.0.1:"
                           + standIn.getPort() + ", ASF on 127.0.0.1:" + standIn.getAsfPort() + " (UDP)");
        for (SPDevice d : device.busMembers)
            System.out.println("  RS-485 bus address " + d.busAddress + ": family " + d.family + ", SP type " + d.spType
                               + ", slot " + d.slot + ", UUID " + SPDevice.hex(d.uuid));
        for (SPDevice d : device.expansionDevices)
            System.out.println("  expansion device on side " + d.side + ": UUID " + SPDevice.hex(d.uuid));
        for (SwitchConsole c : standIn.switchConsoles.values())
            System.out.println("  switch module " + c.slot + ": console on " + c.ip + ":" + standIn.telnetPort + ", firmware "
                               + device.get("switch.firmware", c.slot) + " (file server root " + SwitchConsole.tftpRoot + ")");
        if (standIn.snmpAgent != null)
            System.out.println("  SNMP agent on 127.0.0.1:" + standIn.snmpAgent.getPort() + " (UDP), firmware updates from "
                               + SwitchConsole.tftpRoot);
        if (slp && type == 6)
        {
            standIn.advertiseManagementModule();
            System.out.println("  advertised by SLP as " + MM_SERVICE_TYPE + " on 127.0.0.1");
        }
        if (slp && type != 6)
        {
            standIn.advertise();
            System.out.println("  advertised by SLP as " + RSA_SERVICE_TYPE + " on 127.0.0.1");
        }
        device.addListener((severity, text) -> System.out.println("event " + severity + ": " + text));
        // a line "event <severity> <text>" typed on standard input is logged on the device
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null;)
        {
            String[] words = line.trim().split("\\s+", 3);
            if (words.length == 3 && words[0].equals("event") && words[1].matches("-?\\d+"))
                device.log(Integer.parseInt(words[1]), words[2]);
        }
        Thread.currentThread().join();
    }

    // ---------------------------------------------------------------- dot-command sessions

    protected void acceptSessions()
    {
        while (running)
        {
            try
            {
                Session s = new Session(server.accept());
                sessions.add(s);
                Thread t = new Thread(s::run, "SPDeviceStandIn-session");
                t.setDaemon(true);
                t.start();
            }
            catch (IOException ioe)
            {
                if (!running)
                    return;
            }
        }
    }

    /** one TCP session: its logon and the logons to the dot-command SPs on the bus */
    protected class Session
    {
        final Socket socket;
        OutputStream out;
        volatile boolean loggedOn = false;
        final Set<Integer> busLogons = new HashSet<Integer>();

        Session(Socket _socket) throws IOException
        {
            socket = _socket;
            out = socket.getOutputStream();
        }

        void run()
        {
            try
            {
                DataInputStream in = new DataInputStream(socket.getInputStream());
                while (true)
                {
                    byte[] header = new byte[10];
                    in.readFully(header);
                    byte[] blob = new byte[10 + (header[4] & 0xff) + ByteBuffer.wrap(header, 6, 4).order(java.nio.ByteOrder.LITTLE_ENDIAN).getInt()];
                    System.arraycopy(header, 0, blob, 0, 10);
                    in.readFully(blob, 10, blob.length - 10);
                    send(answerBlob(blob));
                }
            }
            catch (IOException ioe)
            {
                close();
            }
        }

        /**
         * Answers a blob for the SP itself.
         */
        byte[] answerBlob(byte[] blob)
        {
            byte op = blob[0];
            int index = (blob[2] & 0xff) | ((blob[3] & 0xff) << 8);
            if (op == 4)
            {
                loggedOn = logon(device, blob);
                return reply(blob, (byte) 0, loggedOn ? (byte) 0 : (byte) 4, null);
            }
            if (!loggedOn)
                return reply(blob, (byte) 0, (byte) 4, null);
            if (op == 5)
            {
                loggedOn = false;
                busLogons.clear();
                return reply(blob, (byte) 0, (byte) 0, null);
            }
            if (op == 6 || op == 7)
            {
                SPDevice target = (op == 6) ? device.getBusMember(index) : device.getExpansionDevice(index);
                if (target == null)
                    return reply(blob, (byte) 0, (byte) 5, null);
                byte[] inner = data(blob);
                byte[] answer;
                if (target.family == 2)
                    answer = answerHawk(target, inner);
                else if (inner[0] == 4)
                {
                    boolean ok = logon(target, inner);
                    if (ok)
                        busLogons.add(index);
                    answer = reply(inner, (byte) 0, ok ? (byte) 0 : (byte) 4, null);
                }
                else if (op == 6 && !busLogons.contains(index))
                    answer = reply(inner, (byte) 0, (byte) 4, null);
                else
                    answer = answer(target, inner);
                return reply(blob, (byte) 0, (byte) 0, answer);
            }
            byte[] answer = answer(device, blob);
            if (op == 2 && new String(blob, 10, blob[4] & 0xff, StandardCharsets.US_ASCII).equals("switch.pending.enabled"))
                openSwitchConsoles();
            return answer;
        }

        synchronized void send(byte[] b)
        {
            try
            {
                out.write(b);
                out.flush();
            }
            catch (IOException ioe)
            {
                close();
            }
        }

        void close()
        {
            loggedOn = false;
            sessions.remove(this);
            try
            {
                socket.close();
            }
            catch (IOException ioe)
            {
                // closing anyway
            }
        }
    }

    protected static boolean logon(SPDevice target, byte[] blob)
    {
        String[] credentials = new String(data(blob), StandardCharsets.UTF_8).split("\n", 2);
        return credentials.length == 2 && target.login(credentials[0], credentials[1]);
    }

    /**
     * Answers a read, write or execute blob from the device's state.
     */
    protected static byte[] answer(SPDevice target, byte[] blob)
    {
        String item = new String(blob, 10, blob[4] & 0xff, StandardCharsets.US_ASCII);
        int index = (blob[2] & 0xff) | ((blob[3] & 0xff) << 8);
        SPDevice.Answer a = target.handle(blob[0], item, index, new String(data(blob), StandardCharsets.UTF_8));
        return reply(blob, a.status, (byte) 0, a.data.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Answers a Hawk frame: [op, status, index (2), n, item (n), m (2), data (m)].
     */
    protected static byte[] answerHawk(SPDevice target, byte[] frame)
    {
        int n = frame[4] & 0xff;
        String item = new String(frame, 5, n, StandardCharsets.US_ASCII);
        int m = (frame[5 + n] & 0xff) | ((frame[6 + n] & 0xff) << 8);
        SPDevice.Answer a = target.handle(frame[0], item, (frame[2] & 0xff) | ((frame[3] & 0xff) << 8),
                                          new String(frame, 7 + n, m, StandardCharsets.UTF_8));
        byte[] d = a.data.getBytes(StandardCharsets.UTF_8);
        byte[] reply = new byte[7 + n + d.length];
        System.arraycopy(frame, 0, reply, 0, 5 + n);
        reply[1] = a.status;
        reply[5 + n] = (byte) d.length;
        reply[6 + n] = (byte) (d.length >> 8);
        System.arraycopy(d, 0, reply, 7 + n, d.length);
        return reply;
    }

    protected static byte[] data(byte[] blob)
    {
        int off = 10 + (blob[4] & 0xff);
        byte[] d = new byte[blob.length - off];
        System.arraycopy(blob, off, d, 0, d.length);
        return d;
    }

    /**
     * @return    the reply to a blob: its op, index and item, the two statuses and the data
     */
    protected static byte[] reply(byte[] request, byte cmdStatus, byte commStatus, byte[] data)
    {
        String item = new String(request, 10, request[4] & 0xff, StandardCharsets.US_ASCII);
        int index = (request[2] & 0xff) | ((request[3] & 0xff) << 8);
        return blob(request[0], cmdStatus, index, item, commStatus, data);
    }

    protected static byte[] blob(byte op, byte cmdStatus, int index, String item, byte commStatus, byte[] data)
    {
        byte[] id = item.getBytes(StandardCharsets.US_ASCII);
        int m = (data == null) ? 0 : data.length;
        ByteBuffer b = ByteBuffer.allocate(10 + id.length + m).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        b.put(op).put(cmdStatus).putShort((short) index).put((byte) id.length).put(commStatus).putInt(m).put(id);
        if (m > 0)
            b.put(data);
        return b.array();
    }

    // ---------------------------------------------------------------- ASF

    /** an ASF session: its nonces, and whether its keys were taken */
    protected static class AsfSession
    {
        byte[] clientNonce, deviceNonce = new byte[16];
        boolean authenticated = false;
    }

    protected void answerAsf()
    {
        byte[] buf = new byte[512];
        while (running)
        {
            DatagramPacket p = new DatagramPacket(buf, buf.length);
            try
            {
                asf.receive(p);
                byte[] reply = answerAsf(ByteBuffer.wrap(buf, 0, p.getLength()));
                asf.send(new DatagramPacket(reply, reply.length, p.getSocketAddress()));
            }
            catch (Exception e)
            {
                if (!running)
                    return;
            }
        }
    }

    protected synchronized byte[] answerAsf(ByteBuffer in) throws Exception
    {
        byte kind = in.get();
        byte answer = (byte) (kind | 0x80);
        if (kind == 1)
        {
            AsfSession s = new AsfSession();
            s.clientNonce = new byte[16];
            in.get(s.clientNonce);
            SPDevice.random.nextBytes(s.deviceNonce);
            int id = SPDevice.random.nextInt() & 0x7fffffff;
            asfSessions.put(id, s);
            return ByteBuffer.allocate(22).put(answer).put((byte) 0).putInt(id).put(s.deviceNonce).array();
        }
        int id = in.getInt();
        AsfSession s = asfSessions.get(id);
        if (s == null)
            return new byte[] { answer, 5 };
        if (kind == 2)
        {
            byte role = in.get();
            byte[] user = new byte[in.get() & 0xff];
            in.get(user);
            byte[] mac = new byte[20];
            in.get(mac);
            byte[] expected = hmac(device.asfKg, ByteBuffer.allocate(34 + user.length).put(s.clientNonce).put(s.deviceNonce)
                                                    .put(role).put((byte) user.length).put(user).array());
            s.authenticated = MessageDigest.isEqual(mac, expected);
            if (!s.authenticated)
            {
                asfSessions.remove(id);
                device.log(1, "ASF session refused: wrong key");
            }
            return new byte[] { answer, s.authenticated ? (byte) 0 : (byte) 4 };
        }
        if (kind == 4)
        {
            asfSessions.remove(id);
            return new byte[] { answer, 0 };
        }
        if (kind != 3 || !s.authenticated)
            return new byte[] { answer, 4 };
        int seq = in.getInt();
        byte function = in.get();
        byte[] mac = new byte[20];
        in.get(mac);
        if (!MessageDigest.isEqual(mac, hmac(device.asfKo, ByteBuffer.allocate(9).putInt(id).putInt(seq).put(function).array())))
            return new byte[] { answer, 4 };
        String action = (function == 17) ? "power.on" : (function == 18) ? "power.off" : (function == 16) ? "power.reboot" : null;
        if (action == null)
            return new byte[] { answer, 1 };
        device.handle(3, action, 0, "");
        return new byte[] { answer, 0 };
    }

    protected static byte[] hmac(byte[] key, byte[] data) throws Exception
    {
        Mac mac = Mac.getInstance("HmacSHA1");
        mac.init(new SecretKeySpec(key, "HmacSHA1"));
        return mac.doFinal(data);
    }
}
