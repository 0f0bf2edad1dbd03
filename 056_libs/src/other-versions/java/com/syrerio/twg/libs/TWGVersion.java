package com.syrerio.twg.libs;

/**
 * Fixed version data; the constants are private, so other classes reach them only through these
 * getters and read the values at run time instead of compiling them in.
 */
public final class TWGVersion {

  // Internal version
  private static final int VERSION = 602201112;
  // Product display version
  private static final int DISPLAY_VERSION = 602010000;
  // Major part of the version
  private static final int VERSION_MAJOR = 6;
  // Minor part of the version
  private static final int VERSION_MINOR = 2;
  // Level part of the version
  private static final int VERSION_LEVEL = 1;
  // Build time
  private static final long BUILD_TIME = 1289585562416L;
  // String representation of buildId
  private static final String BUILD_ID = "${BUILDID}";
  
  public static int getVersion() {
    return VERSION;
  }

  public static int getDisplayVersion() {
    return DISPLAY_VERSION;
  }

  public static int getVersionMajor() {
    return VERSION_MAJOR;
  }

  public static int getVersionMinor() {
    return VERSION_MINOR;
  }

  public static int getVersionLevel() {
    return VERSION_LEVEL;
  }

  /**
   * Returned as long because the value is beyond the int range.
   */
  public static long getBuildTime() {
    return BUILD_TIME;
  }

  public static String getBuildId() {
    return BUILD_ID;
  }

}
