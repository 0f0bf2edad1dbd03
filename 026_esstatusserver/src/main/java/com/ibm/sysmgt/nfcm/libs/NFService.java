package com.ibm.sysmgt.nfcm.libs;

import com.ibm.sysmgt.adapters.ServerServiceNodeConstants;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.CommandReceivedListener;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.log.TWGRas;

import java.util.Hashtable;

/**
 * A service node that also takes extended commands: command code TWGSERVER_EXT_CMD, with the
 * command's name (a serialized String) as input parameter 0 and its data from parameter 1 on.
 * Each name has its own listener; a name without one is answered with UNSUPPORTED_CMD.
 */
public class NFService extends ServiceNode
{
	private Hashtable
		ext_listeners = new Hashtable();
	private NFServiceLink
		link;

	public NFService(String sname,boolean own_thread,boolean raw) throws ServiceNodeException
	{
		super(sname,own_thread,raw);
		link = new NFServiceLink(this);
		RegisterCommandListener(ServerServiceNodeConstants.TWGSERVER_EXT_CMD,this::ExtendedCommandReceived);
	}

	/**
	 * The listener replaces any other registered under the same name.
	 */
	public void RegisterExtendedCommandListener(String name,CommandReceivedListener listener)
	{	ext_listeners.put(name,listener); }

	public void UnregisterExtendedCommandListener(String name)
	{	ext_listeners.remove(name); }

	/**
	 * @return the link through which this node's object APIs send their commands
	 */
	public NFServiceLink Link()
	{	return(link); }

	/**
	 * A listener that fails with an exception gets 0xFFFF0003 as its return code, so that it does
	 * not end the node's thread, which would close the node.
	 */
	private boolean ExtendedCommandReceived(ServiceNode sn,Command cmd)
	{
		String name = null;
		try
		{
			name = (String)cmd.GetObjectFromInputParm(0);
			CommandReceivedListener listener = (CommandReceivedListener)ext_listeners.get(name);
			if( listener != null )
				return(listener.CommandReceived(sn,cmd));
			TWGRas.debug(2L,"NFService: " + name + " (no listener)");
			cmd.SetReturnCode(ServerServiceNodeConstants.UNSUPPORTED_CMD);
		}
		catch( Exception e )
		{
			TWGRas.error(2L,"NFService: extended command " + name + " failed",e);
			cmd.SetReturnCode(0xFFFF0003L);
		}
		return(true);
	}
}
