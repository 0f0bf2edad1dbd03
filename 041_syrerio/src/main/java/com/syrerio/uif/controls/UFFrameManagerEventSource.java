package com.syrerio.uif.controls;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.uif.core.UFEventSource;

/**
 * Implemented by objects that send {@link UFFrameManagerEvent UFFrameManagerEvents}
 * to {@link UFFrameManagerListener}s.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public interface UFFrameManagerEventSource extends UFEventSource {

  /**
   * Add a <CODE>UFFrameManagerListener</CODE> - add it to the event stream.
   * @param listener    the listener.
   */
  public void addUFFrameManagerListener(final UFFrameManagerListener listener);

  /**
   * Subtract a <CODE>UFFrameManagerListener</CODE> - remove it from the event stream.
   * @param listener    the listener.
   */
  public void removeUFFrameManagerListener(final UFFrameManagerListener listener);

} // end of interface UFFrameManagerEventSource
