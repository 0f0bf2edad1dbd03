package com.ibm.sysmgt.lib.comm;

/**
 * Machine type and model of a device, as a bus member's table entry reports them.
 */
public class MachineTypeModel
{
    protected String type;
    protected String model;

    public MachineTypeModel(String _type, String _model)
    {
        type = _type;
        model = _model;
    }

    public String getType()
    {
        return type;
    }

    public String getModel()
    {
        return model;
    }
}
