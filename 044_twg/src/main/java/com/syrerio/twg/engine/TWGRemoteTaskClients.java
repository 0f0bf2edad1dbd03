package com.syrerio.twg.engine;

import java.util.Enumeration;
import java.util.Vector;

/**
 * The clients (target managed objects) of a remote task activation, each a
 * TWGRemoteManagedObject.
 */
public class TWGRemoteTaskClients
{
    private final Vector clients = new Vector();

    TWGRemoteTaskClients(long[] moids)
    {
        for (int i = 0; i < moids.length; i++)
            clients.addElement(TWGRemoteTaskManager.getRemoteManagedObject(moids[i]));
    }

    public int size()
    {
        return clients.size();
    }

    public Enumeration enumerateClients()
    {
        return clients.elements();
    }
}
