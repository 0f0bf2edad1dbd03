package com.ibm.sysmgt.abcwizard.hardware;

/**
 * The wizard does not know the module's model (ModuleFactory).
 */
public class ModuleNotRegisteredException extends ModuleException
{
    public ModuleNotRegisteredException(String model)
    {
        super("Module model not registered: " + model);
    }
}
