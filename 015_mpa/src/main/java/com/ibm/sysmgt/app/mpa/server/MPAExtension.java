package com.ibm.sysmgt.app.mpa.server;

import com.ibm.util.debug.ASMLog;
import com.syrerio.twg.engine.TWGDefaultTask;
import com.syrerio.twg.engine.TWGExtension;
import com.syrerio.twg.engine.TWGExtensionInitException;
import com.syrerio.twg.engine.TWGTask;
import com.syrerio.twg.engine.TWGTaskCreationException;
import com.syrerio.twg.engine.TWGTaskServer;
import com.syrerio.twg.libs.TWGEnvironment;

/**
 * Joins the MPA server to the server start: creates its tasks from the task files beside this
 * class (the MPA task and the tasks that run in it, the life-cycle listener's and the API
 * server's), and once the server is up starts their task servers, so that the MPA server answers
 * on "MPALCTSN" and the life-cycle listener processes the managed objects' events.
 */
public class MPAExtension extends TWGExtension
{
    private static final String TASK_PATH = "com/ibm/sysmgt/app/mpa/server/";

    /** the task files, the task of each file named like it, parents first */
    private static final String[] TASK_FILES = {
        "MPATask", "ServerMgtTask", "MgtProcTask", "CommConfigTask", "BladeServerCfgTask", "BladeServerMgtTask",
        "MPAAPIServerTask", "MPALifeCycleTask" };

    private static final String[] TASK_IDS = {
        "MPA", MPATaskBinder.MPATASK_MPA_SERVERMGT, MPATaskBinder.MPATASK_MPA_MGMTPROC,
        MPATaskBinder.MPATASK_MPA_COMMCONFIG, MPATaskBinder.MPATASK_BLADESERVER_CFG,
        MPATaskBinder.MPATASK_BLADESERVER_MGMT, "MPAAPIServer", "MPALifeCycle" };

    /** the tasks whose servers run from the start, in this order */
    private static final String[] SERVER_TASKS = { "MPA", "MPAAPIServer", "MPALifeCycle" };

    public MPAExtension()
    {
        ASMLog.init(TWGEnvironment.getLogDirectory());
    }

    public void InitClassInstances() throws TWGExtensionInitException
    {
        for (int i = 0; i < TASK_FILES.length; i++)
        {
            if (TWGTask.isTaskID(TASK_IDS[i]))
                continue;
            try
            {
                new TWGDefaultTask(TASK_PATH + TASK_FILES[i] + ".properties");
            }
            catch (TWGTaskCreationException e)
            {
                throw new TWGExtensionInitException("MPA task " + TASK_IDS[i] + ": " + e.getMessage());
            }
        }
    }

    public void StartupCompletion()
    {
        for (int i = 0; i < SERVER_TASKS.length; i++)
        {
            TWGTaskServer server = TWGTask.getTask(SERVER_TASKS[i]).getServer();
            if (server == null)
            {
                ASMLog.error.println("SRV - TASK -- MPAExtension: the server of task " + SERVER_TASKS[i] + " did not start.");
                return;
            }
        }
        MPALifeCycleListener.getInstance().startup();
    }
}
