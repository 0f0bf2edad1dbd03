/*
 * Supplies Portuguese text for the console's product name, window titles, menu label, help title
 * and about-box description through ListResourceBundle. getBundle selects it through the _pt
 * suffix, and keys not listed here resolve through the parent bundle.
 */
package com.syrerio.twg.console;

import java.util.ListResourceBundle;

public class ProductResources_pt extends ListResourceBundle
{
	/**
	 * Returns the shared static table directly; ListResourceBundle copies its rows into its own
	 * lookup map on first use, so the array is read once.
	 */
	public Object[][] getContents()
	{
		return contents;
	}

	private static final Object[][] contents =
	{


		{
			"ProductServerName", "IBM Systems Director Server"
		}
		,

		{
			"as400.mof.name", "N\u00EDvel 2: Agentes i5/OS do IBM Systems Director"
		},                
		{
			"AboutDialogTitle", "Tarefas Ativadas da IBM"
		}
		,

		{
			"LoginDialogTitle", "Login das Tarefas Ativadas da IBM"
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
			"nativemof.name", "N\u00EDvel 2: Agentes do IBM Systems Director"
		}
		,        

		{
			"ProductLicenseLabel", "N\u00EDvel 2: Agentes do IBM Systems Director"
		}
		,
		{
			"extension.vendor","IBM "
		},

		{
			"MainConsoleTitle", "Tarefas Ativadas da IBM"
		}
		,		

		{
			"add.object.title", "Sistemas"
		}		
		,

		{
			"UserGuideName", "Centro de Informa\u00E7\u00F5es do IBM Systems Director"
		}
		,		

	    {
	    	"console.extension.name", "Tarefas Ativadas do IBM Systems Director"
 		}
	    ,
		
		{
			"HelpNavigatorTitle", "Ajuda das Tarefas Ativadas da IBM"
		}
		,


		{
			"AboutDialogAccessibilityDesc", "IBM Systems Director Vers\u00E3o {0}, (C) Copyright IBM Corp. 1999, 2008. Todos os Direitos Reservados. "
		},
		
		{
			"FullProductName", "IBM Systems Director"
		}

	};
}
