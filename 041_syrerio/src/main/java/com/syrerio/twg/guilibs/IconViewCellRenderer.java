package com.syrerio.twg.guilibs;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.console.TWGConsoleColor;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Rectangle;

import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

/**
 * This class is the default renderer for displaying items in TWGIconView.
 * A cell renderer is an instance of a JLabel that is added and positioned when rendering occurs.
 * This default renderer sets up the text, font, background, foreground and icon for the item
 * that it is displaying.  Further customization can be achieved by subclassing this class and
 * overriding the getIconViewCellRendererComponent() method.
 */
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
public class IconViewCellRenderer
extends JLabel 
{
	private static final long serialVersionUID = -3956244849103556693L;

	/**
	 * These are set per call and read later by paint(). A single renderer is reused for every
	 * cell, so they always describe the most recently configured item.
	 */
	protected boolean selected;
	protected boolean targeted;
	
	/**
	 * The static colors are fetched once, when the class is initialized.
	 */
	protected static final Color unSelectedBgndColor = TWGConsoleColor.getWhiteColor();
	protected static final Color selectedBgndColor   = TWGConsoleColor.getTextHighlightColor();

	protected static final Color unSelectedFgndColor = TWGConsoleColor.getTextTextColor(); 
	protected static final Color selectedFgndColor   = TWGConsoleColor.getTextHighlightTextColor();

	protected Color textColor    = unSelectedFgndColor;
	protected Color textBkgnd    = unSelectedBgndColor;
	
	protected Color selTextColor = selectedFgndColor;
	protected Color selTextBkgnd = selectedBgndColor;
	protected Font textFont = null;
	/**
	 * Defaults to true, so selected cells use the Tree selection colors until setMenuTarget(false)
	 * is called.
	 */
	protected boolean menuTarget = true;


	/**
	 * Default constructor.
	 */
	public IconViewCellRenderer()
	{
	 	super();
	}


	
	/**
	 * Configure the renderer based on the (value of) the list item.
	 *
	 * @param iconv - TWGIconView object that contains this cell.
	 * @param value - Object at this location.  Only UFTreeListViewObject values are rendered;
     *                other values leave the renderer unchanged.
	 * @param selected - A boolean indicating if this item is selected.
	 * @param index - Index of the item.
	 * @return Returns the UFTree IconView cell Renderer.
	 */
	public Component getIconViewCellRendererComponent( TWGIconView iconv, 
                                                       Object      value,  
                                                       boolean     selected,
                                                       int         index )
	{
		// Any other value leaves all fields as the previous call set them, so this item is painted
		// with the last item's text, icon and colors.
		if (value instanceof UFTreeListViewObject) {

			setText(((UFTreeListViewObject)value).getCaption());				// Set the (node) text on the label.
			setFont(iconv.getFont());											// Use the font of the icon view.
			getAccessibleContext().setAccessibleName(getText());
			getAccessibleContext().setAccessibleDescription(iconv.getAccessibleContext().getAccessibleDescription());
			// The icon size follows the icon view's mode at each call, so switching modes takes
			// effect on the next render.
			if (iconv.areLargeIconsSet())
				setIcon(((UFTreeListViewObject)value).getLargeImage());		// Use the large icon of the object.
			else
				setIcon(((UFTreeListViewObject)value).getImage());	// Use the small icon of the object.
			if (iconv.isListViewSet()) {
				// Set Text to the right
				setVerticalTextPosition(JLabel.CENTER);
				setHorizontalTextPosition(JLabel.RIGHT);
				setHorizontalAlignment(JLabel.LEFT);
			} else {
				// Set Text to the bottom
				setVerticalTextPosition(JLabel.BOTTOM);
				setHorizontalTextPosition(JLabel.CENTER);
				setHorizontalAlignment(JLabel.CENTER);
			} /* endif */

			// Text Color: use the caption color if set, otherwise the color of the icon view,
			// otherwise the default unselected color
			if ( (textColor = ((UFTreeListViewObject)value).getCaptionForegroundColor()) == null) {
				// Each assignment happens inside its condition, so textColor ends up holding the
				// first non-null of caption color, view color and default.
				if ( (textColor = iconv.getForeground()) == null) {
					textColor = unSelectedFgndColor;
				} // end if

			}
	
			// Text Bkgnd: use the caption color if set, otherwise the color of the icon view,
			// otherwise the default unselected color
			if ( (textBkgnd = ((UFTreeListViewObject)value).getCaptionBackgroundColor()) == null) {
				if ( (textBkgnd = iconv.getBackground()) == null) {
					textBkgnd = unSelectedBgndColor;
				} // end if
			}
			
			// Font
			if ( (textFont = ((UFTreeListViewObject)value).getCaptionFont()) == null) {
				textFont = iconv.getFont();
			} // end if
			setFont(textFont);
			
			// These are stored here because paint() has no access to the value and reads only
			// these fields.
			this.selected = selected;
            this.targeted = ((UFTreeListViewObject)value).isATarget();

		} // end if

		return this;															// Return self.

	} // end getIconViewCellRendererComponent



	/**
     * Overrides swing paint method.
     *
     * @param g Graphics with which to paint
	 */
	public void paint(Graphics g) {
		Icon icon = getIcon();
		
		
		// Selected colors are looked up in UIManager at paint time, so they follow the current
		// look and feel. textColor and textBkgnd apply only to unselected cells.
		if (selected)
		{
			if (menuTarget)
			{
				// This sets the label foreground that super.paint() uses for the text. The
				// graphics color set next is only the fill color.
				setForeground(UIManager.getColor("Tree.selectionForeground"));
				g.setColor(UIManager.getColor("Tree.selectionBackground"));
			}
			else {
				setForeground(UIManager.getColor("unfocusedMenuTargetText"));
				g.setColor(UIManager.getColor("unfocusedMenuTargetBackground"));
			}
		} else {
			setForeground(textColor);
			g.setColor(textBkgnd);		
		} // end if

		// Paint the text background.  This is done by getting the bounding rectangle for the label
		// and painting that with the saved background color specified.
		//
		if ((icon != null) && (getText() != null))
		{
		    // Need to get/calculate drawing locations and dial out to
			// methods that do the actual layout.
            
            FontMetrics fm = g.getFontMetrics();
		    // layoutCompoundLabel fills iconR and textR with the positions JLabel itself will use,
		    // so the fill covers just the caption and not the icon.
		    Rectangle iconR = new Rectangle();
		    Rectangle textR = new Rectangle();
            Rectangle viewR = new Rectangle(getSize());
            
            
            SwingUtilities.layoutCompoundLabel(fm, 
                                               getText(),
                                               getIcon(),
                                               getVerticalAlignment(), 
                                               getHorizontalAlignment(),
                                               getVerticalTextPosition(), 
                                               getHorizontalTextPosition(),
                                               viewR, 
                                               iconR, 
                                               textR,
                                               getIconTextGap() );
            if (targeted)
            {
                // Target items get a darker, raised 3D fill to set them apart from plain
                // selection.
                g.setColor(g.getColor().darker());
                g.fill3DRect(textR.x, textR.y, textR.width, textR.height, true);
            } else {
                g.fillRect( textR.x, textR.y, textR.width, textR.height );
            }
                
		} else {

			//
			// No icon or no text, so paint the background of the whole label.
			//
            g.fillRect( 0, 0, getWidth()-1, getHeight()-1 );            
		}
		
		// This runs last so the icon and text are drawn on top of the background fill.
		super.paint(g);
	} //end paint()

    /**
     * Sets flag to determine cell color.
     * If this flag has a 'true' value, a selected cell will be painted with 'Tree selection' colors,
     * otherwise it will be painted with the 'unfocused' menu target colors
     *
     * @param isMTarget true = menu target is in the focus, 
     *                  false = menu target is not selected in the Tree
     */
    public void setMenuTarget( boolean isMTarget )
    {
        menuTarget = isMTarget;
    }

    /**
     * Returns the flag that determines the selected cell color.
     * @return true if selected cells are painted with 'Tree selection' colors
     */
    public boolean isMenuTarget()
    {
        return menuTarget;
    }

} // end IconViewCellRenderer
