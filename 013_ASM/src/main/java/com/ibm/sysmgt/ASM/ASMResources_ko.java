/*
 * Supplies Korean text for the extension name, vendor and task title as key/value pairs from
 * getContents.
 */
package com.ibm.sysmgt.ASM;

public class ASMResources_ko extends ASMResources 
{

    static private final Object _contents[][] = {
	{ "extension.name",		"고급 시스템 관리" },
	{ "extension.vendor",		"IBM" },
	{
	    "TaskTitle",		
	    "고급 시스템 관리"
	}
    };

    public  Object[][] getContents()
    {
	return _contents;
    }

}
