package com.syrerio.twg.libs;

/**
 * Class to store the TWG common libraries version
 *
 * This class stores the TWG common libraries version, display version, major, minor and level
 * numbers, build time and build id.
 */
public final class TWGVersion
{
  // Our current version of the TWG common libraries
  private static final int VERSION = 601191116;

    // The display name for the common libraries version.  Includes MAJOR and MINOR.
  private static final int DISPLAY_VERSION = 601020000;

  //Our major version version of TWG Common Libraries  
  private static final int VERSION_MAJOR = 0x6;

  //Our minor version version of TWG Common Libraries
  private static final int VERSION_MINOR = 0x1;

  //Our level of of TWG Common Libraries
  private static final int VERSION_LEVEL = 0x2;

  //The time we built the common libraries
  private static final long BUILD_TIME = 1258350453218l;

  //The build id of the TWG libs build.
  private static final String BUILD_ID = "52";

  /**
   * Get the current version of the TWG common libraries
   *
   * @return Our current version of the TWG common libraries
   */
  public static int getVersion() {
    // These constants are private and read only through these getters, so callers get current
    // values when only this class changes. A public constant would be copied into callers at
    // compile time.
    return VERSION;
  }

  /**
   * Get the current version of the TWG common libraries in a display format.
   *
   *
   * @return Our current version of the TWG common libraries for gui display.
   */
  public static int getDisplayVersion() {
    // This is kept separately from VERSION and is not computed from the major, minor and level
    // fields, so all of them must be edited together.
    return DISPLAY_VERSION;
  }

  /**
   * Get the current version major of the TWG common libraries
   *
   * @return Our current version major of the TWG common libraries
   */
  public static int getVersionMajor() {
    return VERSION_MAJOR;
  }

  /**
   * Get the current version minor of the TWG common libraries
   *
   * @return Our current version minor of the TWG common libraries
   */
  public static int getVersionMinor() {
    return VERSION_MINOR;
  }

  /**
   * Get the current version level of the TWG common libraries
   *
   * @return Our current version level of the TWG common libraries
   */
  public static int getVersionLevel() {
    return VERSION_LEVEL;
  }

  /**
   * Get the build date/time of the TWG libs.
   * 
   * @return The build date/time of the TWG libs
   */
  public static long getBuildTime() {
    return BUILD_TIME;
  }

  /**
   * Get the build id of the TWG libs.
   *
   * @return The build id string of the TWG libs
   */
  public static String getBuildId() {
    // The build id is returned as a string, not a number, even though the current value holds only
    // digits.
    return BUILD_ID;
  }

}
