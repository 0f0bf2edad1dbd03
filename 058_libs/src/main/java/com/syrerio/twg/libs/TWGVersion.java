package com.syrerio.twg.libs;

/**
 * This class provides access to the TWG version and build constants.
 */
public final class TWGVersion {
    /**
     * Version constant.
     */
    private static final int VERSION = 510160414;
    /**
     * Its digits read 5, 10, 02, 0000, matching the major, minor and level values below, but
     * nothing derives one from the others, so changing any part does not update this value.
     */
    private static final int DISPLAY_VERSION = 510020000;
    private static final int VERSION_MAJOR = 5;
    private static final int VERSION_MINOR = 10;
    private static final int VERSION_LEVEL = 2;
    /**
     * BUILD_TIME.
     */
    private static final long BUILD_TIME = 1145036208231L;
    /**
     * BUILD_ID.
     */
    private static final String BUILD_ID = "83";
    /**
     * getVersion()
     * Get the version.
     * @return int The version.
     */
    public static int getVersion() {
        return VERSION;
    }
    
    /**
     * Get the DISPLAY Version.
     * @return The DISPLAY_VERSION
     */
    public static int getDisplayVersion(){
        return DISPLAY_VERSION;
    }
    /**
     * Get the VERSION_MAJOR.
     * @return The VERSION_MAJOR
     */
    public static int getVersionMajor(){
        return VERSION_MAJOR;
    }
    
    /**
     * Get VERSION_MINOR.
     * @return The VERSION_MINOR
     */
    public static int getVersionMinor(){
        return VERSION_MINOR;
    }
    
    /**
     *  Get the VERSION_LEVEL.
     * @return The VERSION_LEVEL
     */
    public static int getVersionLevel(){
        return VERSION_LEVEL;
    }
    
    /**
     * getBuildTime()
     * Get the build time
     * @return long The build time in long format.
     */
    public static long getBuildTime() {
        return BUILD_TIME;
    }
    /**
     * getBuildId().
     * Get the buildID.
     * @return String the buildID.
     */
    public static String getBuildId() {
        // Returned as text, so comparisons go by characters rather than number: "83" sorts after
        // "100".
        return BUILD_ID;
    }
}
