package com.ibm.sysmgt.powerapiserver;

import com.ibm.sysmgt.powerapi.PowerConst;
import com.syrerio.twg.engine.TWGLocalManagedObject;
import com.syrerio.twg.engine.TWGLocalTaskClients;
import com.syrerio.twg.engine.TWGManagedObject;
import com.syrerio.twg.engine.TWGObject;
import com.syrerio.twg.engine.TWGSubtask;
import com.syrerio.twg.engine.TWGTask;
import com.syrerio.twg.engine.TWGTaskActivation;
import com.syrerio.twg.engine.TWGTaskServer;
import com.syrerio.twg.libs.ObjectQueue;
import com.syrerio.twg.log.TWGRas;

/** queues task activations and processes them one at a time on the server task thread */
public class PowerServerTask implements TWGTaskServer, PowerConst
{

	private Object block = new Object();

	/**
	 * Set to TRUE only by serverDeactivate. run() checks it before each dequeue.
	 */
	private Boolean terminate = Boolean.FALSE;

	private ObjectQueue activations = new ObjectQueue();

	/**
	 * Constructor
	 */
	public PowerServerTask()
	{
		TWGRas.entryExit( 274877906944L, "PowerServerTask.PowerServerTask()" ); //$NON-NLS-1$
	}

	public boolean serverActivate( TWGTask task )
	{
		TWGRas.entryExit( 274877906944L, "PowerServerTask.serverActivate()" ); //$NON-NLS-1$
		return true;
	}

	public boolean serverTaskThread()
	{
		TWGRas.entryExit( 274877906944L, "PowerServerTask.serverTaskThread()" ); //$NON-NLS-1$

		return true;
	}

	public void serverDeactivate()
	{
		TWGRas.entryExit( 274877906944L, "PowerServerTask.serverDeactivate()" ); //$NON-NLS-1$
		synchronized (terminate) {
			terminate = Boolean.TRUE;
		}
		// null is the loop's skip value. It lets run() get past dequeue and see terminate.
		activations.enqueue( null );
	}

	public int subtaskActivate( TWGTaskActivation activation )
	{
		TWGRas.entry( 274877906944L, "PowerServerTask.subtaskActivate()" ); //$NON-NLS-1$
		// Only queued here; run() does the work later on its own thread.
		activations.enqueue( activation );
		TWGRas.exit( 274877906944L, "PowerServerTask.subtaskActivate()" ); //$NON-NLS-1$
		return 2;
	}

	public void subtaskDeactivate( TWGTaskActivation act )
	{
		TWGRas.entryExit( 274877906944L, "PowerServerTask.subtaskDeactivate()" ); //$NON-NLS-1$
	}

	public void run()
	{
		TWGRas.entryExit( 274877906944L, "PowerServerTask.run()" ); //$NON-NLS-1$
		while (terminate.equals( Boolean.FALSE )) {
			TWGTaskActivation activation = null;
			try {
				activation = (TWGTaskActivation) activations.dequeue();
				if (activation != null) {
					// Status 1 is set before dispatch. clientActivation later sets -1 once every
					// client is done.
					activation.setStatus( 1 );
					// All work happens in the constructor. The instance lives on as the listener
					// passed to each initTask.
					new clientActivation( activation );
					activation = null;
				}
			} catch (Exception e) {
				// activation is still non-null only if the failure came before it was cleared, so
				// a dispatched activation is not completed twice here.
				if (activation != null) {
					activation.getTask().subtaskActivationComplete( activation, false );
				}
			}
		}
	}

	class clientActivation extends PowerTaskListener
	{
		private TWGTaskActivation activation;

		/**
		 * Activation is complete once doneCount reaches clientCount. With no clients the constructor
		 * sets status -1.
		 */
		private int clientCount;

		private int doneCount = 0;

		/**
		 * Activate task on all clients
		 * 
		 * @param activation
		 *            - The Activation context
		 */
		public clientActivation( TWGTaskActivation activation )
		{
			this.activation = activation;
			TWGSubtask subTask;
			String taskID;
			TWGLocalTaskClients clients;
			Object[] clientMOs;

			subTask = activation.getSubtask();
			taskID = subTask.getID();
			clients = activation.getClients();
			clientMOs = clients.getAllClients();
			this.clientCount = clientMOs.length;
			if (clientCount == 0) {
				activation.setStatus( -1 );
			}

			for (int i = 0; i < clientCount; ++i) {
				TWGLocalManagedObject mo = (TWGLocalManagedObject) clientMOs[i];
				clients.setClientTaskStatus( mo, 1 );
				try {
					PowerMgmtService.initTask( mo.getMO(), taskID, this, activation );
				} catch (Exception e) {
					TWGRas.error( 274877906944L, "PowerServerTask.clientActivation()", e ); //$NON-NLS-1$
					// A client whose initTask throws counts as done, so when every client fails
					// the activation still completes.
					++doneCount;
					if (doneCount >= clientCount) {
						activation.setStatus( -1 );
					}
				}
			}
		}

		/**
		 * Records the task result of a client and completes the activation when all clients are done.
		 * 
		 * @param managedObject
		 *            - The client that reported the result
		 * @param taskIDObject
		 *            - The Activation context
		 * @param result
		 *            - The task result
		 */
		public void actionResultNofication( TWGManagedObject managedObject, Object taskIDObject, int result )
		{
			// super records and logs the raw result.
			super.actionResultNofication( managedObject, taskIDObject, result );

			try {
				TWGTaskActivation activation = (TWGTaskActivation) taskIDObject;
				TWGLocalTaskClients clients = activation.getClients();

				long objectID = ((TWGObject) managedObject).ObjectID();
				// Result 0 marks the client 2, and any other result marks it 3.
				if (result == 0) {
					clients.setClientTaskStatus( objectID, 2 );
				} else {
					clients.setClientTaskStatus( objectID, 3 );
				}
				TWGRas.debug( 274877906944L, "myPowerTaskListener.actionResultNofication() - Activation Complete rc = " + result ); //$NON-NLS-1$

			} catch (Exception e) {
				TWGRas.error( 274877906944L, "myPowerTaskListener.actionResultNofication()", e ); //$NON-NLS-1$
			}

			// complete the activation if all clients are done.
			++doneCount;
			if (doneCount >= clientCount) {
				TWGRas.debug( 274877906944L, "myPowerTaskListener.actionResultNofication() - Setting Activation Status Complete" ); //$NON-NLS-1$
				this.activation.setStatus( -1 );
			}
		}
	}
}
