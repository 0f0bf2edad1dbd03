package com.ibm.sysmgt.nfcm.log;

import java.util.Vector;

/**
 * Log messages in the order they were logged.
 */
public class NFMsgQueue
{
	private Vector
		queue = new Vector();

	public void enqueue(NFLogMessage logMsg)
	{	queue.addElement(logMsg); }

	public int getQueueLength()
	{	return(queue.size()); }
}
