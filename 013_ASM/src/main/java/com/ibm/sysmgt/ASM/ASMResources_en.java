package com.ibm.sysmgt.ASM;

/**
 * Bundle for en. Same values as the base table, which this class never returns.
 */
public class ASMResources_en extends ASMResources
{

	public Object[][] getContents() {
		return contents;
    }

    // Begin Translates
	private static final Object[][] contents =
    {
		{"extension.name", "Advanced System Management"}, //$NON-NLS-1$ //$NON-NLS-2$
		{"extension.vendor", "IBM"}, //$NON-NLS-1$ //$NON-NLS-2$
		{"TaskTitle", "Advanced System Management"} //$NON-NLS-1$ //$NON-NLS-2$
	};

}
