package com.ibm.sysmgt.lib.protocol.asf;

/**
 * An ASF power request for the managed system.
 */
public class PowerRequest
{
    protected int function;

    /**
     * @param _function    16 restart the system, 17 turn the power on, 18 turn it off
     */
    public PowerRequest(int _function)
    {
        function = _function;
    }

    public int getFunction()
    {
        return function;
    }
}
