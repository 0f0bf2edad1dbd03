package com.syrerio.twg.alertmgr;

import java.util.ListResourceBundle;

/**
 * Korean Locale specific resource bundle. This bundle contains Locale specific
 * text needed to build the dialog that allows the user to select an
 * existing task and target combination to execute.
 *
 */
public class TargetedTaskBundle_ko extends ListResourceBundle {
        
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
        
        // Korean text for the dialog title.
        { "TARGETED_TASK_LAUNCHER_ACTION_TITLE", 
                "\uC9C0\uC815\uB41C \uC2DC\uC2A4\uD15C\uC5D0\uC11C \uD0DC\uC2A4\uD06C \uC2DC\uC791"},
        // Korean text for the task name label.
        { "TARGETED_TASK_LAUNCHER_LABEL_TASK_NAME",
                "\uD0DC\uC2A4\uD06C"},
        // Korean text for the system ID label.
        { "TARGETED_TASK_LAUNCHER_LABEL_TARGET_NAME",
                "\uC2DC\uC2A4\uD15C ID"},
        // Korean text for the system label
        { "TARGETED_TASK_LAUNCHER_LABEL_SYSTEM",
                "\uC2DC\uC2A4\uD15C"},
        // Korean text for the system name label
        { "TARGETED_TASK_LAUNCHER_LABEL_SYSTEM_NAME",
                "\uC2DC\uC2A4\uD15C \uC774\uB984"},
        // Korean message to tell the user that the task object could not be retrieved
        { "TASK_LAUNCHER_NO_TASK",
                "\uD0DC\uC2A4\uD06C \uC11C\uBE44\uC2A4\uC5D0\uC11C \uD0DC\uC2A4\uD06C \uC624\uBE0C\uC81D\uD2B8\uB97C \uAC80\uC0C9\uD560 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4."},
        // Korean message to tell the user that the ManagedElement object could not be retrieved
        { "TASK_LAUNCHER_NO_ME",
                "\uC9C0\uC815\uB41C id\uB97C \uAC00\uC9C4 \uAD00\uB9AC\uD560 \uC218 \uC788\uB294 \uC694\uC18C \uC624\uBE0C\uC81D\uD2B8\uB97C \uC11C\uBE44\uC2A4\uC5D0\uC11C \uAC80\uC0C9\uD560 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4."},
        // Korean message to tell the user that no task was selected
        { "TASK_LAUNCHER_NO_SELECTION",
                "\uD0DC\uC2A4\uD06C\uAC00 \uC120\uD0DD\uB418\uC9C0 \uC54A\uC558\uC2B5\uB2C8\uB2E4."},
        // Korean text for the Name combo box
        { "TARGETED_TASK_LAUNCHER_LABEL_TASK_NAME.accessible.name",
                "\uD0DC\uC2A4\uD06C"},
        // Korean description of what to do in the Name combo box.
        { "TARGETED_TASK_LAUNCHER_LABEL_TASK_NAME.accessible.description",
                "\uBAA9\uB85D\uC5D0\uC11C \uD0DC\uC2A4\uD06C\uB97C \uC120\uD0DD\uD569\uB2C8\uB2E4."},
        // Korean text for the System ID combo box
        { "TARGETED_TASK_LAUNCHER_LABEL_TARGET_NAME.accessible.name",
                "\uC2DC\uC2A4\uD15C ID"},
        // Korean description of what to do in the System ID combo box.
        { "TARGETED_TASK_LAUNCHER_LABEL_TARGET_NAME.accessible.description",
                "\uBAA9\uB85D\uC5D0\uC11C \uC2DC\uC2A4\uD15C\uC744 \uC120\uD0DD\uD569\uB2C8\uB2E4."},

        // a name label of the same value but without a mnemonic.
        { "TARGETED_TASK_LAUNCHER_LABEL_SYSTEM.accessible.name",
                "\uC2DC\uC2A4\uD15C"},
        { "TARGETED_TASK_LAUNCHER_LABEL_SYSTEM.accessible.description",
                "\uBAA9\uB85D\uC5D0\uC11C \uC2DC\uC2A4\uD15C\uC744 \uC120\uD0DD\uD569\uB2C8\uB2E4."},

        // a name label of the same value but without a mnemonic.
        { "TARGETED_TASK_LAUNCHER_LABEL_SYSTEM_NAME.accessible.name",
                "\uC2DC\uC2A4\uD15C \uC774\uB984"},
        // Korean description of what to do in the System Name combo box.
        { "TARGETED_TASK_LAUNCHER_LABEL_SYSTEM_NAME.accessible.description",
                "\uBAA9\uB85D\uC5D0\uC11C \uC2DC\uC2A4\uD15C\uC744 \uC120\uD0DD\uD569\uB2C8\uB2E4."},
        
        // Korean text for the task name label
        { "TASK_LAUNCHER_LABEL_TASK_NAME",
                "\uD0DC\uC2A4\uD06C"},
        
        // Korean text for the task ID label
        { "TASK_LAUNCHER_LABEL_TASK_ID",
                "\uD0DC\uC2A4\uD06C ID"},
        // Korean description of what to do in the Task combo box.
        { "TASK_LAUNCHER_LABEL_TASK_ID.accessible.description",
                "\uC120\uD0DD\uD55C \uD0DC\uC2A4\uD06C ID"},
        //a name label of the same value but without a mnemonic.
        { "TASK_LAUNCHER_LABEL_TASK_ID.accessible.name",
                "\uD0DC\uC2A4\uD06C ID"},
        
        // a name label of the same value but without a mnemonic.
        { "TASK_LAUNCHER_LABEL_TASK_NAME.accessible.name",
                "\uD0DC\uC2A4\uD06C"},
        // Korean description of what to do in the Task combo box.
        { "TASK_LAUNCHER_LABEL_TASK_NAME.accessible.description",
                "\uC2E4\uD589\uD560 \uD0DC\uC2A4\uD06C\uB97C \uBAA9\uB85D\uC5D0\uC11C \uC120\uD0DD\uD588\uC2B5\uB2C8\uB2E4."},
        
        // Korean text for the status message when the task execution is complete
        { "TASK_LAUNCHER_TASK_EXECUTION_COMPLETE",
                "\uC2E4\uD589\uC774 \uC644\uB8CC\uB418\uC5C8\uC2B5\uB2C8\uB2E4."},
        // Korean text for the status message when the task execution is complete with errors
        { "TASK_LAUNCHER_TASK_EXECUTION_COMPLETE_WITH_ERRORS",
                "\uC624\uB958\uC640 \uD568\uAED8 \uC2E4\uD589\uC774 \uC644\uB8CC\uB418\uC5C8\uC2B5\uB2C8\uB2E4."},
        // Korean text for the status message when the task isn't able to be activated
        { "TASK_LAUNCHER_TASK_NOT_APPLICABLE",
                "\uD0DC\uC2A4\uD06C\uB97C \uB300\uC0C1\uC5D0 \uC801\uC6A9\uD560 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4."},
        // Korean text for the Forward to TEC dialog title.
        { "FORWARD_TO_TEC_ACTION_TITLE",
                "Tivoli Enterprise Console \uC774\uBCA4\uD2B8 \uBCF4\uB0B4\uAE30"},
        // Korean text for the title of the dialog that starts a task on the system that generated the event
        { "TASK_LAUNCHER_ACTION_TITLE",
                "\uC774\uBCA4\uD2B8\uB97C \uC0DD\uC131\uD55C \uC2DC\uC2A4\uD15C\uC5D0\uC11C \uD0DC\uC2A4\uD06C \uC2DC\uC791"},
        // Korean text for the status message when the task activation failed
        { "TASK_LAUNCHER_TASK_ACTIVATION_FAILED",
                "\uD65C\uC131\uD654\uC5D0 \uC2E4\uD328\uD588\uC2B5\uB2C8\uB2E4."},
        // Korean text for the status message when the task is running
        { "TASK_LAUNCHER_TASK_RUNNING",
                "\uD0DC\uC2A4\uD06C\uAC00 \uC2E4\uD589 \uC911\uC785\uB2C8\uB2E4."},
        // Korean text for the status message when the task activation is complete
        { "TASK_LAUNCHER_TASK_ACTIVATION_COMPLETE",
                "\uD65C\uC131\uD654\uAC00 \uC644\uB8CC\uB418\uC5C8\uC2B5\uB2C8\uB2E4."},
        // Korean text for the status message when the task cannot be found
        { "TASK_LAUNCHER_TASK_NOT_FOUND",
                "{0} \uD0DC\uC2A4\uD06C\uAC00 \uC5C6\uC2B5\uB2C8\uB2E4."},
        // Korean text for the status message when the moid is invalid
        { "TASK_LAUNCHER_MOID_INVALID",
                "\uC9C0\uC815\uB41C \uB300\uC0C1 \uC2DC\uC2A4\uD15C\uC774 \uC62C\uBC14\uB974\uC9C0 \uC54A\uC2B5\uB2C8\uB2E4."},
        // Korean text for the status message when the task Id is invalid (null)
        { "TARGETED_TASK_LAUNCHER_TASK_ID_NULL",
                "\uD0DC\uC2A4\uD06C ID\uAC00 \uB110(null)\uC785\uB2C8\uB2E4."}
        
    };
    
}
