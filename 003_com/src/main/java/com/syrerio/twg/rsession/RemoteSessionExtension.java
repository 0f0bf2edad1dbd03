package com.syrerio.twg.rsession;

import com.syrerio.twg.engine.TWGDefaultTask;
import com.syrerio.twg.engine.TWGExtension;
import com.syrerio.twg.engine.TWGExtensionInitException;
import com.syrerio.twg.engine.TWGTask;

/**
 * The server extension of the remote command line ("extension.name" of RemoteSessionResources):
 * it makes the remote session task (RemoteSessionTask.properties) once. Its server is the
 * RemoteSessionServer and its subtask opens the console's RemoteSessionTaskFrame.
 */
public class RemoteSessionExtension extends TWGExtension
{
    private static final String TASK_FILE = "/com/syrerio/twg/rsession/RemoteSessionTask.properties";

    static final String TASK_ID = "Remote Command Line";

    public void InitClassInstances() throws TWGExtensionInitException
    {
        try
        {
            if (!TWGTask.isTaskID(TASK_ID))
                new TWGDefaultTask(TASK_FILE);
        }
        catch (Exception e)
        {
            throw new TWGExtensionInitException("Remote session task: " + e);
        }
    }
}
