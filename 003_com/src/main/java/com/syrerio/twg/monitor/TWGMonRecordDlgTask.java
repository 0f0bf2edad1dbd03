package com.syrerio.twg.monitor;

import com.syrerio.twg.engine.TWGDefaultTask;
import com.syrerio.twg.engine.TWGTaskCreationException;

/**
 * The monitor recording dialog's task (TWGMonitorRecDlgExtension.TASK_ID), which the extension
 * creates once. It is defined by its properties file, TWGMonRecordDlgTask.properties beside this
 * class.
 */
public class TWGMonRecordDlgTask extends TWGDefaultTask
{
	public static final String PROPERTIES_FILE = "com/syrerio/twg/monitor/TWGMonRecordDlgTask.properties";

	/**
	 * For restore by the object store.
	 */
	public TWGMonRecordDlgTask()
	{
	}

	/**
	 * Creates the task.
	 *
	 * @param flag the flag the extension passes (false); the properties file defines the task
	 */
	public TWGMonRecordDlgTask(boolean flag) throws TWGTaskCreationException
	{
		super(PROPERTIES_FILE);
	}
}
