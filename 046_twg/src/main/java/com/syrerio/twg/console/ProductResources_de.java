/*
 * German variant of the product strings, chosen by ResourceBundle for German locales. It defines
 * the same keys as the default bundle, so no lookup falls back. Non-ASCII characters are written
 * as Unicode escapes, keeping the source ASCII.
 */
package com.syrerio.twg.console;

import java.util.ListResourceBundle;

public class ProductResources_de extends ListResourceBundle
{
    /**
     * @see java.util.ResourceBundle#getContents()
     */
	public Object[][] getContents() {
		// Returns the shared static table that ListResourceBundle reads for its key lookup.
		return contents;
	}

	/**
	 * Keys must match the default bundle exactly, or lookups fall back to the default text. {0} is
	 * a MessageFormat argument.
	 */
	private static final Object[][] contents =
	{
		{ "ProductServerName","IBM Systems Director Server"},
		{ "as400.mof.name","Stufe 2: IBM Systems Director i5/OS Agents"},
		{ "AboutDialogTitle","IBM \u2013 Gestartete Tasks"},
		{ "LoginDialogTitle","IBM \u2013 Gestartete Tasks \u2013 Anmeldung"},
		{ "ProductName","Systems Director"},
		{ "ProductMenu","Director"},
		{ "nativemof.name","Stufe 2: IBM Systems Director Agents"},
		{ "ProductLicenseLabel","Stufe 2: IBM Systems Director Agents"},
		{ "extension.vendor","IBM"},
		{ "MainConsoleTitle","IBM \u2013 Gestartete Tasks"},
		{ "add.object.title","Systeme"},
		{ "UserGuideName","IBM Systems Director \u2013 Information Center"},
		{ "console.extension.name","IBM Systems Director \u2013 Gestartete Tasks"},
		{ "HelpNavigatorTitle","IBM \u2013 Gestartete Tasks \u2013 Hilfe"},
		{ "AboutDialogAccessibilityDesc","IBM Systems Director, Version {0}, (C) Copyright IBM Corp. 1999, 2008. Alle Rechte vorbehalten."},
		{"FullProductName", "IBM Systems Director"},
	};
}
