/*
 * Italian variant of the product strings, chosen by ResourceBundle for Italian locales. It defines
 * the same keys as the default bundle. Accented letters use Unicode escapes, so the text doesn't
 * depend on source encoding.
 */
package com.syrerio.twg.console;

import java.util.ListResourceBundle;

public class ProductResources_it extends ListResourceBundle
{
    /**
     * @see java.util.ResourceBundle#getContents()
     */
	public Object[][] getContents() {
		// Returns the shared static table that ListResourceBundle reads for its key lookup.
		return contents;
	}

	/**
	 * Each row is a key and its value. {0} in AboutDialogAccessibilityDesc is a MessageFormat
	 * argument for the version.
	 */
	private static final Object[][] contents =
	{
		{ "ProductServerName","Server IBM Systems Director"},
		{ "as400.mof.name","Livello 2: Agent i5/OS di IBM Systems Director"},		
		{ "AboutDialogTitle","Attivit\u00e0 lanciate da IBM"},
		{ "LoginDialogTitle","Login attivit\u00e0 lanciate da IBM"},
		{ "ProductName","Systems Director"},
		{ "ProductMenu","Director"},
		{ "nativemof.name","Livello 2: agent di IBM Systems Director"},
		{ "ProductLicenseLabel","Livello 2: agent di IBM Systems Director"},
		{ "extension.vendor","IBM"},
		{ "MainConsoleTitle","Attivit\u00e0 lanciate da IBM"},
		{ "add.object.title","Sistemi"},
		{ "UserGuideName","Centro informazioni IBM Systems Director"},
		{ "console.extension.name","Attivit\u00e0 lanciate da IBM Systems Director"},
		{ "HelpNavigatorTitle","Guida attivit\u00e0 lanciate da IBM"},
		{ "AboutDialogAccessibilityDesc","Versione IBM Systems Director {0}, (C) Copyright IBM Corp. 1999, 2008. All Rights Reserved."},
		{"FullProductName", "IBM Systems Director"},
	};
}
