/*
 * Defines the names that ASMBaseEvent uses to publish and raise events. This covers the resource
 * bundle, the event family and the qualifier arrays, where each two-element type array is a
 * severity or class word followed by a base name. The matching replacement arrays are ordered the
 * same way and use short keywords. The single-element base arrays key the event details.
 */
package com.ibm.sysmgt.ASM;

/**
 * Contains general constants for an ASM event.
 */
public interface ASMBaseEventConstants {

    // Event Type
    public static final String BUNDLENAME = "com.ibm.sysmgt.ASM.ASMNLS";
    /**
     * Event family passed both when publishing types and details and when constructing each event,
     * so the two must stay identical.
     */
    public static final String ASM_EVENT_FAMILY = "Netfinity System";

    // Event Qualifiers
    public static final String[] EVENT_TYPE_QUALIFIERS_TEMP = new String[]{"Temperature"};
    /**
     * Two-element qualifier arrays place the severity or class first and the base name second, so
     * {"Critical","Temperature"} refines the base {"Temperature"}.
     */
    public static final String[] EVENT_TYPE_QUALIFIERS_TEMP_CRIT = new String[]{"Critical",
        "Temperature"};
    public static final String[] EVENT_TYPE_QUALIFIERS_TEMP_NONCRIT = new String[]{"Non-critical",
        "Temperature"};
    /**
     * Base qualifier arrays are used only as keys in the event detail list.
     */
    public static final String[] EVENT_TYPE_QUALIFIERS_VOLT = new String[]{"Volts"};
    public static final String[] EVENT_TYPE_QUALIFIERS_VOLT_CRIT = new String[]{"Critical",
        "Volts"};
    public static final String[] EVENT_TYPE_QUALIFIERS_VOLT_NONCRIT = new String[]{"Non-critical",
        "Volts"};
    public static final String[] EVENT_TYPE_QUALIFIERS_TAMP = new String[]{"Tamper"};
    public static final String[] EVENT_TYPE_QUALIFIERS_TAMP_CRIT = new String[]{"Critical",
        "Tamper"};
    public static final String[] EVENT_TYPE_QUALIFIERS_MFF = new String[]{"MFF"};
    /**
     * MFF and the other hardware categories here have only a Critical variant; only Temperature,
     * Volts and SFF have a Non-critical one.
     */
    public static final String[] EVENT_TYPE_QUALIFIERS_MFF_CRIT = new String[]{"Critical", "MFF"};
    public static final String[] EVENT_TYPE_QUALIFIERS_PWR = new String[]{"Power"};
    public static final String[] EVENT_TYPE_QUALIFIERS_PWR_CRIT = new String[]{"Critical", "Power"};
    public static final String[] EVENT_TYPE_QUALIFIERS_HDD = new String[]{"HDD"};
    public static final String[] EVENT_TYPE_QUALIFIERS_HDD_CRIT = new String[]{"Critical", "HDD"};
    public static final String[] EVENT_TYPE_QUALIFIERS_VRM = new String[]{"VRM"};
    public static final String[] EVENT_TYPE_QUALIFIERS_VRM_CRIT = new String[]{"Critical", "VRM"};
    public static final String[] EVENT_TYPE_QUALIFIERS_SFF = new String[]{"SFF"};
    public static final String[] EVENT_TYPE_QUALIFIERS_SFF_NONCRIT = new String[]{"Non-critical",
        "SFF"};
    public static final String[] EVENT_TYPE_QUALIFIERS_POST = new String[]{"Post"};
    /**
     * System-class types put "System" first. Note that "Post" here differs in case from "POST" in
     * ASMEventConstants.
     */
    public static final String[] EVENT_TYPE_QUALIFIERS_POST_SYS = new String[]{"System", "Post"};
    public static final String[] EVENT_TYPE_QUALIFIERS_LOAD = new String[]{"Loader"};
    public static final String[] EVENT_TYPE_QUALIFIERS_LOAD_SYS = new String[]{"System", "Loader"};
    public static final String[] EVENT_TYPE_QUALIFIERS_OS = new String[]{"O/S"};
    public static final String[] EVENT_TYPE_QUALIFIERS_OS_SYS = new String[]{"System", "O/S"};
    public static final String[] EVENT_TYPE_QUALIFIERS_PWROFF = new String[]{"PWROFF"};
    public static final String[] EVENT_TYPE_QUALIFIERS_PWROFF_SYS = new String[]{"System",
        "PWROFF"};
    public static final String[] EVENT_TYPE_QUALIFIERS_PWRON = new String[]{"PWRON"};
    public static final String[] EVENT_TYPE_QUALIFIERS_PWRON_SYS = new String[]{"System", "PWRON"};
    public static final String[] EVENT_TYPE_QUALIFIERS_APPL = new String[]{"APPL"};
    public static final String[] EVENT_TYPE_QUALIFIERS_APPL_SYS = new String[]{"System", "APPL"};
    public static final String[] EVENT_TYPE_QUALIFIERS_PFA = new String[]{"PFA"};
    public static final String[] EVENT_TYPE_QUALIFIERS_PFA_SYS = new String[]{"System", "PFA"};

    // Replacement keywords for the EventType and Qualifiers 
    // used on the eventpublish command
    public static final String[] REPLACEMENT_QUALIFIERS_TEMP_CRIT = new String[]{"crit",
        "Temperature"};
    /**
     * Each replacement array has the same length as its qualifier array and maps position by
     * position: "Non-critical" becomes "noncrit" while "Temperature" stays as it is.
     */
    public static final String[] REPLACEMENT_QUALIFIERS_TEMP_NONCRIT = new String[]{"noncrit",
        "Temperature"};
    public static final String[] REPLACEMENT_QUALIFIERS_VOLT_CRIT = new String[]{"crit",
        "Volts"};
    public static final String[] REPLACEMENT_QUALIFIERS_VOLT_NONCRIT = new String[]{"noncrit",
        "Volts"};
    public static final String[] REPLACEMENT_QUALIFIERS_TAMP_CRIT = new String[]{"crit",
        "Tamper"};
    /**
     * "crit" is the replacement keyword for "Critical".
     */
    public static final String[] REPLACEMENT_QUALIFIERS_MFF_CRIT = new String[]{"crit", "MFF"};
    public static final String[] REPLACEMENT_QUALIFIERS_PWR_CRIT = new String[]{"crit", "Power"};
    public static final String[] REPLACEMENT_QUALIFIERS_HDD_CRIT = new String[]{"crit", "HDD"};
    public static final String[] REPLACEMENT_QUALIFIERS_VRM_CRIT = new String[]{"crit", "VRM"};
    public static final String[] REPLACEMENT_QUALIFIERS_SFF_NONCRIT = new String[]{"noncrit",
        "SFF"};
    /**
     * "sys" is the replacement keyword for "System"; the second element repeats the base qualifier
     * unchanged.
     */
    public static final String[] REPLACEMENT_QUALIFIERS_POST_SYS = new String[]{"sys", "Post"};
    public static final String[] REPLACEMENT_QUALIFIERS_LOAD_SYS = new String[]{"sys", "Loader"};
    public static final String[] REPLACEMENT_QUALIFIERS_OS_SYS = new String[]{"sys", "O/S"};
    public static final String[] REPLACEMENT_QUALIFIERS_PWROFF_SYS = new String[]{"sys",
        "PWROFF"};
    public static final String[] REPLACEMENT_QUALIFIERS_PWRON_SYS = new String[]{"sys", "PWRON"};
    public static final String[] REPLACEMENT_QUALIFIERS_APPL_SYS = new String[]{"sys", "APPL"};
    public static final String[] REPLACEMENT_QUALIFIERS_PFA_SYS = new String[]{"sys", "PFA"};

    // Event Detail NLS names
    public static final String DETAIL_ASM_NAME = "alert.name";
    /**
     * Event detail name for a category, defined next to the alert.name detail.
     */
    public static final String DETAIL_ASM_CAT = "alert.cat";

}
