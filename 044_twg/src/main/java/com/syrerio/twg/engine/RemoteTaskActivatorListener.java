package com.syrerio.twg.engine;

import com.syrerio.twg.libs.LongValueSet;

/**
 * The listener of a process that activates tasks on the server (e.g. an event action): told when
 * an activation it asked for has started (rc 0) or failed, and when it has ended.
 */
public interface RemoteTaskActivatorListener
{
    public void taskActivationComplete(long rc, long logKey, long remoteID, String taskID, long toid,
                                       String subtaskID, LongValueSet moid, LongValueSet foid);

    public void taskActivationEnded(int rc, long logKey);
}
