package com.syrerio.twg.monlet;

/**
 * A probe whose data depend on the managed object it reads: the monitor subsystem sets the
 * object before it asks the probe for anything.
 */
public interface MonletContextProvider
{
	/**
	 * @param moid the managed object whose data the probe gives from now on
	 */
	public void setContext(long moid) throws MonletProviderException;
}
