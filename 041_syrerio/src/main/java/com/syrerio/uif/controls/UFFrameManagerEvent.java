package com.syrerio.uif.controls;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.uif.core.UFEvent;
import com.syrerio.uif.core.UFEventListener;

/**
 * The event that the <CODE>UFFrameManager</CODE> sends when an action happens
 * on a Frame.
 *
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class UFFrameManagerEvent extends UFEvent {
  // The type of event.

  /**
   * The frame was added.
   */
  public static final int FRAME_ADDED = 1000;

  /**
   * The frame was deleted.
   */
  public static final int FRAME_DELETED = 1001;

  /**
   * The frame received focus.
   */
  public static final int FRAME_RECEIVED_FOCUS = 1002;

  /**
   * Constructor.
   * @param source The object that created this event.
   */
  public UFFrameManagerEvent(Object source) {
    // Only the source is set here; the type code and description stay unset until one of the init
    // methods below is called.
    super(source);
  }

  /**
   * Deliver the event to the given listener. Override this in every concrete
   * subclass of UFEvent to do the instance-checking cast and dynamic dispatch
   * needed to deliver your event through your own extension of UFEventSource
   * as follows:
   * <pre>
   *   public void deliver(UFEventListener l) {
   *     ((UFFrameManagerListener)l).frameManagerEvent(this);
   *   }
   * </pre>
   * @param l the listener.
   */
  public void deliver(final UFEventListener l) {
    ((UFFrameManagerListener) l).frameManagerEvent(this);
  }

  /**
   * Initialize a frame added event.
   * @param source   the frame source
   */
  public void initFrameAdded(UFFrame source) {
    // Each init method passes the frame, not the constructor's source, to setInfo, together with a
    // type code from 1000 to 1002 and a fixed description that is not translated.
    setInfo(FRAME_ADDED, "Frame Added", source); //$NON-NLS-1$
  }

  /**
   * Initialize a frame deleted event.
   * @param source   the frame source
   */
  public void initFrameDeleted(UFFrame source) {
    setInfo(FRAME_DELETED, "Frame Deleted", source); //$NON-NLS-1$
  }

  /**
   * Initialize a frame received focus event.
   * @param source   the frame source
   */
  public void initFrameReceivedFocus(UFFrame source) {
    setInfo(FRAME_RECEIVED_FOCUS, "Frame Received Focus", source); //$NON-NLS-1$
  }

} // end of class UFFrameManagerEvent
