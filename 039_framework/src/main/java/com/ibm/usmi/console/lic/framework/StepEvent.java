package com.ibm.usmi.console.lic.framework;

import java.util.EventObject;

/**
 * Tells a StepEventListener that a Step changed: its status text (type 0), that it is done
 * (type 1) or that it failed (type 2).
 */
public class StepEvent extends EventObject
{
    private static final long serialVersionUID = 1L;

    private final int m_type;

    public StepEvent(Step source, int type)
    {
        super(source);
        m_type = type;
    }

    /**
     * @return 0 status changed, 1 step done, 2 step failed
     */
    public int getType()
    {
        return m_type;
    }

    @Override
    public String toString()
    {
        return getClass().getName() + "[type=" + m_type + ", step=" + getSource().getClass().getName() + "]";
    }
}
