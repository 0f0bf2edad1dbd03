package com.syrerio.twg.guilibs.calendar;

import java.util.Calendar;
import java.util.Locale;
import java.util.Vector;

/**
 * The calendar preferences: the locale whose names and formats the calendar uses, the calendar
 * style, whether day and month names are abbreviated, the first day of the week and the weekend
 * days. Days are numbered 0 (Sunday) to 6 (Saturday), the order of the locale's day names.
 */
public class TWGCalendarPrefs
{
    /** The locale of the calendar's names and formats. */
    public Locale ivLocale;

    /** The calendar style, an index into the styles list: 0 is GREGORIAN, 7 JAPANESE_ERA_EN. */
    public int ivCalStyle = 0;

    /** Whether day names are abbreviated. */
    public boolean ivAbbDays = false;

    /** Whether month names are abbreviated. */
    public boolean ivAbbMonths = false;

    /** The first day of the week, 0 (Sunday) to 6. */
    public int ivFirstDayOfWeek;

    /** The weekend days, as Integers 0 (Sunday) to 6. */
    public Vector ivWeekend = new Vector();

    /**
     * Preferences for the default locale.
     */
    public TWGCalendarPrefs()
    {
        this(Locale.getDefault());
    }

    /**
     * Preferences for a locale: the Gregorian style, full names, the locale's first day of the
     * week, and Saturday and Sunday as the weekend.
     */
    public TWGCalendarPrefs(Locale locale)
    {
        ivLocale = locale;
        ivFirstDayOfWeek = Calendar.getInstance(locale).getFirstDayOfWeek() - Calendar.SUNDAY;
        ivWeekend.addElement(Integer.valueOf(Calendar.SUNDAY - Calendar.SUNDAY));
        ivWeekend.addElement(Integer.valueOf(Calendar.SATURDAY - Calendar.SUNDAY));
    }

    /**
     * Loads the preferences in force for this instance's locale. The program keeps no stored
     * calendar preferences (the dialogs' Apply and OK only report the action), so these are
     * the locale's preferences, as a new instance.
     *
     * @return the loaded preferences.
     */
    public TWGCalendarPrefs loadCalendarPrefs()
    {
        return new TWGCalendarPrefs(ivLocale);
    }
}
