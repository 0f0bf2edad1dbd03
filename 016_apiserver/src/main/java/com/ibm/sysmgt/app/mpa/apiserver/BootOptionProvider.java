package com.ibm.sysmgt.app.mpa.apiserver;

import com.ibm.sysmgt.app.mpa.server.MOLCQueueElement;
import com.ibm.util.debug.ASMLog;

/**
 * The boot-option provider of the API server. No service of this server asks for boot options,
 * so it only takes part in the providers' life cycle.
 */
class BootOptionProvider extends APIProvider
{
    public void startup()
    {
        ASMLog.verbose.println("SRV - API -- BootOptionProvider.startup() entered.");
    }

    public void shutdown()
    {
        ASMLog.verbose.println("SRV - API -- BootOptionProvider.shutdown() entered.");
    }

    public void processMOLCQueueElement(MOLCQueueElement qe)
    {
    }
}
