package com.syrerio.twg.engine;

import com.syrerio.twg.libs.DataValue;
import com.syrerio.twg.libs.IntValueSet;
import com.syrerio.twg.libs.TWGInteger;
import com.syrerio.twg.libs.TWGLong;
import com.syrerio.twg.libs.TWGNLSString;
import com.syrerio.twg.libs.TWGString;
import com.syrerio.twg.log.TWGRas;

import java.io.UTFDataFormatException;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Vector;

/**
 * The factory of one class of managed objects. It holds the name, images and ping settings of
 * its class and the set of managed objects that are instances of it, as its instanceOf answers.
 * The server activates each factory once the object store is restored and asks those that
 * support discovery for discovery passes. The ping type and interval are kept in the object
 * store.
 */
public class TWGManagedObjectFactory extends TWGPersistentObject
{
    private static final String CLASSNAME = "com.syrerio.twg.engine.TWGManagedObjectFactory";

    private static final int BLOCK_VERSION = 1;

    private static final String[] attrib_ids = { "MOF.name", "MOF.moClassname", "MOF.imageset", "MOF.parentMofId", "MOF.addObjectClassname" };

    /** Managed object class name to the Vector of the database table class names tied to it. */
    private static Map databaseTables = new HashMap();

    private Class managedObjectClass;

    private String nameKey;

    private String nameBundle;

    private int imageSetID = -1;

    private long filterImageSetID = -1;

    private int pingType = 0;

    int pingInterval = 0;

    private boolean discoverySupported = false;

    private String addObjectClassname;

    /** Persist IDs of the managed objects that are instances of this factory. */
    private IntValueSet members = new IntValueSet();

    /**
     * @param managedObjectClassName the class of the managed objects of this factory
     * @exception ClassNotFoundException the class cannot be loaded
     */
    public TWGManagedObjectFactory(String managedObjectClassName) throws ClassNotFoundException
    {
        managedObjectClass = Class.forName(managedObjectClassName);
    }

    /**
     * Ties a database table to a class of managed objects, so that the table's rows describe
     * objects of that class. The managed object class is named only: a part that is not installed
     * (SNMP devices, physical platforms) simply has no objects.
     *
     * @exception ClassNotFoundException the table class cannot be loaded
     */
    public static void associateDatabaseTable(String managedObjectClassName, String tableClassName)
        throws ClassNotFoundException
    {
        Class.forName(tableClassName);
        synchronized (databaseTables)
        {
            Vector v = (Vector) databaseTables.get(managedObjectClassName);
            if (v == null)
            {
                v = new Vector();
                databaseTables.put(managedObjectClassName, v);
            }
            if (!v.contains(tableClassName))
                v.addElement(tableClassName);
        }
        if (TWGRas.isDebugEnabled(ENGINE))
            TWGRas.debug(ENGINE, "TWGManagedObjectFactory.associateDatabaseTable() " + managedObjectClassName + " - " + tableClassName);
    }

    /**
     * @param factoryClassName the class name of a factory
     * @param refresh whether every managed object is asked again first
     * @return the persist IDs of the factory's managed objects; empty if there is no such factory
     */
    public static IntValueSet getManagedObjectSetAsIds(String factoryClassName, boolean refresh)
    {
        for (Enumeration e = AllObjects(TWGManagedObjectFactory.class); e.hasMoreElements();)
        {
            TWGManagedObjectFactory f = (TWGManagedObjectFactory) e.nextElement();
            if (f.getClass().getName().equals(factoryClassName))
            {
                if (refresh)
                    f.classifyAll();
                synchronized (f.members)
                {
                    return new IntValueSet(f.members);
                }
            }
        }
        return new IntValueSet();
    }

    /**
     * @param key the key of the factory's name in the bundle
     * @param bundle the resource bundle
     */
    public void setName(String key, String bundle)
    {
        nameKey = key;
        nameBundle = bundle;
    }

    /**
     * @return the factory's name in the default locale: its key when the bundle has none, the
     *         managed object class when no name was set
     */
    public String getName()
    {
        if (nameKey == null)
            return managedObjectClass.getName();
        try
        {
            return java.util.ResourceBundle.getBundle(nameBundle).getString(nameKey);
        }
        catch (java.util.MissingResourceException e)
        {
            return nameKey;
        }
    }

    /**
     * @param pid the persist ID of the TWGImageSet of the factory's managed objects
     */
    public void setImageSet(int pid)
    {
        imageSetID = pid;
    }

    /**
     * @param oid the ID of the TWGImageSet of the factory's group of objects
     */
    public void setFilterImageSet(long oid)
    {
        filterImageSetID = oid;
    }

    public void setPingType(int type)
    {
        if (type != pingType)
            setSaveRequired();
        pingType = type;
    }

    public void setPingInterval(int interval)
    {
        if (interval != pingInterval)
            setSaveRequired();
        pingInterval = interval;
    }

    public void SetDiscoverySupported(boolean supported)
    {
        discoverySupported = supported;
    }

    /**
     * @param className the console panel class that adds a managed object of this factory
     */
    public void setAddObjectClassname(String className)
    {
        addObjectClassname = className;
    }

    /**
     * Called by the server once the object store is restored: every managed object is asked
     * whether it belongs to this factory.
     */
    protected void Activate() throws ManagedObjectFactoryActivateException
    {
        if (TWGRas.isDebugEnabled(ENGINE))
            TWGRas.entry(ENGINE, "TWGManagedObjectFactory.Activate() " + getClass().getName());
        classifyAll();
    }

    /**
     * Called by the server when it stops.
     */
    public void Deactivate()
    {
    }

    /**
     * Runs a discovery pass; a factory that supports discovery overrides this.
     */
    public void StartDiscoveryPass()
    {
    }

    /**
     * Tells whether the managed object is an instance of this factory: 2 yes, 3 no, 1 unknown,
     * 0 the answer comes later through mofInstanceOf.callback. This class answers by the
     * managed object class.
     */
    public byte instanceOf(TWGMofInstanceOf mofInstanceOf, TWGManagedObject managedObject)
    {
        return managedObjectClass.isInstance(managedObject) ? (byte) 2 : (byte) 3;
    }

    public String[] getAttributeIDList()
    {
        return attrib_ids.clone();
    }

    /**
     * MOF.name is the factory's name, MOF.moClassname the class of its managed objects,
     * MOF.imageset the persist ID of their image set and MOF.parentMofId the ID of the factory
     * of the nearest superclass, 0 if there is none, MOF.addObjectClassname the console panel that
     * adds a managed object of this factory (none if not set).
     */
    public DataValue getAttributeValue(String id, Locale loc)
    {
        if (attrib_ids[0].equals(id))
            return (nameKey == null) ? null : new TWGNLSString(nameKey, nameBundle);
        if (attrib_ids[1].equals(id))
            return new TWGString(managedObjectClass.getName());
        if (attrib_ids[2].equals(id))
            return new TWGInteger(imageSetID);
        if (attrib_ids[4].equals(id))
            return (addObjectClassname == null) ? null : new TWGString(addObjectClassname);
        if (attrib_ids[3].equals(id))
        {
            TWGManagedObjectFactory parent = null;
            for (Enumeration e = AllObjects(TWGManagedObjectFactory.class); e.hasMoreElements();)
            {
                TWGManagedObjectFactory f = (TWGManagedObjectFactory) e.nextElement();
                if (f != this && f.managedObjectClass != managedObjectClass
                    && f.managedObjectClass.isAssignableFrom(managedObjectClass)
                    && (parent == null || parent.managedObjectClass.isAssignableFrom(f.managedObjectClass)))
                    parent = f;
            }
            try
            {
                return new TWGLong((parent == null) ? 0 : parent.ObjectID());
            }
            catch (InvalidObjectIDException e)
            {
                return new TWGLong(0);
            }
        }
        return null;
    }

    protected void saveData(TWGPersistentObjectDictionary dictionary) throws TWGPersistentObjectSaveException
    {
        TWGByteArrayOutputStream out = new TWGByteArrayOutputStream();
        out.writeInt(BLOCK_VERSION);
        out.writeUTF(managedObjectClass.getName());
        out.writeInt(pingType);
        out.writeInt(pingInterval);
        dictionary.put(CLASSNAME, out.toByteArray());
        super.saveData(dictionary);
    }

    protected void restoreData(TWGPersistentObjectDictionary dictionary, boolean resolveObjectReferences)
        throws TWGPersistentObjectRestoreException
    {
        super.restoreData(dictionary, resolveObjectReferences);
        if (resolveObjectReferences)
            return;
        byte[] buf = dictionary.get(CLASSNAME);
        if (buf == null)
            throw new TWGPersistentObjectRestoreException("no factory data");
        try
        {
            TWGByteArrayInputStream in = new TWGByteArrayInputStream(buf);
            if (in.readInt() != BLOCK_VERSION)
                throw new TWGPersistentObjectRestoreException("unknown factory data version");
            in.readUTF();
            pingType = in.readInt();
            pingInterval = in.readInt();
        }
        catch (UTFDataFormatException e)
        {
            throw new TWGPersistentObjectRestoreException(e.toString());
        }
    }

    /**
     * Records the answer for one managed object.
     */
    protected void setMember(TWGManagedObject mo, byte answer)
    {
        try
        {
            int pid = mo.PersistID();
            synchronized (members)
            {
                if (answer == 2)
                    members.InsertValue(pid);
                else if (answer == 3)
                    members.RemoveValue(pid);
            }
        }
        catch (InvalidObjectIDException e)
        {
            // the object was deleted meanwhile
        }
    }

    private void classifyAll()
    {
        TWGManagedObject[] mos = TWGManagedObject.getAllManagedObjects();
        for (int i = 0; i < mos.length; i++)
            new TWGMofInstanceOf(this, mos[i]).ask();
    }

    /**
     * Every factory is asked about a new managed object.
     */
    static void classify(TWGManagedObject mo)
    {
        for (Enumeration e = AllObjects(TWGManagedObjectFactory.class); e.hasMoreElements();)
            new TWGMofInstanceOf((TWGManagedObjectFactory) e.nextElement(), mo).ask();
    }

    /**
     * A deleted managed object leaves every factory's set.
     */
    static void unclassify(TWGManagedObject mo)
    {
        for (Enumeration e = AllObjects(TWGManagedObjectFactory.class); e.hasMoreElements();)
            ((TWGManagedObjectFactory) e.nextElement()).setMember(mo, (byte) 3);
    }

    /**
     * @return the factory of the managed object's class, else of its nearest superclass, or null
     */
    static TWGManagedObjectFactory factoryOf(TWGManagedObject mo)
    {
        TWGManagedObjectFactory best = null;
        for (Enumeration e = AllObjects(TWGManagedObjectFactory.class); e.hasMoreElements();)
        {
            TWGManagedObjectFactory f = (TWGManagedObjectFactory) e.nextElement();
            if (f.managedObjectClass.isInstance(mo)
                && (best == null || best.managedObjectClass.isAssignableFrom(f.managedObjectClass)))
                best = f;
        }
        return best;
    }
}
