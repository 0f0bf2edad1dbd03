package com.ibm.sysmgt.usmi.slp;

import java.util.ListResourceBundle;

/**
 * Base bundle of the SLP bundle activator (SLPBundleActivator.getResourceString). No key is read
 * from it yet, so it holds none; a key that is missing comes back as itself.
 */
public class SLPBundleResources extends ListResourceBundle {

	protected Object[][] getContents() {
		return new Object[0][];
	}
}
