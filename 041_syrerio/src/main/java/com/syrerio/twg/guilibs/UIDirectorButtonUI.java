package com.syrerio.twg.guilibs;

import java.awt.Graphics;
import java.awt.Rectangle;

import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicGraphicsUtils;
import javax.swing.UIManager;
import javax.swing.plaf.basic.BasicButtonUI;

/**
 * The console look and feel's button delegate: basic buttons with a dashed focus rectangle
 * around the whole button.
 */
public class UIDirectorButtonUI extends BasicButtonUI
{
    /** One shared instance; it keeps no per-button state. */
    private static final UIDirectorButtonUI buttonUI = new UIDirectorButtonUI();

    public static ComponentUI createUI(JComponent c)
    {
        return buttonUI;
    }

    /**
     * Paints the focus rectangle two pixels inside the button. The rectangles of the text and
     * icon are not needed and may be null.
     */
    protected void paintFocus(Graphics g, AbstractButton b, Rectangle viewRect,
                              Rectangle textRect, Rectangle iconRect)
    {
        g.setColor(UIManager.getColor("Button.focus"));
        BasicGraphicsUtils.drawDashedRect(g, 2, 2, b.getWidth() - 4, b.getHeight() - 4);
    }
}
