package com.ibm.sysmgt.ASM;

/**
 * Bundle for fr. getContents returns this table instead of the base one.
 */
public class ASMResources_fr extends ASMResources
{

	public Object[][] getContents() {
		return contents;
    }

    // Begin Translates
	private static final Object[][] contents =
    {
		{"extension.name", "Gestion avancée de systèmes"}, //$NON-NLS-1$ //$NON-NLS-2$
		{"extension.vendor", "IBM"}, //$NON-NLS-1$ //$NON-NLS-2$
		{"TaskTitle", "Gestion avancée de systèmes"} //$NON-NLS-1$ //$NON-NLS-2$
	};

}
