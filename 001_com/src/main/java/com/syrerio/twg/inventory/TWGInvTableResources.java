/*
 * Supplies the English display strings for the inventory tables, queries, filters and factory,
 * keyed by name. TWGOperatingSystemTable and TWGSASAdapterTable pass this class name to
 * TWGInitTable. As a base ListResourceBundle, it is the fallback when a locale-specific bundle
 * lacks a key.
 */
package com.syrerio.twg.inventory;

import java.util.ListResourceBundle;

/**
 * The names of the inventory tables, queries, filters and filter factory (base, English).
 */
public class TWGInvTableResources extends ListResourceBundle {

    /**
     * Each key appears once. A caller asking for a key that is absent here and in any locale
     * bundle gets a MissingResourceException from getString.
     */
    private static final Object[][] contents = {
        {"FactoryName.Inventory", "Inventory"},
        {"TableName.TWGManagedObjectTable", "Managed object"},
        {"TableName.TWGOperatingSystemTable", "Operating system"},
        {"TableName.TWGComponentIdTable", "Component identification"},
        {"TableName.FRU_Service_NumbersTable", "FRU service numbers"},
        {"TableName.TWGNetworkAdapterTable", "Network adapters"},
        {"TableName.TWGIpAddressTable", "IP addresses"},
        {"TableName.TWGSASAdapterTable", "SAS adapter ports"},
        {"TableName.Serial_Number_InformationTable", "Serial numbers"},
        {"TableName.System_Board_ConfigurationTable", "System board configuration"},
        {"TWGUserQueryPCInfo", "PC information"},
        {"Filter.OS2", "OS/2 systems"},
        {"Filter.Win9x", "Windows 95/98/ME systems"},
        {"Filter.WinNT", "Windows NT systems"},
        {"Filter.Win2K", "Windows 2000 systems"},
        {"Filter.WinXP", "Windows XP systems"},
        {"Filter.AIX", "AIX systems"},
        {"Filter.HPUX", "HP-UX systems"},
        {"Filter.SOLARIS", "Solaris systems"},
        {"Filter.LINUX", "Linux systems"},
        {"Filter.UNIXWARE", "UnixWare systems"},
        {"Filter.NETWARE", "NetWare systems"},
    };

    /**
     * Returns the shared static array itself, not a copy.
     */
    public Object[][] getContents() {
        return contents;
    }
}
