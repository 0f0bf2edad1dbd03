/*
 * English variant with the same keys and values as the default bundle. Lookups for English locales
 * resolve here instead of falling through to the default. A changed value must be edited in both
 * files to stay consistent.
 */
package com.syrerio.twg.console;

import java.util.ListResourceBundle;

public class ProductResources_en extends ListResourceBundle
{
    /**
     * @see java.util.ResourceBundle#getContents()
     */
	public Object[][] getContents() {
		// Returns the shared static table that ListResourceBundle reads for its key lookup.
		return contents;
	}

	/**
	 * Each row is a key and its value. The trailing comma before the closing brace is allowed in
	 * Java array initializers.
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
