/*
 * Serves as every service-processor query interface for one CommProvider, turning each query into
 * a named item sent over a single CommSession. getSPInterfaceFactoryForCommProvider picks the
 * session kind from the provider's hardware family, then registers the factory in a static weak
 * map so later callers for that provider share it. startup re-registers a factory and shutdown
 * drops its entry, so the next lookup builds a new session. Each query ends in read, write or
 * execute, each one sendRequest; record-valued items are parsed with SPRecord into entry objects.
 */
package com.ibm.sysmgt.lib;

import com.ibm.sysmgt.lib.comm.CommProvider;
import com.ibm.sysmgt.lib.comm.CommSession;
import com.ibm.sysmgt.lib.comm.SPCmdBase;
import com.ibm.sysmgt.lib.comm.SPRecord;
import com.ibm.sysmgt.lib.comm.hawk.HawkCmdBase;
import com.ibm.sysmgt.lib.comm.hawk.HawkCommSession;
import com.ibm.sysmgt.lib.exception.CmdUnsupportedException;
import com.ibm.sysmgt.lib.exception.SPException;
import com.ibm.sysmgt.lib.libconfig.DialinConfig;
import com.ibm.sysmgt.lib.libconfig.DialinConfigProviderInterface;
import com.ibm.sysmgt.lib.libconfig.SvcProcIdProviderInterface;
import com.ibm.sysmgt.lib.libconfig.event.EventForwardingConfigProviderInterface;
import com.ibm.sysmgt.lib.libconfig.event.EventForwardingEntry;
import com.ibm.sysmgt.lib.libconfig.network.IPConfig;
import com.ibm.sysmgt.lib.libconfig.network.IPConfigProviderInterface;
import com.ibm.sysmgt.lib.libconfig.network.SLPAttributeListProviderInterface;
import com.ibm.sysmgt.lib.libconfig.network.SNMPConfigProviderInterface;
import com.ibm.sysmgt.lib.protocol.dotcommand.DCCommSession;
import com.ibm.sysmgt.lib.system.ChassisVPDProviderInterface;
import com.ibm.sysmgt.lib.system.SystemIdentifierInterface;
import com.ibm.sysmgt.lib.system.boot.SystemBootProviderInterface;
import com.ibm.sysmgt.lib.system.power.SystemPowerProviderInterface;
import com.ibm.util.debug.ASMLog;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * The functions of one service processor, over a logged-on CommProvider of any hardware family.
 * The factory holds the session with the service processor (a DCCommSession for the
 * dot-command families 1 and 4, a HawkCommSession for family 2); each provider is a view of that
 * session, so the factory itself serves as all of them, and the flag of the get*Provider
 * methods (share the factory's provider) makes no difference. Whether the service processor
 * has a function shows when it is used: CmdUnsupportedException.
 */
public class SPInterfaceFactory implements SvcProcIdProviderInterface, EventForwardingConfigProviderInterface,
    SNMPConfigProviderInterface, SLPAttributeListProviderInterface, DialinConfigProviderInterface,
    ChassisVPDProviderInterface, SystemIdentifierInterface, SystemPowerProviderInterface,
    SystemBootProviderInterface
{
    /** one factory per provider while the factory is in use and not shut down; held weakly, as it holds its provider */
    private static final Map<CommProvider, WeakReference<SPInterfaceFactory>> factories =
        new WeakHashMap<CommProvider, WeakReference<SPInterfaceFactory>>();

    /**
     * Key of this factory's entry in the static map; startup and shutdown act on the entry under
     * this key.
     */
    protected CommProvider provider;
    /**
     * Shared by every view this factory hands out, including the anonymous IP config providers.
     */
    protected CommSession session;

    protected SPInterfaceFactory(CommProvider _provider, CommSession _session)
    {
        provider = _provider;
        session = _session;
    }

    /**
     * Returns the provider's factory; the first call, and the first after the factory was dropped,
     * makes the session, which reads the service processor's type.
     *
     * @exception CmdUnsupportedException    the provider's family carries no session
     */
    public static SPInterfaceFactory getSPInterfaceFactoryForCommProvider(CommProvider provider) throws SPException
    {
        // The first lock only looks up the map; the session is built outside it, so lookups for
        // other providers are not held up while a service processor answers.
        synchronized (factories)
        {
            WeakReference<SPInterfaceFactory> held = factories.get(provider);
            // A cleared WeakReference counts as no factory, and a new session is made.
            SPInterfaceFactory factory = held != null ? held.get() : null;
            if (factory != null)
                return factory;
        }
        CommSession session;
        byte family = provider.getManagementHardwareFamily();
        // The family code alone is not enough: a family 1 or 4 provider that is not an SPCmdBase,
        // or a family 2 provider that is not a HawkCmdBase, falls through to the exception.
        if ((family == 1 || family == 4) && provider instanceof SPCmdBase)
            session = new DCCommSession((SPCmdBase) provider);
        else if (family == 2 && provider instanceof HawkCmdBase)
            session = new HawkCommSession((HawkCmdBase) provider);
        else
            throw new CmdUnsupportedException("no session for hardware family " + family);
        ASMLog.verbose.println("LIB -- SPInterfaceFactory: family " + family + ", SP type " + session.getConnectedSPType());
        SPInterfaceFactory factory = new SPInterfaceFactory(provider, session);
        synchronized (factories)
        {
            // a caller that made its session meanwhile keeps its factory: the provider has one
            WeakReference<SPInterfaceFactory> held = factories.get(provider);
            // If two callers race for the same provider, both build a session, but only the first
            // to reach this lock registers its factory; the other gets that one, and its own
            // session goes unused.
            SPInterfaceFactory first = held != null ? held.get() : null;
            if (first != null)
                return first;
            factories.put(provider, new WeakReference<SPInterfaceFactory>(factory));
        }
        return factory;
    }

    /**
     * SysInterconnectFactory takes its session from here and casts it to DCCommSession, which
     * holds for the family 1 providers it accepts.
     */
    public CommSession getSession()
    {
        return session;
    }

    /**
     * Begins a run of queries; shutdown() ends it.
     */
    public void startup()
    {
        synchronized (factories)
        {
            // Replaces whatever factory is registered for the provider, so after this call lookups
            // return this instance.
            factories.put(provider, new WeakReference<SPInterfaceFactory>(this));
        }
    }

    /**
     * Ends a run of queries: the next getSPInterfaceFactoryForCommProvider makes a new session.
     */
    public void shutdown()
    {
        synchronized (factories)
        {
            // Only the lookup forgets this factory; the object and its session still answer calls
            // made through references callers kept.
            factories.remove(provider);
        }
    }

    /**
     * The shared flag is ignored by every one of these getters: each returns this factory itself.
     */
    public SvcProcIdProviderInterface getSvcProcIdProvider(boolean shared) { return this; }
    public EventForwardingConfigProviderInterface getEventForwardingConfigProvider(boolean shared) { return this; }
    public SNMPConfigProviderInterface getSNMPConfigProvider(boolean shared) { return this; }
    public SLPAttributeListProviderInterface getSLPAttributeListProvider(boolean shared) { return this; }
    public DialinConfigProviderInterface getDialinConfigProvider(boolean shared) { return this; }
    public ChassisVPDProviderInterface getChassisVPDProvider(boolean shared) { return this; }
    public SystemIdentifierInterface getSystemIdentifierInterface(boolean shared) throws SPException { return this; }
    public SystemPowerProviderInterface getSystemPowerProvider(boolean shared) throws SPException { return this; }
    public SystemBootProviderInterface getSystemBootProvider(boolean shared) throws SPException { return this; }

    /**
     * @param interfaceNumber    1 the external network interface, 2 the internal one
     */
    public IPConfigProviderInterface getIPConfigProvider(final int interfaceNumber, boolean shared)
    {
        // A new object on each call rather than this, because the interface number is captured;
        // getIPConfigProvider(2, ...) reads "net.config" and "net.active" with index 2.
        return new IPConfigProviderInterface()
        {
            public IPConfig getIPConfig() throws SPException
            {
                return new IPConfig(new SPRecord(read("net.config", interfaceNumber)));
            }

            public IPConfig getActiveIPConfig() throws SPException
            {
                return new IPConfig(new SPRecord(read("net.active", interfaceNumber)));
            }
        };
    }

    protected String read(String item, int index) throws SPException
    {
        // Reads send no data; the returned string is the item's value as the service processor
        // gave it.
        return session.sendRequest(CommSession.OP_READ, item, index, null);
    }

    protected void write(String item, int index, String value) throws SPException
    {
        session.sendRequest(CommSession.OP_WRITE, item, index, value);
    }

    protected boolean execute(String item) throws SPException
    {
        // The reply value is discarded; a refused or unreached request surfaces as SPException, so
        // this method either returns true or throws.
        session.sendRequest(CommSession.OP_EXECUTE, item, 0, null);
        return true;
    }

    // SvcProcIdProviderInterface

    public String getTextId() throws SPException { return read("sp.textid", 0); }
    public String getAssetTag() throws SPException { return read("sp.assettag", 0); }

    // SNMPConfigProviderInterface, SLPAttributeListProviderInterface, ChassisVPDProviderInterface

    public String getContactName() throws SPException { return read("snmp.contact", 0); }
    /**
     * Like getTextId and getAssetTag, these read an item at index 0 and return its raw value
     * without parsing.
     */
    public String getSystemLocation() throws SPException { return read("snmp.location", 0); }
    public String getSLPAttributeListString() throws SPException { return read("slp.attrs", 0); }
    public String machineModel() throws SPException { return read("vpd.model", 0); }
    public String serialNumber() throws SPException { return read("vpd.serial", 0); }

    // EventForwardingConfigProviderInterface: item "alert.entry", one record per entry

    public EventForwardingEntry getStrategyEntry(int index) throws SPException
    {
        // The same index is the request's entry number and the entry's own index, so
        // updateTableEntry later writes back to the same slot.
        return new EventForwardingEntry(index, new SPRecord(read("alert.entry", index)));
    }

    public byte getStrategy(int index) throws SPException { return getStrategyEntry(index).getStrategy(); }
    public byte getStatus(int index) throws SPException { return getStrategyEntry(index).getStatus(); }

    public void setInvalid(int index) throws SPException
    {
        // Read-modify-write over two requests: the full record is fetched, only its status is set
        // to 0, and the whole record is written back, keeping the other fields.
        EventForwardingEntry entry = getStrategyEntry(index);
        entry.setStatus((byte) 0);
        updateTableEntry(entry);
    }

    public void updateTableEntry(EventForwardingEntry entry) throws SPException
    {
        // The record is sent as SPRecord.toString gives it, URL-encoded pairs joined by '&'.
        write("alert.entry", entry.getIndex(), entry.toRecord().toString());
    }

    // DialinConfigProviderInterface: item "login.entry" per entry, "login.count", one item per
    // field written

    public DialinConfig[] getDialinEntries() throws SPException
    {
        // The count comes back as text and is trimmed before parsing; a value that is not a number
        // throws NumberFormatException.
        int count = Integer.parseInt(read("login.count", 0).trim());
        DialinConfig[] entries = new DialinConfig[count];
        for (int i = 0; i < count; i++)
            entries[i] = new DialinConfig(i + 1, new SPRecord(read("login.entry", i + 1)));
        return entries;
    }

    public String[] getDialbackNumber() throws SPException
    {
        // One record per line; an empty value gives an empty array, and a record without a
        // "number" key puts null in its slot.
        SPRecord[] numbers = SPRecord.parseList(read("login.numbers", 0));
        String[] result = new String[numbers.length];
        for (int i = 0; i < numbers.length; i++)
            result[i] = numbers[i].get("number");
        return result;
    }

    public void setID(int entry, String id) throws SPException { write("login.id", entry, id); }
    public void setPassword(int entry, String password) throws SPException { write("login.password", entry, password); }
    /**
     * Booleans are written as "1" or "0", the same values SPRecord.getBoolean reads as true and
     * false.
     */
    public void isReadOnly(int entry, boolean readOnly) throws SPException { write("login.readonly", entry, readOnly ? "1" : "0"); }
    public void isDialBackEnabled(int entry, boolean enabled) throws SPException { write("login.dialback", entry, enabled ? "1" : "0"); }
    public void setDialbackNumber(int entry, String number) throws SPException { write("login.number", entry, number); }

    // SystemIdentifierInterface

    public int getBlueLightState() throws SPException
    {
        // Trimmed first, as the value may carry whitespace around the number.
        return Integer.parseInt(read("led.state", 0).trim());
    }

    public boolean setBlueLightState(int state) throws SPException
    {
        // The state is written as a decimal string; true means only that the write returned
        // without an exception.
        write("led.state", 0, Integer.toString(state));
        return true;
    }

    // SystemPowerProviderInterface, SystemBootProviderInterface

    public boolean wSPPowerOnNow() throws SPException { return execute("power.on"); }
    /**
     * The four power and boot actions differ only in the item name executed at index 0, and each
     * returns execute's result.
     */
    public boolean wSPPowerOffNow() throws SPException { return execute("power.off"); }
    public boolean wSPPowerOffWithShutdown() throws SPException { return execute("power.shutdown"); }
    public boolean wSPRebootWithShutdown() throws SPException { return execute("power.reboot"); }
}
