/*
 * Supplies Simplified Chinese display text for the same event qualifier, alert-name and event
 * message keys, in a class that inherits from ASMNLS_zh.
 */
package com.ibm.sysmgt.ASM;

/**
 * The private contents field below is a separate array from the parent's, since private static
 * fields are neither inherited nor overridden.
 */
public class ASMNLS_zh_CN extends ASMNLS_zh
{

	/**
	 * Overrides the parent method, so getContents on an instance of this class yields only these
	 * Simplified Chinese rows and never the parent's Traditional ones.
	 */
	public Object[][] getContents() {
		return contents;
    }

    // Begin Translates
	private static final Object[][] contents =
        {
          {"event.qualifier.temp",             "温度"},
          {"event.qualifier.Temperature",      "温度"},
          {"event.qualifier.Volts",            "电压"},
          {"event.qualifier.Tamper",           "干预"},
          {"event.qualifier.MFF",              "多个风扇故障"},
          {"event.qualifier.Power",            "电源故障"},
          {"event.qualifier.HDD",              "硬盘驱动器"},
          {"event.qualifier.VRM",              "电压调节器模块故障"},
          {"event.qualifier.SFF",              "单个风扇故障"},
          {"event.qualifier.Post",             "POST 超时"},
          {"event.qualifier.Loader",           "装入程序超时"},
          {"event.qualifier.O/S",              "O/S 超时"},
          {"event.qualifier.PWROFF",           "断电"},
          {"event.qualifier.PWRON",            "加电"},
          {"event.qualifier.APPL",             "应用程序"},
          {"event.qualifier.PFA",              "PFA"},
          {"event.qualifier.noncrit",          "非临界"},
          {"event.qualifier.crit",             "临界"},
          {"alert.name",                       "警报名"},
          {"eventtext.ASM.temp",               "ASM设备：''{0}'' : 状态更改"}
};
}
