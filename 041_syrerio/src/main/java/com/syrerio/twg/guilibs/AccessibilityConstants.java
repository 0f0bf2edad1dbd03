package com.syrerio.twg.guilibs;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * Constants used by the accessibility settings classes. Note that the list is
 * based on index. Thus, new colors or fonts may be added by increasing the
 * index value on each new addition. If a value is "deprecated", its index
 * value should remain un-used. Do not renumber an existing value.
 */
@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class AccessibilityConstants
{

	// types of color selection supported
	public static final int COLOR_WINDOWS_HC_ONLY = 0;
	/**
	 * Values are saved as plain ints by AccessibilitySettingsBean, so each number must stay fixed.
	 * The bean defaults to 0 or COLOR_CLASSIC (2).
	 */
	public static final int COLOR_WINDOWS = 1;
	public static final int COLOR_CLASSIC = 2;
	public static final int COLOR_BLACK_ON_WHITE = 3;
	public static final int COLOR_WHITE_ON_BLACK = 4;
	public static final int COLOR_YELLOW_ON_BLACK = 5;
	public static final int COLOR_GREEN_ON_BLACK = 6;

	// types of font size selection supported
	public static final int FONT_WINDOWS_LARGE_ONLY = 0;
	/**
	 * Same rule as the colors. The bean defaults to 0 or FONT_MEDIUM (3).
	 */
	public static final int FONT_WINDOWS = 1;
	public static final int FONT_SMALL = 2;
	public static final int FONT_MEDIUM = 3;
	public static final int FONT_MEDIUM_LARGE = 4;
	public static final int FONT_LARGE = 5;
	public static final int FONT_EXTRA_LARGE = 6;

	// where key events should be sent for remote services
	public static final int KEYSTROKE_TARGET_REMOTE = 0;
	/**
	 * The bean's setter accepts only these two values and ignores any other.
	 */
	public static final int KEYSTROKE_TARGET_LOCAL = 1;
}
