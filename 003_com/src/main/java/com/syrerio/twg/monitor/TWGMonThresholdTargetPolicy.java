package com.syrerio.twg.monitor;

/**
 * <p>Title: TWGMonThresholdTargetPolicy</p>
 * <p>Description: the source of a threshold's targets. A policy tells its state record which
 * systems become targets (systemsAdded), which stop being targets (systemsRemoved) and when the
 * source itself is gone (policySourceDeleted). GroupBasedPolicy takes the targets from a group.</p>
 */

public abstract class TWGMonThresholdTargetPolicy {
    /**
     * The threshold whose targets this policy keeps.
     */
    protected TWGMonThresholdStateRecord stateRecord;

    protected TWGMonThresholdTargetPolicy(TWGMonThresholdStateRecord rec) {
        this.stateRecord = rec;
    }

    /**
     * Ends the policy. Subclasses release their targets and then call this; the base holds
     * nothing more to release.
     */
    public void destroy() {
    }
}
