/*
 * Spanish strings for the ESStatusServerNLS bundle, chosen by ResourceBundle for Spanish locales.
 * Any key missing here falls back to the base class's English text.
 */
package com.ibm.sysmgt.esstatusserver;

import java.util.ListResourceBundle;

public class ESStatusServerNLS_es extends ListResourceBundle{
	public Object[][] getContents(){ return contents; }
  /**
   * Contains the same keys as the base bundle, so the status definitions, the group and the three
   * hardware status filters all get Spanish labels and hover texts.
   */
  private static final Object[][] contents = {
  {"state.offline" , "Fuera de línea" },
	{"alertWarning.label" , "Aviso" },
	{"alertCritical.label" , "Crítico" },
	{"HardwareStatusCritical.grp" , "Estado de hardware crítico" },
	{"alertHarmless.hover" , "Este sistema tiene uno o más componentes en estado informativo." },
	{"statusGroup.hover" , "El Estado de hardware supervisa los sistemas en estado crítico, de aviso o de información." },
	{"extension.name" , "Soporte del estado de hardware" },
	{"HardwareStatusInformational.grp" , "Información sobre el estado del hardware" },
	{"statusGroup.label" , "Estado del hardware" },
	{"alertHarmless.label" , "Información" },
	{"state.online" , "En línea" },
	{"extension.vendor" , "IBM" },
	{"alertWarning.hover" , "Este sistema tiene uno o más componentes en estado de aviso." },
	{"alertCritical.hover" , "Este sistema tiene uno o más componentes en estado crítico" },
	{"HardwareStatusWarning.grp", "Aviso de estado de hardware"}
			};
}
