package com.ibm.sysmgt.app.mpa.server;

import com.ibm.sysmgt.lib.exception.DataInvalidException;
import com.syrerio.twg.libs.LongValueSet;

import java.util.Vector;

/**
 * One RS-485 interconnect: the service processors on one bus, among them the gateways (the
 * members that others were seen through), and the gateway preferred for reaching the rest.
 */
public class Interconnect
{
    protected Vector<InterconnectMember> members = new Vector<InterconnectMember>();

    protected long preferredGateway = 0;

    public synchronized void addMember(InterconnectMember member)
    {
        if (!hasMember(member.getMoid()))
            members.add(member);
    }

    /**
     * @return    true if the moid was a member
     */
    public synchronized boolean removeMember(long moid)
    {
        for (int i = 0; i < members.size(); i++)
        {
            if (members.get(i).getMoid() == moid)
            {
                members.remove(i);
                if (preferredGateway == moid)
                    preferredGateway = 0;
                return true;
            }
        }
        return false;
    }

    public synchronized boolean hasMember(long moid)
    {
        for (InterconnectMember m : members)
            if (m.getMoid() == moid)
                return true;
        return false;
    }

    /**
     * @return    true if the interconnect has any member
     */
    public synchronized boolean hasMember()
    {
        return !members.isEmpty();
    }

    /**
     * @return    a new set of the members' moids
     */
    public synchronized LongValueSet getMoids()
    {
        LongValueSet moids = new LongValueSet();
        for (InterconnectMember m : members)
            moids.InsertValue(m.getMoid());
        return moids;
    }

    public synchronized void setPreferredGateway(long moid)
    {
        preferredGateway = moid;
    }

    public synchronized long getPreferredGateway()
    {
        return preferredGateway;
    }

    /**
     * @return    the gateways that reach the target: the preferred one first, then the others the
     *            members were seen through
     *
     * @exception DataInvalidException    the target is not a member
     */
    public synchronized LongValueSet getGatewayMoids(long targetMoid) throws DataInvalidException
    {
        if (!hasMember(targetMoid))
            throw new DataInvalidException("moid " + targetMoid + " is not on this interconnect");
        LongValueSet gateways = new LongValueSet();
        if (preferredGateway != 0 && preferredGateway != targetMoid)
            gateways.InsertValue(preferredGateway);
        for (InterconnectMember m : members)
            if (m.getGatewayMoid() != 0 && m.getGatewayMoid() != targetMoid && !gateways.containsValue(m.getGatewayMoid()))
                gateways.InsertValue(m.getGatewayMoid());
        return gateways;
    }
}
