package com.syrerio.twg.guilibs;

import java.util.ListResourceBundle;

/**
 * Base bundle of the texts that the console's windows share (buttons and menus), with the keys
 * that the code reads. The locale bundles of the same base name fall back to it.
 */
public class GeneralResources extends ListResourceBundle
{
	private static final Object[][] contents =
	{
		{"OKButton", "OK"},
		{"OKButtonAccessibleDesc", "Click OK to accept the current selections."},
		{"ApplyButton", "Apply"},
		{"ApplyButtonAccessibleDesc", "Click Apply to apply the current settings."},
		{"CancelButton", "Cancel"},
		{"CancelButtonAccessibleDesc", "Click Cancel to cancel this dialog."},
		{"HelpButton", "Help"},
		{"HelpButtonAccessibleDesc", "Click Help to view help for this window."},
		{"RemoveButton", "Remove"},
		{"FileMenu", "File"},
		{"EditMenu", "Edit"},
		{"HelpMenu", "Help"},
		{"MenuAccessibleDesc", "Click to select from the {0} menu."},
		{"OpenMenuItem", "Open"},
		{"OpenMenuItemAccessibleDesc", "Click Open to open the current selection."},
		{"CloseMenuItem", "Close"},
		{"CloseMenuItemAccessibleDesc", "Click Close to close this window."},
		{"RemoveMenuAccessibleDesc", "Click Remove to remove the currently selected item from this location."},
		{"FindNextMenuItem", "Find Next"},
		{"FindNextMenuItemAccessibleDesc", "Click Find Next to find the next occurrence of the text."},
		{"HelpContentMenuAccessibleDesc", "Click to view the help for {0}."},
	};

	public Object[][] getContents() {return contents;}
}
