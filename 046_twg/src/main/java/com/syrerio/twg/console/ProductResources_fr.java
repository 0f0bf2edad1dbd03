/*
 * French variant of the product strings. Several titles keep their English text. It defines every
 * key of the default bundle, so no lookup falls back.
 */
package com.syrerio.twg.console;

import java.util.ListResourceBundle;

public class ProductResources_fr extends ListResourceBundle
{
    /**
     * @see java.util.ResourceBundle#getContents()
     */
	public Object[][] getContents() {
		// Returns the shared static table that ListResourceBundle reads for its key lookup.
		return contents;
	}

	/**
	 * Accented letters are written literally, so the compiler's source encoding must match the
	 * file's encoding for them to appear correctly. {0} is a MessageFormat argument.
	 */
	private static final Object[][] contents =
	{
		{ "ProductServerName","IBM Systems Director Server"},
		{ "as400.mof.name","Niveau 2 : IBM Systems Director i5/OS Agents"},		
		{ "AboutDialogTitle","IBM Launched Tasks"},
		{ "LoginDialogTitle","IBM Launched Tasks Login"},
		{ "ProductName","Systems Director"},
		{ "ProductMenu","Director"},
		{ "nativemof.name","Niveau 2 : IBM Systems Director Agents"},
		{ "ProductLicenseLabel","Niveau 2 : IBM Systems Director Agents"},
		{ "extension.vendor","IBM"},
		{ "MainConsoleTitle","IBM Launched Tasks"},
		{ "add.object.title","Systèmes"},
		{ "UserGuideName","IBM Systems Director Information Center"},
		{ "console.extension.name","IBM Systems Director Launched Tasks"},
		{ "HelpNavigatorTitle","IBM Launched Tasks Help"},
		{ "AboutDialogAccessibilityDesc","IBM Systems Director version {0}, (C) Copyright IBM Corp. 1999, 2008. Tous droits réservés."},
		{"FullProductName", "IBM Systems Director"},         
		
	};
}
