/*
 * Japanese variant of the product strings. Some titles stay in English. It defines every key of
 * the default bundle.
 */
package com.syrerio.twg.console;

import java.util.ListResourceBundle;

public class ProductResources_ja extends ListResourceBundle
{
    /**
     * @see java.util.ResourceBundle#getContents()
     */
	public Object[][] getContents() {
		// Returns the shared static table that ListResourceBundle reads for its key lookup.
		return contents;
	}

	/**
	 * Japanese characters are written literally rather than escaped, so the compiler's source
	 * encoding must match the file or the text will be garbled. {0} is a MessageFormat argument.
	 */
	private static final Object[][] contents =
	{
		{ "ProductServerName","IBM Systems Director サーバー"},
		{ "as400.mof.name","レベル 2: IBM Systems Director i5/OS エージェント"},		
		{ "AboutDialogTitle","IBM Launched Tasks"},
		{ "LoginDialogTitle","IBM Launched Tasks ログイン"},
		{ "ProductName","Systems Director"},
		{ "ProductMenu","Director"},

		{ "nativemof.name","レベル 2: IBM Systems Director エージェント"},
		{ "ProductLicenseLabel","レベル 2: IBM Systems Director エージェント"},
		{ "extension.vendor","IBM"},
		{ "MainConsoleTitle","IBM Launched Tasks"},
		{ "add.object.title","システム"},
		{ "UserGuideName","IBM Systems Director インフォメーション・センター"},
		{ "console.extension.name","IBM Systems Director Launched Tasks"},
		{ "HelpNavigatorTitle","IBM Launched Tasks ヘルプ"},
		{ "AboutDialogAccessibilityDesc","IBM Systems Director バージョン {0}、(C) Copyright IBM Corp. 1999, 2008. All Rights Reserved."},
		{"FullProductName", "IBM Systems Director"},
	};
}
