package com.syrerio.uif.controls;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.uif.core.UFEventListener;

/**
 * Implemented by objects that receive {@link UFFrameManagerEvent}s from {@link
 * UFFrameManagerEventSource}s.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public interface UFFrameManagerListener extends UFEventListener {

  /**
   * Method to receive frame manager events.
   * @param event   the event.
   */
  public void frameManagerEvent(final UFFrameManagerEvent event);

} // end of interface UFFrameManagerListener
