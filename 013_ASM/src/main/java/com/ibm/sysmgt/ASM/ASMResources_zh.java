/*
 * Supplies Chinese text for the extension name, vendor and task title through getContents.
 */
package com.ibm.sysmgt.ASM;

public class ASMResources_zh extends ASMResources 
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
