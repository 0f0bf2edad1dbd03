/*
 * Builds a read-only view of the calendar's appearance from the current look-and-feel defaults:
 * one etched panel split into two columns, a titled box of color swatches and a titled box naming
 * the menu font. Each swatch is a label whose text comes from the calendar bundle in the
 * preferences' locale and whose thick border is painted in the matching UIManager color. Values
 * are read once, when the panel is built, so a later look-and-feel change is not reflected.
 */
package com.syrerio.twg.guilibs.calendar;

import com.syrerio.twg.guilibs.TWGDialogPanel;

import java.awt.Color;
import java.awt.Font;
import java.awt.GridLayout;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JLabel;
import javax.swing.UIManager;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;
import javax.swing.border.LineBorder;

/**
 * TWGCalendarPrefPanel shows the colors and the font that the calendar paints its days in,
 * which the look and feel gives (see UIDirectorCalendarSelectionButtonUI): background,
 * foreground, today, holidays, weekend days and the selected day.
 */
public class TWGCalendarPrefPanel extends TWGDialogPanel
{
    private static final long serialVersionUID = -2913370584870853925L;

    /** Each color's label key and look-and-feel key. */
    private static final String[][] COLORS = {
        { "calClrBack", "Menu.background" },
        { "calClrFore", "Menu.foreground" },
        { "calClrCurrent", "Blue.foreground" },
        { "calClrHoliday", "Red.foreground" },
        { "calClrWeekend", "Menu.foreground" },
        { "calClrSelected", "Cyan.background" } };

    public TWGCalendarPrefPanel()
    {
        TWGCalendarPrefs cp = new TWGCalendarPrefs().loadCalendarPrefs();
        ResourceBundle calendarResources = ResourceBundle.getBundle(
            "com.syrerio.twg.guilibs.calendar.TWGCalendarResources", cp.ivLocale);

        setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
        TWGDialogPanel p = new TWGDialogPanel(new GridLayout(1, 2));
        p.setName("p");
        p.setBorder(new CompoundBorder(new EtchedBorder(), new EmptyBorder(10, 10, 10, 10)));

        // One grid row for each COLORS entry, six in all.
        TWGDialogPanel gb = new TWGDialogPanel(new GridLayout(COLORS.length, 1));
        gb.setBorder(BorderFactory.createTitledBorder(calendarResources.getString("calPrefColour")));
        for (int i = 0; i < COLORS.length; i++)
        {
            JLabel swatch = new JLabel(calendarResources.getString(COLORS[i][0]));
            Color c = UIManager.getColor(COLORS[i][1]);
            // A key the look and feel does not define yields null; that label then shows its text
            // with no swatch border instead of failing.
            if (c != null)
            {
                // A 6-pixel line in the color forms the swatch, and 4 pixels of left padding keep
                // the text off it.
                swatch.setBorder(new CompoundBorder(new LineBorder(c, 6), new EmptyBorder(0, 4, 0, 0)));
            }
            gb.add(swatch);
        }
        p.add(gb);

        Font f = UIManager.getFont("Menu.font");
        gb = new TWGDialogPanel(new GridLayout(2, 1));
        gb.setBorder(BorderFactory.createTitledBorder(calendarResources.getString("calPrefFont")));
        // With no Menu.font default, the font box stays empty.
        if (f != null)
        {
            gb.add(new JLabel(f.getFamily()));
            // Shows the point size followed by the localized unit word, for example 12 Points.
            gb.add(new JLabel(f.getSize() + " " + calendarResources.getString("calPrefPoint")));
        }
        p.add(gb);
        add(p);
    }
}
