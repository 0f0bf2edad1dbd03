package com.syrerio.twg.engine;

/**
 * Hears of each operating system version that managed objects report for the first time.
 * Registered with TWGManagedObject.registerNewOSListener.
 */
public interface TWGManagedObjectOSListener
{
    public void reportNewOSVersion(String os, int majorVersion, int minorVersion);
}
