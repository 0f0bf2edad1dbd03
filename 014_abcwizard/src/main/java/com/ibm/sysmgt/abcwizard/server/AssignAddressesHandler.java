package com.ibm.sysmgt.abcwizard.server;

import com.ibm.sysmgt.abcwizard.hardware.ManagementModule;
import com.ibm.sysmgt.abcwizard.hardware.Module;
import com.ibm.sysmgt.abcwizard.hardware.ModuleFactory;
import com.ibm.sysmgt.abcwizard.hardware.SwitchModule;
import com.ibm.sysmgt.lib.libconfig.network.IPConfig;
import com.ibm.util.IPFormatter;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

/**
 * The wizard command AssignAddresses (args moduleModel, address, netmask, gateway) keeps the
 * network settings the switch modules of a model are to get; assignAddresses gives them to the
 * live switch modules when they are configured. A model without settings keeps its address.
 */
class AssignAddressesHandler implements ABCWizardCommandReceivedListener, Serializable
{
    public String commandReceived(Long session, HashMap args, HashMap res)
    {
        String model = (String) args.get("moduleModel");
        String address = (String) args.get("address");
        if (model == null || address == null)
            return "UNKNOWN_FAILURE";
        ABCWizardServerFactory.getServer().getSettings(session).put("address." + model,
            new String[] { address, (String) args.get("netmask"), (String) args.get("gateway") });
        return "SUCCESS";
    }

    /**
     * @return the first switch module of the type and model in the management modules' slots, or
     *         null
     */
    static Module touchModule(Long session, Set mgmtModules, String moduleType, String moduleModel) throws Exception
    {
        for (Iterator i = mgmtModules.iterator(); i.hasNext();)
        {
            ManagementModule mm = (ManagementModule) i.next();
            String[] models = mm.getSwitchModels();
            for (int slot = 1; slot <= models.length; slot++)
            {
                if (moduleModel == null || !moduleModel.equals(models[slot - 1]))
                    continue;
                Module m = ModuleFactory.getInstance(moduleModel, mm.getSMHwId(slot));
                if (moduleType == null || moduleType.equals(m.getType()))
                    return m;
            }
        }
        return null;
    }

    /**
     * Gives each live switch module of the set the network settings kept for its model.
     */
    static void assignAddresses(Long session, Set modules) throws Exception
    {
        HashMap settings = ABCWizardServerFactory.getServer().getSettings(session);
        for (Iterator i = modules.iterator(); i.hasNext();)
        {
            Module m = (Module) i.next();
            if (!(m instanceof SwitchModule) || !m.isLive())
                continue;
            SwitchModule sm = (SwitchModule) m;
            String[] a = (String[]) settings.get("address." + sm.getModel());
            if (a == null)
                continue;
            IPConfig config = new IPConfig();
            config.setHostIPAddress(IPFormatter.stringToByteArray(a[0]));
            config.setNetMask(IPFormatter.stringToByteArray(a[1] == null ? "255.255.255.0" : a[1]));
            config.setGatewayIPAddress(IPFormatter.stringToByteArray(a[2] == null ? "0.0.0.0" : a[2]));
            ((ManagementModule) sm.getManagementModule()).setSwitchIPConfig(sm.getSlot(), config);
            ABCUtil.logD("switch module " + sm.getSlot() + " gets address " + a[0]);
        }
    }
}
