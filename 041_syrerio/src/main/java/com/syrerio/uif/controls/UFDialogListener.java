package com.syrerio.uif.controls;

import com.syrerio.uif.core.UFEventListener;

/**
 * Implemented by objects that receive {@link UFDialogEvent}s from a dialog.
 */
public interface UFDialogListener extends UFEventListener {

  /**
   * Method to receive dialog events.
   * @param evt   the event.
   */
  public void dialogEvent(UFDialogEvent evt);

} // end of interface UFDialogListener
