/*
 * Supplies Italian text for the console's product name, window titles, menu label, help title and
 * about-box description through ListResourceBundle. getBundle selects it through the _it suffix,
 * and keys not found here resolve through the parent bundle.
 */
package com.syrerio.twg.console;

import java.util.ListResourceBundle;

public class ProductResources_it extends ListResourceBundle
{
	public Object[][] getContents()
	{
		return contents;
	}

	private static final Object[][] contents =
	{


		{
			"ProductServerName", "Server IBM Systems Director"
		}
		,

		{
			"as400.mof.name", "Livello 2: Agenti i5/OS di IBM Systems Director"
		},                
		{
			"AboutDialogTitle", "Attivit\u00E0 lanciate da IBM"
		}
		,

		{
			"LoginDialogTitle", "Login attivit\u00E0 lanciate da IBM"
		}
		,

		{
			"ProductName", "Systems Director"
		}
		,

		{
			"ProductMenu", "Director"
		}
		,                

		{
			"nativemof.name", "Livello 2: agenti di IBM Systems Director"
		}
		,        

		{
			"ProductLicenseLabel", "Livello 2: agenti di IBM Systems Director"
		}
		,
		{
			"extension.vendor","IBM"
		},

		{
			"MainConsoleTitle", "Attivit\u00E0 lanciate da IBM"
		}
		,		

		{
			"add.object.title", "Sistemi"
		}		
		,

		{
			"UserGuideName", "Centro informazioni IBM Systems Director"
		}
		,		

	    {
	    	"console.extension.name", "Attivit\u00E0 lanciate da IBM Systems Director"
 		}
	    ,
		
		{
			"HelpNavigatorTitle", "Guida attivit\u00E0 lanciate da IBM"
		}
		,


		{
			"AboutDialogAccessibilityDesc", "Versione IBM Systems Director {0}, (C) Copyright IBM Corp. 1999, 2008. Tutti i diritti riservati."
		},
		
		{
			"FullProductName", "IBM Systems Director"
		}

	};
}
