package com.syrerio.twg.engine.slp;

import java.util.Set;

/**
 * Receives the result of one {@link UserAgent} scope lookup.
 */
public interface LocateScopesListener
{
    /**
     * Called once per lookup, on a thread of the user agent.
     *
     * @param scopes the scope names found, never null
     */
    public void scopesLocated(Set scopes);
}
