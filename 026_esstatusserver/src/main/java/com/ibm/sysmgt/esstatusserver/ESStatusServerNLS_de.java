/*
 * German strings for the ESStatusServerNLS bundle, chosen by ResourceBundle for German locales.
 * Any key missing here would fall back to the English text in the base class.
 */
package com.ibm.sysmgt.esstatusserver;

import java.util.ListResourceBundle;

public class ESStatusServerNLS_de extends ListResourceBundle {
	public Object[][] getContents() {
		return contents;
	}

	/**
	 * Contains the same keys as the base bundle, so nothing falls back to English. Only the values
	 * change: they are German translations of the status, hover and filter labels.
	 */
	private static final Object[][] contents = {
			{ "state.offline", "Offline" },
			{ "alertWarning.label", "Warnung" },
			{ "alertCritical.label", "Kritisch" },
			{ "HardwareStatusCritical.grp", "Hardwarestatus: Kritisch" },
			{ "alertHarmless.hover",
					"Dieses System verfügt über eine oder mehrere Komponenten mit dem Status 'Information'" },
			{ "statusGroup.hover", "Hardwarestatus überwacht Systeme, die sich im Status 'Kritisch', 'Warnung' oder 'Informationen' befinden" },
			{ "extension.name", "Bericht zum Hardwarestatus" },
			{ "HardwareStatusInformational.grp", "Hardwarestatus: Information" },
			{ "statusGroup.label", "Hardwarestatus" },
			{ "alertHarmless.label", "Informationen" },
			{ "state.online", "Online" },
			{ "extension.vendor", "IBM" },
			{ "alertWarning.hover",
					"Dieses System verfügt über eine oder mehrere Komponenten mit dem Status 'Warnung'" },
			{ "alertCritical.hover",
					"Dieses System verfügt über eine oder mehrere Komponenten mit dem Status 'Kritisch'" },
			{ "HardwareStatusWarning.grp", "Hardwarestatus: Warnung" } };
}
