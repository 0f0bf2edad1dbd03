package com.syrerio.twg.softwaredist.ioflash;

import com.ibm.sysmgt.lib.comm.SPCommSettings;

import java.io.BufferedReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Date;

/**
 * Stand-in for the native switch library SwitchNative, which no registry serves: the functions
 * that Switch runs in it. A switch is reached at its address, "host" or "host:port", on the
 * telnet port of the setting telnet.port in spcomm.properties (23 without it); only switches on
 * this machine (loopback addresses) are reached, any other address is unreachable. It talks to
 * the switch's console as the switch stand-in answers it (spdevice.SwitchConsole): log on, then
 * UPDATE with the firmware URL, restart flag and mode.
 * <p>
 * Error codes as the library's callers read them: -2 bad parameters, -4 bad address, -5 no URL,
 * -6..-9 bad URL (syntax, login, scheme, host), -10 cannot connect, -11 connection lost, -12
 * time-out, -13 update failed, -15 file not found, -16 file server not found, -17 bad file,
 * -18 bad file server login, -19 bad switch login, -20 switch busy, -21 no disk storage module.
 */
public class SwitchNative
{
    private static SwitchAppLogger appLogger = null;
    private static String logFile = null;
    private static int telnetDebugLevel = 0;

    static void platform_init() throws SwitchException
    {
        // nothing to set up: the sockets of the JVM are used
    }

    static void setLogFile(String fileName)
    {
        logFile = fileName;
        appLogger = null;
    }

    static synchronized int setTelnetDebugLevel(int level)
    {
        int old = telnetDebugLevel;
        telnetDebugLevel = level;
        return old;
    }

    static void setAppLogger(SwitchAppLogger logger)
    {
        appLogger = logger;
    }

    static String err2String(int errorCode)
    {
        switch (errorCode)
        {
        case 1: return "SUCCESS - STOP";
        case 0: return "SUCCESS";
        case -1: return "FAILURE";
        case -2: return "BAD PARAMETERS";
        case -3: return "INVALID LOGIN";
        case -4: return "INVALID IP ADDRESS";
        case -5: return "MISSING URL";
        case -6: return "INVALID URL SYNTAX";
        case -7: return "INVALID URL LOGIN";
        case -8: return "INVALID URL SCHEME";
        case -9: return "INVALID URL HOST";
        case -10: return "CONNECTION ERROR";
        case -11: return "CONNECTION LOST";
        case -12: return "TIMEOUT";
        case -13: return "UPDATE ERROR";
        case -15: return "FILE NOT FOUND";
        case -16: return "FILE SERVER NOT FOUND";
        case -17: return "BAD FILE";
        case -18: return "BAD FILE SERVER LOGIN";
        case -19: return "BAD SWITCH LOGIN";
        case -20: return "SWITCH BUSY";
        case -21: return "DISK STORAGE MODULE NOT INSTALLED";
        default: return "UNKNOWN ERROR " + errorCode;
        }
    }

    static void update(String target, String user, String password, int debugLevel, String url, boolean restart, int mode)
        throws SwitchException
    {
        if (url == null || url.length() == 0)
            throw new SwitchException(-5, "");
        if (user == null || password == null)
            throw new SwitchException(-2, "");
        log("update " + target + " mode " + mode + " restart " + restart);
        try (Socket s = connect(target);
             BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream(), StandardCharsets.UTF_8));
             PrintWriter out = new PrintWriter(s.getOutputStream(), true))
        {
            String greeting = in.readLine();
            if (greeting == null || !greeting.startsWith("READY"))
                throw new SwitchException(-20, String.valueOf(greeting));
            answer(in, out, "LOGIN " + enc(user) + " " + enc(password));
            String level = answer(in, out, "UPDATE " + enc(url) + " " + (restart ? 1 : 0) + " " + mode);
            out.println("QUIT");
            log("update " + target + ": firmware " + URLDecoder.decode(level, StandardCharsets.UTF_8));
        }
        catch (java.net.SocketTimeoutException ste)
        {
            throw new SwitchException(-12, ste.toString());
        }
        catch (IOException ioe)
        {
            throw new SwitchException(-11, ioe.toString());
        }
    }

    static boolean isAccessible(String target)
    {
        try (Socket s = connect(target);
             BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream(), StandardCharsets.UTF_8)))
        {
            String greeting = in.readLine();
            return greeting != null && greeting.startsWith("READY");
        }
        catch (Exception e)
        {
            return false;
        }
    }

    /**
     * @return a session to the switch's console
     */
    private static Socket connect(String target) throws SwitchException
    {
        String host = target;
        int port = SPCommSettings.getInt("telnet.port", 23);
        if (target == null)
            throw new SwitchException(-4, "");
        int colon = target.lastIndexOf(':');
        try
        {
            if (colon >= 0)
            {
                host = target.substring(0, colon);
                port = Integer.parseInt(target.substring(colon + 1));
            }
            InetAddress address = InetAddress.getByName(host);
            if (!address.isLoopbackAddress())
                throw new SwitchException(-10, target + " cannot be reached");
            Socket s = new Socket();
            s.connect(new InetSocketAddress(address, port), 5000);
            s.setSoTimeout(30000);
            return s;
        }
        catch (NumberFormatException | java.net.UnknownHostException e)
        {
            throw new SwitchException(-4, target);
        }
        catch (IOException ioe)
        {
            throw new SwitchException(-10, target + ": " + ioe);
        }
    }

    /**
     * @return the value of an OK answer
     */
    private static String answer(BufferedReader in, PrintWriter out, String command) throws IOException, SwitchException
    {
        out.println(command);
        String line = in.readLine();
        if (line == null)
            throw new SwitchException(-11, "");
        if (line.startsWith("OK"))
            return line.length() > 3 ? line.substring(3) : "";
        String[] w = line.split(" ", 3);
        int code = -13;
        try
        {
            code = Integer.parseInt(w[1]);
        }
        catch (RuntimeException e)
        {
            // not an error answer: the update failed
        }
        throw new SwitchException(code, line);
    }

    private static void log(String msg)
    {
        SwitchAppLogger l = appLogger;
        if (l != null)
            l.log(msg);
        else if (logFile != null)
        {
            try (FileWriter w = new FileWriter(logFile, true))
            {
                w.write(new Date() + " " + msg + "\n");
            }
            catch (IOException ioe)
            {
                System.err.println(msg);
            }
        }
    }

    private static String enc(String s)
    {
        return URLEncoder.encode(s, StandardCharsets.UTF_8);
    }
}
