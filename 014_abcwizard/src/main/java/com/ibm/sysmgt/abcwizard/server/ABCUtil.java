package com.ibm.sysmgt.abcwizard.server;

import com.syrerio.twg.log.TWGRas;

/**
 * The wizard's trace: errors and exceptions (log) and debug messages (logD) go to the RAS log of
 * the chassis component.
 */
public class ABCUtil
{
    static final long COMPONENT = 2199023255552L;

    public static void log(Object o)
    {
        if (o instanceof Throwable)
            TWGRas.error(COMPONENT, "ABCWizard: " + o, (Throwable) o);
        else
            TWGRas.error(COMPONENT, "ABCWizard: " + o);
    }

    public static void logD(Object o)
    {
        if (TWGRas.isTraceCHASSIS)
            TWGRas.debug(COMPONENT, "ABCWizard: " + o);
    }
}
