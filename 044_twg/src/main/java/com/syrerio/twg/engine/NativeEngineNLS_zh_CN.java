/*
 * Supplies Simplified Chinese (zh_CN) display text for the engine's attribute labels, operating
 * system and architecture names, agent types and extension details. ResourceBundle.getBundle picks
 * this class for a zh_CN locale by its name suffix. On the first lookup, ListResourceBundle builds
 * a key-to-text map from the table that getContents returns.
 */
package com.syrerio.twg.engine;

import java.util.ListResourceBundle;

/**
 * Must stay public with its implicit no-argument constructor so ResourceBundle.getBundle can
 * create it by reflection. The exact _zh_CN suffix is what links it to that locale.
 */
public class NativeEngineNLS_zh_CN extends ListResourceBundle {
	/**
	 * Returns the static table itself. Each row must be a String key followed by a non-null value,
	 * or building the lookup map throws.
	 */
	public Object[][] getContents() {
		return contents;
	}

	/**
	 * Holds the same keys, in the same order, as the zh_TW bundle. A key added to one belongs in
	 * the other; otherwise that locale looks it up in a parent bundle if one exists, and getString
	 * throws MissingResourceException if none does. Keys match only as whole strings, so
	 * attrib.ostype.WINDOWS_NT.5 and attrib.ostype.WINDOWS_NT.5.1 are unrelated entries, and a
	 * request for attrib.ostype.WINDOWS_NT.6 does not fall back to attrib.ostype.WINDOWS_NT.
	 */
	private static final Object[][] contents =
		{
				{ "attrib.ostype.WINDOWS_9X.4.0", "Microsoft Windows 95" },
				{ "attrib.lbl.ipc_path", "首选的 IPC 路径" }, //$NON-NLS-1$
				{ "attrib.ostype.VINES", "Banyan Vines(tm)" }, //$NON-NLS-1$ //$NON-NLS-2$
				{ "attrib.lbl.os_maj_ver", "操作系统主版本" }, //$NON-NLS-1$
				{ "attrib.lbl.MACAddrList", "MAC 地址" }, //$NON-NLS-1$
				{ "attrib.lbl.os_min_ver", "操作系统次要版本" }, //$NON-NLS-1$
				{ "extension.name", "代理程序拓扑结构支持" }, //$NON-NLS-1$
				{ "attrib.ostype.OS2", "IBM OS/2(tm)" }, //$NON-NLS-1$
				{ "attrib.lbl.encryptenabled", "已启用加密" }, //$NON-NLS-1$
				{ "nativemof.name", "Director 系统" }, //$NON-NLS-1$ //$NON-NLS-2$
				{ "attrib.ostype.WINDOWS", "Microsoft Windows(tm)" }, //$NON-NLS-1$ //$NON-NLS-2$
				{ "attrib.arch_type.2", "IA64" }, //$NON-NLS-1$
				{ "attrib.arch_type.1", "IA32" }, //$NON-NLS-1$
				{ "attrib.lbl.agent_level", "代理程序级别" }, //$NON-NLS-1$
				{ "attrib.lbl.agt_date", "代理程序构建日期" }, //$NON-NLS-1$
				{ "attrib.ostype.OS400", "IBM OS/400(tm)" }, //$NON-NLS-1$
				{ "addressshadow.ipcpath.name",
						"进程间通信路径" }, //$NON-NLS-1$
				{ "attrib.lbl.agt_type", "代理程序类型" }, //$NON-NLS-1$
				{ "attrib.ostype.WINDOWS_NT.5", "Microsoft Windows 2000(tm)" },
				{ "attrib.ostype.DOS", "DOS" }, //$NON-NLS-1$
				{ "attrib.ostype.SCOUNIX", "SCO UnixWare(tm)" }, //$NON-NLS-1$
				{ "attrib.ostype.WINDOWS_9X.4.10", "Microsoft Windows 98" },
				{ "extension.vendor", "IBM" }, //$NON-NLS-1$
				{ "attrib.lbl.arch_type", "体系结构" }, //$NON-NLS-1$
				{ "attrib.lbl.unique_id", "唯一系统标识" }, //$NON-NLS-1$
				{ "attrib.ostype.LINUX", "Linux" }, //$NON-NLS-1$
				{ "attrib.ostype.AIX", "IBM AIX(tm)" }, //$NON-NLS-1$
				{ "attrib.ostype.WINDOWS_9X", "Microsoft Windows 9x" },
				{ "attrib.ostype.NETWARE", "Novell NetWare(tm)" }, //$NON-NLS-1$
				{ "attrib.lbl.ipx_addrs", "IPX 地址" }, //$NON-NLS-1$
				{ "attrib.lbl.ip_addrs", "TCP/IP 地址" }, //$NON-NLS-1$
				{ "attrib.ostype.UNIXWARE.8", "Open UNIX(tm)" }, //$NON-NLS-1$
				{ "attrib.lbl.UUID", "系统 UUID" }, //$NON-NLS-1$
				{ "attrib.lbl.computer_name", "计算机名" }, //$NON-NLS-1$
				{ "attrib.lbl.MACAddress", "MAC 地址" }, //$NON-NLS-1$
				{ "attrib.agenttype.server", "服务器" }, //$NON-NLS-1$
				{ "attrib.ostype.WINDOWS_NT.5.1", "Microsoft Windows XP(tm)" },
				{ "attrib.ostype.WINDOWS_9X.4.90", "Microsoft Windows Me" },
				{ "attrib.ostype.WINDOWS_NT", "Microsoft Windows NT(tm)" }, //$NON-NLS-1$ //$NON-NLS-2$
				{ "attrib.lbl.os_type", "操作系统" }, //$NON-NLS-1$
				{ "attrib.lbl.all_ipc_paths", "可用 IPC 路径" }, //$NON-NLS-1$
				{ "attrib.ostype.UNIX_SYS_V", "Unix(tm) 系统 V" }, //$NON-NLS-1$ //$NON-NLS-2$
				{ "attrib.agenttype.agent", "代理程序" }, //$NON-NLS-1$
				{ "attrib.lbl.ip_hosts", "TCP/IP 主机" }, //$NON-NLS-1$
				{ "attrib.lbl.agt_version", "代理程序版本" }, //$NON-NLS-1$
		};
}
