/*
 * English strings for the ESStatusServerNLS bundle, chosen for English locales ahead of the base
 * class.
 */
package com.ibm.sysmgt.esstatusserver;

import java.util.ListResourceBundle;

public class ESStatusServerNLS_en extends ListResourceBundle{
	public Object[][] getContents(){ return contents; }
  /**
   * Values match the base bundle exactly, so a text changed in only one of the two would show
   * differently for English and for other unmatched locales.
   */
  private static final Object[][] contents = {
		{"state.offline" , "Offline"},
		{"alertWarning.label" , "Warning"},
		{"alertCritical.label" , "Critical"},
		{"HardwareStatusCritical.grp" , "Hardware Status Critical"},
		{"alertHarmless.hover" , "This system has one or more components with informational status"},
		{"statusGroup.hover" , "Hardware Status monitors systems in critical, warning, or informational status"},
		{"extension.name" , "Hardware Status Support"},
		{"HardwareStatusInformational.grp" , "Hardware Status Information"},
		{"statusGroup.label" , "Hardware Status"},
		{"alertHarmless.label" , "Information"},
		{"state.online" , "Online"},
		{"extension.vendor" , "IBM"},
		{"alertWarning.hover" , "This system has one or more components with warning status"},
		{"alertCritical.hover" , "This system has one or more components with critical status"},
		{"HardwareStatusWarning.grp" , "Hardware Status Warning"}};
}
