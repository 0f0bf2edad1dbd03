/*
 * Korean text for the same thirteen launcher keys as the other locale bundles, used for Korean
 * locales. Keys not listed, such as the end-of-run messages, come from the base bundle.
 */
package com.syrerio.twg.alertmgr;

import java.util.ListResourceBundle;

public class TargetedTaskBundle_ko extends ListResourceBundle {

    /**
     * Hangul is written literally, so the compiler needs the file's saved encoding; the
     * descriptions end with a full stop, which lookups return as written.
     */
    private static final Object[][] contents = {

        {"TARGETED_TASK_LAUNCHER_LABEL_TASK_NAME.accessible.description",
              "목록에서 태스크를 선택합니다." },
        {"TARGETED_TASK_LAUNCHER_LABEL_SYSTEM.accessible.description",
              "목록에서 시스템을 선택합니다." },
        {"TARGETED_TASK_LAUNCHER_LABEL_SYSTEM_NAME.accessible.name",
              "시스템 이름 및 ID" },
        {"TARGETED_TASK_LAUNCHER_LABEL_TARGET_NAME.accessible.name", 
              "시스템 ID"},
        {"TARGETED_TASK_LAUNCHER_LABEL_TARGET_NAME.accessible.description",
              "목록에서 시스템을 선택합니다." },
        {"TARGETED_TASK_LAUNCHER_LABEL_TASK_NAME",
              "태스크"},              
        {"TARGETED_TASK_LAUNCHER_ACTION_TITLE",
              "지정된 시스템에서 태스크 시작" },
        {"TARGETED_TASK_LAUNCHER_LABEL_SYSTEM_NAME",
              "시스템 이름 및 ID" },
        {"TARGETED_TASK_LAUNCHER_LABEL_TARGET_NAME",
              "시스템 ID" }, 
        {"TARGETED_TASK_LAUNCHER_LABEL_TASK_NAME.accessible.name",
              "태스크"},

        {"TARGETED_TASK_LAUNCHER_LABEL_SYSTEM",
              "시스템"},
        {"TARGETED_TASK_LAUNCHER_LABEL_SYSTEM.accessible.name",
              "시스템"},
        {"TARGETED_TASK_LAUNCHER_LABEL_SYSTEM_NAME.accessible.description",
              "목록에서 시스템을 선택합니다." },
    };

    /**
     * Same static array on every call.
     */
    public Object[][] getContents() {
        
        return contents;
    }
}
