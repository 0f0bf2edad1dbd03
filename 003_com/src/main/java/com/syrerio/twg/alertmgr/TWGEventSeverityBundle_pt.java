/*
 * Portuguese display names for the six event severity keys; ListResourceBundle reads these pairs
 * once, on first lookup, and then serves them by key.
 */
package com.syrerio.twg.alertmgr;

import java.util.ListResourceBundle;

public class TWGEventSeverityBundle_pt extends ListResourceBundle {
	public Object[][] getContents() {
		return contents;
	}
	private static final Object[][] contents = {
			{"EVENT_SEVERITY_HARMLESS","Informativo"},
			{"EVENT_SEVERITY_WARNING","Aviso"},
			{"EVENT_SEVERITY_CRITICAL","Crítica"},
			{"EVENT_SEVERITY_UNKNOWN","Desconhecido "},
			{"EVENT_SEVERITY_MINOR","Secundário"},
			{"EVENT_SEVERITY_FATAL","Fatal"},
			
	};
}
