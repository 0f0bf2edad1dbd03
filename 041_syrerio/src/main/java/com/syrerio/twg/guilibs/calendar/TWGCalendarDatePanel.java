/*
 * Builds a read-only view of the date settings. It loads the calendar preferences, reads the
 * calendar texts in their locale, and fills one etched, padded panel. The panel holds a titled box
 * for each of the two date styles, each showing the style's pattern and today's date formatted
 * with it, then a box naming the default time zone. All values are computed once, when the panel
 * is built.
 */
package com.syrerio.twg.guilibs.calendar;

import com.syrerio.twg.guilibs.TWGDialogPanel;

import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.ResourceBundle;
import java.util.TimeZone;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JLabel;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;

/**
 * TWGCalendarDatePanel shows the date settings of the Calendar Preferences dialog: the formal
 * and informal date formats of the preferences' locale, each with today's date as an example,
 * and the time zone.
 */
public class TWGCalendarDatePanel extends TWGDialogPanel
{
    private static final long serialVersionUID = 4326219655437286521L;

    public TWGCalendarDatePanel()
    {
        // loadCalendarPrefs returns a fresh instance for the default locale, so cp.ivLocale drives
        // both the bundle lookup and every format below.
        TWGCalendarPrefs cp = new TWGCalendarPrefs().loadCalendarPrefs();
        ResourceBundle calendarResources = ResourceBundle.getBundle(
            "com.syrerio.twg.guilibs.calendar.TWGCalendarResources", cp.ivLocale);
        Date today = new Date();

        setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
        TWGDialogPanel p = new TWGDialogPanel();
        p.setName("p");
        p.setBorder(new CompoundBorder(new EtchedBorder(), new EmptyBorder(10, 10, 10, 10)));
        // Three rows: the two format boxes from the loop, then the time-zone box.
        p.setLayout(new GridLayout(3, 1));

        // The formal format is the locale's full one, the informal its short one.
        int[] styles = { DateFormat.FULL, DateFormat.SHORT };
        String[] titles = { "calDateFormal", "calDateInformal" };
        String[] examples = { "calDateFormalExample", "calDateInformalExample" };
        for (int i = 0; i < styles.length; i++)
        {
            DateFormat df = DateFormat.getDateInstance(styles[i], cp.ivLocale);
            TWGDialogPanel gb = new TWGDialogPanel(new GridLayout(2, 1));
            gb.setBorder(BorderFactory.createTitledBorder(calendarResources.getString(titles[i])));
            // toPattern shows the raw pattern, for example M/d/yy for the SHORT style in the
            // United States; the example label below shows it applied.
            gb.add(new JLabel(((SimpleDateFormat)df).toPattern()));
            gb.add(new JLabel(calendarResources.getString(examples[i]) + ": " + df.format(today)));
            p.add(gb);
        }

        TWGDialogPanel tz = new TWGDialogPanel(new FlowLayout(FlowLayout.LEFT));
        tz.setBorder(BorderFactory.createTitledBorder(calendarResources.getString("calDateTimeZone")));
        // getDisplayName(Locale) gives the long standard-time name in the preferences' locale,
        // whatever the season.
        tz.add(new JLabel(TimeZone.getDefault().getDisplayName(cp.ivLocale)));
        p.add(tz);
        add(p);
    }
}
