/*
 * Supplies English display text for agent, address and system attribute keys.
 * ResourceBundle.getString and getObject call handleGetObject, and ListResourceBundle answers that
 * from a map it builds out of getContents on first use. The key prefixes set up groups: attrib.lbl
 * holds field labels, attrib.ostype and attrib.arch_type hold value names, and extension and
 * nativemof hold names. A prefix is only part of the key string and does nothing during lookup.
 */
package com.syrerio.twg.engine;

import java.util.ListResourceBundle;

/**
 * English bundle for base name com.syrerio.twg.engine.NativeEngineNLS. ResourceBundle.getBundle
 * picks it for English locales by the "_en" suffix. A key left out here resolves only through a
 * parent bundle, or else throws MissingResourceException.
 */
public class NativeEngineNLS_en extends ListResourceBundle {

    /**
     * ListResourceBundle calls this the first time any key is looked up on an instance, and it
     * keeps the rows in its own map, so later lookups on that instance do not call it again.
     */
    public Object[][] getContents()
    {
        return contents;
    }

    /**
     * Each row is a key followed by its value. A null key or value makes the first lookup throw
     * NullPointerException, and if a key appears twice the later row wins in the map. Keys match
     * exactly, so attrib.ostype.WINDOWS_NT.5.1 never falls back to attrib.ostype.WINDOWS_NT.5 or
     * attrib.ostype.WINDOWS_NT, and each version suffix needs its own row.
     */
    private static final Object contents[][] =
    {
        { "attrib.ostype.WINDOWS_9X.4.0", "Microsoft Windows 95" },
        { "attrib.lbl.ipc_path","Preferred IPC Path" },
        { "attrib.ostype.VINES","Banyan Vines(tm)" },
        { "attrib.lbl.os_maj_ver","OS Major Version" },
        { "attrib.lbl.MACAddrList","MAC Addresses" },
        { "attrib.lbl.os_min_ver","OS Minor Version" },
        { "extension.name","Agent Topology Support" },
        { "attrib.ostype.OS2","IBM OS/2(tm)" },
        { "attrib.lbl.encryptenabled","Encryption Enabled" },
        { "nativemof.name","Director Systems" },
        { "attrib.ostype.WINDOWS","Microsoft Windows(tm)" },
        { "attrib.arch_type.2","IA64" },
        { "attrib.arch_type.1","IA32" },
        { "attrib.lbl.agent_level","Agent Level" },
        { "attrib.lbl.agt_date","Agent Build Date" },
        { "attrib.ostype.OS400","IBM OS/400(tm)" },
        { "addressshadow.ipcpath.name","Interprocess Communications Path" },
        { "attrib.lbl.agt_type","Agent Type" },
        { "attrib.ostype.WINDOWS_NT.5","Microsoft Windows 2000(tm)" },
        { "attrib.ostype.DOS","DOS" },
        { "attrib.ostype.SCOUNIX","SCO UnixWare(tm)" },
        { "attrib.ostype.WINDOWS_9X.4.10","Microsoft Windows 98" },
        { "extension.vendor","IBM" },
        { "attrib.lbl.arch_type","Architecture" },
        { "attrib.lbl.unique_id","Unique System ID" },
        { "attrib.ostype.LINUX","Linux" },
        { "attrib.ostype.AIX","IBM AIX(tm)" },
        { "attrib.ostype.WINDOWS_9X","Microsoft Windows 9x" },
        { "attrib.ostype.NETWARE","Novell NetWare(tm)" },
        { "attrib.lbl.ipx_addrs","IPX Addresses" },
        { "attrib.lbl.ip_addrs","TCP/IP Addresses" },
        { "attrib.ostype.UNIXWARE.8","Open UNIX(tm)" },
        { "attrib.lbl.UUID","System UUID" },
        { "attrib.lbl.computer_name","Computer Name" },
        { "attrib.lbl.MACAddress","MAC Address" },
        { "attrib.agenttype.server","Server" },
        { "attrib.ostype.WINDOWS_NT.5.1","Microsoft Windows XP(tm)" },
        { "attrib.ostype.WINDOWS_9X.4.90","Microsoft Windows Me" },
	{ "attrib.ostype.WINDOWS_NT","Microsoft Windows NT(tm)" },
        { "attrib.lbl.os_type","Operating System" },
        { "attrib.lbl.all_ipc_paths","Available IPC Paths" },
        { "attrib.ostype.UNIX_SYS_V","Unix(tm) System V" },
        { "attrib.agenttype.agent","Agent" },
        { "attrib.lbl.ip_hosts","TCP/IP Hosts" },
        { "attrib.lbl.agt_version","Agent Version" }
    };
}
