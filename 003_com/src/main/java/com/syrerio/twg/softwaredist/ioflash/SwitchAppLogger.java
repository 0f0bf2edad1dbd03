package com.syrerio.twg.softwaredist.ioflash;

/**
 * Receives the messages of the switch library (Switch.setAppLogger) in place of its log file.
 */
public interface SwitchAppLogger
{
    public void log(String msg);
}
