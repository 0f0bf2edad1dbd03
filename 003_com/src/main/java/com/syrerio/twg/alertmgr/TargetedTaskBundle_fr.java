/*
 * French text for the thirteen launcher label and accessible keys, used by ResourceBundle for
 * French locales. The end-of-run message keys are not defined here and come from the base bundle.
 */
package com.syrerio.twg.alertmgr;

import java.util.ListResourceBundle;

public class TargetedTaskBundle_fr extends ListResourceBundle {

    /**
     * Accented letters such as é and â are literal in the source, so the compiler must read the
     * file in the encoding it is saved in, or the labels come out garbled.
     */
    private static final Object[][] contents = {

        {"TARGETED_TASK_LAUNCHER_LABEL_TASK_NAME.accessible.description",
              "Sélectionnez une tâche dans la liste" },
        {"TARGETED_TASK_LAUNCHER_LABEL_SYSTEM.accessible.description",
              "Sélectionnez un système dans la liste" },
        {"TARGETED_TASK_LAUNCHER_LABEL_SYSTEM_NAME.accessible.name",
              "Nom et ID du système" },
        {"TARGETED_TASK_LAUNCHER_LABEL_TARGET_NAME.accessible.name", 
              "ID du système"},
        {"TARGETED_TASK_LAUNCHER_LABEL_TARGET_NAME.accessible.description",
              "Sélectionnez un système dans la liste" },
        {"TARGETED_TASK_LAUNCHER_LABEL_TASK_NAME",
              "Tâche"},              
        {"TARGETED_TASK_LAUNCHER_ACTION_TITLE",
              "Démarrer une tâche sur un système spécifié" },
        {"TARGETED_TASK_LAUNCHER_LABEL_SYSTEM_NAME",
              "Nom et ID du système" },
        {"TARGETED_TASK_LAUNCHER_LABEL_TARGET_NAME",
              "ID du système" }, 
        {"TARGETED_TASK_LAUNCHER_LABEL_TASK_NAME.accessible.name",
              "Tâche"},

        {"TARGETED_TASK_LAUNCHER_LABEL_SYSTEM",
              "Système"},
        {"TARGETED_TASK_LAUNCHER_LABEL_SYSTEM.accessible.name",
              "Système"},
        {"TARGETED_TASK_LAUNCHER_LABEL_SYSTEM_NAME.accessible.description",
              "Sélectionnez un système dans la liste" },
    };

    /**
     * The array is returned as it is, with no copy.
     */
    public Object[][] getContents() {
        
        return contents;
    }
}
