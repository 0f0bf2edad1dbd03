package com.syrerio.twg.engine;

import com.syrerio.twg.libs.Command;

/**
 * A handler of named server commands (TWGServerCommand), registered under each name it answers
 * with TWGServerServiceNode.RegisterServerCommandHandler.
 */
public interface TWGServerCommandHandler
{
	/**
	 * Called on the server node's thread; the reply goes back when this returns, unless the
	 * handler postponed it.
	 *
	 * @param cmdname	the name the command carries in its input parameter 0
	 * @param cmd		the command; its data starts at input parameter 1
	 */
	public void ServerCommandReceived(String cmdname,Command cmd);
}
