package com.syrerio.twg.libs;

/**
 * Every thread made with these constructors joins one shared group. That group's handler ends the
 * whole JVM on any uncaught exception except ThreadDeath.
 */
public class ServiceThread extends Thread {

  // this class describes the group of service threads
  // this class determines how unhandled exceptions should be logged
  private static class ServiceThreadGroup extends ThreadGroup {

    /**
     * Creates the thread group named "ServiceThreadGroup".
     */
    protected ServiceThreadGroup() {
      super("ServiceThreadGroup");
    }

    /*
     * logs the exception and terminates the JVM
     */
    public void uncaughtException(Thread t, Throwable e) {
      if (e instanceof ThreadDeath) {
        // ThreadDeath is specifically excluded from generating abbends (See Javadoc for ThreadGroup)
        super.uncaughtException(t, e);
        return;
      }

      // appname is read only at failure time, so setApplicationName must run before a failure for
      // the log to carry the right name.
      TWGOpSysEvent.logUnhandledException(ServiceThread.appname, t, e);
      e.printStackTrace(java.lang.System.err);

      System.err.println("Terminating JVM due to exception");
      java.lang.System.exit(-1);
    }
  }

  private static ServiceThreadGroup svc_tg;
  private static String appname = "_unknown_";

  /**
   * create a service thread object
   */
  public ServiceThread(Runnable target) {
    super(svc_tg, target);
  }

  /**
   * create a service thread object
   */
  public ServiceThread(Runnable target, String name) {
    super(svc_tg, target, name);
  }

  /**
   * create a service thread object
   */
  public ServiceThread(String name) {
    super(svc_tg, name);
  }

  /*
   * static initializer (executes only once)
   */
  static {
    // Runs at class initialization, before any constructor can hand svc_tg to Thread.
    svc_tg = new ServiceThreadGroup();
  }

  /*
   * set app name, used for abend reporting
   */
  public static void setApplicationName(String arg) {
    appname = arg;
  }

  /*
   * get app name, used for abend reporting
   */
  public static String getApplicationName() {
    return appname;
  }
}
