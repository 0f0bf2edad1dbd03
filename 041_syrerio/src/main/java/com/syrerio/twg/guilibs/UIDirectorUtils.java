package com.syrerio.twg.guilibs;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;

import javax.swing.UIManager;

/**
 * Drawing helpers of the console look and feel's borders and icons.
 */
public class UIDirectorUtils
{
    /**
     * Draws a raised 3D border: top and left edges in one color, bottom and right in another.
     */
    public static void draw3DButtonBorder(Graphics g, int x, int y, int w, int h,
                                          Color topLeft, Color bottomRight)
    {
        Color old = g.getColor();
        g.setColor(topLeft);
        g.drawLine(x, y, x + w - 1, y);
        g.drawLine(x, y, x, y + h - 1);
        g.setColor(bottomRight);
        g.drawLine(x, y + h - 1, x + w - 1, y + h - 1);
        g.drawLine(x + w - 1, y, x + w - 1, y + h - 1);
        g.setColor(old);
    }

    /**
     * Draws the border of a pressed button: the raised border's colors swapped.
     */
    public static void drawPressed3DButtonBorder(Graphics g, int x, int y, int w, int h)
    {
        draw3DButtonBorder(g, x, y, w, h, UIManager.getColor("controlDkShadow"),
                           UIManager.getColor("controlLtHighlight"));
    }

    /**
     * Draws the flat one-color border of a disabled control.
     */
    public static void drawDisabledBorder(Graphics g, int x, int y, int w, int h, Color c)
    {
        Color old = g.getColor();
        g.setColor(c);
        g.drawRect(x, y, w - 1, h - 1);
        g.setColor(old);
    }

    /**
     * Draws a check mark, in the current color, inside a box of the given size at x, y.
     */
    public static void drawCheck(Component c, Graphics g, int x, int y, int size)
    {
        // The mark runs from the left third down to the bottom third and up to the top right,
        // two pixels thick.
        int left = x + size / 4;
        int midX = x + size * 2 / 5;
        int bottom = y + size * 3 / 4;
        int right = x + size * 3 / 4;
        int top = y + size / 4;
        int midY = bottom - (midX - left);
        for (int i = 0; i < 2; i++)
        {
            g.drawLine(left, midY + i, midX, bottom + i);
            g.drawLine(midX, bottom + i, right, top + i);
        }
    }
}
