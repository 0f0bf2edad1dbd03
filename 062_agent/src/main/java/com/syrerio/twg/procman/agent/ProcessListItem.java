package com.syrerio.twg.procman.agent;

/**
 * An entry of a process gatherer's list, which a caller looks up by group and key and which
 * remembers the change epoch of the list in which it last changed.
 */
public interface ProcessListItem
{
	/**
	 * @return the epoch of the gatherer's list in which the entry was added or last changed
	 */
	public long getMTime();
}
