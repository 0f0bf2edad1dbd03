package com.syrerio.twg.alertmgr;

import com.syrerio.twg.engine.TWGDefaultTask;
import com.syrerio.twg.engine.TWGTaskCreationException;

/**
 * The task of the event filters, whose ID is
 * TWGEventActionFilterExtension.TASK_ID_EVENT_FILTER_MANAGEMENT; the extension creates it once. It
 * is defined by its properties file, TWGEventFilterTask.properties beside this class.
 */
public class TWGEventFilterTask extends TWGDefaultTask
{
	public static final String PROPERTIES_FILE = "com/syrerio/twg/alertmgr/TWGEventFilterTask.properties";

	/**
	 * For restore by the object store.
	 */
	public TWGEventFilterTask()
	{
	}

	/**
	 * Creates the task.
	 *
	 * @param flag the flag the extension passes (false); the properties file defines the task
	 */
	public TWGEventFilterTask(boolean flag) throws TWGTaskCreationException
	{
		super(PROPERTIES_FILE);
	}
}
