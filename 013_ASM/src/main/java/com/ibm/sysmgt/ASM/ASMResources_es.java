package com.ibm.sysmgt.ASM;

/**
 * Bundle for es. getContents returns this table in place of the base one.
 */
public class ASMResources_es extends ASMResources
{

	public Object[][] getContents() {
		return contents;
    }

    // Begin Translates
	private static final Object[][] contents =
    {
		{"extension.name", "Gestión avanzada del sistema"}, //$NON-NLS-1$ //$NON-NLS-2$
		{"extension.vendor", "IBM"}, //$NON-NLS-1$ //$NON-NLS-2$
		{"TaskTitle", "Gestión avanzada del sistema"} //$NON-NLS-1$ //$NON-NLS-2$
	};

}
