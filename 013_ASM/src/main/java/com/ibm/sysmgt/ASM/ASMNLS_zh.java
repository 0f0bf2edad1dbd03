/*
 * Supplies Traditional Chinese display text for hardware event qualifiers, an alert-name label and
 * one event message, and is the superclass of ASMNLS_zh_CN and ASMNLS_zh_TW.
 */
package com.ibm.sysmgt.ASM;

/**
 * Both subclasses override getContents with their own private tables, so calling this method on an
 * instance of either subclass never returns these rows.
 */
public class ASMNLS_zh extends ASMNLS
{

	/**
	 * Returns this class's private static array; subclasses cannot refer to the field by name
	 * because it is private.
	 */
	public Object[][] getContents() {
		return contents;
    }

    // Begin Translates
	private static final Object[][] contents =
        {
          {"event.qualifier.temp",             "溫度"},
          {"event.qualifier.Temperature",      "溫度"},
          {"event.qualifier.Volts",            "電壓"},
          {"event.qualifier.Tamper",           "干擾"},
          {"event.qualifier.MFF",              "多部風扇失效"},
          {"event.qualifier.Power",            "電源失效"},
          {"event.qualifier.HDD",              "硬碟機"},
          {"event.qualifier.VRM",              "電壓調節器模組失效"},
          {"event.qualifier.SFF",              "單一風扇失效"},
          {"event.qualifier.Post",             "POST 逾時"},
          {"event.qualifier.Loader",           "載入器逾時"},
          {"event.qualifier.O/S",              "O/S 逾時"},
          {"event.qualifier.PWROFF",           "關閉電源"},
          {"event.qualifier.PWRON",            "開啟電源"},
          {"event.qualifier.APPL",             "應用程式"},
          {"event.qualifier.PFA",              "PFA"},
          {"event.qualifier.noncrit",          "非嚴重的"},
          {"event.qualifier.crit",             "嚴重的"},
          {"event.qualifier.sys",              "系統"},

          {"alert.name",                       "警訊名稱"},
          {"eventtext.ASM.temp",               "ASM 裝置：''{0}''：狀態變更"}
};
}
