/*
 * French strings for the ESStatusServerNLS bundle, chosen by ResourceBundle for French locales.
 * Any key missing here would fall back to the English text of the base class.
 */
package com.ibm.sysmgt.esstatusserver;

import java.util.ListResourceBundle;

public class ESStatusServerNLS_fr extends ListResourceBundle{
	public Object[][] getContents(){ return contents; }
  /**
   * Contains the same keys as the base bundle, and the values are French labels and hover texts
   * for the status group, its definitions and the filters.
   */
  private static final Object[][] contents = {
  {"state.offline" , "Hors ligne" },
  {"alertWarning.label" , "Avertissement" },
  {"alertCritical.label" , "Critique" },
  {"HardwareStatusCritical.grp" , "Etat matériel : Critique" },
  {"alertHarmless.hover" , "Ce système présente un ou plusieurs composants à l'état informatif" },
  {"statusGroup.hover" , "L'état du matériel contrôle les systèmes à l'état critique, d'avertissement ou informatif" },
  {"extension.name" , "Prise en charge de l'état du matériel" },
  {"HardwareStatusInformational.grp" , "Etat matériel : Information" },
  {"statusGroup.label" , "Etat du matériel" },
  {"alertHarmless.label" , "Informations" },
  {"state.online" , "En ligne" },
  {"extension.vendor" , "IBM" },
  {"alertWarning.hover" , "Ce système présente un ou plusieurs composants à l'état d'avertissement" },
  {"alertCritical.hover" , "Ce système présente un ou plusieurs composants à l'état critique" },
  {"HardwareStatusWarning.grp", "Etat matériel : Avertissement"}
  			};
}
