package com.syrerio.twg.libs;

/**
 * Called by a RefreshThread on every tick of its clock.
 */
public interface Refresher
{
	public void refresh();
}
