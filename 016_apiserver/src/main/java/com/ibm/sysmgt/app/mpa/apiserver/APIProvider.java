package com.ibm.sysmgt.app.mpa.apiserver;

import com.ibm.sysmgt.app.mpa.server.MOLCQueueElement;
import com.ibm.sysmgt.app.mpa.server.commmgr.ITDCommManager;

/**
 * Each API provider extends this class.
 */
abstract class APIProvider {

  /**
   * Each provider takes the shared comm manager when it is constructed, and subclasses reach it
   * through super.commMgr.
   */
  protected ITDCommManager commMgr = ITDCommManager.getInstance();

  /**
   * Starts up the API provider.
   */
  public abstract void startup();

  /**
   * Shuts down the API provider.
   */
  public abstract void shutdown();

  /**
   * Processes a Managed Object Lifecycle change.
   * @param qe Managed Object Lifecycle change info.
   */
  public abstract void processMOLCQueueElement( MOLCQueueElement qe );
}
