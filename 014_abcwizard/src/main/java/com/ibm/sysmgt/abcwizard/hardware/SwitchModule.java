package com.ibm.sysmgt.abcwizard.hardware;

import com.ibm.sysmgt.lib.comm.SPCommSettings;
import com.ibm.sysmgt.lib.libconfig.network.IPConfig;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

/**
 * A switch module in a slot of a management module's chassis. Its address comes from the
 * management module; its settings and user are read and changed over its console (the telnet
 * port of the setting telnet.port, 23 without it), logged on with the user of the last login.
 */
public class SwitchModule extends Module
{
    private final ManagementModule mm;
    private final int slot;
    private final String hwId;
    private String user = null;
    private String password = null;

    SwitchModule(String model, Properties description, ManagementModule mm, int slot, String hwId)
    {
        super(model, description);
        this.mm = mm;
        this.slot = slot;
        this.hwId = hwId;
    }

    public Module getManagementModule()
    {
        return mm;
    }

    public int getSlot()
    {
        return slot;
    }

    public String getHwIdAsString()
    {
        return hwId;
    }

    public boolean isNewUserCreationSupported()
    {
        return Boolean.parseBoolean(description.getProperty("newUser", "false"));
    }

    public String getDefaultUsername()
    {
        return description.getProperty("defaultUser");
    }

    public int getMaxNumSNMPTrapDestination()
    {
        return Integer.parseInt(description.getProperty("maxSNMPTraps", "0"));
    }

    /** @return the states the external (uplink) ports can be set to */
    public String[] getExternalPortStates()
    {
        return list("portStates");
    }

    /** @return the switch module's network interfaces */
    public String[] getNICs()
    {
        return new String[] { "external" };
    }

    /** @return the address of the interface */
    public InetAddress getIPAddress(Object nic) throws ModuleException
    {
        try
        {
            return InetAddress.getByAddress(mm.getSwitchIPConfig(slot).getHostIPAddress());
        }
        catch (IOException e)
        {
            throw new ModuleException("switch module " + slot + " has no address", e);
        }
    }

    /**
     * Logs on; null for the user ID and password takes the model's factory login.
     *
     * @throws InvalidLoginException when the switch module refuses them
     */
    public void login(String user, String password) throws ModuleException
    {
        if (user == null)
        {
            user = getDefaultUsername();
            password = description.getProperty("defaultPassword");
        }
        this.user = user;
        this.password = password;
        command("QUIT");
    }

    /**
     * Restores the factory settings and login (through the management module).
     */
    public void resetToDefaults() throws ModuleException
    {
        mm.resetSwitch(slot);
    }

    /** @return the switch module's settings, to restore them later */
    public byte[] getConfig() throws ModuleException
    {
        return command("GETALL").getBytes(StandardCharsets.UTF_8);
    }

    /** Makes the user the switch module's user; later commands log on with it. */
    public void setUser(String user, String password) throws ModuleException
    {
        command("USER " + enc(user) + " " + enc(password));
        this.user = user;
        this.password = password;
    }

    /** @return a setting (a protocol's state, snmp.community, snmp.trap.n, ports.uplink) */
    public String getConfigValue(String key) throws ModuleException
    {
        return command("GET " + enc(key));
    }

    public void setConfigValue(String key, String value) throws ModuleException
    {
        command("SET " + enc(key) + " " + enc(value));
    }

    /**
     * Logs on to the console and runs one command.
     *
     * @return the value of its answer
     */
    private String command(String command) throws ModuleException
    {
        InetAddress address = getIPAddress(getNICs()[0]);
        try (Socket s = new Socket())
        {
            s.connect(new InetSocketAddress(address, SPCommSettings.getInt("telnet.port", 23)), 5000);
            s.setSoTimeout(30000);
            BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream(), StandardCharsets.UTF_8));
            PrintWriter out = new PrintWriter(s.getOutputStream(), true);
            String greeting = in.readLine();
            if (greeting == null || !greeting.startsWith("READY"))
                throw new ModuleException("switch module " + slot + " is not ready: " + greeting);
            out.println("LOGIN " + enc(String.valueOf(user)) + " " + enc(String.valueOf(password)));
            if (!String.valueOf(in.readLine()).startsWith("OK"))
                throw new InvalidLoginException("switch module " + slot + " refused user " + user);
            String answer = "OK";
            if (!command.equals("QUIT"))
            {
                out.println(command);
                answer = String.valueOf(in.readLine());
            }
            out.println("QUIT");
            if (!answer.startsWith("OK"))
                throw new ModuleException("switch module " + slot + ": " + answer);
            return (answer.length() > 3) ? URLDecoder.decode(answer.substring(3), StandardCharsets.UTF_8) : "";
        }
        catch (IOException e)
        {
            throw new ModuleException("switch module " + slot + " console not reachable", e);
        }
    }

    private static String enc(String s)
    {
        return URLEncoder.encode(s, StandardCharsets.UTF_8);
    }
}
