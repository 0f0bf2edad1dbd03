package com.ibm.sysmgt.nfcm.log;

/**
 * Receives the messages that a log already held, all at once.
 */
public interface NFLogHistoryListener
{
	public void msgLoggedHistory(NFMsgQueue msgQueue);
}
