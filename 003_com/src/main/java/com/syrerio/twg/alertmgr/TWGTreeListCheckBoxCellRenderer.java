/*
 * Draws each JTree row as a check box with an icon and caption, taking its state from a
 * TWGEventTypeTreeObj node. getTreeCellRendererComponent copies the node's caption, icon, colours,
 * font and flags into this one shared instance and returns it. paint then reads those fields to
 * set the box state and colours and to fill the row background before the superclass draws. The
 * tree reuses the same instance for every row, so paint must follow the configure call for that
 * row. A value of any other type leaves the previous row's state in place.
 */
package com.syrerio.twg.alertmgr;

import com.syrerio.twg.console.TWGConsoleColor;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Rectangle;

import javax.swing.Icon;
import javax.swing.JCheckBox;
import javax.swing.JTree;
import javax.swing.UIManager;
import javax.swing.tree.TreeCellRenderer;

public class TWGTreeListCheckBoxCellRenderer extends JCheckBox
                                             implements TreeCellRenderer {
    
    /**
     * Per-row flags written while configuring and read by paint; selected is the tree's row
     * selection, while checked is what the box shows.
     */
    protected boolean focus;
    protected boolean selected;
    protected boolean targeted;
    protected boolean enabled;
    protected boolean checked;
    protected static final Color unSelectedBgndColor = TWGConsoleColor.getWhiteColor();
    protected static final Color selectedBgndColor = TWGConsoleColor.getTextHighlightColor();
    protected static final Color unSelectedFgndColor = TWGConsoleColor.getTextTextColor();
    protected static final Color selectedFgndColor = TWGConsoleColor.getTextHighlightTextColor();
    protected static final Color disabledFgndColor = TWGConsoleColor.getTextInactiveTextColor();
    protected Color textColor = unSelectedFgndColor;
    protected Color textBkgnd = unSelectedBgndColor;
    protected Color selTextColor = selectedFgndColor;
    protected Color selTextBkgnd = selectedBgndColor;
    protected Color disTextColor = disabledFgndColor;
    protected Color bordSelColor = UIManager.getColor("Tree.selectionBorderColor");
    protected Font textFont = null;
    
    public TWGTreeListCheckBoxCellRenderer() {
        super();
    }
    
    /**
     * Always returns this; it only fills fields, and the tree sizes and paints the returned
     * component afterwards, which uses them.
     */
    public Component getTreeCellRendererComponent(JTree tree, Object value,
                                                  boolean selected,
                                                  boolean expanded, boolean leaf,
                                                  int row, boolean hasFocus) {


        if (value instanceof TWGEventTypeTreeObj) {
            String caption = ((TWGEventTypeTreeObj)value).getCaption();

            getAccessibleContext().setAccessibleName(caption);
            getAccessibleContext().setAccessibleDescription(tree.getAccessibleContext().getAccessibleDescription());

            setText(caption);
            
            // The expanded image is used only when the row is expanded and the node asks for it;
            // otherwise the normal image is shown.
            if (expanded && ((TWGEventTypeTreeObj)value).useExpandImage())
                setIcon(((TWGEventTypeTreeObj)value).getExpandedImage());
            else
                setIcon(((TWGEventTypeTreeObj)value).getImage());
            
            // Colour fallback goes node, then tree, then the static default: a node with no
            // caption colour in a tree with a black foreground gets black text.
            if ((textColor = ((TWGEventTypeTreeObj)value).getCaptionForegroundColor()) == null)
                if ((textColor = tree.getForeground()) == null)
                    textColor = unSelectedFgndColor;

            if ((textBkgnd = ((TWGEventTypeTreeObj)value).getCaptionBackgroundColor()) == null)
                if ((textBkgnd = tree.getBackground()) == null)
                    textBkgnd = unSelectedBgndColor;

            if ((textFont = ((TWGEventTypeTreeObj)value).getCaptionFont()) == null)
                textFont = tree.getFont();
            setFont(textFont);
            
            // In a disabled tree every box draws unchecked, whatever the node holds.
            if ( ! tree.isEnabled() )
                this.checked = false;
            else
                checked = ((TWGEventTypeTreeObj)value).isSelected();

            // Kept in fields because paint receives no row or node and relies on this last call.
            this.selected = selected;
            this.focus    = hasFocus;
            targeted      = ((TWGEventTypeTreeObj)value).isATarget();
            enabled       = ((TWGEventTypeTreeObj)value).isEnabled();
        }
        
        return this;
    }
    
    public void paint(Graphics g) {
        int offset;
        Icon icon = getIcon();
        
        // The box state is applied here, at paint time, so the box shows the checked value of the
        // row now being drawn.
        setSelected(this.checked);

        // A selected row takes the look and feel's selection colours and ignores the node colours
        // and the enabled flag.
        if ( this.selected ) {
            setForeground(UIManager.getColor("Tree.selectionForeground"));
            setBackground(UIManager.getColor("Tree.selectionBackground"));
        }
        else {
            if ( enabled ) {
                setForeground(textColor);
            }
            else {
                setForeground(disTextColor);
            }
                
            setBackground(textBkgnd);
        }
        
        // The fill skips the icon's width and uses the cell's background colour. With a
        // 16-pixel icon on a 100x20 cell the rectangle is x=16, y=0, 83 wide, 19 high.
        g.setColor(getBackground());
        if (icon != null && getText() != null) {
            offset = icon.getIconWidth();
                
            Rectangle r =
                new Rectangle(offset, 0, getWidth() - 1 - offset, getHeight() - 1);
                
            // For example, a background of (40, 40, 40) has every channel under 80 and is
            // brightened twice, while (200, 200, 200) fails the test and is darkened once;
            // targeted rows also get a raised 3D fill.
            if (targeted) {
                // Lighten dark colors and darken light ones so targets stand out
                if (g.getColor().getRed() < 80 &&
                    g.getColor().getGreen() < 80 &&
                    g.getColor().getBlue() < 80)
                    g.setColor(g.getColor().brighter().brighter());
                else 
                    g.setColor(g.getColor().darker());
                    
                g.fill3DRect(r.x, r.y, r.width, r.height, true);
            }
            else {
                g.fillRect(r.x, r.y, r.width, r.height);
            }
                
            if (focus) {
                g.setColor(bordSelColor);

                g.drawRect(r.x, r.y, r.width, r.height);
            }
        }
        else {
            // Without an icon or text the whole cell is filled flat, and a targeted row gets no
            // emphasis in this branch.
            g.fillRect(0, 0, getWidth() - 1, getHeight() - 1);
            
            if (focus && getText() != null) {
                g.setColor(bordSelColor);
                
                Rectangle r = new Rectangle(0, 0, getWidth() - 1, getHeight() - 1);
            
                g.drawRect(r.x, r.y, r.width, r.height);
            }
        }
        
        // Called last so the box, icon and caption draw over the background just filled.
        super.paint(g);
    }

    /**
     * Widens the superclass preference by three pixels, so 120 becomes 123; a null size passes
     * through unchanged.
     */
    public Dimension getPreferredSize() {
        Dimension dim = super.getPreferredSize();
        
        if (dim != null) {
            dim.width += 3;
        }
            
        return dim;
    }
}
