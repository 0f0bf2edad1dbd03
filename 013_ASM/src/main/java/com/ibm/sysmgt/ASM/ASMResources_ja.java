/*
 * Supplies Japanese text for the extension name, vendor and task title as key/value pairs from
 * getContents.
 */
package com.ibm.sysmgt.ASM;

public class ASMResources_ja extends ASMResources 
{

    static private final Object _contents[][] = {
	{ "extension.name",		"システム管理" },
	{ "extension.vendor",		"IBM" },
	{
	    "TaskTitle",		
	    "システム管理アダプター/プロセッサー制御"
	}
    };

    public  Object[][] getContents()
    {
	return _contents;
    }

}
