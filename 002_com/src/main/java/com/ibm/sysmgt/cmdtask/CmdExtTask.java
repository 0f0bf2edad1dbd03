package com.ibm.sysmgt.cmdtask;

import com.ibm.sysmgt.cmdtaskcommon.CMDTaskCommonConstants;
import com.ibm.sysmgt.cmdtaskcommon.CMDTaskCommonUtilities;
import com.syrerio.twg.engine.TWGPersistentObjectDictionary;
import com.syrerio.twg.engine.TWGPersistentObjectRestoreException;
import com.syrerio.twg.engine.TWGPersistentObjectSaveException;
import com.syrerio.twg.engine.TWGSubtask;
import com.syrerio.twg.engine.TWGTask;
import com.syrerio.twg.engine.TWGTaskCreationException;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.DataValue;
import com.syrerio.twg.libs.TWGEnvironment;
import com.syrerio.twg.libs.TWGString;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.Properties;
import java.util.ResourceBundle;

/**
 * A command task: the task that one command extension file (&lt;name&gt;.CMDExt in the
 * extensions directory) defines, or the root task "CmdTask" above them. It keeps the file's
 * properties; a task with a command has one subtask, of the task's ID, which the command task
 * server (CmdTaskServer, the root's server) runs, and the root has the subtask Refresh. Tools read its title through task.title,
 * task.titleKey, task.resourceBundle and task.propFile (the file's name).
 */
public class CmdExtTask extends TWGTask implements CMDTaskCommonConstants {
    private static final String CLASS_NAME = "com.ibm.sysmgt.cmdtask.CmdExtTask";

    /**
     * The root's subtask that brings the tasks in line with the files (the Refresh function).
     */
    static final String REFRESH_SUBTASK = "Refresh";

    private String      fileName = null;        // null for the root task
    private Properties  props = new Properties();

    /**
     * For restore by the object store.
     */
    public CmdExtTask() {
    }

    /**
     * Creates, saves and registers the task.
     *
     * @param fileName    the name of the CMDExt file, or null for the root task
     * @param props       the properties of the file
     * @param taskID      the task's ID
     * @param parentID    the parent task's ID, or null
     * @param serverName  the class of the task server, or null to use the parent's
     */
    CmdExtTask(String fileName, Properties props, String taskID, String parentID, String serverName) throws TWGTaskCreationException {
        super(taskID, parentID, serverName, null);
        this.fileName = fileName;
        this.props = props;
        if (getCommandKey() != null) {
            addSubtask(new TWGSubtask(taskID, taskID, false, null));
        }
        if (fileName == null) {
            addSubtask(new TWGSubtask(REFRESH_SUBTASK, taskID, false, null));
        }
        register();
    }

    String getFileName() { return fileName; }

    Properties getProperties() { return props; }

    /**
     * @return the key of the command that runs on this server: the server command of its
     *         operating system or the generic one, else the console command of its operating
     *         system or the generic one; null for a task without a command (a group of tasks)
     */
    String getCommandKey() {
        String os = TWGEnvironment.isWindows() ? ".Windows" : ".Unix";
        String[] keys = { CMDTASK_COMMON_SERVER_COMMAND_PROP_KEY + os, CMDTASK_COMMON_SERVER_COMMAND_PROP_KEY,
                          CMDTASK_COMMON_COMMAND_PROP_KEY + os, CMDTASK_COMMON_COMMAND_PROP_KEY };
        for (int i=0; i < keys.length; i++) {
            if (CMDTaskCommonUtilities.hasText(props.getProperty(keys[i])))
                return keys[i];
        }
        return null;
    }

    /**
     * @return true if the command may run for the object: the file names no Client.N.Class (N = 0,
     *         1, ... up to the first missing key), or the object's class or a class above it is
     *         one of them
     */
    boolean isClient(Object obj) {
        String[] tmparray = new String[1];
        for (int i=0; ; i++) {
            tmparray[0] = Integer.toString(i);
            String name = props.getProperty(MessageFormat.format(CMDTASK_COMMON_TARGET_PROP_KEY, tmparray));
            if (name == null)
                return i == 0;
            for (Class c = (obj == null) ? null : obj.getClass(); c != null; c = c.getSuperclass()) {
                if (c.getName().equals(name.trim()))
                    return true;
            }
        }
    }

    /**
     * @return the title in the locale: the file's Title key in its ResourceBundle, or else the
     *         name of the file without .CMDExt
     */
    String getTitle(Locale loc) {
        String bundle = props.getProperty(CMDTASK_COMMON_RB_PROP_KEY);
        String key = props.getProperty(CMDTASK_COMMON_TITLE_PROP_KEY);
        if (CMDTaskCommonUtilities.hasText(bundle) && CMDTaskCommonUtilities.hasText(key)) {
            try {
                return ResourceBundle.getBundle(bundle, loc).getString(key);
            } catch (MissingResourceException mrx) {
            }
        }
        if (fileName == null)
            return getID();
        int index = fileName.toLowerCase().lastIndexOf("." + CMDTASK_COMMON_CMDEXT_FILE_EXTENSION.toLowerCase());
        return (index == -1) ? fileName : fileName.substring(0, index);
    }

    public String[] getAttributeIDList() {
        String[] ids = super.getAttributeIDList();
        String[] all = new String[ids.length + 4];
        System.arraycopy(ids, 0, all, 0, ids.length);
        all[ids.length]     = "task.title";
        all[ids.length + 1] = "task.titleKey";
        all[ids.length + 2] = "task.resourceBundle";
        all[ids.length + 3] = "task.propFile";
        return all;
    }

    public DataValue getAttributeValue(String id, Locale loc) {
        String value = null;
        if (id.equals("task.title"))
            value = getTitle(loc);
        else if (id.equals("task.titleKey"))
            value = props.getProperty(CMDTASK_COMMON_TITLE_PROP_KEY);
        else if (id.equals("task.resourceBundle"))
            value = props.getProperty(CMDTASK_COMMON_RB_PROP_KEY);
        else if (id.equals("task.propFile"))
            value = fileName;
        else
            return super.getAttributeValue(id, loc);
        return (value == null) ? null : new TWGString(value);
    }

    protected void saveData(TWGPersistentObjectDictionary dictionary) throws TWGPersistentObjectSaveException {
        try {
            dictionary.put(CLASS_NAME, Command.CompressObject(new Object[] { fileName, props }));
        } catch (Exception e) {
            throw new TWGPersistentObjectSaveException("CmdExtTask " + getID() + ": " + e);
        }
        super.saveData(dictionary);
    }

    protected void restoreData(TWGPersistentObjectDictionary dictionary, boolean resolveObjectReferences)
        throws TWGPersistentObjectRestoreException {
        super.restoreData(dictionary, resolveObjectReferences);
        if (!resolveObjectReferences) {
            try {
                Object[] data = (Object[]) Command.DecompressObject(dictionary.get(CLASS_NAME));
                fileName = (String) data[0];
                props = (Properties) data[1];
            } catch (Exception e) {
                throw new TWGPersistentObjectRestoreException("CmdExtTask: " + e);
            }
        }
    }
}
