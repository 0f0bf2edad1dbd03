/*
 * Supplies Traditional Chinese text for the same keys under the TargetedTaskBundle base name, used
 * when the locale is zh_TW. Keys absent here fall back to the zh and base-name parent bundles that
 * ResourceBundle.getBundle chains, where those exist.
 */
package com.syrerio.twg.alertmgr;

import java.util.ListResourceBundle;

public class TargetedTaskBundle_zh_TW extends ListResourceBundle
{
	/*
	 * (non-Javadoc)
	 * 
	 * @see java.util.ListResourceBundle#getContents()
	 */
	public Object[][] getContents()
	{
		// The same array is returned on each call; ListResourceBundle reads it once into its
		// lookup map.
		return TargetedTaskContents;
	}

	/**
	 * A null key or text in any row makes that loading throw.
	 */
	private static final Object[][] TargetedTaskContents =
	{
		{ "TARGETED_TASK_LAUNCHER_LABEL_TASK_NAME.accessible.description",
				"從清單中選取作業" },
		{ "TARGETED_TASK_LAUNCHER_LABEL_SYSTEM.accessible.description",
			"從清單中選取系統" },
		{ "TARGETED_TASK_LAUNCHER_LABEL_SYSTEM_NAME.accessible.name",
			"系統名稱及 ID" },
		{ "TARGETED_TASK_LAUNCHER_LABEL_TARGET_NAME.accessible.name",
			"系統 ID" },
		{ "TARGETED_TASK_LAUNCHER_LABEL_TARGET_NAME.accessible.description",
			"從清單中選取系統" },
		{ "TARGETED_TASK_LAUNCHER_LABEL_TASK_NAME",
				"作業" },
		{ "TARGETED_TASK_LAUNCHER_ACTION_TITLE",
				"在指定的系統上啟動作業" },
		{ "TARGETED_TASK_LAUNCHER_LABEL_SYSTEM_NAME",
				"系統名稱及 ID" },
		{ "TARGETED_TASK_LAUNCHER_LABEL_TARGET_NAME",
				"系統 ID" },
		{ "TARGETED_TASK_LAUNCHER_LABEL_TASK_NAME.accessible.name",
				"作業" },
		{ "TARGETED_TASK_LAUNCHER_LABEL_SYSTEM",
				"系統" },
		{ "TARGETED_TASK_LAUNCHER_LABEL_SYSTEM.accessible.name",
				"系統" },			
		{ "TARGETED_TASK_LAUNCHER_LABEL_SYSTEM_NAME.accessible.description",
			"從清單中選取系統" }
	};
}
