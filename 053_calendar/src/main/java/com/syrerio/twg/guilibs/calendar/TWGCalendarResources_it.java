/*
 * Supplies the Italian strings for the calendar component as a ListResourceBundle.
 * ResourceBundle.getBundle picks this class for Italian locales through its _it suffix, and the
 * inherited lookup reads the key/value table that getContents returns. The keys cover button
 * labels, tab titles, accessible names and descriptions, calendar-system names, mnemonics and
 * error messages. Any key absent here is resolved through the bundle's parent chain.
 */
package com.syrerio.twg.guilibs.calendar;

import java.util.ListResourceBundle;

/**
 * Holds no instance state: every instance serves the same static table, and the inherited
 * getString and getObject methods do the lookups.
 */
public class TWGCalendarResources_it extends ListResourceBundle {
	/**
	 * ListResourceBundle calls this when it first builds its lookup table, so the array returned
	 * here fixes which keys the bundle answers. Each row must be a two-element pair of String key
	 * and value, and a null key or value makes that loading fail with NullPointerException.
	 */
	public Object[][] getContents() { return contents; }

	/**
	 * Rows follow no sorted order, since lookup goes by key. Accented letters and the two Japanese
	 * era characters are written as Unicode escapes, which keeps this source ASCII. The
	 * TWGCalendarFieldTextAreaAccessibleDesc text holds a {0} slot that must be filled with the
	 * expected date format before it is shown. Each *_mnemonic value is a single letter paired
	 * with the label of the same stem, such as setDate and setDate_mnemonic.
	 */
	private static final Object[][] contents = { 
			{ "HolidayName", "Nome festivit\u00E0"},
			{ "calContrain", "Forza selezione data"},
    		{ "TWGCalendarMonthUpButtonAccessibleDesc", "Fare clic per accedere al mese successivo."},
			{ "calDateTab", "Data"},
			{ "calHolidayTab", "Festivit\u00E0"},
			{ "calHolidays", "Festivit\u00E0 attualmente definite"},
    		{ "TWGCalendarMonthDownButtonAccessibleDesc", "Fare clic per accedere al mese precedente."},
    		{ "TWGCalendarSelectionButtonNextMonthAccessibleDesc", "Questa data non \u00E8 selezionabile poich\u00E9 appartiene al mese successivo."},
			{ "calDateTimeZone", "Fuso orario"},
			{ "goToToday_mnemonic", "O"},
			{ "calClrCurrent", "Giorno corrente"},
			{ "calStyles", "Stili calendario"},
	  		{ "TWGCalendarYearUpButtonAccessibleDesc", "Fare clic per accedere all'anno successivo."},
			{ "calStyleTab", "Stile"},
	  		{ "TWGCalendarSelectionButtonPreviousMonthAccessibleDesc", "Questa data non \u00E8 selezionabile poich\u00E9 appartiene al mese precedente."},
			{ "TWGCalendarFieldTextAreaAccessibleDesc", "Immettere una data utilizzando il formato: {0}."},
			{ "HIJRI_HINDI", "Calendario islamico, numeri in Hindi"},
			{ "CalendarPreferencesTitle", "Preferenze calendario"},
			{ "GREGORIAN", "Calendario gregoriano"},
			{ "Holiday", "Festivit\u00E0"},
			{ "JapanGannenKanji", "\u5143\u5e74"},
			{ "setDate_mnemonic", "D"},
			{ "AddButton", "Aggiungi"},
			{ "TWGCalendarButtonAccessibleName", "Selezione calendario"},
			{ "BTN_MONTH_DN", "Mese precedente"},
			{ "calendarPreferences_mnemonic", "C"},
			{ "calClrHoliday", "Festivit\u00E0"},
			{ "Repeating", "Ricorrente"},
			{ "calPrefFont", "Font"},
			{ "calPrefTab", "Colore/Font"},
			{ "TWGCalendarDayLabelAccessibleDesc", "Indica il giorno feriale di questa colonna del calendario."},
			{ "calWeekends", "Giorni di fine settimana"},
			{ "calFDOW", "Primo giorno della settimana"},
			{ "calDateFormalExample", "Esempio di formato data formale"},
			{ "SetDateTitle", "Imposta data"},
			{ "calClrWeekend", "Giorni di fine settimana"},
			{ "ERR_NOT_HOLIDAY", "La data non \u00E8 una festivit\u00E0."},
			{ "JapanNenKanji", "\u5e74"},
			{ "TWGCalendarYearDownButtonAccessibleDesc", "Fare clic per accedere all'anno precedente."},
			{ "to", "a"},
			{ "BTN_MONTH_UP", "Mese successivo"},
			{ "calAbbMonths", "Mesi abbreviati"},
			{ "calClrBack", "Sfondo"},
			{ "calDateFormal", "Formato data formale"},
			{ "TWGCalendarFieldTextAreaAccessibleName", "Campo di immissione data"},
			{ "BTN_CAL_POPUP", "Visualizza calendario"},
    		{ "TWGCalendarButtonDefaultTooltip", "Fare clic per selezionare una data dal calendario."},
			{ "VALID_RANGE", "Il valore non \u00E8 compreso in un intervallo valido." },
			{ "From", "Da" },
			{ "AddHolidayTitle", "Aggiungi festivit\u00E0"},
			{ "calTimeTab", "Ora" },
			{ "HEBREW_EN", "Calendario ebraico, traslitterazione in inglese" },
			{ "calendarPreferences", "Preferenze calendario..." },
			{ "DateToSet", "Data" },
			{ "BTN_YEAR_DN", "Anno precedente"},
			{ "calPrefPoint", "Punti" },
    		{ "TWGCalendarSelectionButtonAccessibleDesc", "Fare clic per selezionare questa data."},
			{ "calDateInformalExample", "Esempio di formato data informale"},
	  		{ "TWGCalendarYearLabelAccessibleDesc", "Indica l'anno del calendario che viene visualizzato."},
			{ "JAPANESE_ERA_EN", "Calendario delle ere giapponesi, in romanji"},
			{ "calPrefColour", "Colori"},
			{ "setDate", "Imposta data..." },
			{ "HEBREW", "Calendario ebraico"},
			{ "JapanGannenRomanji", "gannen" },
	  		{ "TWGCalendarMonthLabelAccessibleDesc", "Indica il mese del calendario che viene visualizzato."},
			{ "calClrFore", "Primo piano" },
            { "HIJRI_ARABIC", "Calendario islamico, numeri arabi"},
			{ "calAbbDays", "Giorni abbreviati" },
			{ "JAPANESE_ERA", "Calendario delle ere giapponesi, in kanji" },
			{ "JapanNenRomanji", "nen" },
			{ "HIJRI_ARABIC_EN", "Calendario islamico, numeri arabi, traslitterazione in inglese" },
			{ "BTN_YEAR_UP", "Anno successivo"},
			{ "calDateInformal", "Formato data informale"},
			{ "goToToday", "Vai alla data odierna" },
			{ "calClrSelected", "Giorno selezionato" }
	};
}
