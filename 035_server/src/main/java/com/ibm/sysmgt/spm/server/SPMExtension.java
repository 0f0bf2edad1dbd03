package com.ibm.sysmgt.spm.server;

import com.ibm.sysmgt.spm.server.complex.ComplexFactory;
import com.ibm.sysmgt.spm.server.nodeexts.SPMNodeExtsObject;
import com.ibm.sysmgt.spm.server.partition.PartitionFactory;
import com.ibm.sysmgt.spm.server.rioe.RIOEnclosureFactory;
import com.syrerio.twg.engine.TWGDefaultTask;
import com.syrerio.twg.engine.TWGExtension;
import com.syrerio.twg.engine.TWGExtensionInitException;
import com.syrerio.twg.engine.TWGExtensionTermException;
import com.syrerio.twg.engine.TWGObject;
import com.syrerio.twg.engine.TWGTask;
import com.syrerio.twg.engine.TWGTaskCreationException;
import com.syrerio.twg.log.TWGRas;

import java.util.Enumeration;

/**
 * Server extension for scalable systems: makes the complex, partition and remote I/O enclosure
 * factories (once; the object store restores them), joins the node extensions to the platforms,
 * registers the factories' listeners, and makes and starts the task whose server (SPMTaskServer)
 * turns platform events into partition and node state.
 */
public class SPMExtension extends TWGExtension
{
	private static final String SPM_TASK_ID = "ibm|sysmgt|spm";

	public void InitClassRegistration() throws TWGExtensionInitException
	{
		TWGRas.entryExit(68719476736L, "SPMExtension.InitClassRegistration()");
		String c = "";
		try {
			String[] classes = { "com.ibm.sysmgt.spm.server.complex.Complex", "com.ibm.sysmgt.spm.server.partition.Partition",
					"com.ibm.sysmgt.spm.server.rioe.RIOEnclosure", "com.ibm.sysmgt.spm.server.rioe.RIOESixpack",
					"com.ibm.sysmgt.spm.server.nodeexts.SPMNodeExtsObject" };
			for (int i = 0; i < classes.length; i++) {
				c = classes[i];
				RegisterClass(c);
			}
		} catch (ClassNotFoundException e) {
			throw new TWGExtensionInitException("Class '" + c + "' not found: " + e);
		}
	}

	public void InitClassInstances() throws TWGExtensionInitException
	{
		TWGRas.entryExit(68719476736L, "SPMExtension.InitClassInstances()");
		try {
			if (!exists(ComplexFactory.class))
				new ComplexFactory().save();
			if (!exists(PartitionFactory.class))
				new PartitionFactory().save();
			if (!exists(RIOEnclosureFactory.class))
				new RIOEnclosureFactory().save();
			if (!TWGTask.isTaskID(SPM_TASK_ID))
				new TWGDefaultTask("com/ibm/sysmgt/spm/server/taskserver/SPMTask.properties");
		} catch (TWGTaskCreationException e) {
			throw new TWGExtensionInitException("SPMExtension: " + e.getMessage());
		} catch (Exception e) {
			TWGRas.error(68719476736L, "SPMExtension.InitClassInstances()", e);
			throw new TWGExtensionInitException("SPMExtension: " + e);
		}
		// the node extensions listen first, so a node's RIO ports are read before the discoveries
		SPMNodeExtsObject.getInstance();
		ComplexFactory.initializeSubscriber();
		PartitionFactory.initializeSubscriber();
		RIOEnclosureFactory.initializeSubscriber();
	}

	public void StartupCompletion()
	{
		TWGRas.entryExit(68719476736L, "SPMExtension.StartupCompletion()");
		TWGTask task = TWGTask.getTask(SPM_TASK_ID);
		if (task != null)
			task.getServer();
	}

	public void TermBegin() throws TWGExtensionTermException
	{
		TWGRas.entryExit(68719476736L, "SPMExtension.TermBegin()");
		ComplexFactory.terminateSubscriber();
		PartitionFactory.terminateSubscriber();
		RIOEnclosureFactory.terminateSubscriber();
	}

	private static boolean exists(Class c)
	{
		for (Enumeration e = TWGObject.AllObjects(c); e.hasMoreElements();)
			if (e.nextElement().getClass() == c)
				return true;
		return false;
	}
}
