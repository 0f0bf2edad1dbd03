/*
 * Korean display text for the same attribute keys, used for Korean locales through the _ko suffix.
 * Label keys are translated, and OS, architecture and vendor names stay in Latin script. For
 * ko_KR, getBundle with the default Control tries a _ko_KR class first and then settles on this
 * one.
 */
package com.syrerio.twg.engine;

import java.util.ListResourceBundle;

public class NativeEngineNLS_ko extends ListResourceBundle {

    /**
     * ListResourceBundle calls this when its lookup map is first needed and keeps the result, so
     * the table is read once per instance.
     */
    public Object[][] getContents()
    {
        // The field is returned directly, so callers of getContents all share the same array.
        return contents;
    }

    /**
     * Three OS keys extend the WINDOWS_9X key with the suffixes .4.0, .4.10 and .4.90, and the
     * bare WINDOWS_9X key has its own row. Lookup is exact, so a suffix not listed here does not
     * reach the bare key's value. keySet reports the keys of this table together with those of any
     * parent bundle.
     */
    private static final Object contents[][] =
    {
        { "attrib.ostype.WINDOWS_9X.4.0", "Microsoft Windows 95" },
        { "attrib.lbl.ipc_path","선호 IPC 경로" },
        { "attrib.ostype.VINES","Banyan Vines(tm)" },
        { "attrib.lbl.os_maj_ver","OS 주 버전" },
        { "attrib.lbl.MACAddrList","MAC 주소" },
        { "attrib.lbl.os_min_ver","OS 보조 버전" },
        { "extension.name","에이전트 토폴로지 지원" },
        { "attrib.ostype.OS2","IBM OS/2(tm)" },
        { "attrib.lbl.encryptenabled","암호화 사용 가능" },
        { "nativemof.name","Director 시스템" },
        { "attrib.ostype.WINDOWS","Microsoft Windows(tm)" },
        { "attrib.arch_type.2","IA64" },
        { "attrib.arch_type.1","IA32" },
        { "attrib.lbl.agent_level","에이전트 레벨" },
        { "attrib.lbl.agt_date","에이전트 빌드 날짜" },
        { "attrib.ostype.OS400","IBM OS/400(tm)" },
        { "addressshadow.ipcpath.name","프로세스 간 통신 경로" },
        { "attrib.lbl.agt_type","에이전트 유형" },
        { "attrib.ostype.WINDOWS_NT.5","Microsoft Windows 2000(tm)" },
        { "attrib.ostype.DOS","DOS" },
        { "attrib.ostype.SCOUNIX","SCO UnixWare(tm)" },
        { "attrib.ostype.WINDOWS_9X.4.10","Microsoft Windows 98" },
        { "extension.vendor","IBM" },
        { "attrib.lbl.arch_type","구조" },
        { "attrib.lbl.unique_id","고유 시스템 ID" },
        { "attrib.ostype.LINUX","Linux" },
        { "attrib.ostype.AIX","IBM AIX(tm)" },
        { "attrib.ostype.WINDOWS_9X","Microsoft Windows 9x" },
        { "attrib.ostype.NETWARE","Novell NetWare(tm)" },
        { "attrib.lbl.ipx_addrs","IPX 주소" },
        { "attrib.lbl.ip_addrs","TCP/IP 주소" },
        { "attrib.ostype.UNIXWARE.8","Open UNIX(tm)" },
        { "attrib.lbl.UUID","시스템 UUID " },
        { "attrib.lbl.computer_name","컴퓨터 이름" },
        { "attrib.lbl.MACAddress","MAC 주소" },
        { "attrib.agenttype.server","서버" },
        { "attrib.ostype.WINDOWS_NT.5.1","Microsoft Windows XP(tm)" },
        { "attrib.ostype.WINDOWS_9X.4.90","Microsoft Windows Me" },
	{ "attrib.ostype.WINDOWS_NT","Microsoft Windows NT(tm)" },
        { "attrib.lbl.os_type","운영 체제" },
        { "attrib.lbl.all_ipc_paths","사용 가능한 IPC 경로" },
        { "attrib.ostype.UNIX_SYS_V","Unix(tm) System V" },
        { "attrib.agenttype.agent","에이전트" },
        { "attrib.lbl.ip_hosts","TCP/IP 호스트" },
        { "attrib.lbl.agt_version","에이전트 버전" }
    };
}
