package com.syrerio.twg.guilibs;

import java.awt.Color;
import java.awt.Image;

import javax.swing.JComponent;
import javax.swing.UIManager;

/***********************************************************************
 * The appearance of the console's windows: the colors of their parts,
 * indexed by the constants below, and whether views show a border and a
 * background image. A new instance takes the colors of the current look
 * and feel. While the look and feel dictates the colors (see
 * setIgnoreWindowAttributes), the look and feel's current colors are
 * given instead of the stored ones.
 ***********************************************************************
 */
public class WindowAttributes implements Cloneable
{
    /** Background of the console views (trees, lists, tables). */
    public static final int CONSOLE_BACKGROUND = 0;
    /** Text of the console views. */
    public static final int CONSOLE_FOREGROUND = 1;
    /** Background of labels. */
    public static final int LABEL_BACKGROUND = 2;
    /** Text of labels. */
    public static final int LABEL_FOREGROUND = 3;
    /** Text of the status bar. */
    public static final int STATUS_FOREGROUND = 4;
    /** Background of the status bar. */
    public static final int STATUS_BACKGROUND = 5;
    /** Background of panels. */
    public static final int PANEL_BACKGROUND = 6;
    /** Text of panels. */
    public static final int PANEL_FOREGROUND = 7;
    // indexes 8 to 10 are not used
    /** Background of the snap-in area. */
    public static final int SNAPIN_BACKGROUND = 11;
    /** Text of the snap-in area. */
    public static final int SNAPIN_FOREGROUND = 12;

    /** The look-and-feel key of each index's color. */
    private static final String[] KEYS = {
        "Tree.background", "Tree.foreground", "Label.background", "Label.foreground",
        "Label.foreground", "Menu.background", "Panel.background", "Label.foreground",
        null, null, null, "Menu.background", "Menu.foreground" };

    private static boolean ivIgnore = false;

    private Color[] ivColors = new Color[KEYS.length];
    private boolean ivBorderShowing = false;
    private Image   ivBackgroundImage = null;

    public WindowAttributes()
    {
        for (int i = 0; i < KEYS.length; i++)
            ivColors[i] = (KEYS[i] != null) ? UIManager.getColor(KEYS[i]) : null;
    }

    /***********************************************************************
     * Sets whether the look and feel's colors replace the stored ones, as
     * when an accessibility color scheme is in force.
     ***********************************************************************
     */
    public static void setIgnoreWindowAttributes(boolean ignore)
    {
        ivIgnore = ignore;
    }

    /***********************************************************************
     * @param index one of the color constants.
     * @return the color, or null for an unused index.
     ***********************************************************************
     */
    public Color getAppearanceColor(int index)
    {
        if (ivIgnore)
            return (KEYS[index] != null) ? UIManager.getColor(KEYS[index]) : null;
        return ivColors[index];
    }

    /** @return whether views show a border. */
    public boolean isBorderShowing()
    {
        return ivBorderShowing;
    }

    /** @return whether views show a background image. */
    public boolean isBackgroundImageShowing()
    {
        return ivBackgroundImage != null;
    }

    /** @return the background image of views, or null. */
    public Image getBackgroundImage()
    {
        return ivBackgroundImage;
    }

    /***********************************************************************
     * Gives components the colors of their parts.
     * @param consoles the console views.
     * @param labels   the labels; they show the background image, if any.
     * @param panels   the panels.
     ***********************************************************************
     */
    public void applyColors(JComponent[] consoles, ImageLabel[] labels, JComponent[] panels)
    {
        apply(consoles, CONSOLE_BACKGROUND, CONSOLE_FOREGROUND);
        apply(labels, LABEL_BACKGROUND, LABEL_FOREGROUND);
        for (int i = 0; i < labels.length; i++)
            labels[i].setImage(getBackgroundImage());
        apply(panels, PANEL_BACKGROUND, PANEL_FOREGROUND);
    }

    /***********************************************************************
     * Gives the status bar's components its colors.
     ***********************************************************************
     */
    public void applyStatusColors(JComponent[] comps)
    {
        apply(comps, STATUS_BACKGROUND, STATUS_FOREGROUND);
    }

    private void apply(JComponent[] comps, int background, int foreground)
    {
        for (int i = 0; i < comps.length; i++)
        {
            if (comps[i] != null)
            {
                comps[i].setBackground(getAppearanceColor(background));
                comps[i].setForeground(getAppearanceColor(foreground));
            }
        }
    }

    public Object clone()
    {
        try
        {
            WindowAttributes wa = (WindowAttributes)super.clone();
            wa.ivColors = ivColors.clone();
            return wa;
        }
        catch (CloneNotSupportedException e)
        {
            throw new InternalError(e.toString());
        }
    }
}
