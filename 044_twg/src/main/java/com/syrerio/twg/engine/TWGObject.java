package com.syrerio.twg.engine;

import com.syrerio.twg.libs.DataValue;
import com.syrerio.twg.libs.LongKeyTable;
import com.syrerio.twg.log.TWGRas;

import java.util.Enumeration;
import java.util.Locale;
import java.util.Vector;

/**
 * Base of every engine object that is known by an object ID. An object starts with the ID -1,
 * which is not valid; once SetObjectID gives it a valid ID it can be found by FindObject and
 * AllObjects until it is deleted.
 */
public class TWGObject
{
    /** Trace component of the engine's object model. */
    static final long ENGINE = 2L;

    /** Every object that holds a valid ID, keyed by that ID. */
    private static LongKeyTable objects = new LongKeyTable();

    private long objectID = -1;

    /**
     * @return the object ID
     * @exception InvalidObjectIDException the object has no valid ID
     */
    public long ObjectID() throws InvalidObjectIDException
    {
        long oid = objectID;
        if (oid < 0)
            throw new InvalidObjectIDException("object " + getClass().getName() + " has no valid ID");
        return oid;
    }

    /**
     * Gives this object a new ID. The old ID is released; -1 leaves the object without an ID.
     *
     * @exception DuplicateObjectIDException another object holds the ID; this object keeps its old ID
     */
    public void SetObjectID(long oid) throws DuplicateObjectIDException
    {
        synchronized (objects)
        {
            if (oid >= 0)
            {
                Object other = objects.FindObject(oid);
                if (other != null && other != this)
                    throw new DuplicateObjectIDException("object ID " + oid + " is held by " + other.getClass().getName());
            }
            if (objectID >= 0)
                objects.RemoveObject(objectID);
            objectID = oid;
            if (oid >= 0)
                objects.InsertObject(oid, this);
        }
        if (TWGRas.isDebugEnabled(ENGINE))
            TWGRas.debug(ENGINE, "TWGObject.SetObjectID() " + getClass().getName() + " = " + oid);
    }

    public boolean isValid()
    {
        return objectID >= 0;
    }

    /**
     * @return the object holding the ID, or null
     */
    public static TWGObject FindObject(long oid)
    {
        return (TWGObject) objects.FindObject(oid);
    }

    /**
     * @return every object with a valid ID that is an instance of c, in ID order
     */
    public static Enumeration AllObjects(Class c)
    {
        Object[] all = objects.GetAllObjects();
        Vector v = new Vector();
        for (int i = 0; i < all.length; i++)
        {
            if (c.isInstance(all[i]))
                v.addElement(all[i]);
        }
        return v.elements();
    }

    /**
     * Removes the object: it gives up its ID and can no longer be found. Subclasses release what
     * they hold and then call this method.
     */
    public void Delete()
    {
        try
        {
            SetObjectID(-1);
        }
        catch (DuplicateObjectIDException e)
        {
            // -1 is never held by another object
        }
    }

    /**
     * Destroys the object for good.
     *
     * @exception TWGObjectDestroyException the object has no valid ID
     */
    public void Destroy() throws TWGObjectDestroyException
    {
        if (!isValid())
            throw new TWGObjectDestroyException("object " + getClass().getName() + " has no valid ID");
        Delete();
    }

    /**
     * @return the IDs of the attributes the object shows to consoles and tools; none here
     */
    public String[] getAttributeIDList()
    {
        return new String[0];
    }

    /**
     * @return the attribute's value, or null if the object has no such attribute
     */
    public DataValue getAttributeValue(String id, Locale loc)
    {
        return null;
    }

    /**
     * Forgets every object without deleting it, as when the object store is closed.
     */
    static void forgetAll()
    {
        synchronized (objects)
        {
            Object[] all = objects.GetAllObjects();
            for (int i = 0; i < all.length; i++)
                ((TWGObject) all[i]).objectID = -1;
            objects.EmptyTable();
        }
    }
}
