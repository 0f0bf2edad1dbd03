/*
 * Korean display names for the six event severity keys, written as raw characters, so the compiler
 * must read the source in its actual encoding.
 */
package com.syrerio.twg.alertmgr;

import java.util.ListResourceBundle;

public class TWGEventSeverityBundle_ko extends ListResourceBundle {
	public Object[][] getContents() {
		return contents;
	}
	private static final Object[][] contents = {
			{"EVENT_SEVERITY_HARMLESS","정보용"},
			{"EVENT_SEVERITY_WARNING","경고"},
			{"EVENT_SEVERITY_CRITICAL","위험"},
			{"EVENT_SEVERITY_UNKNOWN","알 수 없음"},
			{"EVENT_SEVERITY_MINOR","경미"},
			{"EVENT_SEVERITY_FATAL","치명"},
			
	};
}
