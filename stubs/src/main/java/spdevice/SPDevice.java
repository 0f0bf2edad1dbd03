package spdevice;

import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for a service processor (SP) or management device, used where the program reaches a
 * real one: it keeps the device's state in memory and answers requests for its items from it.
 * It replaces the hardware, not any code: the service-processor library (com.ibm.sysmgt.lib)
 * talks to it through SPDeviceStandIn over the library's own frames.
 * <br>
 * State: family (1 dot command, 2 Hawk, 4 expansion device) and SP type, UUID, VPD, power, identify
 * light, network settings, login profiles, alert destinations, SOL settings, event log; for a
 * management module (type 6) the slots of its chassis, with the blades as Hawk devices on its
 * RS-485 bus and its switch modules (user, settings and firmware level, reached through
 * SwitchConsole); for another dot-command SP a bus member and an expansion device.
 * <br>
 * Items are named as the library names them ("sp.textid", "login.entry", ...), each with an
 * index (entry, slot, interface; 0 for none), and hold text; records are "key=value" pairs
 * joined by '&amp;' and URL-encoded, lists one record a line.
 */
public class SPDevice
{
    public static final byte OK = 0, UNSUPPORTED = 1, FAILED = 2, DATA_INVALID = 3;

    /** the answer to a request: command status and value */
    public static class Answer
    {
        public final byte status;
        public final String data;

        Answer(byte _status, String _data)
        {
            status = _status;
            data = (_data == null) ? "" : _data;
        }
    }

    /** receives each entry added to the event log: severity and text */
    public interface EventListener
    {
        void event(int severity, String text);
    }

    public final int family;
    public final int spType;
    public final byte[] uuid = new byte[16];

    /** address on its gateway's RS-485 bus, chassis slot, box ID, width; side of an expansion device */
    public int busAddress, slot, boxId, width = 1, side;

    public boolean powerOn = true;
    public int led = 0;
    /** ASF keys: Kg authenticates a session, Ko each request */
    public byte[] asfKg = new byte[20], asfKo = new byte[20];

    /** item values by "item#index" */
    protected final Map<String, String> values = new TreeMap<String, String>();
    /** the items a client may write */
    protected final List<String> writable = new ArrayList<String>();

    public final List<SPDevice> busMembers = new CopyOnWriteArrayList<SPDevice>();
    public final List<SPDevice> expansionDevices = new CopyOnWriteArrayList<SPDevice>();
    public final List<String> eventLog = new CopyOnWriteArrayList<String>();
    protected final List<EventListener> listeners = new CopyOnWriteArrayList<EventListener>();

    protected static final SecureRandom random = new SecureRandom();

    public SPDevice(int _family, int _spType, String name)
    {
        family = _family;
        spType = _spType;
        random.nextBytes(uuid);
        set("sp.textid", 0, name);
        set("sp.caps", 0, "");
        writable("sp.textid");
    }

    /**
     * A chassis management module (family 1, type 6) with user USERID, password PASSW0RD, and
     * two blades (slots 1 and 2), two switch modules, two power modules and two blowers.
     */
    public static SPDevice managementModule()
    {
        SPDevice mm = dotCommandSP(6, "MM-STANDIN", "127.0.0.1");
        mm.set("sp.caps", 0, "13");
        mm.set("net.config", 2, record("host", "mm-internal", "ip", "127.0.0.2", "mask", "255.0.0.0", "gw", "127.0.0.1"));
        mm.set("net.active", 2, mm.get("net.config", 2));
        for (String k : new String[] { "sol.enabled=1", "sol.vlan=4095", "sol.iprange=127.0.1.1", "sol.accumulate=5",
                                       "sol.threshold=250", "sol.retrycount=7", "sol.retryinterval=250" })
            mm.set(k.substring(0, k.indexOf('=')), 0, k.substring(k.indexOf('=') + 1));
        mm.writable("sol.enabled", "sol.iprange", "sol.accumulate", "sol.threshold", "sol.retrycount",
                    "sol.retryinterval", "sol.blade.enabled", "switch.pending.ipconfig", "switch.pending.method");
        mm.set("vpd.mm", 1, record("machine type-model", "0001AB1", "serial number", "MM0001", "fru number", "FRU-MM",
                                   "part number", "PN-MM", "manufacturer id", "STANDIN", "uuid", hex(mm.uuid),
                                   "mac addresses", "02:00:00:00:00:01"));
        mm.set("vpd.midplane", 0, record("manufacturer id", "STANDIN", "fru number", "FRU-MID", "part number", "PN-MID",
                                         "hardware revision", "1"));
        mm.set("topology", 0, record("mm.count", "2", "mm.installed", "1,0", "mm.active", "1",
                                     "blade.count", "14", "blade.installed", "1,1,0,0,0,0,0,0,0,0,0,0,0,0",
                                     "switch.count", "4", "switch.installed", "1,1,0,0",
                                     "power.count", "4", "power.installed", "1,1,0,0",
                                     "blower.count", "2", "blower.installed", "1,1"));
        for (int s = 1; s <= 2; s++)
        {
            mm.set("switch.ipconfig", s, record("host", "switch" + s, "ip", "127.0.2." + s, "mask", "255.0.0.0", "gw", "127.0.0.1"));
            mm.set("switch.pending.ipconfig", s, mm.get("switch.ipconfig", s));
            mm.set("switch.pending.method", s, "1");
            mm.set("switch.pending.enabled", s, "0");
            mm.set("vpd.switch", s, record("machine type-model", "0002SW1", "serial number", "SW000" + s, "function", "17",
                                           "module uuid", hex(randomBytes(16)), "mac addresses", "02:00:00:00:02:0" + s,
                                           "manufacturer id", "STANDIN", "fru number", "FRU-SW", "part number", "PN-SW",
                                           "vpdid", "304", "posid", "0"));
            SwitchConsole.factoryState(mm, s);
            mm.set("switch.reset", s, "0");
            SPDevice blade = new SPDevice(2, 2, "blade" + s);
            blade.busAddress = s;
            blade.slot = s;
            blade.boxId = 2;
            blade.set("vpd.model", 0, "0003BL1");
            blade.set("vpd.serial", 0, "BL000" + s);
            blade.writable("led.state");
            mm.busMembers.add(blade);
            mm.set("sol.blade.enabled", s, "1");
            mm.set("blade.appendage.2", s, "0,1");
            mm.set("blade.cod", s, "0");
        }
        mm.writable("switch.pending.enabled", "switch.reset");
        return mm;
    }

    /**
     * A system's dot-command service processor of the given type, with user USERID, password
     * PASSW0RD, an older service processor on its RS-485 bus (address 1, same login) and an
     * expansion device on side A.
     */
    public static SPDevice systemSP(int spType)
    {
        SPDevice sp = dotCommandSP(spType, "SP-STANDIN", "127.0.0.1");
        sp.set("sp.caps", 0, "13,195");
        SPDevice member = dotCommandSP(1, "SP-BUS1", "127.0.0.3");
        member.busAddress = 1;
        member.boxId = 1;
        sp.busMembers.add(member);
        SPDevice rxe = new SPDevice(4, 9, "RXE-A");
        rxe.side = 1;
        rxe.set("vpd.model", 0, "0004RX1");
        rxe.set("vpd.serial", 0, "RX0001");
        sp.expansionDevices.add(rxe);
        return sp;
    }

    /**
     * A scalable node's service processor: systemSP(spType) that also reports the node's RIO-G and
     * RIO ports and holds the partition descriptor the BIOS wrote (attributes 1) for a partition
     * of one chassis, this node (logical node 0, the primary), in a new complex.
     */
    public static SPDevice scalableNode(int spType)
    {
        SPDevice sp = systemSP(spType);
        sp.set("node.ports", 0, record("riog", "2", "rio", "2"));
        sp.set("partition.descriptor", 0, record("attributes", "1", "complex", hex(randomBytes(16)), "partition",
                                                 hex(randomBytes(16)), "name", "", "complex.chassis", "1",
                                                 "partition.chassis", "1", "cecs", hex(sp.uuid) + ":0"));
        sp.set("rs485.sides", 0, record("side", "1"));
        sp.set("rxe.extra", 0, record("connections", "1", "sixpacks", "1"));
        return sp;
    }

    /**
     * @return the SLP attributes a system's remote supervisor adapter advertises for its enclosure
     */
    public String[][] slpAttributes()
    {
        return new String[][] { { "enclosure-uuid", hex(uuid) }, { "enclosure-machinetype-model", get("vpd.model", 0) },
                                { "enclosure-serial-number", get("vpd.serial", 0) },
                                { "enclosure-fru-number", "FRU-" + get("sp.textid", 0) },
                                { "ipaddress", parse(get("net.config", 1)).get("ip") } };
    }

    protected static SPDevice dotCommandSP(int spType, String name, String address)
    {
        SPDevice sp = new SPDevice(1, spType, name);
        sp.set("sp.assettag", 0, "");
        sp.set("vpd.model", 0, "0005SY1");
        sp.set("vpd.serial", 0, "SN-" + name);
        sp.set("snmp.contact", 0, "");
        sp.set("snmp.location", 0, "");
        sp.set("net.config", 1, record("host", name.toLowerCase(), "ip", address, "mask", "255.0.0.0", "gw", "127.0.0.1"));
        sp.set("net.active", 1, sp.get("net.config", 1));
        for (int i = 1; i <= 12; i++)
        {
            sp.set("alert.entry", i, record("ip", "", "status", "0", "strategy", "0", "desc", ""));
            sp.set("login.entry", i, record("id", (i == 1) ? "USERID" : "", "password", (i == 1) ? "PASSW0RD" : "",
                                            "readonly", "0", "dialback", "0", "number", "", "lastlogin", "0"));
        }
        sp.writable("sp.assettag", "snmp.contact", "snmp.location", "net.config", "alert.entry", "led.state");
        return sp;
    }

    protected void writable(String... items)
    {
        for (String item : items)
            writable.add(item);
    }

    public synchronized String get(String item, int index)
    {
        return values.get(item + "#" + index);
    }

    public synchronized void set(String item, int index, String value)
    {
        values.put(item + "#" + index, value);
    }

    public void addListener(EventListener l)
    {
        listeners.add(l);
    }

    public void removeListener(EventListener l)
    {
        listeners.remove(l);
    }

    /**
     * Adds an entry to the event log and passes it to the listeners.
     */
    public void log(int severity, String text)
    {
        eventLog.add(System.currentTimeMillis() + " " + severity + " " + text);
        for (EventListener l : listeners)
            l.event(severity, text);
    }

    /**
     * @return    true when a login profile has this user ID and password; it records the login
     */
    public synchronized boolean login(String user, String password)
    {
        for (int i = 1; get("login.entry", i) != null; i++)
        {
            Map<String, String> r = parse(get("login.entry", i));
            if (r.get("id").length() > 0 && r.get("id").equals(user) && r.get("password").equals(password))
            {
                r.put("lastlogin", Long.toString(System.currentTimeMillis()));
                set("login.entry", i, format(r));
                return true;
            }
        }
        log(1, "Login failed for user ID " + user);
        return false;
    }

    /**
     * Answers one request.
     *
     * @param op    1 read, 2 write, 3 execute
     */
    public synchronized Answer handle(int op, String item, int index, String data)
    {
        if (op == 1)
            return read(item, index);
        if (op == 2)
            return write(item, index, data);
        if (op == 3)
            return execute(item);
        return new Answer(UNSUPPORTED, null);
    }

    protected Answer read(String item, int index)
    {
        String v = null;
        if (item.equals("sp.type"))
            v = Integer.toString(spType);
        else if (item.equals("sp.uuid"))
            v = hex(uuid);
        else if (item.equals("power.state"))
            v = powerOn ? "1" : "0";
        else if (item.equals("led.state"))
            v = Integer.toString(led);
        else if (item.equals("bus.members") && family == 1)
            v = busMemberList();
        else if (item.equals("rxe.devices") && family == 1 && spType != 6)
        {
            StringBuffer sb = new StringBuffer();
            for (SPDevice d : expansionDevices)
                sb.append(record("side", Integer.toString(d.side), "uuid", hex(d.uuid))).append('\n');
            v = sb.toString();
        }
        else if (item.equals("vpd.blades") && spType == 6)
        {
            StringBuffer sb = new StringBuffer();
            for (SPDevice b : busMembers)
                sb.append(record("machine type-model", b.get("vpd.model", 0), "machine serial number", b.get("vpd.serial", 0),
                                 "manufacturer id", "STANDIN", "uuid", hex(b.uuid))).append('\n');
            v = sb.toString();
        }
        else if (item.equals("slp.attrs") && spType == 6)
        {
            Map<String, String> net = parse(get("net.config", 1));
            Map<String, String> mm = parse(get("vpd.mm", 1));
            v = "(enclosure-uuid=" + hex(uuid) + "),(enclosure-machinetype-model=" + get("vpd.model", 0)
                + "),(enclosure-serial-number=" + get("vpd.serial", 0) + "),(mm-ipaddress=" + net.get("ip")
                + "),(mm-slot=" + parse(get("topology", 0)).get("mm.active") + "),(mm-uuid=" + mm.get("uuid")
                + "),(mm-serial-number=" + mm.get("serial number") + "),(mm-fru-number=" + mm.get("fru number")
                + "),(mm-name=" + get("sp.textid", 0) + ")"
                + (get("snmp.port", 0) == null ? "" : ",(mm-snmp-port=" + get("snmp.port", 0) + ")");
        }
        else if (item.equals("sol.blade.session") && get("sol.blade.enabled", index) != null)
            v = ("1".equals(get("sol.enabled", 0)) && "1".equals(get("sol.blade.enabled", index))) ? "1" : "0";
        else if (item.equals("login.count") && get("login.entry", 1) != null)
            v = Integer.toString(12);
        else if (item.equals("login.numbers") && get("login.entry", 1) != null && spType != 6)
        {
            StringBuffer sb = new StringBuffer();
            for (int i = 1; i <= 12; i++)
                sb.append(record("number", parse(get("login.entry", i)).get("number"))).append('\n');
            v = sb.toString();
        }
        else if (item.equals("login.entry") && get(item, index) != null)
        {
            Map<String, String> r = parse(get(item, index));
            r.remove("password");
            v = format(r);
        }
        else if (item.startsWith("login.") || item.startsWith("switch.pending"))
            return new Answer(UNSUPPORTED, null);
        else
            v = get(item, index);
        if (v != null)
            return new Answer(OK, v);
        return new Answer(isKnown(item) ? DATA_INVALID : UNSUPPORTED, null);
    }

    protected Answer write(String item, int index, String data)
    {
        if (item.equals("led.state") && writable.contains(item))
        {
            int state;
            try
            {
                state = Integer.parseInt(data.trim());
            }
            catch (NumberFormatException nfe)
            {
                return new Answer(DATA_INVALID, null);
            }
            if (state < 0 || state > 2)
                return new Answer(DATA_INVALID, null);
            led = state;
            log(0, "Identify light set to " + new String[] { "off", "on", "blinking" }[state]);
            return new Answer(OK, null);
        }
        if (item.startsWith("login.") && get("login.entry", 1) != null)
        {
            String field = item.substring(6);
            if (get("login.entry", index) == null || !parse(get("login.entry", 1)).containsKey(field) || field.equals("lastlogin")
                || (spType == 6 && (field.equals("number") || field.equals("dialback"))))
                return new Answer(get("login.entry", index) == null ? DATA_INVALID : UNSUPPORTED, null);
            Map<String, String> r = parse(get("login.entry", index));
            r.put(field, data);
            set("login.entry", index, format(r));
            log(0, "Login profile " + index + " changed");
            return new Answer(OK, null);
        }
        if (!writable.contains(item))
            return new Answer(isKnown(item) ? FAILED : UNSUPPORTED, null);
        if (get(item, index) == null)
            return new Answer(DATA_INVALID, null);
        set(item, index, data);
        if (item.equals("net.config"))
            set("net.active", index, data);
        if (item.equals("switch.pending.enabled") && "1".equals(data))
        {
            Map<String, String> pending = parse(get("switch.pending.ipconfig", index));
            if (!"1".equals(get("switch.pending.method", index)))
                pending.put("ip", "");
            set("switch.ipconfig", index, format(pending));
            set(item, index, "0");
        }
        if (item.equals("switch.reset") && "1".equals(data))
        {
            SwitchConsole.factoryState(this, index);
            set(item, index, "0");
        }
        log(0, item + (index == 0 ? "" : " " + index) + " changed");
        return new Answer(OK, null);
    }

    protected Answer execute(String item)
    {
        if (!item.startsWith("power."))
            return new Answer(UNSUPPORTED, null);
        String action = item.substring(6);
        if (action.equals("on"))
            powerOn = true;
        else if (action.equals("off") || action.equals("shutdown"))
            powerOn = false;
        else if (action.equals("reboot"))
            powerOn = true;
        else
            return new Answer(UNSUPPORTED, null);
        log(action.equals("on") ? 0 : 1, "System power " + (action.equals("reboot") ? "restarted" : (powerOn ? "on" : "off")));
        return new Answer(OK, null);
    }

    protected boolean isKnown(String item)
    {
        String prefix = item + "#";
        for (String k : values.keySet())
            if (k.startsWith(prefix))
                return true;
        return false;
    }

    protected String busMemberList()
    {
        StringBuffer sb = new StringBuffer();
        for (SPDevice d : busMembers)
            sb.append(record("address", Integer.toString(d.busAddress), "slot", Integer.toString(d.slot),
                             "family", Integer.toString(d.family), "box", Integer.toString(d.boxId),
                             "uuid", hex(d.uuid), "name", d.get("sp.textid", 0), "width", Integer.toString(d.width),
                             "fru", "FRU-" + d.get("sp.textid", 0), "serial", d.get("vpd.serial", 0),
                             "type", d.get("vpd.model", 0).substring(0, 4), "model", d.get("vpd.model", 0).substring(4)))
              .append('\n');
        return sb.toString();
    }

    public SPDevice getBusMember(int address)
    {
        for (SPDevice d : busMembers)
            if (d.busAddress == address)
                return d;
        return null;
    }

    public SPDevice getExpansionDevice(int _side)
    {
        for (SPDevice d : expansionDevices)
            if (d.side == _side)
                return d;
        return null;
    }

    // records

    public static String record(String... keysAndValues)
    {
        Map<String, String> m = new LinkedHashMap<String, String>();
        for (int i = 0; i + 1 < keysAndValues.length; i += 2)
            m.put(keysAndValues[i], (keysAndValues[i + 1] == null) ? "" : keysAndValues[i + 1]);
        return format(m);
    }

    public static Map<String, String> parse(String text)
    {
        Map<String, String> m = new LinkedHashMap<String, String>();
        if (text != null && text.length() > 0)
            for (String pair : text.split("&"))
            {
                int eq = pair.indexOf('=');
                if (eq > 0)
                    m.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                          URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        return m;
    }

    public static String format(Map<String, String> m)
    {
        StringBuffer sb = new StringBuffer();
        for (Map.Entry<String, String> e : m.entrySet())
        {
            if (sb.length() > 0)
                sb.append('&');
            sb.append(URLEncoder.encode(e.getKey(), StandardCharsets.UTF_8)).append('=')
              .append(URLEncoder.encode(e.getValue(), StandardCharsets.UTF_8));
        }
        return sb.toString();
    }

    public static String hex(byte[] b)
    {
        StringBuffer sb = new StringBuffer();
        for (byte x : b)
            sb.append(String.format("%02X", x & 0xff));
        return sb.toString();
    }

    protected static byte[] randomBytes(int n)
    {
        byte[] b = new byte[n];
        random.nextBytes(b);
        return b;
    }
}
