package com.ibm.sysmgt.nfcm.libs;

import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeException;

/**
 * The way out of an NFService: a command sent without a destination goes to the link's
 * destination address.
 */
public class NFServiceLink
{
	private ServiceNode
		sn;
	private String
		dest_addr;

	NFServiceLink(ServiceNode sn)
	{	this.sn = sn; }

	public void setDestinationAddress(String dest_addr)
	{	this.dest_addr = dest_addr; }

	/**
	 * Sends the command and waits for its reply.
	 */
	public boolean sendCommand(Command cmd) throws ServiceNodeException,InterruptedException
	{	return(sn.SendCommand(Address(cmd))); }

	/**
	 * Sends the command; the reply completes it later (its CommandCompleteListener is told).
	 */
	public boolean sendAsynchCommand(Command cmd) throws ServiceNodeException,InterruptedException
	{	return(sn.SendAsynchCommand(Address(cmd))); }

	private Command Address(Command cmd)
	{
		if( cmd.DestinationAddress() == null )
			cmd.SetDestinationAddress(dest_addr);
		return(cmd);
	}
}
