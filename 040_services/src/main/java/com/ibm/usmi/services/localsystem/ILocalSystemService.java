package com.ibm.usmi.services.localsystem;

import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;

/**
 * The system the program runs on.
 */
public interface ILocalSystemService
{
	/**
	 * @return the endpoint of this system, or null before it is known
	 */
	public IManageableEndpoint getEndpoint();

	/**
	 * @return the object ID of that endpoint, or -1 before it is known
	 */
	public long getEndpointID();
}
