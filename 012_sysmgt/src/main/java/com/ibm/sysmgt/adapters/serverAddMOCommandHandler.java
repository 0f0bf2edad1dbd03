package com.ibm.sysmgt.adapters;

import com.syrerio.twg.engine.TWGServerCommandHandler;
import com.syrerio.twg.engine.TWGServerServiceNode;

/**
 * Handles the server command that adds a managed object of one class; it is registered under the
 * command's name from its construction until terminateHandler.
 */
public abstract class serverAddMOCommandHandler implements TWGServerCommandHandler
{
  protected String cmdName;
  protected String moClass;

  public serverAddMOCommandHandler(String cmdName, String moClass)
  {
    this.cmdName = cmdName;
    this.moClass = moClass;
    TWGServerServiceNode.RegisterServerCommandHandler(cmdName, this);
  }

  public void terminateHandler()
  {
    TWGServerServiceNode.UnregisterServerCommandHandler(cmdName);
  }
}
