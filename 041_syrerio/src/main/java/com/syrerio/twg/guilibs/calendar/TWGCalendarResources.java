/*
 * Supplies the English texts of the calendar widgets as a ListResourceBundle.
 * ResourceBundle.getBundle finds it by the fully qualified class name that the panels pass. A
 * locale-specific bundle of the same base name overrides only the keys it defines.
 */
package com.syrerio.twg.guilibs.calendar;

import java.util.ListResourceBundle;

/**
 * Base bundle of the calendar widgets' texts, with the keys that the code reads. The locale
 * bundles of the same base name fall back to it.
 */
public class TWGCalendarResources extends ListResourceBundle {
	/**
	 * ListResourceBundle builds its lookup table from this array on first use and keeps it, so the
	 * contents must stay fixed.
	 */
	public Object[][] getContents() { return contents; }

	/**
	 * Each row pairs a key with its text. A key absent both here and in the locale bundle makes
	 * getString throw MissingResourceException. TWGCalendarFieldTextAreaAccessibleDesc holds the
	 * MessageFormat placeholder {0}, which TWGCalendarField fills with its date pattern, so a
	 * translation must keep it.
	 */
	private static final Object[][] contents = {
			{ "CalendarPreferencesTitle", "Calendar Preferences"},
			{ "calStyleTab", "Style"},
			{ "calDateTab", "Date"},
			{ "calPrefTab", "Color/Font"},
			{ "calHolidayTab", "Holidays"},
			{ "calStyles", "Calendar styles"},
			{ "GREGORIAN", "Gregorian calendar"},
			{ "HIJRI_ARABIC", "Islamic calendar, Arabic numerals"},
			{ "HIJRI_ARABIC_EN", "Islamic calendar, Arabic numerals, English transliteration"},
			{ "HIJRI_HINDI", "Islamic calendar, Hindi numerals"},
			{ "HEBREW", "Hebrew calendar"},
			{ "HEBREW_EN", "Hebrew calendar, English transliteration"},
			{ "JAPANESE_ERA", "Japanese era calendar, in kanji"},
			{ "JAPANESE_ERA_EN", "Japanese era calendar, in romaji"},
			{ "calAbbDays", "Abbreviated days"},
			{ "calAbbMonths", "Abbreviated months"},
			{ "calFDOW", "First day of the week"},
			{ "calWeekends", "Weekend days"},
			{ "calDateFormal", "Formal date format"},
			{ "calDateFormalExample", "Formal date format example"},
			{ "calDateInformal", "Informal date format"},
			{ "calDateInformalExample", "Informal date format example"},
			{ "calDateTimeZone", "Time zone"},
			{ "calPrefColour", "Colors"},
			{ "calPrefFont", "Font"},
			{ "calPrefPoint", "Points"},
			{ "calClrBack", "Background"},
			{ "calClrFore", "Foreground"},
			{ "calClrCurrent", "Current day"},
			{ "calClrHoliday", "Holiday"},
			{ "calClrWeekend", "Weekend days"},
			{ "calClrSelected", "Selected day"},
			{ "calHolidays", "Currently defined holidays"},
			{ "SetDateTitle", "Set Date"},
			{ "DateToSet", "Date"},
			{ "TWGCalendarFieldTextAreaAccessibleName", "Date entry field"},
			{ "TWGCalendarFieldTextAreaAccessibleDesc", "Type a date using the format: {0}."},
	};
}
