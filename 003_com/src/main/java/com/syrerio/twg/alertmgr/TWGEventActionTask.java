package com.syrerio.twg.alertmgr;

import com.syrerio.twg.engine.TWGDefaultTask;
import com.syrerio.twg.engine.TWGTaskCreationException;

/**
 * The task of the event actions, whose ID is
 * TWGEventActionFilterExtension.TASK_ID_EVENT_ACTION_MANAGEMENT; the extension creates it once. It
 * is defined by its properties file, TWGEventActionTask.properties beside this class.
 */
public class TWGEventActionTask extends TWGDefaultTask
{
	public static final String PROPERTIES_FILE = "com/syrerio/twg/alertmgr/TWGEventActionTask.properties";

	/**
	 * For restore by the object store.
	 */
	public TWGEventActionTask()
	{
	}

	/**
	 * Creates the task.
	 *
	 * @param flag the flag the extension passes (false); the properties file defines the task
	 */
	public TWGEventActionTask(boolean flag) throws TWGTaskCreationException
	{
		super(PROPERTIES_FILE);
	}
}
