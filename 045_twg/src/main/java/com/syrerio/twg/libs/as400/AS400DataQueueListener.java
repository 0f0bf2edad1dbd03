package com.syrerio.twg.libs.as400;

/**
 * Receives the entries that an AS400DataQueueWaiter reads from its data queue, and the exception
 * that ends its reading.
 */
public interface AS400DataQueueListener
{
	/**
	 * data holds the entry in its first length bytes; the array is reused for the next entry.
	 */
	void receiveDataQueueEntry(byte[] data, int length);

	void receiveDataQueueException(Exception e);
}
