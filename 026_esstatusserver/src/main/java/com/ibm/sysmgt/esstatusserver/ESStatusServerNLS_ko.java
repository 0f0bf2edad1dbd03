/*
 * Supplies Korean text for the hardware status labels, hover text, status group names, online and
 * offline states, extension name and vendor, each looked up by key.
 */
package com.ibm.sysmgt.esstatusserver;

import java.util.ListResourceBundle;

public class ESStatusServerNLS_ko extends ListResourceBundle {
	/**
	 * ResourceBundle calls this to build its key lookup; it returns the shared static array
	 * itself.
	 */
	public Object[][] getContents() {
			return contents;
	}
		/**
		 * Each row is a key and its value. A key missing here falls back to the parent bundle.
		 */
		private static final Object[][] contents = {
			{ "state.offline"                , "오프라인" },
			{ "alertWarning.label"           , "경고" },
			{ "alertCritical.label"          , "심각" },
			{ "HardwareStatusCritical.grp"   , "하드웨어 상태 심각" },
			{ "alertHarmless.hover"          , 
				"이 시스템은 하나 이상의 정보 상태인 구성요소를 갖고 있습니다" },
			{ "statusGroup.hover"            , 
				"심각, 경고 또는 정보 상태에 있는 하드웨어 상태 모니터 시스템" },
			{ "extension.name"               , "하드웨어 상태 지원" },
			{ "HardwareStatusInformational.grp"  , "하드웨어 상태 정보" },
			{ "statusGroup.label"            , "하드웨어 상태" },
			{ "alertHarmless.label"          , "정보" },
			{ "state.online"                 , "온라인" },
			{ "extension.vendor"             , "IBM" },
			{ "alertWarning.hover"           , 
				"이 시스템은 하나 이상의 경고 상태인 구성요소를 갖고 있습니다" },
			{ "alertCritical.hover"          , 
				"이 시스템은 하나 이상의 심각 상태인 구성요소를 갖고 있습니다" },
			{ "HardwareStatusWarning.grp"    , "하드웨어 상태 경고" }
	};
}
