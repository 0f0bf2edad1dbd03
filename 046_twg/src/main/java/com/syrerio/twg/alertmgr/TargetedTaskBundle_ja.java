package com.syrerio.twg.alertmgr;

import java.util.ListResourceBundle;

/**
 * Japanese Locale specific resource bundle. This bundle contains Locale specific
 * text needed to build the dialog that allows the user to select an
 * existing task and target combination to execute.
 *
 */
public class TargetedTaskBundle_ja extends ListResourceBundle {
        
    /**
     * Returns the contents of this bundle.
     * 
     * @return Object[][] the contents of this bundle.
     */
    public Object[][] getContents() {
        return contents;
    }
    
    /**
     * Contains the contents of this bundle.
     */
    private static final Object[][] contents = {
        
        // Japanese text for the dialog title.
        { "TARGETED_TASK_LAUNCHER_ACTION_TITLE", 
                "\u6307\u5b9a\u3057\u305f\u30b7\u30b9\u30c6\u30e0\u3067\u30bf\u30b9\u30af\u3092\u958b\u59cb"},
        // Japanese text for the task name label.
        { "TARGETED_TASK_LAUNCHER_LABEL_TASK_NAME",
                '\u30bf' + "\u30b9\u30af"},
        // Japanese text for the system ID label.
        { "TARGETED_TASK_LAUNCHER_LABEL_TARGET_NAME",
                "\u30b7\u30b9\u30c6\u30e0 ID"},
        // Japanese text for the system label
        { "TARGETED_TASK_LAUNCHER_LABEL_SYSTEM",
                "\u30b7\u30b9\u30c6\u30e0"},
        // Japanese text for the system name label
        { "TARGETED_TASK_LAUNCHER_LABEL_SYSTEM_NAME",
                "\u30b7\u30b9\u30c6\u30e0\u540d"},
        // Japanese message to tell the user that the task object could not be retrieved
        { "TASK_LAUNCHER_NO_TASK",
                "\u30bf\u30b9\u30af\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u3092\u30bf\u30b9\u30af\u30fb\u30b5\u30fc\u30d3\u30b9\u304b\u3089\u53d6\u308a\u51fa\u3059\u3053\u3068\u304c\u3067\u304d\u307e\u305b\u3093"},
        // Japanese message to tell the user that the ManagedElement object could not be retrieved
        { "TASK_LAUNCHER_NO_ME",
                "\u6307\u5b9a\u3055\u308c\u305f ID \u306e\u7ba1\u7406\u53ef\u80fd\u30a8\u30ec\u30e1\u30f3\u30c8\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u3092\u30b5\u30fc\u30d3\u30b9\u304b\u3089\u53d6\u308a\u51fa\u3059\u3053\u3068\u304c\u3067\u304d\u307e\u305b\u3093"},
        // Japanese message to tell the user that no task was selected
        { "TASK_LAUNCHER_NO_SELECTION",
                '\u30bf' + "\u30b9\u30af\u304c\u9078\u629e\u3055\u308c\u307e\u305b\u3093\u3067\u3057\u305f\u3002"},        
        // Japanese text for the Name combo box
        { "TARGETED_TASK_LAUNCHER_LABEL_TASK_NAME.accessible.name",
                '\u30bf' + "\u30b9\u30af"},
        // Japanese description of what to do in the Name combo box.
        { "TARGETED_TASK_LAUNCHER_LABEL_TASK_NAME.accessible.description",
                "\u30ea\u30b9\u30c8\u304b\u3089\u30bf\u30b9\u30af\u3092\u9078\u629e\u3057\u3066\u304f\u3060\u3055\u3044"},
        // Japanese text for the System ID combo box
        { "TARGETED_TASK_LAUNCHER_LABEL_TARGET_NAME.accessible.name",
                "\u30b7\u30b9\u30c6\u30e0 ID"},
        // Japanese description of what to do in the System ID combo box.
        { "TARGETED_TASK_LAUNCHER_LABEL_TARGET_NAME.accessible.description",
                "\u30ea\u30b9\u30c8\u304b\u3089\u30b7\u30b9\u30c6\u30e0\u3092\u9078\u629e\u3057\u3066\u304f\u3060\u3055\u3044"},

        // a name label of the same value but without a mnemonic.
        { "TARGETED_TASK_LAUNCHER_LABEL_SYSTEM.accessible.name",
                "\u30b7\u30b9\u30c6\u30e0"},
        { "TARGETED_TASK_LAUNCHER_LABEL_SYSTEM.accessible.description",
                "\u30ea\u30b9\u30c8\u304b\u3089\u30b7\u30b9\u30c6\u30e0\u3092\u9078\u629e\u3057\u3066\u304f\u3060\u3055\u3044"},

        // a name label of the same value but without a mnemonic.
        { "TARGETED_TASK_LAUNCHER_LABEL_SYSTEM_NAME.accessible.name",
                "\u30b7\u30b9\u30c6\u30e0\u540d "},
        // Japanese description of what to do in the System Name combo box.
        { "TARGETED_TASK_LAUNCHER_LABEL_SYSTEM_NAME.accessible.description",
                "\u30ea\u30b9\u30c8\u304b\u3089\u30b7\u30b9\u30c6\u30e0\u3092\u9078\u629e\u3057\u3066\u304f\u3060\u3055\u3044"},
        
        // Japanese text for the task name label
        { "TASK_LAUNCHER_LABEL_TASK_NAME",
                '\u30bf' + "\u30b9\u30af "},
        
        // Japanese text for the task ID label
        { "TASK_LAUNCHER_LABEL_TASK_ID",
                '\u30bf' + "\u30b9\u30af ID"},
        // Japanese description of what to do in the Task combo box.
        { "TASK_LAUNCHER_LABEL_TASK_ID.accessible.description",
                '\u9078' + "\u629e\u3055\u308c\u305f\u30bf\u30b9\u30af ID"},
        //a name label of the same value but without a mnemonic.
        { "TASK_LAUNCHER_LABEL_TASK_ID.accessible.name",
                '\u30bf' + "\u30b9\u30af ID"},
        
        // a name label of the same value but without a mnemonic.
        { "TASK_LAUNCHER_LABEL_TASK_NAME.accessible.name",
                '\u30bf' + "\u30b9\u30af"},
        // Japanese description of what to do in the Task combo box.
        { "TASK_LAUNCHER_LABEL_TASK_NAME.accessible.description",
                '\u5b9f' + "\u884c\u3059\u308b\u305f\u3081\u306b\u30ea\u30b9\u30c8\u304b\u3089\u9078\u629e\u3055\u308c\u305f\u30bf\u30b9\u30af"},
        
        // Japanese text for the status message when the task execution is complete
        { "TASK_LAUNCHER_TASK_EXECUTION_COMPLETE",
                '\u5b9f' + "\u884c\u304c\u5b8c\u4e86\u3057\u307e\u3057\u305f\u3002"},
        // Japanese text for the status message when the task execution is complete with errors
        { "TASK_LAUNCHER_TASK_EXECUTION_COMPLETE_WITH_ERRORS",
                '\u5b9f' + "\u884c\u304c\u5b8c\u4e86\u3057\u307e\u3057\u305f\u304c\u3001\u30a8\u30e9\u30fc\u304c\u3042\u308a\u307e\u3059\u3002"},
        // Japanese text for the status message when the task isn't able to be activated
        { "TASK_LAUNCHER_TASK_NOT_APPLICABLE",
                '\u30bf' + "\u30b9\u30af\u304c\u30bf\u30fc\u30b2\u30c3\u30c8\u306b\u9069\u7528\u3055\u308c\u307e\u305b\u3093"},
        // Japanese text for the Forward to TEC dialog title.
        { "FORWARD_TO_TEC_ACTION_TITLE",
                "Tivoli Enterprise Console \u30a4\u30d9\u30f3\u30c8\u306e\u9001\u4fe1"},
        // Japanese text for the title of the dialog that starts a task on the system that generated the event
        { "TASK_LAUNCHER_ACTION_TITLE",
                "\u30a4\u30d9\u30f3\u30c8\u3092\u751f\u6210\u3057\u305f\u30b7\u30b9\u30c6\u30e0\u4e0a\u3067\u30bf\u30b9\u30af\u3092\u958b\u59cb"},
        // Japanese text for the status message when the task activation failed
        { "TASK_LAUNCHER_TASK_ACTIVATION_FAILED",
                '\u6d3b' + "\u52d5\u5316\u304c\u5931\u6557\u3057\u307e\u3057\u305f\u3002"},
        // Japanese text for the status message when the task is running
        { "TASK_LAUNCHER_TASK_RUNNING",
                '\u30bf' + "\u30b9\u30af\u304c\u5b9f\u884c\u4e2d\u3067\u3059"},
        // Japanese text for the status message when the task activation is complete
        { "TASK_LAUNCHER_TASK_ACTIVATION_COMPLETE",
                '\u6d3b' + "\u52d5\u5316\u304c\u5b8c\u4e86\u3057\u307e\u3057\u305f\u3002"},
        // Japanese text for the status message when the task cannot be found
        { "TASK_LAUNCHER_TASK_NOT_FOUND",
                '\u30bf' + "\u30b9\u30af {0} \u304c\u898b\u3064\u304b\u308a\u307e\u305b\u3093\u3067\u3057\u305f\u3002"},
        // Japanese text for the status message when the moid is invalid
        { "TASK_LAUNCHER_MOID_INVALID",
                "\u6307\u5b9a\u3055\u308c\u305f\u30bf\u30fc\u30b2\u30c3\u30c8\u30fb\u30b7\u30b9\u30c6\u30e0\u306f\u7121\u52b9\u3067\u3059\u3002"},
        // Japanese text for the status message when the task Id is invalid (null)
        { "TARGETED_TASK_LAUNCHER_TASK_ID_NULL",
                "\u30bf\u30b9\u30af ID \u304c\u30cc\u30eb\u3067\u3059"}
        
    };
    
}
