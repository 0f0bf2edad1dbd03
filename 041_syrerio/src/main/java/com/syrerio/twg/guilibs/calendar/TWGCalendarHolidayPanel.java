/*
 * Builds a read-only holiday view. It loads the calendar preferences, reads the calendar texts in
 * their locale, and places a titled box holding a scrolling list inside an etched, padded panel.
 * The JList is created with no data, so it always shows empty.
 */
package com.syrerio.twg.guilibs.calendar;

import com.syrerio.twg.guilibs.TWGDialogPanel;

import java.awt.BorderLayout;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;

/**
 * TWGCalendarHolidayPanel lists the holidays currently defined. The calendar preferences hold
 * no holidays, so the list is empty.
 */
public class TWGCalendarHolidayPanel extends TWGDialogPanel
{
    private static final long serialVersionUID = 1602545937717463286L;

    public TWGCalendarHolidayPanel()
    {
        TWGCalendarPrefs cp = new TWGCalendarPrefs().loadCalendarPrefs();
        ResourceBundle calendarResources = ResourceBundle.getBundle(
            "com.syrerio.twg.guilibs.calendar.TWGCalendarResources", cp.ivLocale);

        setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
        TWGDialogPanel p = new TWGDialogPanel(new BorderLayout());
        p.setName("p");
        p.setBorder(new CompoundBorder(new EtchedBorder(), new EmptyBorder(10, 10, 10, 10)));
        TWGDialogPanel gb = new TWGDialogPanel(new BorderLayout());
        gb.setBorder(BorderFactory.createTitledBorder(calendarResources.getString("calHolidays")));
        // The BorderLayout centre stretches the scroll pane to the box's size, and a longer list
        // would scroll inside it.
        gb.add(new JScrollPane(new JList()), BorderLayout.CENTER);
        p.add(gb, BorderLayout.CENTER);
        add(p);
    }
}
