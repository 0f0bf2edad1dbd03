/*
 * Supplies Spanish text for the console's product name, window titles, menu label, help title and
 * about-box strings through ListResourceBundle. ResourceBundle.getBundle picks this class from its
 * _es suffix when a Spanish locale is requested, and any key absent here falls through to the
 * parent bundle.
 */
package com.syrerio.twg.console;

import java.util.ListResourceBundle;

public class ProductResources_es extends ListResourceBundle
{
	/**
	 * ListResourceBundle calls this to build its key lookup; it returns the shared static array
	 * itself rather than a copy.
	 */
	public Object[][] getContents()
	{
		return contents;
	}

	/**
	 * Rows are {key, value} pairs whose keys must match what callers ask for; the
	 * AboutDialogAccessibilityDesc value keeps a {0} slot for argument substitution.
	 */
	private static final Object[][] contents =
	{
		{
			"ProductServerName", "Servidor de IBM Systems Director"
		}
		,

		{
			"as400.mof.name", "Nivel 2: Agentes de IBM Systems Director i5/OS"
		},        
		{
			"AboutDialogTitle", "Tareas iniciadas de IBM"
		}
		,

		{
			"LoginDialogTitle", "Inicio de sesi\u00F3n de tareas iniciadas de IBM"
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
			"nativemof.name", "Nivel 2: Agentes de IBM Systems Director" 
		}
		,
		
		{
			"ProductLicenseLabel", "Nivel 2: Agentes de IBM Systems Director"
		}
		,
		{
			"extension.vendor","IBM"
		},

		{
			"MainConsoleTitle", "Tareas iniciadas de IBM"
		}
		,		

		{
			"add.object.title", "Sistemas"
		}		
		,

		{
			"UserGuideName", "Centro de informaci\u00F3n de IBM Systems Director"
		}
		,		

	    {
	    	"console.extension.name", "Tareas iniciadas de IBM Systems Director"
 		}
	    ,
		
		{
			"HelpNavigatorTitle", "Ayuda de tareas iniciadas de IBM"
		}
		,


		{
			"AboutDialogAccessibilityDesc", "IBM Systems Director versi\u00F3n {0}, (C) Copyright IBM Corp. 1999, 2008. Reservados todos los derechos."
		},
		
		{
			"FullProductName", "IBM Systems Director"
		}
	};
}
