package com.ibm.sysmgt.abcwizard.server;

import java.util.HashMap;

/**
 * A command of the wizard's server (ABCWizardServer): it reads the command's arguments and puts
 * its results.
 */
public interface ABCWizardCommandReceivedListener
{
    /**
     * @return "SUCCESS", or the failure ("UNKNOWN_FAILURE", ...)
     */
    public String commandReceived(Long session, HashMap args, HashMap res);
}
