/*
 * Supplies the Japanese strings for the same calendar keys as a ListResourceBundle, which
 * ResourceBundle.getBundle picks for Japanese locales through the _ja suffix.
 */
package com.syrerio.twg.guilibs.calendar;

import java.util.ListResourceBundle;

/**
 * Holds no state: all instances share one static table, which is read through the inherited lookup
 * methods.
 */
public class TWGCalendarResources_ja extends ListResourceBundle {
	/**
	 * Returns the shared static array itself. ListResourceBundle copies its rows into a lookup map
	 * on the first query, so the key set here decides what this locale supplies before falling
	 * back to a parent bundle.
	 */
	public Object[][] getContents() { return contents; }

	/**
	 * Values are written as raw Japanese characters rather than Unicode escapes, so the compiler
	 * must read this file in an encoding that covers them. Menu labels such as setDate, goToToday
	 * and calendarPreferences carry their mnemonic letter in parentheses, and that letter matches
	 * the matching *_mnemonic entry, for example S for setDate. JapanGannenRomanji and
	 * JapanNenRomanji keep Latin text, as in the Italian bundle. The caller fills the {0} slot in
	 * TWGCalendarFieldTextAreaAccessibleDesc.
	 */
	private static final Object[][] contents = { 
			{ "HolidayName", "休日名"},
			{ "calContrain", "制約日付選択"},
    		{ "TWGCalendarMonthUpButtonAccessibleDesc", "次の月にアクセスするには、これをクリックします。"},
			{ "calDateTab", "日付"},
			{ "calHolidayTab", "休日"},
			{ "calHolidays", "現在定義されている休日"},
    		{ "TWGCalendarMonthDownButtonAccessibleDesc", "前の月にアクセスするには、これをクリックします。"},
    		{ "TWGCalendarSelectionButtonNextMonthAccessibleDesc", "次の月の日付であるため、この日付は選択可能ではありません。"},
			{ "calDateTimeZone", "時間帯"},
			{ "goToToday_mnemonic", "G"},
			{ "calClrCurrent", "現在の日付"},
			{ "calStyles", "カレンダー・スタイル"},
	  		{ "TWGCalendarYearUpButtonAccessibleDesc", "次の年にアクセスするには、これをクリックします。"},
			{ "calStyleTab", "スタイル"},
	  		{ "TWGCalendarSelectionButtonPreviousMonthAccessibleDesc", "前の月の日付であるため、この日付は選択可能ではありません。"},
			{ "TWGCalendarFieldTextAreaAccessibleDesc", "次のフォーマットを使用して日付を入力します: {0}。"},
			{ "HIJRI_HINDI", "ヒジュラ暦、ヒンディ数字"},
			{ "CalendarPreferencesTitle", "カレンダー・プリファレンス"},
			{ "GREGORIAN", "グレゴリオ暦"},
			{ "Holiday", "休日"},
			{ "JapanGannenKanji", "元年"},
			{ "setDate_mnemonic", "S"},
			{ "AddButton", "追加"},
			{ "TWGCalendarButtonAccessibleName", "カレンダー選択"},
			{ "BTN_MONTH_DN", "前の月"},
			{ "calendarPreferences_mnemonic", "C"},
			{ "calClrHoliday", "休日"},
			{ "Repeating", "繰り返し"},
			{ "calPrefFont", "フォント"},
			{ "calPrefTab", "カラー/フォント"},
			{ "TWGCalendarDayLabelAccessibleDesc", "このカレンダー列の曜日を示します。"},
			{ "calWeekends", "週末"},
			{ "calFDOW", "最初の曜日"},
			{ "calDateFormalExample", "正式な日付形式の例"},
			{ "SetDateTitle", "日付の設定"},
			{ "calClrWeekend", "週末"},
			{ "ERR_NOT_HOLIDAY", "この日付は休日ではありません。"},
			{ "JapanNenKanji", "年"},
			{ "TWGCalendarYearDownButtonAccessibleDesc", "前の年にアクセスするには、これをクリックします。"},
			{ "to", "終了日"},
			{ "BTN_MONTH_UP", "次の月"},
			{ "calAbbMonths", "省略される月"},
			{ "calClrBack", "バックグラウンド"},
			{ "calDateFormal", "正式な日付形式"},
			{ "TWGCalendarFieldTextAreaAccessibleName", "日付入力フィールド"},
			{ "BTN_CAL_POPUP", "カレンダーの表示"},
    		{ "TWGCalendarButtonDefaultTooltip", "カレンダーから日付を選択するには、これをクリックします。"},
			{ "VALID_RANGE", "値が有効な範囲にありません。" },
			{ "From", "開始日" },
			{ "AddHolidayTitle", "休日の追加"},
			{ "calTimeTab", "時刻" },
			{ "HEBREW_EN", "ヘブライ暦、英語音訳" },
			{ "calendarPreferences", "カレンダー・プリファレンス(C)..." },
			{ "DateToSet", "日付" },
			{ "BTN_YEAR_DN", "前の年"},
			{ "calPrefPoint", "ポイント" },
    		{ "TWGCalendarSelectionButtonAccessibleDesc", "この日付を選択するには、これをクリックします。"},
			{ "calDateInformalExample", "正式ではない日付形式の例"},
	  		{ "TWGCalendarYearLabelAccessibleDesc", "表示されるカレンダーの年を示します。"},
			{ "JAPANESE_ERA_EN", "日本元号、ローマ字"},
			{ "calPrefColour", "カラー"},
			{ "setDate", "日付の設定(S)..." },
			{ "HEBREW", "ヘブライ暦"},
			{ "JapanGannenRomanji", "gannen" },
	  		{ "TWGCalendarMonthLabelAccessibleDesc", "表示されるカレンダーの月を示します。"},
			{ "calClrFore", "フォアグラウンド" },
            { "HIJRI_ARABIC", "ヒジュラ暦、アラビア数字"},
			{ "calAbbDays", "省略される日" },
			{ "JAPANESE_ERA", "日本元号、漢字" },
			{ "JapanNenRomanji", "nen" },
			{ "HIJRI_ARABIC_EN", "ヒジュラ暦、アラビア数字、英語音訳" },
			{ "BTN_YEAR_UP", "次の年"},
			{ "calDateInformal", "正式ではない日付形式"},
			{ "goToToday", "本日に進む(G)" },
			{ "calClrSelected", "選択された日付" }
	};
}
