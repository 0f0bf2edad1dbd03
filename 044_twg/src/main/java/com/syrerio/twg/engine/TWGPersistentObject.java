package com.syrerio.twg.engine;

import com.syrerio.twg.libs.TWGEnvironment;
import com.syrerio.twg.log.TWGRas;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * An object that outlives the server. save() gives a new object its ID and writes what
 * saveData puts into a dictionary to the object store, one file per object in the objects
 * folder of the data directory. At the next start RestoreAll rebuilds every stored object:
 * it is made with its no-argument constructor, restoreData(dictionary, false) reads its own
 * data, it gets its old ID back, and once all objects exist restoreData(dictionary, true)
 * lets it resolve references to other objects. Each subclass saves and restores its own block
 * and calls the superclass.
 */
public class TWGPersistentObject extends TWGObject
{
    private static final String STORE_FOLDER = "objects";

    private static final String FILE_SUFFIX = ".obj";

    /** Guards the store and the choice of new IDs. */
    private static final Object storeLock = new Object();

    /** The last ID handed out; -1 until the store was read. */
    private static long lastID = -1;

    private volatile boolean saveRequired = false;

    public TWGPersistentObject()
    {
    }

    /**
     * @return the object ID in the 32-bit form that tables and commands carry
     * @exception InvalidObjectIDException the object has no valid ID
     */
    public int PersistID() throws InvalidObjectIDException
    {
        return toPersistID(ObjectID());
    }

    public static int toPersistID(long oid)
    {
        return (int) oid;
    }

    public static long fromPersistID(int pid)
    {
        return pid & 0xFFFFFFFFL;
    }

    public boolean isSaveRequired()
    {
        return saveRequired;
    }

    /**
     * Marks the object as changed since it was last saved.
     */
    public void setSaveRequired()
    {
        saveRequired = true;
    }

    /**
     * Writes the object to the object store. An object without a valid ID first gets a new one.
     *
     * @exception TWGPersistentObjectSaveException the data could not be collected or written
     */
    public void save() throws TWGPersistentObjectSaveException
    {
        boolean isNew = !isValid();
        synchronized (storeLock)
        {
            if (isNew)
            {
                try
                {
                    SetObjectID(newObjectID());
                }
                catch (DuplicateObjectIDException e)
                {
                    throw new TWGPersistentObjectSaveException(e.getMessage());
                }
            }
        }
        try
        {
            write();
        }
        catch (TWGPersistentObjectSaveException e)
        {
            // a new object that could not be stored stays without an ID
            if (isNew)
            {
                try
                {
                    SetObjectID(-1);
                }
                catch (DuplicateObjectIDException x)
                {
                    // -1 is never held by another object
                }
            }
            throw e;
        }
    }

    private void write() throws TWGPersistentObjectSaveException
    {
        long oid = toLong();
        // The data is collected outside the store lock, since saveData may lock the object itself.
        TWGPersistentObjectDictionary dict = new TWGPersistentObjectDictionary(getClass().getName());
        // cleared before the data is collected, so that a change made meanwhile marks the object again
        saveRequired = false;
        try
        {
            saveData(dict);
        }
        catch (TWGPersistentObjectSaveException | RuntimeException e)
        {
            saveRequired = true;
            throw e;
        }
        synchronized (storeLock)
        {
            File dir = storeDirectory();
            File tmp = new File(dir, oid + ".tmp");
            try
            {
                dir.mkdirs();
                DataOutputStream out = new DataOutputStream(new BufferedOutputStream(new FileOutputStream(tmp)));
                try
                {
                    dict.write(out, oid);
                }
                finally
                {
                    out.close();
                }
                File file = new File(dir, oid + FILE_SUFFIX);
                file.delete();
                if (!tmp.renameTo(file))
                    throw new IOException("cannot rename " + tmp + " to " + file);
            }
            catch (IOException e)
            {
                tmp.delete();
                saveRequired = true;
                TWGRas.error(ENGINE, "TWGPersistentObject.save() " + getClass().getName() + " " + oid, e);
                throw new TWGPersistentObjectSaveException(e.toString());
            }
        }
        if (TWGRas.isDebugEnabled(ENGINE))
            TWGRas.debug(ENGINE, "TWGPersistentObject.save() " + getClass().getName() + " " + oid);
    }

    /**
     * Puts the object's data into the dictionary. This class has no data of its own.
     */
    protected void saveData(TWGPersistentObjectDictionary dictionary) throws TWGPersistentObjectSaveException
    {
    }

    /**
     * Takes the object's data from the dictionary. The first call, with resolveObjectReferences
     * false, comes before the object has its ID back; the second comes once every stored object
     * has been rebuilt.
     */
    protected void restoreData(TWGPersistentObjectDictionary dictionary, boolean resolveObjectReferences)
        throws TWGPersistentObjectRestoreException
    {
    }

    /**
     * Removes the object from the object store as well.
     */
    public void Delete()
    {
        if (isValid())
        {
            synchronized (storeLock)
            {
                new File(storeDirectory(), toLong() + FILE_SUFFIX).delete();
            }
        }
        super.Delete();
    }

    /**
     * Rebuilds every object of the object store. An object that cannot be rebuilt is logged and
     * left out; its file stays.
     *
     * @return the number of objects rebuilt
     */
    public static int RestoreAll()
    {
        // The objects are rebuilt in the order of their IDs, the order in which they were first
        // saved, so that a constructor finds the objects that were made before its object.
        TreeMap stored = new TreeMap();
        synchronized (storeLock)
        {
            File[] files = storeDirectory().listFiles();
            for (int i = 0; files != null && i < files.length; i++)
            {
                if (!files[i].getName().endsWith(FILE_SUFFIX))
                    continue;
                try
                {
                    long[] oid = new long[1];
                    DataInputStream in = new DataInputStream(new BufferedInputStream(new FileInputStream(files[i])));
                    try
                    {
                        TWGPersistentObjectDictionary dict = TWGPersistentObjectDictionary.read(in, oid);
                        stored.put(Long.valueOf(oid[0]), dict);
                    }
                    finally
                    {
                        in.close();
                    }
                }
                catch (IOException e)
                {
                    TWGRas.error(ENGINE, "TWGPersistentObject.RestoreAll() cannot read " + files[i], e);
                }
            }
        }
        List restored = new ArrayList();
        List dicts = new ArrayList();
        for (Iterator i = stored.entrySet().iterator(); i.hasNext();)
        {
            Map.Entry e = (Map.Entry) i.next();
            TWGPersistentObjectDictionary dict = (TWGPersistentObjectDictionary) e.getValue();
            try
            {
                Constructor c = Class.forName(dict.getRestoreClassName()).getDeclaredConstructor();
                c.setAccessible(true);
                TWGPersistentObject po = (TWGPersistentObject) c.newInstance();
                po.restoreData(dict, false);
                po.SetObjectID(((Long) e.getKey()).longValue());
                restored.add(po);
                dicts.add(dict);
            }
            catch (Exception x)
            {
                TWGRas.error(ENGINE, "TWGPersistentObject.RestoreAll() cannot restore " + e.getKey()
                             + " of " + dict.getRestoreClassName(), x);
            }
        }
        for (int i = 0; i < restored.size(); i++)
        {
            TWGPersistentObject po = (TWGPersistentObject) restored.get(i);
            try
            {
                po.restoreData((TWGPersistentObjectDictionary) dicts.get(i), true);
            }
            catch (Exception e)
            {
                TWGRas.error(ENGINE, "TWGPersistentObject.RestoreAll() cannot resolve " + po.getClass().getName(), e);
            }
            // the stored data is what the object now holds
            po.saveRequired = false;
        }
        TWGRas.debug(ENGINE, "TWGPersistentObject.RestoreAll() restored " + restored.size() + " objects");
        return restored.size();
    }

    /**
     * Closes the object store: every persistent object that has unsaved changes is saved, and then
     * all objects are forgotten without being deleted, so that RestoreAll can rebuild them.
     */
    public static void CloseAll()
    {
        for (Enumeration e = AllObjects(TWGPersistentObject.class); e.hasMoreElements();)
        {
            TWGPersistentObject po = (TWGPersistentObject) e.nextElement();
            if (po.isSaveRequired())
            {
                try
                {
                    po.save();
                }
                catch (TWGPersistentObjectSaveException x)
                {
                    TWGRas.error(ENGINE, "TWGPersistentObject.CloseAll() " + po.getClass().getName(), x);
                }
            }
        }
        synchronized (storeLock)
        {
            forgetAll();
            lastID = -1;
        }
    }

    private static File storeDirectory()
    {
        return new File(TWGEnvironment.getDataDirectory(), STORE_FOLDER);
    }

    /**
     * Gives an object that is not stored (a task activation) an ID that no stored or live object
     * holds; Delete releases it.
     */
    static void assignID(TWGObject obj)
    {
        synchronized (storeLock)
        {
            try
            {
                obj.SetObjectID(newObjectID());
            }
            catch (DuplicateObjectIDException e)
            {
                // newObjectID gives no ID that a live object holds
            }
        }
    }

    /**
     * The next ID that neither the store nor a live object holds.
     */
    private static long newObjectID()
    {
        if (lastID < 0)
        {
            lastID = 0;
            String[] names = storeDirectory().list();
            for (int i = 0; names != null && i < names.length; i++)
            {
                if (names[i].endsWith(FILE_SUFFIX))
                {
                    try
                    {
                        lastID = Math.max(lastID, Long.parseLong(names[i].substring(0, names[i].length() - FILE_SUFFIX.length())));
                    }
                    catch (NumberFormatException e)
                    {
                        // not a file of the store
                    }
                }
            }
        }
        do
        {
            lastID++;
        }
        while (FindObject(lastID) != null);
        return lastID;
    }

    private long toLong()
    {
        try
        {
            return ObjectID();
        }
        catch (InvalidObjectIDException e)
        {
            return -1;
        }
    }
}
