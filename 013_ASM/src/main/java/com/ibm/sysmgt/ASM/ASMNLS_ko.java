/*
 * Supplies Korean display text for hardware event qualifiers, an alert-name label and one event
 * message, each looked up by the same key strings that the English table uses.
 */
package com.ibm.sysmgt.ASM;

/**
 * Besides both temperature keys, which share one translation, this table also defines
 * event.qualifier.sys; the event pattern formats an argument Fan1 as ASM 디바이스: 'Fan1' : 상태 변경.
 */
public class ASMNLS_ko extends ASMNLS
{

	/**
	 * Returns the static array itself, so all instances read and share one table.
	 */
	public Object[][] getContents() {
		return contents;
    }

    // Begin Translates
	private static final Object[][] contents =
        {
          {"event.qualifier.temp",             "온도"},
          {"event.qualifier.Temperature",      "온도"},
          {"event.qualifier.Volts",            "전압"},
          {"event.qualifier.Tamper",           "탬퍼"},
          {"event.qualifier.MFF",              "다중 팬 장애"},
          {"event.qualifier.Power",            "전원 장애"},
          {"event.qualifier.HDD",              "하드 디스크 드라이브"},
          {"event.qualifier.VRM",              "전압 조정자 모듈 장애"},
          {"event.qualifier.SFF",              "단일 팬 장애"},
          {"event.qualifier.Post",             "POST 시간 종료"},
          {"event.qualifier.Loader",           "로더 시간 종료"},
          {"event.qualifier.O/S",              "O/S 시간 종료"},
          {"event.qualifier.PWROFF",           "전원 꺼짐"},
          {"event.qualifier.PWRON",            "전원 켜짐"},
          {"event.qualifier.APPL",             "응용프로그램"},
          {"event.qualifier.PFA",              "PFA"},
          {"event.qualifier.noncrit",          "치명적이 아님"},
          {"event.qualifier.crit",             "치명적"},
          {"event.qualifier.sys",              "시스템"},

          {"alert.name",                       "경고 이름"},
          {"eventtext.ASM.temp",               "ASM 디바이스: ''{0}'' : 상태 변경"}
};
}
