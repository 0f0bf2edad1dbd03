/*
 * Supplies the zh_TW entries for extension name, vendor and task title; the values equal those of
 * ASMResources_zh.
 */
package com.ibm.sysmgt.ASM;

public class ASMResources_zh_TW extends ASMResources_zh 
{

    static private final Object _contents[][] = {
	{ "extension.name",		"進階系統管理" },
	{ "extension.vendor",		"IBM" },
	{
	    "TaskTitle",		
	    "進階系統管理"
	}
    };

    public  Object[][] getContents()
    {
	return _contents;
    }

}
