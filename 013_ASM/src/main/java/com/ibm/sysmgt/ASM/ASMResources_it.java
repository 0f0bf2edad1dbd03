package com.ibm.sysmgt.ASM;

/**
 * Bundle for it. Its own getContents replaces the base table entirely.
 */
public class ASMResources_it extends ASMResources
{

	public Object[][] getContents() {
		return contents;
    }

    // Begin Translates
	private static final Object[][] contents =
    {
		{"extension.name", "Gestione avanzata del sistema"}, //$NON-NLS-1$ //$NON-NLS-2$
		{"extension.vendor", "IBM"}, //$NON-NLS-1$ //$NON-NLS-2$
		{"TaskTitle", "Gestione avanzata del sistema"} //$NON-NLS-1$ //$NON-NLS-2$
	};

}
