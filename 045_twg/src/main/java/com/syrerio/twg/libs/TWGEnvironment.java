package com.syrerio.twg.libs;

import com.syrerio.twg.libs.extevent.BadExternalEventWaiterImplException;

import java.io.File;
import java.io.InputStream;
import java.util.Properties;

public class TWGEnvironment {
  public static final int OS_TYPE_OTHER = 0;
  public static final int OS_TYPE_NT = 1;
  public static final int OS_TYPE_OS400 = 2;
  public static final int OS_TYPE_AIX = 3;
  public static final int OS_TYPE_HPUX = 4;
  public static final int OS_TYPE_UNIXWARE = 5;
  public static final int OS_TYPE_LINUX = 6;
  public static final int OS_TYPE_SOLARIS = 7;

  private static final String IBM_DB2_DB = "DB2";
  public static final String MS_SQL_DB = "Microsoft SQL Server";

  private static final String[] native_libs_AS400 = { "" };
  private static final String[] native_libs_NT =
                   {
                     "bmfsfunc", "bmjniipc", "TWGLogJNI",
                     "TWGRegistry", "TWGDbUtil", "JNI_SNMP",
                     "twgerjni", "twgusrsc", "NativeUsers"
                   };

  private static int os_type = OS_TYPE_OTHER;

  static {
    String osname = System.getProperty("os.name");
    if (osname.indexOf("OS/400") >= 0) {
      os_type = OS_TYPE_OS400;
    } else if (osname.indexOf("Windows NT") >= 0) {
      os_type = OS_TYPE_NT;
    } else if (osname.indexOf("AIX") >= 0) {
      os_type = OS_TYPE_AIX;
    } else if (osname.indexOf("HP-UX") >= 0) {
      os_type = OS_TYPE_HPUX;
    } else if (osname.indexOf("Solaris") >= 0) {
      os_type = OS_TYPE_SOLARIS;
    } else if (osname.indexOf("UnixWare") >= 0) {
      os_type = OS_TYPE_UNIXWARE;
    } else if (osname.indexOf("Linux") >= 0) {
      os_type = OS_TYPE_LINUX;
    } else {
      os_type = OS_TYPE_OTHER;
    }
  }

  public static int getOSType() { return os_type; }

  /**
   * True on every Windows version; OS_TYPE_NT is only set for an os.name holding "Windows NT".
   */
  public static boolean isWindows() {
    return System.getProperty("os.name").startsWith("Windows");
  }

  /**
   * The program runs from its bin directory, so its other directories are reached through "..".
   * Paths are returned without a trailing separator, e.g. "../data".
   *
   * @return String directory of the data written at run time
   */
  public static String getDataDirectory() {
    return ".." + File.separator + "data";
  }

  /**
   * @return String directory of the data shipped with the product
   */
  public static String getProdDataDirectory() {
    return ".." + File.separator + "proddata";
  }

  public static String getLogDirectory() {
    return ".." + File.separator + "log";
  }

  public static String getTempDataDirectory() {
    return ".." + File.separator + "tmp";
  }

  public static String getClassesDirectory() {
    return ".." + File.separator + "classes";
  }

  /**
   * @return String directory of the extension files, under the classes directory
   */
  public static String getExtensionsDirectory() {
    return getClassesDirectory() + File.separator + "extensions";
  }

  /**
   * @return String name of the user the JVM runs as
   */
  public static String getRunAsUser() {
    return System.getProperty("user.name");
  }

  /**
   * Loads a resource by its full name without a leading "/", e.g.
   * "com/syrerio/twg/rcserver/RefreshRate.properties".
   *
   * @return InputStream of the resource, or null if it is not found
   */
  public static InputStream getResourceAsStream(String name) {
    return TWGEnvironment.class.getClassLoader().getResourceAsStream(name);
  }

  public static boolean loadLibrary(String lib_name)
      throws SecurityException, UnsatisfiedLinkError {
    boolean rval = false;
    String[] libs = native_libs_NT;
    if (os_type == OS_TYPE_OS400) libs = native_libs_AS400;
    boolean found = false;
    for (int i=0; i<libs.length; i++) {
      if (lib_name.equals(libs[i])) {
        found = true;
      }
    }
    if (found) {
      rval = true;
      System.loadLibrary(lib_name);
    }
    return rval;
  }

  public static Properties ConfigProperties() {
    Properties rval = null;
    switch (os_type) {
      case OS_TYPE_OS400:
        rval = pConfigPropertiesAS400();
        break;
      default:
        break;
    }
    return rval;
  }

  public static String getExternalEventWaiterClassName()
    throws BadExternalEventWaiterImplException {
    String rval = null;
    switch (os_type) {
      case OS_TYPE_OS400:
        rval = "com.syrerio.twg.libs.as400.ExternalEventAS400Waiter";
        break;
      default:
        throw new BadExternalEventWaiterImplException(
          "No ExternalEventWaiter class name defined for OS type");
    }
    return rval;
  }

  public static String getRasConfigPropClassName() {
    String rval = "com.syrerio.twg.log.TWGRasConfigProperties";
    switch (os_type) {
      case OS_TYPE_OS400:
        rval = "com.syrerio.twg.log.as400.TWGRasConfigPropertiesAS400";
        break;
      default:
        break;
    }
    return rval;
  }

  public static String getDefaultEncoding() {
    String rval = java.nio.charset.Charset.defaultCharset().name();
    switch (os_type) {
      case OS_TYPE_OS400:
        rval = "Cp037";
        break;
      default:
        break;
    }
    return rval;
  }

  public static boolean hasGarbageCollectDaemon() {
    boolean rval = true;
    switch (os_type) {
      case OS_TYPE_OS400:
        rval = false;
        break;
      default:
        break;
    }
    return rval;
  }

  public static String getRemoteLogClassName() {
    String rval = null;
    switch (os_type) {
      case OS_TYPE_OS400:
        rval = "com.syrerio.twg.log.as400.TWGRemoteLogAS400";
        break;
      default:
        rval = null;
        break;
    }
    return rval;
  }

  public static String getServerEnvironmentClassName() {
    String rval = null;
    switch (os_type) {
      case OS_TYPE_OS400:
        rval = "com.syrerio.twg.engine.as400.TWGServerEnvironmentAS400Impl";
        break;
      default:
        rval = null;
        break;
    }
    return rval;
  }

  public static String getNativeUserProviderClassName() {
    String rval = null;
    switch (os_type) {
      case OS_TYPE_OS400:
        rval = "com.syrerio.twg.libs.as400.AS400NativeUserProvider";
        break;
      case OS_TYPE_LINUX:
        rval = "com.syrerio.twg.libs.unix.UnixNativeUserProvider";
        break;
      default:
        rval = null;
        break;
    }
    return rval;
  }

  public static String getUserContextClassName() {
    String rval = null;
    switch (os_type) {
      case OS_TYPE_OS400:
        rval = "com.syrerio.twg.libs.as400.AS400UserContext";
        break;
      default:
        rval = null;
        break;
    }
    return rval;
  }

  public static String getNativeUNCFileProviderClassName() {
    String rval = null;
    switch (os_type) {
      case TWGEnvironment.OS_TYPE_OS400:
        rval = "com.syrerio.twg.libs.as400.AS400NativeUNCFileProvider";
        break;
      default:
        break;
    }
    return rval;
  }

  /**
   * Get the DbProvider class name
   *
   * @return String name of DbProvider class
   */
  public static String getDbProviderClassName() {
    String rval = "com.syrerio.twg.engine.TWGDbDefaultProvider";
    switch (os_type) {
      case OS_TYPE_OS400:
        rval = "com.syrerio.twg.engine.as400.TWGDbAS400Provider";
        break;
      default:
        break;
    }
    return rval;
  }

  /*
   * hasLogEngine()
   *
   * Does this platform have a LogEngine?
   * OS400 is the only OS that does not.
   */
  public static boolean hasLogEngine() {
    boolean rval = true;
    switch (os_type) {
      case OS_TYPE_OS400:
        rval = false;
        break;
      default:
        rval = true;
        break;
    }
    return rval;
  }

  /*
   * hasNativeAgent()
   *
   * Does this platform have a Native Agent?
   * NT is the only OS that does have one.
   */
  public static boolean hasNativeAgent() {
    boolean rval = false;
    switch (os_type) {
      case OS_TYPE_NT:
        rval = true;
        break;
      default:
        rval = false;
        break;
    }
    return rval;
  }

  /**
   * Does this OS treat drives as a system construct?
   *
   * @return boolean True if this OS treats drives as a system construct.
   */
  public static boolean IsDriveSystem() {
    boolean rval = true;
    switch(os_type) {
      case OS_TYPE_OS400:
        rval = false;
        break;
      default:
        break;
    }
    return rval;
  }  // IsDriveSystem()

  /**
   * Does this OS support remote drives
   *
   * @return boolean True if this OS supports remote drives
   */
  public static boolean SupportsRemoteUNCs() {
    boolean rval = true;
    switch(os_type) {
      case OS_TYPE_OS400:
        rval = false;
        break;
      default:
        break;
    }
    return rval;
  }  // SupportsRemoteUNCs()

  /**
   * String to use for a database field of type DateTime
   *
   * @param db String name of database
   *
   * @return String name of data field type
   */
  public static String DbDateTimeType(String db) {
    String rval = "DATETIME";
    if (db.startsWith(IBM_DB2_DB)) {
      rval = "TIMESTAMP";
    }
    return rval;
  }  // DbDateTimeType()

  /**
   * String to use for a database field of type Date
   *
   * @param db String name of database
   *
   * @return String name of data field type
   */
  public static String DbDateType(String db) {
    String rval = "DATE";
    if (db.startsWith(MS_SQL_DB)) {
      rval = "DATETIME";
    }
    return rval;
  }  // DbDateType()

  /**
   * Character to use for separator between date elements
   *
   * @return char to use as separator between date elements
   */
  public static char getDateSep() {
    return '-';
  } // getDateSep()

  /**
   * Character to use for separator between time elements
   *
   * @return char to use as separator between time elements
   */
  public static char getTimeSep() {
    char rval = ':';
    switch(os_type) {
      case OS_TYPE_OS400:
        rval = '.';
        break;
      default:
        break;
    }
    return rval;
  } // getTimeSep()

  /**
   * Character to use for separator between date and time
   *
   * @return char to use as separator between date and time
   */
  public static char getDateTimeSep() {
    char rval = ' ';
    switch(os_type) {
      case OS_TYPE_OS400:
        rval = '-';
        break;
      default:
        break;
    }
    return rval;
  } // getDateTimeSep()

  private static Properties pConfigPropertiesAS400() {
    Properties rval = null;
    String[][] defaultprops = new String[][] {
      {"twg.start.java", "java -ms4096 -Dos400.verify.checks.disable=3 {0} {1}"},
      {"twg.start.native", "/QCMD.LIB/TIVITDSVR.LIB/TWGCMDEXC.PGM {0} {1}"},
      {"twg.database.jdbc.driver.name", "com.ibm.db2.jdbc.app.DB2Driver"},
      {"twg.database.jdbc.subprotocol", "db2"},
      {"twg.task.synch.timeout", "600000"},
      {"twg.task.svcnode.timeout", "300000"}
    };
    rval = new Properties();
    for (int idx=0; idx<defaultprops.length; idx++) {
      rval.put(defaultprops[idx][0], defaultprops[idx][1]);
    }
    return rval;
  }
}
