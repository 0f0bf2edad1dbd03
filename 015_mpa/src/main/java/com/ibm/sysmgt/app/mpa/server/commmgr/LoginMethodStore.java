package com.ibm.sysmgt.app.mpa.server.commmgr;

import com.ibm.sysmgt.app.mpa.common.connect.ConnectionDetailRequest;
import com.ibm.util.debug.ASMLog;
import com.syrerio.twg.libs.LongValueSet;
import com.syrerio.twg.libs.TWGEnvironment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The login records (LoginMethod) by moid: the user ID, password and ways of connecting that the
 * comm service uses for a target. They are kept in LoginMethodStore.dat in the data directory,
 * which init() reads and every change rewrites.
 */
public class LoginMethodStore
{
    private static LoginMethodStore instance = null;

    protected Map<Long, LoginMethod> records = new LinkedHashMap<Long, LoginMethod>();

    protected File file = new File(TWGEnvironment.getDataDirectory(), "LoginMethodStore.dat");

    protected LoginMethodStore()
    {
    }

    public static synchronized LoginMethodStore getInstance()
    {
        if (instance == null)
            instance = new LoginMethodStore();
        return instance;
    }

    /**
     * Reads the store file; a store without a file is empty.
     */
    public synchronized void init() throws MPAStorageException
    {
        records.clear();
        if (!file.exists())
            return;
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file)))
        {
            Map<?, ?> saved = (Map<?, ?>) in.readObject();
            for (Map.Entry<?, ?> e : saved.entrySet())
            {
                Object[] f = (Object[]) e.getValue();
                LoginMethod lm = new LoginMethod(((Long) e.getKey()).longValue(), (String) f[0], (String) f[1],
                                                 (ConnectionDetailRequest[]) f[2]);
                lm.setDefaultEnabled(((Boolean) f[3]).booleanValue());
                lm.setVersion(((Byte) f[4]).byteValue());
                records.put((Long) e.getKey(), lm);
            }
        }
        catch (IOException | ClassNotFoundException | ClassCastException x)
        {
            throw new MPAStorageException("cannot read " + file + ": " + x);
        }
    }

    /**
     * Writes the store file.
     */
    public synchronized void close() throws MPAStorageException
    {
        save();
    }

    public synchronized boolean exists(long moid)
    {
        return records.containsKey(Long.valueOf(moid));
    }

    /**
     * @exception MPAStorageException    there is no record for the moid
     */
    public synchronized Object get(long moid) throws MPAStorageException
    {
        LoginMethod lm = records.get(Long.valueOf(moid));
        if (lm == null)
            throw new MPAStorageException("no login record for moid " + moid);
        lm.setAccessTime();
        return lm;
    }

    public synchronized LongValueSet getKeySet() throws MPAStorageException
    {
        LongValueSet keys = new LongValueSet();
        for (Long moid : records.keySet())
            keys.InsertValue(moid.longValue());
        return keys;
    }

    /**
     * Adds or replaces the record of its moid and writes the store.
     */
    public synchronized void put(LoginMethod lm) throws MPAStorageException
    {
        records.put(Long.valueOf(lm.getMoid()), lm);
        save();
    }

    public synchronized void remove(long moid) throws MPAStorageException
    {
        if (records.remove(Long.valueOf(moid)) != null)
            save();
    }

    protected void save() throws MPAStorageException
    {
        Map<Long, Object[]> saved = new LinkedHashMap<Long, Object[]>();
        for (LoginMethod lm : records.values())
            saved.put(Long.valueOf(lm.getMoid()), new Object[] { lm.getUserID(), lm.getPassword(), lm.commRequests,
                                                                 Boolean.valueOf(lm.getDefaultEnabled()),
                                                                 Byte.valueOf(lm.getVersion()) });
        write(file, saved);
    }

    /**
     * Writes the map to a new file that then replaces the old one, so a reader never sees half a
     * store.
     */
    static void write(File file, Object saved) throws MPAStorageException
    {
        file.getParentFile().mkdirs();
        File tmp = new File(file.getPath() + ".tmp");
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(tmp)))
        {
            out.writeObject(saved);
        }
        catch (IOException ioe)
        {
            throw new MPAStorageException("cannot write " + file + ": " + ioe);
        }
        if (!tmp.renameTo(file))
        {
            file.delete();
            if (!tmp.renameTo(file))
                throw new MPAStorageException("cannot replace " + file);
        }
        ASMLog.verbose.println("SRV - STRG -- wrote " + file);
    }
}
