package com.ibm.sysmgt.powerapi;

/**
 * Hears the power events of a managed object (Power.addListener).
 */
public interface PowerListener
{
    /**
     * @param power the object's Power API, already holding the new data for POWERCHANGE
     * @param reason the reason of the event
     */
    public void powerChange(Power power, int reason);
}
