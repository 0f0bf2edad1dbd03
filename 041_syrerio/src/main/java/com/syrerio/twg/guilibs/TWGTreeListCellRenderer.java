package com.syrerio.twg.guilibs;

import com.syrerio.twg.console.TWGConsoleColor;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;

import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JTree;
import javax.swing.UIManager;
import javax.swing.tree.TreeCellRenderer;

/**
 * The tree renderer of a {@link UFTreeListView}: each {@link UFTreeListViewObject} row shows its
 * image (the expanded one when it is expanded) and caption, in the node's colors and font or
 * else the tree's. Selected rows take the look and feel's selection colors, disabled nodes the
 * inactive text color, and targets a raised background. One instance renders every row, so the
 * fields below describe the row handed over most recently.
 */
public class TWGTreeListCellRenderer extends JLabel implements TreeCellRenderer
{
    private static final long serialVersionUID = -6209626437432418565L;

    protected boolean focus;
    protected boolean selected;
    protected boolean targeted;
    protected boolean enabled;
    protected static final Color unSelectedBgndColor = TWGConsoleColor.getWhiteColor();
    protected static final Color unSelectedFgndColor = TWGConsoleColor.getTextTextColor();
    protected static final Color disabledFgndColor = TWGConsoleColor.getTextInactiveTextColor();
    protected Color textColor = unSelectedFgndColor;
    protected Color textBkgnd = unSelectedBgndColor;
    protected Font textFont = null;

    public TWGTreeListCellRenderer()
    {
        super();
    }

    /**
     * Values other than UFTreeListViewObjects are shown by their text alone.
     */
    public Component getTreeCellRendererComponent(JTree tree, Object value, boolean selected,
                                                  boolean expanded, boolean leaf, int row,
                                                  boolean hasFocus)
    {
        this.selected = selected;
        this.focus = hasFocus;
        textColor = tree.getForeground();
        textBkgnd = tree.getBackground();
        textFont = tree.getFont();
        targeted = false;
        enabled = tree.isEnabled();
        if (value instanceof UFTreeListViewObject)
        {
            UFTreeListViewObject obj = (UFTreeListViewObject)value;
            setText(obj.getCaption());
            setIcon((expanded && obj.useExpandImage()) ? obj.getExpandedImage() : obj.getImage());
            if (obj.getCaptionForegroundColor() != null)
                textColor = obj.getCaptionForegroundColor();
            if (obj.getCaptionBackgroundColor() != null)
                textBkgnd = obj.getCaptionBackgroundColor();
            if (obj.getCaptionFont() != null)
                textFont = obj.getCaptionFont();
            targeted = obj.isATarget();
            enabled = enabled && obj.isEnabled();
            getAccessibleContext().setAccessibleDescription(obj.getObjectDescription(expanded));
        }
        else
        {
            setText(String.valueOf(value));
            setIcon(null);
        }
        getAccessibleContext().setAccessibleName(getText());
        setFont(textFont);
        return this;
    }

    public void paint(Graphics g)
    {
        if (selected)
        {
            setForeground(UIManager.getColor("Tree.selectionForeground"));
            g.setColor(UIManager.getColor("Tree.selectionBackground"));
        }
        else
        {
            setForeground(enabled ? textColor : disabledFgndColor);
            g.setColor(textBkgnd);
        }
        // The background goes behind the text only, right of the icon.
        Icon icon = getIcon();
        int offset = (icon != null) ? icon.getIconWidth() + getIconTextGap() - 1 : 0;
        if (targeted)
        {
            g.setColor(g.getColor().darker());
            g.fill3DRect(offset, 0, getWidth() - 1 - offset, getHeight() - 1, true);
        }
        else
            g.fillRect(offset, 0, getWidth() - 1 - offset, getHeight() - 1);
        if (focus)
        {
            g.setColor(UIManager.getColor("Tree.selectionBorderColor"));
            g.drawRect(offset, 0, getWidth() - 1 - offset, getHeight() - 1);
        }
        super.paint(g);
    }

    public Dimension getPreferredSize()
    {
        Dimension dim = super.getPreferredSize();
        // room for the focus rectangle
        if (dim != null)
            dim.width += 3;
        return dim;
    }
}
