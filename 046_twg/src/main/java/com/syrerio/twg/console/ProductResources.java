/*
 * Default bundle of product display strings looked up by key, such as dialog titles, menu labels
 * and product names. ResourceBundle falls back to it when a locale-specific variant lacks a key,
 * so its keys should cover those used by the locale bundles.
 */
package com.syrerio.twg.console;

import java.util.ListResourceBundle;

public class ProductResources extends ListResourceBundle
{
    /**
     * @see java.util.ResourceBundle#getContents()
     */
	public Object[][] getContents() {
		// Hands ListResourceBundle the shared static table, from which it builds its key lookup.
		return contents;
	}

	/**
	 * Each row is a key and its value. The {0} in AboutDialogAccessibilityDesc is a MessageFormat
	 * argument filled in when formatted.
	 */
	private static final Object[][] contents =
	{
		{ "ProductServerName","IBM Systems Director Server"},
		{ "as400.mof.name","Level 2: IBM Systems Director i5/OS Agents"},
		{ "AboutDialogTitle","IBM Launched Tasks"},
		{ "LoginDialogTitle","IBM Launched Tasks Login"},
		{ "ProductName","Systems Director"},
		{ "ProductMenu","Director"},
		{ "nativemof.name","Level 2: IBM Systems Director Agents"},
		{ "ProductLicenseLabel","Level 2: IBM Systems Director Agents"},
		{ "extension.vendor","IBM"},
		{ "MainConsoleTitle","IBM Launched Tasks"},
		{ "add.object.title","Systems"},
		{ "UserGuideName","IBM Systems Director Information Center"},
		{ "console.extension.name","IBM Systems Director Launched Tasks"},
		{ "HelpNavigatorTitle","IBM Launched Tasks Help"},
		{ "AboutDialogAccessibilityDesc","IBM Systems Director version {0}, (C) Copyright IBM Corp. 1999, 2008. All Rights Reserved."},
		{"FullProductName", "IBM Systems Director"},

	};
}
