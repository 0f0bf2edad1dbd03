/*
 * Italian text for the thirteen label and accessible keys, selected for Italian locales. The base
 * bundle supplies any key missing here, including the end-of-run messages.
 */
package com.syrerio.twg.alertmgr;

import java.util.ListResourceBundle;

public class TargetedTaskBundle_it extends ListResourceBundle {

    /**
     * getString returns values containing an apostrophe unchanged, but if a caller passes one
     * through MessageFormat, the single quote is read as a quoting character.
     */
    private static final Object[][] contents = {

        {"TARGETED_TASK_LAUNCHER_LABEL_TASK_NAME.accessible.description",
              "Selezionare un'attività dall'elenco" },
        {"TARGETED_TASK_LAUNCHER_LABEL_SYSTEM.accessible.description",
              "Selezionare un sistema dall'elenco" },
        {"TARGETED_TASK_LAUNCHER_LABEL_SYSTEM_NAME.accessible.name",
              "Nome e ID sistema" },
        {"TARGETED_TASK_LAUNCHER_LABEL_TARGET_NAME.accessible.name", 
              "ID sistema"},
        {"TARGETED_TASK_LAUNCHER_LABEL_TARGET_NAME.accessible.description",
              "Selezionare un sistema dall'elenco" },
        {"TARGETED_TASK_LAUNCHER_LABEL_TASK_NAME",
              "Attività"},              
        {"TARGETED_TASK_LAUNCHER_ACTION_TITLE",
              "Avvia un'attività in un sistema specificato" },
        {"TARGETED_TASK_LAUNCHER_LABEL_SYSTEM_NAME",
              "Nome e ID sistema" },
        {"TARGETED_TASK_LAUNCHER_LABEL_TARGET_NAME",
              "ID sistema" }, 
        {"TARGETED_TASK_LAUNCHER_LABEL_TASK_NAME.accessible.name",
              "Attività"},

        {"TARGETED_TASK_LAUNCHER_LABEL_SYSTEM",
              "Sistema"},
        {"TARGETED_TASK_LAUNCHER_LABEL_SYSTEM.accessible.name",
              "Sistema"},
        {"TARGETED_TASK_LAUNCHER_LABEL_SYSTEM_NAME.accessible.description",
              "Selezionare un sistema dall'elenco" },
    };

    /**
     * Keys and values are Strings in pairs; the same static array is handed back for the bundle to
     * load.
     */
    public Object[][] getContents() {
        
        return contents;
    }
}
