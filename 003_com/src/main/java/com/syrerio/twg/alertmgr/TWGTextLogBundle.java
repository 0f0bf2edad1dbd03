/*
 * Gives the English labels and validation messages of the text log event action, looked up by key.
 */
package com.syrerio.twg.alertmgr;

import java.util.ListResourceBundle;

/**
 * Base (English) texts of the text log event action, TWGTextLogHandler; the TWGTextLogBundle_xx
 * classes are its translations.
 */
public class TWGTextLogBundle extends ListResourceBundle
{
	public Object[][] getContents()
	{
		return contents;
	}

	/**
	 * TWGTextLogHandler.GetInfo reads the title and field labels by these keys, and ValidateParm
	 * returns the VALIDATE_ keys. A key renamed on only one side shows up as the raw key.
	 */
	private static final Object[][] contents = {
		{"TWGTextLogHandlerName", "Log to a text log file"},
		{"LogFileNameFieldLabel", "Log file name"},
		{"LogFileNameFieldSubLabel", "Base log file name (the file extension changes to .1 for the overflow file)"},
		{"LogFileMaxSizeFieldLabel", "Maximum log size"},
		{"LogFileMaxSizeFieldSubLabel", "Maximum size, in kilobytes, of the log file and the overflow file combined."},
		{"LogFileCommentFieldLabel", "Log comment field"},
		{"LogFileCommentFieldSubLabel", "Optional COMMENT=value field included in the log entry: supported macros"},
		{"VALIDATE_INPUT_REQUIRED", "Input required."},
		{"VALIDATE_INVALID_FILENAME", "The file name is not valid."},
		{"VALIDATE_INVALID_NUMBER", "The number is not valid."},
	};
}
