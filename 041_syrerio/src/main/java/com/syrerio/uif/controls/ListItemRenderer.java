package com.syrerio.uif.controls;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.console.TWGConsoleColor;

import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.ListCellRenderer;

/**
 * Renderer class for items in list.
 * 
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n" 
		+ "(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\n"
		+ "US Government Users Restricted Rights - Use, duplication or\n"
		+ "disclosure restricted by GSA ADP Schedule Contract with\n"
		+ "IBM Corp.\n\n\n")
public class ListItemRenderer
	extends      JLabel
	implements   ListCellRenderer
{

	/**
	 * Renderer for string items in a list.
	 */
	public ListItemRenderer()
	{
		// JLabel is not opaque by default, so without this the selection and list background
		// colors set below would never be painted.
		setOpaque( true );
		setName("ListItemRenderer");
	}

	/**
	 * Create render string.
	 * 
	 * @param list  - the list the string will go into.
	 * @param string - the item text.
	 * @param index - the index for the item.
	 * @param isSelected - boolean that indicates if the item has been selected.
	 * @param cellHasFocus - not currently used.
	 * @return the render string.
	 */
	public Component getListCellRendererComponent(JList list, Object string, int index, boolean isSelected, boolean cellHasFocus)
	{
		// The same label is returned for every cell, so a null item keeps the text and colors of
		// whichever cell was drawn before it.
		if ( null != string )
		{
			// Items must be Strings; any other type fails the cast.
			setText(" " + (String)string + "  " );

			if ( true == isSelected )
			{
				setBackground( TWGConsoleColor.getTextHighlightColor() );
				setForeground( TWGConsoleColor.getWhiteColor() );
			}
			else
			{
				setBackground( list.getBackground() );
				setForeground( TWGConsoleColor.getBlackColor() );
			}
		}
		return( this );
	}

}
