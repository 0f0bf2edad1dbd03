/*
 * Holds the default text for the launcher's labels, accessible names and descriptions, and its
 * end-of-run messages, as key/value pairs read through ResourceBundle. When a locale bundle lacks
 * a key, the lookup falls back to these entries through the parent chain; this is how the five
 * TASK_LAUNCHER_ messages resolve.
 */
package com.syrerio.twg.alertmgr;

import java.util.ListResourceBundle;

public class TargetedTaskBundle extends ListResourceBundle {

    /**
     * Each row is {key, value}, and keys must be unique and non-null; {0} in
     * TASK_LAUNCHER_TASK_NOT_FOUND is a MessageFormat placeholder for the caller to fill, since
     * getString returns the text as stored.
     */
    private static final Object[][] contents = {

        {"TARGETED_TASK_LAUNCHER_LABEL_TASK_NAME.accessible.description",
              "Select a task from the list" },
        {"TARGETED_TASK_LAUNCHER_LABEL_SYSTEM.accessible.description",
              "Select a system from the list" },
        {"TARGETED_TASK_LAUNCHER_LABEL_SYSTEM_NAME.accessible.name",
              "System name and ID" },
        {"TARGETED_TASK_LAUNCHER_LABEL_TARGET_NAME.accessible.name", 
              "System ID"},
        {"TARGETED_TASK_LAUNCHER_LABEL_TARGET_NAME.accessible.description",
              "Select a system from the list" },
        {"TARGETED_TASK_LAUNCHER_LABEL_TASK_NAME",
              "Task"},
        {"TARGETED_TASK_LAUNCHER_ACTION_TITLE",
              "Start a task on a specified system" },
        {"TARGETED_TASK_LAUNCHER_LABEL_SYSTEM_NAME",
              "System name and ID" },
        {"TARGETED_TASK_LAUNCHER_LABEL_TARGET_NAME",
              "System ID" }, 
        {"TARGETED_TASK_LAUNCHER_LABEL_TASK_NAME.accessible.name",
              "Task"},

        {"TARGETED_TASK_LAUNCHER_LABEL_SYSTEM",
              "System"},
        {"TARGETED_TASK_LAUNCHER_LABEL_SYSTEM.accessible.name",
              "System"},
        {"TARGETED_TASK_LAUNCHER_LABEL_SYSTEM_NAME.accessible.description",
              "Select a system from the list" },

        // The end messages of the launcher's runs, which the action log shows.
        {"TASK_LAUNCHER_TASK_EXECUTION_COMPLETE",
              "Execution complete."},
        {"TASK_LAUNCHER_TASK_EXECUTION_COMPLETE_WITH_ERRORS",
              "Execution completed with errors."},
        {"TASK_LAUNCHER_TASK_ACTIVATION_FAILED",
              "Activation failed."},
        {"TASK_LAUNCHER_TASK_NOT_FOUND",
              "The task {0} was not found."},
        {"TASK_LAUNCHER_MOID_INVALID",
              "The specified target system is not valid."},
    };

    /**
     * Returns the shared array itself; ListResourceBundle loads it into its lookup table on first
     * use.
     */
    public Object[][] getContents() {
        
        return contents;
    }
}
