/*
 * Gives individual qualifier strings for ASM events under the "Netfinity System" type, paired with
 * their own bundle, ASMEventNLS. Unlike ASMBaseEventConstants, the qualifiers are separate strings
 * rather than arrays.
 */
package com.ibm.sysmgt.ASM;

/**
 * Contains general constants for an ASM event.
 */
public interface ASMEventConstants {

    // Event Type
    public static final String BUNDLENAME = "com.ibm.sysmgt.ASM.ASMEventNLS";
    public static final String STR_EVENT_TYPE = "Netfinity System";

    // Event Qualifiers
    public static final String STR_QUAL_CRITICAL = "Critical";
    /**
     * Severity words; the same spellings are used in ASMBaseEventConstants.
     */
    public static final String STR_QUAL_NONCRIT = "Non-critical";

    public static final String STR_QUAL_TEMP = "Temperature";
    /**
     * Spelled "Voltage", whereas ASMBaseEventConstants uses "Volts", so the two sets cannot be
     * swapped for each other.
     */
    public static final String STR_QUAL_VOLT = "Voltage";
    public static final String STR_QUAL_TAMPER = "Tamper";

    public static final String STR_QUAL_VRM = "VRM";
    public static final String STR_QUAL_FANMULT = "MFF";
    public static final String STR_QUAL_POWER = "Power";
    public static final String STR_QUAL_HARDDRIVE = "HDD";
    public static final String STR_QUAL_FANSINGLE = "SFF";
    public static final String STR_QUAL_RPS = "RPS";

	public static final String STR_QUAL_SECONDARY = "Secondary device";

    public static final String STR_QUAL_SYSTEM = "System";
    public static final String STR_QUAL_BOOTFAIL = "Boot";
    /**
     * All capitals here, unlike "Post" in ASMBaseEventConstants.
     */
    public static final String STR_QUAL_POST = "POST";
    public static final String STR_QUAL_LOADER = "Loader";
    public static final String STR_QUAL_OS = "O/S"; 
    public static final String STR_QUAL_POWEROFF = "PWROFF"; 
    public static final String STR_QUAL_POWERON = "PWRON";
    public static final String STR_QUAL_APP = "APPL";
    public static final String STR_QUAL_PFA = "PFA";

    public static final String STR_QUAL_UNKNOWN = "Unknown";

}
