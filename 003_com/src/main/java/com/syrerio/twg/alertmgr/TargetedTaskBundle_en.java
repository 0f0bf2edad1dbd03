/*
 * English text for the thirteen label and accessible keys, chosen for English locales ahead of the
 * base bundle. Its values match the base bundle's for those keys, and the end-of-run messages
 * still come from the base bundle through the parent chain.
 */
package com.syrerio.twg.alertmgr;

import java.util.ListResourceBundle;

public class TargetedTaskBundle_en extends ListResourceBundle {

    /**
     * An English-locale lookup stops here for these keys, so a change to the base bundle's label
     * text reaches English users only if it is repeated here.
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
    };

    public Object[][] getContents() {
        
        return contents;
    }
}
