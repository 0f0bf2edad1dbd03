/*
 * Supplies the zh_CN entries for extension name, vendor and task title, replacing what
 * ASMResources_zh returns.
 */
package com.ibm.sysmgt.ASM;

public class ASMResources_zh_CN extends ASMResources_zh 
{

    static private final Object _contents[][] = {
	{ "extension.name",		"高级系统管理" },
	{ "extension.vendor",		"IBM" },
	{
	    "TaskTitle",		
	    "高级系统管理"
	}
    };

    public  Object[][] getContents()
    {
	return _contents;
    }

}
