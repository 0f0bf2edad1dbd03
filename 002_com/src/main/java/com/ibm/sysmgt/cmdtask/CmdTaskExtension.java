package com.ibm.sysmgt.cmdtask;

import com.ibm.sysmgt.cmdtaskcommon.CMDTaskCommonConstants;
import com.ibm.sysmgt.cmdtaskcommon.CMDTaskCommonUtilities;
import com.syrerio.twg.engine.TWGExtension;
import com.syrerio.twg.engine.TWGExtensionInitException;
import com.syrerio.twg.engine.TWGExtensionTermException;
import com.syrerio.twg.engine.TWGObject;
import com.syrerio.twg.engine.TWGServerCommandHandler;
import com.syrerio.twg.engine.TWGServerServiceNode;
import com.syrerio.twg.engine.TWGTask;
import com.syrerio.twg.engine.TWGTaskCreationException;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.TWGEnvironment;
import com.syrerio.twg.log.TWGRas;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Properties;
import java.util.ResourceBundle;

/**
 * The server extension of the command tasks, named by CmdTask.TWGExt. It creates the root task
 * "CmdTask" and one task (CmdExtTask) for each command extension file (*.CMDExt) in the
 * extensions directory, as the External Application Launch Wizard writes them, and brings the
 * tasks in line with the files again whenever the named server command "refreshcmdexts" asks
 * for it (dircli refreshcmdexts): new files give new tasks, changed files new versions of theirs,
 * and the tasks of removed files are deleted. A file's task ID is its TaskID, or else
 * &lt;ParentTaskID&gt;|&lt;file name without .CMDExt&gt; (the parent being "CmdTask" by default).
 */
public class CmdTaskExtension extends TWGExtension implements CMDTaskCommonConstants, TWGServerCommandHandler {
    static final String REFRESH_COMMAND = "refreshcmdexts";

    public void InitClassInstances() throws TWGExtensionInitException {
        refresh();
    }

    public void InitCompletion() throws TWGExtensionInitException {
        TWGServerServiceNode.RegisterServerCommandHandler(REFRESH_COMMAND, this);
    }

    public void TermBegin() throws TWGExtensionTermException {
        TWGServerServiceNode.UnregisterServerCommandHandler(REFRESH_COMMAND);
    }

    /**
     * refreshcmdexts: the reply's return code is 0, or 1 when a file could not be made a task.
     */
    public void ServerCommandReceived(String cmdname, Command cmd) {
        if (!refresh())
            cmd.SetReturnCode(1L);
    }

    /**
     * Creates the root task if it is missing, then a task for each new or changed CMDExt file,
     * and deletes the tasks whose files are gone.
     *
     * @return false if a file could not be read or made a task
     */
    static synchronized boolean refresh() {
        boolean ok = true;
        ResourceBundle.clearCache();
        if (!TWGTask.isTaskID(CMDTASK_COMMON_PARENT_TASK_DEFAULT_VALUE)) {
            Properties root = new Properties();
            root.setProperty(CMDTASK_COMMON_RB_PROP_KEY, CMDTASK_COMMON_RESOURCE_BUNDLE_NAME);
            root.setProperty(CMDTASK_COMMON_TITLE_PROP_KEY, CMDTASK_COMMON_CMDTASK_TITLE_PROP_KEY);
            ok = create(null, root, CMDTASK_COMMON_PARENT_TASK_DEFAULT_VALUE, null, CmdTaskServer.class.getName());
        }

        HashMap files = new HashMap();      // file name -> ID of its task
        File[] list = new File(TWGEnvironment.getExtensionsDirectory()).listFiles();
        for (int i=0; list != null && i < list.length; i++) {
            String name = list[i].getName();
            String suffix = "." + CMDTASK_COMMON_CMDEXT_FILE_EXTENSION.toLowerCase();
            if (!name.toLowerCase().endsWith(suffix) || name.equalsIgnoreCase("CMDTask_Template.CMDExt"))
                continue;
            Properties props = new Properties();
            try (FileInputStream in = new FileInputStream(list[i])) {
                props.load(in);
            } catch (IOException iox) {
                TWGRas.error(2L, "CmdTaskExtension: " + list[i] + " not read", iox);
                ok = false;
                continue;
            }
            String parentID = props.getProperty(CMDTASK_COMMON_PARENT_TASK_KEY);
            if (!CMDTaskCommonUtilities.hasText(parentID))
                parentID = CMDTASK_COMMON_PARENT_TASK_DEFAULT_VALUE;
            String taskID = props.getProperty(CMDTASK_COMMON_TASK_ID_KEY);
            if (!CMDTaskCommonUtilities.hasText(taskID))
                taskID = parentID + "|" + name.substring(0, name.length() - suffix.length());
            files.put(name, taskID);

            TWGTask task = TWGTask.getTask(taskID);
            if (task instanceof CmdExtTask && name.equals(((CmdExtTask)task).getFileName()) &&
                props.equals(((CmdExtTask)task).getProperties()))
                continue;
            if (task instanceof CmdExtTask)
                task.Delete();
            ok = create(name, props, taskID, parentID, null) && ok;
        }

        for (Enumeration e = TWGObject.AllObjects(CmdExtTask.class); e.hasMoreElements();) {
            CmdExtTask task = (CmdExtTask)e.nextElement();
            if (task.getFileName() != null && !task.getID().equals(files.get(task.getFileName())))
                task.Delete();
        }
        return ok;
    }

    private static boolean create(String fileName, Properties props, String taskID, String parentID, String serverName) {
        try {
            new CmdExtTask(fileName, props, taskID, parentID, serverName);
            TWGRas.debug(2L, "CmdTaskExtension: task " + taskID + (fileName == null ? "" : " from " + fileName));
            return true;
        } catch (TWGTaskCreationException tcx) {
            TWGRas.error(2L, "CmdTaskExtension: " + (fileName == null ? taskID : fileName) + " is no task", tcx);
            return false;
        }
    }
}
