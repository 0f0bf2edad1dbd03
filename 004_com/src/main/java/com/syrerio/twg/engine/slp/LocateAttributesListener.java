package com.syrerio.twg.engine.slp;

import java.util.List;

/**
 * Receives the result of one {@link UserAgent} attribute lookup.
 */
public interface LocateAttributesListener
{
    /**
     * Called once per lookup, on a thread of the user agent.
     *
     * @param attributes the {@link Attribute}s found, never null; empty when none answered
     */
    public void attributesLocated(List attributes);
}
