/*
 * Spanish text for the thirteen label, accessible-name and accessible-description keys, loaded by
 * ResourceBundle for Spanish locales. Keys absent here, such as the end-of-run messages, resolve
 * through the parent chain to the base bundle.
 */
package com.syrerio.twg.alertmgr;

import java.util.ListResourceBundle;

public class TargetedTaskBundle_es extends ListResourceBundle {

    /**
     * Several description keys share one sentence, as in the base bundle; each key must still be
     * listed on its own, because lookups match whole keys only.
     */
    private static final Object[][] contents = {

        {"TARGETED_TASK_LAUNCHER_LABEL_TASK_NAME.accessible.description",
              "Seleccionar una tarea de la lista" },
        {"TARGETED_TASK_LAUNCHER_LABEL_SYSTEM.accessible.description",
              "Seleccionar un sistema de la lista" },
        {"TARGETED_TASK_LAUNCHER_LABEL_SYSTEM_NAME.accessible.name",
              "Nombre e ID de sistema" },
        {"TARGETED_TASK_LAUNCHER_LABEL_TARGET_NAME.accessible.name", 
              "ID de sistema"},
        {"TARGETED_TASK_LAUNCHER_LABEL_TARGET_NAME.accessible.description",
              "Seleccionar un sistema de la lista" },
        {"TARGETED_TASK_LAUNCHER_LABEL_TASK_NAME",
              "Tarea"},              
        {"TARGETED_TASK_LAUNCHER_ACTION_TITLE",
              "Iniciar una tarea en un sistema especificado" },
        {"TARGETED_TASK_LAUNCHER_LABEL_SYSTEM_NAME",
              "Nombre e ID de sistema" },
        {"TARGETED_TASK_LAUNCHER_LABEL_TARGET_NAME",
              "ID de sistema" }, 
        {"TARGETED_TASK_LAUNCHER_LABEL_TASK_NAME.accessible.name",
              "Tarea"},

        {"TARGETED_TASK_LAUNCHER_LABEL_SYSTEM",
              "Sistema"},
        {"TARGETED_TASK_LAUNCHER_LABEL_SYSTEM.accessible.name",
              "Sistema"},
        {"TARGETED_TASK_LAUNCHER_LABEL_SYSTEM_NAME.accessible.description",
              "Seleccionar un sistema de la lista" },
    };

    /**
     * Returns the static table; the bundle copies it into its own lookup map the first time a key
     * is requested.
     */
    public Object[][] getContents() {
        
        return contents;
    }
}
