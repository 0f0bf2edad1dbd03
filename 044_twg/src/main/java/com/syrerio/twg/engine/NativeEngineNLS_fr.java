/*
 * French display text for the same attribute keys, picked by the _fr suffix. Unlike the English
 * and Spanish tables, most OS names here leave out the (tm) mark, though the SCOUNIX and
 * UNIXWARE.8 entries keep it. For a locale such as fr_CA, getBundle with the default Control first
 * looks for a _fr_CA class, then uses this one, and falls back past it only for keys it lacks.
 */
package com.syrerio.twg.engine;

import java.util.ListResourceBundle;

public class NativeEngineNLS_fr extends ListResourceBundle {

    /**
     * Returns the static table. ListResourceBundle copies it into a hash map on first lookup, so
     * the order of the rows has no effect on which value a key returns.
     */
    public Object[][] getContents()
    {
        return contents;
    }

    /**
     * Several values contain apostrophes, as in Nom d'ordinateur. ResourceBundle returns them
     * unchanged; they would need doubling only if the text were passed through MessageFormat as a
     * pattern.
     */
    private static final Object contents[][] =
    {
        { "attrib.ostype.WINDOWS_9X.4.0", "Microsoft Windows 95" },
        { "attrib.lbl.ipc_path","Chemin IPC préféré" },
        { "attrib.ostype.VINES","Banyan Vines" },
	{ "attrib.lbl.os_maj_ver","Numéro de version" },
        { "attrib.lbl.MACAddrList","Adresses MAC" },
        { "attrib.lbl.os_min_ver","Numéro d'édition" },
        { "extension.name","Prise en charge de la topologie de l'agent" },
        { "attrib.ostype.OS2","IBM OS/2" },
        { "attrib.lbl.encryptenabled","Chiffrement activé" },
        { "nativemof.name","Systèmes Director" },
        { "attrib.ostype.WINDOWS","Microsoft Windows" },
        { "attrib.arch_type.2","IA64" },
        { "attrib.arch_type.1","IA32" },
        { "attrib.lbl.agent_level","Niveau d'agent" },
        { "attrib.lbl.agt_date","Date d'assemblage de l'agent" },
        { "attrib.ostype.OS400","IBM OS/400" },
        { "addressshadow.ipcpath.name","Chemin de communication inter-processus (IPC)" },
        { "attrib.lbl.agt_type","Type d'agent" },
        { "attrib.ostype.WINDOWS_NT.5","Microsoft Windows 2000" },
        { "attrib.ostype.DOS","DOS" },
        { "attrib.ostype.SCOUNIX","SCO UnixWare(tm)" },
        { "attrib.ostype.WINDOWS_9X.4.10","Microsoft Windows 98" },
        { "extension.vendor","IBM" },
        { "attrib.lbl.arch_type","Architecture" },
        { "attrib.lbl.unique_id","ID système unique" },
        { "attrib.ostype.LINUX","Linux" },
        { "attrib.ostype.AIX","IBM AIX" },
        { "attrib.ostype.WINDOWS_9X","Microsoft Windows 9x" },
        { "attrib.ostype.NETWARE","Novell NetWare" },
        { "attrib.lbl.ipx_addrs","Adresses IPX" },
	    { "attrib.lbl.ip_addrs","Adresses TCP/IP" },
        { "attrib.ostype.UNIXWARE.8","Open UNIX(tm)" },
        { "attrib.lbl.UUID","UUID système" },
        { "attrib.lbl.computer_name","Nom d'ordinateur" },
        { "attrib.lbl.MACAddress","Adresse MAC" },
        { "attrib.agenttype.server","Serveur" },
        { "attrib.ostype.WINDOWS_NT.5.1","Microsoft Windows XP" },
        { "attrib.ostype.WINDOWS_9X.4.90","Microsoft Windows Me" },
	{ "attrib.ostype.WINDOWS_NT","Microsoft Windows NT" },
        { "attrib.lbl.os_type","Système d'exploitation" },
        { "attrib.lbl.all_ipc_paths","Chemins IPC disponibles" },
        { "attrib.ostype.UNIX_SYS_V","Unix System V" },
        { "attrib.agenttype.agent","Agent" },
        { "attrib.lbl.ip_hosts","Hôtes TCP/IP" },
        { "attrib.lbl.agt_version","Version d'agent" }
    };
}
