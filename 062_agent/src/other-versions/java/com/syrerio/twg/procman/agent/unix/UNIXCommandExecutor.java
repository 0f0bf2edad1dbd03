/*
 * Declares a UNIX command executor that passes its service node and command to
 * ProcMgr.CommandExecutor and keeps a pid field starting at -1.
 */
package com.syrerio.twg.procman.agent.unix;

import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.procman.agent.ProcMgr;

public class UNIXCommandExecutor extends ProcMgr.CommandExecutor  {

	long pid=-1;
	
	public UNIXCommandExecutor(ServiceNode serviceNode, Command cmd) {
		super(serviceNode, cmd);
	}
	
}
