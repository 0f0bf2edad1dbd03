package com.syrerio.twg.libs;

/**
 * Something that drives a Refresher.
 */
public interface RefreshSource
{
	public void setRefresher(Refresher input);

	public Refresher getRefresher();
}
