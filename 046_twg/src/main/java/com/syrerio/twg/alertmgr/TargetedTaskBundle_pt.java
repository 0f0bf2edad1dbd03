package com.syrerio.twg.alertmgr;

import java.util.ListResourceBundle;

/**
 * Portuguese Locale specific resource bundle. This bundle contains Locale specific
 * text needed to build the dialog that allows the user to select an
 * existing task and target combination to execute.
 *
 */
public class TargetedTaskBundle_pt extends ListResourceBundle {
        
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
        
        // Portuguese text for the dialog title
        { "TARGETED_TASK_LAUNCHER_ACTION_TITLE",
                "Iniciar uma tarefa em um sistema especificado"},
        // Portuguese text for the task name label
        { "TARGETED_TASK_LAUNCHER_LABEL_TASK_NAME",
                "Tarefa"},
        // Portuguese text for the system ID label
        { "TARGETED_TASK_LAUNCHER_LABEL_TARGET_NAME",
                "ID do Sistema"},
        // Portuguese text for the system label
        { "TARGETED_TASK_LAUNCHER_LABEL_SYSTEM",
                "Sistema"},
        // Portuguese text for the system name label
        { "TARGETED_TASK_LAUNCHER_LABEL_SYSTEM_NAME",
                "Nome do Sistema"},
        
        // Portuguese message to tell the user that the task object could not be retrieved
        { "TASK_LAUNCHER_NO_TASK",
                "O objeto da tarefa n\u00e3o p\u00f4de ser recuperado do servi\u00e7o da tarefa"},
        // Portuguese message to tell the user that the ManagedElement object could not be retrieved
        { "TASK_LAUNCHER_NO_ME",
                "O objeto do elemento gerenci\u00e1vel com o ID especificado n\u00e3o pode ser recuperado do servi\u00e7o"},
        // Portuguese message to tell the user that no task was selected
        { "TASK_LAUNCHER_NO_SELECTION",
            "Nenhuma tarefa foi selecionada."},
        
        // Portuguese text for the Name combo box
        { "TARGETED_TASK_LAUNCHER_LABEL_TASK_NAME.accessible.name",
                "Tarefa"},
        // Portuguese description of what to do in the Name combo box
        { "TARGETED_TASK_LAUNCHER_LABEL_TASK_NAME.accessible.description",
                "Selecione uma tarefa da lista"},
        // Portuguese text for the System ID combo box
        { "TARGETED_TASK_LAUNCHER_LABEL_TARGET_NAME.accessible.name",
                "ID do Sistema"},
        // Portuguese description of what to do in the System ID combo box.
        { "TARGETED_TASK_LAUNCHER_LABEL_TARGET_NAME.accessible.description",
                "Selecione um sistema da lista"},
        
        // Portuguese text for the System combo box
        { "TARGETED_TASK_LAUNCHER_LABEL_SYSTEM.accessible.name",
                "Sistema"},
        // Portuguese description of what to do in the System combo box.
        { "TARGETED_TASK_LAUNCHER_LABEL_SYSTEM.accessible.description",
                "Selecione um sistema da lista"},
        
        // a name label of the same value but without a mnemonic.
        { "TARGETED_TASK_LAUNCHER_LABEL_SYSTEM_NAME.accessible.name",
                "Nome do Sistema"},
        // Portuguese description of what to do in the System Name combo box.
        { "TARGETED_TASK_LAUNCHER_LABEL_SYSTEM_NAME.accessible.description",
                "Selecione um sistema da lista"},
        
        // Portuguese text for the task name label
        { "TASK_LAUNCHER_LABEL_TASK_NAME",
                "Tarefa"},
        
        // Portuguese text for the task ID label
        { "TASK_LAUNCHER_LABEL_TASK_ID",
                "ID da Tarefa"},
        //a name label of the same value but without a mnemonic.
        { "TASK_LAUNCHER_LABEL_TASK_ID.accessible.name",
                "ID da Tarefa"},
        // Portuguese description of what to do in the Task combo box.
        { "TASK_LAUNCHER_LABEL_TASK_ID.accessible.description",
                "ID da tarefa selecionada"},
        
        // a name label of the same value but without a mnemonic.
        { "TASK_LAUNCHER_LABEL_TASK_NAME.accessible.name",
                "Tarefa"},
        // Portuguese description of what to do in the Task combo box.
        { "TASK_LAUNCHER_LABEL_TASK_NAME.accessible.description",
                "Tarefa selecionada de uma lista a ser executada"},
        // Portuguese text for the status message when the task execution is complete
        { "TASK_LAUNCHER_TASK_EXECUTION_COMPLETE",
                "Exce\u00e7\u00e3o conclu\u00edda."},
        // Portuguese text for the status message when the task execution is complete with errors.
        { "TASK_LAUNCHER_TASK_EXECUTION_COMPLETE_WITH_ERRORS",
            "A exce\u00e7\u00e3o foi conclu\u00edda com erros."},
        // Portuguese text for the status message when the task isn't able to be activated
        { "TASK_LAUNCHER_TASK_NOT_APPLICABLE",
                "A tarefa n\u00e3o \u00e9 aplic\u00e1vel para o destino"},
        // Portuguese text for the Forward to TEC dialog title
        { "FORWARD_TO_TEC_ACTION_TITLE",
                "Enviar um evento do Tivoli Enterprise Console"},
        // Portuguese text for the title of the dialog that starts a task on the system that generated the event
        { "TASK_LAUNCHER_ACTION_TITLE",
                "Iniciar uma tarefa em um sistema que gerou o evento"},
        // Portuguese text for the status message when the task activation failed
        { "TASK_LAUNCHER_TASK_ACTIVATION_FAILED",
                "Falha na ativa\u00e7\u00e3o."},
        // Portuguese text for the status message when the task is running
        { "TASK_LAUNCHER_TASK_RUNNING",
                "A tarefa est\u00e1 sendo executada"},
        // Portuguese text for the status message when the task activation is complete
        { "TASK_LAUNCHER_TASK_ACTIVATION_COMPLETE",
                "A ativa\u00e7\u00e3o foi conclu\u00edda."},
        // Portuguese text for the status message when the task cannot be found
        { "TASK_LAUNCHER_TASK_NOT_FOUND",
                "A tarefa {0} n\u00e3o foi localizada."},
        // Portuguese text for the status message when the moid is invalid
        { "TASK_LAUNCHER_MOID_INVALID",
                "O sistema de destino especificado n\u00e3o \u00e9 v\u00e1lido."},
        // Portuguese text for the status message when the task Id is invalid (null)
        { "TARGETED_TASK_LAUNCHER_TASK_ID_NULL",
                "O ID da tarefa \u00e9 nulo"}
};
}
