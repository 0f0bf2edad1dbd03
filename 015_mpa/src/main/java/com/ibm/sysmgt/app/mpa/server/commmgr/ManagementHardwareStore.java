/*
 * Keeps ManagementHardware records in memory by moid and mirrors them in one serialized file.
 * getInstance() gives the shared store, and init() must run before the other methods see saved
 * data, since it clears the map and fills it from the file. Each put() or effective remove()
 * rewrites the whole file through save(), which flattens each record into a positional Object
 * array and hands the map to LoginMethodStore.write(). The public methods synchronize on the
 * store, so reads, changes and rewrites of one store do not interleave.
 */
package com.ibm.sysmgt.app.mpa.server.commmgr;

import com.syrerio.twg.libs.LongValueSet;
import com.syrerio.twg.libs.TWGEnvironment;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The management hardware records (ManagementHardware) by moid: what discovery found out about a
 * target's service processor. They are kept in ManagementHardwareStore.dat in the data directory,
 * which init() reads and every change rewrites.
 */
public class ManagementHardwareStore
{
    /**
     * Created lazily by getInstance(), so the whole process shares one store.
     */
    private static ManagementHardwareStore instance = null;

    /**
     * A LinkedHashMap keeps insertion order, so save() writes records in the order they were first
     * added and init() reads them back in that order.
     */
    protected Map<Long, ManagementHardware> records = new LinkedHashMap<Long, ManagementHardware>();

    protected File file = new File(TWGEnvironment.getDataDirectory(), "ManagementHardwareStore.dat");

    protected ManagementHardwareStore()
    {
    }

    public static synchronized ManagementHardwareStore getInstance()
    {
        if (instance == null)
            instance = new ManagementHardwareStore();
        return instance;
    }

    /**
     * Reads the store file; a store without a file is empty.
     */
    public synchronized void init() throws MPAStorageException
    {
        // Clearing first makes a second init() replace the records rather than merge with them.
        records.clear();
        if (!file.exists())
            return;
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file)))
        {
            // Each value is the 17-element array built by save(); the indices below must stay in
            // step with that array's order, or the casts fail or fields swap.
            Map<?, ?> saved = (Map<?, ?>) in.readObject();
            for (Map.Entry<?, ?> e : saved.entrySet())
            {
                Object[] f = (Object[]) e.getValue();
                ManagementHardware mh = new ManagementHardware(((Long) e.getKey()).longValue());
                mh.setVersion(((Byte) f[0]).byteValue());
                mh.setUserID((String) f[1]);
                mh.setPassword((String) f[2]);
                mh.setIPAddress((String) f[3]);
                mh.setHostname((String) f[4]);
                mh.setTextID((String) f[5], false);
                // A record saved without a chassis UUID keeps whatever the constructor sets rather
                // than being given null.
                if (f[6] != null)
                    mh.setChassisUUID((byte[]) f[6]);
                mh.setHawkBoxType(((Byte) f[7]).byteValue());
                mh.setHwFamily(((Byte) f[8]).byteValue());
                mh.setHwSubtype(((Byte) f[9]).byteValue());
                mh.setSNMPContact((String) f[10]);
                mh.setSNMPLocation((String) f[11]);
                mh.setAssetTag((String) f[12]);
                mh.setConnectStatus(((Byte) f[13]).byteValue());
                mh.setComprehensiveEvents(((Boolean) f[14]).booleanValue());
                mh.promptForAccess = ((Boolean) f[15]).booleanValue();
                mh.setDumpSupported(((Boolean) f[16]).booleanValue());
                records.put((Long) e.getKey(), mh);
            }
        }
        catch (IOException | ClassNotFoundException | ClassCastException x)
        {
            // Entries read before the failure stay in the map; a cast failure from a mismatched
            // array also ends up here.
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
        ManagementHardware mh = records.get(Long.valueOf(moid));
        if (mh == null)
            throw new MPAStorageException("no management hardware record for moid " + moid);
        // Only get() marks access; exists() and getKeySet() leave the access time alone.
        mh.setAccessTime();
        return mh;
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
    public synchronized void put(ManagementHardware mh) throws MPAStorageException
    {
        // A second put for the same moid replaces the earlier record and keeps its place in the
        // order.
        records.put(Long.valueOf(mh.getMoid()), mh);
        save();
    }

    public synchronized void remove(long moid) throws MPAStorageException
    {
        // The file is rewritten only when a record was actually removed.
        if (records.remove(Long.valueOf(moid)) != null)
            save();
    }

    /**
     * Not synchronized itself; its callers hold the store's lock, so the map cannot change while
     * it is flattened.
     */
    protected void save() throws MPAStorageException
    {
        Map<Long, Object[]> saved = new LinkedHashMap<Long, Object[]>();
        for (ManagementHardware mh : records.values())
            saved.put(Long.valueOf(mh.getMoid()), new Object[] {
                Byte.valueOf(mh.getVersion()), mh.getUserID(), mh.getPassword(), mh.getIPAddress(), mh.getHostname(),
                mh.getTextID(), mh.getChassisUUID(), Byte.valueOf(mh.getHawkBoxType()), Byte.valueOf(mh.getHwFamily()),
                Byte.valueOf(mh.getHwSubtype()), mh.getSNMPContact(), mh.getSNMPLocation(), mh.getAssetTag(),
                Byte.valueOf(mh.getConnectStatus()), Boolean.valueOf(mh.getComprehensiveEvents()),
                Boolean.valueOf(mh.getPromptForAccess()), Boolean.valueOf(mh.getDumpSupported()) });
        // Uses LoginMethodStore's writer, which writes a temporary file and renames it over the
        // store file.
        LoginMethodStore.write(file, saved);
    }
}
