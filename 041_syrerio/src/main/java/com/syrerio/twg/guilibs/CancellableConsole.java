package com.syrerio.twg.guilibs;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * The CancellableConsole interface is implemented by consoles that are able
 * to be cancelled.
 */


@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public interface CancellableConsole 
{

    /**
	 * Just a regular user request to close an open console.
	 */
	public final static int USER_REQUESTED_CLOSE = 1;
    /**
	 * Used to indicate the console was closed because the main console was
	 * shutdown.
	 */
	public final static int MAIN_CONSOLE_SHUTDOWN = 4;

	/**
	 * Called to inform the console that it needs to cancel.
	 * @param reason
	 */
	    public void consoleCancel(int reason);
		
}
