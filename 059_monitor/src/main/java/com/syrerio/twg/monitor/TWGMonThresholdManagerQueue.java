/*
 * Carries threshold-manager work from callers onto one of three static QueueBatch queues and later
 * dispatches it to static TWGMonThresholdManager handlers. A caller builds an element with a
 * command code and the threshold state, target state or target moid it concerns. It then calls one
 * of the enqueue methods, which fixes the work type and picks the queue. When process runs on an
 * element, the work type and command code together select the handler. All processing is gated by
 * a class-wide enabled flag that enable and shutdown toggle.
 */
package com.syrerio.twg.monitor;

import com.syrerio.twg.libs.QueueBatch;
import com.syrerio.twg.libs.QueueElement;
import com.syrerio.twg.log.TWGRas;

public class TWGMonThresholdManagerQueue implements QueueElement {

	public static final String CLASSNAME = "com.syrerio.twg.monitor.TWGMonThresholdManagerQueue";
	public static final int VERSION      = 1;

	// Work types, selecting the queue an element is placed on
	static final byte WORKTYPE_NOT_DEFINED          = (byte) 0; // Work type not defined
	static final byte WORKTYPE_THRESHOLD            = (byte) 1; // Threshold work type
	static final byte WORKTYPE_TARGET               = (byte) 2; // Threshold target work type
	static final byte WORKTYPE_TARGET_RESYNCH       = (byte) 3; // Monitor target work does a resynch operation
	
	// Work queue for threshold commands
	private static QueueBatch thresholdWorkQ = new QueueBatch("MonThreshold.Commands", 1, true, 5000);
	
	// Second work queue for monitor targets related work
	private static QueueBatch targetWorkQ = new QueueBatch("MonThreshold.Targets", 1, true, 5000);
	
	// Third work queue for monitor target resynch operations
	private static QueueBatch targetResynchQ = new QueueBatch("MonThreshold.Resynch", 1, true, 5000);
	
	/**
	 * Read by process when an element runs, not at enqueue time, so elements queued before enable
	 * or after shutdown are still accepted but do nothing if processed while this is false.
	 */
	private static boolean enabled = false;

	private byte                              command           = 0;
	/**
	 * Whatever a constructor passes here is overwritten by the enqueue method chosen, so only the
	 * enqueue call decides how process dispatches.
	 */
	private byte                              workType          = 0;
	private TWGMonThresholdStateRecord        thresholdState    = null;
	private TWGMonThresholdTargetState        targetState       = null;
	/**
	 * Only resynch work reads this; the other constructors leave it 0.
	 */
	private int targetMoid = 0;
	
	/**
	 * Resynch element: command and work type start at 0 and both states are null, so it is meant
	 * for enqueueTargetResynch, which sets the work type and relies on the moid alone.
	 */
	TWGMonThresholdManagerQueue (int moid){
		this((byte)0, (byte)0, null, null, moid);
	}
	TWGMonThresholdManagerQueue (byte inCmd,
			TWGMonThresholdStateRecord inThresholdState,
			TWGMonThresholdTargetState inTargetState) {
		this (inCmd, (byte)0, inThresholdState, inTargetState, 0);
	}
	
	TWGMonThresholdManagerQueue (byte inCmd,TWGMonThresholdStateRecord inThresholdState) {
		this (inCmd, (byte)0, inThresholdState, null, 0);
	}
	
	TWGMonThresholdManagerQueue (byte inCmd, TWGMonThresholdTargetState inTargetState) {
		this (inCmd, (byte)0, null, inTargetState, 0);
	}

	TWGMonThresholdManagerQueue (byte inCmd, byte inWorkType, 
			TWGMonThresholdStateRecord inThresholdState,
			TWGMonThresholdTargetState inTargetState, int moid) {
		command                       = inCmd;
		workType = inWorkType;
		thresholdState                = inThresholdState;
		targetState                   = inTargetState;
		this.targetMoid = moid;

	}
	
	
	/**
	 * Marks the element as threshold work before queuing, so process routes it to the console
	 * command handlers, which receive only the command and threshold state.
	 */
	void enqueueThresholdWork () {
		workType = WORKTYPE_THRESHOLD;
		TWGRas.entryExit(512L, "TWGMonThresholdManagerQueue.enqueueThresholdWork:  Command = " + command +
				", Work type = " + workType);
		thresholdWorkQ.enqueue(this);
		
	}
	
	/**
	 * Target work reaches the workcmdTarget handlers, which receive the work type and both states.
	 */
	void enqueueTargetWork () {
		workType = WORKTYPE_TARGET;
		TWGRas.entryExit(512L, "TWGMonThresholdManagerQueue.enqueueTargetWork:  Command = " + command +
				", Work type = " + workType);
		targetWorkQ.enqueue(this);
		
	}
	
	/**
	 * Resynch work has its own queue, and its trace line is written only when monitor tracing is
	 * on.
	 */
	void enqueueTargetResynch  () {
		workType = WORKTYPE_TARGET_RESYNCH;
		if (TWGRas.isTraceMONITORS) TWGRas.entryExit(512L, "TWGMonThresholdManagerQueue.enqueueTargetResynch:  Target Moid = " + targetMoid);
		targetResynchQ.enqueue(this);
		
	}
	
	public static void enable () {
		enabled = true;
	}
	
	public static void shutdown () {
		enabled=false;
	}
	
	/**
	 * The qType argument is not consulted; dispatch depends only on the element's own work type
	 * and command. Example: command 3 queued by enqueueTargetWork runs workcmdTargetEnable, while
	 * the same command queued by enqueueThresholdWork runs workcmdConsoleEnable.
	 */
	public void process (int qType) {
		if (!enabled) return;

		switch (workType) {
		case WORKTYPE_THRESHOLD:
			// Threshold codes 1 to 6 and 8 have handlers; any other code, such as 0 or 7, is
			// logged as an error and the element is skipped.
			switch (command) {
				case 1 :
					TWGMonThresholdManager.workcmdConsoleCreate (command, thresholdState);
					break;
				case 2 :
					TWGMonThresholdManager.workcmdConsoleDelete (command, thresholdState);
					break;
				case 3 :
					TWGMonThresholdManager.workcmdConsoleEnable (command, thresholdState);
					break;
				case 4 :
					TWGMonThresholdManager.workcmdConsoleDisable (command, thresholdState);
					break;
				case 5 :
					TWGMonThresholdManager.workcmdRestoredFromStorage (command, thresholdState);
					break;
				case 6 :
					TWGMonThresholdManager.workcmdConsoleCreateDisabled (command, thresholdState);
					break;
				case 8 :
					TWGMonThresholdManager.workcmdConsoleIndepCmd (command, thresholdState);
					break;
				default :
					TWGRas.error(512L, "TWGMonThresholdManagerQueue.process:  Unknown command code " + command + ".  It has been skipped.");

			} // switch
			break;
		case WORKTYPE_TARGET :
			// Target work accepts only codes 1 to 4 and 8, so codes 5 and 6, valid for threshold
			// work, land in the error branch here.
			switch (command) {
				case 1 :
					TWGMonThresholdManager.workcmdTargetCreate (command, workType, thresholdState, targetState);
					break;
				case 2 :
					TWGMonThresholdManager.workcmdTargetDelete (command, workType, thresholdState, targetState);
					break;
				case 3 :
					TWGMonThresholdManager.workcmdTargetEnable (command, workType, thresholdState, targetState);
					break;
				case 4 :
					TWGMonThresholdManager.workcmdTargetDisable (command, workType, thresholdState, targetState);
					break;
				case 8 :
					TWGMonThresholdManager.workcmdTargetIndepCmd (command, workType, thresholdState, targetState);
					break;
				default :
					TWGRas.error(512L, "TWGMonThresholdManagerQueue.process:  Unknown command code " + command + ".  It has been skipped.");

			} // switch
			break;
		case WORKTYPE_TARGET_RESYNCH :
			TWGMonThresholdManager.workcmdTargetResynch(targetMoid);
			break;
		// Any work type other than the three above is logged and the element is skipped.
		default :
			TWGRas.error(512L, "TWGMonThresholdManagerQueue.process:  Unknown work type " + workType + ".  It has been skipped.");

		} // switch workType
	} // process()
	
}
