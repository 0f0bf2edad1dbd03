package com.ibm.usmi.services.discovery;

/**
 * Told of the progress and the end of a discovery.
 */
public interface IDiscoveryStatusListener
{
	public void discoveryProgressUpdate(String discoveryIdentifier, int progressPercent);

	/**
	 * @param result	0 when the discovery found what it looked for
	 */
	public void discoveryComplete(String discoveryIdentifier, int result);
}
