/*
 * Default string table for the ESStatusServerNLS bundle, used when no locale-specific class
 * matches the requested locale. It holds the status group, status definition and filter label keys
 * that the extension looks up.
 */
package com.ibm.sysmgt.esstatusserver;

import java.util.ListResourceBundle;

public class ESStatusServerNLS extends ListResourceBundle {
	/**
	 * ListResourceBundle reads this array on the first lookup, so every key from TWGNLSString or a
	 * filter must be listed here.
	 */
	public Object[][] getContents() {
		return contents;
	}

	/**
	 * Each row is a key followed by its English text, and every locale class repeats the same
	 * keys.
	 */
	private static final Object[][] contents = {
			{ "state.offline", "Offline" },
			{ "alertWarning.label", "Warning" },
			{ "alertCritical.label", "Critical" },
			{ "HardwareStatusCritical.grp", "Hardware Status Critical" },
			{ "alertHarmless.hover", "This system has one or more components with informational status" },
			{ "statusGroup.hover", "Hardware Status monitors systems in critical, warning, or informational status" },
			{ "extension.name", "Hardware Status Support" },
			{ "HardwareStatusInformational.grp", "Hardware Status Information" },
			{ "statusGroup.label", "Hardware Status" },
			{ "alertHarmless.label", "Information" },
			{ "state.online", "Online" },
			{ "extension.vendor", "IBM" },
			{ "alertWarning.hover", "This system has one or more components with warning status" },
			{ "alertCritical.hover", "This system has one or more components with critical status" },
			{ "HardwareStatusWarning.grp", "Hardware Status Warning" } };

}
