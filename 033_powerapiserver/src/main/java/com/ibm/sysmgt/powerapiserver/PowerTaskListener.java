/*
 * Receives the completion callback for a managed-object action, keeps the managed object, token
 * and result from the call, and writes the result to the trace log by name. The clientActivation
 * class in PowerServerTask extends it and calls this method before it updates the client status.
 */
package com.ibm.sysmgt.powerapiserver;

import com.ibm.sysmgt.powerapi.PowerConst;
import com.syrerio.twg.engine.TWGManagedObject;
import com.syrerio.twg.engine.TWGManagedObjectActionListener;
import com.syrerio.twg.log.TWGRas;

/**
 * PowerTaskListener is used to provided action-complete notification when a task is completed.
 */
public class PowerTaskListener implements PowerConst, TWGManagedObjectActionListener
{

	private TWGManagedObject managedObject;

	private Object taskIDObject;

	private long taskResult;

	public PowerTaskListener()
	{

	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.syrerio.twg.engine.TWGManagedObjectActionListener#actionResultNofication(com.syrerio.twg.engine.TWGManagedObject, java.lang.Object, int)
	 */
	public void actionResultNofication( TWGManagedObject twgManagedObject, Object taskIDObject, int result )
	{
		TWGRas.entry( 274877906944L, "PowerTaskListener.actionResultNofication()" ); //$NON-NLS-1$
		// Each call overwrites these fields, so only the latest notification is held.
		this.managedObject = twgManagedObject;
		this.taskIDObject = taskIDObject;
		this.taskResult = result;
		// Codes 0 to 5 log a named outcome. Any other code logs its value; for example, 9 logs
		// "FAILED, result - 9".
		switch (result) {
			case 0:
				TWGRas.debug( 274877906944L, "  - SUCCESSFULL" ); //$NON-NLS-1$
				break;
			case 1:
				TWGRas.debug( 274877906944L, "  - NOT SUPPORTED" ); //$NON-NLS-1$
				break;
			case 2:
				TWGRas.debug( 274877906944L, "  - MO OFFLINE" ); //$NON-NLS-1$
				break;
			case 3:
				TWGRas.debug( 274877906944L, "  - MO NOT ACCESSABLE" ); //$NON-NLS-1$
				break;
			case 4:
				TWGRas.debug( 274877906944L, "  - NOT AUTHORIZED" ); //$NON-NLS-1$
				break;
			case 5:
				TWGRas.debug( 274877906944L, "  - FAILED" ); //$NON-NLS-1$
				break;
			default:
				TWGRas.debug( 274877906944L, "  - FAILED, result - " + result ); //$NON-NLS-1$
				result = 5;
				break;
		}
	}
}
