/*
 * Hooks the wizard into the server engine's life cycle: class-instance init creates the ABCWizard
 * task from its properties file unless that task ID already exists, init completion registers the
 * shared wizard server's command handler, and termination unregisters it.
 */
package com.ibm.sysmgt.abcwizard.server;

import com.syrerio.twg.engine.TWGDefaultTask;
import com.syrerio.twg.engine.TWGExtension;
import com.syrerio.twg.engine.TWGExtensionInitException;
import com.syrerio.twg.engine.TWGTask;
import com.syrerio.twg.engine.TWGTaskCreationException;

/**
 * Server extension of the switch configuration wizard: its task (ABCWizard, from
 * ABCWizardTask.properties) and its server command (ABCWizardServer).
 */
public class ABCWizardExtension extends TWGExtension
{
    public void InitClassInstances() throws TWGExtensionInitException
    {
        // A task ID that is already known is kept as it is, so no second task is created.
        if (!TWGTask.isTaskID("ABCWizard"))
        {
            try
            {
                new TWGDefaultTask("/com/ibm/sysmgt/abcwizard/ABCWizardTask.properties");
            }
            catch (TWGTaskCreationException e)
            {
                throw new TWGExtensionInitException("ABCWizardExtension: task ABCWizard not created: " + e);
            }
        }
    }

    public void InitCompletion() throws TWGExtensionInitException
    {
        ABCWizardServerFactory.getServer().register();
    }

    public void TermBegin()
    {
        // Unregistering also closes each open session and disconnects its management-module
        // connection.
        ABCWizardServerFactory.getServer().unregister();
    }
}
