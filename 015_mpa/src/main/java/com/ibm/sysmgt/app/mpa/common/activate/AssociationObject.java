package com.ibm.sysmgt.app.mpa.common.activate;

import java.io.Serializable;

/**
 * One object of an MPA task activation as the console receives it (command 901): a target of the
 * activation or an object derived from one (the nodes of a partition, the blades of a chassis, the
 * sides of an expansion device). Types: 1 complex, 2 partition (OS instance), 11 node (physical
 * platform), 12 legacy node (native object), 21 expansion device side, 30 service processor,
 * 40 blade chassis, 41 blade, 42 blade switch. Prompt is set when a login is saved for the
 * object, so the console need not ask for one.
 */
public abstract class AssociationObject implements Serializable
{
    private static final long serialVersionUID = 1L;

    protected byte type;

    protected long PID;

    protected long moid;

    protected String name;

    protected boolean targeted;

    protected boolean resolved = false;

    protected boolean prompt = false;

    protected AssociationObject(byte _type, long _PID, long _moid, String _name, boolean _targeted)
    {
        type = _type;
        PID = _PID;
        moid = _moid;
        name = _name;
        targeted = _targeted;
    }

    public byte getType()
    {
        return type;
    }

    public long getPID()
    {
        return PID;
    }

    public long getMoid()
    {
        return moid;
    }

    public String getName()
    {
        return name;
    }

    /**
     * @return    true if the activation targeted the object, false if it was derived
     */
    public boolean wasTargeted()
    {
        return targeted;
    }

    public boolean isResolved()
    {
        return resolved;
    }

    public void setResolved(boolean _resolved)
    {
        resolved = _resolved;
    }

    public void setPrompt(boolean _prompt)
    {
        prompt = _prompt;
    }
}
