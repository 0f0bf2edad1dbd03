/*
 * Called by TWGAddRemovePanel, in registration order, once per button press, with an event naming
 * ADD or REMOVE.
 */
package com.syrerio.twg.guilibs;

import java.util.EventListener;

/***********************************************************************
 * Receives the presses of a TWGAddRemovePanel's buttons.
 ***********************************************************************
 */
public interface TWGAddRemoveListener extends EventListener
{
    void addRemovePerformed(TWGAddRemoveEvent evt);
}
