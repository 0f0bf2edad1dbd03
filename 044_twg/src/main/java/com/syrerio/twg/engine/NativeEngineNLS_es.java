/*
 * Spanish table with the same key strings as the English one, chosen by ResourceBundle.getBundle
 * for Spanish locales through the _es suffix. Label keys carry translated text, while most OS and
 * architecture names and the vendor entry keep their English wording. A key missing here is sought
 * only along this bundle's parent chain. With the default Control, that chain runs to the
 * base-name bundle and not to the English table, and MissingResourceException follows if no bundle
 * on it has the key.
 */
package com.syrerio.twg.engine;

import java.util.ListResourceBundle;

public class NativeEngineNLS_es extends ListResourceBundle {

    /**
     * Runs once per instance, when ListResourceBundle first needs its lookup map. After that,
     * getString and getObject read the cached map.
     */
    public Object[][] getContents()
    {
        // The static field itself is handed back, not a copy, so every call returns the same
        // array.
        return contents;
    }

    /**
     * Keys are Strings and match case included, so attrib.lbl.UUID and attrib.lbl.unique_id are
     * separate entries. Every value here is a String literal, so getString on any listed key
     * returns it without a ClassCastException.
     */
    private static final Object contents[][] =
    {
        { "attrib.ostype.WINDOWS_9X.4.0", "Microsoft Windows 95" },
        { "attrib.lbl.ipc_path","Vía de acceso preferente de IPC" },
        { "attrib.ostype.VINES","Banyan Vines(tm)" },
        { "attrib.lbl.os_maj_ver","Versión principal de OS" },
        { "attrib.lbl.MACAddrList","Direcciones MAC" },
        { "attrib.lbl.os_min_ver","Versión secundaria de OS" },
        { "extension.name","Soporte de topología de agente" },
        { "attrib.ostype.OS2","IBM OS/2(tm)" },
        { "attrib.lbl.encryptenabled","Cifrado habilitado" },
        { "nativemof.name","Sistemas IT Director" },
        { "attrib.ostype.WINDOWS","Microsoft Windows(tm)" },
        { "attrib.arch_type.2","IA64" },
        { "attrib.arch_type.1","IA32" },
        { "attrib.lbl.agent_level","Nivel del agente" },
        { "attrib.lbl.agt_date","Fecha de creación del agente" },
        { "attrib.ostype.OS400","IBM OS/400(tm)" },
        { "addressshadow.ipcpath.name","Vía de acceso de comunicaciones interproceso" },
        { "attrib.lbl.agt_type","Tipo del agente" },
        { "attrib.ostype.WINDOWS_NT.5","Microsoft Windows 2000(tm)" },
        { "attrib.ostype.DOS","DOS" },
        { "attrib.ostype.SCOUNIX","SCO UnixWare(tm)" },
        { "attrib.ostype.WINDOWS_9X.4.10","Microsoft Windows 98" },
        { "extension.vendor","IBM" },
        { "attrib.lbl.arch_type","Arquitectura" },
        { "attrib.lbl.unique_id","Identificador exclusivo del sistema" },
        { "attrib.ostype.LINUX","Linux" },
        { "attrib.ostype.AIX","IBM AIX(tm)" },
        { "attrib.ostype.WINDOWS_9X","Microsoft Windows 9x" },
        { "attrib.ostype.NETWARE","Novell NetWare(tm)" },
        { "attrib.lbl.ipx_addrs","Direcciones IPX" },
        { "attrib.lbl.ip_addrs","Direcciones TCP/IP" },
        { "attrib.ostype.UNIXWARE.8","Open UNIX(tm)" },
        { "attrib.lbl.UUID","UUID de sistema" },
        { "attrib.lbl.computer_name","Nombre del sistema" },
        { "attrib.lbl.MACAddress","Dirección MAC" },
        { "attrib.agenttype.server","Servidor" },
        { "attrib.ostype.WINDOWS_NT.5.1","Microsoft Windows XP(tm)" },
        { "attrib.ostype.WINDOWS_9X.4.90","Microsoft Windows Me" },
	{ "attrib.ostype.WINDOWS_NT","Microsoft Windows NT(tm)" },
        { "attrib.lbl.os_type","Sistema operativo" },
        { "attrib.lbl.all_ipc_paths","Vías de acceso disponibles de IPC" },
        { "attrib.ostype.UNIX_SYS_V","Unix(tm) System V" },
        { "attrib.agenttype.agent","Agente" },
        { "attrib.lbl.ip_hosts","Sistemas principales TCP/IP" },
        { "attrib.lbl.agt_version","Versión del agente" }
    };
}
