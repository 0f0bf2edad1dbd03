package com.ibm.sysmgt.app.mpa.server;

import com.syrerio.twg.engine.TWGManagedObject;

/**
 * Objects placed on the queue to be processed by the LifeCycle listener thread.
 * 
 *
 */
public class MOLCQueueElement {

	/**
	 * Values for the type field. There is no constant with the value 9.
	 */
	public static final int SERVICE_REMOVED			= 0;
	public static final int SERVICE_ADDED			= 1;
	public static final int QUERY					= 2;
	public static final int MO_CREATED				= 3;
	public static final int MO_DESTROYED			= 4;
	public static final int MO_CHANGED				= 5;
	public static final int MO_ACCESS_LOCKED		= 6;
	public static final int MO_ACCESS_UNLOCKED		= 7;
	public static final int DISCOVER_COMM			= 8;
	public static final int MO_TOPOLOGY_CHANGED		= 10;
	public static final int MPA_SP_OFFLINE			= 11;
	public static final int MPA_SP_ONLINE_LOCKED	= 12;
	public static final int MPA_SP_ONLINE_UNLOCKED	= 13;
	
	/**
	 * Both fields are public and mutable. Whoever processes the queue reads them directly.
	 */
	public TWGManagedObject mo;
	public int type;
	
	/**
	 * The basic constructor for this object.
	 */
	public MOLCQueueElement(TWGManagedObject _mo, int _type){
		mo = _mo;
		type = _type;
	}
	
	
}
