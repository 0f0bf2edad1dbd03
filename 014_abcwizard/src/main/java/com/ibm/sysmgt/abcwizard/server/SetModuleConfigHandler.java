package com.ibm.sysmgt.abcwizard.server;

import com.ibm.sysmgt.abcwizard.hardware.SwitchModule;

import java.io.Serializable;
import java.net.InetAddress;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * The wizard command SetModuleConfig (args moduleModel; protocols: protocol to state, as the
 * protocols page gives them; snmpCommunity; snmpTraps: the trap destinations, InetAddress[];
 * portsState: the uplink ports' state) keeps the configuration that the switch modules of a model
 * are to get; configureModule gives it to a switch module.
 */
class SetModuleConfigHandler implements ABCWizardCommandReceivedListener, Serializable
{
    public String commandReceived(Long session, HashMap args, HashMap res)
    {
        String model = (String) args.get("moduleModel");
        if (model == null)
            return "UNKNOWN_FAILURE";
        ABCWizardServerFactory.getServer().getSettings(session).put("config." + model, new HashMap(args));
        return "SUCCESS";
    }

    /**
     * Sets the protocols' states, the SNMP community and trap destinations and the uplink ports'
     * state kept for the module's model; a model without a configuration is left as it is.
     */
    static void configureModule(Long session, SwitchModule sm) throws Exception
    {
        HashMap config = (HashMap) ABCWizardServerFactory.getServer().getSettings(session).get("config." + sm.getModel());
        if (config == null)
            return;
        Map protocols = (Map) config.get("protocols");
        if (protocols != null)
            for (Iterator i = protocols.entrySet().iterator(); i.hasNext();)
            {
                Map.Entry e = (Map.Entry) i.next();
                sm.setConfigValue((String) e.getKey(), (String) e.getValue());
            }
        if (config.get("snmpCommunity") != null)
            sm.setConfigValue("snmp.community", (String) config.get("snmpCommunity"));
        InetAddress[] traps = (InetAddress[]) config.get("snmpTraps");
        for (int i = 0; traps != null && i < traps.length && i < sm.getMaxNumSNMPTrapDestination(); i++)
            sm.setConfigValue("snmp.trap." + (i + 1), traps[i].getHostAddress());
        if (config.get("portsState") != null)
            sm.setConfigValue("ports.uplink", (String) config.get("portsState"));
        ABCUtil.logD("switch module " + sm.getSlot() + " configured");
    }
}
