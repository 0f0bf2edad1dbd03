/*
 * Implements six chassis interfaces of a management module on one object over one CommSession.
 * Each get…Provider method returns this, so every provider shares that session.
 * getFactoryForCommProvider is the entry point: it refuses any session whose SP type is not 6.
 * Every call passes through read or write, which send one request with an item name and an index;
 * the index is 0 for chassis-wide items or a slot number for per-module ones. Replies are text:
 * numbers go through readInt, topology and VPD replies are parsed as SPRecord fields, and lists
 * are split on commas.
 */
package com.ibm.sysmgt.lib.bladecenter;

import com.ibm.sysmgt.lib.SPInterfaceFactory;
import com.ibm.sysmgt.lib.comm.CommProvider;
import com.ibm.sysmgt.lib.comm.CommSession;
import com.ibm.sysmgt.lib.comm.SPRecord;
import com.ibm.sysmgt.lib.exception.CmdUnsupportedException;
import com.ibm.sysmgt.lib.exception.SPException;
import com.ibm.sysmgt.lib.libconfig.network.IPConfig;
import com.ibm.sysmgt.lib.system.vpd.ModuleVPD;
import com.ibm.sysmgt.lib.system.vpd.ModuleVPDProviderInterface;
import com.ibm.util.IPFormatter;

/**
 * The chassis functions of a management module (SP type 6). Each provider is a view of the
 * module's session, so the factory itself serves as all of them.
 */
public class BladeCenterFactory implements TopologyProviderInterface, SOLProviderInterface,
    SMNetworkConfigurationInterface, BladeCenterVPDProviderInterface, ModuleVPDProviderInterface,
    ProcessorBladePolicyInterface
{
    /**
     * The single connection that every provider view sends its requests through.
     */
    protected CommSession session;

    /**
     * Protected so that callers go through getFactoryForCommProvider, which checks the SP type
     * first.
     */
    protected BladeCenterFactory(CommSession _session)
    {
        session = _session;
    }

    /**
     * @param provider    a logged-on provider of a management module
     *
     * @exception CmdUnsupportedException    the service processor is no management module
     */
    public static BladeCenterFactory getFactoryForCommProvider(CommProvider provider) throws SPException
    {
        CommSession session = SPInterfaceFactory.getSPInterfaceFactoryForCommProvider(provider).getSession();
        // Only type 6 is accepted; any other type throws before a factory exists, with the type
        // number in the message.
        if (session.getConnectedSPType() != 6)
            throw new CmdUnsupportedException("SP type " + session.getConnectedSPType() + " is no management module");
        return new BladeCenterFactory(session);
    }

    public TopologyProviderInterface getTopologyProvider() throws SPException
    {
        // Returns the same object, not a new connection; every provider getter does the same, so
        // they share session.
        return this;
    }

    public SOLProviderInterface getSOLProviderInterface() throws SPException
    {
        return this;
    }

    public SMNetworkConfigurationInterface getSMNetworkConfiguration() throws SPException
    {
        return this;
    }

    public BladeCenterVPDProviderInterface getBladeCenterVPDProvider() throws SPException
    {
        return this;
    }

    public ProcessorBladePolicyInterface getProcessorBladePolicy() throws SPException
    {
        return this;
    }

    protected String read(String item, int index) throws SPException
    {
        // The value argument is null for reads; the reply text is returned as is.
        return session.sendRequest(CommSession.OP_READ, item, index, null);
    }

    protected void write(String item, int index, String value) throws SPException
    {
        // The reply to a write is discarded; failures surface only as the SPException thrown by
        // sendRequest.
        session.sendRequest(CommSession.OP_WRITE, item, index, value);
    }

    protected int readInt(String item, int index) throws SPException
    {
        // Trims before parsing, so a reply of " 3\n" gives 3; a non-numeric reply throws
        // NumberFormatException rather than SPException.
        return Integer.parseInt(read(item, index).trim());
    }

    // TopologyProviderInterface: the record of item "topology" holds <kind>.count and
    // <kind>.installed (0 or 1 per slot, comma-separated) for kinds mm, blade, switch, power and
    // blower, and mm.active.

    protected int getCount(String kind) throws SPException
    {
        // Each call fetches and parses the whole topology record again; a missing key such as
        // "blade.count" yields 0.
        return new SPRecord(read("topology", 0)).getInt(kind + ".count", 0);
    }

    protected boolean[] getInstalled(String kind) throws SPException
    {
        // The kind prefix picks the key, e.g. "switch" gives "switch.installed".
        String list = new SPRecord(read("topology", 0)).get(kind + ".installed");
        // A missing or empty list gives an empty array instead of one false entry.
        String[] flags = (list == null || list.length() == 0) ? new String[0] : list.split(",");
        boolean[] installed = new boolean[flags.length];
        for (int i = 0; i < flags.length; i++)
            installed[i] = "1".equals(flags[i]);
        return installed;
    }

    public int getManagementModuleSupportedCount() throws SPException { return getCount("mm"); }
    public boolean[] getManagementModuleInstalled() throws SPException { return getInstalled("mm"); }
    /**
     * 0 when the record has no mm.active field.
     */
    public int getActiveManagementModule() throws SPException { return new SPRecord(read("topology", 0)).getInt("mm.active", 0); }
    public int getProcessorModuleSupportedCount() throws SPException { return getCount("blade"); }
    public boolean[] getProcessorModuleInstalled() throws SPException { return getInstalled("blade"); }
    public int getSwitchModuleSupportedCount() throws SPException { return getCount("switch"); }
    public boolean[] getSwitchModuleInstalled() throws SPException { return getInstalled("switch"); }
    public int getPowerModuleSupportedCount() throws SPException { return getCount("power"); }
    public boolean[] getPowerModuleInstalled() throws SPException { return getInstalled("power"); }
    public int getBlowerModuleSupportedCount() throws SPException { return getCount("blower"); }
    public boolean[] getBlowerModuleInstalled() throws SPException { return getInstalled("blower"); }

    // SOLProviderInterface

    public boolean getGlobalEnabled() throws SPException { return readInt("sol.enabled", 0) == 1; }
    /**
     * Booleans go over the wire as "1" or "0"; the getters treat any reply other than 1 as false.
     */
    public void setGlobalEnabled(boolean enabled) throws SPException { write("sol.enabled", 0, enabled ? "1" : "0"); }
    public int getVLANID() throws SPException { return readInt("sol.vlan", 0); }
    /**
     * The address travels as text: IPFormatter turns the reply into bytes, and the setter writes
     * IPConfig.IPToString of the bytes.
     */
    public byte[] getBladeIPAddressRange() throws SPException { return IPFormatter.stringToByteArray(read("sol.iprange", 0)); }
    public void setBladeIPAddressRange(byte[] address) throws SPException { write("sol.iprange", 0, IPConfig.IPToString(address)); }
    public int getAccumulateTimeOut() throws SPException { return readInt("sol.accumulate", 0); }
    public void setAccumulateTimeOut(int value) throws SPException { write("sol.accumulate", 0, Integer.toString(value)); }
    public int getSendThreshold() throws SPException { return readInt("sol.threshold", 0); }
    public void setSendThreshold(int value) throws SPException { write("sol.threshold", 0, Integer.toString(value)); }
    public int getRetryCount() throws SPException { return readInt("sol.retrycount", 0); }
    public void setRetryCount(int value) throws SPException { write("sol.retrycount", 0, Integer.toString(value)); }
    public int getRetryInterval() throws SPException { return readInt("sol.retryinterval", 0); }
    public void setRetryInterval(int value) throws SPException { write("sol.retryinterval", 0, Integer.toString(value)); }
    /**
     * The slot is sent as the request index, so each blade has its own sol.blade.enabled value.
     */
    public boolean getBladeEnabled(int slot) throws SPException { return readInt("sol.blade.enabled", slot) == 1; }
    public void setBladeEnabled(int slot, boolean enabled) throws SPException { write("sol.blade.enabled", slot, enabled ? "1" : "0"); }
    public int getBladeSessionStatus(int slot) throws SPException { return readInt("sol.blade.session", slot); }

    // SMNetworkConfigurationInterface

    public IPConfig getCurrentIPConfiguration(int slot) throws SPException
    {
        // The reply text is parsed as an SPRecord and IPConfig reads its fields from that.
        return new IPConfig(new SPRecord(read("switch.ipconfig", slot)));
    }

    public void setPendingIPConfiguration(int slot, IPConfig config) throws SPException
    {
        // The pending settings are sent as the text form of the config's record.
        write("switch.pending.ipconfig", slot, config.toRecord().toString());
    }

    public void setPendingIPConfigMethod(int slot, byte method) throws SPException
    {
        // The method code is sent in decimal, e.g. 2 becomes "2".
        write("switch.pending.method", slot, Byte.toString(method));
    }

    public void setPendingIPConfigEnabled(int slot, boolean enabled) throws SPException
    {
        write("switch.pending.enabled", slot, enabled ? "1" : "0");
    }

    // BladeCenterVPDProviderInterface, ModuleVPDProviderInterface

    public ModuleVPD getManagementModuleVPD(int slot) throws SPException
    {
        return new ModuleVPD(new SPRecord(read("vpd.mm", slot)));
    }

    public ModuleVPD getSwitchModuleVPD(int slot) throws SPException
    {
        return new ModuleVPD(new SPRecord(read("vpd.switch", slot)));
    }

    public ModuleVPD[] getProcessorBladeVPD() throws SPException
    {
        // One VPD is built per record in the list reply, so the array length follows the reply and
        // an empty list gives an empty array.
        SPRecord[] records = SPRecord.parseList(read("vpd.blades", 0));
        ModuleVPD[] vpds = new ModuleVPD[records.length];
        for (int i = 0; i < records.length; i++)
            vpds[i] = new ModuleVPD(records[i]);
        return vpds;
    }

    public ModuleVPD getMidplaneVPD() throws SPException
    {
        return new ModuleVPD(new SPRecord(read("vpd.midplane", 0)));
    }

    public byte[] getBladeAppendageInfo(int slot, int type) throws SPException
    {
        // The type becomes part of the item name, e.g. type 2 reads "blade.appendage.2" at the
        // slot's index.
        String list = read("blade.appendage." + type, slot).trim();
        String[] flags = (list.length() == 0) ? new String[0] : list.split(",");
        byte[] info = new byte[flags.length];
        // Each entry is trimmed before parsing, so "1, 0,1" gives {1, 0, 1}; the byte cast keeps
        // only the low 8 bits, so 300 becomes 44.
        for (int i = 0; i < flags.length; i++)
            info[i] = (byte) Integer.parseInt(flags[i].trim());
        return info;
    }

    // ProcessorBladePolicyInterface

    public byte getCapacityOnDemandState(int slot) throws SPException
    {
        // The cast keeps the low 8 bits of the parsed number, so a reply above 127 turns negative.
        return (byte) readInt("blade.cod", slot);
    }
}
