package com.ibm.sysmgt.ASM;

/**
 * Bundle for de. Its values repeat the English base text unchanged.
 */
public class ASMResources_de extends ASMResources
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
