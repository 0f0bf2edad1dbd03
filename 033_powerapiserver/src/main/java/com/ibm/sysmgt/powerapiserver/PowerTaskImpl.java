/*
 * Runs one task for one managed object on its own thread, trying the supplied providers in turn
 * until one succeeds. Providers reach that thread through a queue. A nonzero code passed to
 * notifyResults enqueues the next provider from the iterator, and run calls initTask on each
 * provider it dequeues. A zero code, or running out of providers, reports the code to the listener
 * with the token and ends the loop.
 */
package com.ibm.sysmgt.powerapiserver;

import com.ibm.sysmgt.powerapi.PowerConst;
import com.syrerio.twg.engine.TWGManagedObject;
import com.syrerio.twg.engine.TWGManagedObjectActionListener;
import com.syrerio.twg.libs.ObjectQueue;
import com.syrerio.twg.log.TWGRas;

import java.util.Collection;
import java.util.Iterator;

public class PowerTaskImpl extends Thread implements PowerConst, PowerTask
{

	private TWGManagedObject managedObject;

	private String taskID;

	private TWGManagedObjectActionListener listener;

	private Object token;

	private Iterator iterator;

	private ObjectQueue powerProviders = new ObjectQueue();

	private boolean terminate = false;

	/**
	 * @param managedObject
	 * @param taskID
	 * @param listener
	 * @param token
	 * @param providers
	 */
	public PowerTaskImpl( TWGManagedObject managedObject, String taskID, TWGManagedObjectActionListener listener, Object token, Collection providers )
	{
		this.managedObject = managedObject;
		this.taskID = taskID;
		this.listener = listener;
		this.token = token;
		iterator = providers.iterator();

		// The thread is started only after every field, including the iterator, has been assigned,
		// so run and notifyResults see them set.
		start();
	}

	public TWGManagedObject getTWGManagedObject()
	{
		return managedObject;
	}

	public String getTaskID()
	{
		return taskID;
	}

	/**
	 * on failure passes the task to the next provider; otherwise reports the result to the listener
	 */
	public void notifyResults( int results )
	{
		// Only code 0 or an exhausted iterator ends the chain. For example, with two providers
		// that both report 5, the first failure dispatches the second provider, and the second
		// failure sends 5 to the listener.
		if (results == 0 || !iterator.hasNext()) {
			listener.actionResultNofication( managedObject, token, results );
			terminate = true;
			// The null entry gives run an item to take after terminate is set, so the loop sees
			// the flag and exits.
			powerProviders.enqueue( null );
		} else {
			PowerProvider powerProvider = (PowerProvider) iterator.next();
			powerProviders.enqueue( powerProvider );
		}
	}

	public void run()
	{

		while (!terminate) {
			PowerProvider powerProvider = null;
			try {
				powerProvider = (PowerProvider) powerProviders.dequeue();
				if (powerProvider != null) {
					powerProvider.initTask( this );
					powerProvider = null;
				}
			} catch (Exception e) {
				TWGRas.error( 274877906944L, "PowerTaskImpl.run()", e ); //$NON-NLS-1$
				// An exception from initTask counts as failure code 5, which passes the task to
				// the next provider or reports 5 if none remain.
				notifyResults( 5 );
			}
		}
		TWGRas.exit( 274877906944L, "PowerTaskImpl.run()" ); //$NON-NLS-1$
	}
}
