/*
 * Supplies Simplified Chinese text for the hardware status labels, hover text, group names, online
 * and offline states, extension name and vendor, under the same keys as the Korean bundle.
 */
package com.ibm.sysmgt.esstatusserver;

import java.util.ListResourceBundle;

public class ESStatusServerNLS_zh_CN extends ListResourceBundle {
	/**
	 * ResourceBundle reads these pairs into a lookup table on first use, so row order does not
	 * matter.
	 */
	public Object[][] getContents() {
			return contents;
	}
	/**
	 * A null key or value here makes lookups fail with NullPointerException.
	 */
	private static final Object[][] contents = {
			{ "state.offline"                , "脱机" },
			{ "alertWarning.label"           , "警告" },
			{ "alertCritical.label"          , "紧急" },
			{ "HardwareStatusCritical.grp"   , "硬件状态紧急" },
			{ "alertHarmless.hover"          , 
				"此系统具有一个或多个处于信息状态的组件" },
			{ "statusGroup.hover"            , 
				"“硬件状态”监视系统的紧急、警告或信息状态" },
			{ "extension.name"               , "硬件状态支持" },
			{ "HardwareStatusInformational.grp"  , "硬件状态信息" },
			{ "statusGroup.label"            , "硬件状态" },
			{ "alertHarmless.label"          , "信息" },
			{ "state.online"                 , "联机" },
			{ "extension.vendor"             , "IBM" },
			{ "alertWarning.hover"           , 
				"此系统具有一个或多个处于警告状态的组件" },
			{ "alertCritical.hover"          , 
				"此系统具有一个或多个处于紧急状态的组件" },
			{ "HardwareStatusWarning.grp"    , "硬件状态警告" }
	};
}
