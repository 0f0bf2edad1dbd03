package com.ibm.sysmgt.nfcm.log;

/**
 * Hears the messages of a log as they are written.
 */
public interface NFLogListener
{
	public void msgLogged(NFLogMessage logMsg);

	/**
	 * The state of the server whose log is heard has changed.
	 */
	public void serverStateChange(int newstate);

	/**
	 * Listening ends: a listener that polls stops.
	 */
	public void terminateListen();
}
