/*
 * Specialises the process manager's command executor for UNIX, passing the service node and
 * command unchanged to the superclass and adding a process id field.
 */
package com.syrerio.twg.procman.agent.unix;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.procman.agent.ProcMgr;

/**
 * Command executor for UNIX systems.
 */
@Copyright (
		"\n\n" +
		"Licensed Materials - Property of IBM\n\n" +
		"(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\n" +
		"US Government Users Restricted Rights - Use, duplication or\n" +
		"disclosure restricted by GSA ADP Schedule Contract with\n" +
		"IBM Corp.\n\n\n"
    )
public class UNIXCommandExecutor extends ProcMgr.CommandExecutor {
    // Starts at -1; nothing in this class changes it.
    long pid = -1;
    public UNIXCommandExecutor(ServiceNode serviceNode, Command cmd) {
	super(serviceNode, cmd);
    }
}
