/*
 * Japanese text for the thirteen label, accessible-name and accessible-description keys, chosen by
 * ResourceBundle for Japanese locales. The end-of-run messages are not here and resolve to the
 * base bundle's English text.
 */
package com.syrerio.twg.alertmgr;

import java.util.ListResourceBundle;

public class TargetedTaskBundle_ja extends ListResourceBundle {

    /**
     * The Japanese characters are literal in the source, so it must be compiled with the encoding
     * it is saved in; the Latin ID stays in the values as written.
     */
    private static final Object[][] contents = {

        {"TARGETED_TASK_LAUNCHER_LABEL_TASK_NAME.accessible.description",
              "リストからタスクを選択してください" },
        {"TARGETED_TASK_LAUNCHER_LABEL_SYSTEM.accessible.description",
              "リストからシステムを選択してください" },
        {"TARGETED_TASK_LAUNCHER_LABEL_SYSTEM_NAME.accessible.name",
              "システム名および ID" },
        {"TARGETED_TASK_LAUNCHER_LABEL_TARGET_NAME.accessible.name", 
              "システム ID"},
        {"TARGETED_TASK_LAUNCHER_LABEL_TARGET_NAME.accessible.description",
              "リストからシステムを選択してください" },
        {"TARGETED_TASK_LAUNCHER_LABEL_TASK_NAME",
              "タスク"},              
        {"TARGETED_TASK_LAUNCHER_ACTION_TITLE",
              "指定したシステムでタスクを開始" },
        {"TARGETED_TASK_LAUNCHER_LABEL_SYSTEM_NAME",
              "システム名および ID" },
        {"TARGETED_TASK_LAUNCHER_LABEL_TARGET_NAME",
              "システム ID" }, 
        {"TARGETED_TASK_LAUNCHER_LABEL_TASK_NAME.accessible.name",
              "タスク"},

        {"TARGETED_TASK_LAUNCHER_LABEL_SYSTEM",
              "システム"},
        {"TARGETED_TASK_LAUNCHER_LABEL_SYSTEM.accessible.name",
              "システム"},
        {"TARGETED_TASK_LAUNCHER_LABEL_SYSTEM_NAME.accessible.description",
              "リストからシステムを選択してください" },
    };

    /**
     * Returns the static table unchanged.
     */
    public Object[][] getContents() {
        
        return contents;
    }
}
