/*
 * Builds environment variable names and name templates from system attribute names, and formats
 * the product version for display. Each name passes through convertSysAttr, gets the CMDTASK_
 * prefix and then gains indices or their placeholder letters. The two version methods read the
 * same static TWGVersion accessors, but lay out the result differently.
 */
package com.ibm.sysmgt.cmdtaskcommon;

import com.syrerio.twg.libs.TWGVersion;

import java.text.DateFormat;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

public class CMDTaskCommonUtilities implements CMDTaskCommonConstants {
	
	/**
	 * Whitespace counts as text, so " " returns true.
	 */
	public static boolean hasText(String str) {
		return (str != null) && (str.length() > 0);
	}
    
    /**
     * Upper-cases with the default locale, then turns each listed space or punctuation character
     * into an underscore; unlisted ones such as the hyphen pass through. For example, "Disk.Size
     * (GB)" gives "DISK_SIZE__GB_". A null attr throws NullPointerException.
     */
    public static String convertSysAttr(String attr) {
        String str = null;
        
        str = attr.toUpperCase();
        str = str.replace(' ', '_');
        str = str.replace('.', '_');
        str = str.replace('@', '_');
	  	str = str.replace('!', '_');
		str = str.replace('$', '_');
		str = str.replace('%', '_');
		str = str.replace('&', '_');
		str = str.replace('#', '_');
		str = str.replace('~', '_');
		str = str.replace('`', '_');
		str = str.replace('=', '_');
		str = str.replace('^', '_');
		str = str.replace('*', '_');
		str = str.replace('(', '_');
		str = str.replace(')', '_');
		str = str.replace('+', '_');
		str = str.replace('{', '_');
		str = str.replace('}', '_');
		str = str.replace('"', '_');
		str = str.replace('\'', '_');
		str = str.replace('|', '_');
		str = str.replace('[', '_');
		str = str.replace(']', '_');
		str = str.replace(':', '_');
		str = str.replace(';', '_');
		str = str.replace('<', '_');
		str = str.replace('>', '_');
		str = str.replace('?', '_');
		str = str.replace(',', '_');
		str = str.replace('/', '_');
		str = str.replace('\\', '_');
        
        return str;
    }


    public static String getCMDTaskEnvironmentVariableName(String sysattr, int targetIndex) {
        return CMDTASK_COMMON_SYSTEM_ATTRIBUTE_ENVIRONMENT_PREFIX + convertSysAttr(sysattr) + "_" + Integer.toString(targetIndex);
    }

    /**
     * No underscore separates the name from the array index: "Disk.Size" with array 3 and target 2
     * gives CMDTASK_DISK_SIZE3_2.
     */
    public static String getCMDTaskEnvironmentArrayItemVariableName(String sysattr, int arrayIndex, int targetIndex) {
        return CMDTASK_COMMON_SYSTEM_ATTRIBUTE_ENVIRONMENT_PREFIX + convertSysAttr(sysattr) + Integer.toString(arrayIndex) + "_" + Integer.toString(targetIndex);
    }

    /**
     * Templates put x for the target index, v for the array index and ? in the user form; each
     * HTML form differs only by its italic tags.
     */
    public static String getHTMLCMDTaskEnvironmentVariableNameTemplate(String sysattr) {
        return CMDTASK_COMMON_SYSTEM_ATTRIBUTE_ENVIRONMENT_PREFIX + convertSysAttr(sysattr) + "_<i>x</i>";
    }

    public static String getCMDTaskEnvironmentVariableNameTemplate(String sysattr) {
        return CMDTASK_COMMON_SYSTEM_ATTRIBUTE_ENVIRONMENT_PREFIX + convertSysAttr(sysattr) + "_x";
    }

    public static String getHTMLCMDTaskEnvironmentArrayVariableNameTemplate(String sysattr) {
        return CMDTASK_COMMON_SYSTEM_ATTRIBUTE_ENVIRONMENT_PREFIX + convertSysAttr(sysattr) + "<i>v_x</i>";
    }

    public static String getCMDTaskEnvironmentArrayVariableNameTemplate(String sysattr) {
        return CMDTASK_COMMON_SYSTEM_ATTRIBUTE_ENVIRONMENT_PREFIX + convertSysAttr(sysattr) + "v_x";
    }
    public static String getHTMLCMDTaskEnvironmentUserVariableNameTemplate(String sysattr) {
        return CMDTASK_COMMON_SYSTEM_ATTRIBUTE_ENVIRONMENT_PREFIX + convertSysAttr(sysattr) + "<i>?_x</i>";
    }

    public static String getCMDTaskEnvironmentUserVariableNameTemplate(String sysattr) {
        return CMDTASK_COMMON_SYSTEM_ATTRIBUTE_ENVIRONMENT_PREFIX + convertSysAttr(sysattr) + "?_x";
    }
    
	public static String getTWGVersionDisplayString() {
		String versionStr = "";

		// Splits the packed value by division and subtraction: 205030415 yields major 2, minor 5,
		// year field 3, month 4 and day 15, with 1990 added to the year field.
		int version = TWGVersion.getVersion();
		int majorver = version / 100000000;
		version = version - (majorver * 100000000);
		int minorver = version / 1000000;
		version = version - (minorver * 1000000);
		int year = version / 10000;
		// The level shown comes from its own accessor, not from the packed value.
		int buildlevel = TWGVersion.getVersionLevel();
		version = version - (year * 10000);
		year = year + 1990;
		int month = version / 100;
		version = version - (month * 100);
		int day = version;

		GregorianCalendar dDateCal = null;
		Date dt = null;

		dDateCal = new GregorianCalendar(Locale.getDefault());
		// Calendar months are zero-based, hence month - 1.
		dDateCal.set(year, (month - 1), day, 0, 0, 0);
		dt = dDateCal.getTime();
		DateFormat df = DateFormat.getDateInstance(DateFormat.SHORT);

		// Output is a leading space, then major.minor.level, three spaces, and the date in the
		// short style of the default locale.
		versionStr = versionStr + " ";
		versionStr = versionStr + majorver;
		versionStr = versionStr + ".";
		versionStr = versionStr + minorver;
		versionStr = versionStr + ".";
		versionStr = versionStr + buildlevel;
		versionStr = versionStr + "   ";
		versionStr = versionStr + df.format(dt);

		return versionStr;
	}

	/**
     * @return        major, minor and level, each padded to at least two digits, followed by the build id
     */
	public static String getTWGVersionString() {

		String major = Integer.toString(TWGVersion.getVersionMajor());
		if (major.length() == 1) {
			major = "0" + major;
		}	
		String minor = Integer.toString(TWGVersion.getVersionMinor());
		if (minor.length() == 1) {
			minor = "0" + minor;
		}
		String level = Integer.toString(TWGVersion.getVersionLevel());
		if (level.length() == 1) {
			level = "0" + level;
		}

		String buildId = TWGVersion.getBuildId();

		// Values of two or more digits stay as they are, so major 4, minor 10 and level 2 give
		// "041002" before the build id.
		return major + minor + level + buildId;
	}    
}
