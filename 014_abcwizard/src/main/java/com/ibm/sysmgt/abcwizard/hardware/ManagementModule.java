package com.ibm.sysmgt.abcwizard.hardware;

import com.ibm.sysmgt.lib.SPInterfaceFactory;
import com.ibm.sysmgt.lib.bladecenter.BladeCenterFactory;
import com.ibm.sysmgt.lib.comm.CommProvider;
import com.ibm.sysmgt.lib.comm.CommSession;
import com.ibm.sysmgt.lib.exception.SPException;
import com.ibm.sysmgt.lib.libconfig.network.IPConfig;

import java.util.HashMap;

/**
 * The management module of a chassis (a BladeCenter chassis object), reached over its
 * service-processor session: the switch modules in its slots, their hardware IDs and network
 * settings.
 */
public class ManagementModule extends Module
{
    private final long moid;
    private final CommProvider provider;

    /**
     * @param moid     the chassis object
     * @param provider a session to its management module
     * @throws ModuleException when the module cannot be read or its model is not known
     */
    public ManagementModule(long moid, CommProvider provider) throws ModuleException
    {
        this(moid, provider, activeModel(provider));
    }

    private ManagementModule(long moid, CommProvider provider, String model) throws ModuleException
    {
        super(model, ModuleFactory.describe(model));
        this.moid = moid;
        this.provider = provider;
    }

    private static String activeModel(CommProvider provider) throws ModuleException
    {
        try
        {
            BladeCenterFactory bc = BladeCenterFactory.getFactoryForCommProvider(provider);
            int slot = bc.getTopologyProvider().getActiveManagementModule();
            return (String) bc.getBladeCenterVPDProvider().getManagementModuleVPD(slot).getFixedData().get("machine type-model");
        }
        catch (SPException e)
        {
            throw new ModuleException("management module not readable", e);
        }
    }

    /** @return the chassis object */
    public long getMOID()
    {
        return moid;
    }

    public String getHwIdAsString()
    {
        return "MM" + moid;
    }

    private BladeCenterFactory chassis() throws ModuleException
    {
        try
        {
            return BladeCenterFactory.getFactoryForCommProvider(provider);
        }
        catch (SPException e)
        {
            throw new ModuleException("management module not reachable", e);
        }
    }

    /**
     * @return the model of the switch module in each slot (index slot - 1), null for an empty slot
     */
    public String[] getSwitchModels() throws ModuleException
    {
        try
        {
            BladeCenterFactory bc = chassis();
            boolean[] installed = bc.getTopologyProvider().getSwitchModuleInstalled();
            String[] models = new String[installed.length];
            for (int i = 0; i < installed.length; i++)
                if (installed[i])
                    models[i] = (String) bc.getBladeCenterVPDProvider().getSwitchModuleVPD(i + 1).getFixedData().get("machine type-model");
            return models;
        }
        catch (SPException e)
        {
            throw new ModuleException("switch modules not readable", e);
        }
    }

    /**
     * @return the hardware ID of the switch module in the slot (its module UUID), for
     *         ModuleFactory.getInstance
     */
    public Object getSMHwId(int slot) throws ModuleException
    {
        try
        {
            HashMap vpd = chassis().getBladeCenterVPDProvider().getSwitchModuleVPD(slot).getFixedData();
            byte[] uuid = (byte[]) vpd.get("module uuid");
            StringBuffer id = new StringBuffer();
            for (int i = 0; uuid != null && i < uuid.length; i++)
                id.append(String.format("%02X", uuid[i] & 0xff));
            String hwId = (id.length() > 0) ? id.toString() : getHwIdAsString() + "-SM" + slot;
            ModuleFactory.register(hwId, this, slot);
            return hwId;
        }
        catch (SPException e)
        {
            throw new ModuleException("switch module " + slot + " not readable", e);
        }
    }

    /** @return the current network settings of the switch module in the slot */
    public IPConfig getSwitchIPConfig(int slot) throws ModuleException
    {
        try
        {
            return chassis().getSMNetworkConfiguration().getCurrentIPConfiguration(slot);
        }
        catch (SPException e)
        {
            throw new ModuleException("switch module " + slot + " network settings not readable", e);
        }
    }

    /**
     * Gives the switch module in the slot static network settings, which take effect at once.
     */
    public void setSwitchIPConfig(int slot, IPConfig config) throws ModuleException
    {
        try
        {
            BladeCenterFactory bc = chassis();
            bc.getSMNetworkConfiguration().setPendingIPConfigEnabled(slot, false);
            bc.getSMNetworkConfiguration().setPendingIPConfiguration(slot, config);
            bc.getSMNetworkConfiguration().setPendingIPConfigMethod(slot, (byte) 1);
            bc.getSMNetworkConfiguration().setPendingIPConfigEnabled(slot, true);
        }
        catch (SPException e)
        {
            throw new ModuleException("switch module " + slot + " network settings not written", e);
        }
    }

    /**
     * Restores the factory settings and login of the switch module in the slot.
     */
    public void resetSwitch(int slot) throws ModuleException
    {
        try
        {
            CommSession session = SPInterfaceFactory.getSPInterfaceFactoryForCommProvider(provider).getSession();
            session.sendRequest(CommSession.OP_WRITE, "switch.reset", slot, "1");
        }
        catch (SPException e)
        {
            throw new ModuleException("switch module " + slot + " not reset", e);
        }
    }
}
