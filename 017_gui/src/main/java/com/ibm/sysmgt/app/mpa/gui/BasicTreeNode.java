package com.ibm.sysmgt.app.mpa.gui;

import com.ibm.sysmgt.lib.SPInterfaceFactory;
import com.ibm.sysmgt.lib.bladecenter.BladeCenterFactory;
import com.ibm.sysmgt.lib.comm.CommProvider;
import com.ibm.sysmgt.lib.exception.CommConnectionException;
import com.ibm.sysmgt.lib.exception.SPException;

/**
 * A managed object of the MPA task's tree (the user object of its CheckTreeNode): a system with
 * a service processor or a chassis, reached through the link to its service processor or
 * management module, or a blade of a chassis, reached through its chassis's.
 */
public class BasicTreeNode
{
    /** the name shown */
    public String text;

    /** whether the object is a blade of the chassis above it */
    public boolean iAmABlade = false;

    protected long moid;
    protected long secondaryMoid;
    protected int slot = 0;
    protected CommProvider provider;

    /**
     * A system or chassis.
     *
     * @param provider         the logged-on link to its service processor, or null when there is none
     * @param secondaryMoid    the second managed object the service processor serves, or 0
     */
    public BasicTreeNode(String text, long moid, long secondaryMoid, CommProvider provider)
    {
        this.text = text;
        this.moid = moid;
        this.secondaryMoid = secondaryMoid;
        this.provider = provider;
    }

    /**
     * A blade in the slot of its chassis.
     */
    public BasicTreeNode(String text, long moid, int slot)
    {
        this(text, moid, 0L, null);
        this.slot = slot;
        iAmABlade = true;
    }

    public long getMOID()
    {
        return moid;
    }

    public long getSecondaryMOID()
    {
        return secondaryMoid;
    }

    public int getSlot()
    {
        return slot;
    }

    protected CommProvider getProvider() throws SPException
    {
        if (provider == null)
            throw new CommConnectionException("no link to the service processor of " + text);
        return provider;
    }

    /**
     * @return the factory of the service processor's functions (SPInterfaceFactory)
     */
    public Object getConnectionObject() throws SPException
    {
        return SPInterfaceFactory.getSPInterfaceFactoryForCommProvider(getProvider());
    }

    /**
     * @return the factory of the chassis functions of the management module (BladeCenterFactory)
     */
    public Object getBladeConnectionObject() throws SPException
    {
        return BladeCenterFactory.getFactoryForCommProvider(getProvider());
    }

    public String toString()
    {
        return text;
    }
}
