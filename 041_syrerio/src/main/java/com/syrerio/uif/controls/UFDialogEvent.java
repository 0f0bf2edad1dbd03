package com.syrerio.uif.controls;

import com.syrerio.uif.core.UFEvent;
import com.syrerio.uif.core.UFEventListener;

/**
 * The event that a dialog sends to its {@link UFDialogListener}s when one of its buttons is
 * pressed; the type says which.
 */
public class UFDialogEvent extends UFEvent {

  private static final long serialVersionUID = -1316617436092627521L;

  /**
   * The OK button was pressed.
   */
  public static final int OK_PRESSED = 1;

  /**
   * The Apply button was pressed.
   */
  public static final int APPLY_PRESSED = 2;

  /**
   * The Cancel button was pressed.
   */
  public static final int CANCEL_PRESSED = 3;

  /**
   * Constructor.
   * @param source The dialog that created this event.
   * @param type   OK_PRESSED, APPLY_PRESSED or CANCEL_PRESSED.
   */
  public UFDialogEvent(Object source, int type) {
    super(source);
    setInfo(type, "Dialog button pressed", source); //$NON-NLS-1$
  }

  public void deliver(final UFEventListener l) {
    ((UFDialogListener) l).dialogEvent(this);
  }

} // end of class UFDialogEvent
