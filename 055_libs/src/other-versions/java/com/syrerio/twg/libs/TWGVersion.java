package com.syrerio.twg.libs;

/**
 * This class returns the version info of the library
 *
 */
public final class TWGVersion extends Object {


   /***** TWGVersion Constants *****/

    /** latest version number */
    private static final int VERSION = 421150201; 

    /** latest version major number */
    private static final int VERSION_MAJOR = 4; 
    
    /** latest version minor number */
    private static final int VERSION_MINOR = 21; 

    /** latest version build time */
    private static final long BUILD_TIME = 1107284412331L; 

    /** latest version build ID */
    private static final String BUILD_ID = "561";
    

   /***** TWGVersion Methods *****/


   /**
    * 
    * This method returns the current version number.
    *
    * @return   the version number.
    */
    public static int getVersion() {
        // VERSION is a compile-time constant, so classes compiled against this one inline its
        // value and see a change only after they are recompiled. It is not computed from the major
        // and minor numbers.
        return VERSION;
    }


   /**
    * 
    * This method returns the current major version number.
    *
    * @return   returns the major version number.
    */
    public static int getVersionMajor() {
        // Kept separate from VERSION, so changing this alone leaves getVersion() unchanged.
        return VERSION_MAJOR;
    }
    
   /**
    * 
    * This method returns the current minor version number.
    *
    * @return   returns the minor version number.
    */
    public static int getVersionMinor() {
        return VERSION_MINOR;
    }
    

   /**
    * 
    * This method returns the time the current libraries were built.
    *
    * @return   returns the build time. result divide by 1000 for epoch seconds.
    */
    public static long getBuildTime() {
        return BUILD_TIME;
    }
    
   /**
    * 
    * This method returns the build ID.
    *
    * @return   returns the build ID.
    */
    public static String getBuildId() {
        return BUILD_ID;
    }
    
}
