/*
 * Shared constants for the power API: Power implements this interface to get the command names it
 * sends to the server, the event command it listens for, the task names accepted by initTask() and
 * the result codes carried by PowerException.
 */
package com.ibm.sysmgt.powerapi;

public interface PowerConst {
    /**
     * Reason value compared with PowerData.getReason() in Power.firePowerEvent(); only events with
     * this reason are copied into the cached status, while other reasons are just passed on to
     * listeners.
     */
    public final static int POWERCHANGE = 1;

    /**
     * NLS Message - that is translated
     */
    public final static String STR_POWERCHANGE    = "POWER CHANGE";
    /**
     * NLS Message - that is translated
     */
    public final static String STR_POWERINIT      = "POWER INITIAL";

    public final static String POWERAPI = "com.ibm.sysmgt.powerapi.Power";
    public final static String POWERAPI_SERVICE = "com.ibm.sysmgt.powerapiserver.PowerMgmtService";
    /**
     * Sub-command sent with Boolean true in Power.initialize() to start server event delivery, and
     * with false in deregisterListener() to stop it.
     */
    public final static String POWER_SET_LISTENER_SUBCMD = "com.ibm.sysmgt.powerapi.SetListener";
    public final static String POWER_INITTASK_SUBCMD = "com.ibm.sysmgt.powerapi.InitTask";

    public final static String POWER_TASK_POWERMGMT           = "com.ibm.sysmgt.powerapi.PowerMgmt";
    public final static String POWER_TASK_SHUTDOWN            = "com.ibm.sysmgt.powerapi.ShutDown";
    public final static String POWER_TASK_SHUTDOWN_N_POWEROFF = "com.ibm.sysmgt.powerapi.ShutDownAndPowerOff";
    public final static String POWER_TASK_POWERON             = "com.ibm.sysmgt.powerapi.PowerOn";
    public final static String POWER_TASK_RESTART             = "com.ibm.sysmgt.powerapi.Restart";
    public final static String POWER_TASK_RESTARTNOW          = "com.ibm.sysmgt.powerapi.RestartNow";
    public final static String POWER_TASK_POWEROFFNOW         = "com.ibm.sysmgt.powerapi.PowerOffNow";
    public final static String POWER_TASK_POWERONHOLD         = "com.ibm.sysmgt.powerapi.PowerOnHold";
    public final static String POWER_TASK_POWERONRELEASE      = "com.ibm.sysmgt.powerapi.PowerOnRelease";
    public final static String POWER_TASK_SUSPEND             = "com.ibm.sysmgt.powerapi.Suspend";
    public final static String POWER_TASK_RESUME              = "com.ibm.sysmgt.powerapi.Resume";
    public final static String POWER_TASK_TEST                = "com.ibm.sysmgt.powerapi.Test";

    // results from a powerTask:
    public final static int POWER_TASK_SUCCESSFULL        = 0;
    /**
     * Result codes; initTask() wraps unexpected exceptions with POWER_TASK_FAILED.
     */
    public final static int POWER_TASK_NOT_SUPPORTED      = 1;
    public final static int POWER_TASK_MO_OFFLINE         = 2;
    public final static int POWER_TASK_MO_NOT_ACCESSABLE  = 3;
    public final static int POWER_TASK_NOT_AUTHORIZED     = 4;
    public final static int POWER_TASK_FAILED             = 5;

    /**
     * Command name under which Power registers its handler for server-pushed PowerData events.
     */
    public final static String POWER_EVENT_CMD = "com.ibm.sysmgt.powerapi.Event";
}
