package com.ibm.sysmgt.bluelightserver;

/**
 * Sets and reads the identify light (blue light) of the managed objects it supports. States:
 * 1 off, 2 on, 3 blinking, 4 unknown, 5 not supported.
 */
public interface BlueLightProvider
{
    public boolean isMOSupported(long moid);

    public int getBlueLightState(long moid);

    /**
     * @return    true if the light was set
     */
    public boolean setBlueLightState(long moid, int state);
}
