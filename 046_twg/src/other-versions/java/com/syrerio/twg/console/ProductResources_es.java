/*
 * Spanish variant of the product strings, chosen by ResourceBundle for Spanish locales. It defines
 * every key of the default bundle. Accented letters use Unicode escapes, so the source stays
 * ASCII.
 */
package com.syrerio.twg.console;

import java.util.ListResourceBundle;

public class ProductResources_es extends ListResourceBundle
{
    /**
     * @see java.util.ResourceBundle#getContents()
     */
	public Object[][] getContents() {
		// Returns the shared static table that ListResourceBundle reads for its key lookup.
		return contents;
	}

	/**
	 * Each row is a key and its value. Some titles keep their English text. {0} in
	 * AboutDialogAccessibilityDesc is a MessageFormat argument.
	 */
	private static final Object[][] contents =
	{
		{ "ProductServerName","Servidor de IBM Systems Director"},
		{ "as400.mof.name","Nivel 2: Agentes de IBM Systems Director i5/OS"},		
		{ "AboutDialogTitle","IBM Launched Tasks"},
		{ "LoginDialogTitle","Inicio de sesi\u00f3n de IBM Launched Tasks"},
		{ "ProductName","Systems Director"},
		{ "ProductMenu","Director"},
		{ "nativemof.name","Nivel 2: Agentes de IBM Systems Director"},
		{ "ProductLicenseLabel","Nivel 2: Agentes de IBM Systems Director"},
		{ "extension.vendor","IBM"},
		{ "MainConsoleTitle","IBM Launched Tasks"},
		{ "add.object.title","Sistemas"},
		{ "UserGuideName","Information Center de IBM Systems Director"},
		{ "console.extension.name","IBM Systems Director Launched Tasks"},
		{ "HelpNavigatorTitle","Ayuda de IBM Launched Tasks"},
		{ "AboutDialogAccessibilityDesc","IBM Systems Director versi\u00f3n {0}, (C) Copyright IBM Corp. 1999, 2008. Reservados todos los derechos."},
		{"FullProductName", "IBM Systems Director"},
	};
}
