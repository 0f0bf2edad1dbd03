package com.ibm.sysmgt.abcwizard.server;

/**
 * A wizard command cannot go on.
 */
public class ABCWizardFatalException extends Exception
{
    public ABCWizardFatalException()
    {
        super();
    }

    public ABCWizardFatalException(String message)
    {
        super(message);
    }
}
