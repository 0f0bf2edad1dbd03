package com.syrerio.twg.engine;

import com.syrerio.twg.libs.LongValueSet;

import java.util.Hashtable;
import java.util.Vector;

/**
 * The clients (target managed objects) of a task activation in the server, with the task status
 * of each: 1 running, 2 done, 3 failed, as the task server sets them.
 */
public class TWGLocalTaskClients
{
    private final Vector clients = new Vector();

    /** Task status by object ID. */
    private final Hashtable status = new Hashtable();

    TWGLocalTaskClients(LongValueSet moids)
    {
        for (int i = 0; moids != null && i < moids.Length(); i++) {
            TWGObject o = TWGObject.FindObject(moids.GetValue(i));
            if (o instanceof TWGManagedObject) {
                clients.addElement(new TWGLocalManagedObject((TWGManagedObject) o));
                status.put(Long.valueOf(moids.GetValue(i)), Integer.valueOf(0));
            }
        }
    }

    /**
     * @return the clients, each a TWGLocalManagedObject
     */
    public Object[] getAllClients()
    {
        return clients.toArray();
    }

    public void setClientTaskStatus(TWGLocalManagedObject client, int taskStatus)
    {
        try {
            setClientTaskStatus(((TWGObject) client.getMO()).ObjectID(), taskStatus);
        } catch (InvalidObjectIDException e) {
        }
    }

    public void setClientTaskStatus(long objectID, int taskStatus)
    {
        status.put(Long.valueOf(objectID), Integer.valueOf(taskStatus));
    }

    /**
     * @return the task status of the client, or -1 if it is no client of the activation
     */
    public int getClientTaskStatus(long objectID)
    {
        Integer s = (Integer) status.get(Long.valueOf(objectID));
        return s == null ? -1 : s.intValue();
    }
}
