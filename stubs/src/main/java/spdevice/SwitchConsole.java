package spdevice;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * Stand-in for the management console of one switch module of a management module's chassis
 * (SPDevice item "switch.*" of its slot): it listens at the switch's IP address on the telnet
 * port and answers one command a line, values URL-encoded:
 * <pre>
 *   (greeting)                 READY &lt;name&gt;, or BUSY while the switch restarts
 *   LOGIN &lt;user&gt; &lt;password&gt;     OK | ERR &lt;code&gt; &lt;text&gt;
 *   UPDATE &lt;url&gt; &lt;restart 0|1&gt; &lt;mode&gt;   OK &lt;firmware level&gt; | ERR ...
 *   GET &lt;key&gt; | GETALL            OK &lt;value&gt; | OK &lt;record of the settings&gt;
 *   SET &lt;key&gt; &lt;value&gt;           OK
 *   USER &lt;user&gt; &lt;password&gt;      OK  (the switch's one user)
 *   RESET                      OK  (factory settings and user)
 *   QUIT
 * </pre>
 * An update fetches the firmware file that a tftp:// or ftp://user:password@ URL names from the
 * file server root (tftpRoot) when the URL's host is this machine; the switch then runs that
 * level. Error codes are those of the switch library (see SwitchNative).
 */
public class SwitchConsole
{
    /** the factory user of a switch module */
    public static final String DEFAULT_USER = "USERID", DEFAULT_PASSWORD = "PASSW0RD";

    /** how long a switch is BUSY after an update with restart */
    public static long restartMillis = 3000;

    /** the file server root that tftp:// and ftp:// URLs of this machine name files in */
    public static File tftpRoot = new File(".." + File.separator + "data", "tftpboot");

    final SPDevice mm;
    final int slot;
    final String ip;
    final ServerSocket server;
    volatile boolean running = true;

    public SwitchConsole(SPDevice _mm, int _slot, int port) throws IOException
    {
        mm = _mm;
        slot = _slot;
        ip = SPDevice.parse(mm.get("switch.ipconfig", slot)).get("ip");
        server = new ServerSocket(port, 10, InetAddress.getByName(ip));
        Thread t = new Thread(this::accept, "SwitchConsole-" + slot);
        t.setDaemon(true);
        t.start();
    }

    /**
     * Sets a switch module's factory state: user, settings and firmware level.
     */
    public static void factoryState(SPDevice mm, int slot)
    {
        mm.set("switch.user", slot, SPDevice.record("id", DEFAULT_USER, "password", DEFAULT_PASSWORD));
        mm.set("switch.config", slot, SPDevice.record("SNMP", "enabled", "TELNET", "enabled", "HTTP", "enabled",
                                                      "snmp.community", "public", "ports.uplink", "disabled"));
        if (mm.get("switch.firmware", slot) == null)
            mm.set("switch.firmware", slot, "SW-STANDIN-1.0");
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
    }

    void accept()
    {
        while (running)
        {
            try
            {
                Socket s = server.accept();
                Thread t = new Thread(() -> session(s), "SwitchConsole-" + slot + "-session");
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

    void session(Socket s)
    {
        try (Socket socket = s;
             BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
             PrintWriter out = new PrintWriter(socket.getOutputStream(), true))
        {
            String busy = mm.get("switch.busyuntil", slot);
            if (busy != null && Long.parseLong(busy) > System.currentTimeMillis())
            {
                out.println("BUSY");
                return;
            }
            out.println("READY " + SPDevice.parse(mm.get("switch.ipconfig", slot)).get("host"));
            boolean loggedOn = false;
            for (String line; (line = in.readLine()) != null;)
            {
                String[] w = line.trim().split(" ");
                for (int i = 1; i < w.length; i++)
                    w[i] = URLDecoder.decode(w[i], StandardCharsets.UTF_8);
                String cmd = w[0].toUpperCase();
                if (cmd.equals("QUIT"))
                    return;
                if (cmd.equals("LOGIN") && w.length == 3)
                {
                    Map<String, String> user = SPDevice.parse(mm.get("switch.user", slot));
                    loggedOn = w[1].equals(user.get("id")) && w[2].equals(user.get("password"));
                    if (!loggedOn)
                        mm.log(1, "Switch module " + slot + ": login failed for user ID " + w[1]);
                    out.println(loggedOn ? "OK" : "ERR -19 login failed");
                }
                else if (!loggedOn)
                    out.println("ERR -19 not logged on");
                else
                    out.println(command(cmd, w));
            }
        }
        catch (IOException ioe)
        {
            // the client went away
        }
    }

    synchronized String command(String cmd, String[] w)
    {
        Map<String, String> config = SPDevice.parse(mm.get("switch.config", slot));
        if (cmd.equals("GET") && w.length == 2)
            return config.containsKey(w[1]) ? "OK " + enc(config.get(w[1])) : "ERR -2 no setting " + w[1];
        if (cmd.equals("GETALL"))
            return "OK " + enc(mm.get("switch.config", slot));
        if (cmd.equals("SET") && w.length == 3)
        {
            config.put(w[1], w[2]);
            mm.set("switch.config", slot, SPDevice.format(config));
            mm.log(0, "Switch module " + slot + ": " + w[1] + " set");
            return "OK";
        }
        if (cmd.equals("USER") && w.length == 3)
        {
            mm.set("switch.user", slot, SPDevice.record("id", w[1], "password", w[2]));
            mm.log(0, "Switch module " + slot + ": user changed to " + w[1]);
            return "OK";
        }
        if (cmd.equals("RESET"))
        {
            factoryState(mm, slot);
            mm.log(1, "Switch module " + slot + ": reset to factory settings");
            return "OK";
        }
        if (cmd.equals("UPDATE") && w.length == 4)
            return update(w[1], w[2].equals("1"), Integer.parseInt(w[3]));
        return "ERR -2 bad command";
    }

    String update(String url, boolean restart, int mode)
    {
        URI uri;
        try
        {
            uri = new URI(url);
        }
        catch (Exception e)
        {
            return "ERR -6 URL syntax";
        }
        String scheme = uri.getScheme();
        if (scheme == null || !(scheme.equalsIgnoreCase("tftp") || scheme.equalsIgnoreCase("ftp")))
            return "ERR -8 URL scheme";
        if (uri.getHost() == null || uri.getPath() == null || uri.getPath().length() <= 1)
            return "ERR -9 URL host or file";
        if (scheme.equalsIgnoreCase("ftp") && (uri.getUserInfo() == null || uri.getUserInfo().indexOf(':') < 0))
            return "ERR -7 URL login";
        try
        {
            if (!InetAddress.getByName(uri.getHost()).isLoopbackAddress())
                return "ERR -16 file server " + uri.getHost() + " not found";
        }
        catch (IOException ioe)
        {
            return "ERR -16 file server " + uri.getHost() + " not found";
        }
        if (mode == 2 || mode == 3)
            return "ERR -21 no disk storage module " + (mode - 1);
        File file = new File(tftpRoot, uri.getPath());
        if (!file.isFile())
            return "ERR -15 file " + uri.getPath() + " not found";
        if (file.length() == 0)
            return "ERR -17 bad file " + uri.getPath();
        String level = file.getName();
        mm.set("switch.firmware", slot, level);
        mm.log(0, "Switch module " + slot + ": firmware " + level + " loaded");
        if (restart)
            mm.set("switch.busyuntil", slot, Long.toString(System.currentTimeMillis() + restartMillis));
        return "OK " + enc(level);
    }

    static String enc(String s)
    {
        return URLEncoder.encode(s == null ? "" : s, StandardCharsets.UTF_8);
    }
}
