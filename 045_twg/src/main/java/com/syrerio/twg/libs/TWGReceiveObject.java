package com.syrerio.twg.libs;

/**
 * A message that a TWGDataLinkMultiplexer receives, whole or in blocks.
 */
public class TWGReceiveObject
{
	private byte
		msg[];
	private int
		received;

	/**
	 * A message that came in one block.
	 */
	public TWGReceiveObject(short transfer_id,byte buf[],int off,int len)
	{	this(transfer_id,len,buf,off,len); }

	/**
	 * The first block of a message of total_len bytes.
	 */
	public TWGReceiveObject(short transfer_id,int total_len,byte buf[],int off,int len)
	{
		msg = new byte[total_len];
		ReceivePacket(buf,off,len);
	}

	/**
	 * Appends the next block; bytes past the total length are dropped.
	 */
	public void ReceivePacket(byte buf[],int off,int len)
	{
		len = Math.min(len,msg.length - received);
		System.arraycopy(buf,off,msg,received,len);
		received += len;
	}

	public boolean IsCompleted()
	{	return(received >= msg.length); }

	public byte[] MessageBuffer()
	{	return(msg); }
}
