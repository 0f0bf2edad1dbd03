/*
 * Hooks a monitor record dialog task into the engine's extension lifecycle. InitClassRegistration
 * makes the task class known through RegisterClass, and InitClassInstances builds and persists one
 * task under TASK_ID when none exists. A failure in either step is rethrown as
 * TWGExtensionInitException, and the completion and termination hooks only write trace entries.
 */
package com.syrerio.twg.monitor;

import com.syrerio.twg.engine.TWGDefaultTask;
import com.syrerio.twg.engine.TWGExtension;
import com.syrerio.twg.engine.TWGExtensionInitException;
import com.syrerio.twg.engine.TWGExtensionTermException;
import com.syrerio.twg.engine.TWGPersistentObjectSaveException;
import com.syrerio.twg.engine.TWGTask;
import com.syrerio.twg.engine.TWGTaskCreationException;
import com.syrerio.twg.log.TWGRas;

/** Extension that registers the monitor record dialog task class
 *  and creates the task if it does not exist yet.
 */ 
public class TWGMonitorRecDlgExtension extends TWGExtension {

	/**
	 * Names the same class InitClassInstances instantiates; if RegisterClass cannot find it,
	 * initialization is aborted with the name in the message.
	 */
	private static String TASK_CLASS_NAME = "com.syrerio.twg.monitor.TWGMonRecordDlgTask";

	/**
	 * Serves as the existence check in InitClassInstances, so running initialization again does
	 * not build or save a second task under this id.
	 */
	public static String TASK_ID = "Tivoli|TWGMonitors|MonitorRecDialog";
	
	/** Extension constructor.  This only writes a trace entry.
	 */ 
	public TWGMonitorRecDlgExtension()
	{
		TWGRas.entryExit(512L, "TWGMonitorRecDlgExtension.TWGEventExtension");
	}

	public void InitClassRegistration() throws TWGExtensionInitException
	{
  		// Declared outside the try so the catch block can put the name into its exception message.
  		String className = null;
		TWGRas.entry(512L, "TWGMonitorRecDlgExtension.InitClassRegistration");

		try
		{
			className = TASK_CLASS_NAME;
			RegisterClass(className);
		}
		catch(java.lang.ClassNotFoundException e)
		{
			TWGRas.debug(512L, "TWGMonitorRecDlgExtension.InitClassRegistration: exception!",e);
			throw new TWGExtensionInitException("unable to register class \"" + 
										  className + "\"");
		}
		TWGRas.exit(512L, "TWGMonitorRecDlgExtension.InitClassRegistration");
	}

	
	public void InitClassInstances() throws TWGExtensionInitException
	{
		TWGRas.entry(512L, "TWGMonitorRecDlgExtension.InitClassInstances");

// 		create pseudo singletons

		TWGDefaultTask eventActionTask = null;

		if (!TWGTask.isTaskID(TASK_ID))
		{
			try
			{
				// A failure to build or to save the task is traced and rethrown as
				// TWGExtensionInitException, so initialization stops instead of going on without
				// the task.
				eventActionTask = new TWGMonRecordDlgTask(false);
				eventActionTask.save();
			}
			catch(TWGTaskCreationException e)
			{
				TWGRas.debug(512L, "TWGMonitorRecDlgExtension.InitClassInstances: exception!",e);
				throw new TWGExtensionInitException("unable to create action builder task");
			}
			catch(TWGPersistentObjectSaveException e)
			{
				TWGRas.debug(512L, "TWGMonitorRecDlgExtension.InitClassInstances: exception!",e);
				throw new TWGExtensionInitException("unable to save TWGMonRecordDlgTask");
			}
		}

		TWGRas.exit(512L, "TWGMonitorRecDlgExtension.InitClassInstances");
	}

	/**
	 * This hook and the two termination hooks do nothing beyond trace entry and exit.
	 */
	public void InitCompletion() throws TWGExtensionInitException
	{
		TWGRas.entry(512L, "TWGMonitorRecDlgExtension.InitCompletion");

		TWGRas.exit(512L, "TWGMonitorRecDlgExtension.InitCompletion");
	}

	public void TermBegin() throws TWGExtensionTermException
	{
		TWGRas.entry(512L, "TWGMonitorRecDlgExtension.TermBegin");

		TWGRas.exit(512L, "TWGMonitorRecDlgExtension.TermBegin");
	}

	public void TermComplete() throws TWGExtensionTermException
	{
		TWGRas.entry(512L, "TWGMonitorRecDlgExtension.TermComplete");

		TWGRas.exit(512L, "TWGMonitorRecDlgExtension.TermComplete");
	}

}
