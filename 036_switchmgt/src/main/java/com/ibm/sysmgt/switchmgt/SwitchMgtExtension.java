/*
 * Registers the switch launcher task during extension setup, loads the switch definitions when
 * setup completes, and shuts those definitions down when termination begins.
 */
package com.ibm.sysmgt.switchmgt;

import com.syrerio.twg.engine.TWGDefaultTask;
import com.syrerio.twg.engine.TWGExtension;
import com.syrerio.twg.engine.TWGExtensionInitException;
import com.syrerio.twg.engine.TWGTask;
import com.syrerio.twg.engine.TWGTaskCreationException;
import com.syrerio.twg.log.TWGRas;

/**
 * Server extension of switch module management: the launcher task (SwitchMgtLauncher, from
 * SMLauncherTask.properties) and the switch definitions' commands (SwitchDefinitionHandler).
 */
public class SwitchMgtExtension extends TWGExtension
{
	public void InitClassInstances() throws TWGExtensionInitException
	{
		// The task is created only when no task with the launcher's ID exists yet, so running
		// setup again makes no duplicate.
		if (!TWGTask.isTaskID(SMLauncher.TASKID))
		{
			try
			{
				new TWGDefaultTask("/com/ibm/sysmgt/switchmgt/SMLauncherTask.properties");
			}
			catch (TWGTaskCreationException e)
			{
				// If the task cannot be created, the extension's setup fails, and the cause is in
				// the message.
				throw new TWGExtensionInitException("SwitchMgtExtension: task " + SMLauncher.TASKID + " not created: " + e);
			}
		}
	}

	public void InitCompletion() throws TWGExtensionInitException
	{
		SwitchDefinitionHandler.initialize();
		// The count is read just after initialize, so it is the number of definitions just loaded.
		TWGRas.debug(2199023255552L, "SwitchMgtExtension: " + SwitchDefinitionHandler.switchDefinitions.size() + " switch definitions");
	}

	public void TermBegin()
	{
		SwitchDefinitionHandler.shutdown();
	}
}
