/*
 * Holds the default English texts of the switch wizard as key-text rows. ResourceBundle falls back
 * to these when a locale bundle lacks a key.
 */
package com.ibm.sysmgt.abcwizard.console;

import java.util.ListResourceBundle;

/**
 * The base bundle of the switch configuration wizard's texts (ABCNLSReader).
 */
public class ABCWizardResources extends ListResourceBundle
{
    public Object[][] getContents()
    {
        // Hands ListResourceBundle the shared array, which it reads on the first lookup.
        return contents;
    }

    /**
     * ABCWizardFrame reads keys such as title, userid, password, mm_snmp_traps, finish, cancel and
     * no_modules. Configured and failed are MessageFormat patterns: {0} is the model, {1} the slot
     * or the server's result, and {2} the switch address. ABCNLSReader shows a key absent from the
     * bundle as the key itself.
     */
    private static final Object[][] contents =
    {
        { "title", "Configure Switch Modules" },
        { "advanced", "Advanced..." },
        { "allowed_ips", "IP addresses allowed to receive SNMP traps" },
        { "browse", "Browse..." },
        { "disabled", "Disabled" },
        { "enabled", "Enabled" },
        { "enable_reda_only", "Enabled, read only" },
        { "enable_det_dep", "Enable detection and deployment" },
        { "load_config_file", "Load Configuration File" },
        { "network_switch", "Network switch" },
        { "storage_switch", "Storage switch" },
        { "ports_uplink", "External (uplink) ports" },
        { "required_fields", "* Required fields" },
        { "snmp_agent", "SNMP agent" },
        { "snmp_community", "SNMP community" },
        { "use_mm_access_ips", "Use the management module's SNMP trap addresses" },
        { "mm_snmp_traps", "Management module SNMP trap addresses" },
        { "userid", "New user ID" },
        { "password", "New password" },
        { "finish", "Finish" },
        { "cancel", "Cancel" },
        { "no_modules", "The chassis has no switch module that the wizard can configure." },
        { "configured", "Switch module {0} in slot {1} is configured at {2}." },
        { "failed", "Switch module {0} could not be configured: {1}" },
    };
}
