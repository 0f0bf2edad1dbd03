/*
 * German text for the thirteen label, accessible-name and accessible-description keys, picked by
 * ResourceBundle for German locales. The end-of-run messages are not listed, so a German lookup of
 * those keys falls back to the base TargetedTaskBundle and returns English text.
 */
package com.syrerio.twg.alertmgr;

import java.util.ListResourceBundle;

public class TargetedTaskBundle_de extends ListResourceBundle {

    /**
     * Every key here matches one in the base bundle; a misspelt key would override nothing, and
     * the English value would show instead. The umlauts are literal characters, so the compiler
     * must read the file in the encoding it is saved in.
     */
    private static final Object[][] contents = {

        {"TARGETED_TASK_LAUNCHER_LABEL_TASK_NAME.accessible.description",
              "Wählen Sie eine Task aus der Liste aus" },
        {"TARGETED_TASK_LAUNCHER_LABEL_SYSTEM.accessible.description",
              "Wählen Sie ein System aus der Liste aus" },
        {"TARGETED_TASK_LAUNCHER_LABEL_SYSTEM_NAME.accessible.name",
              "Systemname und System-ID" },
        {"TARGETED_TASK_LAUNCHER_LABEL_TARGET_NAME.accessible.name", 
              "System-ID"},
        {"TARGETED_TASK_LAUNCHER_LABEL_TARGET_NAME.accessible.description",
              "Wählen Sie ein System aus der Liste aus" },
        {"TARGETED_TASK_LAUNCHER_LABEL_TASK_NAME",
              "Task"},              
        {"TARGETED_TASK_LAUNCHER_ACTION_TITLE",
              "Eine Task auf einem angegebenen System starten" },
        {"TARGETED_TASK_LAUNCHER_LABEL_SYSTEM_NAME",
              "Systemname und System-ID" },
        {"TARGETED_TASK_LAUNCHER_LABEL_TARGET_NAME",
              "System-ID" }, 
        {"TARGETED_TASK_LAUNCHER_LABEL_TASK_NAME.accessible.name",
              "Task"},

        {"TARGETED_TASK_LAUNCHER_LABEL_SYSTEM",
              "System"},
        {"TARGETED_TASK_LAUNCHER_LABEL_SYSTEM.accessible.name",
              "System"},
        {"TARGETED_TASK_LAUNCHER_LABEL_SYSTEM_NAME.accessible.description",
              "Wählen Sie ein System aus der Liste aus" },
    };

    public Object[][] getContents() {
        
        return contents;
    }
}
