package com.ibm.sysmgt.powerapiserver;

import com.syrerio.twg.engine.TWGManagedObject;

/** used as an accessor by PowerProviders implement PowerProvider traversal methods */
public interface PowerTask
{

	/**
	 * returns managed object to be processed
	 * 
	 * @return TWGManagedObject
	 */
	public TWGManagedObject getTWGManagedObject();

	/**
	 * returns the taskID for the current method to be executed
	 * 
	 * @return String
	 */
	public String getTaskID();

	/**
	 * reports the result of the current provider
	 * 
	 * @param rc
	 */
	public void notifyResults( int rc );

}
