/*
 * A ListResourceBundle that serves the SNMP support's English texts by key. getContents hands the
 * fixed key-value table to the bundle machinery, which does the lookups. Entries holding {0} are
 * message patterns that take one argument; the CP_ entries pair with the key and argument that
 * TWGSNMPTask's progress commands send, such as CP_Start with the MIB file name.
 */
package com.syrerio.twg.snmp;

import java.util.ListResourceBundle;

/**
 * The base texts of SNMP device support: the keys that the SNMP panels, the trap observer and the
 * SNMP task read.
 */
public class TWGSNMPResources extends ListResourceBundle
{
    /**
     * ListResourceBundle calls this to build its key lookup, so every key served must appear in
     * the returned table.
     */
    public Object[][] getContents()
    {
        // The shared static array itself is returned, not a copy, so a caller that changed its
        // rows would change the texts for every later lookup.
        return contents;
    }

    /**
     * Keys are matched exactly and some are named in code: TWGSNMPDeviceObjectFactory's
     * constructor names itself with "snmpmof.name" through this class. TWGSNMPTask.compile sends
     * CP_Start, CP_ImportNotFound, CP_Done and CP_Failed, so renaming any of these keys breaks
     * those texts.
     */
    private static final Object[][] contents =
    {
        { "snmpmof.name", "SNMP Devices" },
        { "communityName", "Community name" },
        { "snmpVersion", "SNMP version" },
        { "snmpVersion1", "SNMPv1" },
        { "snmpVersion2", "SNMPv2c" },
        { "snmpVersion3", "SNMPv3" },
        { "versionLabelAccessibleDesc", "The SNMP version used with this device." },
        { "snmpVersionAccessibleDesc", "Select the SNMP version in this combination box." },
        { "profileName", "Profile name" },
        { "profileNameLblAccessibleDesc", "The name of this profile." },
        { "profileComboAccessibleDesc", "Select the SNMPv3 profile of this device." },
        { "CN_Name", "Community name:" },
        { "cnAccessibleName", "Community name" },
        { "CN_NameAccessibleDesc", "Type a community name in this field." },
        { "CR_Commhlp", "The community name used for this device." },
        { "CM_Xmit", "MIB file sent to the server." },
        { "CM_Exception", "Compiler exception" },
        { "CM_FirstMIB", "To manage MIBs, select File at the top of this panel to see the options." },
        { "CM_NextMIB", "To manage more MIBs, select File at the top of this panel to see the options." },
        { "CM_NextMIB2", "When you are finished, close this window." },
        { "CM_CompileMIB", "Manage MIBs" },
        { "CM_SelectMIB", "Select MIB to compile" },
        { "CM_SelectMIBAccessibleDesc", "Select this menu item to find and compile a MIB on your system." },
        { "CM_SelectLoadMIB", "Select MIB to load" },
        { "CM_SelectLoadMIBAccessibleDesc", "Select this menu item to find and load a MIB on your system." },
        { "CM_status", "Status messages" },
        { "CM_statusAccessibleDesc", "Messages about the current state of the SNMP compiler." },
        { "CM_WasNotFound", "was not found" },
        { "CM_FileOpen", "File open" },
        { "CM_Selected", "selected." },
        { "clearLog", "Clear log" },
        { "clearLogAccessibleDesc", "Select this menu item to clear the status messages." },
        { "Error", "Error" },
        { "CP_Start", "Starting MIB compile for {0}." },
        { "CP_ImportNotFound", "Cannot find import: {0}" },
        { "CP_Done", "MIB compile complete for: {0}" },
        { "CP_Failed", "MIB compile failed for: {0}" },
        { "MIBLoader.Title", "Load MIBs" },
        { "MIBLoader.Add", "Add" },
        { "MIBLoader.Remove", "Remove" },
        { "MIBLoader.AvailableMIBsTitle", "Available MIBs" },
        { "MIBLoader.LoadedMIBsTitle", "Loaded MIBs" },
        { "MIBLoader.ErrorLoadingAvailableMIBs", "An error occurred while retrieving the available MIBs." },
        { "MIBLoader.GenericLoadError1", "An error occurred while loading MIBs." },
        { "MIBLoader.CommsError", "Unable to communicate with the server." },
        { "timeDay", "day" },
        { "timeDays", "days" },
        { "timeHour", "hour" },
        { "timeHours", "hours" },
        { "timeMinute", "minute" },
        { "timeMinutes", "minutes" },
        { "timeSecond", "second" },
        { "timeSeconds", "seconds" }
    };
}
