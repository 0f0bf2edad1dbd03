package com.ibm.sysmgt.abcwizard.server;

/**
 * Gives the wizard's server of this process.
 */
public class ABCWizardServerFactory
{
    private static ABCWizardServer server = null;

    public static synchronized ABCWizardServer getServer()
    {
        if (server == null)
            server = new ABCWizardServer();
        return server;
    }
}
