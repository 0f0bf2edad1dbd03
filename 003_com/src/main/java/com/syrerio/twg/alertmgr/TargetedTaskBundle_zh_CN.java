/*
 * Supplies Simplified Chinese text for the TargetedTaskBundle base name, whose action title and
 * task and target label keys TargetedTaskLauncher reads. ResourceBundle.getBundle chooses this
 * class for the zh_CN locale and looks up keys it lacks in parent bundles.
 */
package com.syrerio.twg.alertmgr;

import java.util.ListResourceBundle;

public class TargetedTaskBundle_zh_CN extends ListResourceBundle
{
	/*
	 * (non-Javadoc)
	 * 
	 * @see java.util.ListResourceBundle#getContents()
	 */
	public Object[][] getContents()
	{
		return TargetedTaskContents;
	}

	/**
	 * Thirteen key and text pairs; keys must be unique, since ListResourceBundle's lookup map
	 * keeps only the last text for a repeated key.
	 */
	private static final Object[][] TargetedTaskContents =
	{
		{ "TARGETED_TASK_LAUNCHER_LABEL_TASK_NAME.accessible.description",
				"从列表中选择任务" },
		{ "TARGETED_TASK_LAUNCHER_LABEL_SYSTEM.accessible.description",
			"从列表中选择系统" },
		{ "TARGETED_TASK_LAUNCHER_LABEL_SYSTEM_NAME.accessible.name",
			"系统名称和标识" },
		{ "TARGETED_TASK_LAUNCHER_LABEL_TARGET_NAME.accessible.name",
			"系统标识" },
		{ "TARGETED_TASK_LAUNCHER_LABEL_TARGET_NAME.accessible.description",
			"从列表中选择系统" },
		{ "TARGETED_TASK_LAUNCHER_LABEL_TASK_NAME",
				"任务" },
		{ "TARGETED_TASK_LAUNCHER_ACTION_TITLE",
				"在指定系统上启动任务" },
		{ "TARGETED_TASK_LAUNCHER_LABEL_SYSTEM_NAME",
				"系统名称和标识" },
		{ "TARGETED_TASK_LAUNCHER_LABEL_TARGET_NAME",
				"系统标识" },
		{ "TARGETED_TASK_LAUNCHER_LABEL_TASK_NAME.accessible.name",
				"任务" },
		{ "TARGETED_TASK_LAUNCHER_LABEL_SYSTEM",
				"系统" },
		{ "TARGETED_TASK_LAUNCHER_LABEL_SYSTEM.accessible.name",
				"系统" },			
		{ "TARGETED_TASK_LAUNCHER_LABEL_SYSTEM_NAME.accessible.description",
			"从列表中选择系统" }
	};
}
