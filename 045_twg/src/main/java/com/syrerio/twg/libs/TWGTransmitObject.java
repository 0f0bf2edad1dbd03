package com.syrerio.twg.libs;

/**
 * A message waiting in a TWGDataLinkMultiplexer to be sent, in one or more blocks: the bytes of a
 * first array, then those of an optional second one.
 */
public class TWGTransmitObject
{
	private static short
		last_transfer_id = 0;

	private short
		transfer_id;
	private byte
		b1[],
		b2[];
	private int
		off1, len1,
		off2, len2,
		sent;

	public TWGTransmitObject(byte b[],int off,int len)
	{	this(b,off,len,null,0,0); }

	public TWGTransmitObject(byte b[],int off,int len,byte b2[],int off2,int len2)
	{
		this.b1 = b; this.off1 = off; this.len1 = len;
		this.b2 = b2; this.off2 = off2; this.len2 = len2;
		transfer_id = NewTransferID();
	}

	/**
	 * Ids tell the blocks of messages that are sent at the same time apart.
	 */
	private static synchronized short NewTransferID()
	{	return(++last_transfer_id); }

	public short TransferID()			{ return(transfer_id); }
	public int TotalMsgLen()			{ return(len1 + len2); }
	public int TotalMsgRemaining()		{ return(len1 + len2 - sent); }

	/**
	 * Copies the next len bytes of the message to buf.
	 */
	public void ReadBytesToTransfer(byte buf[],int off,int len)
	{
		while( len > 0 )
		{
			int n;
			if( sent < len1 )
			{
				n = Math.min(len,len1 - sent);
				System.arraycopy(b1,off1 + sent,buf,off,n);
			}
			else
			{
				n = Math.min(len,len1 + len2 - sent);
				System.arraycopy(b2,off2 + sent - len1,buf,off,n);
			}
			sent += n; off += n; len -= n;
		}
	}

	/**
	 * The message is sent, or dropped because the link closed; its arrays are let go.
	 */
	public void TransferDone(boolean success)
	{
		b1 = null;
		b2 = null;
	}
}
