package com.ibm.sysmgt.nfcm.libs;

import com.syrerio.twg.libs.CommandReceivedListener;
import com.syrerio.twg.libs.ServiceNodeException;

/**
 * A service whose listeners may answer later: a command given to a postponed listener is marked
 * PostponeReply before the listener runs, so the node sends no reply when the listener returns;
 * the listener sends it through ServiceNode.SendPostponedReply once its return code is set.
 */
public class NFServicePostponed extends NFService
{
	public NFServicePostponed(String sname,boolean own_thread,boolean raw) throws ServiceNodeException
	{	super(sname,own_thread,raw); }

	public void RegisterPostponedExtCommandListener(String name,CommandReceivedListener listener)
	{
		RegisterExtendedCommandListener(name,(sn,cmd) -> {
			cmd.PostponeReply();
			return(listener.CommandReceived(sn,cmd));
		});
	}

	public void RegisterPostponedCommandListener(long cmd_code,CommandReceivedListener listener)
	{
		RegisterCommandListener(cmd_code,(sn,cmd) -> {
			cmd.PostponeReply();
			return(listener.CommandReceived(sn,cmd));
		});
	}
}
