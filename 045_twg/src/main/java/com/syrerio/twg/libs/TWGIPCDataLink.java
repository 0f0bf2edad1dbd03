package com.syrerio.twg.libs;

import java.io.IOException;

/**
 * One end of an IPC link, over which a console's service nodes talk to the nodes of a server.
 * Messages travel through a TWGDataLinkMultiplexer; the first byte is the message type:
 * <pre>
 * 1 logon        key (4 bytes), then, masked with the key: user ID, password (CompUnicode),
 *                console version (LONG)
 * 2 logon reply  result code (byte), server version (LONG)
 * 3 data         offset of the packet (SHORT), then a service-node packet (CmdPacket)
 * 4 request      request id (LONG), request (byte), argument
 * 5 request reply request id (LONG), result code (LONG), answer
 * 6 data error   command id (LONG), return code (LONG), name of the sending node (ASCIIZ)
 * </pre>
 *
 * @see TWGIPCServerLink
 * @see TWGIPCClientLink
 */
public abstract class TWGIPCDataLink
{
	protected TWGDataLink
		link;
	protected TWGDataLinkMultiplexer
		link_mux;
	protected TWGIPCDataLinkListener
		link_listener;

	public abstract void Shutdown();

	/**
	 * Sends a service-node packet to the other end.
	 */
	public void EnqueueDataSend(byte buf[],int start,int length) throws IOException
	{
		TWGDataLinkMultiplexer mux = link_mux;
		if( mux == null ) throw new IOException("Data Link Closed");
		byte hdr[] = new byte[3];
		hdr[0] = 3;
		IntelByteBuffer.WriteSHORT(hdr,3,1);
		mux.EnqueueTransmitMessage(hdr,0,hdr.length,buf,start,length);
	}

	/**
	 * Tells the other end that a packet from its node could not be delivered, so that the node
	 * fails the command with the return code given.
	 */
	public void EnqueueDataSendError(String name,long cmd_id,long rc) throws IOException
	{
		TWGDataLinkMultiplexer mux = link_mux;
		if( mux == null ) throw new IOException("Data Link Closed");
		byte msg[] = new byte[9 + IntelByteBuffer.GetASCIIZLength(name)];
		msg[0] = 6;
		IntelByteBuffer.WriteLONG(msg,(int)cmd_id,1);
		IntelByteBuffer.WriteLONG(msg,(int)rc,5);
		IntelByteBuffer.WriteASCIIZ(msg,name,9);
		mux.EnqueueTransmitMessage(msg,0,msg.length);
	}
}
