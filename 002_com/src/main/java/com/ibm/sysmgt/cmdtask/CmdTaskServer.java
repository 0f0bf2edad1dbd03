package com.ibm.sysmgt.cmdtask;

import com.ibm.sysmgt.cmdtaskcommon.CMDTaskCommonConstants;
import com.ibm.sysmgt.cmdtaskcommon.CMDTaskCommonUtilities;
import com.syrerio.twg.engine.TWGManagedObject;
import com.syrerio.twg.engine.TWGObject;
import com.syrerio.twg.engine.TWGTask;
import com.syrerio.twg.engine.TWGTaskActivation;
import com.syrerio.twg.engine.TWGTaskServer;
import com.syrerio.twg.libs.DataValue;
import com.syrerio.twg.libs.LongValueSet;
import com.syrerio.twg.libs.TWGEnvironment;
import com.syrerio.twg.log.TWGRas;

import java.io.File;
import java.lang.reflect.Array;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.StringTokenizer;

/**
 * The server of the command tasks. The root's subtask Refresh brings the tasks in line with the
 * CMDExt files (CmdTaskExtension.refresh); an activation of any other subtask runs the task's command (see
 * CmdExtTask.getCommandKey) once, on a thread of its own, in the task's working directory and
 * through the shell when the file asks for one. The command finds the attributes of its targets
 * in its environment: for the target x (0, 1, ...) CMDTASK_COMPUTERNAME_x (the name),
 * CMDTASK_IP_ADDRESSi_x and CMDTASK_MAC_ADDRESSi_x (its addresses) and, for each attribute of the
 * file's System.Attribute.N list, CMDTASK_&lt;attribute&gt;_x, or CMDTASK_&lt;attribute&gt;i_x
 * for the items of an array. The activation completes when the command ends with 0 and fails
 * otherwise, or when the file named by the task's FileExists key does not exist, or when a target
 * is of none of the file's Client.N.Class classes (CmdExtTask.isClient), or when the task is launched
 * on no object (double-clicked with none selected, dropped on a group) and the file's Targeted
 * value allows no untargeted launch: it is not none, none|one or none|multi (a missing or other
 * value is read as one, the default the wizard's comment on the key names).
 */
public class CmdTaskServer implements TWGTaskServer, CMDTaskCommonConstants {
    /**
     * The variables that every command gets, and the attributes they hold.
     */
    private static final String[][] DEFAULT_VARIABLES = {
        { "COMPUTERNAME", "MO.name" }, { "IP_ADDRESS", "MO.IPaddrs" }, { "MAC_ADDRESS", "MO.MACAddrList" } };

    public boolean serverActivate(TWGTask task) {
        return true;
    }

    public void serverDeactivate() {
    }

    public boolean serverTaskThread() {
        return false;
    }

    public void run() {
    }

    public int subtaskActivate(final TWGTaskActivation act) {
        TWGTask task = act.getTask();
        if (act.getSubtask().getID().equals(CmdExtTask.REFRESH_SUBTASK)) {
            if (CmdTaskExtension.refresh())
                return 2;
            act.setStatus(-2);
            return 1;
        }
        final ProcessBuilder pb = (task instanceof CmdExtTask) ? getProcess((CmdExtTask)task, act.getMoid()) : null;
        if (pb == null) {
            act.setStatus(-2);
            return 1;
        }
        Thread t = new Thread("CmdTask " + task.getID()) {
            public void run() {
                int rc = -1;
                try {
                    rc = pb.start().waitFor();
                } catch (Exception e) {
                    TWGRas.error(2L, "CmdTaskServer: " + pb.command() + " not run", e);
                }
                TWGRas.debug(2L, "CmdTaskServer: " + pb.command() + " ended with " + rc);
                act.setStatus((rc == 0) ? -1 : -2);
            }
        };
        t.setDaemon(true);
        t.start();
        return 1;
    }

    public void subtaskDeactivate(TWGTaskActivation act) {
    }

    /**
     * @return the process of the task's command for the targets, or null if the task cannot run
     *         here
     */
    static ProcessBuilder getProcess(CmdExtTask task, LongValueSet moids) {
        Properties props = task.getProperties();
        String commandKey = task.getCommandKey();
        if (commandKey == null)
            return null;
        String fileExists = props.getProperty(TWGEnvironment.isWindows() ? CMDTASK_COMMON_WIN_FILE_EXISTS_PROP_KEY
                                                                        : CMDTASK_COMMON_UNIX_FILE_EXISTS_PROP_KEY);
        if (CMDTaskCommonUtilities.hasText(fileExists) && !new File(fileExists).exists()) {
            TWGRas.error(2L, "CmdTaskServer: " + task.getID() + " needs " + fileExists);
            return null;
        }
        boolean server = commandKey.startsWith(CMDTASK_COMMON_SERVER_COMMAND_PROP_KEY);
        String command = props.getProperty(commandKey);
        String cwd = props.getProperty(commandKey.replace(CMDTASK_COMMON_COMMAND_PROP_KEY, CMDTASK_COMMON_CWD_PROP_KEY));
        boolean shell = Boolean.parseBoolean(props.getProperty(server ? CMDTASK_COMMON_SERVER_USE_SHELL_PROP_KEY
                                                                     : CMDTASK_COMMON_USE_SHELL_PROP_KEY, "").trim());

        ArrayList cmd = new ArrayList();
        if (shell) {
            cmd.add(TWGEnvironment.isWindows() ? "cmd" : "sh");
            cmd.add(TWGEnvironment.isWindows() ? "/c" : "-c");
            cmd.add(command);
        } else {
            for (StringTokenizer st = new StringTokenizer(command); st.hasMoreTokens();)
                cmd.add(st.nextToken());
        }
        ProcessBuilder pb = new ProcessBuilder(cmd).inheritIO();
        if (CMDTaskCommonUtilities.hasText(cwd))
            pb.directory(new File(cwd));

        ArrayList attrs = new ArrayList();
        String[] tmparray = new String[1];
        for (int i=0; ; i++) {
            tmparray[0] = Integer.toString(i);
            String attr = props.getProperty(MessageFormat.format(CMDTASK_COMMON_SYSTEM_ATTRIBUTE_PROP_KEY, tmparray));
            if (attr == null)
                break;
            if (CMDTaskCommonUtilities.hasText(attr))
                attrs.add(new String[] { attr, attr });
        }
        for (int i=0; i < DEFAULT_VARIABLES.length; i++)
            attrs.add(DEFAULT_VARIABLES[i]);
        String targeted = props.getProperty(CMDTASK_COMMON_TARGETED_PROP_KEY, CMDTASK_COMMON_SINGLETARGET_PROP_VALUE).trim();
        if ((moids == null || moids.Length() == 0) && !targeted.equals(CMDTASK_COMMON_UNTARGETED_PROP_VALUE)
            && !targeted.equals(CMDTASK_COMMON_UNTARGETED_SINGLETARGET_PROP_VALUE)
            && !targeted.equals(CMDTASK_COMMON_UNTARGETED_MULTIPLETARGET_PROP_VALUE)) {
            TWGRas.error(2L, "CmdTaskServer: " + task.getID() + " does not run on no object (Targeted=" + targeted + ")");
            return null;
        }
        Map env = pb.environment();
        for (int x=0; moids != null && x < moids.Length(); x++) {
            TWGObject obj = TWGObject.FindObject(moids.GetValue(x));
            if (!task.isClient(obj)) {
                TWGRas.error(2L, "CmdTaskServer: " + task.getID() + " does not run for object " + moids.GetValue(x)
                             + " (" + ((obj == null) ? null : obj.getClass().getName()) + ")");
                return null;
            }
            if (obj instanceof TWGManagedObject) {
                for (int i=0; i < attrs.size(); i++) {
                    String[] attr = (String[])attrs.get(i);
                    putVariable(env, attr[0], ((TWGManagedObject)obj).getAttributeValue(attr[1], Locale.getDefault()), x);
                }
            }
        }
        return pb;
    }

    /**
     * Puts a value into the environment: the value as text, or each item of an array value.
     */
    private static void putVariable(Map env, String name, DataValue value, int x) {
        if (value == null)
            return;
        Object items = null;
        try {
            items = value.getClass().getMethod("getValue").invoke(value);
        } catch (Exception e) {
        }
        if (items != null && items.getClass().isArray()) {
            for (int i=0; i < Array.getLength(items); i++)
                env.put(CMDTaskCommonUtilities.getCMDTaskEnvironmentArrayItemVariableName(name, i, x), String.valueOf(Array.get(items, i)));
        } else {
            env.put(CMDTaskCommonUtilities.getCMDTaskEnvironmentVariableName(name, x), value.toNLSString(Locale.getDefault()));
        }
    }
}
