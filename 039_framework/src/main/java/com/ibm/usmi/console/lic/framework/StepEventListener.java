package com.ibm.usmi.console.lic.framework;

import java.util.EventListener;

/**
 * Receives the StepEvents of the Steps it was added to (StepFatherDialog follows its steps so).
 */
public interface StepEventListener extends EventListener
{
    public void stepChanged(StepEvent se);
}
