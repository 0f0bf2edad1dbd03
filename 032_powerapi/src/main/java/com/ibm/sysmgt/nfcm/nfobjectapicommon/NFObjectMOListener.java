package com.ibm.sysmgt.nfcm.nfobjectapicommon;

/**
 * Hears, on the client, what happens to the managed object of a remote object
 * (NFRemoteObject.addMOListener); the server pushes each change.
 */
public interface NFObjectMOListener
{
	public void moStateChange(long moid,int old,int new_);

	public void moDestroyed(long moid);

	/**
	 * @param changeType	the reason, as TWGManagedObject lists them (6: attributes or members)
	 */
	public void moChanged(long moid,int changeType);
}
