/*
 * Holds the extension name, vendor and task title for Advanced System Management as a
 * ListResourceBundle table.
 */
package com.ibm.sysmgt.ASM;

import java.util.ListResourceBundle;

/**
 * Declared abstract, so only its subclasses can be instantiated.
 */
public abstract class ASMResources extends ListResourceBundle
{
	public Object[][] getContents()
	{
		return contents;
	}

    private static final Object[][] contents =
    {
		{"extension.name", "Advanced System Management"}, //$NON-NLS-1$ //$NON-NLS-2$
		{"extension.vendor", "IBM"}, //$NON-NLS-1$ //$NON-NLS-2$
		{"TaskTitle", "Advanced System Management"} //$NON-NLS-1$ //$NON-NLS-2$
    };
}
