/*
 * Supplies Portuguese labels, accessible names and descriptions, and the action title for the
 * launcher's TargetedTaskBundle keys. Because candidate locales drop the country first, a pt_BR or
 * pt_PT request also reaches this class unless a more specific bundle exists.
 */
package com.syrerio.twg.alertmgr;

import java.util.ListResourceBundle;

/**
 * Portuguese entries for the base name com.syrerio.twg.alertmgr.TargetedTaskBundle. ResourceBundle
 * picks this class by its "_pt" suffix.
 */
public class TargetedTaskBundle_pt extends ListResourceBundle
{
	/*
	 * (non-Javadoc)
	 * 
	 * @see java.util.ListResourceBundle#getContents()
	 */
	public Object[][] getContents()
	{
		// Hands ListResourceBundle the shared static table, which it turns into its lookup map the
		// first time a key is requested.
		return TargetedTaskContents;
	}

	/**
	 * Row order does not affect lookups; only the key in each pair's first slot is matched.
	 */
	private static final Object[][] TargetedTaskContents =
	{
		{ "TARGETED_TASK_LAUNCHER_LABEL_TASK_NAME.accessible.description",
				"Selecione uma tarefa da lista" },
		{ "TARGETED_TASK_LAUNCHER_LABEL_SYSTEM.accessible.description",
			"Selecione um sistema da lista" },
		{ "TARGETED_TASK_LAUNCHER_LABEL_SYSTEM_NAME.accessible.name",
			"Nome e ID do sistema" },
		{ "TARGETED_TASK_LAUNCHER_LABEL_TARGET_NAME.accessible.name",
			"ID do Sistema" },
		{ "TARGETED_TASK_LAUNCHER_LABEL_TARGET_NAME.accessible.description",
			"Selecione um sistema da lista" },
		{ "TARGETED_TASK_LAUNCHER_LABEL_TASK_NAME",
				"Tarefa" },
		{ "TARGETED_TASK_LAUNCHER_ACTION_TITLE",
				"Iniciar uma tarefa em um sistema especificado" },
		{ "TARGETED_TASK_LAUNCHER_LABEL_SYSTEM_NAME",
				"Nome e ID do sistema" },
		{ "TARGETED_TASK_LAUNCHER_LABEL_TARGET_NAME",
				"ID do Sistema" },
		{ "TARGETED_TASK_LAUNCHER_LABEL_TASK_NAME.accessible.name",
				"Tarefa" },
		{ "TARGETED_TASK_LAUNCHER_LABEL_SYSTEM",
				"Sistema" },
		{ "TARGETED_TASK_LAUNCHER_LABEL_SYSTEM.accessible.name",
				"Sistema" },			
		{ "TARGETED_TASK_LAUNCHER_LABEL_SYSTEM_NAME.accessible.description",
			"Selecione um sistema da lista" }
	};
}
