/*
 * Supplies Traditional Chinese (zh_TW) display text for the engine's attribute labels, operating
 * system and architecture names, agent types and extension details. ResourceBundle.getBundle
 * chooses the class for a zh_TW locale through its name suffix. ListResourceBundle turns the table
 * from getContents into a key-to-text map when the first lookup happens.
 */
package com.syrerio.twg.engine;

import java.util.ListResourceBundle;

/**
 * Needs to remain public with an accessible no-argument constructor, because
 * ResourceBundle.getBundle instantiates it reflectively. The _zh_TW suffix in the class name binds
 * it to that locale.
 */
public class NativeEngineNLS_zh_TW extends ListResourceBundle {
	/**
	 * Gives back the shared static table rather than a new one. A row with a null key or value, or
	 * a non-String key, makes map building fail.
	 */
	public Object[][] getContents() {
		return contents;
	}

	/**
	 * Keys and their order mirror the zh_CN bundle exactly, so the two should be edited together;
	 * a key present in only one is resolved for the other locale through its parent bundle, if
	 * any. Row order does not affect lookups. If a key appeared twice, the later row would
	 * overwrite the earlier one. Distinct keys such as attrib.lbl.MACAddrList and
	 * attrib.lbl.MACAddress may carry identical text without conflict.
	 */
	private static final Object[][] contents =
		{
				{ "attrib.ostype.WINDOWS_9X.4.0", "Microsoft Windows 95" },
				{ "attrib.lbl.ipc_path", "IPC 路徑的喜好設定" }, //$NON-NLS-1$
				{ "attrib.ostype.VINES", "Banyan Vines(tm)" }, //$NON-NLS-1$ //$NON-NLS-2$
				{ "attrib.lbl.os_maj_ver", "OS 主要版本" }, //$NON-NLS-1$
				{ "attrib.lbl.MACAddrList", "MAC 位址" }, //$NON-NLS-1$
				{ "attrib.lbl.os_min_ver", "OS 次要版本" }, //$NON-NLS-1$
				{ "extension.name", "代理站拓蹼支援" }, //$NON-NLS-1$
				{ "attrib.ostype.OS2", "IBM OS/2(tm)" }, //$NON-NLS-1$
				{ "attrib.lbl.encryptenabled", "啟用加密" }, //$NON-NLS-1$
				{ "nativemof.name", "Director 系統" }, //$NON-NLS-1$ //$NON-NLS-2$
				{ "attrib.ostype.WINDOWS", "Microsoft Windows(tm)" }, //$NON-NLS-1$ //$NON-NLS-2$
				{ "attrib.arch_type.2", "IA64" }, //$NON-NLS-1$
				{ "attrib.arch_type.1", "IA32" }, //$NON-NLS-1$
				{ "attrib.lbl.agent_level", "代理站層次" }, //$NON-NLS-1$
				{ "attrib.lbl.agt_date", "代理站建立日期" }, //$NON-NLS-1$
				{ "attrib.ostype.OS400", "IBM OS/400(tm)" }, //$NON-NLS-1$
				{ "addressshadow.ipcpath.name", "交互處理通信路徑" }, //$NON-NLS-1$
				{ "attrib.lbl.agt_type", "代理站類型" }, //$NON-NLS-1$
				{ "attrib.ostype.WINDOWS_NT.5", "Microsoft Windows 2000(tm)" },
				{ "attrib.ostype.DOS", "DOS" }, //$NON-NLS-1$
				{ "attrib.ostype.SCOUNIX", "SCO UnixWare(tm)" }, //$NON-NLS-1$
				{ "attrib.ostype.WINDOWS_9X.4.10", "Microsoft Windows 98" },
				{ "extension.vendor", "IBM" }, //$NON-NLS-1$
				{ "attrib.lbl.arch_type", "架構" }, //$NON-NLS-1$
				{ "attrib.lbl.unique_id", "唯一系統 ID" }, //$NON-NLS-1$
				{ "attrib.ostype.LINUX", "Linux" }, //$NON-NLS-1$
				{ "attrib.ostype.AIX", "IBM AIX(tm)" }, //$NON-NLS-1$
				{ "attrib.ostype.WINDOWS_9X", "Microsoft Windows 9x" },
				{ "attrib.ostype.NETWARE", "Novell NetWare(tm)" }, //$NON-NLS-1$
				{ "attrib.lbl.ipx_addrs", "IPX 位址" }, //$NON-NLS-1$
				{ "attrib.lbl.ip_addrs", "TCP/IP 位址" }, //$NON-NLS-1$
				{ "attrib.ostype.UNIXWARE.8", "Open UNIX(tm)" }, //$NON-NLS-1$
				{ "attrib.lbl.UUID", "系統 UUID" }, //$NON-NLS-1$
				{ "attrib.lbl.computer_name", "電腦名稱" }, //$NON-NLS-1$
				{ "attrib.lbl.MACAddress", "MAC 位址" }, //$NON-NLS-1$
				{ "attrib.agenttype.server", "伺服器" }, //$NON-NLS-1$
				{ "attrib.ostype.WINDOWS_NT.5.1", "Microsoft Windows XP(tm)" },
				{ "attrib.ostype.WINDOWS_9X.4.90", "Microsoft Windows Me" },
				{ "attrib.ostype.WINDOWS_NT", "Microsoft Windows NT(tm)" }, //$NON-NLS-1$ //$NON-NLS-2$
				{ "attrib.lbl.os_type", "作業系統" }, //$NON-NLS-1$
				{ "attrib.lbl.all_ipc_paths", "可用的 IPC 路徑" }, //$NON-NLS-1$
				{ "attrib.ostype.UNIX_SYS_V", "Unix(tm) System V" }, //$NON-NLS-1$ //$NON-NLS-2$
				{ "attrib.agenttype.agent", "代理站" }, //$NON-NLS-1$
				{ "attrib.lbl.ip_hosts", "TCP/IP 通信協定主機" }, //$NON-NLS-1$
				{ "attrib.lbl.agt_version", "代理站版本" }, //$NON-NLS-1$
		};
}
