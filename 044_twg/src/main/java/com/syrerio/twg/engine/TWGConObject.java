package com.syrerio.twg.engine;

import com.syrerio.twg.libs.DataValue;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.LongKeyTable;
import com.syrerio.twg.libs.LongValueSet;
import com.syrerio.twg.libs.TWGBoolean;
import com.syrerio.twg.libs.TWGLongArray;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * The console's copy of a server object, known by the server's object ID. The console service
 * node (TWGConsoleServiceNode) creates one for each server object it shows and keeps it current
 * with the object's shadow record: the object's attributes as the server reports them, one entry
 * after the other, each a length (LONG) followed by the attribute as TWGGetAttributeCommand
 * carries it. Objects that stand only on the console (the user, the active console, its set of
 * managed objects) get IDs above the 32-bit range of the server's IDs.
 */
public class TWGConObject
{
    /** Every console object, keyed by its object ID. */
    private static LongKeyTable objects = new LongKeyTable();

    /** The last ID given to an object of the console's own. */
    private static long lastLocalID = 0x100000000L;

    private final long objectID;

    private String baseClassName = null;

    /** The attributes of the last shadow record, by attribute ID. */
    private Hashtable attributes = new Hashtable();

    /**
     * @param objectID the server's object ID
     * @exception DuplicateObjectIDException another console object holds the ID
     */
    public TWGConObject(long objectID) throws DuplicateObjectIDException
    {
        synchronized (objects)
        {
            if (objects.FindObject(objectID) != null)
                throw new DuplicateObjectIDException("console object ID " + objectID + " is held by "
                    + objects.FindObject(objectID).getClass().getName());
            this.objectID = objectID;
            objects.InsertObject(objectID, this);
        }
    }

    /**
     * @return a new ID for an object that stands only on the console
     */
    static synchronized long newLocalObjectID()
    {
        return ++lastLocalID;
    }

    public long ObjectID()
    {
        return objectID;
    }

    /**
     * @return the object holding the ID, or null
     */
    public static TWGConObject FindObject(long oid)
    {
        return (TWGConObject)objects.FindObject(oid);
    }

    /**
     * @return every console object, in ID order
     */
    public static Enumeration AllObjects()
    {
        Object[] all = objects.GetAllObjects();
        Vector v = new Vector(all.length);
        for (int i = 0; i < all.length; i++)
            v.addElement(all[i]);
        return v.elements();
    }

    /**
     * The object was deleted on the server: it can no longer be found.
     */
    public void Delete()
    {
        synchronized (objects)
        {
            if (objects.FindObject(objectID) == this)
                objects.RemoveObject(objectID);
        }
    }

    /**
     * @return the class of the server objects that the console listed this object under
     */
    public String getBaseClassName()
    {
        return baseClassName;
    }

    void setBaseClassName(String name)
    {
        baseClassName = name;
    }

    /**
     * Takes the object's attributes from its shadow record.
     *
     * @param record the buffer holding the record
     * @param offset where the record starts
     * @param length the length of the record
     */
    public void UpdateUsingShadowRecord(byte[] record, int offset, int length)
    {
        Hashtable attrs = new Hashtable();
        int end = offset + length;
        while (offset + 4 <= end)
        {
            int len = IntelByteBuffer.ReadLONG(record, offset);
            byte[] parm = new byte[len];
            System.arraycopy(record, offset + 4, parm, 0, len);
            DataValue val = TWGGetAttributeCommand.ReadAttributeValue(parm);
            if (val != null)
                attrs.put(TWGGetAttributeCommand.ReadAttributeID(parm), val);
            offset += 4 + len;
        }
        attributes = attrs;
    }

    /**
     * @return the value of the attribute in the last shadow record, or null
     */
    public DataValue getAttributeValue(String id)
    {
        return (DataValue)attributes.get(id);
    }

    /**
     * @return the attribute's value as text, or null when the object has no such attribute
     */
    protected String getAttributeString(String id)
    {
        DataValue val = getAttributeValue(id);
        return (val == null) ? null : val.toString();
    }

    /**
     * @return whether the attribute holds the boolean true
     */
    protected boolean getAttributeFlag(String id)
    {
        DataValue val = getAttributeValue(id);
        return (val instanceof TWGBoolean) && ((TWGBoolean)val).getValue();
    }

    /**
     * @return the object IDs that the attribute holds, or an empty set
     */
    protected LongValueSet getAttributeSet(String id)
    {
        DataValue val = getAttributeValue(id);
        LongValueSet set = new LongValueSet();
        if (val instanceof TWGLongArray)
        {
            long[] ids = ((TWGLongArray)val).getValue();
            set.InsertArray(ids, 0, ids.length);
        }
        return set;
    }

    public String toString()
    {
        return getClass().getName() + "[" + objectID + "]";
    }
}
