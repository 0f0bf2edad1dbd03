package com.syrerio.uif.core;

/**
 * Implemented, through a source interface of its own, by every object that sends
 * {@link UFEvent}s.
 */
public interface UFEventSource
{
}
