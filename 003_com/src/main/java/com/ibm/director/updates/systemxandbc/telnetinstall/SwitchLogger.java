/*
 * Forwards SwitchAppLogger messages to a java.util.logging Logger at FINE, with source
 * IOFLASH.Switch and method update. A null logger is rejected in the constructor.
 */
package com.ibm.director.updates.systemxandbc.telnetinstall;

import com.syrerio.twg.softwaredist.ioflash.SwitchAppLogger;

import java.util.logging.Level;
import java.util.logging.Logger;

public class SwitchLogger implements SwitchAppLogger
{

    public static final String COPYRIGHT =
        "(C) Copyright Example Corp. 2006, 2007.";
    
    private Logger logger;

    SwitchLogger(Logger logger) throws Exception
    {
        if (logger == null) throw new Exception("IOFLASH.Switch Null logger");
        this.logger = logger;
    }

    public void log(String msg)
    {
        if (logger.isLoggable(Level.FINE) == true )
            logger.logp(Level.FINE, "IOFLASH.Switch", "update", msg);
    }
}
