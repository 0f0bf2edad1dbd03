/*
 * Declares index-keyed adding, lookup and removal of CommProvider objects, plus shutdown;
 * implementers supply all behaviour.
 */
package com.ibm.sysmgt.app.mpa.server.commmgr;

import com.ibm.sysmgt.lib.comm.CommProvider;

public interface CommChannelInterface
{
	public void addConnection( CommProvider connectionCommProvider, int index, long moid );
	public CommProvider getCommProvider( int index );
	public void removeCommProvider( int index );
	public void shutdown();

}
