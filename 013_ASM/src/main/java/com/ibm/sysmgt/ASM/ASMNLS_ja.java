/*
 * Supplies Japanese display text for hardware event qualifiers, an alert-name label and one event
 * message, each looked up by the same key strings that the English table uses.
 */
package com.ibm.sysmgt.ASM;

/**
 * The eventtext.ASM.temp pattern keeps ASCII doubled quotes around {0}, so formatting it with the
 * argument Fan1 gives ASM 装置: 'Fan1' : 状態変更.
 */
public class ASMNLS_ja extends ASMNLS
{

	/**
	 * Returns the private static table itself; the class holds no other state.
	 */
	public Object[][] getContents() {
		return contents;
    }

    // Begin Translates
	private static final Object[][] contents =
        {
          {"event.qualifier.temp",             "温度"},
          {"event.qualifier.Temperature",      "温度"},
          {"event.qualifier.Volts",            "電圧"},
          {"event.qualifier.Tamper",           "不正アクセス"},
          {"event.qualifier.MFF",              "複数ファン障害"},
          {"event.qualifier.Power",            "電源障害"},
          {"event.qualifier.HDD",              "ハード・ディスク・ドライブ"},
          {"event.qualifier.VRM",              "電圧調整モジュール障害"},
          {"event.qualifier.SFF",              "単一ファン障害"},
          {"event.qualifier.Post",             "POST タイムアウト"},
          {"event.qualifier.Loader",           "ローダー・タイムアウト"},
          {"event.qualifier.O/S",              "O/S タイムアウト"},
          {"event.qualifier.PWROFF",           "電源オフ"},
          {"event.qualifier.PWRON",            "電源オン"},
          {"event.qualifier.APPL",             "アプリケーション"},
          {"event.qualifier.PFA",              "PFA"},
          {"event.qualifier.noncrit",          "通常"},
          {"event.qualifier.crit",             "重要"},

          {"alert.name",                       "アラート名"},
          {"eventtext.ASM.temp",               "ASM 装置: ''{0}'' : 状態変更"}
};
}
