/*
 * Single-method callback that receives a WindowAttributeEvent; the new attributes are read from
 * the event's getWindowAttributes.
 */
package com.syrerio.twg.guilibs;

import java.util.EventListener;

/***********************************************************************
 * Receives changes of the console's window attributes.
 ***********************************************************************
 */
public interface WindowAttributeListener extends EventListener
{
    void windowAttributesChanged(WindowAttributeEvent event);
}
