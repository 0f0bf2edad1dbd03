/*
 * Japanese display text for the same attribute keys, selected by the _ja suffix for Japanese
 * locales. Label keys carry Japanese text, while OS names, architecture names and the vendor entry
 * stay in Latin script. Only keys listed here resolve from this table; any other key is sought
 * along the parent chain, which with the default Control leads to the base-name bundle.
 */
package com.syrerio.twg.engine;

import java.util.ListResourceBundle;

public class NativeEngineNLS_ja extends ListResourceBundle {

    /**
     * Each call hands back the one static array. ListResourceBundle calls this once per instance
     * and caches the rows in its map.
     */
    public Object[][] getContents()
    {
        return contents;
    }

    /**
     * The attrib.arch_type keys end in 1 and 2 and match exactly, so an architecture key with any
     * other suffix finds no row here and the lookup moves on to the parent chain.
     */
    private static final Object contents[][] =
    {
        { "attrib.ostype.WINDOWS_9X.4.0", "Microsoft Windows 95" },
        { "attrib.lbl.ipc_path","優先 IPC パス" },
        { "attrib.ostype.VINES","Banyan Vines(tm)" },
        { "attrib.lbl.os_maj_ver","OS メジャー・バージョン" },
        { "attrib.lbl.MACAddrList","MAC アドレス" },
        { "attrib.lbl.os_min_ver","OS マイナー・バージョン" },
        { "extension.name","エージェント・トポロジー・サポート" },
        { "attrib.ostype.OS2","IBM OS/2(tm)" },
        { "attrib.lbl.encryptenabled","暗号化使用可能" },
        { "nativemof.name","Director システム" },
        { "attrib.ostype.WINDOWS","Microsoft Windows(tm)" },
        { "attrib.arch_type.2","IA64" },
        { "attrib.arch_type.1","IA32" },
        { "attrib.lbl.agent_level","エージェント・レベル" },
        { "attrib.lbl.agt_date","エージェント・ビルド日付" },
        { "attrib.ostype.OS400","IBM OS/400(tm)" },
        { "addressshadow.ipcpath.name","プロセス間通信パス" },
        { "attrib.lbl.agt_type","エージェント・タイプ" },
        { "attrib.ostype.WINDOWS_NT.5","Microsoft Windows 2000(tm)" },
        { "attrib.ostype.DOS","DOS" },
        { "attrib.ostype.SCOUNIX","SCO UnixWare(tm)" },
        { "attrib.ostype.WINDOWS_9X.4.10","Microsoft Windows 98" },
        { "extension.vendor","IBM" },
        { "attrib.lbl.arch_type","アーキテクチャー" },
        { "attrib.lbl.unique_id","固有のシステム ID" },
        { "attrib.ostype.LINUX","Linux" },
        { "attrib.ostype.AIX","IBM AIX(tm)" },
        { "attrib.ostype.WINDOWS_9X","Microsoft Windows 9x" },
        { "attrib.ostype.NETWARE","Novell NetWare(tm)" },
        { "attrib.lbl.ipx_addrs","IPX アドレス" },
        { "attrib.lbl.ip_addrs","TCP/IP アドレス" },
        { "attrib.ostype.UNIXWARE.8","Open UNIX(tm)" },
        { "attrib.lbl.UUID","システム UUID" },
        { "attrib.lbl.computer_name","コンピューター名" },
        { "attrib.lbl.MACAddress","MAC アドレス" },
        { "attrib.agenttype.server","サーバー" },
        { "attrib.ostype.WINDOWS_NT.5.1","Microsoft Windows XP(tm)" },
        { "attrib.ostype.WINDOWS_9X.4.90","Microsoft Windows Me" },
	{ "attrib.ostype.WINDOWS_NT","Microsoft Windows NT(tm)" },
        { "attrib.lbl.os_type","オペレーティング・システム" },
        { "attrib.lbl.all_ipc_paths","使用可能 IPC パス" },
        { "attrib.ostype.UNIX_SYS_V","Unix(tm) システム V" },
        { "attrib.agenttype.agent","エージェント" },
        { "attrib.lbl.ip_hosts","TCP/IP ホスト" },
        { "attrib.lbl.agt_version","エージェント・バージョン" }
    };
}
