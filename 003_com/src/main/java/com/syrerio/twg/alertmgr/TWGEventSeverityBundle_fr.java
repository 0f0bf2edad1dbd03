/*
 * French display names for the six event severity keys, served by ListResourceBundle from these
 * key/text pairs.
 */
package com.syrerio.twg.alertmgr;

import java.util.ListResourceBundle;

public class TWGEventSeverityBundle_fr extends ListResourceBundle {
	public Object[][] getContents() {
		return contents;
	}
	/**
	 * Each row is a {key, text} pair.
	 */
	private static final Object[][] contents = {
			{"EVENT_SEVERITY_HARMLESS","Sans gravité"},
			{"EVENT_SEVERITY_WARNING","Avertissement"},
			{"EVENT_SEVERITY_CRITICAL","Critique"},
			{"EVENT_SEVERITY_UNKNOWN","Inconnu"},
			{"EVENT_SEVERITY_MINOR","Mineur"},
			{"EVENT_SEVERITY_FATAL","Fatal"},
			
	};
}
