package com.syrerio.uif.core;

import java.util.EventListener;

/**
 * Implemented, through a listener interface of its own, by every object that receives
 * {@link UFEvent}s.
 */
public interface UFEventListener extends EventListener
{
}
