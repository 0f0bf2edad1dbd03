package com.syrerio.twg.libs;

/**
 * Told when a sent command has its reply, has failed or has timed out.
 */
public interface CommandCompleteListener
{
	public void CommandComplete(Command cmd);
}
